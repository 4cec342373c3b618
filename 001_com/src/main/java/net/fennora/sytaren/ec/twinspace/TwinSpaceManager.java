/*
 * Connects the twin-space UI to the VM layer (VMBridge, VmFlowManager, VmMirrorAppHelper).
 * Commands such as power on, ROM download, app install, uninstall and cache cleaning are passed on
 * to those singletons. Their listener events are turned into TwinSpace* callbacks, which are
 * posted to the main thread through CBThreadPoolExecutor.runOnMainThread, while cache scanning and
 * clearing run on the shared thread pool. Many events are also reported to the connected car
 * through PXCForCar commands or sendRomStatus2Car. Storage state is shared with TwinSpaceSchedule,
 * which pushes the measured twin-space size in through setTotalStorageSize; that size is compared
 * with the user's reminder threshold, which loadTwinSpaceRemindSize reads from preferences.
 */
package net.fennora.sytaren.ec.twinspace;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Size;
import android.view.SurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.ec.EcManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.ec.music.IMusicControlManager;
import net.fennora.sytaren.ec.music.MusicControlManager;
import net.fennora.sytaren.ecsdk.DisplayService;
import net.fennora.sytaren.layer.VmBaseLayer;
import net.fennora.sytaren.mirror.vm.RomDownLoadManager;
import net.fennora.sytaren.mirror.vm.VmAppListStatusCallback;
import net.fennora.sytaren.mirror.vm.VmFlowManager;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_NOTIFY_PARALLEL_WORLD_CACHE;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PAGE_INSTALL_RESULT;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.AppIconCacheContainer;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.utils.TwinSpaceCacheUtils;

public class TwinSpaceManager implements ITwinSpaceManager {

    private static final String TAG = "TwinSpaceManager";

    /**
     * Twin-space storage in bytes as last reported through setTotalStorageSize. It is set back to
     * 0 after a cache clear and stays there until the schedule measures again.
     */
    private long totalStorageSize;
    /**
     * User's reminder threshold in bytes. A value of 0 or less means no reminder, as
     * isTotalStorageOverflow and getTwinSpaceRemindShowSize both show. It stays 0 until
     * loadTwinSpaceRemindSize runs.
     */
    private long remindSize;

    /**
     * Hook for supplying ROM update info from outside the VM layer; setCustomRomDownLoadCallback
     * adapts it to RomDownLoadManager.
     */
    public interface RomDownLoadCallback {

        /**
         * Receives the installed ROM and SDK version codes and must answer through callback,
         * passing null when there is no ROM info.
         */
        void getRomInfo(float currentRomVersionCode, float currentSdkVersionCode, TwinSpaceRomUpdateCallback callback);
    }

    /**
     * One UI callback of each kind is held at a time, and each setter replaces the previous one.
     * The listener fields further down read these fields when events fire, so a null field
     * silently drops that event.
     */
    private TwinSpaceRomDownloadCallback romDownloadCallback = null;
    private TwinSpaceRunStatusCallback runStatusCallback = null;
    private TwinSpaceAppStatusCallback appStatusCallback = null;
    private TwinSpaceAppRunningCallback appRunningCallback = null;
    private TwinSpaceCarEventCallback carEventCallback = null;
    private TwinSpaceCacheWarningCallback cacheWarningCallback = null;

    /**
     * The storage schedule reports its measurements to this manager.
     */
    public TwinSpaceManager() {
        TwinSpaceSchedule.getInstance().setManager(this);
    }

    /**
     * Package-private entry point for TwinSpaceSchedule; the stored value is what
     * isTotalStorageOverflow compares against remindSize.
     */
    void setTotalStorageSize(long totalStorageSize) {
        this.totalStorageSize = totalStorageSize;
    }

    /**
     * Reads the threshold that setTwinSpaceRemindSize saves under the same preference key. The
     * default of 32212254720 bytes is 30 × 1073741824, which matches the "30G" entry offered by
     * getTwinSpaceRemindList.
     */
    @Override
    public void loadTwinSpaceRemindSize() {
        Context context = MainApplication.getInstance();
        remindSize = SpUtil.getLong(context, "twin_space_remind_size", 32212254720L);
        L.d(TAG, "loadTwinSpaceRemindSize: " + remindSize);
    }

    @Override
    public boolean supportVm() {
        boolean support = VMBridge.getImpl().supportVM();
        L.d(TAG, "supportVm: " + support);
        return support;
    }

    /**
     * Moves the EC UI to the background before asking VmFlowManager to delete the VM image, then
     * relays the start and completion events to callback on the main thread. callback must be
     * non-null, because both events call it without a check.
     */
    @Override
    public void unInstallTwinSpace(final TwinSpaceUninstallCallback callback) {
        L.d(TAG, "unInstallTwinSpace: " + callback);
        PXCService.getInstance(MainApplication.getInstance())
                .getPXCForCar()
                .switchEc2Background("unInstallTwinSpace");
        VmFlowManager.getInstance().deleteVMOS(new VMBridge.VmDeleteStatusCallback() {
            @Override
            public void onDeleteStart() {
                L.d(TAG, "onDeleteStart: ");
                CBThreadPoolExecutor.runOnMainThread(() -> {
                    callback.onUninstallStart();
                });
            }

            @Override
            public void onDeleteComplete() {
                L.d(TAG, "onDeleteComplete: ");
                // The music manager is told about the deletion only when it is the concrete
                // MusicControlManager. The page list is resent through DisplayService before the
                // UI completion is posted.
                IMusicControlManager musicManager = EcManager.getMusicControlManager();
                if (musicManager instanceof MusicControlManager) {
                    ((MusicControlManager) musicManager).onTwinSpaceDelete();
                }
                DisplayService.sendPageList(MainApplication.getInstance());
                CBThreadPoolExecutor.runOnMainThread(() -> {
                    callback.onUninstallComplete();
                });
            }
        });
    }

    @Override
    public void powerOffTwinSpace() {
        L.d(TAG, "powerOffTwinSpace: ");
        VmFlowManager.getInstance().shutdown("powerOffTwinSpace");
    }

    /**
     * Delegates with null params, which selects startVMWithLastSize.
     */
    @Override
    public void powerOnTwinSpace() {
        L.d(TAG, "powerOnTwinSpace: ");
        powerOnTwinSpace(null);
    }

    /**
     * A null params restarts the VM with the last used screen size. Otherwise a Size is built from
     * the width and height and the VM starts with that dpi: width 1920, height 720 and dpi 240
     * become startVM(new Size(1920, 720), 240, false).
     */
    @Override
    public void powerOnTwinSpace(TwinSpacePowerOnParams params) {
        if (params == null) {
            VmFlowManager.getInstance().startVMWithLastSize();
        } else {
            Size screenSize = new Size(params.getWidth(), params.getHeight());
            VmFlowManager.getInstance().startVM(screenSize, params.getDpi(), false);
        }
    }

