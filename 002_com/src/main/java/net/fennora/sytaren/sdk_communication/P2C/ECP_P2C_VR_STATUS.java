package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Tells the car that voice recognition started or ended on the phone, and for what.
 */
public class ECP_P2C_VR_STATUS extends ECPCommand {
    private VR_STATUS_SOURCE source;
    private boolean status;

    public enum VR_STATUS_SOURCE {
        VR
    }

    public ECP_P2C_VR_STATUS(Context context) {
        super(context);
    }

    public void setSource(VR_STATUS_SOURCE source) {
        this.source = source;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
