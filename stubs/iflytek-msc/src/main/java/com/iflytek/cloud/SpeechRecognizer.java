/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): a vendor recognition engine, not
 * rebuilt. Text stands in for audio: while listening, writeText(text) is what the microphone
 * heard, and the text comes back as the result. No text within the front-silence time, or empty
 * text, is reported as NO_SPEECH.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {
    /** How long the engine waits for speech after listening starts. */
    public static final long FRONT_SILENCE_MS = 10000;

    private static SpeechRecognizer recognizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;
    private final Runnable silenceTimeout = () -> finish(null);

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (initListener != null) {
            recognizer.handler.post(() -> initListener.onInit(0));
        }
        return recognizer;
    }

    /** The engine created by createRecognizer, or null before that. */
    public static synchronized SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public int startListening(RecognizerListener listener) {
        handler.removeCallbacks(silenceTimeout);
        this.listener = listener;
        handler.postDelayed(silenceTimeout, FRONT_SILENCE_MS);
        return 0;
    }

    public boolean isListening() {
        return listener != null;
    }

    /**
     * What the microphone heard while listening; false when the engine is not listening.
     */
    public boolean writeText(String text) {
        if (listener == null) {
            return false;
        }
        handler.removeCallbacks(silenceTimeout);
        RecognizerListener current = listener;
        handler.post(() -> {
            current.onBeginOfSpeech();
            current.onVolumeChanged(text == null ? 0 : Math.min(30, text.length() * 3));
        });
        finish(text);
        return true;
    }

    /** Stops listening; what was heard so far (nothing, here) gives no result. */
    public void stopListening() {
        cancel();
    }

    public void cancel() {
        handler.removeCallbacks(silenceTimeout);
        listener = null;
    }

    public void destroy() {
        cancel();
    }

    private void finish(String text) {
        RecognizerListener current = listener;
        listener = null;
        if (current == null) {
            return;
        }
        handler.post(() -> {
            current.onEndOfSpeech();
            if (text == null || text.trim().isEmpty()) {
                current.onError(new SpeechError(SpeechError.NO_SPEECH, "no speech"));
            } else {
                current.onResult(new RecognizerResult(toJson(text.trim())), true);
            }
        });
    }

    private static String toJson(String text) {
        try {
            JSONArray ws = new JSONArray();
            for (int i = 0; i < text.length(); i++) {
                JSONObject w = new JSONObject().put("w", String.valueOf(text.charAt(i)));
                ws.put(new JSONObject().put("cw", new JSONArray().put(w)));
            }
            return new JSONObject().put("text", new JSONObject().put("ws", ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
