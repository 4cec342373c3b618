package net.fennora.sytaren.speech.inter;

/**
 * Follows one spoken prompt.
 */
public interface ITTSListener {
    void onTTSPlayBegin();

    void onTTSPlayCompleted();

    void onTTSPlayInterrupted();

    void onTTSProgressReturn(int start, int end);
}
