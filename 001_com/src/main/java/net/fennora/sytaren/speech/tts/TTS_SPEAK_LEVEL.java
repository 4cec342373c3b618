package net.fennora.sytaren.speech.tts;

/**
 * Who a spoken prompt belongs to: the voice session (SELF), navigation (NAVI) or a notice
 * (NORMAL). A prompt can be stopped by its owner alone.
 */
public enum TTS_SPEAK_LEVEL {
    SELF,
    NAVI,
    NORMAL
}
