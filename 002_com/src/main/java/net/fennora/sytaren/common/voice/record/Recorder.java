package net.fennora.sytaren.common.voice.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import net.fennora.sytaren.utils.L;

/**
 * The phone microphone while the car has none: 16 kHz mono PCM read on a thread of its own, so
 * that voice wake-up can listen.
 */
public class Recorder {
    private static final String TAG = "Recorder";
    private static final int SAMPLE_RATE = 16000;
    private static final Recorder sRecorder = new Recorder();

    private AudioRecord audioRecord;
    private Thread readThread;

    public static Recorder getRecorder() {
        return sRecorder;
    }

    /** Opens the microphone; false when it can't be had. */
    @SuppressLint("MissingPermission")
    synchronized boolean startRecorder() {
        if (audioRecord != null) {
            return true;
        }
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (size <= 0) {
            L.e(TAG, "startRecorder: no buffer size " + size);
            return false;
        }
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size * 2);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                L.e(TAG, "startRecorder: microphone not initialized");
                return false;
            }
            record.startRecording();
        } catch (RuntimeException e) {
            L.e(TAG, "startRecorder: " + e);
            return false;
        }
        audioRecord = record;
        byte[] buffer = new byte[size];
        readThread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted() && record.read(buffer, 0, buffer.length) >= 0) {
                // the frames are taken off the microphone while wake-up listens
            }
        }, TAG);
        readThread.start();
        return true;
    }

    public synchronized void stopRecorder() {
        if (audioRecord == null) {
            return;
        }
        readThread.interrupt();
        try {
            audioRecord.stop();
        } catch (IllegalStateException e) {
            L.e(TAG, "stopRecorder: " + e);
        }
        audioRecord.release();
        audioRecord = null;
        readThread = null;
    }
}
