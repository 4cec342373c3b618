/*
 * A process-wide singleton that owns a FIFO queue of tasks. enqueue appends under the list's own
 * lock, and TrackTaskManagerThread removes tasks from the front under that same lock.
 */
package com.tencent.cdp;

import java.util.LinkedList;

public class TrackTaskManager {

    public static TrackTaskManager instance = null;

    /**
     * 待处理的队列
     */
    public final LinkedList<Runnable> pendingTasks = new LinkedList<>();

    /**
     * Class-level synchronization ensures concurrent first calls create only one instance.
     */
    public static synchronized TrackTaskManager getInstance() {
        try {
            if (instance == null) {
                instance = new TrackTaskManager();
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        return instance;
    }

    public final void enqueue(Runnable runnable) {
        try {
            synchronized (pendingTasks) {
                pendingTasks.addLast(runnable);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

}
