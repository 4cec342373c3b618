package net.fennora.sytaren.speech;

/**
 * Where a voice session was opened from. A source other than GLOBAL opens in the context of the
 * slaver that owns it (VoiceSession.switchContext), whose prompt is then the welcome.
 */
public enum SpeechSource {
    GLOBAL,
    ROUTE,
    SIMPLE_NAVI,
    WEIXIN,
    WEIXIN_REPLY,
    HOME_ADDRESS,
    COMPANY_ADDRESS,
    SEARCH_MUSIC,
    SEARCH_XMLY
}
