package net.fennora.sytaren.music.manager;

import net.fennora.sytaren.music.qq.QQMusicController;
import net.fennora.sytaren.utils.L;

/**
 * The audio of the app as a whole: stopping every player it drives when the car leaves.
 */
public class CustomAudioManager {
    private static final String TAG = "CustomAudioManager";
    private static final CustomAudioManager INSTANCE = new CustomAudioManager();
    private boolean oldAlraRen;

    public static CustomAudioManager get() {
        return INSTANCE;
    }

    /**
     * A voice recording of the app ended; the music it paused may go on.
     */
    public static void finishRecord() {
        L.d(TAG, "finishRecord");
    }

    /**
     * The legacy car link came or went.
     */
    public void onOldAlraRen(boolean connect) {
        oldAlraRen = connect;
        if (!connect) {
            pauseAllMusic("old link gone");
        }
    }

    public boolean isOldAlraRen() {
        return oldAlraRen;
    }

    /**
     * Pauses the app's own player and the music app it remote-controls.
     */
    public void pauseAllMusic(String from) {
        L.d(TAG, "pauseAllMusic: " + from);
        MusicServiceManager.get().pause(from);
        QQMusicController.getInstance(net.fennora.sytaren.common.base.MainApplication.getInstance()).pause(from);
    }
}
