/*
 * Provides one process-wide voice facade whose real work is done by an implementation loaded by
 * class name on first use. getImpl builds the single VoiceBridge lazily with double-checked
 * locking, and each interface method then forwards to mImpl only when it exists. Without an
 * implementation, void calls do nothing and boolean queries return false. getTopFollowOrNavMap
 * returns null and getChoiceListener returns a fresh empty list, so callers must accept these
 * defaults.
 */
package net.fennora.sytaren.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fennora.sytaren.common.inter.SpeechChoiceActionListener;
import net.fennora.sytaren.common.inter.SpeechConstant;
import net.fennora.sytaren.common.inter.VoiceStateListener;
import net.fennora.sytaren.utils.L;

/**
 * 语音桥接类，通过反射加载 VoiceBridgeImpl 并委托调用
 */
public class VoiceBridge implements VoiceBridgeInterface {
    private static final String TAG = "VoiceBridge";
    /**
     * volatile, so the unlocked read in getImpl never sees a VoiceBridge reference before its
     * constructor has finished setting mImpl.
     */
    private static volatile VoiceBridgeInterface sInstance;
    /**
     * Set only in the constructor and never reassigned. Null means loading failed, and every
     * delegating method checks for it.
     */
    private VoiceBridgeInterface mImpl;

    /**
     * Loads the class named by appending "Impl" to this class's name, i.e.
     * net.fennora.sytaren.bridge.VoiceBridgeImpl. If it is absent or fails to construct, mImpl
     * stays null and the error is only logged. Every method below then does nothing or returns a
     * default.
     */
    private VoiceBridge() {
        // The constructor is private and only getImpl calls it, so getClass() is VoiceBridge and
        // the name is fixed.
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            // Class.newInstance needs an accessible no-argument constructor. A missing class, a
            // constructor that throws, or a class that does not implement VoiceBridgeInterface
            // (ClassCastException) all end in the catch below.
            mImpl = (VoiceBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static VoiceBridgeInterface getImpl() {
        // The first unlocked check skips the lock once the instance exists. The second check
        // inside the lock stops two racing threads from both constructing.
        if (sInstance == null) {
            synchronized (VoiceBridge.class) {
                if (sInstance == null) {
                    sInstance = new VoiceBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void clearAllCallBackWaitSpeechFinish() {
        if (this.mImpl != null) {
            this.mImpl.clearAllCallBackWaitSpeechFinish();
        }
    }

    @Override
    public void onSpeechInit() {
        if (this.mImpl != null) {
            this.mImpl.onSpeechInit();
        }
    }

    @Override
    public void onSpeechDestroy() {
        if (this.mImpl != null) {
            this.mImpl.onSpeechDestroy();
        }
    }

    @Override
    public void registerVoiceStateListener(VoiceStateListener stateListener) {
        if (this.mImpl != null) {
            this.mImpl.registerVoiceStateListener(stateListener);
        }
    }

    @Override
    public void registerSpeechChoiceAction(SpeechChoiceActionListener listener) {
        if (this.mImpl != null) {
            this.mImpl.registerSpeechChoiceAction(listener);
        }
    }

    @Override
    public void unRegisterVoiceStateListener(VoiceStateListener stateListener) {
        if (this.mImpl != null) {
            this.mImpl.unRegisterVoiceStateListener(stateListener);
        }
    }

    @Override
    public void unRegisterMulSpeechChoiceAction(SpeechChoiceActionListener listener) {
        if (this.mImpl != null) {
            this.mImpl.unRegisterMulSpeechChoiceAction(listener);
        }
    }

    @Override
    public void toSpeechSpecialMulSelectPage(String title, List<SpeechConstant.ItemEntry> items, SpeechConstant.CustomItem customItem, int index) {
        if (this.mImpl != null) {
            this.mImpl.toSpeechSpecialMulSelectPage(title, items, customItem, index);
        }
    }

    @Override
    public void dismissSpeechDialog() {
        if (this.mImpl != null) {
            this.mImpl.dismissSpeechDialog();
        }
    }

    @Override
    public void showSpeechDialog(int state, int type, byte[] audioData) {
        if (this.mImpl != null) {
            this.mImpl.showSpeechDialog(state, type, audioData);
        }
    }

    @Override
    public void imSpeaking(String action, byte[] content, int slice, int length) {
        if (this.mImpl != null) {
            this.mImpl.imSpeaking(action, content, slice, length);
        }
    }

    @Override
    public void imReleaseCache() {
        if (this.mImpl != null) {
            this.mImpl.imReleaseCache();
        }
    }

    @Override
    public void imEndPlay() {
        if (this.mImpl != null) {
            this.mImpl.imEndPlay();
        }
    }

    @Override
    public void imStartPlay() {
        if (this.mImpl != null) {
            this.mImpl.imStartPlay();
        }
    }

    @Override
    public void addListener(Context context) {
        if (this.mImpl != null) {
            this.mImpl.addListener(context);
        }
    }

    @Override
    public Map<String, Boolean> getTopFollowOrNavMap() {
        // Unlike the other queries, this returns null rather than an empty value when no
        // implementation is loaded.
        return this.mImpl != null ? this.mImpl.getTopFollowOrNavMap() : null;
    }

    @Override
    public boolean isTTSNeedVolumeDown() {
        // && short-circuits, so a missing implementation yields false without any call.
        return this.mImpl != null && this.mImpl.isTTSNeedVolumeDown();
    }

    @Override
    public boolean isSpeechAlive() {
        return this.mImpl != null && this.mImpl.isSpeechAlive();
    }

    @Override
    public void onBlueToothReConnect(boolean isConnected) {
        if (this.mImpl != null) {
            this.mImpl.onBlueToothReConnect(isConnected);
        }
    }

    @Override
    public List<SpeechChoiceActionListener> getChoiceListener() {
        // A new empty ArrayList on each call without an implementation, so adding to it affects
        // nothing shared.
        return this.mImpl != null ? this.mImpl.getChoiceListener() : new ArrayList<>();
    }

    @Override
    public boolean isContainMap(boolean isContainMap) {
        return this.mImpl != null && this.mImpl.isContainMap(isContainMap);
    }

    @Override
    public void tts(int type, int resId) {
        if (this.mImpl != null) {
            this.mImpl.tts(type, resId);
        }
    }

    @Override
    public void tts(int type, String text) {
        if (this.mImpl != null) {
            this.mImpl.tts(type, text);
        }
    }

    @Override
    public void ttsDirection(String dir) {
        if (this.mImpl != null) {
            this.mImpl.ttsDirection(dir);
        }
    }

    @Override
    public void ttsDirection(String dir, boolean isTTS) {
        if (this.mImpl != null) {
            this.mImpl.ttsDirection(dir, isTTS);
        }
    }

    @Override
    public void ttsDirection(int resId, boolean isTTS) {
        if (this.mImpl != null) {
            this.mImpl.ttsDirection(resId, isTTS);
        }
    }

    @Override
    public void ttsDirection(int resId) {
        if (this.mImpl != null) {
            this.mImpl.ttsDirection(resId);
        }
    }

    @Override
    public boolean isCalling() {
        return this.mImpl != null && this.mImpl.isCalling();
    }

    @Override
    public boolean supportThirdApp() {
        return this.mImpl != null && this.mImpl.supportThirdApp();
    }
}
