package net.fennora.sytaren.speech.asr;

import net.fennora.sytaren.speech.model.SRData;

/**
 * Callbacks of one recognition.
 */
public interface ASRListener {
    void asrBegin();

    void asrEnd();

    /** Partial text as the engine's JSON (text.ws[].cw[].w). */
    void asrRealTimeTextSync(String result);

    void asrRecognize(String text);

    void asrVolume(int volume);

    void asrSuccess(SRData srData);

    /** The final result, delivered off the engine's thread. */
    void asrSuccessSync(SRData srData);

    /**
     * 1002 stopped, 1004 no microphone, 1005 and 1007 engine failures, 1006 not understood,
     * 2004 nothing heard, 2005 no licence, any other code no network.
     */
    void asrError(int errorCode, String message);
}
