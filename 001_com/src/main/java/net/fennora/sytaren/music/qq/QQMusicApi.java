package net.fennora.sytaren.music.qq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;


import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.music.manager.MusicPlayingManager;

/**
 * Hears the music app's play-state broadcasts (the metadata and playstatechanged actions players
 * send) and keeps QQMusicController up to date; a player that starts becomes the current one.
 */
public class QQMusicApi {
    public static final String ACTION_META_CHANGED = "com.android.music.metachanged";
    public static final String ACTION_PLAY_STATE_CHANGED = "com.android.music.playstatechanged";
    private static volatile QQMusicApi instance;

    private final Context context;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean playing = intent.getBooleanExtra("playing", false);
            String track = intent.getStringExtra("track");
            QQMusicController controller = QQMusicController.getInstance(context);
            controller.onStateChanged(playing, track);
            if (playing) {
                MusicPlayingManager.get().setMusicPlaying(controller);
            }
        }
    };

    public static QQMusicApi getInstance(Context context) {
        if (instance == null) {
            synchronized (QQMusicApi.class) {
                if (instance == null) {
                    instance = new QQMusicApi(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private QQMusicApi(Context context) {
        this.context = context;
    }

    /** The music app's remote control is offered in this build. */
    public boolean supportQQMusic() {
        Boolean support = KeyConfig.get().getData().getSupportQQMusic();
        return support != null && support;
    }

    public synchronized void registerReceiver() {
        if (registered) {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_META_CHANGED);
        filter.addAction(ACTION_PLAY_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
