package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Tells the car that the phone app is about to quit.
 */
public class ECP_P2C_STOP_SERVICE extends ECPCommand {

    public ECP_P2C_STOP_SERVICE(Context context) {
        super(context);
    }
}
