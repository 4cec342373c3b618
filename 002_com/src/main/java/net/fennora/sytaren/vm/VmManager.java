/*
 * Coordinates one virtual-machine ROM for the host app. It relays lifecycle events from the ROM
 * singleton and VmEventHandler to the registered callbacks: boot, app resume, process start and
 * stop, shutdown, install progress and music state. It also turns public requests such as install,
 * uninstall, media control, volume and shell commands into work on background threads. initialize,
 * when run in the main process, creates three HandlerThreads: a general one, one for install,
 * import and export, and one for volume. A shared thread pool is used as well. The foreground
 * package, boot flag, pending start-app info and start progress are cached fields that
 * resetLocalVariable clears on shutdown. initialize must run before any method that posts to a
 * handler, because the handlers stay null until then.
 */
package net.fennora.sytaren.vm;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Size;
import android.view.SurfaceView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.galtator.model.Result;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.listeners.OnVMOSEngineInstallListener;
import com.galtator.sdk.listeners.OnVMOSResultListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.bridge.VMBridge.AppInstallCallback;
import net.fennora.sytaren.bridge.VMBridge.InstallAppInfo;
import net.fennora.sytaren.bridge.VMBridge.StartVmStep;
import net.fennora.sytaren.bridge.VMBridge.VmFuncCallback;
import net.fennora.sytaren.bridge.VMBridge.VmMessageCallback;
import net.fennora.sytaren.bridge.VMBridge.VmMusicInfo;
import net.fennora.sytaren.bridge.VMBridge.VmMusicInfoStatusCallback;
import net.fennora.sytaren.bridge.VMBridge.VmProcessStatusCallback;
import net.fennora.sytaren.bridge.VMBridge.VmToStartActivityInfo;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.AppUtil;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.util.VmStatusUploader;
import net.fennora.sytaren.util.VmThreadPoolManager;
import net.fennora.sytaren.utils.AppInfoUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

import static net.fennora.sytaren.bridge.VMBridge.formatInstallState;

/**
 * Process-wide singleton. The private constructor is empty, so every piece of runtime state is set
 * up by initialize and the setters rather than at construction.
 */
@SuppressWarnings("WeakerAccess, unused")
public class VmManager {

    protected final static String TAG = "VmManager";

    /**
     * Only appears in the setDpiLogicToVm message and does not change which command is sent.
     */
    private static final boolean MATCH_THIRD_APP_PAD_MODE = true;

    public static final String PXSJ_PREFIX = "PXSJ_";

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that creation happen once even across threads.
     */
    private static class SingletonHolder {
        private static final VmManager instance = new VmManager();
    }

    public static VmManager getInstance() {
        return SingletonHolder.instance;
    }

    private Application application;                                            //获取外部的上下文
    private VmMessageCallback vmMessageCallback = null;                           //sdk事件回调

    private static final String VM_VERSION_KEY_PREFIX = "vm_version_";          //记录上一次SDK的版本
    private static final String VM_LAUNCHER_VERSION_KEY_PREFIX = "vm_launcher_version_";
    private static final String VMOS_ROM_PATH_KEY = "vmos_rom_path";            //rom包的地址
    /**
     * True while installVm is running a ROM install or upgrade, read by isInstalling. It is set
     * again inside the single retry call, and reset after each attempt's result comes back.
     */
    private final AtomicBoolean installing = new AtomicBoolean(false);

    private boolean bootCompleted = false;                   //标记是否初始化完成：如果完成初始化，再调用app相关事件

    protected final static String PROP_CONNECT_TYPE = "custom.prop.connect.type";
    protected final static String PROP_DISABLE_LAUNCH_VIA = "custom.prop.disable.launch.via";
    protected final static String PROP_INPUT_METHOD = "custom.prop.input.mathod";
    protected final static String PROP_INIT_LOGIC_DPI = "custom.prop.init.logic.dpi";
    protected final static String PROP_CONTAINER_APP_NAME = "prop.container.app.name";
    protected final static String PROP_SHOW_FPS_FLAGS = "debug.showfps.flags";

    protected final static String PROP_ANDROID_ID = "vmprop.androidid";
    protected final static String PROP_APP_INSTALL = "prop.app.install";
    protected final static String PROP_APP_UNINSTALL = "prop.app.uninstall";
    protected final static String PROP_APP_START = "prop.app.start";

    /**
     * Not final, so other code in the package may change it; the methods here read it nowhere
     * directly.
     */
    protected static int VM_LAUNCHER_VERSION = 14;

    /**
     * A status of 0 is treated the same as STATUS_NOT_INSTALLED, so an unknown or unset status
     * also counts as "not installed". installVm relies on this to choose a fresh install over an
     * upgrade.
     */
    public boolean isRomNotInstalled() {
        int vmStatus = VmosRomSingleton.getInstance().getVmStatus("isRomNotInstalled");
        boolean isRomNotInstalled = VMOSStateInfo.STATUS_NOT_INSTALLED == vmStatus || 0 == vmStatus;
        L.d(TAG, "isRomNotInstalled: " + isRomNotInstalled + " ,vmStatus=" + vmStatus);
        return isRomNotInstalled;
    }

    /**
     * True only for exactly STATUS_STARTING; installed-but-stopped and running both give false.
     */
    public boolean isVmStarting() {
        int vmStatus = VmosRomSingleton.getInstance().getVmStatus("isStarting");
        boolean isVmStarting = VMOSStateInfo.STATUS_STARTING == vmStatus;
        L.d(TAG, "isVmStarting: " + isVmStarting + " ,vmStatus=" + vmStatus);
        return isVmStarting;
    }

    /**
     * Runs on a worker thread, either the general handler thread or the pool, and builds a "media
     * dispatch <command>" shell line. For example, "pause" becomes "media dispatch pause".
     */
    private void dispatchMediaCommand(final String command) {
        String commandFull = "media dispatch " + command;
        L.d(TAG, "mediaDispatch: requestExec: " + commandFull);

        // Cancels any delayed play queued by mediaPlayDelayed, so a stop or pause is not undone
        // moments later by an older play request.
        if (TextUtils.equals(command, "stop") || TextUtils.equals(command, "pause")) {
            mainHandler.removeMessages(MSG_MEDIA_PLAY);
        }

        // Stop sends pause first and then stop through exec, without a result listener. Every
        // other command goes through requestExec with a listener that only reports the result.
        if (TextUtils.equals(command, "stop")) {
            VmosRomSingleton.getInstance().exec("media dispatch pause");
            VmosRomSingleton.getInstance().exec("media dispatch stop");
        } else {
            // The paused flag in VmEventHandler is cleared before the play command is sent, so
            // event handling sees playback as expected while the command is in flight.
            if (TextUtils.equals(command, "play")) {
                VmEventHandler.getInstance().setMediaPaused(false);
            }
            VmosRomSingleton.getInstance().requestExec(commandFull, false, new OnVMOSResultListener<String>() {
                @Override
                public void onResult(String result) {
                    L.d(TAG, "mediaDispatchInner: requestExec: onResult: cmd=" + commandFull + " ,result=" + result);
                }
            });
        }
    }

