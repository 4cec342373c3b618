package net.fennora.sytaren.speech.asr;

import android.content.Context;

/**
 * A recognition engine as the voice session drives it.
 */
public interface IASR {
    void initASR(Context context, ASRInitListener listener);

    /** Starts listening; in multi-select the engine listens for a choice. */
    void setASRListenerAndStartASR(boolean multiSelect, ASRListener listener);

    /** Audio heard before listening started (the wake-up word's tail). */
    void setMVWBuffer(byte[] buffer, int offset, int length);

    boolean isASR();

    void endASR();

    void removeASRListener();

    void release();

    void clearSceneSession();

    boolean canStartContinuousMode();
}
