package net.fennora.sytaren.common.base;

import net.fennora.sytaren.sdk_communication.ECP_AUDIO_TYPE;

/**
 * Events of the car link the phone screens react to.
 */
public interface EcpEventListener {
    /** The car finished playing a voice stream of the given type. */
    void onVrSpeakEnd(ECP_AUDIO_TYPE type);
}
