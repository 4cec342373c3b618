/*
 * Runs one voice-interaction round as a single shared presenter. init or initWithoutUI tears down
 * any running round, resets per-round flags, starts the speech engine, car microphone and audio
 * focus, and then either plays a welcome prompt or starts listening at once. The engine reports
 * back through the ASRListener methods. A recognized SRData goes to a VoiceSession, and the
 * ProcessResult it returns is dispatched by result code into queued TTS entries whose status
 * callbacks restart listening, open a layer, fragment or dialog, or complete the view. The
 * ASRStatue field is shared across the main thread, pool threads and engine callbacks; asrLock
 * guards it, and changeAsrStatue allows only certain transitions and arms a 120 s watchdog.
 * destroy releases the engine, restores audio through restoreAudioAfterAsr, and runs the
 * registered clear and destroy runnables.
 */
package net.fennora.sytaren.speech.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.RunnableWithParameter;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.EcpEventBridge;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.SplitMirrorManager;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.field.Motion;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.common.inter.SpeechChoiceActionListener;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.common.voice.record.RecordManager;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.music.MusicPlayerStatusManager;
import net.fennora.sytaren.sdk_communication.CarAudioPlayEndDispatcher;
import net.fennora.sytaren.sdk_communication.ECP_AUDIO_TYPE;
import net.fennora.sytaren.sdk_communication.FennoRaRVHelper;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_AUDIO_INTERRUPT;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_AUDIO_MUSIC_DATA;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_AUDIO_TALKIE_DATA;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_AUDIO_TTS_DATA;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_VR_STATUS;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_VR_TTS_TEXT;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.SpeechSource;
import net.fennora.sytaren.speech.asr.ASRInitListener;
import net.fennora.sytaren.speech.asr.ASRListener;
import net.fennora.sytaren.speech.asr.IASREventListener;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.inter.ITTSListener;
import net.fennora.sytaren.speech.inter.IVoicePresenter;
import net.fennora.sytaren.speech.inter.IVoiceView;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.slaver.SlaverExit;
import net.fennora.sytaren.speech.tts.TTS_SPEAK_LEVEL;
import net.fennora.sytaren.speech.utils.AlraRenListenerForVoice;
import net.fennora.sytaren.speech.utils.RandomStringUtils;
import net.fennora.sytaren.speech.utils.ScoStateManager;
import net.fennora.sytaren.speech.utils.SpeechUtils;
import net.fennora.sytaren.utils.BlueToothPhoneTools;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.ScreenBrightnessUtils;
import net.fennora.sytaren.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the presenter the view talks to and as the ASRListener the engine reports into,
 * because startListeningNow passes this object to setASRListenerAndStartASR.
 */
public class VoicePresenter implements IVoicePresenter, ASRListener {
    private static final String TAG = "VoicePresenter";

    /**
     * Created lazily by getPresenter; the private constructor makes getPresenter the only way to
     * obtain it.
     */
    private static VoicePresenter instance;

    /**
     * Init types passed to initAsr. Only INIT_TYPE_TXZ changes its behaviour: together with a
     * connected client and car link it skips self-requested audio focus, and it never starts car
     * microphone recording. The other two types take the same path there.
     */
    public static final int INIT_TYPE_XF = 1;
    public static final int INIT_TYPE_XF_ONE_SHOT = 2;
    public static final int INIT_TYPE_TXZ = 3;

    /**
     * Source-retention marker on the initAsr parameter; it declares no values, so it only
     * documents which ints are expected.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface InitType {
    }

    private VoicePresenter() {
    }

    /**
     * Synchronized so that two threads asking at the same time cannot each create an instance.
     */
    public static synchronized VoicePresenter getPresenter() {
        if (instance == null) {
            instance = new VoicePresenter();
        }
        return instance;
    }

    /**
     * Notified with the presenter and the source each time a round's session is prepared, by
     * initSession and initWithoutUI, so listeners can register processors for that round.
     */
    public interface IOnInitCompleteEvent {
        void onInitComplete(VoicePresenter presenter, SpeechSource source);
    }

    /**
     * Decremented before every VR text command, so the numbers sent go -1, -2, -3 and so on,
     * shared by partial texts (textFrom 1) and final texts (textFrom 2).
     */
    private final AtomicInteger sequence = new AtomicInteger();

    /**
     * Created on the first init and then reused; startNewSession is called on it for each new
     * round instead of replacing it.
     */
    private VoiceSession session;

    private IASREventListener asrListener;

    private SpeechSource speechSource;

    /**
     * Set by fakeAsrSuccess. asrSuccessSync drops exactly one following engine result while it is
     * set and then clears it, so a faked result is not followed by the real one.
     */
    private SRData pendingSyncData;
    /**
     * Application context from init, or the context given to initWithoutUI; null until the first
     * init, and several methods log and do nothing while it is null.
     */
    Context context;
    private long lastDestroyTime;

    /**
     * Replaced on every init; destroy sets it to null unless it is the VoiceStateProxy.
     */
    IVoiceView view;
    /**
     * Taken once when the presenter is built; some methods fetch a fresh PXCForCar from the
     * current context instead.
     */
    private final PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();

    /**
     * Starts at 4160, the value isCarMicOpen treats as open; only setCarMicStatus changes it.
     */
    private int carMicStatus = 4160;

    /**
     * While true, startListeningNow still moves the state to Listening but does not start the
     * engine.
     */
    private boolean autoTesting;

    /**
     * Tracks audio users: 0 after reset, 1 once startListeningNow starts the phone recorder, 2
     * after addReference. restoreAudioAfterAsr decrements it and restores audio only at 0 or
     * below; initAsr starts the car microphone only when it is 0.
     */
    private final AtomicInteger referenceCount = new AtomicInteger(0);

    /**
     * Copy-on-write lists so notifyRunnables can iterate while other threads register; both lists
     * are emptied after they run in destroy.
     */
    private final CopyOnWriteArrayList<Runnable> onDestroyRunnables = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Runnable> clearTasks = new CopyOnWriteArrayList<>();
    /**
     * Main-looper handler used for the delayed welcome start and the 120 s state watchdog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Watchdog removed at the start of every changeAsrStatue call and re-posted only on an
     * accepted transition.
     */
    private final Runnable monitorCheckRunnable = this::checkMonitor;

    /**
     * True while a list choice is on screen; it changes how results are recognized, lets cancel
     * and deny-all phrases be matched, and keeps continueMultiSelect prompting.
     */
    boolean multiSelect;
    /**
     * Chooses the branch in handleMultiRefresh: when true, the page state reported by the view
     * picks a spoken hint.
     */
    private boolean refreshMultiPage = true;
    /**
     * During multi-select, false makes asrSuccess show the recognized text but not hand it to the
     * session.
     */
    private boolean continueListening = true;

    /**
     * Set by fakeAsrSuccess; real results are then ignored and continueMultiSelect stops
     * re-prompting until the next reset.
     */
    private boolean finished;

    /**
     * Fetched again in init() so later calls use the presenter current at that time.
     */
    private TTSPresenter ttsPresenter = TTSPresenter.getPresenter(MainApplication.getInstance());

    /**
     * Resolved once when the presenter is built; spoken for error 1002 and appended to the 1007
     * message.
     */
    private String exitText = MainApplication.getInstance().getString(R.string.speech_exit_1);

    /**
     * Stored on init. Value 1 keeps multi-select open after an Exit in speakResult, and value 32
     * stops the welcome prompt from starting listening.
     */
    private int speechFrom = 0;

    /**
     * Round states; changeAsrStatue decides which moves between them are accepted.
     */
    public enum ASRStatue {
        Inited,
        SpeakingTTS,
        Listening,
        Processing,
        ContinuousMode,
        Destroy
    }

    /**
     * Starts as Destroy so the first init skips destroy; most engine callbacks return early while
     * the state is Destroy.
     */
    private ASRStatue asrStatue = ASRStatue.Destroy;

    /**
     * Serialises state changes in startListeningNow, asrSuccess, resetInitState and destroy; being
     * reentrant, the thread that holds it can take it again.
     */
    private final Lock asrLock = new ReentrantLock();

    /**
     * Plain list with no synchronization; the contains check in addOnInitComplete keeps each
     * listener once.
     */
    private final List<IOnInitCompleteEvent> onInitListeners = new ArrayList<>();

    public void addOnInitComplete(IOnInitCompleteEvent e) {
        if (!onInitListeners.contains(e)) {
            onInitListeners.add(e);
        }
    }

    public void clearOnInitCompleteListener() {
        onInitListeners.clear();
    }

    /**
     * Does nothing until the first init has created the session.
     */
    public void addProcessor(VoiceSlaver slaver) {
        if (null != session) {
            session.addProcessor(slaver);
        }
    }

    public void setAutoTesting(boolean testing) {
        autoTesting = testing;
    }

    /**
     * One-shot actions run after the next successful startListeningNow and then cleared; destroy
     * also clears them.
     */
    private final List<Runnable> onResumeRunnables = new ArrayList<>();


    /**
     * One shared instance, so handler.removeCallbacks in asrRealTimeTextSync and asrSuccess can
     * cancel a pending delayed welcome; setParameter must be called before it is posted or run.
     */
    private final RunnableWithParameter<SpeechSource> delayedStartRunnable = new RunnableWithParameter<SpeechSource>() {
        private SpeechSource source;

        @Override
        public void run() {
            L.d(TAG, "speechSource = " + source);
            // Checked at run time because this can run up to 500 ms after it was posted; a destroy
            // in between would otherwise replay the welcome into a closed round.
            if (asrStatue == ASRStatue.Destroy) {
                L.e(TAG, "skip one-shot wakeup when voice Destroy");
                return;
            }
            startSpeechForSource(context, source);
        }

        @Override
        public SpeechSource getParameter() {
            return source;
        }

        @Override
        public void setParameter(SpeechSource source) {
            this.source = source;
        }
    };

    /**
     * Recorded by initAsr so that restoreAudioAfterAsr abandons audio focus only when this
     * presenter requested it.
     */
    private boolean audioFocusRequested = false;


