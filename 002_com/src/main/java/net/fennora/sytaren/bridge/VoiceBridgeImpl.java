package net.fennora.sytaren.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.inter.SpeechChoiceActionListener;
import net.fennora.sytaren.common.inter.SpeechConstant;
import net.fennora.sytaren.common.inter.VoiceStateListener;
import net.fennora.sytaren.speech.MvWDispatcher;
import net.fennora.sytaren.speech.SpeechFragment;
import net.fennora.sytaren.speech.SpeechLayer;
import net.fennora.sytaren.speech.SpeechMultiFragment;
import net.fennora.sytaren.speech.SpeechSource;
import net.fennora.sytaren.speech.controller.VoiceController;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.presenter.MVWPresenter;
import net.fennora.sytaren.speech.presenter.TTSPresenter;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.presenter.VoiceStateProxy;
import net.fennora.sytaren.speech.tts.IMVoicePlayer;
import net.fennora.sytaren.speech.tts.TTS_SPEAK_LEVEL;
import net.fennora.sytaren.speech.utils.ScoStateManager;

/**
 * The voice side of VoiceBridge (loaded by its name). showSpeechDialog opens the voice page: on
 * the car screen while it shows (unless asked from the phone, TYPE_PHONE), else on the phone
 * while the module's activity shows, else a voice session with no page.
 */
public class VoiceBridgeImpl implements VoiceBridgeInterface {
    /** Asked from the phone's own voice button. */
    public static final int TYPE_PHONE = 1;
    /** Woken up by a wake word. */
    public static final int TYPE_WAKEUP = 2;

    private final List<SpeechChoiceActionListener> choiceListeners = new CopyOnWriteArrayList<>();
    private final Map<String, ByteArrayOutputStream> imMessages = new LinkedHashMap<>();

    private static Context context() {
        return MainApplication.getInstance();
    }

    @Override
    public void clearAllCallBackWaitSpeechFinish() {
        TTSPresenter presenter = TTSPresenter.getPresenter(context());
        presenter.stopSpeakAndCancelEntryCallback();
        presenter.removeAllEntry(TTS_SPEAK_LEVEL.SELF);
    }

    @Override
    public void onSpeechInit() {
        VoicePresenter.getPresenter().init();
    }

    @Override
    public void onSpeechDestroy() {
        VoicePresenter.getPresenter().destroy(true);
    }

    @Override
    public void registerVoiceStateListener(VoiceStateListener stateListener) {
        VoiceStateProxy.get().addStateListener(stateListener);
    }

    @Override
    public void registerSpeechChoiceAction(SpeechChoiceActionListener listener) {
        if (!choiceListeners.contains(listener)) {
            choiceListeners.add(listener);
        }
    }

    @Override
    public void unRegisterVoiceStateListener(VoiceStateListener stateListener) {
        VoiceStateProxy.get().removeStateListener(stateListener);
    }

    @Override
    public void unRegisterMulSpeechChoiceAction(SpeechChoiceActionListener listener) {
        choiceListeners.remove(listener);
    }

    @Override
    public void toSpeechSpecialMulSelectPage(String title, List<SpeechConstant.ItemEntry> items, SpeechConstant.CustomItem customItem, int index) {
        dismissSpeechDialog();
        ActivityBridge.getImpl().addFragment(SpeechMultiFragment.newInstance(title, items, customItem, index));
    }

    @Override
    public void dismissSpeechDialog() {
        EngineManager.dismissAllSpeech();
    }

    @Override
    public void showSpeechDialog(int state, int type, byte[] audioData) {
        dismissSpeechDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(SpeechFragment.KEY_SPEECH_FROM, state);
        MirrorBasePresentation presentation = MirrorBasePresentation.getCurrent();
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (type != TYPE_PHONE && presentation != null && presentation.isShowing()) {
            LayerManager.get().add(new SpeechLayer(), bundle);
        } else if (activity instanceof BaseActivity && ((BaseActivity) activity).isShowing()) {
            ActivityBridge.getImpl().addFragment(new SpeechFragment(), bundle);
        } else {
            VoicePresenter.getPresenter().initWithoutUI(context(), VoiceStateProxy.get(), SpeechSource.GLOBAL, state);
        }
        if (audioData != null) {
            EngineManager.getASR().setMVWBuffer(audioData, 0, audioData.length);
        }
    }

    /** A slice of the talkie message named action. */
    @Override
    public void imSpeaking(String action, byte[] content, int slice, int length) {
        synchronized (imMessages) {
            ByteArrayOutputStream message = imMessages.get(action);
            if (message == null) {
                message = new ByteArrayOutputStream();
                imMessages.put(action, message);
            }
            message.write(content, slice, length);
        }
    }

    @Override
    public void imReleaseCache() {
        synchronized (imMessages) {
            imMessages.clear();
        }
        IMVoicePlayer.getInstance(context()).releaseCache();
    }

    @Override
    public void imEndPlay() {
        IMVoicePlayer.getInstance(context()).stopPlay();
    }

    @Override
    public void imStartPlay() {
        IMVoicePlayer player = IMVoicePlayer.getInstance(context());
        synchronized (imMessages) {
            for (Map.Entry<String, ByteArrayOutputStream> message : imMessages.entrySet()) {
                player.add(message.getKey(), message.getValue().toByteArray());
            }
            imMessages.clear();
        }
        player.startPlayThread();
    }

    @Override
    public void addListener(Context context) {
        MVWPresenter.getInstance().addMVMCommandListener(MvWDispatcher.get());
    }

    /** No page in front here tells its map's follow state. */
    @Override
    public Map<String, Boolean> getTopFollowOrNavMap() {
        return new HashMap<>();
    }

    @Override
    public boolean isTTSNeedVolumeDown() {
        return TTSPresenter.getPresenter(context()).isSpeaking();
    }

    @Override
    public boolean isSpeechAlive() {
        return VoicePresenter.getPresenter().isAlive();
    }

    @Override
    public void onBlueToothReConnect(boolean isConnected) {
        ScoStateManager.getInstance().resetBluetoothScoState(isConnected && VoicePresenter.getPresenter().isAlive());
    }

    @Override
    public List<SpeechChoiceActionListener> getChoiceListener() {
        return new ArrayList<>(choiceListeners);
    }

    @Override
    public boolean isContainMap(boolean isContainMap) {
        return isContainMap && EngineManager.getVirtualMapContainer() != null;
    }

    @Override
    public void tts(int type, int resId) {
        tts(type, context().getString(resId));
    }

    @Override
    public void tts(int type, String text) {
        VoiceController.getController().startPlay(context(), type, text);
    }

    @Override
    public void ttsDirection(String dir) {
        ttsDirection(dir, true);
    }

    @Override
    public void ttsDirection(String dir, boolean isTTS) {
        if (isTTS) {
            VoiceController.getController().startPlay(context(), VoiceController.TYPE_NAVI, dir);
        }
    }

    @Override
    public void ttsDirection(int resId, boolean isTTS) {
        ttsDirection(context().getString(resId), isTTS);
    }

    @Override
    public void ttsDirection(int resId) {
        ttsDirection(resId, true);
    }

    @Override
    public boolean isCalling() {
        AudioManager audioManager = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        int mode = audioManager == null ? AudioManager.MODE_NORMAL : audioManager.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /** Apps open by voice here on the iFlytek engine; the TXZ engine opens them on the car. */
    @Override
    public boolean supportThirdApp() {
        return EngineManager.isIFlytek();
    }
}
