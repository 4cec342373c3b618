/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): a vendor speech synthesis engine,
 * not rebuilt. It "speaks" a text by reporting it through its listener: begin, progress over the
 * text, completed, taking MS_PER_CHAR for each character.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    public static final long MS_PER_CHAR = 50;

    private static SpeechSynthesizer synthesizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SynthesizerListener listener;
    private String text;
    private int spoken;
    private final Runnable step = this::speakNext;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (initListener != null) {
            synthesizer.handler.post(() -> initListener.onInit(0));
        }
        return synthesizer;
    }

    /** Starts speaking text, dropping what was being spoken. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        this.text = text == null ? "" : text;
        this.listener = listener;
        spoken = 0;
        handler.post(() -> {
            if (this.listener == listener) {
                listener.onSpeakBegin();
                speakNext();
            }
        });
        return 0;
    }

    private void speakNext() {
        if (listener == null) {
            return;
        }
        if (spoken >= text.length()) {
            SynthesizerListener done = listener;
            listener = null;
            done.onCompleted(null);
            return;
        }
        spoken++;
        listener.onSpeakProgress(spoken * 100 / text.length(), 0, spoken);
        handler.postDelayed(step, MS_PER_CHAR);
    }

    public void stopSpeaking() {
        handler.removeCallbacks(step);
        listener = null;
    }

    public boolean isSpeaking() {
        return listener != null;
    }
}
