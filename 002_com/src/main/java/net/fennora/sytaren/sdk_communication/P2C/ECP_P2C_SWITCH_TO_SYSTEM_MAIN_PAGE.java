package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Asks the car to leave the projection and show its own system home.
 */
public class ECP_P2C_SWITCH_TO_SYSTEM_MAIN_PAGE extends ECPCommand {

    public ECP_P2C_SWITCH_TO_SYSTEM_MAIN_PAGE(Context context) {
        super(context);
    }
}
