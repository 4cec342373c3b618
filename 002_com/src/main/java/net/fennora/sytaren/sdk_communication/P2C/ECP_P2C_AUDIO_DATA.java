package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;
import android.util.Base64;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * A block of PCM audio for the car to play (base64 in the frame).
 */
public abstract class ECP_P2C_AUDIO_DATA extends ECPCommand {
    private final String pcm;

    protected ECP_P2C_AUDIO_DATA(Context context, byte[] pcm) {
        super(context);
        this.pcm = pcm == null ? "" : Base64.encodeToString(pcm, Base64.NO_WRAP);
    }
}
