/*
 * Implements the VM bridge interface as a thin facade. Most methods pass straight through to one
 * of the singletons VmManager, VmosRomSingleton, VmEventHandler, AppLimitHelper or LogWriter. The
 * class keeps three pieces of state of its own: a RAM tier set by the constructor, a cached
 * twin-space flag and a list of switch-status listeners. VM support is decided in two steps, and
 * the order matters. First, loadSupportVmSwitch reads the stored flag into mSupportVm and notifies
 * the listeners. Later, supportVM combines that flag with the SDK range, the build and debug
 * overrides, and the device level. checkDeviceLevel runs the first step again whenever
 * DeviceInfoUtil.checkUpload invokes its callback.
 */
package net.fennora.sytaren.bridge;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Size;
import android.view.SurfaceView;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.AppUtil;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PAGE_STATUS;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.AppInfoUtil;
import net.fennora.sytaren.utils.DeviceInfoUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.vm.VmEventHandler;
import net.fennora.sytaren.vm.LogWriter;
import net.fennora.sytaren.vm.VmosRomSingleton;
import net.fennora.sytaren.vm.AppLimitHelper;
import net.fennora.sytaren.vm.VmManager;

import org.json.JSONObject;

public class VMBridgeImpl implements VMBridgeInterface {

    private static final String TAG = "VMBridgeImpl";
    /**
     * Listeners told to refresh when the support switch is reloaded. The copy-on-write list lets
     * the main-thread loop in loadSupportVmSwitch walk a snapshot even if listeners are added or
     * removed during the loop, without a ConcurrentModificationException.
     */
    private final List<VMBridge.VmSwitchStatusCallback> mVmSwitchStatusCallbackList = new CopyOnWriteArrayList<>();
    /**
     * Cached value of the stored twin-space preference. It stays false until loadSupportVmSwitch
     * runs, so in a build that is neither the SDK build nor debug-overridden, supportVM reports
     * false before that call.
     */
    private boolean mSupportVm;
    /**
     * Static, so it is shared by every instance and overwritten by each constructor call. Its
     * default 0 equals TOTAL_RAM_LEVEL_LOW, so the isTotalRamLevel checks report low before any
     * instance exists.
     */
    private static int mTotalRamLevel;
    /**
     * Kilobytes per gigabyte, 1024 × 1024 = 1,048,576. totalRam is compared in kilobytes, which
     * matches the ×1024 to bytes applied before formatting.
     */
    public static final long GB2KB = 1024 * 1024L;


    public static final int TOTAL_RAM_LEVEL_LOW = 0;
    public static final int TOTAL_RAM_LEVEL_MIDDLE = 1;
    public static final int TOTAL_RAM_LEVEL_HIGH = 2;

    public VMBridgeImpl() {
        final JSONObject phoneInfo = AppInfoUtil.getPhoneInfo();
        final long totalRam = AppInfoUtil.getTotalRam();

        // Both thresholds are strict. 8 GB = 8,388,608 KB exceeds 6,291,456 and gives HIGH.
        // Exactly 6 GB = 6,291,456 KB fails the first test but exceeds 4,194,304 and gives MIDDLE.
        // 4 GB or less gives LOW.
        if (totalRam > 6 * GB2KB) {
            mTotalRamLevel = TOTAL_RAM_LEVEL_HIGH;
        } else if (totalRam > 4 * GB2KB) {
            mTotalRamLevel = TOTAL_RAM_LEVEL_MIDDLE;
        } else {
            mTotalRamLevel = TOTAL_RAM_LEVEL_LOW;
        }

        // Formatter.formatFileSize takes bytes, hence the extra ×1024. These strings and phoneInfo
        // are used only for the log line below.
        final String totalRamStr = Formatter.formatFileSize(MainApplication.getInstance(), totalRam * 1024L);
        final String availRamStr = AppInfoUtil.getAvailRamStr(MainApplication.getInstance());
        L.d(TAG, "construct: "
                + "mTotalRamLevel=" + mTotalRamLevel
                + " ,totalRam=" + totalRamStr
                + " ,availRamStr=" + availRamStr
                + " ,phoneInfo=" + phoneInfo
        );
    }

    @Override
    public void changeOrientation(int direction) {
        VmManager.getInstance().changeOrientation(direction);
    }

    @Override
    public void checkDeviceLevel(String from) {
        L.d(TAG, "checkDeviceLevel: " + from);
        // The reported level is only logged. The callback re-reads both the preference and the
        // device level through loadSupportVmSwitch, which then refreshes every registered switch
        // listener.
        DeviceInfoUtil.checkUpload(level -> {
            L.d(TAG, "checkDeviceLevel: "
                    + "onLevelChanged() level=" + level);
            loadSupportVmSwitch("checkDeviceLevel");
        });
    }

