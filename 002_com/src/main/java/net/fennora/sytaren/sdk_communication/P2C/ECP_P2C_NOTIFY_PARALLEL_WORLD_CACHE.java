package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Warns the car that the twin space ("parallel world") uses much storage: the kind of notice and
 * the sizes in MiB.
 */
public class ECP_P2C_NOTIFY_PARALLEL_WORLD_CACHE extends ECPCommand {
    private final int notify;
    private int parallelWorldUsedCache;
    private int phoneLeftSpace;

    public ECP_P2C_NOTIFY_PARALLEL_WORLD_CACHE(Context context, int notify) {
        super(context);
        this.notify = notify;
    }

    public void setParallelWorldUsedCache(int parallelWorldUsedCache) {
        this.parallelWorldUsedCache = parallelWorldUsedCache;
    }

    public void setPhoneLeftSpace(int phoneLeftSpace) {
        this.phoneLeftSpace = phoneLeftSpace;
    }
}
