package net.fennora.sytaren.speech.asr;

/**
 * Told whether the recognition engine came up.
 */
public interface ASRInitListener {
    void asrInitFail(int errorCode);

    void asrInitSuccess();
}