    @Override
    public void controlMusic(String command) {
        VmManager.getInstance().mediaDispatchIfEnabled(command);
    }

    @Override
    public void createVMInner() {
        VmosRomSingleton.getInstance().createVmInner();
    }

    @Override
    public void deleteVMOSInner() {
        VmosRomSingleton.getInstance().deleteVmosInner();
        VmManager.getInstance().saveLastVmLauncherVersion(0);
    }

    @Override
    public void disableVM() {
        VmManager.getInstance().disableVM();
    }

    @Override
    public void dispatchKeyEvent(int keyCode) {
        VmManager.getInstance().dispatchKeyEvent(keyCode);
    }

    @Override
    public void enableVM() {
        VmManager.getInstance().enableVM();
    }

    @Override
    public boolean forceStopApp(List<VMBridge.InstallAppInfo> list) {
        return VmManager.getInstance().forceStopInstalledApps(list);
    }

    @Override
    public String getForegroundActivityName() {
        return VmManager.getInstance().getVmForegroundActivityName();
    }

    @Override
    public String getForegroundPackageName() {
        return VmManager.getInstance().getVmForegroundPackageName(false);
    }

    @Override
    public String getInstalledAppPath(String pkgName) {
        return VmosRomSingleton.getInstance().getInstalledAppPath(pkgName);
    }

    @Override
    public float getInstalledRomVersionCode() {
        return VmManager.getInstance().getInstalledRomVersionCode();
    }

    @Override
    public void getResolution(String pkgName) {
        VmEventHandler.getInstance().getResolution(pkgName);
    }

    @Override
    public int getRomType() {
        return VmosRomSingleton.getInstance().getRomType();
    }

    @Override
    public List<String> getRunningAppOrderList() {
        return VmEventHandler.getInstance().getRunningAppOrderList();
    }

    /**
     * Always returns null, so any caller must null-check the result.
     */
    @Override
    public VMBridge.VMSizeBean getLastSize() {
        // 不需要实现 也不需要回调
        return null;
    }

    @Override
    public SurfaceView getVMSurfaceView(Context context) {
        return VmManager.getInstance().createVmSurfaceView(context);
    }

    @Override
    public int getVmId() {
        return VmosRomSingleton.getInstance().getVmId();
    }

    @Override
    public List<VMBridge.InstallAppInfo> getVmInstalledAppList() {
        return VmManager.getInstance().getInstallAppList();
    }

    @Override
    public List<VMBridge.VmAppLimitInfo> getVmLimitBlackList() {
        return AppLimitHelper.getInstance().getBlackList();
    }

    @Override
    public List<VMBridge.VmAppLimitInfo> getVmLimitWhiteList() {
        return AppLimitHelper.getInstance().getWhiteList();
    }

    @Override
    public String getVmRootDir() {
        return VmosRomSingleton.getInstance().getVmRootDirPath();
    }

    @Override
    public float getVmSdkVersionCode() {
        return VmosRomSingleton.getInstance().getVmSdkVersionCode();
    }

    @Override
    public VMBridge.VmToStartActivityInfo getVmToStartActivityInfo() {
        return VmManager.getInstance().getVmToStartActivityInfo();
    }

    @Override
    public void initialize(Application application, boolean isOver80D8) {
        VmManager.getInstance().initialize(application, isOver80D8);
    }

    @Override
    public void installApk(VMBridge.InstallAppInfo installAppInfo) {
        VmManager.getInstance().installApk(installAppInfo);
    }

    @Override
    public boolean installVMInner(File srcRomFile) {
        return VmManager.getInstance().installVm(srcRomFile, false);
    }

    /**
     * Reads a single debug flag. Nothing else in this class consults it, so it does not affect
     * supportVM.
     */
    @Override
    public boolean isAllowUseVmPhoneOnly() {
        final boolean allowPhoneIntoPxsj = DebugManager.get().isAllowPhoneIntoPxsj();
        L.d(TAG, "isAllowUseVmPhoneOnly: " + allowPhoneIntoPxsj);
        return allowPhoneIntoPxsj;
    }

    @Override
    public boolean isKeyFileMissing() {
        return VmosRomSingleton.getInstance().isKeyFileMissing();
    }

    @Override
    public boolean isLauncherForeground() {
        return VmManager.getInstance().isLauncherForeground();
    }

