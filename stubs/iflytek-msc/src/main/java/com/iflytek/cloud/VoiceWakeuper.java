/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): a vendor wake-word engine, not
 * rebuilt. Text stands in for audio: while listening, writeText(text) is what the microphone
 * heard. Text equal to one of the words (punctuation and blanks aside) is heard at FULL_SCORE
 * and wakes the engine when that score reaches the word's threshold.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class VoiceWakeuper {
    public static final int FULL_SCORE = 3000;

    private static VoiceWakeuper wakeuper;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> thresholds = new LinkedHashMap<>();
    private WakeuperListener listener;

    private VoiceWakeuper() {
    }

    public static synchronized VoiceWakeuper createWakeuper(Context context, InitListener initListener) {
        if (wakeuper == null) {
            wakeuper = new VoiceWakeuper();
        }
        if (initListener != null) {
            wakeuper.handler.post(() -> initListener.onInit(0));
        }
        return wakeuper;
    }

    public static synchronized VoiceWakeuper getWakeuper() {
        return wakeuper;
    }

    /** The words listened for, each with its threshold. */
    public synchronized void setWords(Map<String, Integer> wordThresholds) {
        thresholds.clear();
        for (Map.Entry<String, Integer> entry : wordThresholds.entrySet()) {
            thresholds.put(normalize(entry.getKey()), entry.getValue());
        }
    }

    public void startListening(WakeuperListener listener) {
        this.listener = listener;
    }

    public void stopListening() {
        listener = null;
    }

    public boolean isListening() {
        return listener != null;
    }

    /** What the microphone heard; true when it woke the engine. */
    public synchronized boolean writeText(String text) {
        WakeuperListener current = listener;
        String word = normalize(text);
        Integer threshold = thresholds.get(word);
        if (current == null || threshold == null || FULL_SCORE < threshold) {
            return false;
        }
        handler.post(() -> current.onResult(new WakeuperResult(word, FULL_SCORE)));
        return true;
    }

    private static String normalize(String text) {
        return text == null ? "" : text.replaceAll("[\\p{P}\\s]", "");
    }
}
