/*
 * Turns events from a virtual machine into host-side actions. handleVmEvent routes each event by
 * type to a handler for VM start or shutdown, app process and resume changes, installs, crashes,
 * permission requests, custom JSON actions, location and media. On the audio side it holds one
 * host audio-focus request per VM package and records each holder in sets by focus kind. An
 * AudioFocusListener reacts to host focus changes by stopping, pausing, resuming or fading the VM
 * volume. VM media state is kept in VmMediaMetadata and VmPlaybackState objects, then pushed to a
 * MediaSession on a dedicated handler thread, to the car connection through PXCService and to
 * VmManager. The one instance is created lazily through getInstance, and its constructor registers
 * a playing-state receiver for the life of the process.
 */
package net.fennora.sytaren.vm;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galtator.event.VMOSEvent;
import com.galtator.model.VMOSProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.SoundMixTrack;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.music.MusicPlayerStatusManager;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_MUSIC_INFO;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_NOTIFY_MUSIC_INFO_COVER;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.util.VmLocationUpdater;
import net.fennora.sytaren.util.VmStatusUploader;
import net.fennora.sytaren.util.VmThreadPoolManager;
import net.fennora.sytaren.utils.L;

import org.json.JSONException;
import org.json.JSONObject;

public class VmEventHandler {
    protected static final String LOG_TAG = "HandleVmEvent";
    /**
     * Passed as the reason string to VmManager.shutdown when handleVmEvent receives
     * TYPE_VM_ABNORMAL_SHUTDOWN.
     */
    public static final String VM_ABNORMAL_SHUTDOWN_TYPE = "TYPE_VM_ABNORMAL_SHUTDOWN"; // 异常关机
    /**
     * Debounce delay for media session updates: each VM media event removes the pending
     * mediaSessionRunnable and posts it again after 100 ms, so a burst of events ends in one
     * update.
     */
    private static final int DEFAULT_DELAY_MS = 100;
    /**
     * Bounds of the VM volume fade: volumeUpdateListener multiplies the animated scale by 100, so
     * full volume maps to 100 and the ducked level of 0.5 maps to 50.
     */
    private static final float VOLUME_FULL = 1.0f;
    private static final float VOLUME_DUCKED = 0.5f;
    private static final int AUDIO_FOCUS_LEVEL_FOUR = 4;
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    /**
     * These values are passed as the type argument of abandonAudioFocus and record why focus is
     * dropped: GAIN when the package stops running, TRANSIENT when the VM abandons focus itself,
     * TRANSIENT_MAY_DUCK when another package takes GAIN, and EXCLUSIVE on a host focus loss.
     */
    private static final int AUDIO_FOCUS_GAIN = AudioManager.AUDIOFOCUS_GAIN; // 1
    private static final int AUDIO_FOCUS_TRANSIENT = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT; // 2
    private static final int AUDIO_FOCUS_TRANSIENT_MAY_DUCK = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK; // 3
    private static final int AUDIO_FOCUS_EXCLUSIVE = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE; // 4
    /**
     * The two resolution actions go both ways: they are matched against the "action" field of
     * custom VM events and are also the intent actions that setResolution and getResolution
     * broadcast into the VM.
     */
    public static final String ACTION_SET_RESOLUTION = "com.mideto.vmos.action.setResolution";
    public static final String ACTION_GET_RESOLUTION = "com.mideto.vmos.action.getResolution";
    public static final String ACTION_START_ACTIVITY = "com.mideto.vmos.action.START_ACTIVITY";

    /**
     * Holder idiom: class initialization runs only when getInstance first touches SingletonHolder,
     * so the constructor runs once, lazily, with no explicit locking.
     */
    private static class SingletonHolder {
        private static final VmEventHandler instance = new VmEventHandler();
    }

    /**
     * Static and atomic, so crash events on any thread count together. It is cleared by the
     * constructor and by every VM shutdown event, and handleVmCrashEvent shuts the VM down on the
     * third crash.
     */
    public static final AtomicInteger systemAppCrashCount = new AtomicInteger(0); // com.android.systemui / com.android.phone 崩溃计数

    /**
     * Set to the vmId of each TYPE_VM_START event, before the start state is handled.
     */
    private int startingVmId;

    /**
     * Host callbacks installed through the public setters; each stays null until set, and every
     * use below checks for null first.
     */
    private VMBridge.PermissionRequestCallback permissionRequestCallback;
    private VMBridge.SpeechAliveCallback speechAliveCallback;
    VMBridge.ResolutionCallback resolutionCallback;
    private VMBridge.OnRequestPermissionPageStatusCallback permissionPageCallback;

    /**
     * Clears the shared crash counter; the from string is used only in the log line.
     */
    public void resetSystemAppCrashCount(String from) {
        L.d(LOG_TAG, "resetSystemAppCrashCount: " + from);
        systemAppCrashCount.set(0);
    }