    @Override
    public boolean isLaunching() {
        return VmManager.getInstance().isVmStarting();
    }

    @Override
    public boolean isRomInstalling() {
        return VmManager.getInstance().isInstalling();
    }

    @Override
    public boolean isRomNotInstalled() {
        return VmManager.getInstance().isRomNotInstalled();
    }

    @Override
    public boolean isRunning() {
        return VmosRomSingleton.getInstance().isRunning();
    }

    /**
     * Each of the three tier checks compares the static tier set by the most recent constructor
     * call and logs its answer on every call.
     */
    public boolean isTotalRamLevelHigh() {
        boolean levelHigh = mTotalRamLevel == TOTAL_RAM_LEVEL_HIGH;
        L.d(TAG, "isTotalRamLevelHigh: " + levelHigh);
        return levelHigh;
    }

    public boolean isTotalRamLevelLow() {
        boolean levelLow = mTotalRamLevel == TOTAL_RAM_LEVEL_LOW;
        L.d(TAG, "isTotalRamLevelLow: " + levelLow);
        return levelLow;
    }

    public boolean isTotalRamLevelMiddle() {
        boolean levelMiddle = mTotalRamLevel == TOTAL_RAM_LEVEL_MIDDLE;
        L.d(TAG, "isTotalRamLevelMiddle: " + levelMiddle);
        return levelMiddle;
    }

    @Override
    public boolean isVmMusicPlaying() {
        return VmManager.getInstance().isVmMusicPlaying();
    }

    @Override
    public void launchApp(String pkgName) {
        VmManager.getInstance().enterVmByPackageName(pkgName);
    }

    @Override
    public void loadSupportVmSwitch(String from) {
        // An absent preference reads as false, which keeps VM support off in non-SDK, non-debug
        // builds.
        mSupportVm = SpUtil.getBoolean(MainApplication.getInstance(), "sp_show_twin_space", false);
        // The device level is only logged here. supportVM reads it again at decision time, so a
        // level change between the two calls is still seen.
        final int deviceLevel = DeviceInfoUtil.getVmDeviceLevel();
        L.d(TAG, "loadSupportVmSwitch: "
                + "mSupportVm=" + mSupportVm
                + ", deviceLevel=" + deviceLevel
                + " ,from=" + from
        );
        // Listeners are notified only after mSupportVm has been assigned. The loop itself is
        // posted to the main thread rather than run on the calling thread.
        CBThreadPoolExecutor.runOnMainThread(() -> {
            for (VMBridge.VmSwitchStatusCallback callback : mVmSwitchStatusCallbackList) {
                // Null entries in the list are skipped rather than dereferenced.
                if (callback != null) {
                    L.d(TAG, "loadSupportVmSwitch: refreshSupportVmSwitch: " + callback);
                    callback.refreshSupportVmSwitch();
                }
            }
        });
    }

    @Override
    public void mediaDispatch(String command) {
        VmManager.getInstance().mediaDispatch(command);
    }

    @Override
    public void prepareVMSurfaceView(Size size) {
        VmManager.getInstance().prepareVmSurfaceView(size);
    }

    @Override
    public void refreshMusicInfo() {
        VmEventHandler.getInstance().notifyMediaInfo();
    }

    @Override
    public void registerAppInstallCallback(VMBridge.AppInstallCallback callback) {
        VmManager.getInstance().addAppInstallCallback(callback);
    }

    @Override
    public void registerMusicInfoStatusCallback(VMBridge.VmMusicInfoStatusCallback musicInfoStatusCallback) {
        // The callback goes to two places: VmManager adds it to its own set, and VmEventHandler
        // receives it through a setter. Unregistering must undo both.
        VmManager.getInstance().addMusicInfoStatusCallback(musicInfoStatusCallback);
        VmEventHandler.getInstance().setMusicInfoStatusCallback(musicInfoStatusCallback);
    }

    @Override
    public void registerVmSwitchStatusCallback(VMBridge.VmSwitchStatusCallback callback) {
        // The contains check keeps each listener at most once, so registering twice does not cause
        // double refreshSupportVmSwitch calls.
        if (!mVmSwitchStatusCallbackList.contains(callback)) {
            mVmSwitchStatusCallbackList.add(callback);
        }
        L.d(TAG, "registerVmSwitchStatusCallback: " + callback);
    }

    @Override
    public void release() {
        // release and shutdown both call VmManager.shutdown with the second flag false. They
        // differ only in the first flag, which is true here, and in the reason string.
        VmManager.getInstance().shutdown(true, false, "vmbridge release");
    }

