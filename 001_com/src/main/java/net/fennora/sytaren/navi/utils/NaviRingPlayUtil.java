package net.fennora.sytaren.navi.utils;

import android.content.Context;

/**
 * The short sounds the navigation plays besides speech (AMapNaviListener.onPlayRing): a tone per
 * ring type, as 16 bit mono PCM.
 */
public class NaviRingPlayUtil {
    public static final int SAMPLE_RATE = 16000;
    private static final int DURATION_MS = 200;

    public static class RingData {
        public final int type;
        public final int sampleRate;
        public final byte[] data;

        public RingData(int type, int sampleRate, byte[] data) {
            this.type = type;
            this.sampleRate = sampleRate;
            this.data = data;
        }
    }

    /**
     * A tone whose pitch tells the ring types apart; null for a type below 1.
     */
    public RingData getRingData(Context context, int ringType) {
        if (ringType < 1) {
            return null;
        }
        double frequency = 600 + 200 * ((ringType - 1) % 5);
        int samples = SAMPLE_RATE * DURATION_MS / 1000;
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short value = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * Short.MAX_VALUE * 0.5);
            pcm[2 * i] = (byte) (value & 0xff);
            pcm[2 * i + 1] = (byte) ((value >> 8) & 0xff);
        }
        return new RingData(ringType, SAMPLE_RATE, pcm);
    }
}
