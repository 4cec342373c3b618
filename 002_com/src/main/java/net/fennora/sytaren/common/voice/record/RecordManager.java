package net.fennora.sytaren.common.voice.record;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import net.fennora.sytaren.utils.L;

/**
 * Starts and stops the phone's recorder for voice (wake-up and recognition without a car
 * microphone), once the user has allowed the microphone.
 */
public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final RecordManager sManager = new RecordManager();

    public static RecordManager getManager() {
        return sManager;
    }

    public void startRecorder(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            L.d(TAG, "startRecorder: no microphone permission");
            return;
        }
        L.d(TAG, "startRecorder: " + Recorder.getRecorder().startRecorder());
    }

    /**
     * @param force logged with the reason: whether the stop was forced
     * @param reason who stops the recorder, for the log
     */
    public void stopRecorder(boolean force, String reason) {
        L.d(TAG, "stopRecorder: force=" + force + ", reason=" + reason);
        Recorder.getRecorder().stopRecorder();
    }
}
