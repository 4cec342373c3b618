package com.galtator.core.utils;

import android.content.Context;

import com.galtator.model.RomInfo;

/**
 * Stand-in for the VM engine's native audio bridge (NativeAudioManagerUtil, JNI), which reads the
 * guest's PCM from the rfaudio socket and plays it: without the native engine no guest audio
 * arrives, so the player never starts. Settings are kept.
 */
public final class NativeAudioManagerUtil {
    private static final NativeAudioManagerUtil INSTANCE = new NativeAudioManagerUtil();

    private boolean muted;
    private AudioConfig audioConfig;
    private OnAudioListener audioListener;

    /**
     * Output settings of the guest audio.
     */
    public static class AudioConfig {
        public int sampleRate = 44100;
        public boolean enabled = true;
    }

    /**
     * Told when guest audio starts and stops playing.
     */
    public interface OnAudioListener {
        void onAudioPlaying(boolean playing);
    }

    private NativeAudioManagerUtil() {
    }

    public static NativeAudioManagerUtil getInstance() {
        return INSTANCE;
    }

    public void initNativeAudioManager(Context context, AudioConfig config, OnAudioListener listener) {
        this.audioConfig = config;
        this.audioListener = listener;
    }

    public void initNativeAudioManager(Context context, RomInfo romInfo, boolean useAudio) {
        AudioConfig config = new AudioConfig();
        config.enabled = useAudio;
        this.audioConfig = config;
    }

    /**
     * @return -1: no native player
     */
    public static int startAudioPlayer(String socketPath) {
        return -1;
    }

    public static int startAudioPlayer(String socketPath, int sampleRate) {
        return -1;
    }

    public void vmAudioTrackMuteCtr(boolean mute) {
        this.muted = mute;
    }

    public void setSoundTouch(double pitch, double tempo, double sampleRate) {
    }
}