    /**
     * Releases the current surface view in the ROM singleton so a fresh one is obtained from
     * createVmSurfaceView. disableVM releases it the same way.
     */
    public void refreshVmSurfaceView() {
        L.d(TAG, "getVMSurfaceView: ");
        VmosRomSingleton.getInstance().releaseSurfaceView();
    }

    /**
     * Sets bootCompleted first so the later onAppResume calls are no longer ignored. If the
     * launcher is already in front, the boot is announced at once. Otherwise the announcement
     * waits up to 10 seconds so the app that is starting can settle. onAppResume cuts that wait
     * short if the launcher comes to the front.
     */
    protected void onBootCompleted() {
        L.d(TAG, "onBootCompleted: " + foregroundPackageName);
        bootCompleted = true;
        //启动成功延迟发送
        if (!TextUtils.equals(foregroundPackageName, "com.android.launcher3")) {
            // Removing before sending keeps at most one pending boot notice, so repeated boot
            // events restart the 10-second timer rather than stacking notices.
            mainHandler.removeMessages(MSG_NOTIFY_VM_BOOT_COMPLETE);
            int delayMillis = 10000;
            mainHandler.sendEmptyMessageDelayed(MSG_NOTIFY_VM_BOOT_COMPLETE, delayMillis);
        } else {
            notifyBootCompleted();
        }
    }

    /**
     * Reached either directly from onBootCompleted or from MSG_NOTIFY_VM_BOOT_COMPLETE on the
     * thread pool. After onBootCompleted fires, the current foreground package is replayed as an
     * app resume, so listeners that just learned of the boot also learn which app is showing.
     */
    private void notifyBootCompleted() {
        L.d(TAG, "onBootCompletedInner: mVmForegroundPackageName=" + foregroundPackageName);
        if (vmMessageCallback != null) {
            vmMessageCallback.onBootCompleted();
        }

        if (!TextUtils.isEmpty(foregroundPackageName)) {
            onAppResume(foregroundPackageName);
        }
    }

    /**
     * Before boot completes, resumes are dropped rather than queued; notifyBootCompleted replays
     * the latest foreground package afterwards.
     */
    protected void onAppResume(String packageName) {
        L.d(TAG, "onAppResume: " + packageName);

        if (!bootCompleted) {
            L.w(TAG, "onAppResume: don't callback onAppResume, cause mHasCallbackBootComplete=" + bootCompleted);
            return;
        }

        // Launcher in front while a boot notice is still delayed: the notice is flushed now. The
        // resulting notifyBootCompleted then calls back into this method with the launcher
        // package. By then the message has been consumed, so that second call takes the else
        // branch and reports the launcher resume.
        if (TextUtils.equals(packageName, "com.android.launcher3") && mainHandler.hasMessages(MSG_NOTIFY_VM_BOOT_COMPLETE)) {
            L.d(TAG, "onAppResume: sendEmptyMessage MSG_NOTIFY_VM_BOOT_COMPLETE");
            //回主页 需要检测是否回调 bootCompleted
            mainHandler.removeMessages(MSG_NOTIFY_VM_BOOT_COMPLETE);
            mainHandler.sendEmptyMessage(MSG_NOTIFY_VM_BOOT_COMPLETE);
        } else {
            // A resume is reported as a process start whose process name equals the package name,
            // because only the package is known here.
            if (null != processStatusCallback) {
                VMBridge.ProcessInfo processInfo = new VMBridge.ProcessInfo();
                processInfo.packageName = packageName;
                processInfo.processName = packageName;

                processStatusCallback.onProcessStart(processInfo);
            }
            if (vmMessageCallback != null) {
                vmMessageCallback.onAppResume(packageName);
            }
        }
    }

    /**
     * Local state is cleared before listeners hear of the shutdown, so anything they query during
     * onVmShutDown already sees the reset state.
     */
    protected void onVmShutDown() {
        L.d(TAG, "onVmShutDown: ");

        resetLocalVariable();

        if (vmMessageCallback != null) {
            vmMessageCallback.onVmShutDown();
        }
    }

    /**
     * Called from onVmShutDown and releaseVm. Clearing bootCompleted makes onAppResume ignore
     * events until the next boot. Removing the delayed boot notice stops a stale onBootCompleted
     * from firing after shutdown.
     */
    protected void resetLocalVariable() {
        L.d(TAG, "resetLocalVariable: ");
        bootCompleted = false;
        toStartActivityInfo = null;
        // Goes through the setter, which leaves the field alone if it is already empty.
        setVmForegroundPackageName("");

        mainHandler.removeMessages(MSG_NOTIFY_VM_BOOT_COMPLETE);
        VmEventHandler.getInstance().resetLocalVariables();

        VmosRomSingleton.getInstance().resetLocalVariables();
    }

    /**
     * Returns whatever the ROM singleton reports for the installed ROM; no caching happens here.
     */
    public float getInstalledRomVersionCode() {
        return VmosRomSingleton.getInstance().getRomVersionCode();
    }

    private VmManager() {

    }

    /**
     * Uses a prefix match on the cached foreground package, so any package name starting with the
     * launcher package counts. It does not query the ROM; call getVmForegroundPackageName(true)
     * first for a fresh value.
     */
    public boolean isLauncherForeground() {
        boolean launcherForeground = foregroundPackageName.startsWith("com.android.launcher3");
        L.d(TAG, "isLauncherForeground: " + launcherForeground + " , " + foregroundPackageName);
        return launcherForeground;
    }

    /**
     * 主动关闭虚拟机不处理进程死亡事件
     */
    private boolean shutdownBySelf = false;

    /**
     * Set to true by releaseVm before the ROM process is killed, so code handling process death
     * can tell an intended stop from a crash.
     */
    protected boolean isShutdownBySelf() {
        L.d(TAG, "getShutdownBySelf: " + shutdownBySelf);
        return shutdownBySelf;
    }

    protected void setShutdownBySelf(boolean shutdownBySelf) {
        this.shutdownBySelf = shutdownBySelf;
        L.d(TAG, "setShutdownBySelf: " + shutdownBySelf);
    }

    /**
     * Cached foreground package, updated by setters and by getVmForegroundPackageName(true). It
     * starts as an empty string and is reset to one on shutdown.
     */
    private String foregroundPackageName = "";

    /**
     * No callback is fired on change; the equality check only avoids a redundant assignment.
     */
    public void setVmForegroundPackageName(String packageName) {
        L.d(TAG, "setVmForegroundPackageName: mVmForegroundPackageName=" + foregroundPackageName + " ,packageName=" + packageName);
        if (TextUtils.equals(packageName, foregroundPackageName)) {
            return;
        }

        foregroundPackageName = packageName;
    }

