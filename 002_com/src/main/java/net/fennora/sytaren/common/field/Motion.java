package net.fennora.sytaren.common.field;

/**
 * Actions reported as the value of an analytics event (see NewMotion).
 */
public enum Motion {
    HOME_MENU_CLICK_VOICE_Y,
    NAVI_FROM_OTHERS_APP,
    MAP_NAVIGATION,
    MAP_GENERAL_POI_CLICK,
    MAP_GENERAL_LONG_CLICK,
    MAP_GENERAL_GO_HEAR_F,
    MAP_GENERAL_SET_HOME_DESTINATION_F,
    MAP_GENERAL_SET_COMPANY_DESTINATION_F,
    SPEECH_MAIN_INSTRUCT_ASR_ERROR
}
