package net.fennora.sytaren.sdk_communication.C2P;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;
import net.fennora.sytaren.sdk_communication.ECP_AUDIO_TYPE;

/**
 * Sent by the car when it has played out an audio stream the phone sent it.
 */
public class ECP_C2P_AUDIO_PLAY_END extends ECPCommand {

    private ECP_AUDIO_TYPE type;

    public ECP_C2P_AUDIO_PLAY_END(Context context) {
        super(context);
    }

    public ECP_AUDIO_TYPE getType() {
        return type;
    }
}