    private String activityName = "";

    public void setVmForegroundActivityName(String activityName) {
        this.activityName = activityName;
        L.d(TAG, "setVmForegroundActivityName: " + this.activityName);
    }

    public String getVmForegroundActivityName() {
        return activityName;
    }

    /**
     * With forceUpdate, asks the ROM for its real top package and overwrites the cache when that
     * answer is non-empty and differs. An empty answer keeps the cached value, so a failed query
     * never blanks it.
     */
    public String getVmForegroundPackageName(boolean forceUpdate) {
        L.d(TAG, "getVmForegroundPackageName: start: " + foregroundPackageName + " ,forceUpdate=" + forceUpdate);
        if (forceUpdate) {
            String realTop = VmosRomSingleton.getInstance().getTopRunningPackageName();
            if (!TextUtils.isEmpty(realTop) && !TextUtils.equals(foregroundPackageName, realTop)) {
                //如果最前端的进程根栈和真实获取的最前端的进程不一样，用真实的
                L.d(TAG, "getVmForegroundPackageName: replace realTop: " + foregroundPackageName);
                setVmForegroundPackageName(realTop);
            }
            L.d(TAG, "getVmForegroundPackageName: final: " + foregroundPackageName);
        }
        return foregroundPackageName;
    }

    private String wallPaperPath = "";

    /**
     * Null and empty input both store "", so getVmWallpaperPath returns "" rather than null when
     * nothing is set.
     */
    public void setVmWallpaperPath(String wallPaperPath) {
        this.wallPaperPath = "";
        if (!TextUtils.isEmpty(wallPaperPath)) {
            this.wallPaperPath = wallPaperPath;
        }
        L.d(TAG, "setVmWallpaper: mVmWallpaperPath=" + this.wallPaperPath);
    }

    protected String getVmWallpaperPath() {
        return wallPaperPath;
    }

    @WorkerThread
    private void saveRomPath(String romPath) {
        SpUtil.put(application, VMOS_ROM_PATH_KEY, romPath);
        L.d(TAG, "saveRomPath: key=" + VMOS_ROM_PATH_KEY + " ,path=" + romPath);
    }

    /**
     * Reads back the path stored by saveRomPath during installVm. It falls back to "" when no
     * install has been recorded.
     */
    @Nullable
    protected String getRomPath() {
        String romPath = SpUtil.getString(application, VMOS_ROM_PATH_KEY, "");
        L.d(TAG, "getRomPath: key=" + VMOS_ROM_PATH_KEY + " ,jsonStr=" + romPath);
        return romPath;
    }

    @WorkerThread
    protected int getVmVolume() {
        return VmosRomSingleton.getInstance().getCurrentVolume();
    }

    /**
     * Values of zero or below are ignored. Otherwise a window-manager density command runs on the
     * thread pool: for example, 240 sends "wm density 240", and the result is only reported.
     */
    protected void setDpiLogicToVm(final int dpiLogic) {
        L.d(TAG, "setDpiLogicToVm: dpiLogic=" + dpiLogic + " ,MATCH_THIRD_APP_PAD_MODE=" + MATCH_THIRD_APP_PAD_MODE);
        if (dpiLogic > 0) {
            String command = "wm density " + dpiLogic;
            VmManager.getInstance().requestExecParallel(command, result -> L.d(TAG, "setDpiLogicToVm: modify logic dpi: " + command + " ,result=" + result));
        }
    }

    /**
     * Copy-on-write lists let dispatchInstallAppState iterate on any thread while callbacks are
     * added or removed on the main thread, without locking. The contains check in the add method
     * keeps one entry per listener.
     */
    private final List<AppInstallCallback> appInstallCallbacks = new CopyOnWriteArrayList<>();

    @MainThread
    public void addAppInstallCallback(AppInstallCallback appInstallCallback) {
        if (!appInstallCallbacks.contains(appInstallCallback)) {
            L.d(TAG, "addAppInstallCallback: " + appInstallCallback);
            appInstallCallbacks.add(appInstallCallback);
        }
    }

    @MainThread
    public void removeAppInstallCallback(AppInstallCallback appInstallCallback) {
        L.d(TAG, "removeAppInstallCallback: " + appInstallCallback);
        appInstallCallbacks.remove(appInstallCallback);
    }

    /**
     * Fans the same package and state out to every registered listener in registration order. A
     * listener that throws stops delivery to those after it.
     */
    protected void dispatchInstallAppState(String packageName, int state) {
        L.d(TAG, "onInstallAppState: " + packageName + " ,state=" + formatInstallState(state));

        for (AppInstallCallback callback : appInstallCallbacks) {
            callback.onInstallAppState(packageName, state);
        }
    }

    protected void dispatchUninstallAppState(String packageName, int state) {
        L.d(TAG, "onUnInstallAppState: " + packageName + " ,state=" + formatInstallState(state));

        for (AppInstallCallback callback : appInstallCallbacks) {
            callback.onUnInstallAppState(packageName, state);
        }
    }

    private final List<VmMusicInfoStatusCallback> musicInfoStatusCallbacks = new CopyOnWriteArrayList<>();

    @MainThread
    public void addMusicInfoStatusCallback(VmMusicInfoStatusCallback musicInfoStatusCallback) {
        if (!musicInfoStatusCallbacks.contains(musicInfoStatusCallback)) {
            L.d(TAG, "addMusicInfoStatusCallback: " + musicInfoStatusCallback);
            musicInfoStatusCallbacks.add(musicInfoStatusCallback);
        }
    }

    @MainThread
    public void removeMusicInfoStatusCallback(VmMusicInfoStatusCallback musicInfoStatusCallback) {
        L.d(TAG, "removeMusicInfoStatusCallback: " + musicInfoStatusCallback);
        musicInfoStatusCallbacks.remove(musicInfoStatusCallback);
    }

    /**
     * Does nothing if either part of the media info is missing.
     */
    void dispatchMusicInfo(VmMediaMetadata metadata, VmPlaybackState state) {
        if (metadata == null || state == null) {
            return;
        }

        // Skips building the info object when nobody listens.
        if (musicInfoStatusCallbacks.size() > 0) {
            VmMusicInfo vmMusicInfo = new VmMusicInfo();
            vmMusicInfo.sources = metadata.getPackageName();
            vmMusicInfo.title = metadata.getTitle();
            vmMusicInfo.singer = metadata.getAlbumName();
            // The cover path is empty when the metadata has no icon file. The singer field is
            // filled from the album name, as shown.
            vmMusicInfo.coverPath = metadata.getIconFile() != null ? metadata.getIconFile().getAbsolutePath() : "";

            for (VmMusicInfoStatusCallback callback : musicInfoStatusCallbacks) {
                // The same info object is shared by all listeners. The playing flag decides, per
                // listener, between onPlay and onPause, so everyone gets the same one.
                if (state.isPlaying()) {
                    callback.onPlay(vmMusicInfo);
                } else {
                    callback.onPause(vmMusicInfo);
                }
            }
        }
    }

