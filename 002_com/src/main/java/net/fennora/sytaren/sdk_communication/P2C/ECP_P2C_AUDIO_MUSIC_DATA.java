package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

/**
 * Music played through the car.
 */
public class ECP_P2C_AUDIO_MUSIC_DATA extends ECP_P2C_AUDIO_DATA {

    public ECP_P2C_AUDIO_MUSIC_DATA(Context context, byte[] pcm) {
        super(context, pcm);
    }
}
