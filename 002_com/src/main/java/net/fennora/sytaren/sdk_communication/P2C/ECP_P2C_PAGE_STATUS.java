package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * The state of one of the phone's pages (a feature the car can open): its page id, status and
 * flags.
 */
public class ECP_P2C_PAGE_STATUS extends ECPCommand {
    private int page;
    private int status;
    private int flags;

    public ECP_P2C_PAGE_STATUS(Context context) {
        super(context);
    }

    public void setPageStatus(int page, int status, int flags) {
        this.page = page;
        this.status = status;
        this.flags = flags;
    }
}
