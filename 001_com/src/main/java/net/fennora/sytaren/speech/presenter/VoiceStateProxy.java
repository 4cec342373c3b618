package net.fennora.sytaren.speech.presenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.inter.SpeechConstant;
import net.fennora.sytaren.common.inter.VoiceStateListener;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.inter.IVoiceView;

/**
 * The view of a voice session that has no page (woken up while no screen of this program is in
 * front): it passes the session's state on to the voice state listeners and ends the session when
 * its action completes. It also holds whether a result waits for the projection to come in front.
 */
public class VoiceStateProxy implements IVoiceView {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LISTENING = 1;
    public static final int STATE_RECOGNIZING = 2;
    public static final int STATE_SPEAKING = 3;

    private static final VoiceStateProxy instance = new VoiceStateProxy();

    private final List<VoiceStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean waitToAddLayer;

    private VoiceStateProxy() {
    }

    public static VoiceStateProxy get() {
        return instance;
    }

    public void addStateListener(VoiceStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeStateListener(VoiceStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyState(int state) {
        for (VoiceStateListener listener : listeners) {
            listener.onVoiceStateChanged(state);
        }
    }

    public void setWaitToAddLayer(boolean waitToAddLayer) {
        this.waitToAddLayer = waitToAddLayer;
    }

    public boolean isWaitToLayer() {
        return waitToAddLayer;
    }

    /** Closes the speech pages and ends the voice session. */
    public void destroyVoice() {
        EngineManager.dismissAllSpeech();
    }

    /** Leaves the list being chosen from; with destroy the voice session ends too. */
    public void exitSpeechMultiPage(boolean destroy) {
        VoicePresenter presenter = VoicePresenter.getPresenter();
        presenter.setMultiContinueListening(false);
        ActivityBridge.getImpl().popAllSpeechFragment();
        if (destroy && presenter.isAlive()) {
            presenter.destroy(true);
        }
    }

    @Override
    public void onInit() {
        notifyState(STATE_LISTENING);
    }

    @Override
    public void monitoring(int volume) {
        notifyState(STATE_LISTENING);
    }

    @Override
    public void recognizing() {
        notifyState(STATE_RECOGNIZING);
    }

    @Override
    public void recognizedSuccess(String text) {
    }

    @Override
    public void recognized(String text, int code) {
    }

    @Override
    public void onlyReadAction(String text) {
        notifyState(STATE_SPEAKING);
    }

    @Override
    public void unsupportAction(String heard, String text, int code, String tts) {
    }

    @Override
    public void supportAction(String heard, String tts, SpeechConstant.CustomItem customItem, List list, int refreshPage, int selectedIndex) {
    }

    @Override
    public int refreshMultiDialog(int direction, int unused) {
        return 3;
    }

    @Override
    public void resetMultiDialog() {
    }

    @Override
    public void speechSelect(int index) {
    }

    @Override
    public void monitorSelect(boolean listening) {
    }

    @Override
    public void hiddenSpeechImage() {
    }

    @Override
    public void dismissMyDialog() {
    }

    @Override
    public void actionComplete(boolean complete) {
        if (complete) {
            VoicePresenter.getPresenter().destroy(false);
        }
    }

    @Override
    public void onDestroy() {
        notifyState(STATE_IDLE);
    }
}
