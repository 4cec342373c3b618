package net.fennora.sytaren.speech.task;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.speech.engine.EngineManager;

/**
 * Turns wake-up on or off off the main thread: execute(open, save), save keeping it as the user's
 * setting; a task got with restart starts listening afresh.
 */
public class VoiceHelperTask {
    private final boolean restart;

    private VoiceHelperTask(boolean restart) {
        this.restart = restart;
    }

    public static VoiceHelperTask getInstance(boolean restart) {
        return new VoiceHelperTask(restart);
    }

    public void execute(Boolean... params) {
        boolean open = params.length > 0 && Boolean.TRUE.equals(params[0]);
        boolean save = params.length > 1 && Boolean.TRUE.equals(params[1]);
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(() -> EngineManager.getInstance().setMvwState(open, save, restart));
    }
}
