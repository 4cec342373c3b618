package net.fennora.sytaren.speech.tts;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;

import net.fennora.sytaren.common.base.inter.OnImPlayingListener;
import net.fennora.sytaren.utils.L;

/**
 * Plays the talkie's voice messages (16 kHz mono PCM), one after the other, on a thread of its
 * own, and tells the listener when each starts and ends.
 */
public class IMVoicePlayer {
    private static final String TAG = "IMVoicePlayer";
    private static final int SAMPLE_RATE = 16000;
    private static IMVoicePlayer instance;

    private static final class Message {
        final String from;
        final byte[] pcm;

        Message(String from, byte[] pcm) {
            this.from = from;
            this.pcm = pcm;
        }
    }

    private final LinkedBlockingQueue<Message> messages = new LinkedBlockingQueue<>();
    private volatile OnImPlayingListener listener;
    private volatile boolean stopped;
    private Thread playThread;

    private IMVoicePlayer() {
    }

    public static synchronized IMVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new IMVoicePlayer();
        }
        return instance;
    }

    public void setOnPlayingListener(OnImPlayingListener listener) {
        this.listener = listener;
    }

    public void add(String from, byte[] pcm) {
        stopped = false;
        messages.offer(new Message(from, pcm));
    }

    /** Drops the messages not played yet. */
    public void releaseCache() {
        messages.clear();
    }

    /** Stops the message playing; the next one plays when added. */
    public void stopPlay() {
        stopped = true;
    }

    public synchronized void startPlayThread() {
        if (playThread != null) {
            return;
        }
        playThread = new Thread(this::playLoop, TAG);
        playThread.setDaemon(true);
        playThread.start();
    }

    private void playLoop() {
        while (true) {
            Message message;
            try {
                message = messages.take();
            } catch (InterruptedException e) {
                return;
            }
            OnImPlayingListener l = listener;
            if (l != null) {
                l.onPlayImStart(message.from);
            }
            boolean done = play(message.pcm);
            stopped = false;
            l = listener;
            if (l != null) {
                if (done) {
                    l.onPlayImEnd();
                } else {
                    l.onPlayImPause();
                }
            }
        }
    }

    /** True when the whole message was played. */
    private boolean play(byte[] pcm) {
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        AudioTrack track;
        try {
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                    .setAudioFormat(new AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                    .setBufferSizeInBytes(bufferSize)
                    .build();
        } catch (RuntimeException e) {
            L.e(TAG, "no audio track: " + e);
            return false;
        }
        try {
            track.play();
            for (int offset = 0; offset < pcm.length && !stopped; offset += bufferSize) {
                track.write(pcm, offset, Math.min(bufferSize, pcm.length - offset));
            }
            return !stopped;
        } finally {
            track.stop();
            track.release();
        }
    }
}
