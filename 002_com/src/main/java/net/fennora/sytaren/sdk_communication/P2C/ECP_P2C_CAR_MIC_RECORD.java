package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Starts or stops recording on the car's microphone; the recorded audio comes back to the phone
 * for speech recognition. keepWakeup tells the car whether wake-word listening goes on.
 */
public class ECP_P2C_CAR_MIC_RECORD extends ECPCommand {

    private final boolean start;
    private final boolean keepWakeup;

    public ECP_P2C_CAR_MIC_RECORD(Context context, boolean start, boolean keepWakeup) {
        super(context);
        this.start = start;
        this.keepWakeup = keepWakeup;
    }
}