    @Override
    public void prepareRunningSurfaceView() {
        VmFlowManager.getInstance().prepareVMSurfaceView();
    }

    @Override
    public SurfaceView createRunningSurfaceView(Context context) {
        return VMBridge.getImpl().getVMSurfaceView(context);
    }

    @Override
    public void releaseSurfaceView() {
        VMBridge.getImpl().releaseSurfaceView();
    }

    @Override
    public void dispatchKeyEvent(int keyEvent) {
        VMBridge.getImpl().dispatchKeyEvent(keyEvent);
    }

    /**
     * Runs when vmSwitchStatusCallback fires. It reads supportVm again and forwards the current
     * value to appStatusCallback, if one is set.
     */
    private void onVmSwitchStatusChanged() {
        boolean support = supportVm();
        L.d(TAG, "VmSwitchStatusCallback: supportVm=" + support + " ,mAppStatusCallback=" + appStatusCallback);
        onSupportVm(support);
    }

    @Override
    public void setCarEventCallback(TwinSpaceCarEventCallback callback) {
        carEventCallback = callback;
        L.d(TAG, "setCarEventCallback: " + carEventCallback);
    }

    /**
     * A non-null callback adds the shared vmMessageCallback to VmFlowManager. Passing null clears
     * the field but leaves the listener registered; only release removes it.
     */
    @Override
    public void setTwinSpaceRunStatusCallback(TwinSpaceRunStatusCallback callback) {
        runStatusCallback = callback;
        L.d(TAG, "setTwinSpaceRunStatusCallback: " + runStatusCallback);
        if (callback != null) {
            VmFlowManager.getInstance().addMessageCallback(vmMessageCallback);
        }
    }

    /**
     * For a non-null callback, both the VM message listener (which reports launcher resumes) and
     * the ROM download listener are added.
     */
    @Override
    public void setTwinSpaceAppRunningCallback(TwinSpaceAppRunningCallback callback) {
        appRunningCallback = callback;
        L.d(TAG, "setTwinSpaceAppRunningCallback: " + callback);
        if (callback != null) {
            VmFlowManager.getInstance().addMessageCallback(vmMessageCallback);
            VmFlowManager.getInstance().addRomDownloadListener(romDownloadListener);
        }
    }

    /**
     * Read by dispatchReachRemindSize and dispatchStorageNotEnough; when it is null, those two
     * methods notify only the car.
     */
    @Override
    public void setTwinSpaceCacheWarningCallback(TwinSpaceCacheWarningCallback callback) {
        cacheWarningCallback = callback;
    }

    @Override
    public boolean isTwinSpaceLaunching() {
        boolean launching = VMBridge.getImpl().isLaunching();
        L.d(TAG, "isTwinSpaceLaunching: " + launching);
        return launching;
    }

    @Override
    public boolean isTwinSpaceRunning() {
        boolean running = VMBridge.getImpl().isRunning();
        L.d(TAG, "isTwinSpaceRunning: " + running);
        return running;
    }

    @Override
    public boolean isRomInstall() {
        return VmFlowManager.getInstance().isRomInstalled();
    }

    @Override
    public boolean isRomDownloading() {
        return VmFlowManager.getInstance().isRomDownloading();
    }

    @Override
    public float getTwinSpaceRomVersion() {
        return VmFlowManager.getInstance().getLastVmVersion();
    }

    /**
     * Connects VMBridge's update-ROM answer to a TwinSpaceRomUpdateCallback. It keeps the ROM
     * package size seen before the request so that a change in size can be detected.
     */
    private static class CheckUpdateRomCallback implements VMBridge.UpdateRomCallback {

        private final TwinSpaceRomUpdateCallback callback;
        private final long lastRomSize;

        public CheckUpdateRomCallback(TwinSpaceRomUpdateCallback callback, long lastRomSize) {
            this.callback = callback;
            this.lastRomSize = lastRomSize;
        }

        /**
         * Copies each bean field into a TwinSpaceRomInfo, or passes null when the bean is null.
         * The page list is resent only when the new size is non-zero and differs from lastRomSize.
         * For example, last 0 and new 1500000000 resends it, while a null bean keeps newRomSize at
         * 0 and resends nothing.
         */
        private static void applyRomInfo(VMBridge.VmRomInfoBean roomInfoBean, TwinSpaceRomUpdateCallback callback, long lastRomSize) {
            long newRomSize = 0;
            TwinSpaceRomInfo romInfo = null;
            if (roomInfoBean != null) {
                romInfo = new TwinSpaceRomInfo();
                romInfo.setRomName(roomInfoBean.romName);
                romInfo.setRomPath(roomInfoBean.romPath);
                romInfo.setCategory(roomInfoBean.category);
                romInfo.setMd5Num(roomInfoBean.md5Num);
                romInfo.setVersionCode(roomInfoBean.versionCode);
                romInfo.setFileSize(roomInfoBean.totalBytes);
                romInfo.setForceUpdate(roomInfoBean.forceUpdate);
                romInfo.setDescription(roomInfoBean.description);
                newRomSize = romInfo.getFileSize();
            }
            callback.onRomUpdate(romInfo);
            if (newRomSize != 0 && newRomSize != lastRomSize) {
                DisplayService.sendPageList(MainApplication.getInstance());
            }
        }

        /**
         * The answer is applied on the main thread, so callback.onRomUpdate and the page-list
         * resend both run there.
         */
        @Override
        public void toUpdateRomInfo(VMBridge.VmRomInfoBean roomInfoBean) {
            L.d(TAG, "roomInfoBean:" + roomInfoBean);
            CBThreadPoolExecutor.runOnMainThread(() -> {
                applyRomInfo(roomInfoBean, callback, lastRomSize);
            });
        }
    }

    /**
     * Takes the current package size before the request so that CheckUpdateRomCallback can compare
     * it with the answer.
     */
    @Override
    public void checkUpdateRom(TwinSpaceRomUpdateCallback callback) {
        long lastRomSize = VmFlowManager.getInstance().getRomPackageSize();
        VmFlowManager.getInstance().getToUpdateRomInfo(new CheckUpdateRomCallback(callback, lastRomSize));
    }

