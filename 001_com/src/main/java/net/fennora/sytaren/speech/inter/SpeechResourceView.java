package net.fennora.sytaren.speech.inter;

import net.fennora.sytaren.speech.model.VoiceResourceEntity;

/**
 * The page of voice packages: which one is in use.
 */
public interface SpeechResourceView {
    void update(VoiceResourceEntity entity);

    VoiceResourceEntity getLoadTittle();
}
