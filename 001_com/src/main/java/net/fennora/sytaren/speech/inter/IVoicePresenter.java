package net.fennora.sytaren.speech.inter;

import android.content.Context;

import net.fennora.sytaren.speech.SpeechSource;

/**
 * The voice session as its pages drive it.
 */
public interface IVoicePresenter {
    void init(Context context, IVoiceView view, SpeechSource speechSource, int speechFrom);

    void startASR();

    void endASR();

    void destroy(boolean cancelSpeak);

    void reset();

    void setContinueListening(boolean isMulti);

    boolean isAlive();

    void stopSpeak();
}
