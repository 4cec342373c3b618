package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

/**
 * Spoken prompts played through the car.
 */
public class ECP_P2C_AUDIO_TTS_DATA extends ECP_P2C_AUDIO_DATA {

    public ECP_P2C_AUDIO_TTS_DATA(Context context, byte[] pcm) {
        super(context, pcm);
    }
}
