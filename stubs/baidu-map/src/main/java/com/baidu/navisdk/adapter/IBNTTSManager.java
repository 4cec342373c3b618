/* Stand-in for the Baidu navigation SDK: hands spoken guidance to the app's own TTS player. */
package com.baidu.navisdk.adapter;

public interface IBNTTSManager {
    interface IBNOuterTTSPlayerCallback {
        int playTTSText(String speech, String tag, int bPreempt, String speechId);

        int getTTSState();

        String getCurTTSSpeech();
    }

    void initTTS(IBNOuterTTSPlayerCallback callback);
}
