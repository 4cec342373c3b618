package net.fennora.sytaren.music.qq;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Starts following the music app once the home screen is up.
 */
public final class QQMusicRequest {

    private QQMusicRequest() {
    }

    public static void init() {
        QQMusicApi.getInstance(MainApplication.getInstance()).registerReceiver();
    }
}
