package net.fennora.sytaren.speech.iflytek;

import android.content.Context;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.fennora.sytaren.speech.asr.ASRInitListener;
import net.fennora.sytaren.speech.asr.ASRListener;
import net.fennora.sytaren.speech.asr.IASR;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.utils.L;

/**
 * Recognition on the iFlytek engine. Partial text goes to the listener as the engine's JSON, the
 * final text as an SRData; the engine's "nothing heard" becomes 2004, its other errors 1005.
 */
public class IFlytekASR implements IASR {
    private static final String TAG = "IFlytekASR";

    private SpeechRecognizer recognizer;
    private volatile ASRListener listener;

    @Override
    public void initASR(Context context, ASRInitListener initListener) {
        recognizer = SpeechRecognizer.createRecognizer(context, code -> {
            if (code == 0) {
                initListener.asrInitSuccess();
            } else {
                initListener.asrInitFail(code);
            }
        });
    }

    @Override
    public void setASRListenerAndStartASR(boolean multiSelect, ASRListener asrListener) {
        listener = asrListener;
        if (recognizer == null) {
            asrListener.asrError(1005, "engine not initialized");
            return;
        }
        L.d(TAG, "startListening multiSelect = " + multiSelect);
        recognizer.startListening(new RecognizerListener() {
            private final StringBuilder heard = new StringBuilder();

            @Override
            public void onBeginOfSpeech() {
                ASRListener l = listener;
                if (l != null) {
                    l.asrBegin();
                }
            }

            @Override
            public void onVolumeChanged(int volume) {
                ASRListener l = listener;
                if (l != null) {
                    l.asrVolume(volume);
                }
            }

            @Override
            public void onEndOfSpeech() {
                ASRListener l = listener;
                if (l != null) {
                    l.asrEnd();
                }
            }

            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                ASRListener l = listener;
                if (l == null) {
                    return;
                }
                String json = result.getResultString();
                heard.append(textOf(json));
                l.asrRealTimeTextSync(json);
                if (isLast) {
                    SRData data = new SRData(heard.toString(), 0);
                    understand(json, data);
                    l.asrSuccessSync(data);
                }
            }

            @Override
            public void onError(SpeechError error) {
                ASRListener l = listener;
                if (l != null) {
                    l.asrError(error.getErrorCode() == SpeechError.NO_SPEECH ? 2004 : 1005, error.getErrorDescription());
                }
            }
        });
    }

    /** Joins text.ws[].cw[0].w of the engine's result. */
    static String textOf(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray ws = new JSONObject(json).getJSONObject("text").getJSONArray("ws");
            for (int i = 0; i < ws.length(); i++) {
                text.append(ws.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            L.e(TAG, e);
        }
        return text.toString();
    }

    /** The engine's understanding, when it gave one: "service" and "answer".text. */
    private static void understand(String json, SRData data) {
        try {
            JSONObject result = new JSONObject(json);
            JSONObject answer = result.optJSONObject("answer");
            if (result.has("service") && answer != null) {
                data.setUnderstanding(result.getString("service"), answer.optString("text", null));
            }
        } catch (JSONException e) {
            L.e(TAG, e);
        }
    }

    @Override
    public void setMVWBuffer(byte[] buffer, int offset, int length) {
        // The stand-in engine hears text, so audio from before listening has nothing for it.
        L.d(TAG, "setMVWBuffer " + length + " bytes");
    }

    @Override
    public boolean isASR() {
        return recognizer != null && recognizer.isListening();
    }

    @Override
    public void endASR() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    @Override
    public void removeASRListener() {
        listener = null;
    }

    @Override
    public void release() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    @Override
    public void clearSceneSession() {
        if (recognizer != null && !recognizer.isListening()) {
            recognizer.cancel();
        }
    }

    @Override
    public boolean canStartContinuousMode() {
        return VoicePresenter.getPresenter().enableAsrAllTime();
    }
}