    @Override
    public void startDownloadRom() {
        L.d(TAG, "startDownloadRom");
        // When free space is under the isStorageNotEnough limit, the download is not started and
        // code 2 goes to the car, the same code dispatchStorageNotEnough sends. No UI callback is
        // invoked in this case.
        if (isStorageNotEnough()) {
            notifyParallelWorldCache(2);
            return;
        }
        VmFlowManager.getInstance().getToUpdateRomInfo(new VMBridge.UpdateRomCallback() {
            @Override
            public void toUpdateRomInfo(VMBridge.VmRomInfoBean roomInfoBean) {
                // A null bean means no download info came back. Only a warning is logged, and the
                // caller gets no signal.
                if (roomInfoBean == null) {
                    L.w(TAG, "get rom download url failed!!");
                    return;
                }
                VmFlowManager.getInstance().startDownload(roomInfoBean);
            }
        });
    }

    @Override
    public void pauseDownloadRom() {
        L.d(TAG, "pauseDownloadRom");
        VmFlowManager.getInstance().pauseDownload();
    }

    /**
     * Same registration rule as setTwinSpaceRunStatusCallback: a non-null callback adds both
     * shared listeners, and null only clears the field.
     */
    @Override
    public void setRomDownloadCallback(TwinSpaceRomDownloadCallback callback) {
        romDownloadCallback = callback;
        L.d(TAG, "setRomDownloadCallback: " + romDownloadCallback);
        if (callback != null) {
            VmFlowManager.getInstance().addMessageCallback(vmMessageCallback);
            VmFlowManager.getInstance().addRomDownloadListener(romDownloadListener);
        }
    }

    /**
     * When RomDownLoadManager asks for ROM info, the request is forwarded with both version codes.
     * The TwinSpaceRomInfo answer is turned back into a VmRomInfoBean, which is the reverse of
     * CheckUpdateRomCallback.applyRomInfo. Passing null removes the hook from RomDownLoadManager.
     */
    @Override
    public void setCustomRomDownLoadCallback(RomDownLoadCallback callback) {
        L.d(TAG, "setCustomRomDownLoadCallback: " + callback);
        if (callback != null) {
            RomDownLoadManager.getInstance().setRomDownLoadCallback((romVersionCode, sdkVersionCode, romCallback) -> {
                TwinSpaceRomUpdateCallback romUpdateCallback = (romInfo -> {
                    L.d(TAG, "setCustomRomDownLoadCallback: callback1 romInfo=" + romInfo);
                    // A null answer is passed on as null, so the manager is told that no ROM info
                    // exists.
                    if (romInfo == null) {
                        romCallback.toVmRomInfo(null);
                    } else {
                        VMBridge.VmRomInfoBean romInfoBean = new VMBridge.VmRomInfoBean(
                                romInfo.getRomName(),
                                romInfo.getRomPath(),
                                romInfo.getCategory(),
                                romInfo.getVersionCode(),
                                romInfo.getFileSize(),
                                romInfo.isForceUpdate(),
                                romInfo.getMd5Num(),
                                romInfo.getDescription()
                        );
                        romCallback.toVmRomInfo(romInfoBean);
                    }
                });
                L.d(TAG, "setCustomRomDownLoadCallback: call.getRomInfo: romVersionCode=" + romVersionCode + " ,sdkVersionCode=" + sdkVersionCode);
                callback.getRomInfo(romVersionCode, sdkVersionCode, romUpdateCallback);
            });
        } else {
            RomDownLoadManager.getInstance().setRomDownLoadCallback(null);
        }
    }

    /**
     * Registers the app list, app download and VM switch listeners on every call, even when
     * callback is null. Those listeners check appStatusCallback themselves when events arrive.
     */
    @Override
    public void setAppStatusCallback(TwinSpaceAppStatusCallback callback) {
        appStatusCallback = callback;
        L.d(TAG, "setAppStatusCallback: " + appStatusCallback);
        VmMirrorAppHelper.getInstance().registerVmAppListStatusCallback(appListStatusCallback);
        VmMirrorAppHelper.getInstance().registerDownloadVmAppListener(appDownloadListener);
        VMBridge.getImpl().registerVmSwitchStatusCallback(vmSwitchStatusCallback);
    }

    /**
     * Returns null when the helper has no list. Otherwise it returns a new list with one
     * TwinSpaceApp per entry, in the same order, so an empty source gives an empty list.
     */
    @Override
    public List<TwinSpaceApp> getVmAppList() {
        List<VMBridge.InstallAppInfo> installAppInfoList = VmMirrorAppHelper.getInstance().getVmAppList();
        if (installAppInfoList != null) {
            List<TwinSpaceApp> twinSpaceAppList = new ArrayList<>();
            for (VMBridge.InstallAppInfo installAppInfo : installAppInfoList) {
                TwinSpaceApp twinSpaceApp = new TwinSpaceApp(installAppInfo);
                twinSpaceAppList.add(twinSpaceApp);
            }
            return twinSpaceAppList;
        }
        return null;
    }

    /**
     * Only apps whose type has bit 0x4000 set get an icon from AppIconCacheContainer. For example,
     * type 0x4001 passes the mask test and type 0x2000 returns null. app must be non-null.
     */
    @Override
    public Bitmap getAppIcon(TwinSpaceApp app) {
        L.d(TAG, "getAppIcon: " + app);
        if ((app.getType() & 0x4000) == 0x4000) {
            return AppIconCacheContainer.getInstance().getLocalAppIconWithBitmap(MainApplication.getInstance(), app.getPackageName(), true, app.getIconPath());
        }
        return null;
    }

    /**
     * Free space is checked first. On a shortage no install is attempted, and
     * handleInstallStorageNotEnough reports it instead.
     */
    @Override
    public void installApp(TwinSpaceApp app) {
        L.d(TAG, "installApp: " + app);
        if (isStorageNotEnough()) {
            handleInstallStorageNotEnough(app);
            return;
        }
        VmMirrorAppHelper.getInstance().installApk(app.getPackageName());
    }

    /**
     * Builds the fixed reminder choices and delivers them synchronously: 10, 30 and 50 times
     * 1073741824 bytes, plus a size-0 entry that getTwinSpaceRemindShowSize and
     * isTotalStorageOverflow treat as no threshold. A null callback discards the list.
     */
    @Override
    public void getTwinSpaceRemindList(final TwinSpaceRemindCallback callback) {
        final List<TwinSpaceRemind> list = new ArrayList<>();
        TwinSpaceRemind remind10G = new TwinSpaceRemind();
        remind10G.setSize(10737418240L);
        remind10G.setShowSize("10G");
        list.add(remind10G);

        TwinSpaceRemind remind30G = new TwinSpaceRemind();
        remind30G.setSize(32212254720L);
        remind30G.setShowSize("30G");
        list.add(remind30G);

        TwinSpaceRemind remind50G = new TwinSpaceRemind();
        remind50G.setSize(53687091200L);
        remind50G.setShowSize("50G");
        list.add(remind50G);

        TwinSpaceRemind remindOff = new TwinSpaceRemind();
        remindOff.setSize(0L);
        remindOff.setShowSize("\u4e0d\u63d0\u9192");
        list.add(remindOff);
        if (callback != null) {
            callback.onTwinSpaceRemindList(list);
        }
    }