    /**
     * Called only from destroy, under asrLock. Example: with referenceCount 0 the decrement gives
     * -1, so audio is restored; after addReference it is 2, the decrement gives 1, and nothing is
     * restored. A null context skips everything, including the decrement.
     */
    private void restoreAudioAfterAsr() {
        if (context == null) {
            return;
        }
        int ref =  referenceCount.decrementAndGet();
        if (ref <= 0) {
            // Stops car microphone recording, passing the wake-up setting through.
            if (pxcForCar.isSupportMic()) {
                boolean speechWakeup = EngineManager.getSettings().isSpeechWakeup();
                pxcForCar.stopCarMICRecord(speechWakeup);
            }
            VoiceStateProxy.get().setWaitToAddLayer(false);
            CountDownLatch latch = new CountDownLatch(1);
            // Anonymous subclass that counts the latch down inside pack(), so the waiting thread
            // is released as soon as the VR-off command is packed for sending.
            ECP_P2C_VR_STATUS cmd = new ECP_P2C_VR_STATUS(context) {
                @Override
                public void pack() {
                    super.pack();
                    if (null != latch) {
                        latch.countDown();
                    }
                }
            };
            cmd.setSource(ECP_P2C_VR_STATUS.VR_STATUS_SOURCE.VR);
            cmd.setStatus(false);
            // The wait happens only when the command was queued, the car link is up, the project
            // check passes and original music is playing. The calling thread is then blocked for
            // up to 1800 ms for the pack and up to 200 ms more, so the VR-off status goes out
            // before music resumes.
            if (pxcForCar.addSendCmdIfConnected(cmd)
                    && pxcForCar.isConnecting() && pxcForCar.isYKT_XX_Project()
                    && MusicPlayerStatusManager.isOriginalPlaying()) {
                try {
                    synchronized (latch) {
                        latch.await(1800, TimeUnit.MILLISECONDS);
                    }
                    synchronized (latch) {
                        latch.wait(200);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Resumes the music paused by ASR and by TTS, and the TTS paused in
            // interruptAudioForAsr.
            MusicPlayerStatusManager.getInstance(context).resumePlayByASR();
            MusicPlayerStatusManager.getInstance(context).resumePlayByTTS();
            TTSPresenter.getPresenter(context).resumeSpeak();
            if (audioFocusRequested) {
                MusicPlayerStatusManager.getInstance(context).abandonAudioFocusBySelf(2, "ASR");
            }
            // The wake-word recorder restarts only when speech wake-up is on and either the top
            // BaseActivity is showing or phone wake-up is supported; otherwise it stops.
            boolean isSpeechWakeUp = EngineManager.getSettings().isSpeechWakeup();
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            boolean inMain = false;
            if(activity instanceof BaseActivity && !activity.isDestroyed()){
                inMain = ((BaseActivity) activity).isShowing();
            }
            boolean isPhoneWakeup = EngineManager.getSettings().supportWakeUpByPhone();
            // Forced back to 0 so the next round starts counting from zero even if the decrement
            // went negative.
            referenceCount.set(0);
            if (isSpeechWakeUp && (inMain || isPhoneWakeup)) {
                RecordManager.getManager().startRecorder(context);
            } else {
                RecordManager.getManager().stopRecorder(false, "destroy");
            }
        }
    }

    /**
     * Same transition rules as changeAsrStatue; an illegal move is logged and ignored.
     */
    public void changeASRStateForTxz(ASRStatue status) {
        changeAsrStatue(status);
    }

    /**
     * Duplicates by equals are ignored; these run once after the next listening start.
     */
    public void addOnResume(Runnable runnable) {
        if (!onResumeRunnables.contains(runnable)) {
            onResumeRunnables.add(runnable);
        }
    }

    /**
     * Run and cleared at the start of destroy, before the engine is released.
     */
    public void addClearTask(Runnable runnable) {
        if (!clearTasks.contains(runnable)) {
            clearTasks.add(runnable);
        }
    }

    /**
     * Run and cleared at the end of destroy, after the engine and audio are released.
     */
    public void addOnDestroy(Runnable runnable) {
        if (!onDestroyRunnables.contains(runnable)) {
            onDestroyRunnables.add(runnable);
        }
    }

    public void removeOnDestroyRunnable(Runnable runnable) {
        if (runnable != null) {
            onDestroyRunnables.remove(runnable);
        }
    }

    /**
     * Sets the count to 2 instead of incrementing, so the next restoreAudioAfterAsr decrements to
     * 1 and leaves audio untouched once.
     */
    public void addReference() {
        referenceCount.set(2);
    }

    public int getReferenceCount() {
        return referenceCount.get();
    }

    public void setMultiContinueListening(boolean isMulti) {
        continueListening = isMulti;
    }

    public void removeOnInitComplete(IOnInitCompleteEvent e) {
        onInitListeners.remove(e);
    }

    /**
     * Returns null before the first init has created a session.
     */
    public List<String> getTips() {
        if (null != session) {
            return session.getTips();
        }
        return null;
    }

    public void removeProcessor(VoiceSlaver slaver) {
        if (null != session) {
            session.removeProcessor(slaver);
        }
    }

    private void enterMultiSelect(VoiceSlaver.ProcessResult rst, SRData data) {
        startMultiSelect(rst, data);
    }

    private void postMultiRefresh(VoiceSlaver.ProcessResult rst) {
        runMultiRefreshOnMain(rst);
    }

    /**
     * Moves the refresh onto the main thread because handleMultiRefresh touches the view and
     * queues TTS.
     */
    private void runMultiRefreshOnMain(VoiceSlaver.ProcessResult rst) {
        CBThreadPoolExecutor.runOnMainThread(() -> handleMultiRefresh(rst));
    }

    /**
     * The view returns a page state: -1 speaks the first-page hint, 1 the last-page hint, 3 the
     * only-page hint, and each hint resumes selection once it ends; 0 resumes at once with the
     * text refreshed; any other value does nothing. With no view, pageState stays 0 and selection
     * resumes directly.
     */
    private void handleMultiRefresh(VoiceSlaver.ProcessResult rst) {
        int pageState = 0;
        if (refreshMultiPage) {
            if (null != view) {
                pageState = view.refreshMultiDialog(rst.getRefreshPage(), 0);
            }
            if (pageState == -1) {
                playMultiTts(context.getString(R.string.speech_multi_page_first));
            } else if (pageState == 1) {
                playMultiTts(context.getString(R.string.speech_multi_page_last));
            } else if (pageState == 3) {
                playMultiTts(context.getString(R.string.speech_multi_page_only_one));
            } else if (pageState == 0) {
                continueMultiSelect("", true);
            }
        } else {
            if (null != view) {
                view.refreshMultiDialog(rst.getRefreshPage(), 0);
            }
            continueMultiSelect("", false);
        }
    }

    /**
     * The local PXCForCar and flag are used only for logging; the refresh itself is routed through
     * runWhenEcConnecting, which may defer it until projection connects.
     */
    private void refreshMultiSelect(VoiceSlaver.ProcessResult rst) {
        if (null != context) {
            PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
            boolean isSwitchECFrontMulSelect = VoiceStateProxy.get().isWaitToLayer();
            L.d(TAG, "isSwitchMulSelect = " + isSwitchECFrontMulSelect + ",isConnecting = "
                    + pxcForCar.isConnecting() + ",isECConnected = "
                    + MediaProjectService.getInstance().isProjectionConnected() + ",isDAProduct = " + MediaProjectService.getInstance().isDAProduct());
            runWhenEcConnecting(() -> postMultiRefresh(rst));
        } else {
            L.e(TAG, "multiRefresh exception for null");
        }

    }

    /**
     * Returns false outside multi-select or before a session exists.
     */
    public boolean isMultiSelectSlaver(VoiceSlaver slaver) {
        if (multiSelect && null != session) {
            return session.isMultiSelectSlaver(slaver);
        }
        return false;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }


    /**
     * Runs the result's action on the main thread without queuing any TTS.
     */
    public void asrActionSkipTTs(VoiceSlaver.ProcessResult rst) {
        L.d(TAG, "asrActionSkipTTs resultTTs = " + rst.getTTS());
        CBThreadPoolExecutor.runOnMainThread(rst::doAction);
    }

    /**
     * True only when the view reports page voice type 2; that disables cancel-phrase handling in
     * asrSuccess and blanks the spoken text in speakResult.
     */
    public boolean isVoiceFromPhoneRoute() {
        return view instanceof SpeechChoiceActionListener.VoicePageTypeListener
                && ((SpeechChoiceActionListener.VoicePageTypeListener) view).getPageVoiceType() == 2;
    }

    /**
     * Registers handleAudioEnd with the car audio end dispatcher and refreshes the TTS presenter.
     */
    public void init() {
        L.d(TAG, "init() ->>>>>");
        ttsPresenter = TTSPresenter.getPresenter(MainApplication.getInstance());
        CarAudioPlayEndDispatcher.get().addListener(type -> handleAudioEnd(type));
    }

    @Override
    public void init(Context context, IVoiceView view, SpeechSource speechSource, int speechFrom) {
        // Stores the application context rather than the caller's context.
        Context ctx = context.getApplicationContext();
        L.d(TAG, "initVoice is Txz = " + EngineManager.isTxz());
        ECP_P2C_VR_TTS_TEXT.clearCacheText();
        // Tells the previous view it is finished before it is replaced; the proxy view is kept.
        if (null != this.view && !(this.view instanceof VoiceStateProxy)) {
            this.view.actionComplete(true);
        }
        this.speechFrom = speechFrom;
        // Only a live round is destroyed; destroy(true) also stops TTS queued at SELF level.
        if (asrStatue != ASRStatue.Destroy) {
            destroy(true);
        }
        this.context = ctx;
        this.view = view;
        resetInitState();
        this.speechSource = speechSource;
        // Set after resetInitState, which clears multiSelect, so a ROUTE round opens in
        // list-selection mode.
        if (speechSource == SpeechSource.ROUTE) {
            multiSelect = true;
        }
        // The isTxz path starts listening directly after pausing TTS and playing no welcome. The
        // other path queues a welcome through startSpeechForSource, and that entry's end starts
        // listening.
        if(EngineManager.isTxz()){
            initAsr(INIT_TYPE_TXZ);
            L.d(TAG,"initASR result = "+true);
            interruptAudioForAsr();
            ECP_P2C_VR_STATUS cmd = new ECP_P2C_VR_STATUS(ctx);
            cmd.setSource(ECP_P2C_VR_STATUS.VR_STATUS_SOURCE.VR);
            cmd.setStatus(true);
            // Tells the car that voice recognition is active; it is sent only while connected.
            pxcForCar.addSendCmdIfConnected(cmd);
            MusicPlayerStatusManager.getInstance(ctx).pausePlayByASR();
            initSession(speechSource);
            ttsPresenter.pauseSpeak();
            startASR();
        }else{
            initAsr(INIT_TYPE_XF);
            L.d(TAG,"initASR result = "+true);
            initSession(speechSource);
            interruptAudioForAsr();
            ECP_P2C_VR_STATUS cmd = new ECP_P2C_VR_STATUS(ctx);
            cmd.setSource(ECP_P2C_VR_STATUS.VR_STATUS_SOURCE.VR);
            cmd.setStatus(true);
            pxcForCar.addSendCmdIfConnected(cmd);
            startSpeechForSource(ctx, speechSource);
            MusicPlayerStatusManager.getInstance(ctx).pausePlayByASR();
        }
        // Muted here and unmuted again in destroy.
        VMBridge.getImpl().setVmMute(true, "initVoice");
        if (view != null) {
            view.onInit();
        }
        MobclickAgent.onAction(NewMotion.GLOBAL_CONNECTED_USE_FUNCTION,
                NewMotion.GLOBAL_SPEECH + (MediaProjectService.isDataReceiving() ? "-Connected" : "-NotConnected"));
        L.d(TAG, "init with:" + this.speechSource + ",Cnt:"+(session == null ? "0" : session.getAllProcessorSize()));
    }

    /**
     * Differs from init: it keeps the given context as is, destroys before completing the old
     * view, uses the one-shot init type, and may delay the welcome.
     */
    public void initWithoutUI(Context context, IVoiceView view, SpeechSource speechSource, int speechFrom) {
        this.context = context;
        if (asrStatue != ASRStatue.Destroy) {
            destroy(true);
        }
        if (null != this.view && !(this.view instanceof VoiceStateProxy)) {
            this.view.actionComplete(true);
        }
        resetInitState();
        this.view = view;
        this.speechFrom = speechFrom;
        this.speechSource = speechSource;

        initAsr(INIT_TYPE_XF_ONE_SHOT);
        L.d(TAG,"initASR result = "+true);

        // A fresh session notifies listeners before any startNewSession; a reused one is restarted
        // first and then listeners are notified.
        if (null == session) {
            session = new VoiceSession(this.context);
            for (IOnInitCompleteEvent event : onInitListeners) {
                event.onInitComplete(this, speechSource);
            }
        } else {
            session.startNewSession();
            for (IOnInitCompleteEvent event : onInitListeners) {
                event.onInitComplete(this, speechSource);
            }
        }

        interruptAudioForAsr();
        ECP_P2C_VR_STATUS cmd = new ECP_P2C_VR_STATUS(context);
        cmd.setSource(ECP_P2C_VR_STATUS.VR_STATUS_SOURCE.VR);
        cmd.setStatus(true);
        pxcForCar.addSendCmdIfConnected(cmd);
        speechSource = this.speechSource;
        delayedStartRunnable.setParameter(speechSource);
        // In always-on mode the welcome waits 500 ms, so partial text in asrRealTimeTextSync or a
        // result in asrSuccess can cancel it; otherwise it is queued at once.
        if (enableAsrAllTime()) {
            handler.postDelayed(delayedStartRunnable, 500);
        } else {
            delayedStartRunnable.run();
        }
        MobclickAgent.onAction(NewMotion.GLOBAL_CONNECTED_USE_FUNCTION,
                NewMotion.GLOBAL_SPEECH + (MediaProjectService.isDataReceiving() ? "-Connected" : "-NotConnected"));

        if (null != view) {
            view.onInit();
        }
        // session is non-null here because both branches above ensure it.
        L.d(TAG, "initWithoutUI with:" + this.speechSource + ",Cnt:"+session.getAllProcessorSize());
    }

    /**
     * Listeners are notified before startNewSession, so processors they add are present when the
     * new session starts.
     */
    private void initSession(SpeechSource source) {
        if (null == session) {
            session = new VoiceSession(context);
        }
        for (IOnInitCompleteEvent event : onInitListeners) {
            event.onInitComplete(this, source);
        }
        session.startNewSession();
    }

    /**
     * Always returns true; engine initialization finishes asynchronously through the listener.
     * Example: isTxz type with a connected client and car link skips audio focus; any other
     * combination requests transient focus on the music stream.
     */
    private boolean initAsr(@InitType int type) {
        boolean isConnectBluetooth = BlueToothPhoneTools.isClientConnected() && pxcForCar.isConnecting();
        boolean isTxz = type == INIT_TYPE_TXZ && isConnectBluetooth;
        audioFocusRequested = false;
        L.d(TAG, "isHeadSet Connected = " + BlueToothPhoneTools.isClientConnected()
                + ",isConnecting = " + pxcForCar.isConnecting() + ", isProject = " + pxcForCar.isDAProduct());
        if (!isTxz) {
            MusicPlayerStatusManager.getInstance(context).requestAudioFocusBySelf(AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, "ASR");
            audioFocusRequested = true;
        }
        EngineManager.getASR().initASR(context, new ASRInitListener() {
            @Override
            public void asrInitFail(int errorCode) {
                L.e(TAG, "asrInitFail " + errorCode);
            }

            // Moves to Inited and, in always-on mode, starts listening without waiting for a
            // welcome prompt.
            @Override
            public void asrInitSuccess() {
                changeAsrStatue(ASRStatue.Inited);
                L.d(TAG, "mASRStatue:" + asrStatue);
                if (enableAsrAllTime()) {
                    startASR();
                }
            }
        });
        // Car microphone recording starts only when the car supports a mic and no audio user is
        // counted yet.
        if (pxcForCar.isSupportMic() && referenceCount.get() == 0) {
            if (type != INIT_TYPE_TXZ) {
                pxcForCar.startCarMICRecord(true);
            } else {
                L.d(TAG, "skip startCarMICRecord for txz");
            }
        }
        return true;
    }

    /**
     * For a source other than GLOBAL, the session switches context and may return a prompt. An
     * empty prompt falls back to a random welcome that is always spoken. A non-empty prompt is
     * spoken only for the listed sources; for the rest the entry is queued with empty text, so its
     * status callback still starts listening.
     */
    private void startSpeechForSource(Context context, SpeechSource speechSource) {
        this.speechSource = speechSource;
        String tts = null;
        if (speechSource != SpeechSource.GLOBAL && null != session) {
            tts = session.switchContext(speechSource);
        }
        if (TextUtils.isEmpty(tts)) {
            playWelcome(RandomStringUtils.getRandomWelcome(context), true);
        } else {
            playWelcome(tts, speechSource == SpeechSource.SIMPLE_NAVI
                    || speechSource == SpeechSource.ROUTE
                    || speechSource == SpeechSource.WEIXIN
                    || speechSource == SpeechSource.WEIXIN_REPLY
                    || speechSource == SpeechSource.HOME_ADDRESS
                    || speechSource == SpeechSource.COMPANY_ADDRESS
                    || speechSource == SpeechSource.SEARCH_MUSIC
                    || speechSource == SpeechSource.SEARCH_XMLY);
        }
    }

    /**
     * Pauses TTS. When connected, it drops queued but unsent music, TTS and talkie data and sends
     * interrupts for music, IM and TTS so the car stops playing them.
     */
    private void interruptAudioForAsr() {
        ttsPresenter.pauseSpeak();
        if (pxcForCar.isConnecting()) {
            pxcForCar.removeNotSendFromQueue(ECP_P2C_AUDIO_MUSIC_DATA.class, ECP_P2C_AUDIO_TTS_DATA.class,
                    ECP_P2C_AUDIO_TALKIE_DATA.class);
            pxcForCar.addSendCmdIfConnected(new ECP_P2C_AUDIO_INTERRUPT(context, ECP_AUDIO_TYPE.ECP_AUDIO_TYPE_MUSIC));
            pxcForCar.addSendCmdIfConnected(new ECP_P2C_AUDIO_INTERRUPT(context, ECP_AUDIO_TYPE.ECP_AUDIO_TYPE_IM));
            pxcForCar.addSendCmdIfConnected(new ECP_P2C_AUDIO_INTERRUPT(context, ECP_AUDIO_TYPE.ECP_AUDIO_TYPE_TTS));
        }
    }

    /**
     * The state change runs under asrLock. Moving from Destroy to Inited arms the watchdog; if the
     * state is already Inited, nothing changes and no watchdog is armed.
     */
    private void resetInitState() {
        L.d(TAG, "resetInit");
        multiSelect = false;
        asrLock.lock();
        try {
            changeAsrStatue(ASRStatue.Inited);
        } finally {
            asrLock.unlock();
        }

        finished = false;
        continueListening = true;

        speechSource = null;

        pendingSyncData = null;
        lastAsrTimestamp = 0;
        exiting = false;
        referenceCount.set(0);
        VoiceStateProxy.get().setWaitToAddLayer(false);
    }

    @Override
    public void startASR() {
        CBThreadPoolExecutor.runOnMainThread(this::startListeningNow);
    }

    /**
     * Returns without action in Destroy, and in Listening or Processing unless always-on mode is
     * active. changeAsrStatue accepts Listening only from Inited or SpeakingTTS, so from
     * Processing in always-on mode the state stays while the engine is started again.
     */
    private void startListeningNow() {
        asrLock.lock();
        try {
            if (asrStatue == ASRStatue.Destroy) {
                L.e(TAG, "skip startASR by :" + asrStatue);
                return;
            }
            if ((asrStatue == ASRStatue.Processing || asrStatue == ASRStatue.Listening) &&
                    !enableAsrAllTime()) {
                L.e(TAG, "skip startASR by :" + asrStatue);
                return;
            }
            changeAsrStatue(ASRStatue.Listening);
            if (!autoTesting) {
                EngineManager.getASR().setASRListenerAndStartASR(multiSelect, this);
            }
            L.d(TAG, "---------startASR--------" + System.currentTimeMillis() + " " + asrStatue + ",isAutoTesting " + autoTesting);
            // Without a car mic, the phone recorder is started and the count is set to 1, so the
            // next restoreAudioAfterAsr decrements it to 0 and restores audio.
            if (!pxcForCar.isSupportMic()) {
                if (null != asrListener) {
                    asrListener.onASRStart();
                }
                RecordManager.getManager().startRecorder(context);
                referenceCount.set(1);
            }
        } finally {
            asrLock.unlock();
        }

        // Runs outside the lock and only when the method did not return early, because the returns
        // inside try skip this loop.
        for (Runnable r : onResumeRunnables) {
            if (null != r) {
                r.run();
            }
        }
        onResumeRunnables.clear();
    }

    /**
     * Runs synchronously on the caller's thread, then hands the wake-word audio slice to the
     * engine.
     */
    public void startASR(byte[] buffer, int offset, int length) {
        startListeningNow();
        EngineManager.getASR().setMVWBuffer(buffer, offset, length);
    }

    @Override
    public void endASR() {
        if (EngineManager.getASR().isASR()) {
            EngineManager.getASR().endASR();
            L.i(TAG, "---------endASR--------");
        } else {
            ttsPresenter.stopSpeak();
        }
        if (null != asrListener) {
            asrListener.onASREnd();
        }
    }

    /**
     * finished blocks later real results, pendingSyncData drops the next engine sync result, and
     * isFakeResult lets this result pass the finished check in asrSuccess and changes how Exit and
     * selections are handled.
     */
    public void fakeAsrSuccess(SRData srData) {
        finished = true;
        pendingSyncData = srData;
        srData.isFakeResult = true;
        L.d(TAG, "fakeAsrSuccess");
        stopSpeak();
        endASR();
        asrSuccess(srData);
    }

    @Override
    public void asrBegin() {

    }

    @Override
    public void asrEnd() {
        L.i(TAG, "-----asrEnd-------");
        // Late callbacks after destroy are ignored so the view is not updated.
        if (asrStatue == ASRStatue.Destroy) {
            return;
        }
        CBThreadPoolExecutor.runOnMainThread(this::showRecognizing);
    }

    private void showRecognizing() {
        if (null != view) {
            view.recognizing();
        }
    }

    @Override
    public void asrRealTimeTextSync(String result) {
        handler.removeCallbacks(delayedStartRunnable);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("text")) {
                JSONObject j_result = jsonObject.getJSONObject("text");
                if (j_result != null && j_result.has("ws")) {
                    JSONArray ws = j_result.getJSONArray("ws");
                    if (ws != null) {
                        final StringBuilder realResult = new StringBuilder();
                        for (int i = 0; i < ws.length(); i++) {
                            JSONObject wsObj =  ws.getJSONObject(i);
                            JSONArray cwArray = wsObj.getJSONArray("cw");
                            for (int j = 0; j < cwArray.length(); j++) {
                                JSONObject cwObj = cwArray.getJSONObject(j);
                                realResult.append(cwObj.getString("w"));
                            }
                        }
                        if (!TextUtils.isEmpty(realResult.toString())) {
                            // The partial text is sent to the car with textFrom 1 when it supports
                            // showing VR text.
                            if (pxcForCar.isSupportSpeechVrShowText()) {
                                ECP_P2C_VR_TTS_TEXT vrTTsText = new ECP_P2C_VR_TTS_TEXT(context);
                                vrTTsText.setSequence(sequence.decrementAndGet());
                                vrTTsText.setTextFrom(1);
                                vrTTsText.setText(realResult.toString());
                                pxcForCar.addSendCmdIfConnected(vrTTsText);
                            }

                            CBThreadPoolExecutor.runOnMainThread(() -> showRecognizedBuilder(realResult));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showRecognizedBuilder(StringBuilder realResult) {
        if (null != this.view) {
            // Partial text is not shown while bluetooth voice is supported.
            if (!EngineManager.getSettings().supportBluetoothVoice()) {
                this.view.recognizedSuccess(realResult.toString());
            }
        }
    }

    @Override
    public void asrRecognize(String text) {
        if (null != view) {
            CBThreadPoolExecutor.runOnMainThread(() -> showRecognizedText(text));
        }
    }

    private void showRecognizedText(String text) {
        if (null != view) {
            view.recognizedSuccess(text);
        }
    }

    /**
     * Returns at once when finished. Otherwise it re-enters selection mode and queues a SELF-level
     * prompt. The status callback forwards Start as begin, Interrupted as interrupted, and every
     * other status as completed; the last two restart listening through ttsListener.
     */
    private void continueMultiSelect(String text, boolean refreshText) {
        L.d(TAG, "continueMonitorSelect mIsFinished " + finished + ", text = " + text +
                ", showMulSelectText = " + refreshText);
        if (finished) {
            return;
        }
        multiSelect = true;
        TTSPlayEntry entry = new TTSPlayEntry() {
            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                if (ttsListener != null) {
                    if (status == TTSPresenter.TTSPlayStatus.Start) {
                        ttsListener.onTTSPlayBegin();
                    } else if (status == TTSPresenter.TTSPlayStatus.Interrupted) {
                        ttsListener.onTTSPlayInterrupted();
                    } else {
                        ttsListener.onTTSPlayCompleted();
                    }
                }
                return 0;
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return TTS_SPEAK_LEVEL.SELF;
            }

            @Override
            public String ttsContentHead() {
                // The text is spoken only when refreshText is set; otherwise just the end sound
                // plays.
                return refreshText? text: "";
            }

            @Override
            public Object getCustomObject() {
                return null;
            }

            @Override
            public boolean playEndWav() {
                return true;
            }

            @Override
            public boolean replaceTTSNumber() {
                return true;
            }

            @Override
            public boolean replaceTTSPinyinMistake() {
                return true;
            }
        };
        // The text is shown on the main thread, but resetMultiDialog runs on the calling thread.
        if (refreshText && null != view) {
            CBThreadPoolExecutor.runOnMainThread(() -> {
                if (null != view) {
                    view.onlyReadAction(text);
                }
            });
        }

        ttsPresenter.addEntry(entry);
        if (null != view) {
            view.resetMultiDialog();
        }
    }

    /**
     * Only End resumes selection; an Interrupted or Removed hint leaves selection paused.
     */
    private void playMultiTts(String text) {
        ttsPresenter.addEntry(new TTSPlayEntry() {
            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                L.d(TAG, "handleMultiTTS OnPlayStatusChange" + status);
                if (status == TTSPresenter.TTSPlayStatus.End) {
                    continueMultiSelect("", false);
                }
                return 0;
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return TTS_SPEAK_LEVEL.SELF;
            }

            @Override
            public String ttsContentHead() {
                return text;
            }

            @Override
            public Object getCustomObject() {
                return null;
            }
        });
        CBThreadPoolExecutor.runOnMainThread(() -> showMultiSelectSpeech(text));
    }

    private void showMultiSelectSpeech(String text) {
        if (null != view) {
            view.onlyReadAction(text);
        }
    }

    @Override
    public void asrVolume(int volume) {
        if (asrStatue == ASRStatue.Destroy) {
            return;
        }
        CBThreadPoolExecutor.runOnMainThread(() -> showMonitoring(volume));
    }

    private void showMonitoring(int volume) {
        if (null != view) {
            view.monitoring(volume);
        }
    }

    /**
     * Time of the last accepted result; 0 after reset. Used for the 15 s filter in asrSuccess.
     */
    private long lastAsrTimestamp;

    @Override
    public void asrSuccess(SRData srData) {
        L.d(TAG, "asrSuccess asrStatus = " + asrStatue);
        if (asrStatue == ASRStatue.Destroy) {
            L.d(TAG, "process is destroy " + asrStatue);
            return;
        }

        if (finished && !srData.isFakeResult) {
            L.d(TAG, "process IsFinished " + finished);
            return;
        }
        boolean isExiting = exiting;
        // In always-on mode listening restarts before processing so the mic stays open; while
        // exiting is set, the result is dropped instead.
        if (enableAsrAllTime()) {
            if (!isExiting) {
                startListeningNow();
            }  else {
                L.d(TAG, "last order is exit !");
                return;
            }
        }
        handler.removeCallbacks(delayedStartRunnable);
        boolean tryLock = false;
        long currentTimeMillis = System.currentTimeMillis();
        // A "..." text while TTS is speaking counts as an empty result.
        boolean isEmptyAsrResult = TTSPresenter.getPresenter(context).isSpeaking() && "...".equals(srData.getRawText());
        // In always-on mode, rc 10015 or 10006 or an empty result within 15000 ms of the last
        // accepted result is dropped. Example: accepted at t=0, rc 10015 at t=8000 gives timeSkip
        // 8000 and is skipped; at t=16000 it goes on. When lastAsrTimestamp is 0 it is set to now,
        // so timeSkip is 0 and that result is skipped.
        if (enableAsrAllTime() && (srData.getRc() == 10015 || srData.getRc() == 10006 || isEmptyAsrResult)) {
            if (lastAsrTimestamp == 0) {
                lastAsrTimestamp = currentTimeMillis;
            }
            int timeSkip = (int) (currentTimeMillis - lastAsrTimestamp);
            L.d(TAG, "timeSkip = " + timeSkip);
            if (timeSkip < 15000) {
                L.d(TAG, "skip asrSuccess when enableAsrAllTime");
                return;
            }
        } else {
            lastAsrTimestamp = currentTimeMillis;
        }
        // Always-on mode uses tryLock, so a result overlapping one in progress is logged and
        // dropped instead of blocking; otherwise the call waits for the lock.
        if (enableAsrAllTime()) {
            tryLock = asrLock.tryLock();
        } else {
            asrLock.lock();
            tryLock = true;
        }
        if (tryLock) {
            try {
                // Processing is accepted only from Listening; any TTS still playing is stopped
                // before the result is handled.
                changeAsrStatue(ASRStatue.Processing);
                ttsPresenter.stopSpeak();

                L.i(TAG, asrStatue + " asrSuccess---------" + srData.getRawText());
                if (asrStatue == ASRStatue.Destroy) {
                    return;
                }
                // The final text is sent with textFrom 2 only when setText accepts it.
                if (pxcForCar.isSupportSpeechVrShowText()) {
                    ECP_P2C_VR_TTS_TEXT vrTTsText = new ECP_P2C_VR_TTS_TEXT(context);
                    if (vrTTsText.setText(srData.getRealRawText())) {
                        vrTTsText.setSequence(sequence.decrementAndGet());
                        vrTTsText.setTextFrom(2);
                        pxcForCar.addSendCmdIfConnected(vrTTsText);
                    }
                }
                CBThreadPoolExecutor.runOnMainThread(() -> showRecognizedData(srData));
                // Without a session, or in multi-select with continueListening false, the text is
                // only displayed.
                if (null == session) {
                    return;
                }
                if (multiSelect && !continueListening) {
                    return;
                }

                VoiceSlaver.ProcessResult rst;
                // Deny-all goes to the session. The cancel phrase, when the view is not a phone
                // route, uses the shared exitResult, clears the dialog selection with -2 and
                // restarts the session.
                if (multiSelect && SpeechUtils.DENY_ALL.matcher(srData.getRawText()).matches()) {
                    rst = session.denyAll();
                } else if (multiSelect && SlaverExit.SPEECH_MULTI_CANCEL.matcher(srData.getRawText()).matches()
                        && !isVoiceFromPhoneRoute()) {
                    rst = exitResult;
                    if (null != view) {
                        view.speechSelect(-2);
                    }
                    session.startNewSession();
                } else {
                    rst = session.asrSuccess(srData, multiSelect);
                    // A null result or a destroy during session processing ends handling here.
                    if (null == rst || !isAlive()) {
                        return;
                    }
                }
                //处理多轮选择
                if (multiSelect) {
                    int selectPosition = rst.getSelectedIndexFromDialog();
                    // -1 means no item was picked; fake results never move the on-screen
                    // selection.
                    if (selectPosition != -1) {
                        if (view != null && !srData.isFakeResult) {
                            view.speechSelect(selectPosition);
                        }
                    }
                }

                // A None result keeps the list open: its TTS is spoken and selection continues.
                if (multiSelect && rst.getResult() == VoiceSlaver.ProcessResultCode.None) {
                    continueMultiSelect(rst.getTTS(), true);
                    changeAsrStatue(ASRStatue.SpeakingTTS);
                    return;
                }
                changeAsrStatue(ASRStatue.SpeakingTTS);
                // The earlier filter returned for these codes under 15 s and left lastAsrTimestamp
                // unchanged, so a result that reaches here with them has a gap of at least 15000
                // ms.
                if (enableAsrAllTime() && (srData.getRc() == 10015 || srData.getRc() == 10006) && (currentTimeMillis - lastAsrTimestamp < 15000)) {
                    L.d(TAG, "skip srData:" + srData.getRealRawText());
                } else {
                    // Runs before dispatch so isWaitToLayer already holds this result's value when
                    // the handlers read it.
                    prepareFrontSwitch(rst);
                    dispatchResult(srData, rst);
                }
            } finally {
                asrLock.unlock();
            }
        } else {
            L.e(TAG, "try lock fail");
        }
    }

    private void showRecognizedData(SRData srData) {
        if (null != view) {
            view.recognizedSuccess(srData.getRealRawText());
        }
    }

    /**
     * When the result asks for the EC front and the car is connected, it posts
     * CLOSE_WECHAT_SEND_LAYER and dismisses all dialogs. The wait-to-layer flag is set only when
     * the product is also not a Ni product; otherwise it is cleared. runWhenEcConnecting and the
     * handlers read this flag later.
     */
    private void prepareFrontSwitch(VoiceSlaver.ProcessResult rst) {
        if (null != context && null != rst) {
            L.d(TAG, "handleResult() -->>>> rst.isExit: " + rst.isExit());
            PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
            boolean trueMirror = MediaProjectService.getInstance().isTrueMirror();
            L.d(TAG, "switchECFront = " + rst.switchECFront() + ",isConnecting = " + pxcForCar.isConnecting()
                    + ",isECConnected = " + MediaProjectService.getInstance().isProjectionConnected()
                    + ",trueMirror = " + trueMirror);
            if (rst.switchECFront() && pxcForCar.isConnecting()) {
                EventBus.getDefault().post("CLOSE_WECHAT_SEND_LAYER");
                DialogFactory.dismissAll();
            }
            if (rst.switchECFront() && pxcForCar.isConnecting() && !pxcForCar.isNiProduct()) {
                L.e(TAG, "handleResult need to switch front");
                VoiceStateProxy.get().setWaitToAddLayer(true);
            } else {
                L.d(TAG, "isConnecting = " + pxcForCar.isConnecting());
                VoiceStateProxy.get().setWaitToAddLayer(false);
            }
        } else {
            L.e(TAG, "handleResult context == null " + (context == null));
        }
    }

    @Override
    public void asrSuccessSync(final SRData srData) {
        if (asrStatue == ASRStatue.Destroy) {
            L.d(TAG, "process is destroy!!");
            return;
        }
        if (null != pendingSyncData) {
            pendingSyncData = null;
            L.d(TAG, "drop :" + srData);
            return;
        }
        CBThreadPoolExecutor.getThreadPoolExecutor().executeImmediately(() -> onSyncSuccess(srData));
    }

    private void onSyncSuccess(SRData srData) {
        asrSuccess(srData);
    }

    public void setASREventListener(IASREventListener listener) {
        asrListener = listener;
    }

    /**
     * Both completion and interruption restart listening and re-enable selection on the view, on
     * the main thread.
     */
    private final ITTSListener ttsListener = new ITTSListener() {

        private void restoreMonitorSelectAfterInterrupt() {
            if (null != view) {
                view.monitorSelect(true);
            }
        }

        private void restoreMonitorSelect() {
            if (null != view) {
                view.monitorSelect(true);
            }
        }

        @Override
        public void onTTSPlayBegin() {
        }

        @Override
        public void onTTSPlayCompleted() {
            startASR();
            CBThreadPoolExecutor.runOnMainThread(this::restoreMonitorSelect);
        }

        @Override
        public void onTTSPlayInterrupted() {
            startASR();
            CBThreadPoolExecutor.runOnMainThread(this::restoreMonitorSelectAfterInterrupt);
        }

        @Override
        public void onTTSProgressReturn(int start, int end) {
        }
    };

    /**
     * When connected without projection on a DA product, the launch layer page is reset before the
     * list opens. The list is then opened through runWhenEcConnecting, which may wait for
     * projection.
     */
    private void runMultiSelectWhenConnected(VoiceSlaver.ProcessResult rst, SRData srData) {
        if(null != context){
            PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
            L.d(TAG, "isSwitchMulSelect = " + VoiceStateProxy.get().isWaitToLayer() + ",isConnecting = "
                    + pxcForCar.isConnecting() + ",isECConnected = "
                    + MediaProjectService.getInstance().isProjectionConnected() + ",isDAProduct = " + pxcForCar.isDAProduct());
            if (pxcForCar.isConnecting() && !MediaProjectService.getInstance().isProjectionConnected() && pxcForCar.isDAProduct()) {
                MirrorBasePresentation.resetLaunchLayerPage();
            }
            runWhenEcConnecting(() -> enterMultiSelect(rst, srData));
        }else{
            L.e(TAG, "multiSelect exception for null");
        }
    }

    /**
     * exiting makes always-on mode drop further results while the dialog is dismissed and the view
     * completed.
     */
    private void handleFakeExit() {
        exiting = true;
        L.d(TAG, "handleFakeExit");
        CBThreadPoolExecutor.runOnMainThread(this::dismissAndComplete);
    }

    /**
     * Shows the text and may close multi-select. On End or Removed it runs the action, deferred
     * until projection when connected without projection and waiting for a layer, and then
     * restarts listening. On Interrupted it restarts listening unless the round is destroyed or
     * finished.
     */
    private void handleEndWavResult(VoiceSlaver.ProcessResult rst) {
        String resultTTs = rst.getTTS();
        CBThreadPoolExecutor.runOnMainThread(() -> readResultAndCloseMulti(resultTTs, rst));

        TTSPlayEntry entry = new TTSPlayEntry() {
            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                if (status == TTSPresenter.TTSPlayStatus.End || status == TTSPresenter.TTSPlayStatus.Removed) {
                    boolean isECMirror =  VoiceStateProxy.get().isWaitToLayer();
                    if (pxcForCar.isConnecting() && !hasProjection() && isECMirror) {
                        runWhenEcConnecting(rst::doAction);
                    } else {
                        rst.doAction();
                    }
                    startASR();
                } else if (status == TTSPresenter.TTSPlayStatus.Interrupted){
                    if (asrStatue == ASRStatue.Destroy) {
                        return 0;
                    }
                    if(!finished){
                        startASR();
                    }
                }
                return 0;
            }

            @Override
            public Object getCustomObject() {
                return rst.getCustomObject();
            }

            @Override
            public boolean playEndWav() {
                // The end sound plays only when there is text to speak.
                return !TextUtils.isEmpty(resultTTs);
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return rst.getTTSLevel();
            }

            @Override
            public String ttsContentHead() {
                return resultTTs;
            }

            @Override
            public boolean replaceTTSNumber() {
                return true;
            }

            @Override
            public boolean replaceTTSPinyinMistake() {
                return true;
            }
        };
        ttsPresenter.addEntry(entry);
    }

    private void readResultAndCloseMulti(String text, VoiceSlaver.ProcessResult rst) {
        if (null != view) {
            view.onlyReadAction(text);
        }
        // Multi-select closes only when the result asks for it and selection is active; the view
        // is then told it is not complete.
        if (rst.isCloseSpeechMulti() && multiSelect) {
            multiSelect = false;
            if (null != view) {
                view.actionComplete(false);
            }
        }
    }

    /**
     * Maps each result code to its handler; Exit and EXIT are separate codes with separate
     * handlers. Most handlers only queue TTS, so clearSceneSession runs before their status
     * callbacks fire.
     */
    private void dispatchResult(SRData srData, VoiceSlaver.ProcessResult rst) {
        switch (rst.getResult()) {
            case Result:
            case MulEndWav:
                handleEndWavResult(rst);
                break;
            case TTS_AFTER_MULTI:
            case Result_Steal:
                handleTtsResult(rst);
                break;
            case Exit:
                // A real Exit speaks its result; a faked one closes without speech.
                if (!srData.isFakeResult) {
                    speakResult(rst, false);
                } else {
                    handleFakeExit();
                }
                break;
            case ExitAndRead:
                speakResult(rst, true);
                break;
            case Fragment:
                handleFragmentResult(rst);
                break;
            case Layer:
                handleLayerResult(rst);
                break;
            case Dialog:
                handleDialogResult(rst);
                break;
            case MultiSelect:
                runMultiSelectWhenConnected(rst, srData);
                break;
            case MulRefresh:
                refreshMultiSelect(rst);
                break;
            case EXIT:
                handleExitResult(rst);
                break;
            default:
                L.e(TAG, "unsupport :" + rst.getResult());
        }
        if(rst.clearXFSession){
            clearSceneSession();
        }
    }

    /**
     * With no TTS the dialog is shown now. Otherwise the text is shown and spoken, and the dialog
     * is applied only on End, so an interrupted prompt never shows it.
     */
    private void handleDialogResult(VoiceSlaver.ProcessResult rst) {
        String resultTTs = rst.getTTS();
        if (resultTTs == null || resultTTs.length() == 0) {
            CBThreadPoolExecutor.runOnMainThread(() -> showDialogResult(rst));
        } else {
            CBThreadPoolExecutor.runOnMainThread(() -> showDialogSpeech(resultTTs));
            ttsPresenter.addEntry(new TTSPlayEntry() {
                @Override
                public String ttsContentHead() {
                    return resultTTs;
                }

                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status == TTSPresenter.TTSPlayStatus.End) {
                        CBThreadPoolExecutor.runOnMainThread(() -> applyDialog(rst));
                    }
                    return 0;
                }

                @Override
                public Object getCustomObject() {
                    return rst.getCustomObject();
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return rst.getTTSLevel();
                }

            });
        }
    }

    /**
     * A null fragment or context does nothing. Without TTS the fragment opens now without the
     * bundle; with TTS it opens on End through applyFragment, which passes the bundle when there
     * is one.
     */
    private void handleFragmentResult(VoiceSlaver.ProcessResult rst) {
        BaseFragment fragment = (BaseFragment) rst.getObject();

        if (fragment == null || context == null) {
            return;
        }
        String resultTTs = rst.getTTS();
        if (resultTTs == null || resultTTs.length() == 0) {
            CBThreadPoolExecutor.runOnMainThread(() -> handleFragmentAction(rst, fragment));
        } else {
            CBThreadPoolExecutor.runOnMainThread(() -> showFragmentSpeech(resultTTs));
            ttsPresenter.addEntry(new TTSPlayEntry() {
                @Override
                public String ttsContentHead() {
                    return resultTTs;
                }

                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status == TTSPresenter.TTSPlayStatus.End) {
                        CBThreadPoolExecutor.runOnMainThread(() -> applyFragment(rst, fragment));
                    }
                    return 0;
                }

                @Override
                public Object getCustomObject() {
                    return rst.getCustomObject();
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return rst.getTTSLevel();
                }

            });
        }
    }

