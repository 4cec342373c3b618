/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): callbacks of one spoken text, on
 * the main thread.
 */
package com.iflytek.cloud;

public interface SynthesizerListener {
    void onSpeakBegin();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);
}