    @Override
    public void releaseSurfaceView() {
        VmManager.getInstance().refreshVmSurfaceView();
    }

    @Override
    public void releaseView() {
        VmosRomSingleton.getInstance().releaseView();
    }

    @Override
    public void sendPageStatus(boolean isForeground) {
        L.d(TAG, "sendPageStatus: " + isForeground);
        // A foreground page maps to status 1 and a background page to 2.
        int pageStatus = isForeground ? 1 : 2;
        final Application mainApplication = MainApplication.getInstance();
        PXCForCar pxcForCar = PXCService.getInstance(mainApplication).getPXCForCar();
        // The command is built and queued only while the car link reports connecting. Otherwise
        // the status change is dropped, and nothing here retries it.
        if (pxcForCar.isConnecting()) {
            ECP_P2C_PAGE_STATUS pageStatusCmd = new ECP_P2C_PAGE_STATUS(mainApplication);
            pageStatusCmd.setPageStatus(100, pageStatus, 256);
            pxcForCar.addSendCmdIfConnected(pageStatusCmd);
        }
    }


    @Override
    public void setAutoImportImeFromRom(boolean isAutoImport) {
    }

    @Override
    public void setCurrentMusicSourceWithCallback(VMBridge.CurrentMusicSourceCallback musicSourceCallback) {
        VmEventHandler.getInstance().setCurrentMusicSourceCallback(musicSourceCallback);
    }

    @Override
    public void setMessageCallback(VMBridge.VmMessageCallback callback) {
        VmManager.getInstance().setVmMessageCallback(callback);
    }

    @Override
    public void setPermissionRequestCallback(VMBridge.PermissionRequestCallback permissionRequestCallback) {
        VmEventHandler.getInstance().setPermissionRequestCallback(permissionRequestCallback);
    }

    @Override
    public void setProcessStatusCallback(VMBridge.VmProcessStatusCallback callback) {
        VmManager.getInstance().setProcessStatusCallback(callback);
    }

    @Override
    public void setRequestPermissionPageStatusCallback(VMBridge.OnRequestPermissionPageStatusCallback requestPermissionPageStatusCallback) {
        VmEventHandler.getInstance().setOnRequestPermissionPageStatusCallback(requestPermissionPageStatusCallback);
    }

    @Override
    public void setResolution(String pkgName, String resolution, String orientation) {
        VmEventHandler.getInstance().setResolution(pkgName, resolution, orientation);
    }

    @Override
    public void setResolutionCallback(VMBridge.ResolutionCallback resolutionCallback) {
        VmEventHandler.getInstance().setResolutionCallback(resolutionCallback);
    }

    @Override
    public void setSpeechAliveCallback(VMBridge.SpeechAliveCallback callback) {
        VmEventHandler.getInstance().setSpeechAliveCallback(callback);
    }

    @Override
    public void setUpdateMediaMetadataPackages(List<String> pkgList) {
        VmManager.getInstance().setAppPackageList(pkgList);
    }

    @Override
    public void setVmFuncCallback(VMBridge.VmFuncCallback vmFuncCallback) {
        VmManager.getInstance().setVmFuncCallback(vmFuncCallback);
    }

    @Override
    public void restoreWhiteInstallPackageNameList(Context context, int userId, List<String> list) {
        //不需要实现
    }

    @Override
    public boolean setVmLimitBlackList(List<VMBridge.VmAppLimitInfo> limitList) {
        return AppLimitHelper.getInstance().setBlackList(limitList);
    }

    @Override
    public boolean setVmLimitWhiteList(List<VMBridge.VmAppLimitInfo> limitList) {
        return AppLimitHelper.getInstance().setWhiteList(limitList);
    }

    @Override
    public void setVmLocation(Location location, String from) {
        VmosRomSingleton.getInstance().requestLocationChanged(location, from);
    }

    @Override
    public void setVmMute(boolean isMute, String from) {
        VmEventHandler.getInstance().setVmMute(isMute, from);
    }

    @Override
    public void setVmWallpaper(String wallpaperFilePath) {
        VmManager.getInstance().setVmWallpaperPath(wallpaperFilePath);
    }

    @Override
    public void shutdown() {
        VmManager.getInstance().shutdown(false, false, "vmbridge shutdown");

    }

    @Override
    public void startVMInner(Size size, int dpi, int logicDpi) {
        VmManager.getInstance().startVm(size, dpi, logicDpi);
    }

