package net.fennora.sytaren.sdk_communication;

/**
 * Audio streams the phone plays through the car.
 */
public enum ECP_AUDIO_TYPE {
    ECP_AUDIO_TYPE_MUSIC,
    ECP_AUDIO_TYPE_TTS,
    ECP_AUDIO_TYPE_IM
}
