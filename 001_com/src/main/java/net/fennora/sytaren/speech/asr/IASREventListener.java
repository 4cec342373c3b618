package net.fennora.sytaren.speech.asr;

/**
 * Follows the life of recognition from outside the voice session.
 */
public interface IASREventListener {
    void onASRStart();

    void onASREnd();

    void onASRError();

    void onASRDestroy();
}
