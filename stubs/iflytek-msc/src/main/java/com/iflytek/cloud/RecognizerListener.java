/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): callbacks of one recognition,
 * on the main thread.
 */
package com.iflytek.cloud;

public interface RecognizerListener {
    void onBeginOfSpeech();

    void onVolumeChanged(int volume);

    void onEndOfSpeech();

    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
