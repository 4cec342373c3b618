/*
 * Polls the shared queue forever and hands each task to a single-thread executor. Tasks therefore
 * run one at a time, in enqueue order, apart from the polling thread. run must be started on its
 * own thread, because it never returns normally.
 */
package com.tencent.cdp;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackTaskManagerThread implements Runnable {

    public TrackTaskManager taskManager;
    public ExecutorService executor;

    public TrackTaskManagerThread() {
        try {
            taskManager = TrackTaskManager.getInstance();
            executor = Executors.newFixedThreadPool(1);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void run() {
        while (true) {
            try {
                LinkedList<Runnable> tasks = taskManager.pendingTasks;
                Runnable runnable = null;
                // 取出队首任务，队列为空时为 null
                try {
                    synchronized (tasks) {
                        if (tasks.size() > 0) {
                            runnable = tasks.removeFirst();
                        }
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                if (runnable != null) {
                    executor.execute(runnable);
                } else {
                    try {
                        // An empty queue waits 300 ms, so a task added to an empty queue can sit
                        // up to about that long before running.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        LogUtil.printStackTrace(e);
                    }
                }
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
                // Any other exception, such as a null executor, ends polling for good. An
                // interrupt during the sleep is only logged, and the loop carries on.
                break;
            }
        }
    }
}