    @Override
    public long getTwinSpaceRemindSize() {
        return remindSize;
    }

    @Override
    public String getTwinSpaceRemindShowSize() {
        // 数据校验，如果目前任然没有设置提醒值，则不显示
        if (remindSize <= 0) {
            return null;
        } else {
            // 1024 * 1024 * 1024 = 1073741824 still fits in an int. Dividing the long remindSize
            // by it truncates, so 32212254720 gives "30G" and a value of 1.5 × 1073741824 would
            // give "1G".
            String remindShowSize = (remindSize / (1024 * 1024 * 1024)) + "G";
            L.d(TAG, "getTwinSpaceRemindShowSize: " + remindShowSize);
            return remindShowSize;
        }
    }

    /**
     * Updates the in-memory value and persists it under the key that loadTwinSpaceRemindSize
     * reads; a size of 0 switches the reminder off.
     */
    @Override
    public void setTwinSpaceRemindSize(long size) {
        L.d(TAG, "setTwinSpaceRemindSize: " + size);
        remindSize = size;
        Context context = MainApplication.getInstance();
        SpUtil.put(context, "twin_space_remind_size", size);
    }

    /**
     * The car is notified with code 1 even when no cacheWarningCallback is set. The UI callback is
     * posted to the main thread and receives the current remindSize.
     */
    @Override
    public void dispatchReachRemindSize() {
        L.d(TAG, "dispatchReachRemindSize mRemindSize is: " + remindSize);
        if (cacheWarningCallback != null) {
            CBThreadPoolExecutor.runOnMainThread(this::notifyRemindSizeReached);
        }
        notifyParallelWorldCache(1);
    }

    /**
     * With check true, the warning is raised only while a VmBaseLayer is the top layer (speech
     * layers excluded); with check false it is always raised. Whenever the method does not skip,
     * code 2 goes to the car, with or without a UI callback.
     */
    @Override
    public void dispatchStorageNotEnough(boolean check) {
        L.d(TAG, "dispatchStorageNotEnough");
        boolean isVmFront = LayerManager.get().getTopExcludeSpeech() instanceof VmBaseLayer;
        L.d(TAG, "checkFront: " + check + ", isVmFront: " + isVmFront);
        if (check && !isVmFront) {
            L.d(TAG, "skip dispatchStorageNotEnough");
            return;
        }
        if (cacheWarningCallback != null) {
            CBThreadPoolExecutor.runOnMainThread(this::notifyStorageNotEnough);
        }
        notifyParallelWorldCache(2);
    }

    @Override
    public boolean isLauncherForeground() {
        return VMBridge.getImpl().isLauncherForeground();
    }

    /**
     * Runs collectCacheInfo on the shared thread pool; the list comes back on the main thread
     * through notifyCacheInfo.
     */
    @Override
    public void getTwinSpaceCacheInfo(final TwinSpaceCacheCallback callback) {
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(() -> {
            collectCacheInfo(callback);
        });
    }

    /**
     * For every app installed in the VM, it takes the icon path from the matching remote-list
     * entry. It then adds up the sizes of the app's two data folders found under the host app's
     * data directory.
     */
    private void collectCacheInfo(TwinSpaceCacheCallback callback) {
        // 从VM中获取所有已安装的应用
        long startTime = System.currentTimeMillis();
        List<VMBridge.InstallAppInfo> deviceAppList = VmMirrorAppHelper.getInstance().getVmInstalledAppList();
        List<VMBridge.InstallAppInfo> remoteAppList = VmMirrorAppHelper.getInstance().getVmAppList();
        List<TwinSpaceApp> twinSpaceAppList = new ArrayList<>();
        for (VMBridge.InstallAppInfo installAppInfo : deviceAppList) {
            TwinSpaceApp twinSpaceApp = new TwinSpaceApp(installAppInfo);
            // When several remote entries equal the installed one, the icon path of the last match
            // is kept.
            for (VMBridge.InstallAppInfo remoteInfo : remoteAppList) {
                if (installAppInfo.equals(remoteInfo)) {
                    twinSpaceApp.setIconPath(remoteInfo.iconPath);
                }
            }
            // Cache size is the external Android/data folder plus the internal data folder inside
            // the VM image. For example, 120000000 bytes plus 30000000 bytes gives
            // setCacheSize(150000000).
            File obbFile = resolveAppDataFile("/osimg/r/ot01/mnt/sdcard/Android/data/", installAppInfo.packageName);
            File dataFile = resolveAppDataFile("/osimg/r/ot01/data/data/", installAppInfo.packageName);
            long obbSize = TwinSpaceCacheUtils.getFolderSize(obbFile);
            long dataSize = TwinSpaceCacheUtils.getFolderSize(dataFile, true);
            L.d(TAG, "" + obbFile + " size: " + obbSize + ", " + dataFile + " size: " + dataSize);
            twinSpaceApp.setCacheSize(obbSize + dataSize);
            twinSpaceAppList.add(twinSpaceApp);
        }
        L.d(TAG, "getTwinSpaceCacheInfo cost: " + (System.currentTimeMillis() - startTime));
        CBThreadPoolExecutor.runOnMainThread(() -> notifyCacheInfo(callback, twinSpaceAppList));
    }