    /**
     * Reads "status" only on a successful event and only logs it.
     */
    private void onVmStatusChanged(int state, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == state) {
            int status = extras.getInt("status");
            L.w(LOG_TAG, "handleVmStatusChangedEvent: " + status);
        }
    }

    public static VmEventHandler getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * mediaHandler runs on its own "musicHandler" thread. MediaSession transport callbacks and the
     * debounced mediaSessionRunnable both run there, away from the thread that delivers VM events.
     */
    private final Handler mediaHandler;
    /**
     * Volatile because it is created under mediaSessionLock in requestAudioFocus, set to null in
     * releaseMediaSession, and read on the handler thread.
     */
    private volatile MediaSession mediaSession;
    private VmMediaMetadata mediaMetadata;
    /**
     * playbackState is updated only from packages that pass mUpdateMediaMetadataPackages and
     * drives isMusicPlaying and the car and session output. unfilteredPlaybackState is updated
     * from every media event and drives isAudioPlaying.
     */
    private VmPlaybackState playbackState;
    private VmPlaybackState unfilteredPlaybackState;

    /**
     * The animator fields are built by their initializers before this body runs, so both animators
     * can be given their 500 ms duration and the shared volume listener here.
     */
    private VmEventHandler() {
        resetSystemAppCrashCount(LOG_TAG);
        fadeOutAnimator.setDuration(500);
        fadeOutAnimator.addUpdateListener(volumeUpdateListener);
        fadeInAnimator.setDuration(500);
        fadeInAnimator.addUpdateListener(volumeUpdateListener);
        // The thread is started and never quit, which fits a singleton that lives as long as the
        // process.
        HandlerThread musicHandlerThread = new HandlerThread("musicHandler");
        musicHandlerThread.start();
        mediaHandler = new Handler(musicHandlerThread.getLooper());

        // 注册 VM 播放状态广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mideto.vm.playing");
        // From API 26 the flags overload is used with RECEIVER_EXPORTED so the "playing" broadcast
        // can arrive from outside this app; older releases use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MainApplication.getInstance().registerReceiver(mPlayingReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            MainApplication.getInstance().registerReceiver(mPlayingReceiver, filter);
        }
        L.d(LOG_TAG, "HandleVmEvent: registerReceiver " + mPlayingReceiver);
    }

    /**
     * Called only from requestAudioFocus, while mediaSessionLock is held. It builds an active
     * session whose transport commands, such as those from a Bluetooth head unit, go both to
     * SoundMixTrack and to the VM through mediaDispatch. The callbacks run on mediaHandler.
     */
    private void initMediaSession() {
        L.d(LOG_TAG, "initMediaSession: ");
        // A new VmPlaybackState replaces any earlier one, so a recreated session starts from
        // default playback state until the next VM media event.
        playbackState = new VmPlaybackState();
        mediaSession = new MediaSession(MainApplication.getInstance(), "twinspaceMediaSession");
        mediaSession.setPlaybackState(playbackState.toPlaybackState());
        mediaSession.setActive(true);
        mediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public void onPause() {
                L.d(LOG_TAG, "MediaSession.Callback onPause");
                SoundMixTrack.getInstance().onBluetoothCmdPause("onPause");
                VmManager.getInstance().mediaDispatch("pause");
                // Muting is always broadcast, but the unmute in onPlay goes through the setVmMute
                // checks and can be refused when the car link is down or speech is active.
                setVmMute(true, "MediaSession onPause");
            }

            @Override
            public void onPlay() {
                L.d(LOG_TAG, "MediaSession.Callback onPlay");
                SoundMixTrack.getInstance().onBluetoothCmdPlay("onPlay");
                VmManager.getInstance().mediaDispatch("play");
                setVmMute(false, "MediaSession onPlay");
            }

            @Override
            public void onSkipToNext() {
                L.d(LOG_TAG, "MediaSession.Callback onSkipToNext");
                SoundMixTrack.getInstance().onBluetoothCmdNext("onSkipToNext");
                VmManager.getInstance().mediaDispatch("next");
            }

            @Override
            public void onSkipToPrevious() {
                L.d(LOG_TAG, "MediaSession.Callback onSkipToPrevious");
                SoundMixTrack.getInstance().onBluetoothCmdPrevious("onSkipToPrevious");
                VmManager.getInstance().mediaDispatch("previous");
            }

            @Override
            public void onStop() {
                L.d(LOG_TAG, "MediaSession.Callback onStop");
                SoundMixTrack.getInstance().onBluetoothCmdStop("onStop");
                VmManager.getInstance().mediaDispatch("stop");
            }
        }, mediaHandler);
    }

    /**
     * When the VM is not running or no media state has arrived yet, a blank music info (empty
     * texts, length 0, play state 2, page -1) is queued, but only while the car connection is
     * connecting. Otherwise updateMediaInfo sends the current state.
     */
    void syncMusicInfoToCar(boolean isRunning) {
        L.d(LOG_TAG, "syncMusicInfo2Car() isRunning:" + isRunning + ", isPlaying:" + isMusicPlaying() + ", mMediaMetadata:" + mediaMetadata + " ,mPlaybackState:" + playbackState);
        if (!isRunning || null == mediaMetadata || null == playbackState) {
            final PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
            if (pxcForCar.isConnecting()) {
                ECP_P2C_MUSIC_INFO cmd = new ECP_P2C_MUSIC_INFO(MainApplication.getInstance());
                cmd.setTitle("");
                cmd.setArtist("");
                cmd.setLength(0);
                cmd.setAlbum("");
                cmd.setPlayStats(2);
                cmd.setPage(-1);
                pxcForCar.addSendCmdIfConnected(cmd);
            }
        } else {
            updateMediaInfo();
        }
    }

    /**
     * True when the music source reported by the callback is non-null and differs from the fixed
     * own-package string compared here.
     */
    private boolean isCurrentSourceExternal() {
        String currentMusicSource = getCurrentMusicSource();
        if (null != currentMusicSource && !currentMusicSource.equals("net.fennora")) {
            return true;
        }
        return false;
    }

    /**
     * True only when the source is external, a metadata filter is set, and some GAIN or TRANSIENT
     * focus holder is outside that filter. Example: filter {A}, focus-gain holders {B}: B is not
     * in the filter, so the result is true. An empty filter always gives false.
     */
    private boolean needsMetadataUpdate() {
        if (isCurrentSourceExternal()) {
            if (mUpdateMediaMetadataPackages.isEmpty()) {
                return false;
            } else {
                for (String focusGainPackage : focusGainPackages) {
                    if (!mUpdateMediaMetadataPackages.contains(focusGainPackage)) {
                        return true;
                    }
                }
                for (String transientPackage : transientPackages) {
                    if (!mUpdateMediaMetadataPackages.contains(transientPackage)) {
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * Order matters here. unfilteredPlaybackState is updated before the package filter, so
     * isAudioPlaying sees every package. Only packages that pass the filter update the metadata
     * and playback state that go to the session and the car. An event that reports a pause from a
     * package other than the current music source stops before any update is posted.
     */
    private void handleVmMediaSessionEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            final String packageName = extras.getString("package_name");
            String currentMusicSource = getCurrentMusicSource();
            if (null == unfilteredPlaybackState) {
                unfilteredPlaybackState = new VmPlaybackState();
            }
            unfilteredPlaybackState.updateFromBundle(extras);
            // An empty filter accepts every package; a non-empty one drops events from packages
            // outside it.
            if (!mUpdateMediaMetadataPackages.isEmpty() && !mUpdateMediaMetadataPackages.contains(packageName)) {
                L.e(LOG_TAG, "handleVmMediaSessionEvent() return because packageName:" + packageName + " mUpdateMediaMetadataPackages:" + mUpdateMediaMetadataPackages);
                return;
            }
            if (null == mediaMetadata) {
                mediaMetadata = new VmMediaMetadata();
            }
            mediaMetadata.updateFromBundle(extras);
            if (null == playbackState) {
                playbackState = new VmPlaybackState();
            }
            playbackState.updateFromBundle(extras);
            // A playing state from an accepted package asks to unmute the VM; setVmMute may still
            // refuse.
            if (isMusicPlaying()) {
                setVmMute(false, "handleVmMediaSessionEvent isMusicPlaying");
            }

            if (!isMusicPlaying() && !TextUtils.equals(currentMusicSource, packageName)) {
                // 非当前音乐源收到pause状态，无需继续处理
                L.w(LOG_TAG, "handleVmMediaSessionEvent: pause, not currentMusicSource, return!" +
                        " packageName=" + packageName +" ,currentMusicSource=" + currentMusicSource + " ,isStateChanged=" + mediaMetadata.isStateChanged());
                return;
            }
            // Removing before posting keeps at most one pending update, sent 100 ms after the last
            // event of a burst.
            mediaHandler.removeCallbacks(mediaSessionRunnable);
            mediaHandler.postDelayed(mediaSessionRunnable, DEFAULT_DELAY_MS);
        } else if (VMOSEvent.STATE_FAILURE == eventState) {
            int code = extras.getInt("code");
            String message = extras.getString("message");
            L.w(LOG_TAG, "handleVmMediaSessionEvent: code=" + code + " ,message=" + message);
        }
    }

    /**
     * Runs on mediaHandler. It pushes the state to the host MediaSession, then to the car through
     * updateMediaInfo, then to VmManager listeners, all from the same snapshot moment.
     */
    private final Runnable mediaSessionRunnable = new Runnable() {
        @Override
        public void run() {
            sendMediaSessionUpdate();
            updateMediaInfo();
            VmManager.getInstance().dispatchMusicInfo(mediaMetadata, playbackState);
        }
    };

    /**
     * Guards creation, use and release of mediaSession, which happen on the VM event thread, the
     * media handler thread and the audio focus listener's thread.
     */
    private final Lock mediaSessionLock = new ReentrantLock();

    /**
     * Reads both fields into locals first so a concurrent replacement cannot change them halfway.
     * The null check is repeated under the lock because releaseMediaSession can set the session to
     * null between the first check and lock().
     */
    private synchronized void sendMediaSessionUpdate() {
        VmMediaMetadata metadata = mediaMetadata;
        VmPlaybackState playback = playbackState;
        if (metadata == null || playback == null || mediaSession == null) return;
        mediaSessionLock.lock();
        try {
            if (mediaSession == null) return;
            mediaSession.setMetadata(metadata.toMediaMetadata());
            L.d(LOG_TAG, String.format("send2Bluetooth() MediaSession.setMetadata() %s", metadata));

            PlaybackState playbackStatePro = playback.toPlaybackState();
            mediaSession.setPlaybackState(playbackStatePro);
            L.d(LOG_TAG, String.format("send2Bluetooth() MediaSession.setPlaybackState() %s", playbackStatePro));
        } finally {
            mediaSessionLock.unlock();
        }
    }

    /**
     * Used on uninstall and on process end, so the session is released only when the departing
     * package is the current music source.
     */
    public void releaseIfCurrentSource(String packageName) {
        if (TextUtils.equals(getCurrentMusicSource(), packageName)) {
            releaseMediaSession();
        }
    }

    /**
     * Removing the pending runnable first stops a debounced update from being posted for a session
     * about to go away. The field is set to null so the next GAIN focus request in
     * requestAudioFocus builds a new session.
     */
    private void releaseMediaSession() {
        mediaHandler.removeCallbacks(mediaSessionRunnable);
        L.d(LOG_TAG, "releaseMediaSession: removeCallbacks mMediaSessionRunnable=" + mediaSessionRunnable.hashCode());
        if (mediaSession != null) {
            mediaSessionLock.lock();
            try {
                L.d(LOG_TAG, "releaseMediaSession:");
                mediaSession.setActive(false);
                mediaSession.release();
                mediaSession = null;
            } finally {
                mediaSessionLock.unlock();
            }
        }
    }

    /**
     * Every crash is logged and written to LogWriter, but only crashes of the two system processes
     * named below raise the counter.
     */
    private void handleVmCrashEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            String crashType = extras.getString("crash_type");
            String processName = extras.getString("process_name");
            String stackTrace = extras.getString("stack_trace");
            L.e(LOG_TAG, "handleVmCrashEvent: crashType=" + crashType + " ,processName=" + processName + " ,stackTrace=" + stackTrace, true);
            LogWriter.getInstance().writeLine("handleVmCrashEvent: [FLUSH LOG] crashType=" + crashType + " ,processName=" + processName, true);
            if (TextUtils.equals(processName, "com.android.systemui") || TextUtils.equals(processName, "com.android.phone")) {
                // 累计崩溃超过 2 次时关闭虚拟机
                int crashCount = systemAppCrashCount.addAndGet(1);
                L.w(LOG_TAG, "handleVmCrashEvent: mSystemAppCrashCount=" + crashCount);
                // With the count above 2, the third such crash since the last reset calls
                // shutdown; crashes one and two are only logged.
                if (crashCount > 2) {
                    VmManager.getInstance().shutdown(false, true, "handleVmCrashEvent");
                }
            }
        }
    }

    /**
     * optString returns an empty string for missing keys, so the callback always gets non-null
     * values. The callback is invoked on the main thread, and the event is dropped when no
     * callback is set.
     */
    private void handleVmResolutionEvent(String action, JSONObject extras) {
        L.d(LOG_TAG, "handleVmResolutionEvent:");
        final String packageName = extras.optString("packageName");
        final String resolutionType = extras.optString("resolutionType");
        final String dpiRatio = extras.optString("dpiRatio");
        if (resolutionCallback != null) {
            VmThreadPoolManager.postOnMainThread(() -> {
                if (TextUtils.equals(action, ACTION_SET_RESOLUTION)) {
                    resolutionCallback.onSetResolution(packageName, resolutionType, dpiRatio);
                } else if (TextUtils.equals(action, ACTION_GET_RESOLUTION)) {
                    resolutionCallback.onGetResolution(packageName, resolutionType, dpiRatio);
                }
            });
        }
    }


    /**
     * Missing JSON keys become empty strings before the start request reaches VmManager.
     */
    private void handleVmStartActivityEvent(JSONObject extras) {
        L.d(LOG_TAG, "handleVmStartActivityEvent:");
        final String packageName = extras.optString("packageName");
        final String activityClass = extras.optString("activityClass");
        final String callerPackage = extras.optString("callerPackage");
        VmManager.getInstance().notifyToStartApp(new VMBridge.VmToStartActivityInfo(packageName, activityClass, callerPackage));
    }

    private void handleVmRotateEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            int orientation = extras.getInt("vm_orientation");
            int rotate = extras.getInt("vm_rotate");
        } else if (VMOSEvent.STATE_FAILURE == eventState) {
            int code = extras.getInt("code");
            String message = extras.getString("message");
            L.w(LOG_TAG, "handleVmRotateEvent: code=" + code + " ,message=" + message);
        }
    }

    /**
     * STATE_START reports launch progress 0 and STATE_SUCCEED reports 100. On success
     * mAudioPlaying is also cleared, so a playing flag from an earlier VM run does not carry over.
     */
    private void handleVmStartEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_START == eventState) {
            VmManager.getInstance().notifyStartVmProgress(VMBridge.StartVmStep.Launch, 0);
        } else if (VMOSEvent.STATE_SUCCEED == eventState) {
            mAudioPlaying.set(false);
            VmManager.getInstance().notifyStartVmProgress(VMBridge.StartVmStep.Launch, 100);
        } else if (VMOSEvent.STATE_FAILURE == eventState) {
            int code = extras.getInt("code");
            String message = extras.getString("message");
            L.e(LOG_TAG, "handleVmStartEvent: code=" + code + " ,message=" + message);
            // For this code the method returns before notifyStartVmError, so no start error
            // reaches the listeners.
            if (code == 10002) {
                // Vm已经处于开机状态不提示
                L.w(LOG_TAG, "handleVmStartEvent: 当前已处于开机状态");
                return;
            }
            VmManager.getInstance().notifyStartVmError(VMBridge.StartVmStep.Launch, code, message);
        }
    }

    /**
     * Denied permissions are split in two. CAMERA, fine and coarse location and RECORD_AUDIO need
     * a host grant and go to the request callback. Every other permission is put in the result map
     * at once with "0". When nothing needs a host grant, the map is reported straight away;
     * otherwise PermissionResultHandler carries it and PermissionResultTask reports it after the
     * host request.
     */
    private void handleVmPermissionEvent(Bundle extras) {
        final String packageName = extras.getString("package_name");
        final String appName = extras.getString("app_name");
        String[] deniedPermissionArray = extras.getStringArray("denied_permission_array");
        L.d(LOG_TAG, "handleVmPermissionEvent: " + appName + "(" + packageName + ") deniedPermissionArray: " + Arrays.toString(deniedPermissionArray));
        // A mutable copy is needed because Arrays.asList gives a fixed-size list whose remove
        // would throw. remove(Object) drops only the first matching entry.
        List<String> permissionList = new ArrayList<>(Arrays.asList(deniedPermissionArray));
        List<String> requestPermissionList = new ArrayList<>();
        // 需向用户申请的权限
        for (String deniedPermission : deniedPermissionArray) {
            if (TextUtils.equals(deniedPermission, android.Manifest.permission.CAMERA)
                    || TextUtils.equals(deniedPermission, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    || TextUtils.equals(deniedPermission, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    || TextUtils.equals(deniedPermission, android.Manifest.permission.RECORD_AUDIO)) {
                requestPermissionList.add(deniedPermission);
                permissionList.remove(deniedPermission);
            }
        }
        // 其余权限直接上报为 0
        final Map<String, String> grantResultMap = new LinkedHashMap<>();
        for (String permission : permissionList) {
            // "0" uses the same encoding as PackageManager.PERMISSION_GRANTED, which
            // PermissionResultTask later writes for real host results.
            grantResultMap.put(permission, String.valueOf(0));
        }
        if (requestPermissionList.size() > 0) {
            final String[] requestPermissionArray = new String[requestPermissionList.size()];
            requestPermissionList.toArray(requestPermissionArray);
            L.d(LOG_TAG, "handleVmPermissionEvent: requestPermissionArray=" + Arrays.toString(requestPermissionArray));
            L.d(LOG_TAG, "handleVmPermissionEvent: mPermissionRequestCallback=" + permissionRequestCallback);
            if (permissionRequestCallback != null) {
                permissionRequestCallback.requestPermission(requestPermissionArray, 100, new PermissionResultHandler(this, packageName, requestPermissionArray, grantResultMap));
            }
        } else {
            // 上报权限
            L.d(LOG_TAG, "handleVmPermissionEvent: setPermissionGrantResults: grantResultMap= " + grantResultMap);
            VmosRomSingleton.getInstance().setPermissionGrantResults(grantResultMap);
        }
    }

    /**
     * The "data" extra is a JSON object whose "action" field picks the handler. Actions that match
     * no constant are ignored, and malformed JSON is only logged.
     */
    private void handleVmCustomEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            String data = extras.getString("data");
            if (TextUtils.isEmpty(data)) {
                L.w(LOG_TAG, "handleVmCustomEvent：data isEmpty");
                return;
            }
            L.d(LOG_TAG, "handleVmCustomEvent: " + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String action = jsonObject.optString("action");
                if (TextUtils.equals(action, ACTION_SET_RESOLUTION) || TextUtils.equals(action, ACTION_GET_RESOLUTION)) {
                    handleVmResolutionEvent(action, jsonObject);
                } else if (TextUtils.equals(action, ACTION_START_ACTIVITY)) {
                    handleVmStartActivityEvent(jsonObject);
                }
            } catch (JSONException e) {
                L.e(LOG_TAG, "handleVmCustomEvent: " + e);
            }
        } else if (VMOSEvent.STATE_FAILURE == eventState) {
            int code = extras.getInt("code");
            String message = extras.getString("message");
            L.w(LOG_TAG, "handleVmCustomEvent: code=" + code + " ,message=" + message);
        }
    }

    /**
     * Holds the state of one permission request: the package, the permissions asked of the host
     * and the result map already holding the "0" entries. It is static, so it reaches the handler
     * only through the explicit eventHandler field.
     */
    private static class PermissionResultHandler implements VMBridge.PermissionResultCallback {

        final VmEventHandler eventHandler;
        final String packageName;
        final String[] permissions;
        final Map<String, String> grantResultMap;

        PermissionResultHandler(VmEventHandler eventHandler, String packageName, String[] permissions, Map<String, String> grantResultMap){
            this.eventHandler = eventHandler;
            this.packageName = packageName;
            this.permissions = permissions;
            this.grantResultMap = grantResultMap;
        }

        @Override
        public void onReadyRequest(String[] permissions) {
            int status = 0;
            for (String permission : permissions) {
                if (TextUtils.equals(permission, android.Manifest.permission.CAMERA)) {
                    status |= 0x400;
                } else if (TextUtils.equals(permission, android.Manifest.permission.RECORD_AUDIO)) {
                    status |= 0x100;
                }
            }
            eventHandler.notifyPermissionPageStatus(packageName, status);
        }

        /**
         * The result is handled on the VmThreadPoolManager pool, not on the thread that delivered
         * the callback.
         */
        private void postPermissionResult(boolean isRequestOk, boolean notifyPermissionPageStatus) {
            VmThreadPoolManager.getInstance().executeTask(new PermissionResultTask(this, isRequestOk, notifyPermissionPageStatus));
        }

        @Override
        public void onResult(boolean isRequestOk) {
            postPermissionResult(isRequestOk, false);
        }

        @Override
        public void onCarBackground() {
            postPermissionResult(false, true);
        }
    }

    /**
     * Does not trust isRequestOk, which is only logged: it asks the host for the real grant state
     * of each requested permission and reports that. Drivers are enabled again only for granted
     * permissions.
     */
    private static class PermissionResultTask implements Runnable {

        final PermissionResultHandler resultHandler;
        final boolean isRequestOk;
        final boolean shouldNotifyPage;

        PermissionResultTask(PermissionResultHandler resultHandler, boolean isRequestOk, boolean shouldNotifyPage){
            this.resultHandler = resultHandler;
            this.isRequestOk = isRequestOk;
            this.shouldNotifyPage = shouldNotifyPage;
        }

        @Override
        public void run() {
            L.d(LOG_TAG, "handleVmPermissionEvent: onResult: isRequestOk=" + isRequestOk);
            int status = 0;
            final int[] grantResults = checkPermissions(MainApplication.getInstance(), resultHandler.permissions);
            /* 上报权限 */
            if (grantResults == null || grantResults.length != resultHandler.permissions.length) {
                L.e(LOG_TAG, "handleVmPermissionEvent: getPermissionGrant: invalid grantResults!!!");
            } else {
                try {
                    for (int i = 0; i < resultHandler.permissions.length; i++) {
                        resultHandler.grantResultMap.put(resultHandler.permissions[i], String.valueOf(grantResults[i]));
                    }
                    L.d(LOG_TAG, "handleVmPermissionEvent: getPermissionGrant: grantResultMap= " + resultHandler.grantResultMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            L.d(LOG_TAG, "handleVmPermissionEvent: setPermissionGrantResults: grantResultMap= " + resultHandler.grantResultMap);
            VmosRomSingleton.getInstance().setPermissionGrantResults(resultHandler.grantResultMap);
            /* 动态使能VM驱动 */
            List<String> driverTypeList = new ArrayList<>();
            for (int i = 0; i < resultHandler.permissions.length; i++) {
                assert grantResults != null;
                int grantResult = grantResults[i];
                String permission = resultHandler.permissions[i];
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    if (TextUtils.equals(permission, android.Manifest.permission.CAMERA)) {
                        driverTypeList.add(VMOSProperty.KEY_DRIVER_TYPE_CAMERA);
                    } else if (TextUtils.equals(permission, android.Manifest.permission.RECORD_AUDIO)) {
                        driverTypeList.add(VMOSProperty.KEY_DRIVER_TYPE_AUDIO);
                    } else if (TextUtils.equals(permission, android.Manifest.permission.ACCESS_FINE_LOCATION) || TextUtils.equals(permission, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        driverTypeList.add(VMOSProperty.KEY_DRIVER_TYPE_LOCATION);
                    }
                } else {
                    /* 请求权限页面状态 */
                    if (TextUtils.equals(permission, android.Manifest.permission.CAMERA)) {
                        status |= 0x400;
                    } else if (TextUtils.equals(permission, android.Manifest.permission.RECORD_AUDIO)) {
                        status |= 0x100;
                    }
                }
            }
            // reinitializeDriver is skipped when nothing relevant was granted.
            if (driverTypeList.size() > 0) {
                VmosRomSingleton.getInstance().reinitializeDriver(driverTypeList);
            }
            if (shouldNotifyPage) {
                resultHandler.eventHandler.notifyPermissionPageStatus(resultHandler.packageName, status);
            }
        }
    }

    /**
     * False whenever no callback is installed.
     */
    private boolean isSpeechAlive() {
        return speechAliveCallback != null && speechAliveCallback.isSpeechAlive();
    }

    /**
     * Returns one Context.checkSelfPermission result per permission, in the same order, or null
     * for an empty array.
     */
    private static int[] checkPermissions(Context context, String[] permissions) {
        int length;
        if ((length = permissions.length) == 0) {
            return null;
        }
        int[] grantResults = new int[length];
        for (int i = 0; i < length; i++) {
            grantResults[i] = context.checkSelfPermission(permissions[i]);
        }
        return grantResults;
    }

    /**
     * A zero status is dropped. Otherwise bit 8 is added while ActivityStackManager reports the
     * app not started. Example: a denied camera permission gives 0x400, and with the app not
     * started that becomes 0x408 before it reaches the callback.
     */
    private void notifyPermissionPageStatus(String packageName, int status) {
        if (status > 0) {
            if (!ActivityStackManager.getInstance().isAppStarted()) {
                status = status | 8;
            }
            if (permissionPageCallback != null) {
                permissionPageCallback.onRequestPermissionPageStatus(packageName, status);
            }
        }
    }

    /**
     * Only success is passed on, as STATE_INSTALLED; failures are logged with their code.
     */
    private void handleVmAppInstallEvent(int eventState, Bundle extras) {
        String appName = extras.getString("app_name");
        String packageName = extras.getString("package_name");
        String message = extras.getString("message");
        L.w(LOG_TAG, "handleVmAppOnInstallEvent: appName=" + appName + " ,packageName=" + packageName + " ,message=" + message + ",state=" + eventState);
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            VmManager.getInstance().dispatchInstallAppState(packageName, VMBridge.InstallAppInfo.STATE_INSTALLED);
        } else if (VMOSEvent.STATE_FAILURE == eventState) {
            int code = extras.getInt("code");
            L.w(LOG_TAG, "handleVmAppOnInstallEvent: code=" + code + " ,message=" + message);
        }
    }

    /**
     * After a successful uninstall the media session is released if the removed package was the
     * current music source.
     */
    private void handleVmAppUninstallEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            String packageName = extras.getString("package_name");
            releaseIfCurrentSource(packageName);
        } else if (VMOSEvent.STATE_FAILURE == eventState) {
            int code = extras.getInt("code");
            String message = extras.getString("message");
            L.w(LOG_TAG, "handleVmAppOnUnInstallEvent: code=" + code + " ,message=" + message);
        }
    }


    /**
     * Entry point for VM events. TYPE_VM_START records the VM id and reports progress. Both
     * shutdown types clear the crash counter and end with onVmShutDown. Every other type goes
     * through the branch chain below, and types that match no branch are only logged.
     */
    protected void handleVmEvent(int vmId, int eventType, int eventState, final Bundle extras) {
        L.d(LOG_TAG, "handleVmEvent() type=" + eventType + " state=" + eventState + " extras=" + extras);
        if (eventType == VMOSEvent.TYPE_VM_START) {
            startingVmId = vmId;
            // VM启动事件
            handleVmStartEvent(eventState, extras);
        } else {
            if (eventType == VMOSEvent.TYPE_VM_SHUTDOWN ||
                    eventType == VMOSEvent.TYPE_VM_ABNORMAL_SHUTDOWN) {
                resetSystemAppCrashCount("VMOSEvent:" + eventType);
                // VM关闭事件（正常与非正常）
                if (VMOSEvent.TYPE_VM_ABNORMAL_SHUTDOWN == eventType) {
                    // 非正常关机
                    if (!VmManager.getInstance().isShutdownBySelf()) {
                        VmStatusUploader.getInstance().reportAbnormalShutdown(VmosRomSingleton.getInstance().getFailureReason(null));
                    }
                    VmManager.getInstance().shutdown(false, !VmManager.getInstance().isShutdownBySelf(), VM_ABNORMAL_SHUTDOWN_TYPE);
                }
                VmManager.getInstance().onVmShutDown();
                return;
            }
            // Play and stop events are routed too, but handleVmAudioEvent acts only on focus
            // request and abandon, so those two are just logged there.
            if (eventType == VMOSEvent.TYPE_AUDIO_FOCUS_REQUEST
                    || eventType == VMOSEvent.TYPE_AUDIO_FOCUS_ABANDON
                    || eventType == VMOSEvent.TYPE_AUDIO_PLAY
                    || eventType == VMOSEvent.TYPE_AUDIO_STOP) {
                handleVmAudioEvent(eventType, extras);
            } else if (eventType == VMOSEvent.TYPE_AUDIO_SOCKET_CONNECTED) {
                VmAudioForwardProcess.getInstance().handleVmAudioSocketConnectedEvent(extras);
            } else if (eventType == VMOSEvent.TYPE_APP_PROCESS_START) {
                handleVmAppProcessStartEvent(eventState, extras);
            } else if (eventType == VMOSEvent.TYPE_APP_PROCESS_END) {
                // A process end also removes the VM location listener, using the same extras as
                // TYPE_LOCATION_REMOVE.
                handleVmAppProcessEndEvent(eventState, extras);
                // 虚拟机位置信息
                VmLocationUpdater.getInstance().removeLocationListener(extras);
            } else if (eventType == VMOSEvent.TYPE_APP_RESUME) {
                // 当前app前台通知
                handleVmAppResumeEvent(eventState, extras);
            } else if (eventType == VMOSEvent.TYPE_APP_INSTALL) {
                // 安装应用结果
                handleVmAppInstallEvent(eventState, extras);
            } else if (eventType == VMOSEvent.TYPE_APP_UNINSTALL) {
                // APP卸载结果通知
                handleVmAppUninstallEvent(eventState, extras);
            } else if (eventType == VMOSEvent.TYPE_APP_CRASH) {
                handleVmCrashEvent(eventState, extras);
            } else if (eventType == VMOSEvent.TYPE_PERMISSION_REQUEST) {
                // 虚拟机权限管理
                handleVmPermissionEvent(extras);
            } else if (eventType == 1020) {
                // 忽略
            } else if (eventType == VMOSEvent.TYPE_ROTATE) {
                // 屏幕旋转角度检测
                handleVmRotateEvent(eventState, extras);
            } else if (eventType == VMOSEvent.TYPE_MEDIA_SESSION) {
                // 虚拟机音乐播放
                handleVmMediaSessionEvent(eventState, extras);
            } else if (eventType == VMOSEvent.TYPE_CUSTOM) {
                // 虚拟机自定义过程通知
                handleVmCustomEvent(eventState, extras);
            } else if (eventType == VMOSEvent.TYPE_LOCATION_REQUEST) {
                String packageName = extras.getString("package_name");
                // 虚拟机位置信息
                L.d(LOG_TAG, "handleVmEvent: 虚拟机申请定位 "+extras.toString());
                VmLocationUpdater.getInstance().addLocationListener(extras);
            } else if (eventType == VMOSEvent.TYPE_LOCATION_REMOVE) {
                // 虚拟机位置信息
                L.d(LOG_TAG, "handleVmEvent: 虚拟机移除定位监听  "+extras.getString("package_name"));
                VmLocationUpdater.getInstance().removeLocationListener(extras);
            }
        }
    }

    /**
     * Focus requests from BAIDU_MAP_PACKAGE are filtered. TRANSIENT requests from it are always
     * ignored. A TRANSIENT_MAY_DUCK request is ignored while the VM plays no audio and
     * baiduFirstFocusRequest is still set; otherwise it clears the flag so later ones pass.
     * Example: the app starts (flag true), requests may-duck with nothing playing and is ignored;
     * after mAudioPlaying turns true the next request passes and clears the flag.
     */
    private void handleVmAudioEvent(int eventType, Bundle extras) {
        L.w(LOG_TAG, "handleVmAudioEvent: type=" + VMOSEvent.valueToString(eventType) + VMOSEvent.bundleToPrintString(extras));
        if (VMOSEvent.TYPE_AUDIO_FOCUS_REQUEST == eventType) {
            int durationHint = extras.getInt("duration_hint");
            String packageName = extras.getString("package_name");

            if (TextUtils.equals(packageName, BAIDU_MAP_PACKAGE)) {
                if (durationHint == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
                    // 忽略百度初次启动导航时，外放音乐
                    L.w(LOG_TAG, "handleVmAudioEvent: ignore BaiduMap startup AUDIOFOCUS_GAIN_TRANSIENT");
                    return;
                } else if (durationHint == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
                    // 忽略百度初次启动导航时，外放音乐
                    L.d(LOG_TAG, "handleVmAudioEvent: mAudioPlaying.get()=" + mAudioPlaying.get() + " ,mBaiduMapFirstRequestAudioFocus3=" + baiduFirstFocusRequest);
                    if (!mAudioPlaying.get() && baiduFirstFocusRequest) {
                        L.w(LOG_TAG, "handleVmAudioEvent: ignore BaiduMap startup AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                        return;
                    }
                    setBaiduFirstFocusRequest(false, "TYPE_ROM_AUDIO_FOCUS_REQUEST");
                }
            }
            requestAudioFocus(packageName, durationHint);
        } else if (VMOSEvent.TYPE_AUDIO_FOCUS_ABANDON == eventType) {
            String packageName = extras.getString("package_name");
            // Abandon events from the VM use the TRANSIENT type, which abandonAudioFocus does not
            // treat as a playback loss, so the VM's playback state and car info stay as they are.
            abandonAudioFocus(packageName, AUDIO_FOCUS_TRANSIENT);
        }
    }

    /**
     * The map value is an AudioFocusRequest from API 26 and an AudioFocusListener below it,
     * matching what requestAudioFocus stores; res stays 0 when nothing is stored for the package.
     * The package leaves every focus set, and the navi and call flags drop once their sets are
     * empty. Only MAY_DUCK and EXCLUSIVE abandons from packages that pass the metadata filter mark
     * playback as lost and refresh the car info; MAY_DUCK also sends "stop" to the VM.
     */
    private void abandonAudioFocus(String packageName, int type) {
        AudioManager audioManager = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        int res = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = (AudioFocusRequest) audioFocusRequests.get(packageName);
            if (audioFocusRequest != null) {
                res = audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        } else {
            AudioFocusListener audioFocusListener = (AudioFocusListener) audioFocusRequests.get(packageName);
            if (audioFocusListener != null) {
                res = audioManager.abandonAudioFocus(audioFocusListener);
            }
        }
        L.d(LOG_TAG, "abandonAudioFocus() packageName=" + packageName + ", type:" + type + " ,res=" + res);
        // Bookkeeping is removed even when nothing was stored or AudioManager refused, so the sets
        // always drop the package.
        audioFocusRequests.remove(packageName);
        focusGainPackages.remove(packageName);
        duckPackages.remove(packageName);
        transientPackages.remove(packageName);
        if (duckPackages.isEmpty()) {
            setVmNaviSpeaking(false);
        }
        if (transientPackages.isEmpty()) {
            setVmCallSpeaking(false);
        }
        if (null != musicInfoStatusCallback) {
            musicInfoStatusCallback.onAudioFocusAbandon(packageName);
        }
        if (mUpdateMediaMetadataPackages.isEmpty() || mUpdateMediaMetadataPackages.contains(packageName)) {
            if (type == AUDIO_FOCUS_TRANSIENT_MAY_DUCK || type == AUDIO_FOCUS_EXCLUSIVE) {
                if (null != playbackState) {
                    playbackState.onAudioFocusLoss();
                }
                if (type == AUDIO_FOCUS_TRANSIENT_MAY_DUCK) {
                    VmManager.getInstance().mediaDispatch("stop");
                }
                updateMediaInfo();
            }
        }
    }

    /**
     * Brings runningApps in line with the VM's list of running user packages. Stale entries are
     * removed, and new ones are appended so existing entries keep their recency order. Focus held
     * for packages no longer running is abandoned with the GAIN type, which leaves playback state
     * alone, and stoppedPackages is pruned the same way. Removing while iterating works because
     * the copy-on-write iterators work on a snapshot and ConcurrentHashMap's key set allows it.
     */
    private List<String> updateRunningApp() {
        L.d(LOG_TAG, "updateRunningApp");
        List<String> userPackageNames = VmosRomSingleton.getInstance().getRunningUserPackageNames();
        for (String runningApp : runningApps) {
            if (!userPackageNames.contains(runningApp)) {
                runningApps.remove(runningApp);
            }
        }
        for (String userPackage : userPackageNames) {
            if (!runningApps.contains(userPackage)) {
                runningApps.add(userPackage);
            }
        }

        for (String audioFocusRequestPackage : audioFocusRequests.keySet()) {
            if (!userPackageNames.contains(audioFocusRequestPackage)) {
                abandonAudioFocus(audioFocusRequestPackage, AUDIO_FOCUS_GAIN);
            }
        }

        for (String stoppedPackage : stoppedPackages) {
            if (!userPackageNames.contains(stoppedPackage)) {
                stoppedPackages.remove(stoppedPackage);
            }
        }
        return userPackageNames;
    }

    /**
     * Both animators share volumeUpdateListener, and their start values are reset to the current
     * volumeScale before each start, so a fade continues from wherever the last one stopped.
     */
    private final ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(VOLUME_FULL, VOLUME_DUCKED);
    private final ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(VOLUME_DUCKED, VOLUME_FULL);

    /**
     * Each frame stores the scale and sets the VM volume to the scale times 100, truncated.
     * Example: 0.755 becomes 75.
     */
    ValueAnimator.AnimatorUpdateListener volumeUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            volumeScale = (float) valueAnimator.getAnimatedValue();
            int vmVolume = (int) (volumeScale * 100);
            VmManager.getInstance().adjustVolume(vmVolume);

        }
    };

    /**
     * Keyed by VM package. From API 26 the value is the AudioFocusRequest that was built; below
     * that it is the AudioFocusListener, stored only for GAIN requests.
     */
    private final ConcurrentHashMap<String, Object> audioFocusRequests = new ConcurrentHashMap<>();
    /**
     * Packages holding focus by kind. A new GAIN request abandons every other GAIN holder, so the
     * gain set ends with the newest requester. A non-empty duck set keeps naviSpeaking true, and a
     * non-empty transient set keeps callSpeaking true.
     */
    private final CopyOnWriteArraySet<String> focusGainPackages = new CopyOnWriteArraySet<>(); //gain
    private final CopyOnWriteArraySet<String> duckPackages = new CopyOnWriteArraySet<>();  // maydock
    private final CopyOnWriteArraySet<String> transientPackages = new CopyOnWriteArraySet<>();  // transient
    private final CopyOnWriteArraySet<String> pendingPackages = new CopyOnWriteArraySet<>();
    /**
     * VM user packages in order from least to most recently resumed; handleVmAppResumeEvent moves
     * a resumed package to the end.
     */
    private final CopyOnWriteArrayList<String> runningApps = new CopyOnWriteArrayList<>();
    /**
     * Filled by TRANSIENT_MAY_DUCK requests and pruned in updateRunningApp once the package stops
     * running.
     */
    private final CopyOnWriteArraySet<String> stoppedPackages = new CopyOnWriteArraySet<>();

    /**
     * Current fade level, written on every animator frame and read to pick the next fade's start
     * value.
     */
    private float volumeScale = VOLUME_FULL;
    private int audioFocusState = AudioManager.AUDIOFOCUS_NONE;
    private boolean naviSpeaking = false;
    private boolean callSpeaking = false;
    /**
     * Set by the focus listener when a transient loss paused audio that was really playing. A
     * later GAIN reads it to decide whether to resume.
     */
    private boolean mediaPaused = false;
    /**
     * Starts true and is set true again when the main process of BAIDU_MAP_PACKAGE starts or ends;
     * the first accepted may-duck request from that package clears it.
     */
    private boolean baiduFirstFocusRequest = true;
    /**
     * Last value from the VM "playing" broadcast; cleared on VM start success and on reset.
     */
    private AtomicBoolean mAudioPlaying = new AtomicBoolean(false);

    /**
     * Filter for media events: an empty set lets every package through, and a non-empty set limits
     * metadata, session creation and focus-loss handling to its packages.
     */
    private final Set<String> mUpdateMediaMetadataPackages = new HashSet<>();

    /**
     * 接收 vm audio 是否播放中的广播, 播放中时发送 bt a2dp command
     */
    private BroadcastReceiver mPlayingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // sendTime is only logged. A missing "playing" extra counts as false, which clears
            // mAudioPlaying without asking for A2DP.
            long sendTime = intent.getLongExtra("sendTime", 0);
            boolean playing = intent.getBooleanExtra("playing", false);
            mAudioPlaying.set(playing);
            L.d(LOG_TAG, "onReceive: vm playing=" + playing + " ,sendTime=" + sendTime);
            if (playing) {
                sendAcquireBtA2dp("twinspaceAudioPlay");
            }
        }
    };

    /**
     * Sends nothing unless the projection service reports a connection; the command itself runs on
     * the thread pool.
     */
    private void sendAcquireBtA2dp(String from) {
        L.d(LOG_TAG, "sendAcquireBtA2dpCommand: " + from);
        if (MediaProjectService.getInstance().isProjectionConnected()) {
            VmThreadPoolManager.getInstance().executeTask(() -> PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().sendAcquireBtA2dpCommand(from, MusicPlayerStatusManager.isOriginalPlaying()));
        }
    }

    private void setBaiduFirstFocusRequest(boolean status, String from) {
        baiduFirstFocusRequest = status;
        L.d(LOG_TAG, "setBaiduMapFirstRequestAudioFocus3: " + baiduFirstFocusRequest + " ,from=" + from);
    }

    private void setVmNaviSpeaking(boolean status) {
        naviSpeaking = status;
        L.d(LOG_TAG, "handleVmAudioEvent: setIsVmNaviSpeaking: " + naviSpeaking);
        VmManager.getInstance().setIsVmNaviSpeaking(naviSpeaking);
    }

    /**
     * Returns a new list in recency order without input-method packages, so callers can change it
     * without touching runningApps.
     */
    public List<String> getRunningAppOrderList() {
        L.d(LOG_TAG, "getRunningAppOrderList: " + runningApps.size());
        List<String> packageNames = new ArrayList<>();
        packageNames.addAll(runningApps);
        packageNames.removeAll(VmosRomSingleton.INPUT_METHOD_PACKAGES);
        return packageNames;
    }

    private boolean isVmNaviSpeaking() {
        L.d(LOG_TAG, "handleVmAudioEvent: isVmNaviSpeaking: " + naviSpeaking);
        return naviSpeaking;
    }

    private void setCurrentAudioFocusChange(int audioFocusState) {
        this.audioFocusState = audioFocusState;
        L.d(LOG_TAG, "handleVmAudioEvent: setCurrentAudioFocusChange: " + audioFocusState);
    }

    private int getCurrentAudioFocusState() {
        L.d(LOG_TAG, "handleVmAudioEvent: getCurrentAudioFocusChange: " + audioFocusState);
        return audioFocusState;
    }

    private void setVmCallSpeaking(boolean status) {
        callSpeaking = status;
        L.d(LOG_TAG, "handleVmAudioEvent: setIsVmCallSpeaking: " + callSpeaking);
    }

    private boolean isVmCallSpeaking() {
        L.d(LOG_TAG, "handleVmAudioEvent: isVmCallSpeaking: " + callSpeaking);
        return callSpeaking;
    }

    protected void setMediaPaused(boolean status) {
        mediaPaused = status;
        L.d(LOG_TAG, "handleVmAudioEvent: setIsPauseVmMedia: " + mediaPaused);
    }

    protected boolean isMediaPausedByVm() {
        L.d(LOG_TAG, "handleVmAudioEvent: mIsPauseVmMedia: " + mediaPaused);
        return mediaPaused;
    }

    /**
     * Bound to one VM package and the hint it asked for. It is an inner class, so it uses the
     * handler's sets, flags and animators directly. Each change ends by recording focusChange in
     * audioFocusState.
     */
    private class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        private final String packageName;
        private final int focusHint;

        public AudioFocusListener(String packageName, int focusHint) {
            this.packageName = packageName;
            this.focusHint = focusHint;
            L.d(LOG_TAG, "handleVmAudioEvent: MyOnAudioFocusChangeListener: " + packageName + " ," + focusHint + " ," + this);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            L.d(LOG_TAG, "handleVmAudioEvent: onAudioFocusChange: " + focusChange + " ," + packageName + " ," + focusHint + " ," + this);
            // Permanent loss: stop VM media, pass the loss into the VM, abandon every GAIN holder
            // with the EXCLUSIVE type so playback is marked lost and the car info updated, then
            // release the media session.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                VmManager.getInstance().mediaDispatch("stop");
                broadcastAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
                for (String focusGainPackage : focusGainPackages) {
                    abandonAudioFocus(focusGainPackage, AUDIO_FOCUS_EXCLUSIVE);
                }
                releaseMediaSession();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // While a VM call-type transient holder is active, only the listener of that
                // transient request pauses; other listeners leave playback alone. The paused flag
                // is set only if audio was really playing, so a later gain resumes only real
                // playback.
                if (!isVmCallSpeaking() || focusHint == AUDIO_FOCUS_TRANSIENT) {
                    if (isAudioPlaying()) {
                        setMediaPaused(true);
                    }
                    VmManager.getInstance().mediaDispatch("pause");
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Ducking fades 1.0 to 0.5 over 500 ms, unless the VM is itself speaking in navi
                // mode or a fade-out is already running. A running fade-in is cancelled first, and
                // nothing starts if the volume is already at 0.5.
                if (!isVmNaviSpeaking() && !fadeOutAnimator.isRunning()) {
                    if (fadeInAnimator.isRunning()) {
                        fadeInAnimator.cancel();
                    }
                    if (volumeScale != VOLUME_DUCKED) {
                        fadeOutAnimator.setFloatValues(volumeScale, VOLUME_DUCKED);
                        fadeOutAnimator.start();
                    }
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // On regain, paused VM media resumes after 300 ms unless a call is active. The
                // volume fades back to full only when not in navi speech, the VM volume reads
                // below 85 and no fade-in is running.
                if (!isVmCallSpeaking() && isMediaPausedByVm()) {
                    VmManager.getInstance().mediaPlayDelayed(300);
                }
                if (!isVmNaviSpeaking() && VmManager.getInstance().getVmVolume() < 85 && !fadeInAnimator.isRunning()) {
                    if (fadeOutAnimator.isRunning()) {
                        fadeOutAnimator.cancel();
                    }
                    if (volumeScale != VOLUME_FULL) {
                        fadeInAnimator.setFloatValues(volumeScale, VOLUME_FULL);
                        fadeInAnimator.start();
                    }
                }
            }
            setCurrentAudioFocusChange(focusChange);
        }
    }


    /**
     * Records the package in the set for its hint, then asks the host for focus. A GAIN request
     * first abandons every other GAIN holder with the MAY_DUCK type, which sends "stop" to the VM
     * and marks playback lost, and creates the media session if none exists and the package passes
     * the filter. The call always ends by asking for A2DP and trying to unmute the VM.
     */
    private void requestAudioFocus(String packageName, int durationHint) {
        if (durationHint == AudioManager.AUDIOFOCUS_GAIN) {
            focusGainPackages.add(packageName);
            for (String focusGainPackage : focusGainPackages) {
                if (!TextUtils.equals(focusGainPackage, packageName)) {
                    abandonAudioFocus(focusGainPackage, AUDIO_FOCUS_TRANSIENT_MAY_DUCK);
                }
            }
            if (mediaSession == null && (mUpdateMediaMetadataPackages.isEmpty() || mUpdateMediaMetadataPackages.contains(packageName))) {
                mediaSessionLock.lock();
                try {
                    initMediaSession();
                } finally {
                    mediaSessionLock.unlock();
                }
            }
        } else if (durationHint == AUDIO_FOCUS_TRANSIENT_MAY_DUCK) {
            duckPackages.add(packageName);
            stoppedPackages.add(packageName);
            setVmNaviSpeaking(true);
        } else if (durationHint == AUDIO_FOCUS_TRANSIENT) {
            transientPackages.add(packageName);
            setVmCallSpeaking(true);
        }
        AudioManager audioManager = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        int res;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest request = (AudioFocusRequest) audioFocusRequests.get(packageName);
            // A stored request is reused only when its gain type matches; otherwise it is
            // abandoned and rebuilt, so one package holds at most one host request.
            if (request != null && request.getFocusGain() != durationHint) {
                audioManager.abandonAudioFocusRequest(request);
                request = null;
            }
            if (request == null) {
                AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(durationHint);
                // May-duck requests are built as speech over media usage with no change listener.
                // GAIN and TRANSIENT get music or movie content, a listener, pause-when-ducked and
                // delayed gain. Other hints keep the builder's default attributes and have no
                // listener.
                if (durationHint == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build();
                    builder.setAudioAttributes(audioAttributes);
                } else if (durationHint == AudioManager.AUDIOFOCUS_GAIN || durationHint == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
                    AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
                    attributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA);
                    if (durationHint == AudioManager.AUDIOFOCUS_GAIN) {
                        attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
                    } else {
                        attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MOVIE);
                    }
                    AudioAttributes attributes = attributesBuilder.build();
                    builder.setAudioAttributes(attributes);

                    AudioFocusListener audioFocusListener = new AudioFocusListener(packageName, durationHint);
                    builder.setWillPauseWhenDucked(true);
                    builder.setAcceptsDelayedFocusGain(true);
                    // new Handler() binds to the looper of the thread calling requestAudioFocus,
                    // so focus changes for this request are delivered on that thread.
                    builder.setOnAudioFocusChangeListener(audioFocusListener, new Handler());
                }
                request = builder.build();
                audioFocusRequests.put(packageName, request);
            }
            res = audioManager.requestAudioFocus(request);
        } else {
            // Below API 26 only GAIN requests create and store a listener; other hints are
            // requested with whatever the map holds for the package.
            AudioFocusListener audioFocusListener = (AudioFocusListener) audioFocusRequests.get(packageName);
            if (audioFocusListener == null) {
                if (durationHint == AudioManager.AUDIOFOCUS_GAIN) {
                    audioFocusListener = new AudioFocusListener(packageName, durationHint);
                    audioFocusRequests.put(packageName, audioFocusListener);
                }
            }
            res = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, durationHint);
        }
        L.d(LOG_TAG, "handleVmAudioEvent: requestAudioFocus: packageName=" + packageName + " ,durationHint=" + durationHint + " ,res=" + res);
        sendAcquireBtA2dp("twinspaceRequestAudioFocus");
        setVmMute(false, "twinspaceRequestAudioFocus");
    }

    /**
     * Passes a host focus change into the VM as a broadcast carrying the function name and the
     * change value.
     */
    private void broadcastAudioFocusChange(int focusChange) {
        L.d(LOG_TAG, "handleVmAudioEvent: broadcastAudioFocusChange: " + focusChange);
        Intent intent = new Intent(VMOSProperty.ACTION_NOTIFY_AUDIO_FOCUS_CHANGE);
        intent.putExtra(VMOSProperty.KEY_FUNC_NAME, VMOSProperty.VALUE_FUNC_NAME_CALL_AUDIO_FOCUS_CHANGE);
        intent.putExtra(VMOSProperty.KEY_FOCUS_CHANGE, focusChange);
        VmManager.getInstance().sendVmBroadcast(intent);
    }

    private void handleVmActionTypeEvent(int type, int state, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == state) {
            String actionType = extras.getString("action_type", "removed");
            int id = extras.getInt("id");
        }
    }

    /**
     * Only the main process of BAIDU_MAP_PACKAGE, where the process name equals the package name,
     * sets the first-request flag again. updateRunningApp can abandon focus of packages that have
     * died, and the session is released if the ended package was the music source.
     */
    private void handleVmAppProcessEndEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            String packageName = extras.getString("package_name");
            String appName = extras.getString("app_name");
            String processName = extras.getString("process_name");
            L.d(LOG_TAG, "handleVmAppProcessEndEvent: appName=" + appName + " ,packageName=" + packageName + " ,processName=" + processName);
            if (TextUtils.equals(packageName, BAIDU_MAP_PACKAGE) && TextUtils.equals(packageName, processName)) {
                setBaiduFirstFocusRequest(true, "handleVmAppProcessEndEvent");
            }
            updateRunningApp();
            VmManager.getInstance().notifyProcessStop(packageName, processName);
            releaseIfCurrentSource(packageName);
        }
    }

    /**
     * After the running list is refreshed, the started package is appended if the VM's list did
     * not include it yet, so it is always present when notifyProcessStart runs.
     */
    private void handleVmAppProcessStartEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            String packageName = extras.getString("package_name");
            String appName = extras.getString("app_name");
            String processName = extras.getString("process_name");
            String processType = extras.getString("process_type");
            L.d(LOG_TAG, "handleVmAppProcessStartEvent: appName=" + appName + " ,packageName=" + packageName + " ,processType=" + processType + " ,processName=" + processName);
            if (TextUtils.equals(packageName, BAIDU_MAP_PACKAGE) && TextUtils.equals(packageName, processName)) {
                setBaiduFirstFocusRequest(true, "handleVmAppProcessStartEvent");
            }
            updateRunningApp();
            if (!runningApps.contains(packageName)) {
                runningApps.add(packageName);
            }
            VmManager.getInstance().notifyProcessStart(packageName, processName);
        }
    }

    /**
     * On resume, A2DP is requested when the launcher is in front and VM audio is playing. The
     * foreground names are stored in VmManager, then the package is moved to the end of
     * runningApps as the most recent.
     */
    private void handleVmAppResumeEvent(int eventState, Bundle extras) {
        if (VMOSEvent.STATE_SUCCEED == eventState) {
            String packageName = extras.getString("package_name");
            String appName = extras.getString("app_name");
            String activityClassName = extras.getString("activity_class_name");
            L.d(LOG_TAG, "handleVmAppOnResumeEvent: " + packageName + " , " + appName + " , " + activityClassName);
            if (VmManager.getInstance().isLauncherForeground() && mAudioPlaying.get()) {
                sendAcquireBtA2dp("twinspaceAppResume");
            }
            VmManager.getInstance().setVmForegroundActivityName(activityClassName);
            VmManager.getInstance().setVmForegroundPackageName(packageName);
            VmManager.getInstance().onAppResume(packageName);
            updateRunningApp();
            // Remove then add moves the entry to the end; a package missing from the list is not
            // added here.
            if (runningApps.contains(packageName)) {
                runningApps.remove(packageName);
                runningApps.add(packageName);
            }
        } else if (VMOSEvent.STATE_FAILURE == eventState) {
            int code = extras.getInt("code");
            String message = extras.getString("message");
            L.w(LOG_TAG, "handleVmAppOnResumeEvent: code=" + code + " ,message=" + message);
        }
    }

    public void setPermissionRequestCallback(VMBridge.PermissionRequestCallback permissionRequestCallback) {
        this.permissionRequestCallback = permissionRequestCallback;
        L.d(LOG_TAG, "setPermissionRequestCallback: " + permissionRequestCallback);
    }

    public void setSpeechAliveCallback(VMBridge.SpeechAliveCallback speechAliveCallback) {
        this.speechAliveCallback = speechAliveCallback;
    }

    public void setOnRequestPermissionPageStatusCallback(VMBridge.OnRequestPermissionPageStatusCallback callback) {
        this.permissionPageCallback = callback;
    }

    public void setResolutionCallback(VMBridge.ResolutionCallback callback) {
        this.resolutionCallback = callback;
        L.d(LOG_TAG, "setResolutionCallback: " + resolutionCallback);
    }

    /**
     * packageName is always put; resolutionType and dpiRatio are left out when empty, so the VM
     * receives only the values that were given.
     */
    public void setResolution(String packageName,String resolutionType,String dpiRatio){
        L.d(LOG_TAG, "setResolution: "+packageName+" ,resolutionType="+resolutionType+" ,dpiRatio="+dpiRatio);
        Intent intent = new Intent(ACTION_SET_RESOLUTION);
        intent.putExtra("packageName",packageName);
        if(!TextUtils.isEmpty(resolutionType)) {
            intent.putExtra("resolutionType", resolutionType);
        }
        if(!TextUtils.isEmpty(dpiRatio)) {
            intent.putExtra("dpiRatio", dpiRatio);
        }
        VmManager.getInstance().sendVmBroadcast(intent);
    }

    public void getResolution(String packageName){
        L.d(LOG_TAG, "getResolution: "+packageName);
        Intent intent = new Intent(ACTION_GET_RESOLUTION);
        intent.putExtra("packageName",packageName);
        VmManager.getInstance().sendVmBroadcast(intent);
    }

    /**
     * Reads the filtered state into a local so a concurrent replacement cannot change it between
     * the null check and isPlaying.
     */
    boolean isMusicPlaying() {
        VmPlaybackState playbackState = this.playbackState;
        boolean isPlaying = playbackState != null && playbackState.isPlaying();
        L.d(LOG_TAG, "isMusicPlaying: " + isPlaying);
        return isPlaying;
    }

    /**
     * Same as isMusicPlaying but on the state updated by every package's media events.
     */
    boolean isAudioPlaying() {
        VmPlaybackState unfilteredPlaybackState = this.unfilteredPlaybackState;
        boolean isPlaying = unfilteredPlaybackState != null && unfilteredPlaybackState.isPlaying();
        L.d(LOG_TAG, "isAudioPlaying: " + isPlaying);
        return isPlaying;
    }

    private VMBridge.VmMusicInfoStatusCallback musicInfoStatusCallback;
    private VMBridge.CurrentMusicSourceCallback musicSourceCallback;

    /**
     * Replaces the filter wholesale; an empty list turns filtering off.
     */
    void setUpdateMediaMetadataPackages(List<String> packageNames) {
        mUpdateMediaMetadataPackages.clear();
        mUpdateMediaMetadataPackages.addAll(packageNames);
        L.d(LOG_TAG, "setUpdateMediaMetadataPackages() mUpdateMediaMetadataPackages:" + mUpdateMediaMetadataPackages);
    }

    public void setCurrentMusicSourceCallback(VMBridge.CurrentMusicSourceCallback musicSourceCallback) {
        this.musicSourceCallback = musicSourceCallback;
    }

    /**
     * Returns an empty string when no callback is set, so callers never get null from this method.
     */
    private String getCurrentMusicSource() {
        String currentMusicSource = "";
        if (musicSourceCallback != null) {
            currentMusicSource = musicSourceCallback.getCurrentMusicSource();
        }
        L.d(LOG_TAG, "getCurrentMusicSource:" + currentMusicSource);
        return currentMusicSource;
    }

    /**
     * Sends a cover only while the car connection is connecting and the icon loads. The bitmap is
     * recycled right after the callback returns, even when no callback is set, so the callback
     * must not keep it.
     */
    private void sendMusicCover(VmMediaMetadata mediaMetadata) {
        final PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        if (pxcForCar.isConnecting()) {
            Bitmap bitmap = mediaMetadata.loadIcon();
            if (bitmap != null) {
                if (musicSourceCallback != null) {
                    musicSourceCallback.send_ECP_P2C_NOTIFY_MUSIC_INFO_COVER(bitmap);
                }
                bitmap.recycle();
            }
        }
    }

    private void pushMusicInfo(boolean isRunning) {
        final PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        if (pxcForCar.isConnecting()) {
            final ECP_P2C_MUSIC_INFO cmd = new ECP_P2C_MUSIC_INFO(MainApplication.getInstance());
            if (isRunning) {
                VmMediaMetadata mediaMetadata = this.mediaMetadata;
                if (mediaMetadata != null) {
                    cmd.setPage(VMBridge.InstallAppInfo.getEcpAppPage(mediaMetadata.getPackageName()));
                    cmd.setTitle(mediaMetadata.getTitle());
                    cmd.setAlbum(mediaMetadata.getAlbumName());
                    cmd.setArtist(mediaMetadata.getArtistName());
                    cmd.setLength(mediaMetadata.getDuration());
                    cmd.setPlayStats(2);
                }
            } else {
                // For a stopped player the car gets play state 2 with the page of the current
                // source and no titles, then a cover command with a null bitmap.
                cmd.setPlayStats(2);
                cmd.setPage(VMBridge.InstallAppInfo.getEcpAppPage(getCurrentMusicSource()));
                pxcForCar.addSendCmdIfConnected(cmd);
                ECP_P2C_NOTIFY_MUSIC_INFO_COVER cover = new ECP_P2C_NOTIFY_MUSIC_INFO_COVER(MainApplication.getInstance());
                cover.setBitmap(null);
                pxcForCar.addSendCmdIfConnected(cover);
            }
        }
    }

    /**
     * Clears the focus sets, running lists, fade level, focus state and speaking flags kept for
     * the VM, then releases the location updater. AudioManager requests, the media session and the
     * metadata filter are not touched here.
     */
    protected void resetLocalVariables() {
        L.d(LOG_TAG, "resetLocalVariable: ");
        audioFocusRequests.clear();
        focusGainPackages.clear();
        duckPackages.clear();
        transientPackages.clear();
        runningApps.clear();
        stoppedPackages.clear();
        volumeScale = VOLUME_FULL;
        audioFocusState = AudioManager.AUDIOFOCUS_NONE;
        naviSpeaking = false;
        callSpeaking = false;
        mAudioPlaying.set(false);
        VmLocationUpdater.getInstance().release();
    }

    /**
     * Hands the current objects straight to VmManager; either may be null before the first media
     * event.
     */
    public void notifyMediaInfo() {
        VmManager.getInstance().dispatchMusicInfo(mediaMetadata, playbackState);
    }

    /**
     * Snapshots both fields and does nothing until both exist. A paused player whose focus holders
     * fall outside the filter clears the car display; every other case sends the full info through
     * the callback. The cover is sent in both cases.
     */
    public void updateMediaInfo() {
        VmMediaMetadata metaData = mediaMetadata;
        VmPlaybackState playbackState = this.playbackState;
        if (null == metaData || null == playbackState) return;
        if (!playbackState.isPlaying() && needsMetadataUpdate()) {
            pushMusicInfo(false);
        } else {
            dispatchMusicInfo(metaData.getPackageName(), metaData.getTitle(), metaData.getAlbumName(), metaData.getArtistName(), metaData.getDuration(), playbackState.isPlaying());
        }
        sendMusicCover(metaData);
    }

    private void dispatchMusicInfo(String mediaPackage, String albumTitle, String albumName, String artistName, long duration, boolean isPlaying) {
        if (musicSourceCallback != null) {
            musicSourceCallback.send_ECP_P2C_MUSIC_INFO(mediaPackage, albumTitle, albumName, artistName, duration, isPlaying);
        }
    }

    public void setMusicInfoStatusCallback(VMBridge.VmMusicInfoStatusCallback musicInfoStatusCallback) {
        this.musicInfoStatusCallback = musicInfoStatusCallback;
    }

    /**
     * Muting is always broadcast. Unmuting is refused while the car connection is not connecting
     * and phone-only use is not allowed, and also while the speech callback reports speech as
     * alive.
     */
    public void setVmMute(boolean mute, String from) {
        L.d(LOG_TAG, "setVmMute: " + mute + " ,from=" + from);
        if (!mute) {
            if (!PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().isConnecting() && !VMBridge.getImpl().isAllowUseVmPhoneOnly()) {
                L.w(LOG_TAG, "pxc disconnect, not allow unMute!");
                return;
            }
            if (isSpeechAlive()) {
                L.w(LOG_TAG, "isSpeechAlive, not allow unMute!");
                return;
            }
        }
        sendMuteBroadcast(mute);
    }

    private void sendMuteBroadcast(boolean mute) {
        // The elapsedRealtime timestamp goes with the mute flag in the broadcast that tells the VM
        // to mute or unmute.
        long sendTime =SystemClock.elapsedRealtime();
        Intent mIntent = new Intent("com.mideto.vm.mute");
        mIntent.putExtra("sendTime", sendTime);
        mIntent.putExtra("mute", mute);
        MainApplication.getInstance().sendBroadcast(mIntent);
        L.e(LOG_TAG, "sendBroadcast: com.mideto.vm.mute, mute=" + mute + " ,sendTime=" + sendTime + " ,intent=" + mIntent);
    }
}
