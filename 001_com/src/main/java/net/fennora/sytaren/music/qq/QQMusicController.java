package net.fennora.sytaren.music.qq;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.music.data.model.AudioAlbum;
import net.fennora.sytaren.music.data.model.AudioInfo;
import net.fennora.sytaren.music.data.source.local.QPlayController;
import net.fennora.sytaren.music.manager.MusicPlaying;
import net.fennora.sytaren.utils.L;

/**
 * Remote control of the music app on the phone: play, pause and skip go to it as media keys; its
 * state comes from its broadcasts (QQMusicApi).
 */
public class QQMusicController implements MusicPlaying {
    private static final String TAG = "QQMusicController";
    public static final String TYPE_QPLAY = "qplay";
    private static volatile QQMusicController instance;
    private static final AudioAlbum ALBUM = new AudioAlbum("qplay", "qplay", TYPE_QPLAY);

    private final Context context;
    private volatile boolean playing;
    private volatile String title;

    public static QQMusicController getInstance(Context context) {
        if (instance == null) {
            synchronized (QQMusicController.class) {
                if (instance == null) {
                    instance = new QQMusicController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private QQMusicController(Context context) {
        this.context = context;
    }

    public static boolean isAppInstalled() {
        return QPlayController.isQQMusicInstalled(MainApplication.getInstance());
    }

    void onStateChanged(boolean playing, String title) {
        this.playing = playing;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    private void sendKey(int keyCode, String from) {
        if (!isAppInstalled()) {
            return;
        }
        L.d(TAG, "key " + keyCode + " from " + from);
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(QPlayController.QQ_MUSIC_PACKAGE)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, keyCode));
            context.sendBroadcast(intent);
        }
    }

    @Override
    public String getCurrentMusicType() {
        return TYPE_QPLAY;
    }

    @Override
    public AudioAlbum getPlayingAudioAlbum() {
        return ALBUM;
    }

    @Override
    public List<AudioInfo> getAudioInfoList() {
        return title == null ? Collections.emptyList()
                : Collections.singletonList(new AudioInfo(title, title, null, null, 0L));
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void playPauseOrResume(String from) {
        sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, from);
    }

    @Override
    public void playResume(String from) {
        sendKey(KeyEvent.KEYCODE_MEDIA_PLAY, from);
    }

    @Override
    public void pause(String from) {
        if (playing) {
            sendKey(KeyEvent.KEYCODE_MEDIA_PAUSE, from);
        }
    }

    @Override
    public void playNext(String from) {
        sendKey(KeyEvent.KEYCODE_MEDIA_NEXT, from);
    }

    @Override
    public void playPrev(String from) {
        sendKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS, from);
    }
}
