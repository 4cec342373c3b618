package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;
import net.fennora.sytaren.sdk_communication.ECP_AUDIO_TYPE;

/**
 * Stops the car playing one of the phone's audio streams at once.
 */
public class ECP_P2C_AUDIO_INTERRUPT extends ECPCommand {
    private final ECP_AUDIO_TYPE type;

    public ECP_P2C_AUDIO_INTERRUPT(Context context, ECP_AUDIO_TYPE type) {
        super(context);
        this.type = type;
    }
}
