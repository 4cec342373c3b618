package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Tells the car whether the phone is navigating.
 */
public class ECP_P2C_NAVI_STATUS extends ECPCommand {
    private boolean naviStatus;

    public ECP_P2C_NAVI_STATUS(Context context) {
        super(context);
    }

    public void setNaviStatus(boolean naviStatus) {
        this.naviStatus = naviStatus;
    }
}
