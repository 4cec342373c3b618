package net.fennora.sytaren.ec.twinspace;

import java.io.File;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.TwinSpaceCacheUtils;

/**
 * While the twin space runs, measures what it takes on the phone every few minutes and warns (the
 * manager tells the host and the car) when it grew past the size the user chose or the phone runs
 * out of space.
 */
class TwinSpaceSchedule {
    private static final String TAG = "TwinSpaceSchedule";
    private static final long PERIOD_MINUTES = 10;
    private static final TwinSpaceSchedule INSTANCE = new TwinSpaceSchedule();

    private TwinSpaceManager manager;
    private ScheduledFuture<?> task;

    static TwinSpaceSchedule getInstance() {
        return INSTANCE;
    }

    synchronized void setManager(TwinSpaceManager manager) {
        this.manager = manager;
    }

    synchronized void start() {
        stop();
        task = CBThreadPoolExecutor.getThreadPoolExecutor().scheduleWithFixedDelay(this::check, 0, PERIOD_MINUTES, TimeUnit.MINUTES);
    }

    synchronized void stop() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
    }

    /**
     * Measures once, now.
     */
    void startCheckCache() {
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(this::check);
    }

    private void check() {
        TwinSpaceManager current;
        synchronized (this) {
            current = manager;
        }
        if (current == null) {
            return;
        }
        String root = VMBridge.getImpl().getVmRootDir();
        long size = root == null ? 0L : TwinSpaceCacheUtils.getFolderSize(new File(root));
        L.d(TAG, "twin space takes " + size);
        current.setTotalStorageSize(size);
        if (current.isTotalStorageOverflow()) {
            current.dispatchReachRemindSize();
        }
        if (current.isStorageNotEnough()) {
            current.dispatchStorageNotEnough(true);
        }
    }
}
