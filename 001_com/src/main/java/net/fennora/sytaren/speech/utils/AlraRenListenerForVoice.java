package net.fennora.sytaren.speech.utils;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MediaProjectService;

/**
 * Holds what a voice result does on the car screen until the projection comes up, and runs it
 * then (on the main thread). A projection that goes down drops what waited for it.
 */
public class AlraRenListenerForVoice {
    private static final AlraRenListenerForVoice instance = new AlraRenListenerForVoice();

    private final List<Runnable> delayed = new ArrayList<>();

    private AlraRenListenerForVoice() {
    }

    public static AlraRenListenerForVoice getInstance() {
        return instance;
    }

    /** Runs at once when the projection is up already. */
    public void addOnEasyConnectedDelay(Runnable runnable) {
        if (MediaProjectService.getInstance().isProjectionConnected()) {
            CBThreadPoolExecutor.runOnMainThread(runnable);
            return;
        }
        synchronized (delayed) {
            delayed.add(runnable);
        }
    }

    public void onProjectionStatusChanged(boolean connected) {
        List<Runnable> waiting;
        synchronized (delayed) {
            waiting = new ArrayList<>(delayed);
            delayed.clear();
        }
        if (connected) {
            for (Runnable runnable : waiting) {
                CBThreadPoolExecutor.runOnMainThread(runnable);
            }
        }
    }
}