    public boolean isVmMusicPlaying() {
        return VmEventHandler.getInstance().isMusicPlaying();
    }

    /**
     * Reflects only installs done through installVm; app installs queued with installApk do not
     * touch this flag.
     */
    public boolean isInstalling() {
        return installing.get();
    }

    public void setVmMessageCallback(VmMessageCallback vmMessageCallback) {
        this.vmMessageCallback = vmMessageCallback;
        L.d(TAG, "setVmMsgCallback: " + vmMessageCallback);
    }

    private VmFuncCallback vmFuncCallback = null;

    public void setVmFuncCallback(VmFuncCallback vmFuncCallback) {
        this.vmFuncCallback = vmFuncCallback;
        L.d(TAG, "setVmFuncCallback: " + this.vmFuncCallback);
    }

    protected void setIsVmNaviSpeaking(boolean isSpeaking) {
        if (vmFuncCallback != null) {
            vmFuncCallback.setIsVmNaviSpeaking(isSpeaking);
        }
    }

    /**
     * Receives the broadcast registered in initialize. It reports the message to the function
     * callback first, then shuts the VM down without exitAll and with needRestart true, so
     * shutdown asks for a restart.
     */
    private BroadcastReceiver vmProcessKilledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long sendTime = intent.getLongExtra("sendTime", 0);
            String msg = intent.getStringExtra("msg");
            L.d(TAG, "onReceive: mVmProcessKilledBroadcastReceiver msg=" + msg + " ,sendTime=" + sendTime);

