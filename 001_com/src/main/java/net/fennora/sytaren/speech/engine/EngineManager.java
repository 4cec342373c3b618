package net.fennora.sytaren.speech.engine;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.SpeechBaseLayer;
import net.fennora.sytaren.common.base.mirror.SpeechContainer;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.asr.IASR;
import net.fennora.sytaren.speech.iflytek.IFlytekASR;
import net.fennora.sytaren.speech.iflytek.IFlytekTTS;
import net.fennora.sytaren.speech.mvw.IFlytekMVW;
import net.fennora.sytaren.speech.presenter.MVWPresenter;
import net.fennora.sytaren.speech.presenter.TTSPresenter;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;
import net.fennora.sytaren.utils.BlueToothPhoneTools;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The speech engine in use and its settings. KEY_SPEECH_ENGINE picks it: 2001 and 2002 are the
 * iFlytek engine (local and cloud recognition), 2003 the car's TXZ engine; the iFlytek engine is
 * the default. Recognition, synthesis and wake-up all run on the engine of this program.
 */
public class EngineManager {
    private static final String TAG = "EngineManager";
    public static final String KEY_SPEECH_ENGINE = "KEY_SPEECH_ENGINE";
    public static final int ENGINE_TXZ = 2003;
    static final String KEY_SPEECH_WAKEUP = "key_speech_wakeup";
    static final String KEY_WAKEUP_BY_PHONE = "key_wakeup_by_phone";

    private static final EngineManager instance = new EngineManager();
    private static SpeechContainer virtualMapContainer;

    private IASR asr;
    private IFlytekTTS tts;
    private final IFlytekMVW mvw = new IFlytekMVW();
    private final EngineSettings settings = new EngineSettings();
    private final SupportSettings supportSettings = new SupportSettings();
    private final SpeechEngine engine = new SpeechEngine();
    private final List<VoiceSlaver> slavers = new ArrayList<>();
    private boolean slaverFistInit;

    private EngineManager() {
    }

    public static EngineManager getInstance() {
        return instance;
    }

    public static synchronized IASR getASR() {
        if (instance.asr == null) {
            instance.asr = new IFlytekASR();
        }
        return instance.asr;
    }

    public static synchronized IFlytekTTS getTTS() {
        if (instance.tts == null) {
            instance.tts = new IFlytekTTS(MainApplication.getInstance());
        }
        return instance.tts;
    }

    public static IFlytekMVW getMVW() {
        return instance.mvw;
    }

    public static EngineSettings getSettings() {
        return instance.settings;
    }

    public static SupportSettings getSupportSettings() {
        return instance.supportSettings;
    }

    public static SpeechEngine getEngine() {
        return instance.engine;
    }

    public static boolean isTxz() {
        return SpUtil.getInt(MainApplication.getInstance(), KEY_SPEECH_ENGINE, -1) == ENGINE_TXZ;
    }

    public static boolean isIFlytek() {
        return !isTxz();
    }

    /** Voice is off on this car: its link says so. */
    public static boolean isDisableVR() {
        return PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().isDisableVR();
    }

    /** The speech page on top of the car screen, or null. */
    public static SpeechBaseLayer getTop() {
        Layer top = LayerManager.get().getTop();
        return top instanceof SpeechBaseLayer ? (SpeechBaseLayer) top : null;
    }

    /** Closes every speech page, on the car and on the phone, and ends the voice session. */
    public static void dismissAllSpeech() {
        SpeechBaseLayer top = getTop();
        if (top != null) {
            top.finish();
        }
        ActivityBridge.getImpl().popAllSpeechFragment();
        TTSPresenter.getPresenter(MainApplication.getInstance()).stopSpeak();
        if (VoicePresenter.getPresenter().isAlive()) {
            VoicePresenter.getPresenter().destroy(true);
        }
    }

    /** The car map's part where speech pages show; null when the car map is gone. */
    public static void setVirtualMapContainer(SpeechContainer container) {
        virtualMapContainer = container;
    }

    public static SpeechContainer getVirtualMapContainer() {
        return virtualMapContainer;
    }

    public boolean isSlaverFistInit() {
        return slaverFistInit;
    }

    public void setSlaverFistInit(boolean slaverFistInit) {
        this.slaverFistInit = slaverFistInit;
    }

    /** The command families the engine serves; their tips are what the speech pages offer. */
    public void initVoiceSlaver(List<VoiceSlaver> list) {
        slavers.clear();
        slavers.addAll(list);
    }

    public List<String> getTips() {
        List<String> tips = new ArrayList<>();
        for (VoiceSlaver slaver : slavers) {
            tips.addAll(slaver.getTips());
        }
        return tips;
    }

    /** A voice session ended: the pages in front may have changed meanwhile. */
    public void onASRDestroy() {
        MVWPresenter.getInstance().updatePageDomain();
    }

    /**
     * Turns wake-up listening on or off; save keeps it as the user's setting, restart starts the
     * listening afresh when it is on already.
     */
    public void setMvwState(boolean open, boolean save, boolean restart) {
        L.d(TAG, "setMvwState open = " + open + ", save = " + save + ", restart = " + restart);
        if (save) {
            SpUtil.put(MainApplication.getInstance(), KEY_SPEECH_WAKEUP, open);
        }
        if (open && supportSettings.supportSpeechWakeup()) {
            if (restart) {
                MVWPresenter.getInstance().stop();
            }
            MVWPresenter.getInstance().start(MainApplication.getInstance());
        } else {
            MVWPresenter.getInstance().stop();
        }
    }

    /** The speech engine as the application's lifecycle sees it. */
    public static class SpeechEngine {
        private final ApplicationAdapter adapter = new ApplicationAdapter();

        public ApplicationAdapter applicationAdapter() {
            return adapter;
        }
    }

    public static class ApplicationAdapter {

        /** The screen turned or resized: the pages in front and their words may be others. */
        public void onConfigurationChanged(Configuration newConfig) {
            MVWPresenter.getInstance().updatePageDomain();
        }

        /** Lets go of the recognizer while no session needs it; the next session brings it back. */
        public void onLowMemory() {
            if (!VoicePresenter.getPresenter().isAlive()) {
                getASR().release();
            }
        }
    }

    /** The user's speech settings. */
    public static class EngineSettings {

        public boolean isSpeechWakeup() {
            return SpUtil.getBoolean(MainApplication.getInstance(), KEY_SPEECH_WAKEUP, true);
        }

        /** Wake-up may listen on the phone's microphone when the car has none. */
        public boolean supportWakeUpByPhone() {
            return SpUtil.getBoolean(MainApplication.getInstance(), KEY_WAKEUP_BY_PHONE, true);
        }

        /** Voice goes through a Bluetooth hands-free device. */
        public boolean supportBluetoothVoice() {
            return BlueToothPhoneTools.isClientConnected();
        }

        public boolean supportWakeupAndBlueToothIsConnected() {
            return isSpeechWakeup() && supportBluetoothVoice();
        }
    }

    /** What the engine in use can do. */
    public static class SupportSettings {

        /** The car's TXZ engine wakes up by itself; the iFlytek engine here listens for words. */
        public boolean supportSpeechWakeup() {
            return isIFlytek();
        }
    }
}
