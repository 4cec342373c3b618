package net.fennora.sytaren.common.base;

/**
 * Told when the talkie (group voice chat) becomes usable or stops being usable.
 */
public interface TalkieEnableListener {
    void onTalkieEnabled(boolean enabled);
}