            notifyVmProcessKilledManyTimes(msg);
            shutdown(false, true, "mVmProcessKilledBroadcastReceiver");
        }
    };

    /**
     * These threads are created in initialize and never quit in this class. MainHandler runs on
     * its own background thread, not the UI thread, despite its name.
     */
    private HandlerThread mainHandlerThread;
    private HandlerThread installHandlerThread;
    private HandlerThread volumeHandlerThread;

    private MainHandler mainHandler;
    @SuppressWarnings("ConstantConditions")
    public void initialize(Application application, final boolean printLog) {
        String currentProcessName = AppUtil.getCurrentProcessName(application);
        L.w(TAG, "initialize: application=" + application + " ,currentProcessName=" + currentProcessName + " ,debug=" + printLog);

        String mainProcess = application.getPackageName();
        String nativeProcess = mainProcess + ":native";

        // Processes whose name starts with "<package>:native" skip all setup, including the ROM
        // singleton.
        if (currentProcessName.startsWith(nativeProcess)) {
            return;
        }

        // Every other process initializes the ROM singleton. Only the main process, matched
        // case-insensitively, goes on to store the Application and create handlers and the
        // receiver.
        VmosRomSingleton.getInstance().initialize(application, printLog);

        //如果只是主进程初始化，避免其余进程重复初始化
        if (currentProcessName.equalsIgnoreCase(mainProcess)) {
            this.application = application;
            VmosRomSingleton.getInstance().printSdkInfo();

            // Three separate threads keep a long APK install from delaying media or volume
            // commands, and each handler runs its messages one at a time in order.
            mainHandlerThread = new HandlerThread("VmManager2");
            mainHandlerThread.start();
            mainHandler = new MainHandler(mainHandlerThread.getLooper());

            installHandlerThread = new HandlerThread("VmManager3");
            installHandlerThread.start();
            installHandler = new InstallHandler(installHandlerThread.getLooper());

            volumeHandlerThread = new HandlerThread("VmManager4");
            volumeHandlerThread.start();
            volumeHandler = new VolumeHandler(volumeHandlerThread.getLooper());

            if (DebugManager.get().isWritePxsjLog()) {
                LogWriter.getInstance().scheduleLogcat();
            }

            // The receiver is registered on the MainApplication instance, not on the Application
            // passed in. On SDK O and above it is registered with the not-exported flag.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.mideto.vm.process.killed.many.times");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MainApplication.getInstance().registerReceiver(vmProcessKilledReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                MainApplication.getInstance().registerReceiver(vmProcessKilledReceiver, filter);
            }
            L.d(TAG, "HandleVmEvent: registerReceiver " + vmProcessKilledReceiver);
        }
    }

    private static final int MSG_INSTALL_APP = 7;
    private static final int MSG_IMPORT_FILE = 8;
    private static final int MSG_COPY_FILE = 9;

    private static final int MSG_MEDIA_STOP = 10;
    private static final int MSG_STOP_ALL_APPS = 11;
    private static final int MSG_UNINSTALL_APP = 12;
    private static final int MSG_MEDIA_PAUSE = 13;
    private static final int MSG_ADJUST_VOLUME = 14;
    private static final int MSG_MEDIA_PLAY = 15;
    private static final int MSG_NOTIFY_VM_BOOT_COMPLETE = 16;

    /**
     * General-purpose queue: media commands, stopping all apps, uninstalls and the delayed boot
     * notice. disableVM and enableVM depend on stop and pause being cancellable messages here.
     */
    private class MainHandler extends Handler {
        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            L.d(TAG, "ThreadHandler2 handleMessage: msg.what=" + msg.what);
            switch (msg.what) {
                case MSG_MEDIA_STOP:
                    VmManager.this.dispatchMediaCommand("stop");
                    break;
                case MSG_STOP_ALL_APPS:
                    forceStopAllApp();
                    break;
                case MSG_UNINSTALL_APP:
                    String pkgName = (String) msg.obj;
                    VmosRomSingleton.getInstance().uninstallApkInner(pkgName);
                    L.d(TAG, "handleMessage MSG_UNINSTALL_APP finish");
                    break;
                case MSG_MEDIA_PAUSE:
                    VmManager.this.dispatchMediaCommand("pause");
                    break;
                case MSG_MEDIA_PLAY:
                    VmManager.this.dispatchMediaCommand("play");
                    break;
                // The handler thread only hands the boot notice to the pool, so listener code runs
                // off this queue and cannot hold up later media or uninstall messages.
                case MSG_NOTIFY_VM_BOOT_COMPLETE:
                    VmThreadPoolManager.getInstance().executeTask(() -> {
                        L.d(TAG, "MSG_NOTIFY_VM_BOOT_COMPLETE: onBootCompletedInner");
                        notifyBootCompleted();
                    });
                    break;
            }
        }
    }

    private InstallHandler installHandler;

    /**
     * Serializes APK installs and file import or export. Each Inner call runs here and may block
     * this thread until it finishes. shutdown removes all three message kinds that are still
     * pending.
     */
    private class InstallHandler extends Handler {
        public InstallHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            L.d(TAG, "ThreadHandler3 handleMessage: msg.what=" + msg.what);
            switch (msg.what) {
                // msg.obj carries the InstallAppInfo given to installApk.
                case MSG_INSTALL_APP: {
                    VMBridge.InstallAppInfo appInfo = (VMBridge.InstallAppInfo) msg.obj;
                    VmosRomSingleton.getInstance().installApkInner(appInfo);
                    break;
                }
                case MSG_IMPORT_FILE: {
                    Bundle data = msg.getData();
                    String srcPath = data.getString("src");
                    String dstPath = data.getString("dst");

                    VmosRomSingleton.getInstance().importFileInner(srcPath, dstPath);

                    break;
                }
                // The src and dst bundle keys match those written by importFileToVm. Nothing in
                // this class posts MSG_COPY_FILE; shutdown only removes it.
                case MSG_COPY_FILE: {

                    Bundle data = msg.getData();
                    String srcPath = data.getString("src");
                    String dstPath = data.getString("dst");

                    VmosRomSingleton.getInstance().exportFileInner(srcPath, dstPath);
                    break;
                }
            }
        }
    }

    private VolumeHandler volumeHandler;

    /**
     * Volume changes get their own thread so they are not held up behind media or uninstall work.
     * shutdown clears its whole queue.
     */
    private class VolumeHandler extends Handler {
        public VolumeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            L.d(TAG, "ThreadHandler4 handleMessage: msg.what=" + msg.what);
            if (msg.what == MSG_ADJUST_VOLUME) {
                VmosRomSingleton.getInstance().adjustVolume((int) msg.obj);
            }
        }
    }

    /**
     * Stops, synchronously on the caller's thread, only those listed apps that VmEventHandler
     * currently reports as running. Returns true if at least one was stopped. For example, two
     * listed apps with one running makes one stop call and returns true.
     */
    public boolean forceStopInstalledApps(List<InstallAppInfo> installApps) {
        List<String> runningApps = VmEventHandler.getInstance().getRunningAppOrderList();
        L.d(TAG, "forceStopApp: start: " + runningApps);

        boolean needForceStop = false;
        for (InstallAppInfo installApp : installApps) {
            String packageName = installApp.packageName;
            // Relies on List.contains, so matching uses package-name string equality.
            if (runningApps.contains(packageName)) {
                needForceStop = true;
                VmosRomSingleton.getInstance().forceStopApp(packageName);
            }
        }

        return needForceStop;
    }

    public boolean forceStopApp(String vmPackageName) {
        L.d(TAG, "forceStopApp: start: " + vmPackageName);
        VmosRomSingleton.getInstance().forceStopApp(vmPackageName);
        return true;
    }

    public void dispatchKeyEvent(final int keyCode) {
        L.d(TAG, "dispatchKeyEvent: " + keyCode);
        VmThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                VmosRomSingleton.getInstance().dispatchKeyEvent(keyCode);
            }
        });
    }

    /**
     * Runs on the general handler thread via MSG_STOP_ALL_APPS and stops each running app in the
     * order VmEventHandler lists them.
     */
    private void forceStopAllApp() {
        List<String> runningApps = VmEventHandler.getInstance().getRunningAppOrderList();
        L.d(TAG, "forceStopAllApp: start: " + runningApps.size());

        for (String packageName : runningApps) {
            VmosRomSingleton.getInstance().forceStopApp(packageName);
        }
        L.d(TAG, "forceStopAllApp: end: ");
    }

    //手机分辨率旋转跟随
    public void changeOrientation(final int orientation) {
        L.d(TAG, "changeOrientation: " + orientation);
        VmThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                VmosRomSingleton.getInstance().changeOrientation(orientation);
            }
        });
    }

    /**
     * The level is boxed into msg.obj and unboxed in VolumeHandler. Calls are applied one after
     * another in the order they are posted.
     */
    protected void adjustVolume(int vol) {
        L.d(TAG, "adjustVolume: " + vol);
        Message volumeMsg = new Message();
        volumeMsg.what = MSG_ADJUST_VOLUME;
        volumeMsg.obj = vol;
        volumeHandler.sendMessage(volumeMsg);
    }

    public VmToStartActivityInfo getVmToStartActivityInfo() {
        L.d(TAG, "getVmToStartActivityInfo: " + toStartActivityInfo);
        return toStartActivityInfo;
    }

    /**
     * Cancels the pause, stop and stop-all messages that disableVM may have queued but the handler
     * has not yet run. A disable followed quickly by an enable therefore leaves apps and playback
     * alone.
     */
    public void enableVM() {
        L.d(TAG, "enableVM:");
        mainHandler.removeMessages(MSG_MEDIA_STOP);
        mainHandler.removeMessages(MSG_MEDIA_PAUSE);
        mainHandler.removeMessages(MSG_STOP_ALL_APPS);
    }

    /**
     * The pause is posted before the stop-all, so on the single handler thread playback is paused
     * before apps are killed. The surface is released right away on the calling thread.
     */
    public void disableVM() {
        L.d(TAG, "disableVM:");

        //暂停音频播放
        mainHandler.sendEmptyMessage(MSG_MEDIA_PAUSE);

        //释放所有app进程
        mainHandler.sendEmptyMessage(MSG_STOP_ALL_APPS);

        //暂停界面刷新
        VmosRomSingleton.getInstance().releaseSurfaceView();
    }

    /**
     * Passes the ROM's current running state so VmEventHandler can update the music info it
     * reports.
     */
    public void refreshAppState() {
        VmEventHandler.getInstance().syncMusicInfoToCar(VmosRomSingleton.getInstance().isRunning());
    }

    public void notifyVmProcessKilledManyTimes(String msg) {
        L.d(TAG, "vmProcessKilledManyTimes: " + msg);
        if (vmFuncCallback != null) {
            vmFuncCallback.vmProcessKilledManyTimes(msg);
        }
    }

    public void setAppPackageList(List<String> packageName) {
        VmEventHandler.getInstance().setUpdateMediaMetadataPackages(packageName);
    }

    /**
     * The key combines the prefix with the current VM id, so each VM keeps its own launcher
     * version.
     */
    public void saveLastVmLauncherVersion(int vmLauncherVersion) {
        String vmLauncherVersionKey = VM_LAUNCHER_VERSION_KEY_PREFIX + VmosRomSingleton.getInstance().getVmId();
        SpUtil.put(application, vmLauncherVersionKey, vmLauncherVersion);
        L.d(TAG, "saveLastVmLauncherVersion: key=" + vmLauncherVersionKey + " ,versionCode=" + vmLauncherVersion);
    }

    /**
     * Returns 0 when no version has been saved for this VM id.
     */
    protected int getLastVmLauncherVersion() {
        String vmLauncherVersionKey = VM_LAUNCHER_VERSION_KEY_PREFIX + VmosRomSingleton.getInstance().getVmId();
        int vmLauncherVersion = SpUtil.getInt(application, vmLauncherVersionKey, 0);
        L.d(TAG, "getLastVmLauncherVersion: key=" + vmLauncherVersionKey + " ,versionCode=" + vmLauncherVersion);
        return vmLauncherVersion;
    }

    /**
     * Produces a multi-line text of hash code, action and each extra as "  key: value". A null
     * intent gives an empty string.
     */
    public static String intentToString(Intent intent) {
        StringBuilder sb = new StringBuilder();

        if (intent != null) {
            sb.append("Intent hashCode=").append(intent.hashCode()).append("\n");
            sb.append("Action: ").append(intent.getAction()).append("\n");

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                sb.append("Extras: ").append("\n");
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    sb.append("  ").append(key).append(": ").append(value).append("\n");
                }
            }
        }
        return sb.toString();
    }

    //==================================api====================================

    /**
     * 发送指定的broadcast时间到虚拟机
     */
    protected void sendVmBroadcast(Intent intent) {
        L.d(TAG, "sendVmBroadcast: " + VmManager.intentToString(intent));
        VmThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                VmosRomSingleton.getInstance().sendVmBroadcast(intent);
            }
        });
    }

    /**
     * Launches asynchronously on the pool and does not wait for or report the result.
     */
    public void enterVmByPackageName(String packageName) {
        L.d(TAG, "launchApp: " + packageName);
        VmThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                VmosRomSingleton.getInstance().launchApp(packageName);
            }
        });
    }

    /**
     * Uninstall runs on the general handler thread, not the install thread, so it can overtake an
     * install still queued there. shutdown drops uninstalls that have not started.
     */
    public void uninstallApk(final String packageName) {
        L.d(TAG, "uninstallApk: " + packageName);
        Message msg = new Message();
        msg.what = MSG_UNINSTALL_APP;
        msg.obj = packageName;
        boolean sendMsg = mainHandler.sendMessage(msg);
        L.d(TAG, "send uninstall message: " + sendMsg);
    }

    /**
     * Pending delayed plays are cancelled on the caller's thread before the command is queued, not
     * only later inside dispatchMediaCommand. A play that falls due in between therefore cannot
     * slip in.
     */
    public void mediaDispatch(String command) {
        L.d(TAG, "mediaDispatch: " + command);
        if (TextUtils.equals(command, "stop") || TextUtils.equals(command, "pause")) {
            mainHandler.removeMessages(MSG_MEDIA_PLAY);
        }

        VmThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                dispatchMediaCommand(command);
            }
        });

    }

    /**
     * Commands are skipped entirely while the ROM is not running.
     */
    public void mediaDispatchIfEnabled(String command) {
        if (VmosRomSingleton.getInstance().isRunning()) {
            mediaDispatch(command);
        }
    }

    /**
     * Replaces any earlier scheduled play, so only the latest delay counts. A later stop or pause
     * cancels it.
     */
    public void mediaPlayDelayed(long delay) {
        L.d(TAG, "mediaPlay: " + delay);
        mainHandler.removeMessages(MSG_MEDIA_PLAY);
        mainHandler.sendEmptyMessageDelayed(MSG_MEDIA_PLAY, delay);
    }

    /**
     * Runs the shell command on the pool and delivers its output to the listener on whatever
     * thread requestExec calls back on.
     */
    public void requestExecParallel(final String cmd, final OnVMOSResultListener<String> listener) {
        L.d(TAG, "requestExeParallel: " + cmd);
        VmThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                VmosRomSingleton.getInstance().requestExec(cmd, false, listener);
            }
        });
    }

    /**
     * Reads each installed user APK file with the host PackageManager, without installing it.
     * Files that cannot be parsed are skipped silently.
     */
    public List<InstallAppInfo> getInstallAppList() {
        List<InstallAppInfo> installedAppList = new ArrayList<>();
        List<String> apkFilePaths = VmosRomSingleton.getInstance().getInstalledUserApkFilePaths();
        if (apkFilePaths.size() > 0) {
            PackageManager packageManager = MainApplication.getInstance().getPackageManager();
            for (String apkFilePath : apkFilePaths) {
                // GET_ACTIVITIES asks for activity info as well, although only the label, package
                // name and versions are used below.
                PackageInfo info = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
                if (info != null) {
                    ApplicationInfo appInfo = info.applicationInfo;
                    // 未安装的apk需要指定路径才能读取应用名
                    appInfo.sourceDir = apkFilePath;
                    // Both source paths must point at the APK before getApplicationLabel can load
                    // the label from a file that is not installed.
                    appInfo.publicSourceDir = apkFilePath;
                    String appName = packageManager.getApplicationLabel(appInfo).toString();
                    String pkgName = info.packageName;

                    // The app size is the APK file length on disk, which is 0 if the file has
                    // vanished.
                    long fileSize = new File(apkFilePath).length();
                    InstallAppInfo installInfo = new InstallAppInfo(
                            appName, pkgName, info.versionCode, info.versionName,
                            2, "", "", "", 0, fileSize, 0);

                    // Duplicate detection depends on InstallAppInfo equality.
                    if (installedAppList.contains(installInfo)) {
                        L.w(TAG, "skip add repeated app: " + pkgName);
                        continue;
                    }

                    installedAppList.add(installInfo);
                }
            }
        }

        return installedAppList;
    }

    /**
     * 安装
     */
    public void installApk(InstallAppInfo appInfo) {
        // Queued on the install thread, so installs run one at a time in call order. The result
        // arrives only through the install callbacks dispatched elsewhere.
        L.d(TAG, "installApk: " + appInfo);
        Message msg = new Message();
        msg.what = MSG_INSTALL_APP;
        msg.obj = appInfo;
        installHandler.sendMessage(msg);
    }

    /**
     * The source and destination paths travel in a Bundle because a Message holds only one obj.
     * The install thread runs imports in order with APK installs.
     */
    public void importFileToVm(String src, String dst) {
        L.d(TAG, "importFileToVm: srcPath=" + src + " ,vmDstPath=" + dst);
        Message msg = new Message();
        msg.what = MSG_IMPORT_FILE;

        Bundle data = new Bundle();
        data.putString("src", src);
        data.putString("dst", dst);
        msg.setData(data);
        installHandler.sendMessage(msg);
    }

    /**
     * Returns the ROM singleton's view for this context. After refreshVmSurfaceView or disableVM,
     * call this again to get a new one.
     */
    public SurfaceView createVmSurfaceView(Context context) {
        L.d(TAG, "getVMSurfaceView: ");
        return VmosRomSingleton.getInstance().getVmSurfaceView(context);
    }

    /**
     * Prepares the surface for the current VM id with the fixed second argument 0 and the given
     * size.
     */
    public void prepareVmSurfaceView(Size size) {
        L.d(TAG, "prepareVMSurfaceView: size=" + size);
        VmosRomSingleton.getInstance().prepareVmSurfaceView(VmosRomSingleton.getInstance().getVmId(), 0, size);
    }

    /**
     * Order matters: a pending start is cancelled first, then queued uninstall, boot, install,
     * import, export and volume work is dropped so none of it runs against a dead VM. The VM is
     * then released, and only after that may a restart be requested. Media and stop-all messages
     * are not removed here.
     */
    public void shutdown(boolean exitAll, boolean needRestart, String from) {
        L.d(TAG, "shutdown: exitAll=" + exitAll + " ,needRestart=" + needRestart + " ,from=" + from);
        String availRamStr = (AppInfoUtil.getAvailRamStr(MainApplication.getInstance()));
        L.d(TAG, "shutdown: start: " + "availRamStr=" + availRamStr);

        //主动杀进程导致的异常关机不能清空消息，否则影响startVM delay=
        if (!needRestart && TextUtils.equals("TYPE_VM_ABNORMAL_SHUTDOWN", from)) {
            L.w(TAG, "shutdown: 主动关机杀进程导致异常关机情况下不能清空消息，否则影响startVMInner: MSG_START_VM delay=");
        } else {
            if (vmFuncCallback != null) {
                vmFuncCallback.cancelStartVM();
            }
        }

        // Dropping the boot notice here matters because releaseVm resets local state only
        // afterwards, and a notice firing in between would report a boot for a VM being torn down.
        mainHandler.removeMessages(MSG_UNINSTALL_APP);
        mainHandler.removeMessages(MSG_NOTIFY_VM_BOOT_COMPLETE);

        installHandler.removeMessages(MSG_INSTALL_APP);
        installHandler.removeMessages(MSG_IMPORT_FILE);
        installHandler.removeMessages(MSG_COPY_FILE);

        volumeHandler.removeCallbacksAndMessages(null);

        VmEventHandler.getInstance().resetSystemAppCrashCount("shutdown");
        releaseVm(exitAll, from);

        L.d(TAG, "shutdown: end: " + "availRamStr=" + availRamStr);

        // Restart is requested only when the whole app is not exiting. For example, the
        // process-killed receiver calls shutdown(false, true, ...), which restarts, while
        // shutdown(true, true, ...) does not.
        if (!exitAll) {
            if (needRestart) {
                if (vmFuncCallback != null) {
                    vmFuncCallback.reStartVM();
                }
            }
        }

    }

    /**
     * Convenience entry that passes no device id.
     */
    public void startVm(Size size, int dpi, int logicDpi) {
        startVmInner(size, dpi, logicDpi, null);
    }

    /**
     * A second call while the ROM singleton reports a launch in progress is ignored, not queued.
     */
    public void startVmInner(Size size, int dpi, int logicDpi, final String deviceId) {
        L.d(TAG, "startVMInner");

        // The check and the launch are separate calls, so two threads calling at once could both
        // pass; callers should start the VM from one thread.
        if (VmosRomSingleton.getInstance().isVmLaunching()) {
            L.w(TAG, "startVMInner: isVmLaunching, return!" );
            return;
        }

        VmosRomSingleton.getInstance().launchVM(size, dpi, logicDpi, deviceId);
    }

    public void setProcessStatusCallback(VmProcessStatusCallback processStatusCallback) {
        this.processStatusCallback = processStatusCallback;
    }

    /**
     * Blocks the calling thread for the whole install or upgrade. On failure it sleeps 3 seconds
     * and calls itself once with onlyOnce set to true, so at most two attempts are made. It
     * returns true only if an attempt succeeds.
     */
    public boolean installVm(File vmRomFile, boolean onlyOnce) {
        L.d(TAG, "installVMInner: vmStatus=" + VmosRomSingleton.getInstance().getVmStatus("installVMInner"));
        L.d(TAG, "installVMInner: STATUS_NOT_INSTALLED");

        boolean installVMSucceed = true;

        // Progress listeners see step Install at 0 before any work, then the ROM singleton's own
        // progress values, then 100 only on success.
        installing.set(true);
        notifyStartVmProgress(StartVmStep.Install, 0);
        OnVMOSEngineInstallListener onVmInstallListener = new OnVMOSEngineInstallListener() {
            @Override
            public void onVmInstallProgress(int progress, String name) {
                L.d(TAG, "installVMInner onVmInstallProgress: " + progress);
                notifyStartVmProgress(StartVmStep.Install, progress);
            }
        };
        // The path is saved before the attempt, so it is recorded even if the install fails.
        saveRomPath(vmRomFile.getAbsolutePath());
        Result installVmRomResult;

        // Fresh install when the status is not-installed or 0, otherwise an upgrade with the fixed
        // second argument 0. Both report progress through the same listener.
        if (VmManager.getInstance().isRomNotInstalled()) {
            installVmRomResult = VmosRomSingleton.getInstance().installForResult(vmRomFile.getAbsolutePath(), true, onVmInstallListener);
            L.d(TAG, "installVMInner: installForResult=" + installVmRomResult);
        } else {
            installVmRomResult = VmosRomSingleton.getInstance().upgradeRomForResult(vmRomFile.getAbsolutePath(), 0, true, onVmInstallListener);
            L.d(TAG, "installVMInner: upgradeRomForResult=" + installVmRomResult);
        }

        installing.set(false);

        // Only a non-null, successful result counts. A null result is reported as error code -1
        // with its own message.
        if (installVmRomResult != null && installVmRomResult.isSucceed()) {
            if (VmosRomSingleton.getInstance().isOverseasVersion()) {
                // On overseas builds an extra plugin zip is copied from assets into the app's
                // external files directory and then installed. Its failure is only reported and
                // does not change the return value.
                File ggServAssetFile = new File(application.getExternalFilesDir(""), "/plugin/android71gp_plugin-64bit3.zip");
                try {
                    // Opens the asset by the target file's name alone, with a 1 MiB buffer and no
                    // progress reports.
                    boolean copyFile2Local = copyAssetFile(application.getAssets(), ggServAssetFile.getName(), ggServAssetFile, new byte[1024 * 1024], false);
                    L.d(TAG, "installVMInner: copyFile gsPluginFile success=" + copyFile2Local);
                    if (copyFile2Local) {
                        boolean success = VmosRomSingleton.getInstance().installGoogleServicePlugin(ggServAssetFile.getAbsolutePath(),
                                i -> L.d(TAG, "installVMInner: installGoogleServicePlugin progress=" + i));
                        L.d(TAG, "installVMInner: installGoogleServicePlugin succeed=" + success);
                    }
                } catch (IOException e) {
                    L.e(TAG, "installVMInner: installGoogleServicePlugin succeed=false , " + e.getMessage());
                }
            }

            L.d(TAG, "installVMInner onVmInstallProgress: 100");
            notifyStartVmProgress(StartVmStep.Install, 100);
        } else {
            notifyStartVmError(StartVmStep.Install, installVmRomResult != null ? installVmRomResult.getCode() : -1,
                    installVmRomResult != null ? installVmRomResult.getMessage() : "install result is null");
            L.d(TAG, "installVMInner: failed, callBySelf=" + onlyOnce);

            //安装遇到任何问题先重试一次
            if (!onlyOnce) {
                try {
                    // Waits 3 seconds before the single retry. If the wait is interrupted, the
                    // method gives up and returns false.
                    Thread.sleep(3000);
                    installVMSucceed = installVm(vmRomFile, true);
                } catch (InterruptedException e) {
                    L.e(TAG, "installVMInner:result==null " + e);
                    installVMSucceed = false;
                }
            } else {
                installVMSucceed = false;
            }
        }

        L.d(TAG, "installVMInner: installVMSucceed=" + installVMSucceed);
        return installVMSucceed;
    }

    /**
     * Writes to "<target>.tmp" first and renames it only after the whole stream has been written
     * and flushed, so a crash mid-copy never leaves a partial file under the target name. It
     * returns false if a stale temp file cannot be deleted.
     */
    protected boolean copyAssetFile(AssetManager assets, String assetsFile, File targetFile, byte[] buffer, boolean notifyProgress) throws IOException {
        L.d(TAG, "copyFile: assetFile=" + assetsFile + " ,outputFile=" + targetFile);
        try (InputStream in = assets.open(assetsFile)) {
            if (in == null) {
                L.e(TAG, "copyFile: not found rom in assets");
                notifyStartVmError(StartVmStep.ExtraFromAsset, -1, "not found rom in assets");
                return false;
            }

            // A leftover temp file from an earlier interrupted copy is deleted first so the new
            // copy starts from an empty file.
            File tmpFile = new File(targetFile.getAbsolutePath() + ".tmp");
            if (tmpFile.exists()) {
                if (!tmpFile.delete()) {
                    return false;
                }
            }

            tmpFile.getParentFile().mkdirs();
            tmpFile.createNewFile();

            long fileSize = 0;
            // The length is read only when progress is wanted. Assets whose descriptor cannot be
            // opened throw an IOException to the caller.
            if (notifyProgress) {
                try (final AssetFileDescriptor fileDescriptor = assets.openFd(assetsFile)) {
                    fileSize = fileDescriptor.getLength();
                }
            }

            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tmpFile))) {
                if (notifyProgress) {
                    notifyStartVmProgress(StartVmStep.ExtraFromAsset, 0);
                }

                int byteCount = 0;
                int len;

                // Copies in buffer-sized chunks until read returns nothing more.
                while ((len = in.read(buffer)) > 0) {
                    bos.write(buffer, 0, len);
                    byteCount += len;

                    if (notifyProgress && fileSize > 0) {
                        // Percent done uses long arithmetic to avoid overflow in the
                        // multiplication. For example, 524288 bytes copied of 2097152 gives
                        // 52428800 / 2097152 = 25.
                        int progress = (int) (byteCount * 100L / fileSize);
                        notifyStartVmProgress(StartVmStep.ExtraFromAsset, progress);
                    }
                }
                bos.flush();
            }

            // The rename result is not checked, so the method returns true once the write loop has
            // finished.
            tmpFile.renameTo(targetFile);
            L.d(TAG, String.format("copy %s -> %s", assetsFile, targetFile));
            return true;
        }
    }

    /**
     * The flag is set before anything is torn down so the process death that killVmos01Process
     * causes is seen as intended. The audio socket is closed before the process is killed, and
     * local state is reset last.
     */
    private void releaseVm(boolean removeUnzipDep, String from) {
        L.d(TAG, "releaseVm: exitAll=" + removeUnzipDep);
        setShutdownBySelf(true);

        // Closes the audio forwarding for the current VM id.
        VmAudioForwardProcess.getInstance().destroyForwardAudioSocket(VmosRomSingleton.getInstance().getVmId());

        // removeUnzipDep receives shutdown's exitAll value and is passed through with the caller's
        // tag.
        VmosRomSingleton.getInstance().killVmos01Process(removeUnzipDep, from);

        VmStatusUploader.getInstance().stopRunning();

        resetLocalVariable();
    }

    /**
     * Records the latest step and percent in fields before notifying, so the last progress stays
     * available even when no callback is set.
     */
    @WorkerThread
    protected void notifyStartVmProgress(StartVmStep step, int progress) {
        startVmStep = step;
        startVmProgress = progress;
        if (vmMessageCallback != null) {
            vmMessageCallback.onStartVmProgress(step, progress);
        }
    }

    /**
     * Records the failing step but leaves startVmProgress at its last value.
     */
    @WorkerThread
    protected void notifyStartVmError(StartVmStep step, int errorCode, String errorTips) {
        startVmStep = step;
        if (vmMessageCallback != null) {
            vmMessageCallback.onStartVmError(step, errorCode, errorTips);
        }
    }

    /**
     * Starts as UnKonw and holds the most recent step and percent reported by the two notify
     * methods.
     */
    private StartVmStep startVmStep = StartVmStep.UnKonw;
    private int startVmProgress = 0;

    private VmToStartActivityInfo toStartActivityInfo;                  //需要启动的三方app信息
    private VmProcessStatusCallback processStatusCallback;

    /**
     * Stored before the callback fires, so getVmToStartActivityInfo already returns it while
     * listeners run. It is cleared on shutdown.
     */
    public void notifyToStartApp(VmToStartActivityInfo toStartActivityInfo) {
        L.d(TAG, "onToStartApp: " + toStartActivityInfo);

        this.toStartActivityInfo = toStartActivityInfo;

        if (vmMessageCallback != null) {
            vmMessageCallback.onToStartApp(toStartActivityInfo);
        }
    }

    /**
     * Wraps the names in a ProcessInfo for the process callback; nothing happens when no callback
     * is set.
     */
    void notifyProcessStop(String packageName, String processName) {
        if (null != processStatusCallback) {
            VMBridge.ProcessInfo processInfo = new VMBridge.ProcessInfo();
            processInfo.packageName = packageName;
            processInfo.processName = processName;

            processStatusCallback.onProcessStop(processInfo);
        }
    }

    /**
     * Same wrapping as notifyProcessStop. onAppResume also reports starts, but with the package
     * name used as the process name.
     */
    void notifyProcessStart(String packageName, String processName) {
        if (null != processStatusCallback) {
            VMBridge.ProcessInfo processInfo = new VMBridge.ProcessInfo();
            processInfo.packageName = packageName;
            processInfo.processName = processName;

            processStatusCallback.onProcessStart(processInfo);
        }
    }
}