    /**
     * Same flow as fragments, but both paths pass the bundle to LayerManager.
     */
    private void handleLayerResult(VoiceSlaver.ProcessResult rst) {
        Layer layer = (Layer) rst.getObject();

        if (layer == null || context == null) {
            return;
        }

        String resultTTs = rst.getTTS();
        if (resultTTs == null || resultTTs.length() == 0) {
            CBThreadPoolExecutor.runOnMainThread(() -> handleLayerAction(rst, layer));
        } else {
            CBThreadPoolExecutor.runOnMainThread(() -> showLayerSpeech(resultTTs));
            ttsPresenter.addEntry(new TTSPlayEntry() {
                @Override
                public String ttsContentHead() {
                    return resultTTs;
                }

                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status == TTSPresenter.TTSPlayStatus.End) {
                        CBThreadPoolExecutor.runOnMainThread(() -> applyLayer(rst, layer));
                    }
                    return 0;
                }

                @Override
                public Object getCustomObject() {
                    return rst.getCustomObject();
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return rst.getTTSLevel();
                }
            });
        }
    }

    /**
     * Example: multiSelect true, speakBeforeClose false, speechFrom 0 and isExit false give
     * isContinueMultiSelect true, so only the end sound plays and listening resumes. With isExit
     * true, speechFrom 0 gives false, so exiting is set and the view completes after speech.
     */
    private void speakResult(final VoiceSlaver.ProcessResult rst,final boolean speakBeforeClose) {
        String resultTTs = rst.getTTS();
        final boolean isContinueMultiSelect = multiSelect && !speakBeforeClose && (speechFrom == 1 || !rst.isExit());
        exiting = !isContinueMultiSelect;
        TTSPlayEntry entry = new TTSPlayEntry() {
            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                // Every status except Start, including Interrupted and Removed, hides the
                // selection and finishes; callbacks after destroy are ignored.
                if (asrStatue == ASRStatue.Destroy || context == null) {
                    return 0;
                }
                if (status != TTSPresenter.TTSPlayStatus.Start) {
                    CBThreadPoolExecutor.runOnMainThread(this::hideSelect);
                    CBThreadPoolExecutor.runOnMainThread(() -> finishSpeak(isContinueMultiSelect, rst));
                }
                return 0;
            }

            @Override
            public Object getCustomObject() {
                return rst.getCustomObject();
            }

            @Override
            public boolean playEndWav() {
                return isContinueMultiSelect;
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return rst.getTTSLevel();
            }

            @Override
            public String ttsContentHead() {
                // When closing after speech the text is always spoken; a continued selection from
                // a phone route speaks nothing.
                return speakBeforeClose ? resultTTs : (isContinueMultiSelect && isVoiceFromPhoneRoute() ? "" : resultTTs);
            }

            @Override
            public boolean replaceTTSPinyinMistake() {
                return true;
            }


            // A continued selection clears multiSelect and listens again. Otherwise continuous
            // mode is tried, and the view completes only when it did not start. A completed round
            // with a bundle, when the system virtual display can be used, hands the bundle's text
            // to the system, moves the task back and switches to true mirror; any throwable there
            // is logged.
            private void finishSpeak(boolean isContinueMultiSelect, VoiceSlaver.ProcessResult rst) {
                if (isContinueMultiSelect) {
                    multiSelect = false;
                    startASR();
                } else if (view != null) {
                    boolean complete = !startContinuousMode();
                    view.actionComplete(complete);
                    if (complete && rst.getBundle() != null && MediaProjectService.getInstance().canUseSystemVirtualDisplay()) {
                        try {
                            String text = rst.getBundle().getString("text");
                            MediaProjectService.getInstance().sendAsrTextToSystem(text);
                            ActivityBridge.getImpl().moveTaskToBack("jovi text", true);
                            MediaProjectService.getInstance().setTrueMirror(true);
                            onProjectionTypeChanged(ProjectionType.TRUE_MIRROR);
                            pxcForCar.switchEc2Front("jovi");
                        } catch (Throwable t) {
                            L.e(TAG, t);
                        }
                    }
                } else {
                    L.e(TAG, "handleExit:iVoiceView is null!");
                    // Without a view, the round is destroyed unless continuous mode started.
                    if (!startContinuousMode()) {
                        destroy(false);
                    }
                }
            }

            private void hideSelect() {
                L.d(TAG, "isMultiSelect = " + multiSelect);
                // Selection UI is hidden only during multi-select.
                if (multiSelect && view != null) {
                    view.hiddenSpeechImage();
                    view.dismissMyDialog();
                }
            }
        };
        // The text is shown on the main thread, and the entry is queued for speech in the same
        // step.
        CBThreadPoolExecutor.runOnMainThread(() -> readEntryTextLater(entry));
        ttsPresenter.addEntry(entry);
    }

    /**
     * Forwards the change only while the top activity is not destroyed.
     */
    private void onProjectionTypeChanged(ProjectionType type) {
        if (!ActivityStackManager.getInstance().getTopActivity().isDestroyed()) {
            ActivityBridge.getImpl().onProjectionTypeChanged(type);
        }
    }

    private void readEntryTextLater(TTSPlayEntry entry) {
        if (null != view) {
            view.onlyReadAction(entry.ttsContentHead());
        }
    }

    /**
     * ifExit is read again on each status. Start sets exiting so always-on mode drops results
     * during the final speech. The first non-Start status dispatches once; later ones are ignored
     * through the dispatched flag.
     */
    private void handleTtsResult(VoiceSlaver.ProcessResult rst) {
        final TTSPlayEntry entry = new TTSPlayEntry() {
            private boolean dispatched = false;

            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                boolean ifExit = rst.isExit() || finished;
                if (status == TTSPresenter.TTSPlayStatus.Start) {
                    exiting = ifExit;
                } else {
                    if (dispatched) {
                        L.d(TAG, "skip call back status = " + status);
                        return 0;
                    }
                    L.d(TAG, "callback state = " + status);
                    dispatched = true;
                    CBThreadPoolExecutor.runOnMainThread(() -> finishResult(rst, ifExit));
                }
                return 0;
            }

            @Override
            public Object getCustomObject() {
                return rst.getCustomObject();
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return rst.getTTSLevel();
            }

            @Override
            public String ttsContentHead() {
                return rst.getTTS();
            }

            @Override
            public boolean replaceTTSNumber() {
                return true;
            }


            @Override
            public boolean replaceTTSPinyinMistake() {
                return true;
            }

            // Runs the action, deferred when connected and waiting for a layer, then completes the
            // view with ifExit, or destroys when there is no view and the round is exiting. When
            // not exiting, it clears multi-select, restarts the session and speaks the continue
            // prompt before listening again.
            private void finishResult(VoiceSlaver.ProcessResult rst, boolean ifExit) {
                boolean isECMirror = VoiceStateProxy.get().isWaitToLayer();
                L.d(TAG, "isWaitToLayer = " + isECMirror + ",isConnecting = " + pxcForCar.isConnecting());

                if (pxcForCar.isConnecting() && isECMirror) {
                    runWhenEcConnecting(rst::doAction);
                } else {
                    rst.doAction();
                }

                if (null != view) {
                    view.actionComplete(ifExit);
                } else if (ifExit) {
                    L.e(TAG, "iVoiceView is null!");
                    destroy(false);
                }

                if (!ifExit) {
                    multiSelect = false;
                    session.startNewSession();
                    speakThenListen(context.getString(R.string.speech_continue));
                }
            }


        };

        CBThreadPoolExecutor.runOnMainThread(() -> readEntryTextNow(entry));
        ttsPresenter.addEntry(entry);
    }

    /**
     * Any status after Start restarts listening on the main thread, so an interrupted prompt still
     * reopens the mic.
     */
    private void speakThenListen(String text) {
        TTSPlayEntry entry = new TTSPlayEntry() {
            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                if (status != TTSPresenter.TTSPlayStatus.Start) {
                    CBThreadPoolExecutor.runOnMainThread(this::listenAgain);
                }
                return 0;
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return TTS_SPEAK_LEVEL.SELF;
            }

            @Override
            public String ttsContentHead() {
                return text;
            }

            @Override
            public Object getCustomObject() {
                return null;
            }

            private void listenAgain() {
                startASR();
            }
        };
        CBThreadPoolExecutor.runOnMainThread(() -> showEntryText(entry));
        ttsPresenter.addEntry(entry);
    }

    private void showEntryText(TTSPlayEntry entry) {
        if (null != view) {
            view.onlyReadAction(entry.ttsContentHead());
        }
    }

    private void readEntryTextNow(TTSPlayEntry entry) {
        if (null != view) {
            view.onlyReadAction(entry.ttsContentHead());
        }
    }

    /**
     * exiting is set before speech. After any non-Start status, the finish listener is registered
     * before doAction, so it is in place even if the action finishes at once.
     */
    private void handleExitResult(VoiceSlaver.ProcessResult rst) {
        exiting = true;
        TTSPlayEntry entry = new TTSPlayEntry() {

            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                if (status != TTSPresenter.TTSPlayStatus.Start) {
                    CBThreadPoolExecutor.runOnMainThread(() -> applyAndRun(rst));
                }
                return 0;
            }

            @Override
            public Object getCustomObject() {
                return rst.getCustomObject();
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return rst.getTTSLevel();
            }

            @Override
            public String ttsContentHead() {
                return rst.getTTS();
            }

            @Override
            public boolean replaceTTSNumber() {
                return true;
            }

            @Override
            public boolean replaceTTSPinyinMistake() {
                return true;
            }

            private void applyAndRun(VoiceSlaver.ProcessResult rst) {
                boolean isECMirror = VoiceStateProxy.get().isWaitToLayer();
                rst.setFinishListener(this::finishExit);
                L.d(TAG, "isWaitToLayer = " + isECMirror + ",isConnecting = " + pxcForCar.isConnecting());

                if (pxcForCar.isConnecting() && isECMirror) {
                    runWhenEcConnecting(rst::doAction);
                } else {
                    rst.doAction();
                }
            }

            // With text the result is spoken again in closing mode; otherwise the view just
            // completes.
            private void finishExit(VoiceSlaver.ProcessResult rst) {
                if (!TextUtils.isEmpty(rst.getTTS())) {
                    speakResult(rst, true);
                } else {
                    if (null != view) {
                        view.actionComplete(true);
                    }
                }
            }

        };
        CBThreadPoolExecutor.runOnMainThread(() -> readEntryTextAsync(entry));
        ttsPresenter.addEntry(entry);
    }

    private void readEntryTextAsync(TTSPlayEntry entry) {
        if (null != view) {
            view.onlyReadAction(entry.ttsContentHead());
        }
    }


    /**
     * Static, so it works without a live round; it forwards only when the top activity is a
     * BaseActivity.
     */
    private static void handleAudioEnd(ECP_AUDIO_TYPE type) {
        if (ActivityStackManager.getInstance().getTopActivity() instanceof BaseActivity) {
            EcpEventBridge.getImpl().onVrSpeakEnd(type);
        }
    }

    /**
     * The view completes first, or the round is destroyed without a view, and only then is the
     * layer replaced or added.
     */
    private void handleLayerAction(final VoiceSlaver.ProcessResult rst, final Layer layer) {
        if (null != view) {
            view.actionComplete(true);
        } else {
            L.e(TAG, "handleLayer:iVoiceView is null!");
            destroy(false);
        }
        if (rst.isReplaceLayer()) {
            LayerManager.get().replace(layer, rst.getBundle());
        } else {
            LayerManager.get().add(layer, rst.getBundle());
        }
    }

    /**
     * Called when there is no TTS; the bundle is not passed on this path.
     */
    private void handleFragmentAction(final VoiceSlaver.ProcessResult rst, final BaseFragment fragment) {
        if (null != view) {
            view.actionComplete(true);
        } else {
            L.e(TAG, "handleFragment:iVoiceView is null!");
            destroy(false);
        }
        if (rst.isReplaceFragment()) {
            ActivityBridge.getImpl().replaceFragment(fragment);
        } else {
            ActivityBridge.getImpl().addFragment(fragment);
        }
    }

    /**
     * Entry point for a result produced outside the session. SpeakingTTS is requested only when
     * there is text, and changeAsrStatue accepts it only from Inited or Processing. Dispatch goes
     * through runWhenEcConnecting and then back to the main thread.
     */
    public void asrTools(SRData srData, VoiceSlaver.ProcessResult rst) {
        if (!TextUtils.isEmpty(rst.getTTS())) {
            changeAsrStatue(ASRStatue.SpeakingTTS);
        }
        prepareFrontSwitch(rst);
        if (rst.getResult() == VoiceSlaver.ProcessResultCode.MultiSelect && null != context) {
            PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
            if (pxcForCar.isConnecting() && !MediaProjectService.getInstance().isProjectionConnected() && pxcForCar.isDAProduct()) {
                MirrorBasePresentation.resetLaunchLayerPage();
            }
        } else if (null == context) {
            L.e(TAG,"context = null");
        }
        runWhenEcConnecting(()-> dispatchResultOnMain(rst, srData));
    }

    private void dispatchResultOnMain(VoiceSlaver.ProcessResult rst, SRData srData) {
        CBThreadPoolExecutor.runOnMainThread(()-> dispatchResultCode(rst, srData));
    }

    /**
     * A smaller mapping than dispatchResult: codes without a case, such as Fragment or Layer, are
     * ignored here.
     */
    private void dispatchResultCode(VoiceSlaver.ProcessResult rst, SRData srData) {

        L.d(TAG, "asrTools() result: " + rst.getResult());
        switch (rst.getResult()) {
            // Speaks and then listens; the end sound plays only when neither car nor phone echo
            // cancellation is available and MVW debug is off.
            case Result:
                String resultTTs = rst.getTTS();
                ttsPresenter.addEntry(new TTSPlayEntry() {
                    @Override
                    public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                        if (status != TTSPresenter.TTSPlayStatus.Start) {
                            startASR();
                        }
                        return 0;
                    }

                    @Override
                    public boolean playEndWav() {
                        return !pxcForCar.isSupportEchoCancellation()
                                && !pxcForCar.isSupportEchoCancellationViaPhone()
                                && !DebugManager.get().isEnableMVW();
                    }

                    @Override
                    public TTS_SPEAK_LEVEL playLevel() {
                        return TTS_SPEAK_LEVEL.SELF;
                    }

                    @Override
                    public String ttsContentHead() {
                        return resultTTs;
                    }

                    @Override
                    public boolean replaceTTSNumber() {
                        return true;
                    }

                    @Override
                    public boolean replaceTTSPinyinMistake() {
                        return true;
                    }

                });
                break;
            case TTS_AFTER_MULTI:
                ttsPresenter.addEntry(new TTSPlayEntry() {
                    @Override
                    public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                        if (status != TTSPresenter.TTSPlayStatus.Start) {
                            rst.doAction();
                            startASR();
                        }
                        return 0;
                    }

                    @Override
                    public Object getCustomObject() {
                        return rst.getCustomObject();
                    }

                    @Override
                    public TTS_SPEAK_LEVEL playLevel() {
                        return rst.getTTSLevel();
                    }

                    @Override
                    public String ttsContentHead() {
                        return rst.getTTS();
                    }

                    @Override
                    public boolean replaceTTSNumber() {
                        return true;
                    }

                    @Override
                    public boolean replaceTTSPinyinMistake() {
                        return true;
                    }

                });
                break;
            case Exit:
                ttsPresenter.addEntry(new TTSPlayEntry() {
                    @Override
                    public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                        if (status != TTSPresenter.TTSPlayStatus.Start) {
                            if (null != view) {
                                view.speechSelect(-2);
                                view.actionComplete(true);
                            } else {
                                L.e(TAG, "handleExit:iVoiceView is null!");
                                destroy(true);
                            }
                        }
                        return 0;
                    }

                    @Override
                    public String ttsContentHead() {
                        return rst.getTTS();
                    }

                    @Override
                    public TTS_SPEAK_LEVEL playLevel() {
                        return rst.getTTSLevel();
                    }

                    @Override
                    public boolean replaceTTSNumber() {
                        return true;
                    }


                    @Override
                    public boolean replaceTTSPinyinMistake() {
                        return true;
                    }

                });
                break;
            case MultiSelect:
                // The list is shown at once with no TTS entry, so listening is not restarted here.
                multiSelect = true;
                if (null != view) {
                    List list = (List) rst.getObject();
                    view.supportAction(srData.getRawText(), rst.getTTS(), rst.getCustomItem(),
                            list, rst.getRefreshPage(), rst.getSelectedIndexFromDialog());
                }
                break;
            case EXIT:
                ttsPresenter.addEntry(new TTSPlayEntry() {
                    @Override
                    public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                        if (status != TTSPresenter.TTSPlayStatus.Start) {
                            rst.doAction();
                            if (null != view) {
                                view.actionComplete(true);
                            }
                        }
                        return 0;
                    }

                    @Override
                    public Object getCustomObject() {
                        return rst.getCustomObject();
                    }

                    @Override
                    public TTS_SPEAK_LEVEL playLevel() {
                        return rst.getTTSLevel();
                    }

                    @Override
                    public String ttsContentHead() {
                        return rst.getTTS();
                    }

                });
                break;
        }
    }

    @Override
    public void destroy(boolean cancelSpeak) {
        long stopTime = System.currentTimeMillis();
        changeAsrStatue(ASRStatue.Destroy);
        L.ps(TAG, "-------destroy------" + stopTime + " " + asrStatue + " refCnt:"+referenceCount.get()+" stopTTS " + cancelSpeak);
        if (cancelSpeak) {
            ttsPresenter.stopSpeakByLevel(TTS_SPEAK_LEVEL.SELF);
        }
        notifyRunnables(clearTasks);
        // The bluetooth SCO state is reset when bluetooth voice is supported but wake-up with a
        // connected bluetooth is not.
        if (EngineManager.getSettings().supportBluetoothVoice() &&
                !EngineManager.getSettings().supportWakeupAndBlueToothIsConnected()) {
            ScoStateManager.getInstance().resetBluetoothScoState(false);
        }
        asrLock.lock();
        try {
            speechSource = null;
            EngineManager.getASR().removeASRListener();
            EngineManager.getASR().release();
            EngineManager.getInstance().onASRDestroy();
            restoreAudioAfterAsr();
        } finally {
            asrLock.unlock();
        }
        if (null != asrListener) {
            asrListener.onASRDestroy();
        }

        // Set again after the listener and restore steps so the round ends in Destroy whatever
        // those calls changed.
        changeAsrStatue(ASRStatue.Destroy);
        L.i(TAG, "-------destroy done------" + (System.currentTimeMillis() - stopTime) + " " + asrStatue + " mOnDestroyRunnables " + onDestroyRunnables.size());
        notifyRunnables(onDestroyRunnables);
        // With speech wake-up on, the recorder is left running for wake-word detection.
        if (!EngineManager.getSettings().isSpeechWakeup()) {
            RecordManager.getManager().stopRecorder(false, "VoicePresenter destroy");
        }
        // Only the proxy view survives, so onDestroy below reaches only the VoiceStateProxy.
        if (!(view instanceof VoiceStateProxy)) {
            view = null;
        }
        onResumeRunnables.clear();
        lastDestroyTime = System.currentTimeMillis();

        if (view != null) {
            view.onDestroy();
        }

        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        VMBridge.getImpl().setVmMute(false, "voice destroy");
        // Without a car mic while connected, the app moves to the background if it was started and
        // mirroring is on.
        if (pxcForCar.isConnecting() && !pxcForCar.isSupportMic() ) {
            boolean hasStarted = ActivityStackManager.getInstance().isAppStarted();
            boolean isMirroring = SplitMirrorManager.getInstance().onMirroring();
            if (isMirroring && hasStarted) {
                CheckFrontAppUtils.moveToBackGround("VoicePresenter destroy");
            }
        }
    }

    @Override
    public void reset() {
        speechSource = null;
    }

    @Override
    public void setContinueListening(boolean isMulti) {
        continueListening = isMulti;
    }

    @Override
    public boolean isAlive() {
        return asrStatue != ASRStatue.Destroy;
    }

    @Override
    public void stopSpeak() {
        ttsPresenter.stopSpeak();
    }

    public void stopSpeakAndCancelEntryCallback(){
        ttsPresenter.stopSpeakAndCancelEntryCallback();
    }

    /**
     * Every call first cancels the watchdog. Destroy is always accepted without re-arming; Inited
     * is accepted from any other state; SpeakingTTS only from Inited or Processing; Listening only
     * from Inited or SpeakingTTS; Processing only from Listening; ContinuousMode from any other
     * state. A rejected or same-state call logs, leaves the watchdog off, and returns true only if
     * the state already matches.
     */
    private boolean changeAsrStatue(ASRStatue statue) {
        L.d(TAG, asrStatue + " changing to mASRStatue:" + statue);
        handler.removeCallbacks(monitorCheckRunnable);
        if (statue == ASRStatue.Destroy) {
            asrStatue = statue;
            return true;
        }
        if (statue == ASRStatue.Inited && asrStatue != statue) {
            if (asrStatue != ASRStatue.Destroy) {
                L.e(TAG, "init from not Destroy!");
            }
            asrStatue = statue;
            handler.postDelayed(monitorCheckRunnable, 120000);
            return true;
        }
        if (statue == ASRStatue.SpeakingTTS &&
                asrStatue != statue &&
                (asrStatue == ASRStatue.Inited || asrStatue == ASRStatue.Processing)) {
            asrStatue = statue;
            handler.postDelayed(monitorCheckRunnable, 120000);
            return true;
        }

        if (statue == ASRStatue.Listening &&
                asrStatue != statue &&
                (asrStatue == ASRStatue.Inited || asrStatue == ASRStatue.SpeakingTTS)) {
            asrStatue = statue;
            handler.postDelayed(monitorCheckRunnable, 120000);
            return true;
        }
        if (statue == ASRStatue.Processing && asrStatue != statue && asrStatue == ASRStatue.Listening) {
            asrStatue = statue;
            handler.postDelayed(monitorCheckRunnable, 120000);
            return true;
        }

        if (statue == ASRStatue.ContinuousMode &&
                asrStatue != statue) {
            asrStatue = statue;
            handler.postDelayed(monitorCheckRunnable, 120000);
            return true;
        }
        if (asrStatue != statue) {
            L.e(TAG, statue + " init Illegal statue from :" + asrStatue);
        }
        return asrStatue == statue;
    }

    /**
     * Delegates to the engine; dispatchResult calls it when a result sets clearXFSession.
     */
    public void clearSceneSession() {
        EngineManager.getASR().clearSceneSession();
    }

    /**
     * Example: with network, car link, car mic, phone echo cancellation, engine type 2001 and the
     * consecutive-talk preference unset (default true), this returns true. Without network, with
     * no mic, or with another engine type it returns false.
     */
    public boolean enableAsrAllTime() {
        Application ctx = MainApplication.getInstance();
        boolean isNetAvailable = NetUtils.isOpenNetWork(ctx);
        if (!isNetAvailable) {
            return false;
        }
        boolean hasMic = !pxcForCar.isConnecting() || pxcForCar.isSupportMic();
        if (!hasMic) {
            return false;
        }
        boolean supportConsecutiveTalk =  SpUtil.getBoolean(ctx, "key_consecutive_talk", true);
        int engineType = SpUtil.getInt(ctx, "KEY_SPEECH_ENGINE", -1);
        return pxcForCar.isConnecting()
                && (pxcForCar.isSupportEchoCancellation() || pxcForCar.isSupportEchoCancellationViaPhone())
                && (engineType == 2002 || engineType == 2001)
                && supportConsecutiveTalk;
    }

    /**
     * Fires 120 s after the last accepted state change. If the round is alive and TTS is still
     * speaking, it waits another 120 s; otherwise it dismisses the dialog and speaks the status
     * error. It does nothing after destroy.
     */
    private void checkMonitor() {
        L.e(TAG, "mMonitorCheckRunnable is running!");
        if (isAlive()) {
            if (TTSPresenter.getPresenter(context).isSpeaking()) {
                handler.postDelayed(monitorCheckRunnable, 120000);
            } else {
                VoiceBridge.getImpl().dismissSpeechDialog();
                VoiceBridge.getImpl().tts(0, context.getString(R.string.speech_status_error));
            }
        }
    }

    /**
     * Each runnable's throwable is caught and logged so one failure does not stop the rest; the
     * list is then cleared, making registrations one-shot.
     */
    private void notifyRunnables(List<Runnable> runnableList) {
        for (Runnable runnable : runnableList) {
            try {
                runnable.run();
            } catch (Throwable t) {
                L.e(TAG, t);
            }
        }
        L.d(TAG, "notifyRunnable runnableList.size = " + runnableList.size());
        runnableList.clear();
    }


    /**
     * Uses a random welcome as the interrupting prompt.
     */
    public void breakAndContinueListening() {
        String welcomeTTs = RandomStringUtils.getRandomWelcome(context);
        breakAndContinueListening(welcomeTTs);
    }

    public void breakAndContinueListening(String breakTTs) {
        // Acts only while the state is SpeakingTTS. It cancels the current entry with its
        // callbacks so its status handler does not run, clears queued SELF entries, clears
        // exiting, and speaks the new prompt before listening.
        if (isSpeaking() && isAlive()) {
            L.d(TAG, "breakAndContinueListening");
            exiting = false;
            stopSpeakAndCancelEntryCallback();
            ttsPresenter.removeAllEntry(TTS_SPEAK_LEVEL.SELF);
            CBThreadPoolExecutor.runOnMainThread(() -> showBreakSpeech(breakTTs));
            ttsPresenter.addEntry(new TTSPlayEntry() {
                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status != TTSPresenter.TTSPlayStatus.Start) {
                        startASR();
                    }
                    return 0;
                }

                @Override
                public boolean playEndWav() {
                    return true;
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return TTS_SPEAK_LEVEL.SELF;
                }

                @Override
                public String ttsContentHead() {
                    return breakTTs;
                }

            });
        }
    }

    private void showBreakSpeech(String breakTTs) {
        if (view != null) {
            view.onlyReadAction(breakTTs);
        }
    }

    /**
     * Reads the presenter state, not the TTS engine, so it is true only between an accepted
     * SpeakingTTS and the next transition.
     */
    public boolean isSpeaking() {
        return asrStatue == ASRStatue.SpeakingTTS;
    }

    /**
     * The value is always stored. With open set, 4161 destroys a live round through the proxy, and
     * 4160 restarts car microphone recording when the car mic is supported and speech wake-up is
     * on. Other values are only stored.
     */
    public void setCarMicStatus(int carMicStatus, boolean open){
        this.carMicStatus = carMicStatus;
        if (open) {
            if (carMicStatus == 4161) {
                if (isAlive()) {
                    VoiceStateProxy.get().destroyVoice();
                } else {
                    L.d(TAG, "setCarMicStatus but speech is not alive");
                }
            } else if (carMicStatus == 4160) {
                boolean supportMic = pxcForCar.isSupportMic();
                boolean speechWakeup = EngineManager.getSettings().isSpeechWakeup();
                L.d(TAG, "support mic = " + supportMic + ", speechWakeup = "+speechWakeup);
                if (supportMic && speechWakeup) {
                    pxcForCar.startCarMICRecord(true);
                }
            }
        }
    }

    public boolean isCarMicOpen() {
        return carMicStatus == 4160;
    }
    /**
     * Used only to log the welcome start and end timings.
     */
    private long lastTtsTimestamp;
    /**
     * The text is spoken only when needSpeech is set and the engine check in EngineManager passes;
     * otherwise the entry carries empty text. Start moves to SpeakingTTS; any other status starts
     * listening unless speechFrom is 32.
     */
    private void playWelcome(String welcomeTTs, final boolean needSpeech) {
        lastTtsTimestamp = System.currentTimeMillis();
        final String ttsContentHead = !needSpeech || !EngineManager.isIFlytek() ? "" : welcomeTTs;
        L.d(TAG, "initTTS welcome = " + welcomeTTs + ", sendToTTs = " + needSpeech);
        TTSPlayEntry entry = new TTSPlayEntry() {

            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                if (status == TTSPresenter.TTSPlayStatus.Start) {
                    L.i(TAG, "------welcome_time tts start =" + (System.currentTimeMillis() - lastTtsTimestamp));
                    lastTtsTimestamp = System.currentTimeMillis();
                    changeAsrStatue(ASRStatue.SpeakingTTS);
                } else {
                    L.i(TAG, "------welcome_time end =" + (System.currentTimeMillis() - lastTtsTimestamp));
                    lastTtsTimestamp = System.currentTimeMillis();
                    if (speechFrom != 32) {
                        startASR();
                    }
                }
                return 0;
            }

            @Override
            public void onEntryStartPlay() {
                super.onEntryStartPlay();
                CBThreadPoolExecutor.runOnMainThread(this::readTextAloud);
            }

            @Override
            public boolean isVoiceStartEntry() {
                return true;
            }

            @Override
            public boolean playEndWav() {
                // The end sound is skipped for the isTxz engine.
                return !EngineManager.isTxz();
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return TTS_SPEAK_LEVEL.SELF;
            }

            @Override
            public String ttsContentHead() {
                return ttsContentHead;
            }

            private void readTextAloud() {
                if (null != view) {
                    if (!TextUtils.isEmpty(ttsContentHead)) {
                        // Tags matching [= letters digit] are removed before display; for example
                        // "Hi[=n2]" shows as "Hi".
                        view.onlyReadAction(ttsContentHead.replaceAll("\\[=[a-zA-Z]+\\d\\]", ""));
                    }
                }
            }
        };
        ttsPresenter.addEntry(entry);
    }

    /**
     * The view gets the result's TTS when it has one, otherwise the help tips.
     */
    private void showSupportAction(SRData srData, VoiceSlaver.ProcessResult rst, String tips, List list) {
        if (null != view) {
            view.supportAction(srData.getRawText(), TextUtils.isEmpty(rst.getTTS()) ? tips : rst.getTTS(),
                    rst.getCustomItem(), list, rst.getRefreshPage(), rst.getSelectedIndexFromDialog());
            view.onlyReadAction(!TextUtils.isEmpty(rst.getTTS()) ? rst.getTTS() : tips);
        }
    }

    /**
     * The "###" in the help text becomes the list size; for example, 3 items give "3" and a null
     * list gives "0". The resource string is used when no session exists. End and Interrupted
     * restart listening through ttsListener; other statuses do nothing.
     */
    private void startMultiSelect(VoiceSlaver.ProcessResult rst, SRData srData) {
        List list = (List) rst.getObject();
        String tips;
        if (null != session) {
            tips = session.getMulSelectHelpTips().replace("###", (list == null ? 0 : list.size()) + "");
        } else {
            tips = context.getResources().getString(R.string.speech_multi_result_for_voice).replace("###", (list == null ? 0 : list.size()) + "");
        }
        CBThreadPoolExecutor.runOnMainThread(() -> showSupportAction(srData, rst, tips, list));
        multiSelect = true;
        ttsPresenter.addEntry(new TTSPlayEntry() {
            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                L.i(TAG, "--------" + status + "---" + toString());
                if (status == TTSPresenter.TTSPlayStatus.End) {
                    ttsListener.onTTSPlayCompleted();
                } else if (status == TTSPresenter.TTSPlayStatus.Interrupted) {
                    ttsListener.onTTSPlayInterrupted();
                }
                return 0;
            }

            @Override
            public Object getCustomObject() {
                return rst.getCustomObject();
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return rst.getTTSLevel();
            }

            @Override
            public String ttsContentHead() {
                if (!TextUtils.isEmpty(rst.getTTS())) {
                    return rst.getTTS();
                }
                return tips;
            }

            @Override
            public boolean playEndWav() {
                return true;
            }
        });
    }

    /**
     * view is checked before each call because actionComplete may lead to destroy clearing it.
     */
    private void dismissAndComplete() {
        if (null != view) {
            view.dismissMyDialog();
        }
        if (null != view) {
            view.actionComplete(true);
        }
    }

    /**
     * When the engine allows it, listening starts synchronously and the state becomes
     * ContinuousMode, which is accepted from any state. Callers treat false as a signal to
     * complete the view.
     */
    public boolean startContinuousMode() {
        if (EngineManager.getASR().canStartContinuousMode()) {
            startListeningNow();
            changeAsrStatue(ASRStatue.ContinuousMode);
            return true;
        }
        return false;
    }

    /**
     * Set when the round is closing; in always-on mode asrSuccess drops results while it is set.
     * It is cleared by resetInitState and breakAndContinueListening.
     */
    private boolean exiting = false;

    /**
     * The event listener hears about the error even after destroy. In multi-select, 1003 and 2005
     * speak the network or license text and close the selection, 2004 speaks a no-response text
     * and completes, and any other code keeps selection going.
     */
    @Override
    public void asrError(final int errorCode, String message) {
        L.i(TAG, "-----asrError-----" + message + "----" + errorCode);
        if (null != asrListener) {
            asrListener.onASRError();
        }
        if (asrStatue == ASRStatue.Destroy) {
            return;
        }
        if (multiSelect) {
            if (errorCode == 1003 || errorCode == 2005) {
                final String zhText = errorCode == 1003 ? RandomStringUtils.getRandomNetUnavailableString(context) : MainApplication.getInstance().getString(R.string.error_for_no_license);
                CBThreadPoolExecutor.runOnMainThread(() -> showLicenseSpeech(zhText));
                ttsPresenter.addEntry(new TTSPlayEntry() {

                    @Override
                    public String ttsContentHead() {
                        return zhText;
                    }

                    @Override
                    public TTS_SPEAK_LEVEL playLevel() {
                        return TTS_SPEAK_LEVEL.SELF;
                    }

                    @Override
                    public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                        if (status != TTSPresenter.TTSPlayStatus.Start) {
                            CBThreadPoolExecutor.runOnMainThread(this::completeAction);
                        }
                        return 0;
                    }

                    private void completeAction() {
                        if (null != view) {
                            view.speechSelect(-2);
                            view.actionComplete(true);
                        } else {
                            L.e(TAG, "asrError:iVoiceView is null!");
                            destroy(false);
                        }
                    }
                });
            } else {
                if (errorCode == 2004) {
                    String random = RandomStringUtils.getRandomNotResponseString(context);
                    CBThreadPoolExecutor.runOnMainThread(() -> showErrorSpeech(random));
                    ttsPresenter.addEntry(new TTSPlayEntry() {
                        @Override
                        public String ttsContentHead() {
                            return random;
                        }

                        @Override
                        public TTS_SPEAK_LEVEL playLevel() {
                            return TTS_SPEAK_LEVEL.SELF;
                        }

                        @Override
                        public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                            if (status != TTSPresenter.TTSPlayStatus.Start) {
                                CBThreadPoolExecutor.runOnMainThread(this::completeAction);
                            }
                            return 0;
                        }

                        private void completeAction() {
                            if (null != view) {
                                view.actionComplete(true);
                            } else {
                                L.e(TAG, "asrError2:iVoiceView is null!");
                                destroy(false);
                            }
                        }
                    });
                } else {
                    // changeAsrStatue accepts SpeakingTTS only from Inited or Processing; once in
                    // that state, the Listening request from the prompt's completion is accepted.
                    changeAsrStatue(ASRStatue.SpeakingTTS);
                    continueMultiSelect("", false);
                }
            }
            return;
        }
        // A usage event is logged only when there is a message; handling moves to the main thread
        // because it touches the view.
        if (!TextUtils.isEmpty(message)) {
            MobclickAgent.onAction(NewMotion.GLOBAL_SPEECH, Motion.SPEECH_MAIN_INSTRUCT_ASR_ERROR.toString());
        }
        CBThreadPoolExecutor.runOnMainThread(() -> handleAsrError(errorCode, message));
    }

    /**
     * The recognized line shows "..." first. 1002 speaks the exit text and completes; 1004, 1005
     * and 1007 speak failure texts and complete; 1006 speaks and then listens again; 2004 speaks a
     * no-response text; any other code speaks the license text for 2005 or a network text.
     */
    private void handleAsrError(int errorCode, String message) {
        if (null != view) {
            view.recognizedSuccess("...");
        }
        if (errorCode == 1002) {
            if (null != view) {
                view.onlyReadAction(exitText);
            }
            ttsPresenter.addEntry(new TTSPlayEntry() {
                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status != TTSPresenter.TTSPlayStatus.Start) {
                        CBThreadPoolExecutor.runOnMainThread(this::completeAction);
                    }
                    return 0;
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return TTS_SPEAK_LEVEL.SELF;
                }

                @Override
                public String ttsContentHead() {
                    return exitText;
                }

                private void completeAction() {
                    if (null != view) {
                        view.actionComplete(true);
                    } else {
                        L.e(TAG, "asrError3:iVoiceView is null!");
                        destroy(false);
                    }
                }
            });
        } else if (errorCode == 1004) {
            final String text;
            String spokenText;
            final boolean needPermission;
            // Order matters: a locked screen wins; a granted record permission with the app not
            // started asks for the foreground; anything else is treated as missing permission and
            // triggers the permission check after speech.
            if (ScreenBrightnessUtils.isScreenOffOrLocked()) {
                spokenText = MainApplication.getInstance().getString(R.string.not_support_operation_unlock_screen);
                needPermission = false;
            } else if (PermissionCheck.checkPermissionGrant("android.permission.RECORD_AUDIO")
                    && !ActivityStackManager.getInstance().isAppStarted()) {
                spokenText = MainApplication.getInstance().getString(R.string.speech_action_need_app_foreground);
                needPermission = false;
            } else {
                needPermission = true;
                spokenText = MainApplication.getInstance().getString(R.string.speech_action_failed);
            }
            text = spokenText;
            ttsPresenter.addEntry(new TTSPlayEntry() {
                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status != TTSPresenter.TTSPlayStatus.Start) {
                        CBThreadPoolExecutor.runOnMainThread(this::speakAndComplete);
                    }
                    return 0;
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return TTS_SPEAK_LEVEL.SELF;
                }

                @Override
                public String ttsContentHead() {
                    return text;
                }

                private void speakAndComplete() {
                    if (null != view) {
                        view.recognized(text, 1004);
                        view.actionComplete(true);
                    } else {
                        L.e(TAG, "asrError4:iVoiceView is null!");
                        destroy(false);
                    }
                    if (needPermission) {
                        PermissionCheck.startCheckPermission(2);
                    }
                }
            });
            CBThreadPoolExecutor.runOnMainThread(() -> showFailureSpeech(text));
        } else if (errorCode == 1005) {
            ttsPresenter.addEntry(new TTSPlayEntry() {

                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status != TTSPresenter.TTSPlayStatus.Start) {
                        CBThreadPoolExecutor.runOnMainThread(this::completeAction);
                    }
                    return 0;
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return TTS_SPEAK_LEVEL.SELF;
                }

                @Override
                public String ttsContentHead() {
                    return context.getString(R.string.speech_action_failed2_other);
                }

                private void completeAction() {
                    if (null != view) {
                        view.recognized(context.getString(R.string.speech_action_failed2_other), 1005);
                        view.actionComplete(true);
                    } else {
                        L.e(TAG, "asrError5:iVoiceView is null!");
                        destroy(false);
                    }
                }
            });
            CBThreadPoolExecutor.runOnMainThread(this::speakActionFailedOther);
        } else if (errorCode == 1007) {
            ttsPresenter.addEntry(new TTSPlayEntry() {

                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status != TTSPresenter.TTSPlayStatus.Start) {
                        CBThreadPoolExecutor.runOnMainThread(this::completeAction);
                    }
                    return 0;
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return TTS_SPEAK_LEVEL.SELF;
                }

                @Override
                public String ttsContentHead() {
                    // The spoken text joins the reboot message and exitText with ";", while the
                    // view records only the reboot message under code 1004.
                    return context.getString(R.string.speech_action_failed2_reboot) + ";" + exitText;
                }

                private void completeAction() {
                    if (null != view) {
                        view.recognized(context.getString(R.string.speech_action_failed2_reboot), 1004);
                        view.actionComplete(true);
                    } else {
                        L.e(TAG, "asrError5:iVoiceView is null!");
                        destroy(false);
                    }
                }
            });
            // While the 1007 text is spoken, the screen shows the speech_action_failed1 string.
            CBThreadPoolExecutor.runOnMainThread(this::speakActionFailed);
        } else if (errorCode == 1006) {
            ttsPresenter.addEntry(new TTSPlayEntry() {
                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status != TTSPresenter.TTSPlayStatus.Start) {
                        startASR();
                    }
                    return 0;
                }

                @Override
                public boolean playEndWav() {
                    return !pxcForCar.isSupportEchoCancellation()
                            && !pxcForCar.isSupportEchoCancellationViaPhone()
                            && !DebugManager.get().isEnableMVW();
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return TTS_SPEAK_LEVEL.SELF;
                }

                @Override
                public String ttsContentHead() {
                    return context.getString(R.string.speech_understand_map_destination_no_location);
                }

            });
            CBThreadPoolExecutor.runOnMainThread(() -> showUnsupportedAction(message));
        } else if (errorCode == 2004) {
            final String randomString = RandomStringUtils.getRandomNotResponseString(context);
            CBThreadPoolExecutor.runOnMainThread(()-> showNotResponseSpeech(randomString));

            ttsPresenter.addEntry(new TTSPlayEntry() {

                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status != TTSPresenter.TTSPlayStatus.Start) {
                        CBThreadPoolExecutor.runOnMainThread(this::completeAction);
                    }
                    return 0;
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return TTS_SPEAK_LEVEL.SELF;
                }

                @Override
                public String ttsContentHead() {
                    return randomString;
                }

                private void completeAction() {
                    if (null != view) {
                        view.actionComplete(true);
                    } else {
                        L.e(TAG, "asrError6:iVoiceView is null!");
                        destroy(false);
                    }
                }
            });
        } else {
            final String randomString = errorCode == 2005 ? MainApplication.getInstance().getString(R.string.error_for_no_license)
                    : RandomStringUtils.getRandomNetUnavailableString(context);
            CBThreadPoolExecutor.runOnMainThread(() -> showNetUnavailableSpeech(randomString));

            ttsPresenter.addEntry(new TTSPlayEntry() {
                @Override
                public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                    if (status != TTSPresenter.TTSPlayStatus.Start) {
                        CBThreadPoolExecutor.runOnMainThread(this::completeAction);
                    }
                    return 0;
                }

                @Override
                public TTS_SPEAK_LEVEL playLevel() {
                    return TTS_SPEAK_LEVEL.SELF;
                }

                @Override
                public String ttsContentHead() {
                    return randomString;
                }

                private void completeAction() {
                    if (null != view) {
                        view.actionComplete(true);
                    } else {
                        L.e(TAG, "asrError7:iVoiceView is null!");
                        destroy(false);
                    }
                }

            });
        }
    }

    private void speakActionFailedOther() {
        if (null != view) {
            view.onlyReadAction(context.getString(R.string.speech_action_failed2_other));
        }
    }

    private void speakActionFailed() {
        if (null != view) {
            view.onlyReadAction(context.getString(R.string.speech_action_failed1));
        }
    }

    private void showFailureSpeech(String text) {
        if (null != view) {
            view.onlyReadAction(text);
        }
    }

    private void showLicenseSpeech(String text) {
        if(null != view){
            view.onlyReadAction(text);
        }
    }

    /**
     * Reports code 1002 to the view, although this runs for error 1006.
     */
    private void showUnsupportedAction(String message) {
        if (null != view) {
            view.unsupportAction(message,context.getString(R.string.speech_understand_map_destination_no_location),
                    1002,context.getString(R.string.speech_understand_map_destination_no_location));
        }
    }


    private void showNotResponseSpeech(String text) {
        if (null != view) {
            view.onlyReadAction(text);
        }
    }

    private void showNetUnavailableSpeech(String text) {
        if (null != view) {
            view.onlyReadAction(text);
        }
    }

    private void showErrorSpeech(String text) {
        if (null != view) {
            view.onlyReadAction(text);
        }
    }

    private void showDialogSpeech(String text) {
        if (null != view) {
            view.onlyReadAction(text);
        }
    }

    private void showDialogResult(VoiceSlaver.ProcessResult rst) {
        if (null != view) {
            view.actionComplete(true);
        } else {
            L.e(TAG, "handleDialog:iVoiceView is null!");
            destroy(false);
        }
        if (null != rst.getObject()) {
            Dialog dialog = (Dialog) rst.getObject();
            dialog.show();
        }
    }

    private void showLayerSpeech(String text) {
        if (null != view) {
            view.onlyReadAction(text);
        }
    }

    private void showFragmentSpeech(String text) {
        if (null != view) {
            view.onlyReadAction(text);
        }
    }

    /**
     * The bundle is passed only when present, for both replace and add.
     */
    private void applyFragment(final VoiceSlaver.ProcessResult rst, final BaseFragment fragment) {
        if (null != view) {
            view.actionComplete(true);
        } else {
            L.e(TAG, "handleFragment2:iVoiceView is null!");
            destroy(false);
        }
        if (null != rst.getBundle()) {
            if (rst.isReplaceFragment()) {
                ActivityBridge.getImpl().replaceFragment(fragment, rst.getBundle());
            } else {
                ActivityBridge.getImpl().addFragment(fragment, rst.getBundle());
            }
        } else if (rst.isReplaceFragment()) {
            ActivityBridge.getImpl().replaceFragment(fragment);
        } else {
            ActivityBridge.getImpl().addFragment(fragment);
        }
    }

    private void applyLayer(final VoiceSlaver.ProcessResult rst, final Layer layer) {
        if (null != view) {
            view.actionComplete(true);
        } else {
            L.e(TAG, "handleLayer2:iVoiceView is null!");
            destroy(false);
        }
        if (rst.isReplaceLayer()) {
            LayerManager.get().replace(layer, rst.getBundle());
        } else {
            LayerManager.get().add(layer, rst.getBundle());
        }
    }

    /**
     * When the result carries no Dialog, its action runs instead.
     */
    private void applyDialog(VoiceSlaver.ProcessResult rst) {
        if (null != view) {
            view.actionComplete(true);
        } else {
            L.e(TAG, "handleDialog2:iVoiceView is null!");
            destroy(false);
        }
        Dialog dialog = (Dialog) rst.getObject();
        if (null != dialog) {
            dialog.show();
        } else {
            rst.doAction();
        }
    }

    public SpeechSource getSpeechSource() {
        return speechSource;
    }

    public int getSpeechFrom() {
        return speechFrom;
    }

    /**
     * When waiting for a layer, it leaves true mirror, stops the overlay if the control type is
     * positive, sets the voice select page when connected without projection, switches the EC
     * front, and then decides on the main thread whether to wait. Otherwise it just posts the
     * runnable. With a null context the runnable never runs.
     */
    private void runWhenEcConnecting(Runnable run) {
        if(null != context){
            PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
            boolean ecVrConnected = MediaProjectService.getInstance().isTrueMirror();
            boolean isSwitchECFrontMulSelect = VoiceStateProxy.get().isWaitToLayer();
            if (isSwitchECFrontMulSelect) {
                if (ecVrConnected) {
                    MediaProjectService.getInstance().setTrueMirror(false);
                }
                if (MediaProjectService.getInstance().getControlType() > 0) {
                    FennoRaRVHelper.getInstance().stopOverLay(Integer.MAX_VALUE);
                }

                if (pxcForCar.isConnecting() && !MediaProjectService.getInstance().isProjectionConnected()) {
                    MirrorBasePresentation.setVoiceSelectPage(1);
                }

                pxcForCar.switchEc2Front(" runWhenEcConnecting: isSwitchMulSelect ");
                CBThreadPoolExecutor.runOnMainThread(() -> runWhenConnectedOrNow(pxcForCar, run));
            } else {
                CBThreadPoolExecutor.runOnMainThread(run);
            }
        } else {
            L.e(TAG, "runWhenEcConnecting context exception for null");
        }
    }

    /**
     * While connected without projection the runnable is held until projection connects; otherwise
     * it is posted to the main thread.
     */
    private void runWhenConnectedOrNow(PXCForCar pxcForCar, Runnable run) {
        if (pxcForCar.isConnecting() && !MediaProjectService.getInstance().isProjectionConnected()) {
            L.e(TAG, "runWhenEcConnecting need to switch front");
            // Defer until the projection is connected.
            AlraRenListenerForVoice.getInstance().addOnEasyConnectedDelay(run);
        } else {
            CBThreadPoolExecutor.runOnMainThread(run);

        }
    }

    private boolean hasProjection() {
        return MediaProjectService.getInstance().isProjectionConnected();
    }

    /**
     * Shared Exit result used when the cancel phrase is heard in multi-select.
     */
    private final VoiceSlaver.ProcessResult exitResult = new VoiceSlaver.ProcessResult() {
        @Override
        public VoiceSlaver.ProcessResultCode getResult() {
            return VoiceSlaver.ProcessResultCode.Exit;
        }

        @Override
        public Object getObject() {
            return null;
        }

        @Override
        public String getTTS() {
            // The conditions group as (projection and cover mode) or the Ni POI option, so the
            // option alone empties the text; otherwise the cancel and continue strings are joined.
            if (hasProjection() && PXCService.getInstance(context).getPXCForCar().isCoverMode()
                    || KeyConfig.sdkConfig().isShowPoiSelectOnNi()) {
                return "";
            }
            return context.getString(R.string.speech_multi_dialog_cancel)
                    + context.getString(R.string.speech_continue);
        }

        @Override
        public boolean isExit() {
            // Here projection is required for both cover mode and the Ni POI option; with a null
            // context the result counts as an exit.
            if(null != context){
                return hasProjection() && (PXCService.getInstance(context).getPXCForCar().isCoverMode()
                        || KeyConfig.sdkConfig().isShowPoiSelectOnNi());
            }else{
                return true;
            }
        }
    };

    /**
     * 0 until the first destroy finishes; it is set at the end of destroy.
     */
    public long getLastDestroyTime() {
        return lastDestroyTime;
    }

}
