package net.fennora.sytaren.bridge;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import net.fennora.sytaren.common.base.EcpEventListener;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.music.MusicPlayerStatusManager;
import net.fennora.sytaren.sdk_communication.ECP_AUDIO_TYPE;
import net.fennora.sytaren.utils.L;

/**
 * The phone's answers to car-link events: music that voice paused plays on when the car finished
 * speaking, and the steering-wheel music keys go to the phone's music player as media keys.
 */
public class EcpEventBridgeImpl implements EcpEventListener {

    private static final String TAG = "EcpEventBridgeImpl";

    @Override
    public void onVrSpeakEnd(ECP_AUDIO_TYPE type) {
        L.d(TAG, "onVrSpeakEnd " + type);
        if (type == ECP_AUDIO_TYPE.ECP_AUDIO_TYPE_TTS) {
            MusicPlayerStatusManager.getInstance(MainApplication.getInstance()).resumePlayByTTS();
        }
    }

    public void musicNext(String from) {
        L.d(TAG, "musicNext from " + from);
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    public void musicPlayPause(String from) {
        L.d(TAG, "musicPlayPause from " + from);
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    private static void sendMediaKey(int keyCode) {
        AudioManager am = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        am.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        am.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
    }
}
