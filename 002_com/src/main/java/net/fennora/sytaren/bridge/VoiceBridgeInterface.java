package net.fennora.sytaren.bridge;

import android.content.Context;

import java.util.List;
import java.util.Map;

import net.fennora.sytaren.common.inter.SpeechChoiceActionListener;
import net.fennora.sytaren.common.inter.SpeechConstant;
import net.fennora.sytaren.common.inter.VoiceStateListener;

/**
 * What the voice bridge offers: the voice session, its dialogs and pages, TTS and the talkie
 * playback.
 */
public interface VoiceBridgeInterface {
    void clearAllCallBackWaitSpeechFinish();

    void onSpeechInit();

    void onSpeechDestroy();

    void registerVoiceStateListener(VoiceStateListener stateListener);

    void registerSpeechChoiceAction(SpeechChoiceActionListener listener);

    void unRegisterVoiceStateListener(VoiceStateListener stateListener);

    void unRegisterMulSpeechChoiceAction(SpeechChoiceActionListener listener);

    void toSpeechSpecialMulSelectPage(String title, List<SpeechConstant.ItemEntry> items, SpeechConstant.CustomItem customItem, int index);

    void dismissSpeechDialog();

    void showSpeechDialog(int state, int type, byte[] audioData);

    void imSpeaking(String action, byte[] content, int slice, int length);

    void imReleaseCache();

    void imEndPlay();

    void imStartPlay();

    void addListener(Context context);

    Map<String, Boolean> getTopFollowOrNavMap();

    boolean isTTSNeedVolumeDown();

    boolean isSpeechAlive();

    void onBlueToothReConnect(boolean isConnected);

    List<SpeechChoiceActionListener> getChoiceListener();

    boolean isContainMap(boolean isContainMap);

    void tts(int type, int resId);

    void tts(int type, String text);

    void ttsDirection(String dir);

    void ttsDirection(String dir, boolean isTTS);

    void ttsDirection(int resId, boolean isTTS);

    void ttsDirection(int resId);

    boolean isCalling();

    boolean supportThirdApp();
}