    /**
     * Joins the host app's data directory with mntPath + packageName. getDataDir exists only from
     * API 24 (N), so older releases fall back to ApplicationInfo.dataDir. For package p and
     * mntPath "/osimg/r/ot01/data/data/", the result is <dataDir>/osimg/r/ot01/data/data/p.
     */
    private File resolveAppDataFile(String mntPath, String packageName) {
        File baseDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            baseDir = MainApplication.getInstance().getDataDir();
        } else {
            String dir = MainApplication.getInstance().getApplicationInfo().dataDir;
            baseDir = new File(dir);
        }
        return new File(baseDir, mntPath + packageName);
    }

    @Override
    public void clearTwinSpaceCacheInfo(final List<String> packageNames, final TwinSpaceCacheCallback callback) {
        // A null or empty list returns at once, and callback is never called.
        if (packageNames == null || packageNames.isEmpty()) {
            return;
        }
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(() -> {
            long startTime = System.currentTimeMillis();
            for (String packageName : packageNames) {
                // Each app is force-stopped before its folders are deleted; the result of the stop
                // is only logged.
                L.d(TAG, "forceStopApp: " + VMBridge.getImpl().forceStopApp(packageName));
                File obbDir = resolveAppDataFile("/osimg/r/ot01/mnt/sdcard/Android/data/", packageName);
                File dataDir = resolveAppDataFile("/osimg/r/ot01/data/data/", packageName);
                TwinSpaceCacheUtils.deleteFolder(obbDir, true);
                TwinSpaceCacheUtils.deleteFolder(dataDir, false);
            }
            L.d(TAG, "clearTwinSpaceCacheInfo cost: " + (System.currentTimeMillis() - startTime));
            // Resetting the total makes isTotalStorageOverflow return false until startCheckCache
            // measures again and the schedule reports a new size.
            totalStorageSize = 0;
            TwinSpaceSchedule.getInstance().startCheckCache();
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyCacheCleared(callback);
            });
        });
    }

    /**
     * 524288000 bytes is 500 × 1048576, so any free space below 500 MiB counts as not enough.
     */
    @Override
    public boolean isStorageNotEnough() {
        long availableStorageSize = TwinSpaceCacheUtils.getAvailableStorageSize();
        boolean notEnough = availableStorageSize < 524288000L;
        L.d(TAG, "isStorageNotEnough-> " + availableStorageSize);
        return notEnough;
    }

    /**
     * A non-positive remindSize disables the check. Otherwise, with remindSize 32212254720 and a
     * reported total of 33000000000, the result is true. The comparison is strict, so an equal
     * total is not an overflow.
     */
    @Override
    public boolean isTotalStorageOverflow() {
        if (remindSize <= 0) {
            return false;
        }
        boolean overflow = totalStorageSize > remindSize;
        L.d(TAG, "isTotalStorageOverflow-> " + totalStorageSize + ", mRemindSize: " + remindSize + ", " + overflow);
        return overflow;
    }

    /**
     * Public relays for other twin-space classes, each doing nothing when no app status callback
     * is set. Unlike the callbackCar* methods, they call back on the caller's thread.
     */
    public void onSupportVm(boolean support) {
        if (appStatusCallback != null) {
            appStatusCallback.onSupportVm(support);
        }
    }

    public void onAppClosePage(TwinSpaceApp app) {
        if (appStatusCallback != null) {
            appStatusCallback.onAppClosePage(app);
        }
    }

    public void onAppOpenPage(TwinSpaceApp app) {
        if (appStatusCallback != null) {
            appStatusCallback.onAppOpenPage(app);
        }
    }

    /**
     * Posts to the main thread, where the top Activity is read. The callback is skipped when
     * getTopActivity returns null or no app status callback is set.
     */
    public void callbackCarInstallAppByMarker(TwinSpaceApp app) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            notifyCarInstallAppByMarker(app);
        });
    }

    private void notifyCarInstallAppByMarker(TwinSpaceApp installApp) {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        L.d(TAG, "callbackCarInstallAppByMarker() mAppStatusCallback:" + appStatusCallback + ", topActivity:" + topActivity + ", installApp:" + installApp);
        if (appStatusCallback != null && topActivity != null) {
            appStatusCallback.onReceiveInstallAppByMarker(topActivity, installApp);
        }
    }

    /**
     * Same pattern as callbackCarInstallAppByMarker, ending in onReceiveInstallAppByDownload.
     */
    public void callbackCarInstallAppByDownload(TwinSpaceApp app) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            notifyCarInstallAppByDownload(app);
        });
    }

    private void notifyCarInstallAppByDownload(TwinSpaceApp installApp) {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        L.d(TAG, "callbackCarInstallAppByDownload() mAppStatusCallback:" + appStatusCallback + ", topActivity:" + topActivity + ", installApp:" + installApp);
        if (appStatusCallback != null && topActivity != null) {
            appStatusCallback.onReceiveInstallAppByDownload(topActivity, installApp);
        }
    }

    /**
     * Needs no Activity, so only appStatusCallback is checked, on the main thread.
     */
    public void callbackCarInstallApp(TwinSpaceApp installApp) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            notifyCarInstallApp(installApp);
        });
    }

    private void notifyCarInstallApp(TwinSpaceApp installApp) {
        L.d(TAG, "callbackCarInstallApp() mAppStatusCallback:" + appStatusCallback + ", installApp:" + installApp);
        if (appStatusCallback != null) {
            appStatusCallback.onReceiveInstallApp(installApp);
        }
    }

    /**
     * Passes a car request on to carEventCallback on the main thread; the request is dropped when
     * no callback is set.
     */
    public void callbackDownloadInstallRom() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            notifyCarDownloadInstallRom();
        });
    }

    private void notifyCarDownloadInstallRom() {
        L.d(TAG, "callbackDownloadInstallRom() mCarEventCallback:" + carEventCallback);
        if (carEventCallback != null) {
            carEventCallback.onReceiveDownloadInstallTwinSpace();
        }
    }

    /**
     * Same pattern as callbackDownloadInstallRom, ending in onReceiveUninstallTwinSpace.
     */
    public void callbackUninstallRom() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            notifyCarUninstallRom();
        });
    }

    private void notifyCarUninstallRom() {
        L.d(TAG, "callbackUninstallRom() mCarEventCallback:" + carEventCallback);
        if (carEventCallback != null) {
            carEventCallback.onReceiveUninstallTwinSpace();
        }
    }

    /**
     * Sends the car a cache notice with the code it is given: dispatchReachRemindSize passes 1,
     * while startDownloadRom and dispatchStorageNotEnough pass 2. Both sizes go as int MiB. The
     * "used cache" field carries remindSize, so 32212254720 becomes 30720, and free space is read
     * again at send time.
     */
    private void notifyParallelWorldCache(int notify) {
        L.d(TAG, "notifyParallelWorldCache: " + notify);
        Application application = MainApplication.getInstance();
        ECP_P2C_NOTIFY_PARALLEL_WORLD_CACHE cmd = new ECP_P2C_NOTIFY_PARALLEL_WORLD_CACHE(application, notify);
        cmd.setParallelWorldUsedCache((int) (remindSize / (1024 * 1024)));
        cmd.setPhoneLeftSpace((int) (TwinSpaceCacheUtils.getAvailableStorageSize() / (1024 * 1024)));
        PXCService.getInstance(application).getPXCForCar().addSendCmdIfConnected(cmd);
    }

    /**
     * Non-DA products only get a toast. DA products get a page install result sent through
     * addSendCmdIfConnected, built from the app's page, type and size with status 13.
     */
    private void handleInstallStorageNotEnough(TwinSpaceApp app) {
        L.d(TAG, "handleInstallStorageNotEnough-> " + app.getPackageName());
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        boolean isProductDA = pxcForCar.isDAProduct();
        if (!isProductDA) {
            MToast.show(MainApplication.getInstance(), R.string.phone_storage_insufficient, 1000);
            return;
        }
        ECP_P2C_PAGE_INSTALL_RESULT result = new ECP_P2C_PAGE_INSTALL_RESULT(MainApplication.getInstance());
        List<ECP_P2C_PAGE_INSTALL_RESULT.InstallResult> list = new ArrayList<>();
        ECP_P2C_PAGE_INSTALL_RESULT.InstallResult installResult = new ECP_P2C_PAGE_INSTALL_RESULT.InstallResult(
                VMBridge.InstallAppInfo.getEcpAppPage(app.getPackageName()),
                app.getType(),
                13,
                "",
                0.0F,
                app.getSize()
        );
        list.add(installResult);
        result.setInstallResultList(list);
        pxcForCar.addSendCmdIfConnected(result);
    }

    /**
     * Removes the app from the pre-install list before uninstalling it, both by package name.
     */
    @Override
    public void unInstallApp(TwinSpaceApp app) {
        L.d(TAG, "unInstallApp: " + app);
        VmMirrorAppHelper.getInstance().removePreInstallApp(app.getPackageName());
        VmMirrorAppHelper.getInstance().unInstallApk(app.getPackageName());
    }

    @Override
    public void pauseDownloadApp(TwinSpaceApp app) {
        VmMirrorAppHelper.getInstance().pauseDownloadVmApp(app.getInstallAppInfo());
    }

    /**
     * After the storage check, only apps whose type has bit 0x2000 set are installed by URL; other
     * apps are ignored without notice.
     */
    @Override
    public void installAppByDownload(TwinSpaceApp app) {
        L.d(TAG, "installAppByDownload: " + app);
        if (isStorageNotEnough()) {
            handleInstallStorageNotEnough(app);
            return;
        }
        if ((app.getType() & 0x2000) == 0x2000) {
            VmMirrorAppHelper.getInstance().installByDownloadUrl(app.getInstallAppInfo());
        }
    }

    /**
     * Only types with bit 0x4000 are handled. When installByMarker returns false, installByBrowser
     * is called with the official website instead.
     */
    @Override
    public void installAppByMarker(TwinSpaceApp app) {
        L.d(TAG, "installAppByMarker: " + app);
        if ((app.getType() & 0x4000) == 0x4000) {
            if (!VmMirrorAppHelper.getInstance().installByMarker(app.getPackageName(), app.getAppName())) {
                VmMirrorAppHelper.getInstance().installByBrowser(app.getOfficialWeb());
            }
        }
    }

    @Override
    public void launchApp(TwinSpaceApp app) {
        VMBridge.getImpl().launchApp(app.getPackageName());
    }

    /**
     * Clears the ROM download, run status and app status callbacks and unregisters every listener
     * that the setters add. appRunningCallback, carEventCallback and cacheWarningCallback keep
     * their values.
     */
    @Override
    public void release() {
        L.d(TAG, "release:");
        romDownloadCallback = null;
        runStatusCallback = null;
        appStatusCallback = null;
        VmFlowManager.getInstance().removeRomDownloadListener(romDownloadListener);
        VmFlowManager.getInstance().removeMessageCallback(vmMessageCallback);
        VmMirrorAppHelper.getInstance().unregisterVmAppListStatusCallback(appListStatusCallback);
        VmMirrorAppHelper.getInstance().unRegisterDownloadVmAppListener(appDownloadListener);
        VMBridge.getImpl().unregisterVmSwitchStatusCallback(vmSwitchStatusCallback);
    }

    private void notifyCacheInfo(TwinSpaceCacheCallback callback, List<TwinSpaceApp> list) {
        if (callback != null) {
            callback.onTwinSpaceCacheInfo(list);
        }
    }

    private static void notifyCacheCleared(TwinSpaceCacheCallback callback) {
        if (callback != null) {
            callback.onTwinSpaceCacheClear();
        }
    }

    /**
     * Callers post this only after seeing a non-null cacheWarningCallback.
     */
    private void notifyRemindSizeReached() {
        cacheWarningCallback.onReachRemindSize(remindSize);
    }

    private void notifyStorageNotEnough() {
        cacheWarningCallback.onStorageNotEnough();
    }

    /**
     * Kept in a field so that release can unregister the same instance that setAppStatusCallback
     * registered.
     */
    private final VMBridge.VmSwitchStatusCallback vmSwitchStatusCallback = () -> {
        TwinSpaceManager.this.onVmSwitchStatusChanged();
    };

    /**
     * Wraps each InstallAppInfo in a new TwinSpaceApp and keeps the input order.
     */
    private static List<TwinSpaceApp> toTwinSpaceApps(TwinSpaceManager manager, List<VMBridge.InstallAppInfo> deviceAppList) {
        List<TwinSpaceApp> twinSpaceAppList = new ArrayList<>();
        for (VMBridge.InstallAppInfo installAppInfo : deviceAppList) {
            twinSpaceAppList.add(new TwinSpaceApp(installAppInfo));
        }
        return twinSpaceAppList;
    }

    /**
     * Turns app download events into appStatusCallback updates on the main thread and into page
     * install results for the car. Each UI update carries the full current VM app list along with
     * the affected app.
     */
    private VMBridge.VmAppDownloadListener appDownloadListener = new VMBridge.VmAppDownloadListener() {
        @Override
        public void onAppDownloadBegin(VMBridge.InstallAppInfo app) {
            String appName = app.packageName;
            TwinSpaceApp twinSpaceApp = new TwinSpaceApp(app);
            L.d(TAG, "onAppDownloadBegin: " + appName);
            // Begin reuses the progress path with 0, so the progress-0 update is posted before
            // status 10 is sent to the car.
            onAppDownloadProgress(app, 0);
            ECP_P2C_PAGE_INSTALL_RESULT result = new ECP_P2C_PAGE_INSTALL_RESULT(MainApplication.getInstance());
            List<ECP_P2C_PAGE_INSTALL_RESULT.InstallResult> list = new ArrayList<>();
            ECP_P2C_PAGE_INSTALL_RESULT.InstallResult installResult = new ECP_P2C_PAGE_INSTALL_RESULT.InstallResult(
                    VMBridge.InstallAppInfo.getEcpAppPage(appName),
                    twinSpaceApp.getType(),
                    10,
                    ""
            );
            list.add(installResult);
            result.setInstallResultList(list);
            PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().addSendCmdIfConnected(result);
        }

        @Override
        public void onAppDownloadProgress(VMBridge.InstallAppInfo app, int progress) {
            String appName = app.packageName;
            TwinSpaceApp twinSpaceApp = new TwinSpaceApp(app);
            L.d(TAG, "onAppDownloadProgress: " + appName + " " + progress);
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyAppDownloadProgress(twinSpaceApp, progress);
            });
        }

        @Override
        public void onAppDownloadSuccess(VMBridge.InstallAppInfo app) {
            L.d(TAG, "onAppDownloadSuccess: " + app.packageName);
        }

        // An error posts a UI update with a fresh app list and sends status 4 for the app's page
        // to the car.
        @Override
        public void onAppDownloadError(VMBridge.InstallAppInfo app, Throwable throwable) {
            String appName = app.packageName;
            TwinSpaceApp twinSpaceApp = new TwinSpaceApp(app);
            L.e(TAG, "onAppDownloadPaused: " + appName);
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyAppDownloadError(twinSpaceApp);
            });
            ECP_P2C_PAGE_INSTALL_RESULT result = new ECP_P2C_PAGE_INSTALL_RESULT(MainApplication.getInstance());
            List<ECP_P2C_PAGE_INSTALL_RESULT.InstallResult> list = new ArrayList<>();
            ECP_P2C_PAGE_INSTALL_RESULT.InstallResult installResult = new ECP_P2C_PAGE_INSTALL_RESULT.InstallResult(
                    VMBridge.InstallAppInfo.getEcpAppPage(appName),
                    twinSpaceApp.getType(),
                    4,
                    ""
            );
            list.add(installResult);
            result.setInstallResultList(list);
            PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().addSendCmdIfConnected(result);
        }

        // Paused uses onAppDownloadStatusChanged, the same as progress, carrying the progress
        // value at which the download stopped.
        @Override
        public void onAppDownloadPaused(VMBridge.InstallAppInfo app, int progress) {
            String appName = app.packageName;
            TwinSpaceApp twinSpaceApp = new TwinSpaceApp(app);
            L.d(TAG, "onAppDownloadPaused: " + appName + " " + progress);
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyAppDownloadStatus(twinSpaceApp, progress);
            });
        }

        private void notifyAppDownloadError(TwinSpaceApp twinSpaceApp) {
            if (appStatusCallback != null) {
                List<VMBridge.InstallAppInfo> appList = VmMirrorAppHelper.getInstance().getVmAppList();
                appStatusCallback.onAppDownloadError(toTwinSpaceApps(TwinSpaceManager.this, appList), twinSpaceApp);
            }
        }

        private void notifyAppDownloadStatus(TwinSpaceApp twinSpaceApp, int progress) {
            if (appStatusCallback != null) {
                List<VMBridge.InstallAppInfo> appList = VmMirrorAppHelper.getInstance().getVmAppList();
                appStatusCallback.onAppDownloadStatusChanged(toTwinSpaceApps(TwinSpaceManager.this, appList), twinSpaceApp, progress);
            }
        }

        private void notifyAppDownloadProgress(TwinSpaceApp twinSpaceApp, int progress) {
            if (appStatusCallback != null) {
                List<VMBridge.InstallAppInfo> appList = VmMirrorAppHelper.getInstance().getVmAppList();
                appStatusCallback.onAppDownloadStatusChanged(toTwinSpaceApps(TwinSpaceManager.this, appList), twinSpaceApp, progress);
            }
        }
    };

    /**
     * Relays ROM download events to romDownloadCallback on the main thread. Progress, completion,
     * error and pause are also reported to the car through sendRomStatus2Car before the UI post.
     */
    private final VMBridge.VmRomDownloadListener romDownloadListener = new VMBridge.VmRomDownloadListener() {
        @Override
        public void connected(VMBridge.VmRomInfoBean bean, boolean isContinue, int soFarBytes, int totalBytes) {
            L.e(TAG, "connected() totalBytes:" + totalBytes);
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyRomDownloadStart(totalBytes);
            });
        }

        @Override
        public void onProgress(VMBridge.VmRomInfoBean bean, int currentBytes, int totalBytes) {
            L.d(TAG, "onProgress: " + currentBytes);
            // The car gets a fraction between 0 and 1, so 300000000 of 1200000000 bytes gives
            // 0.25. The float cast avoids integer division, which would give 0 until the last
            // byte.
            VmMirrorAppHelper.getInstance().sendRomStatus2Car(10, "", currentBytes / ((float) totalBytes));
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyRomDownloadProgress(currentBytes, totalBytes);
            });
        }

        @Override
        public void completed(VMBridge.VmRomInfoBean bean) {
            // super is called first, so the base listener's completion handling runs before status
            // 14 is sent.
            super.completed(bean);
            L.d(TAG, "completed: ");
            VmMirrorAppHelper.getInstance().sendRomStatus2Car(14);
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyRomDownloadComplete();
            });
        }

        // Error and pause send the same status 1 and differ only in the text.
        @Override
        public void error(VMBridge.VmRomInfoBean bean, int errorCode) {
            L.d(TAG, "error: " + errorCode);
            VmMirrorAppHelper.getInstance().sendRomStatus2Car(1, "error");
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyRomDownloadError(errorCode);
            });
        }

        @Override
        public void paused(VMBridge.VmRomInfoBean bean, int currentBytes, int totalBytes) {
            L.d(TAG, "paused: " + currentBytes);
            VmMirrorAppHelper.getInstance().sendRomStatus2Car(1, "pause");
            CBThreadPoolExecutor.runOnMainThread(() -> {
                notifyRomDownloadPause();
            });
        }

        private void notifyRomDownloadError(int errorCode) {
            if (romDownloadCallback != null) {
                romDownloadCallback.onRomDownloadError(errorCode);
            }
        }

        private void notifyRomDownloadPause() {
            if (romDownloadCallback != null) {
                romDownloadCallback.onRomDownloadPause();
            }
        }

        private void notifyRomDownloadProgress(int currentBytes, int totalBytes) {
            if (romDownloadCallback != null) {
                romDownloadCallback.onRomDownloadProgress(currentBytes, totalBytes);
            }
        }

        private void notifyRomDownloadStart(int totalBytes) {
            if (romDownloadCallback != null) {
                romDownloadCallback.onRomDownloadStart(totalBytes);
            }
        }

        private void notifyRomDownloadComplete() {
            if (romDownloadCallback != null) {
                romDownloadCallback.onRomDownloadComplete();
            }
        }
    };

    /**
     * Watches VM lifecycle messages. Launcher resumes go to appRunningCallback, and the VM
     * start-up steps are split: Install steps go to romDownloadCallback and Launch steps go to
     * runStatusCallback.
     */
    private final VMBridge.VmMessageCallback vmMessageCallback = new VMBridge.VmMessageCallback() {

        @Override
        public String TAG() {
            return "TwinSpaceManager-VmMessageCallback";
        }


        @Override
        public void onAppResume(String packageName) {
            super.onAppResume(packageName);
            // Matches by prefix, so any package name starting with com.android.launcher3 counts.
            if (packageName.startsWith("com.android.launcher3")) {
                if (appRunningCallback != null) {
                    appRunningCallback.onLauncher2Foreground();
                }
            }
        }

        @Override
        public void onStartVmError(VMBridge.StartVmStep state, int errorCode, String msg) {
            super.onStartVmError(state, errorCode, msg);
            L.w(TAG, "onStartVmError: step=" + state + " ,error=" + errorCode + " ,msg=" + msg);
            // Steps other than Install and Launch are only logged.
            if (state == VMBridge.StartVmStep.Install) {
                CBThreadPoolExecutor.runOnMainThread(() -> notifyRomInstallError(errorCode, msg));
            } else if (state == VMBridge.StartVmStep.Launch) {
                CBThreadPoolExecutor.runOnMainThread(() -> notifyPowerOnError());
            }

        }

        @Override
        public void onStartVmProgress(VMBridge.StartVmStep state, int progress) {
            super.onStartVmProgress(state, progress);
            L.d(TAG(), "onStartVmProgress: state=" + state + " ,progress=" + progress);
            if (state == VMBridge.StartVmStep.Install) {
                CBThreadPoolExecutor.runOnMainThread(() -> notifyRomInstallProgress(progress));
            } else if (state == VMBridge.StartVmStep.Launch) {
                CBThreadPoolExecutor.runOnMainThread(() -> notifyPowerOnStart(progress));
            }
        }

        private void notifyPowerOnError() {
            if (runStatusCallback != null) {
                runStatusCallback.onPowerOnError();
            }
        }

        // Install progress also goes to the car as a fraction, so 40 becomes 0.4. At exactly 100
        // the car also gets status 3 and the UI gets onRomInstallComplete. When no
        // romDownloadCallback is set, nothing reaches the car.
        private void notifyRomInstallProgress(int progress) {
            if (romDownloadCallback != null) {
                romDownloadCallback.onRomInstallProgress(progress);
                VmMirrorAppHelper.getInstance().sendRomStatus2Car(2, "", progress / 100.0f);
                if (progress == 100) {
                    VmMirrorAppHelper.getInstance().sendRomStatus2Car(3);
                    romDownloadCallback.onRomInstallComplete();
                }
            }
        }

        private void notifyRomInstallError(int errorCode, String msg) {
            if (romDownloadCallback != null) {
                romDownloadCallback.onRomInstallError(errorCode, msg);
            }
        }

        // Only a progress value of 0 is treated as the start of power-on: it sends status 8192 to
        // the car and calls onPowerOnStart. Later progress values are ignored here.
        private void notifyPowerOnStart(int progress) {
            if (runStatusCallback != null && progress == 0) {
                VmMirrorAppHelper.getInstance().sendRomStatus2Car(8192);
                runStatusCallback.onPowerOnStart();
            }
        }
    };

    /**
     * Turns VM app list events into UI callbacks. It also starts TwinSpaceSchedule when the VM
     * powers on and stops it when the VM powers off, both on the listener's own thread.
     */
    private final VmAppListStatusCallback appListStatusCallback = new VmAppListStatusCallback() {
        @Override
        public void onVmPowerOn(List<VMBridge.InstallAppInfo> deviceAppList) {
            L.d(TAG, "onVmPowerOn:");
            CBThreadPoolExecutor.runOnMainThread(() -> notifyPowerOnComplete(deviceAppList));
            TwinSpaceSchedule.getInstance().start();
        }

        private void notifyPowerOnComplete(List<VMBridge.InstallAppInfo> deviceAppList) {
            L.d(TAG, "mRunStatusCallback:" + runStatusCallback);
            if (runStatusCallback != null) {
                runStatusCallback.onPowerOnComplete(toTwinSpaceApps(TwinSpaceManager.this, deviceAppList));
            }
        }

        @Override
        public void onVmPowerOff(List<VMBridge.InstallAppInfo> deviceAppList) {
            L.d(TAG, "onVmPowerOff:");
            CBThreadPoolExecutor.runOnMainThread(() -> notifyPowerOff());
            TwinSpaceSchedule.getInstance().stop();
        }

        private void notifyPowerOff() {
            if (runStatusCallback != null) {
                runStatusCallback.onPowerOff();
            }
        }

        @Override
        public void onReceiveChannel(List<VMBridge.InstallAppInfo> deviceAppList) {
            L.d(TAG, "onReceiveChannel:");
            CBThreadPoolExecutor.runOnMainThread(() -> notifyAppListChanged(deviceAppList));
        }

        private void notifyAppListChanged(List<VMBridge.InstallAppInfo> list) {
            if (appStatusCallback != null) {
                appStatusCallback.onAppListChanged(toTwinSpaceApps(TwinSpaceManager.this, list));
            }
        }

        @Override
        public void onInstallAppStatusChanged(List<VMBridge.InstallAppInfo> deviceAppList
                , VMBridge.InstallAppInfo app, int status) {
            L.d(TAG, "onInstallAppStatusChanged: installStatus=" + status + " ,appInfo=" + app);
            CBThreadPoolExecutor.runOnMainThread(() -> notifyInstallAppStatus(deviceAppList, app, status));
        }

        // TwinSpaceInstallStatus.convert maps the raw int status before it reaches the UI, and the
        // app list is wrapped again for each event.
        private void notifyInstallAppStatus(List<VMBridge.InstallAppInfo> list, VMBridge.InstallAppInfo app, int status) {
            if (appStatusCallback != null) {
                appStatusCallback.onInstallAppStatusChanged(toTwinSpaceApps(TwinSpaceManager.this, list),
                        new TwinSpaceApp(app), TwinSpaceInstallStatus.convert(status));
            }
        }

        @Override
        public void onUnInstallAppStatusChanged(List<VMBridge.InstallAppInfo> deviceAppList
                , VMBridge.InstallAppInfo app, int status) {
            L.d(TAG, "onUnInstallAppStatusChanged: installStatus=" + status + " ,appInfo=" + app);
            CBThreadPoolExecutor.runOnMainThread(() -> notifyUninstallAppStatus(deviceAppList, app, status));
        }

        private void notifyUninstallAppStatus(List<VMBridge.InstallAppInfo> deviceAppList, VMBridge.InstallAppInfo app, int status) {
            if (appStatusCallback != null) {
                appStatusCallback.onUninstallAppStatusChanged(toTwinSpaceApps(TwinSpaceManager.this, deviceAppList),
                        new TwinSpaceApp(app), TwinSpaceInstallStatus.convert(status));
            }
        }

    };
}
