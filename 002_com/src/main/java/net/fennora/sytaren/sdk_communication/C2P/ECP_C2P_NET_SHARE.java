package net.fennora.sytaren.sdk_communication.C2P;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * The car asks to use the phone's internet (share true) or is done with it; type is the kind of
 * link it shares over.
 */
public class ECP_C2P_NET_SHARE extends ECPCommand {
    private boolean share;
    private int type;

    public ECP_C2P_NET_SHARE(Context context) {
        super(context);
    }

    public boolean isShare() {
        return share;
    }

    public int getType() {
        return type;
    }
}