    /**
     * Returns true only when all of these hold: SDK_INT is between 25 (N_MR1) and 34
     * (UPSIDE_DOWN_CAKE) inclusive, the switch is on, and the device level is at least 1.
     */
    @Override
    public boolean supportVM() {
        // 大于25才有VmOs
        // 屏蔽高版本OS
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            L.d(TAG, "supportVM: <25,not support vm, SDK_INT=" + Build.VERSION.SDK_INT);
            return false;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            L.d(TAG, "supportVM: >34,not support vm, SDK_INT=" + Build.VERSION.SDK_INT +
                    " ,AppTargetSdkVersion=" + AppUtil.getAppTargetSdkVersion()
            );
            return false;
        }
        boolean supportVmSwitch;
        // SDK builds and the debug ignore flag force the switch on and bypass the stored
        // preference. Otherwise the value cached by loadSupportVmSwitch is used, which is false if
        // that method never ran.
        if (BuildConfigBridge.getImpl().isSdk() || DebugManager.get().ignoreTwinspaceSwitch()) {
            supportVmSwitch = true;
        } else {
            supportVmSwitch = mSupportVm;
        }

        final int deviceLevel = DeviceInfoUtil.getVmDeviceLevel();
        // Example: on SDK 33 with the switch on, device level 0 still yields false, while level 1
        // or higher yields true.
        boolean supportVm = supportVmSwitch && deviceLevel >= 1;
        L.d(TAG, "supportVM-> finalSupportVm=" + supportVm
                + " : supportVmSwitch=" + supportVmSwitch
                + " ,mSupportVm=" + mSupportVm
                + ", deviceLevel=" + deviceLevel
        );
        return supportVm;
    }

    @Override
    public void syncMusicInfo2Car() {
        VmManager.getInstance().refreshAppState();
    }

    @Override
    public void unRegisterAppInstallCallback(VMBridge.AppInstallCallback installCallback) {
        VmManager.getInstance().removeAppInstallCallback(installCallback);
    }

    @Override
    public void uninstallApk(String pkgName) {
        VmManager.getInstance().uninstallApk(pkgName);
    }

    @Override
    public void unregisterMusicInfoStatusCallback(VMBridge.VmMusicInfoStatusCallback musicInfoStatusCallback) {
        VmManager.getInstance().removeMusicInfoStatusCallback(musicInfoStatusCallback);
        // The event handler side is cleared to null whatever callback is passed, while VmManager
        // removes only the given one.
        VmEventHandler.getInstance().setMusicInfoStatusCallback(null);
    }

    @Override
    public void unregisterVmSwitchStatusCallback(VMBridge.VmSwitchStatusCallback callback) {
        // remove returns false when the callback was never registered, and the log records that as
        // changed=false.
        final boolean changed = mVmSwitchStatusCallbackList.remove(callback);
        L.d(TAG, "unregisterVmSwitchStatusCallback: "
                + callback
                + " ,changed=" + changed);
    }

    @Override
    public boolean writeLog(String fileName, boolean close) {
        return LogWriter.getInstance().writeLine(fileName, close);
    }

    /**
     * The two forceStopApp overloads go to different VmManager methods: a list of installed apps
     * goes to forceStopInstalledApps, a single package name goes to forceStopApp.
     */
    @Override
    public boolean forceStopApp(String pkg) {
        return VmManager.getInstance().forceStopApp(pkg);
    }

    /**
     * This overload differs from the three-argument startVMInner. It carries a device id and calls
     * VmManager.startVmInner instead of startVm.
     */
    @Override
    public void startVMInner(Size size, int dpi, int logicDpi, String deviceId) {
        VmManager.getInstance().startVmInner(size, dpi, logicDpi, deviceId);
    }

    @Override
    public void exportLog(Context context, String fileName) {
        //不需要实现
    }

    /**
     * The mapping is many-to-one: origin codes 5 and 9 both become 11, and 2 and 7 both become 3,
     * so a bridge state cannot always be traced back to one origin code. Example: 4 becomes 5, and
     * 0 becomes 1.
     */
    @Override
    public int convertVmInstallState(int originCode) {
        // 将 ROM 安装状态码映射为桥接层的安装状态
        switch (originCode) {
            case 4 -> {
                return 5;
            }
            case 5, 9 -> {
                return 11;
            }
            case 6 -> {
                return 12;
            }
            case 7 -> {
                return 3;
            }
            case 8 -> {
                return 10;
            }
            case 3 -> {
                return 8;
            }
            case 0 -> {
                return 1;
            }
            case 1 -> {
                return 2;
            }
            case 2 -> {
                return 3;
            }
            // Any code not listed, such as 10 or −1, returns 0.
            default -> {
                return 0;
            }
        }
    }
}
