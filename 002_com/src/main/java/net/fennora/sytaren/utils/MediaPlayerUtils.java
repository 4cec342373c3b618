package net.fennora.sytaren.utils;

import android.media.MediaPlayer;

/**
 * The one short sound the module plays at a time (prompts); stopped when the home screen goes.
 */
public class MediaPlayerUtils {
    private static final MediaPlayerUtils sInstance = new MediaPlayerUtils();
    private MediaPlayer player;

    public static MediaPlayerUtils getInstance() {
        return sInstance;
    }

    public synchronized void stopPlay() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
