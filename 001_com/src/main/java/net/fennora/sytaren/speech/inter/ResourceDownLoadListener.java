package net.fennora.sytaren.speech.inter;

import net.fennora.sytaren.speech.model.VoiceResourceEntity;

/**
 * Follows the download of voice packages.
 */
public interface ResourceDownLoadListener {
    void onStart(VoiceResourceEntity entity);

    void onWait(VoiceResourceEntity entity);

    void onProcess(VoiceResourceEntity entity, int current);

    void onComplete(VoiceResourceEntity entity);

    void onFail(VoiceResourceEntity entity, int errorCode, String errorMsg);
}
