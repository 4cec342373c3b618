package net.fennora.sytaren.common.inter;

/**
 * Follows the state of the voice session (listening, recognising, speaking, idle).
 */
public interface VoiceStateListener {
    void onVoiceStateChanged(int state);
}
