package net.fennora.sytaren.speech.iflytek;

import android.content.Context;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * Speech synthesis on the iFlytek engine: one text at a time, told when it is done.
 */
public class IFlytekTTS {

    public interface OnSpeakEnd {
        void onSpeakEnd(String text);
    }

    private final SpeechSynthesizer synthesizer;

    public IFlytekTTS(Context context) {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
    }

    public void speak(String text, OnSpeakEnd onEnd) {
        synthesizer.startSpeaking(text, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {
            }

            @Override
            public void onCompleted(SpeechError error) {
                onEnd.onSpeakEnd(text);
            }
        });
    }

    public void stop() {
        synthesizer.stopSpeaking();
    }

    public boolean isSpeaking() {
        return synthesizer.isSpeaking();
    }
}
