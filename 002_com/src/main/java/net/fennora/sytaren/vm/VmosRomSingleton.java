/*
 * Drives one virtual machine through the engine SDK: it finds or creates the VM and launches it
 * with a generated property and environment config. It then forwards app install, uninstall,
 * launch, file transfer, volume, key, orientation, broadcast and shell requests to the engine
 * client. The shared state is the VM id, the hasCreatedVm flag, a cached ROM info JSON read from
 * the VM root, the launching flag, the surface view, and a permission-missing flag with its
 * snapshot and launch failure counter. Callers need this order: initialize, then createVmInner
 * (which sets the real id and hasCreatedVm), then launchVM, which registers the event callback
 * that feeds VmEventHandler. Most later operations first check isRunning and then need a connected
 * engine client. Results and state changes go back to VmManager, VmEventHandler and
 * VmStatusUploader.
 */
package net.fennora.sytaren.vm;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceView;

import com.galtator.env.VMOSEnvironment;
import com.galtator.event.VMOSEvent;
import com.galtator.model.PreinstallConfig;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.RunningTaskInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSProperty;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.model.VmConfig;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;
import com.galtator.sdk.listeners.OnVMOSEngineFileTransferListener;
import com.galtator.sdk.listeners.OnVMOSEngineInstallListener;
import com.galtator.sdk.listeners.OnVMOSEventCallback;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.sdk.listeners.OnVMOSResultListener;
import com.galtator.sdk.view.VMOSSurfaceView;
import com.galtator.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.BuildConfigBridge;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.util.AppInfoUtil2;
import net.fennora.sytaren.util.VmPermissionsXmlHelper;
import net.fennora.sytaren.util.VmRuntimePermissions;
import net.fennora.sytaren.util.VmStatusUploader;
import net.fennora.sytaren.utils.AppInfoUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.hud.protocol.utils.MD5Utils;
import net.fennora.sytaren.vm.service.ApplicationNativeProcessManager;
import net.fennora.sytaren.vm.service.VmEngineStarterProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance exists; it is built by SingletonHolder on the first getInstance call, and
 * every method here works on the VM whose id is held in vmId.
 */
public class VmosRomSingleton {
    /**
     * getInstalledUserApkFilePaths matches these as substrings of the full apk path, so any
     * data/app directory whose path contains one of them is left out of the user app list.
     */
    public static final List<String> INPUT_METHOD_PACKAGES = Arrays.asList("com.iflytek.inputmethod.oem", "com.iflytek.inputmethod", "org.fcitx.fcitx5.android");
    protected static final String LOG_TAG = "VMosRomSingleton";
    /**
     * DEFAULT_WALLPAPER_PATH is used twice in launchVM: resolved under the VM root dir as the copy
     * target, and passed unchanged as the in-VM path for setDefaultWallpaperInVm. hasCreatedVm is
     * set by createVmInner and cleared by deleteVmosInner; while it is false, getVmosEngineClient
     * returns null without trying to connect.
     */
    private static final String DEFAULT_WALLPAPER_PATH = "/sdcard/Pictures/default_wallpaper.png";    private final AtomicBoolean hasCreatedVm = new AtomicBoolean(false);
    /**
     * Starts at 1, is replaced by the id that findOrCreateVMOS returns, and goes back to 1 in
     * deleteVmosInner; every VMOS call and VM root path here is keyed by it.
     */
    protected int vmId = 1;
    private Application application;
    /**
     * Filled on first use by whichever ROM getter runs first and reused afterwards; a failed read
     * leaves it null, so the next getter tries the file again.
     */
    private JSONObject romInfoJson;
    /**
     * Set true at the start of launchVM and cleared on its early returns and in
     * resetLocalVariables; isVmLaunching only reads it.
     */
    private final AtomicBoolean vmLaunching = new AtomicBoolean(false);
    private String launchingApp;
    /**
     * 0 means landscape and 1 means portrait, the two values changeOrientation accepts; it is
     * reset to 0 by resetLocalVariables.
     */
    private int orientation;

    /**
     * getRunningUserPackageNames refills and returns this same list object, so callers that hold
     * it see later refreshes; the copy-on-write list lets them iterate while a refresh replaces
     * the contents.
     */
    private CopyOnWriteArrayList<String> runningUserPackages = new CopyOnWriteArrayList<>();

    private void registerEventCallback() {
        L.d(LOG_TAG, "registerEventCallback");
        VMOS.get().registerEventCallback(eventCallback);
    }

    /**
     * clearEventCallback is called after the unregister, so any other callbacks registered with
     * the SDK are dropped as well.
     */
    private void unregisterEventCallback() {
        L.d(LOG_TAG, "unregisterEventCallback");
        VMOS.get().unregisterEventCallback(eventCallback);
        VMOS.get().clearEventCallback();
    }

    /**
     * 设置当前车机横竖屏状态
     */
    private void setOrientation(int orientation) {
        this.orientation = orientation;
        L.d(LOG_TAG, "setOrientation: " + orientation);
    }

    public static VmosRomSingleton getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 获取当前车机横竖屏状态
     */
    private int getOrientation() {
        L.d(LOG_TAG, "getOrientation: " + orientation);
        return orientation;
    }

    /**
     * Connects only after createVmInner has set hasCreatedVm, so calls made before creation or
     * after deleteVmosInner get null. Every caller here checks for null and then skips the engine
     * call.
     */
    private VMOSEngineClient getVmosEngineClient() {
        VMOSEngineClient vmosEngineClient = null;
        if (hasCreatedVm.get()) {
            vmosEngineClient = VMOS.get().findOrConnectEngineClientOnCheck(getVmId());
            L.w(LOG_TAG, "getVMOSEngineClient: findOrConnectEngineClientOnCheck");
        } else {
            L.e(LOG_TAG, "getVMOSEngineClient: not create vm now, dont allow call ConnectEngineClient");
        }
        if (vmosEngineClient == null) {
            L.e(LOG_TAG, "getVMOSEngineClient: failed");
        }
        return vmosEngineClient;
    }

    /**
     * Fixed location of user 0's runtime permission XML inside the VM root; the file may not
     * exist, and callers check exists or use the delete result.
     */
    private File getRuntimePermissionsFile() {
        File vmRootDirPath = VMOSEnvironment.getVmRootDir(getVmId());
        return new File(vmRootDirPath, "data/system/users/0/runtime-permissions.xml");
    }

    /**
     * Returns null when the VM root dir is missing, but does not check data/app itself, so callers
     * still test exists before listing it.
     */
    private File getVmDataAppFile() {
        File vmRootDirPath = VMOSEnvironment.getVmRootDir(getVmId());
        File vmDataAppFile = null;
        if (vmRootDirPath.exists()) {
            vmDataAppFile = new File(vmRootDirPath, "/data/app");
        }
        L.d(LOG_TAG, "getVmDataAppFile: " + (vmDataAppFile != null ? vmDataAppFile.getAbsolutePath() : null));
        return vmDataAppFile;
    }

    /**
     * Same rule as getVmDataAppFile: null only when the VM root dir is absent.
     */
    private File getVmFrameworkFile() {
        File vmRootDir = VMOSEnvironment.getVmRootDir(getVmId());
        File vmFrameworkFile = null;
        if (vmRootDir.exists()) {
            vmFrameworkFile = new File(vmRootDir, "/system/framework");
        }
        L.d(LOG_TAG, "getVmFrameworkFile: " + (vmFrameworkFile != null ? vmFrameworkFile.getAbsolutePath() : null));
        return vmFrameworkFile;
    }


    /**
     * Returns false only when the framework dir exists and all six files exist: the three service
     * jars plus their arm64 odex files under oat/arm64. On any gap it logs each file's state.
     * launchVM refuses to start on true and tries to reinstall the ROM from a backup.
     */
    public boolean isKeyFileMissing() {
        File vmosRomSystemDir = getVmFrameworkFile();
        boolean isMissing = true;
        if (vmosRomSystemDir != null && vmosRomSystemDir.exists()) {
            File mergeServiceJar = new File(vmosRomSystemDir, "services.jar");
            File ethernetServiceJar = new File(vmosRomSystemDir, "ethernet-service.jar");
            File wifiServiceJar = new File(vmosRomSystemDir, "wifi-service.jar");

            File merge64ServiceOdexFile = new File(vmosRomSystemDir, "/oat/arm64");
            File mergeServiceOdex = new File(merge64ServiceOdexFile, "services.odex");
            File ethernetServiceOdex = new File(merge64ServiceOdexFile, "ethernet-service.odex");
            File wifiServiceOdex = new File(merge64ServiceOdexFile, "wifi-service.odex");
            if (mergeServiceJar.exists()
                    && ethernetServiceJar.exists()
                    && wifiServiceJar.exists()
                    && mergeServiceOdex.exists()
                    && ethernetServiceOdex.exists()
                    && wifiServiceOdex.exists()) {
                isMissing = false;
            } else {
                L.d(LOG_TAG,
                        new StringBuffer()
                                .append("services_jar=" + mergeServiceJar.exists() + ",\n")
                                .append("ethernet_service_jar=" + ethernetServiceJar.exists() + ",\n")
                                .append("wifi_service_jar=" + wifiServiceJar.exists() + ",\n")
                                .append("services_64_odex=" + mergeServiceOdex.exists() + ",\n")
                                .append("ethernet_service_64_odex=" + ethernetServiceOdex.exists() + ",\n")
                                .append("wifi_service_64_odex=" + wifiServiceOdex.exists())
                                .toString());
            }
        }
        L.d(LOG_TAG, "isKeyFileMissing: " + isMissing);
        return isMissing;
    }

    public boolean isOverseasVersion() {
        // romType comes from the cached ROM info JSON; with no readable info it is 0, so the VM
        // counts as not overseas.
        return getRomType() == 1; // 1是海外版
    }


    /**
     * Queries the engine status each time instead of caching it, so each call costs one SDK round
     * trip and one log line.
     */
    public boolean isRunning() {
        int vmStatus = getVmStatus("isRunning");
        boolean isRunning = vmStatus == VMOSStateInfo.STATUS_RUNNING;
        L.d(LOG_TAG, "isRunning: " + isRunning + " ,vmStatus=" + vmStatus);
        return isRunning;
    }


    public boolean isVmLaunching() {
        boolean vmLaunching = this.vmLaunching.get();
        L.d(LOG_TAG, "isVmLaunching: " + vmLaunching);
        return vmLaunching;
    }

    /**
     * Only writes a log line combining a fixed SDK label string, the build type and the version
     * name and code computed below.
     */
    protected void printSdkInfo() {
        StringBuilder vmosSdkInfo = new StringBuilder("com.galtator.sdk 2.1.9-beta02-android12(219) ")
                .append(BuildConfigBridge.getImpl().getBuildType())
                .append(" false");
        L.d(LOG_TAG, "printSdkInfo: " + "vmSdkVersionName=" + getVmSdkVersionName() + " ,vmSdkVersionCode=" + getVmSdkVersionCode() + " ,vmosSdkInfo=" + vmosSdkInfo);
    }

    /**
     * Releases the underlying Surface only while it is valid, then drops the reference so the next
     * getVmSurfaceView call builds a new view.
     */
    protected void releaseSurfaceView() {
        VMOSSurfaceView surfaceView = this.surfaceView;
        if (surfaceView != null) {
            Surface surface = surfaceView.getHolder().getSurface();
            L.d(LOG_TAG, "releaseSurfaceView: " + "surface.isValid()=" + surface.isValid());
            if (surface.isValid()) {
                L.d(LOG_TAG, "releaseSurfaceView: " + "surface.release");
                surface.release();
            }
        }
        this.surfaceView = null;
        L.d(LOG_TAG, "releaseSurfaceView: ");
    }

    /**
     * Only detaches the event callback; the surface view is left for releaseSurfaceView.
     */
    public void releaseView() {
        L.d(LOG_TAG, "releaseView");
        unregisterEventCallback();
    }

    /**
     * Returns the launch flag, launching app, orientation and running package cache to their start
     * values; the VM id, ROM info cache and permission flag are not touched.
     */
    protected void resetLocalVariables() {
        L.d(LOG_TAG, "resetLocalVariable: ");
        setIsVmLaunching(false);
        setLaunchingApp("");
        setOrientation(0);
        runningUserPackages.clear();
    }

    /**
     * Uses findEngineClient instead of getVmosEngineClient, so it does not depend on hasCreatedVm
     * and never opens a new connection; without an existing client it only logs a warning.
     */
    protected void shutDownInner() {
        L.d(LOG_TAG, "shutDownInner: mVMID=" + this.vmId);
        VMOSEngineClient vmosEngineClient = VMOS.get().findEngineClient(this.vmId);
        if (vmosEngineClient != null) {
            L.d(LOG_TAG, "shutDownInner: start client.shutdown()");
            vmosEngineClient.shutdown();
            L.d(LOG_TAG, "shutDownInner: finish client.shutdown()");
        } else {
            L.w(LOG_TAG, "shutDownInner: findEngineClient null");
        }
    }

    /**
     * Must run before any VMOS.get() call. The stored Application supplies the cache dir and
     * assets in launchVM and the package manager in installApkInner.
     */
    protected void initialize(Application application, boolean writePxsjLog) {
        L.d(LOG_TAG, "initialize: " + application + " ,debug=" + writePxsjLog);
        this.application = application;
        VMOS.initialize(application, writePxsjLog);
    }


    /**
     * Any value other than 0 or 1 is ignored. The stored orientation changes only when the VM is
     * running and a client is available, and it is then pushed into the ROM as the global
     * force-orientation setting.
     */
    protected void changeOrientation(int orientation) {
        L.d(LOG_TAG, "changeOrientation: " + orientation);
        if (!isRunning()) {
            return;
        }
        VMOSEngineClient vmosEngineClient = getVmosEngineClient();
        if (vmosEngineClient == null) {
            return;
        }
        if (orientation == 0) { // 横屏
            setOrientation(orientation);
            vmosEngineClient.setSettingsGlobalInRom(VMOSProperty.KEY_GLOBAL_FORCE_ORIENTATION, 0);
        } else if (orientation == 1) { // 竖屏
            setOrientation(orientation);
            vmosEngineClient.setSettingsGlobalInRom(VMOSProperty.KEY_GLOBAL_FORCE_ORIENTATION, 1);
        }
    }

    /**
     * 强制停止指定包名的应用
     */
    public void forceStopApp(String packageName) {
        L.w(LOG_TAG, "forceStopApp: " + packageName);
        if (!isRunning()) {
            return;
        }
        VMOSEngineClient vmosEngineClient = getVmosEngineClient();
        if (vmosEngineClient == null) {
            return;
        }
        // 只把指定的包名强制停止
        vmosEngineClient.forceStopApp(packageName);
    }

    /**
     * Scans the VM's data/app directories and takes the first whose name contains the package name
     * followed by "-". For example, "com.a.b" matches a directory "com.a.b-1", giving
     * ".../com.a.b-1/base.apk". If several match, listFiles order decides which one wins. Returns
     * "" when nothing matches, and install, uninstall and launch treat "" as "not installed".
     */
    public String getInstalledAppPath(String packageName) {
        L.d(LOG_TAG, "getInstalledAppPath: start packageName:" + packageName);
        long start = System.currentTimeMillis();
        String installedAppPath = "";

        File appFiles = getVmDataAppFile();
        if (appFiles != null && appFiles.exists()) {
            File[] files = appFiles.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.getName().contains(packageName + "-")) {
                        installedAppPath = file.getAbsoluteFile() + File.separator + "base.apk";
                        break;
                    }
                }
            }
        }

        L.d(LOG_TAG, "getInstalledAppPath: " + packageName + " , " + installedAppPath + ", cost:" + (System.currentTimeMillis() - start));
        return installedAppPath;
    }

    /**
     * The from string only labels the log line; the status value comes straight from the SDK for
     * the current vmId.
     */
    public int getVmStatus(String from) {
        int vmStatus = VMOS.get().getVmStatus(getVmId());
        L.d(LOG_TAG, "getVMStatus: " + getVmStatusName(vmStatus) + " ,mVMID=" + getVmId() + " from: " + from);
        return vmStatus;
    }

    protected void setLaunchingApp(String launchingApp) {
        this.launchingApp = launchingApp;
        L.d(LOG_TAG, "setLaunchingApp: " + this.launchingApp);
    }

    protected String getLaunchingApp() {
        L.d(LOG_TAG, "getLaunchingApp: " + launchingApp);
        return launchingApp;
    }


    /**
     * Reads the "build" key of the cached ROM info; it returns "" when the info file is missing or
     * the key is absent.
     */
    public String getRomBuildTime() {
        String build = "";
        if (romInfoJson == null) {
            romInfoJson = getRomInfo("getRomBuildTime");
        }
        if (romInfoJson != null) {
            build = romInfoJson.optString("build");
        }
        L.d(LOG_TAG, "getRomBuildTime: " + build);
        return build;
    }

    public int getRomType() {
        int romType = 0; // 1是海外版
        if (romInfoJson == null) {
            romInfoJson = getRomInfo("getRomType");
        }
        if (romInfoJson != null) {
            romType = romInfoJson.optInt("romType");
        }
        L.d(LOG_TAG, "getRomType: " + romType);
        return romType;
    }

    /**
     * Joins the two integer fields as main.sub with the sub part padded to two digits, then parses
     * the result: romVersion 3 and subRomVersion 7 give "3.07" and 3.07f. If parsing fails, the
     * error is logged and 0 is returned.
     */
    public float getRomVersionCode() {
        float romVersion = 0;
        if (romInfoJson == null) {
            romInfoJson = getRomInfo("getRomVersionCode");
        }
        if (romInfoJson != null) {
            int mainVersionCode = romInfoJson.optInt("romVersion");
            int subVersionCode = romInfoJson.optInt("subRomVersion");
            String formatStr = String.format(Locale.getDefault(), "%d.%02d", mainVersionCode, subVersionCode);
            try {
                romVersion = Float.parseFloat(formatStr);
            } catch (Exception e) {
                L.e(LOG_TAG, "getRomVersionCode：formatStr=" + formatStr + " ,e=" + e);
            }
        }
        L.d(LOG_TAG, "getRomVersionCode: " + romVersion);
        return romVersion;
    }

    /**
     * 获取虚拟机中正在运行的用户应用包名列表
     */
    public synchronized CopyOnWriteArrayList<String> getRunningUserPackageNames() {
        List<String> result = new ArrayList<>();
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                result = vmosEngineClient.getRunningUserPackageNames();
            }
        }
        L.d(LOG_TAG, "getRunningUserPackageNames: size=" + (result == null ? null : result.size()));
        if (result != null) {
            runningUserPackages.clear();
            runningUserPackages.addAll(result);
        }
        L.d(LOG_TAG, "getRunningUserPackageNames: " + Arrays.toString(runningUserPackages.toArray()));
        return runningUserPackages;
    }

    /**
     * 获取当前车机正在运行的安装包名（指顶在前台运行的包名）
     */
    public synchronized String getTopRunningPackageName() {
        L.d(LOG_TAG, "getTopRunningPackageName: start");
        String packageName = "";
        String className = "";
        List<RunningTaskInfo> runningTaskInfos = new ArrayList<>();
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                runningTaskInfos = vmosEngineClient.getRunningTasks(1);
            }
        }
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
            if (runningTaskInfo != null) {
                packageName = runningTaskInfo.topActivity.getPackageName();
                className = runningTaskInfo.topActivity.getClassName();
            }
        }
        L.d(LOG_TAG, "getTopRunningPackageName: " + packageName + " ," + className);
        return packageName;
    }

    public int getVmId() {
        return this.vmId;
    }

    public String getVmRootDirPath() {
        File vmRootDir = VMOSEnvironment.getVmRootDir(getVmId());
        String absolutePath = vmRootDir.getAbsolutePath();
        L.d(LOG_TAG, "getVmRootDir: " + absolutePath);
        return absolutePath;
    }

    public float getVmSdkVersionCode() {
        String versionName = getVmSdkVersionName();
        String[] versionParts = versionName.split("\\.");
        try {
            if (versionParts.length == 3)
                return Float.parseFloat(Integer.parseInt(versionParts[0]) * 10000 + Integer.parseInt(versionParts[1]) * 100 + Integer.parseInt(versionParts[2]) + ".00");
            else if (versionParts.length == 4)
                return Float.parseFloat((Integer.parseInt(versionParts[0]) * 10000 + Integer.parseInt(versionParts[1]) * 100 + Integer.parseInt(versionParts[2])) + "." + String.format(Locale.getDefault(), "%02d", Integer.parseInt(versionParts[3])));
            else
                L.e(LOG_TAG, "getVmSdkVersionCode: strs.length invalid, versionName=" + versionName);
        } catch (Exception e) {
            L.e(LOG_TAG, "getVmSdkVersionCode: " + e);
        }
        return 0;
    }

    /**
     * findVMOS returns null when the VM has not been created; launchVM treats that as a launch
     * error.
     */
    public VMOSInfo getVmInfo() {
        VMOSInfo vmosInfo = VMOS.get().findVMOS(getVmId());
        L.d(LOG_TAG, "getVmosInfo: " + "mVMID=" + getVmId() + " ,vmosInfo=" + vmosInfo);
        return vmosInfo;
    }

    /**
     * 获取车机容器分辨率
     */
    private int[] getDisplayInfo() {
        int[] displayInfo = new int[3];
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                displayInfo = vmosEngineClient.getDisplayInfo();
            }
        }
        L.d(LOG_TAG, "getDisplayInfo: " + "width=" + displayInfo[0] + " ,height=" + displayInfo[1] + " ,ration=" + displayInfo[2]);
        return displayInfo;
    }

    /**
     * 获取StreamVolume最大值和当前值数组
     */
    private int[] getVolumeLevels() {
        int[] volumeLevels = new int[2];
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                volumeLevels = vmosEngineClient.getStreamVolumeLevel(AudioManager.STREAM_MUSIC); // 获取多媒体音量
            }
        }
        L.d(LOG_TAG, "getStreamVolumeLevel: " + "current=" + volumeLevels[0] + " ,max=" + volumeLevels[1]);
        return volumeLevels;
    }

    /**
     * STATE_INSTALLING is sent first as the "in progress" state for uninstalls too. An app that
     * cannot be found under data/app, or whose apk cannot be parsed by the host package manager,
     * counts as already gone and gets STATE_INSTALLED. Otherwise the engine's uninstall result
     * picks INSTALLED or FAILED, and a stopped VM or a missing client gives FAILED.
     */
    public void uninstallApkInner(String packageName) {
        L.d(LOG_TAG, "unInstallApkInner: start: " + packageName);
        VmManager.getInstance().dispatchUninstallAppState(packageName, VMBridge.InstallAppInfo.STATE_INSTALLING);
        String installedAppPath = VmosRomSingleton.getInstance().getInstalledAppPath(packageName);

        if (installedAppPath == null || installedAppPath.length() <= 0) {
            L.w(LOG_TAG, "unInstallApkInner：return: " + packageName + " because installedAppPath null");
            VmManager.getInstance().dispatchUninstallAppState(packageName, VMBridge.InstallAppInfo.STATE_INSTALLED);
            return;
        }

        PackageInfo pkgInfo = MainApplication.getInstance().getPackageManager().getPackageArchiveInfo(installedAppPath, PackageManager.GET_ACTIVITIES);
        if (pkgInfo == null) {
            L.w(LOG_TAG, "unInstallApkInner：return: " + packageName + " because pkgInfo null");
            VmManager.getInstance().dispatchUninstallAppState(packageName, VMBridge.InstallAppInfo.STATE_INSTALLED);
            return;
        }

        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                boolean succeed = vmosEngineClient.uninstallPackage(packageName);
                L.d(LOG_TAG, "unInstallApkInner: finish: " + packageName + " , " + succeed);
                if (succeed) {
                    VmManager.getInstance().dispatchUninstallAppState(packageName, VMBridge.InstallAppInfo.STATE_INSTALLED);
                } else {
                    VmManager.getInstance().dispatchUninstallAppState(packageName, VMBridge.InstallAppInfo.STATE_FAILED);
                }
            } else {
                L.d(LOG_TAG, "unInstallApkInner: vm not running");
                VmManager.getInstance().dispatchUninstallAppState(packageName, VMBridge.InstallAppInfo.STATE_FAILED);
            }
        } else {
            L.d(LOG_TAG, "unInstallApkInner: vm not running");
            VmManager.getInstance().dispatchUninstallAppState(packageName, VMBridge.InstallAppInfo.STATE_FAILED);
        }
    }

    /**
     * Parses the guestOSInfo file at the VM root as JSON. It returns null when the file is
     * missing, empty, unreadable or not valid JSON, and the ROM getters then fall back to their
     * defaults.
     */
    private JSONObject getRomInfo(String from) {
        L.d(LOG_TAG, "getRomInfo: from=" + from);
        String vmRootDirPath = getVmRootDirPath();
        File file = new File(vmRootDirPath, "guestOSInfo");
        if (file.exists()) {
            try {
                String jsonStr = FileUtils.readFileToString(file);
                if (!TextUtils.isEmpty(jsonStr)) {
                    return new JSONObject(jsonStr);
                }
                L.w(LOG_TAG, "getRomInfo: readFileToString isEmpty");
            } catch (IOException | JSONException e) {
                L.e(LOG_TAG, e);
            }
        } else {
            L.w(LOG_TAG, "getRomInfo: file not exists");
        }
        return null;
    }

    private void setVmId(int vmId) {
        this.vmId = vmId;
        L.d(LOG_TAG, "setVmId: " + vmId);
    }

    /**
     * 获取车机容器中所有的user app的路径
     */
    public synchronized List<String> getInstalledUserApkFilePaths() {
        List<String> installedApkFilePaths = new ArrayList<>();
        L.d(LOG_TAG, "getInstalledUserApkFilePaths: start");
        long start = System.currentTimeMillis();
        File vmDataAppFile = getVmDataAppFile();
        if (vmDataAppFile != null && vmDataAppFile.exists()) {
            File[] files = vmDataAppFile.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (isValidApkFile(file)) {
                        String apkPath = file.getAbsoluteFile() + File.separator + "base.apk";
                        boolean isWantNativeThirdPartySystemApk = true;
                        for (String packageName : INPUT_METHOD_PACKAGES) {
                            if (apkPath.contains(packageName)) {
                                isWantNativeThirdPartySystemApk = false;
                                break;
                            }
                        }
                        if (isWantNativeThirdPartySystemApk) {
                            installedApkFilePaths.add(apkPath);
                        }
                    }
                }
            }
        }

        L.d(LOG_TAG, "getInstalledUserApkFilePaths: size=" + installedApkFilePaths.size() + ", cost:" + (System.currentTimeMillis() - start));
        return installedApkFilePaths;
    }

    /**
     * Created lazily by getVmSurfaceView, bound to the VM by prepareVmSurfaceView, and cleared by
     * releaseSurfaceView.
     */
    private VMOSSurfaceView surfaceView;

    /**
     * The context is used only when a new view has to be built; later calls return the cached
     * view, and adjust-view-bounds is turned off again each time.
     */
    protected android.view.SurfaceView getVmSurfaceView(Context context) {
        if (surfaceView == null) {
            surfaceView = new VMOSSurfaceView(context);
            L.d(LOG_TAG, "getVMSurfaceView: " + "new VMOSSurfaceView");
        }
        boolean needAdjustViewBounds = false;
        surfaceView.setAdjustViewBounds(needAdjustViewBounds);
        L.d(LOG_TAG, "getVMSurfaceView: " + surfaceView);
        return surfaceView;
    }

    /**
     * Converts the music stream level to a percentage with integer division: current 7 of max 15
     * gives 700 / 15 = 46. It returns 0 when the VM is stopped or the maximum is not positive, and
     * logs an error when the level array has fewer than two entries.
     */
    protected int getCurrentVolume() {
        int volume = 0;
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                int[] streamVolumeLevel = vmosEngineClient.getStreamVolumeLevel(AudioManager.STREAM_MUSIC);
                if (streamVolumeLevel != null && streamVolumeLevel.length > 1) {
                    int currentVolumeLevel = streamVolumeLevel[0];
                    int maxVolumeLevel = streamVolumeLevel[1];
                    L.d(LOG_TAG, "getCurrentVolume: " + "currentVolumeLevel=" + currentVolumeLevel + " ,maxVolumeLevel=" + maxVolumeLevel);
                    if (maxVolumeLevel > 0) {
                        volume = (currentVolumeLevel * 100) / (maxVolumeLevel);
                    }
                } else {
                    L.e(LOG_TAG, "getCurrentVolume: " + "error");
                }
            }
        }
        L.d(LOG_TAG, "getCurrentVolume: " + volume);
        return volume;
    }

    protected void dispatchKeyEvent(int keyCode) {
        L.d(LOG_TAG, "dispatchKeyEvent: " + keyCode);
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                vmosEngineClient.dispatchKeyEvent(keyCode);
            }
        }
    }

    /**
     * Removes the whole data/system tree of the VM, including the runtime permission XML. launchVM
     * does this before a forced restart when system app permissions are missing; any exception is
     * reported as false.
     */
    private boolean deleteDataSystem() {
        boolean succeed = false;
        File vmRootDirPath = VMOSEnvironment.getVmRootDir(getVmId());
        File needDeleteFile = new File(vmRootDirPath, "data/system");
        try {
            FileUtils.deleteDirectory(needDeleteFile);
            succeed = true;
        } catch (Exception e) {
            L.w(LOG_TAG, "deleteDataSystem: " + e);
            succeed = false;
        }
        L.d(LOG_TAG, "deleteDataSystem: " + succeed);
        return succeed;
    }

    /**
     * Needs getVmSurfaceView to have built the view and a non-null size; otherwise it only logs an
     * error and the view stays unbound.
     */
    protected void prepareVmSurfaceView(int vmId, int displayIndex, Size settingSize) {
        L.d(LOG_TAG, "prepareVMSurfaceView: " + "vmId=" + vmId + ", settingSize=" + settingSize + " ," + surfaceView);
        VMOSSurfaceView surfaceView = this.surfaceView;
        if (surfaceView != null && settingSize != null) {
            surfaceView.prepare(vmId, 0, settingSize);
        } else {
            L.e(LOG_TAG, "prepareVMSurfaceView: not call startVM");
        }
    }

    /**
     * Matches by prefix on the process names the host ActivityManager reports; getFailureReason
     * uses it to check for the ":vms" process.
     */
    protected boolean existProcess(String processNameKeyWord) {
        boolean exist = false;
        L.d(LOG_TAG, "existProcess: " + "---start processNameKeyWord=" + processNameKeyWord);
        ActivityManager am = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processList) {
            String processName = info.processName;
            L.d(LOG_TAG, "existProcess: " + "pid=" + info.pid + " ,processName=" + processName);
            if (!TextUtils.isEmpty(processName) && processName.startsWith(processNameKeyWord)) {
                exist = true;
                break;
            }
        }
        L.d(LOG_TAG, "existProcess: " + "---end processNameKeyWord=" + processNameKeyWord + " ,exist=" + exist);
        return exist;
    }

    /**
     * A missing install is only logged, and the launch still goes ahead. launchingApp is recorded
     * before either branch. If VmManager already reports the package in the foreground,
     * onAppResume is signalled instead of asking the engine to launch it again.
     */
    protected void launchApp(String packageName) {
        String installedAppPath = getInstalledAppPath(packageName);
        if (TextUtils.isEmpty(installedAppPath)) {
            L.e(LOG_TAG, "launchApp: vm not install the app: " + packageName);
        }
        setLaunchingApp(packageName);
        String vmForegroundPackageName = VmManager.getInstance().getVmForegroundPackageName(false);
        if (TextUtils.equals(packageName, vmForegroundPackageName)) {
            L.d(LOG_TAG, "launchApp: vm foreground has show the app: " + packageName);
            VmManager.getInstance().onAppResume(packageName);
        } else {
            L.d(LOG_TAG, "launchApp: start: " + "availRamStr=" + AppInfoUtil.getAvailRamStr(MainApplication.getInstance()));
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                vmosEngineClient.launchApp(packageName);
            }
            L.d(LOG_TAG, "launchApp: " + packageName);
        }
    }

    /**
     * Rejects entries that no longer exist, and entries whose name both starts with "vmd" and ends
     * with ".tmp"; every other entry counts as an app directory.
     */
    private boolean isValidApkFile(File file) {
        if (!file.exists()) {
            return false;
        }
        String apkFileName = file.getName();
        return !apkFileName.startsWith("vmd") || !apkFileName.endsWith(".tmp");
    }

    /**
     * 读取Rom侧的runtime-permissions.xml
     */
    public VmRuntimePermissions getAppRuntimePermissions() {
        File runtimePermissionsFile = getRuntimePermissionsFile();
        VmRuntimePermissions permissions = null;
        if (runtimePermissionsFile.exists()) {
            permissions = VmPermissionsXmlHelper.parse(runtimePermissionsFile.getAbsolutePath());
            L.d_tolong(LOG_TAG, "getAppRuntimePermissions: runtimePermissions=" + permissions);
        } else {
            L.w(LOG_TAG, "getAppRuntimePermissions: xml not exists: " + runtimePermissionsFile.getAbsolutePath());
        }
        return permissions;
    }

    /**
     * Returns null when no engine client is available; otherwise the engine's result and progress
     * go to the caller's listener.
     */
    protected Result installForResult(String romVmPath, boolean override, OnVMOSEngineInstallListener listener) {
        L.d(LOG_TAG, "installForResult: " + "override=" + override + " ,romVmPath=" + romVmPath);
        VMOSEngineClient vmosEngineClient = getVmosEngineClient();
        Result result = null;
        if (vmosEngineClient != null) {
            result = vmosEngineClient.installForResult(romVmPath, override, listener);
        }
        return result;
    }

    /**
     * A missing plugin file returns false without calling the engine; otherwise the outcome of
     * installPlugin for the current vmId is returned.
     */
    protected boolean installGoogleServicePlugin(String pluginFilePath, OnVMOSProgressListener listener) {
        L.d(LOG_TAG, "installGoogleServicePlugin: " + "pluginFilePath=" + pluginFilePath);
        boolean succeed = false;
        File file = new File(pluginFilePath);
        if (file.exists()) {
            succeed = VMOS.get().installPlugin(this.vmId, PluginType.GOOGLE_SERVICE, file, listener);
        }
        L.d(LOG_TAG, "installGoogleServicePlugin: " + "succeed=" + succeed);
        return succeed;
    }

    private void setIsVmLaunching(boolean vmLaunching) {
        this.vmLaunching.set(vmLaunching);
        L.d(LOG_TAG, "setIsVmLaunching: " + vmLaunching);
    }

    /**
     * Clearing hasCreatedVm stops getVmosEngineClient from reconnecting to the deleted VM, and the
     * id returns to its default of 1 for the next createVmInner.
     */
    public void deleteVmosInner() {
        long start = System.currentTimeMillis();
        VMOS.get().deleteVMOS(getVmId());
        hasCreatedVm.set(false);
        L.d(LOG_TAG, "deleteVMOSInner: mVMID=" + this.vmId + " cost:" + (System.currentTimeMillis() - start) + " ,mHasCreateVm=" + hasCreatedVm.get());
        setVmId(1);
    }

    /**
     * The transfer result and progress are only logged. Empty paths or a stopped VM skip the
     * engine call and log finished=false.
     */
    protected void importFileInner(String srcPath, String vmDstPath) {
        L.d(LOG_TAG, "importFileInner:  start: srcPath=" + srcPath + " ,vmDstPath=" + vmDstPath);
        boolean result = false;
        if (!TextUtils.isEmpty(srcPath) && !TextUtils.isEmpty(vmDstPath) && isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                result = vmosEngineClient.importFile(srcPath, vmDstPath, new OnVMOSEngineFileTransferListener() {
                    @Override
                    public void onFileTransferProgress(int progress, long transferred, long total) {
                        L.d(LOG_TAG, "importFileInner:  onFileTransferProgress: progress=" + progress);
                    }
                });
            }
        }
        L.d(LOG_TAG, "importFileInner:  finished=" + result + " ,srcPath=" + srcPath + " ,vmDstPath=" + vmDstPath);
    }

    /**
     * Returns null without a client. launchVM calls it with type 0 and version checks ignored to
     * reinstall a backup ROM after the key files went missing.
     */
    protected Result upgradeRomForResult(String upgradeRomPath, int upgradeType, boolean ignoreVersion, OnVMOSEngineInstallListener listener) {
        L.d(LOG_TAG, "upgradeRomForResult: " + "upgradeType=" + upgradeType + " ,ignoreVersion=" + ignoreVersion + " ,upgradeRomPath=" + upgradeRomPath);
        VMOSEngineClient vmosEngineClient = getVmosEngineClient();
        Result result = null;
        if (vmosEngineClient != null) {
            L.d(LOG_TAG, "upgradeRomForResult: starting");
            result = vmosEngineClient.upgradeRomForResult(upgradeRomPath, upgradeType, ignoreVersion, listener);
        }
        return result;
    }

    /**
     * runtimePermissions is the XML snapshot taken before a start, and it is merged back after the
     * next successful start. systemAppPermissionMissing survives across launchVM calls: once set,
     * the next launch skips the check and starts at once, and it is cleared only after that merge.
     */
    private VmRuntimePermissions runtimePermissions = null;
    private boolean systemAppPermissionMissing = false;

    /**
     * The JVM runs this class's initializer once, on first access from getInstance, so the
     * instance is built lazily and only one is ever created.
     */
    private static class SingletonHolder {
        private static VmosRomSingleton instance = new VmosRomSingleton();
    }

    /**
     * Retries findOrCreateVMOS every 100 ms with no limit, so the calling thread blocks until the
     * SDK returns a VM. An interrupt is only printed and the loop goes on. The id the SDK hands
     * back then replaces vmId before hasCreatedVm is set.
     */
    public void createVmInner() {
        L.d(LOG_TAG, "createVMInner");
        int tryTimes = 0;
        VMOSInfo vmosInfo = null;
        do {
            ++tryTimes;
            vmosInfo = VMOS.get().findOrCreateVMOS(getVmId());
            if (vmosInfo == null) {
                L.d(LOG_TAG, "createVMInner: findOrCreateVMOS failed, tryTimes=" + tryTimes);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } while (vmosInfo == null);
        setVmId(vmosInfo.getVmId());
        hasCreatedVm.set(true);
        L.d(LOG_TAG, "createVMInner, mVMID=" + getVmId() + " ,mHasCreateVm=" + hasCreatedVm.get());
        printVmInfo(vmosInfo);
    }

    /**
     * 删除Rom侧的xml文件
     */
    private boolean deleteAppRuntimePermissionsXml() {
        boolean deleted = false;
        File runtimePermissionsFile = getRuntimePermissionsFile();
        deleted = runtimePermissionsFile.delete();
        L.d(LOG_TAG, "deleteAppRuntimePermissionsXml: " + deleted);
        return deleted;
    }

    /**
     * Rom侧的xml文件 和 App侧的xml文件 进行merge
     */
    public void mergeVmRuntimePermissionsXml(VmRuntimePermissions sdcardPermissions) {
        VmRuntimePermissions runtimePermissions = getAppRuntimePermissions();
        VmRuntimePermissions mergePermissions = VmPermissionsXmlHelper.merge(sdcardPermissions, runtimePermissions);
        if (mergePermissions != null) {
            L.d(LOG_TAG, "mergeVmRuntimePermissionsXml: merge success, delete current and write merge");
            deleteAppRuntimePermissionsXml();
            VmPermissionsXmlHelper.write(mergePermissions, getRuntimePermissionsFile().getAbsolutePath());
        } else {
            L.w(LOG_TAG, "mergeVmRuntimePermissionsXml: merge failed, use current");
        }
    }


    /**
     * Shuts the engine client down first. It then kills this app's processes whose names start
     * with ":native" or ":vms", and the exact ":server" process only when killAll is set. With
     * package "p", processes "p:vms1" and "p:native" are killed always and "p:server" only on
     * killAll. When from is "TYPE_VM_ABNORMAL_SHUTDOWN", VmManager.onVmShutDown is not called.
     */
    protected void killVmos01Process(boolean killAll, String from) {
        L.d(LOG_TAG, "killVmos01Process: " + "exitAll=" + killAll);
        VmosRomSingleton.getInstance().shutDownInner();
        ActivityManager am = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        String packageName = MainApplication.getInstance().getPackageName();

        for (ActivityManager.RunningAppProcessInfo info : processList) {
            String processName = info.processName;
            int pid = info.pid;
            L.d(LOG_TAG, "killVmos01Process: " + "pid=" + pid + " ,processName=" + processName);
            if (!TextUtils.isEmpty(processName)) {
                boolean isNativeRemoteProcess = processName.startsWith(packageName + ":native");
                boolean isVMRemoteProcess = processName.startsWith(packageName + ":vms");
                boolean isServerRemoteProcess = TextUtils.equals(processName, packageName + ":server");
                if (isNativeRemoteProcess || isVMRemoteProcess || (killAll && isServerRemoteProcess)) {
                    android.os.Process.killProcess(pid);
                    L.e(LOG_TAG, "killVmos01Process: Process.killProcess:" + " pid=" + pid + " ,processName=" + processName);
                }
            }
        }
        if (!TextUtils.equals(from, "TYPE_VM_ABNORMAL_SHUTDOWN")) {
            VmManager.getInstance().onVmShutDown();
        }
    }

    /**
     * Asynchronous: the result arrives through callback. When the VM is stopped or no client
     * exists, nothing is sent and the callback is never invoked.
     */
    protected void requestExec(String command, boolean appendEnter, OnVMOSResultListener<String> callback) {
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                L.d(LOG_TAG, "requestExec: " + command);
                vmosEngineClient.requestExec(command, appendEnter, callback);
            }
        }
    }

    /**
     * Synchronous version of requestExec; it returns "" when the VM is stopped or no client
     * exists.
     */
    public String exec(String command) {
        String result = "";
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                L.d(LOG_TAG, "exec: " + command);
                result = vmosEngineClient.exec(command);
            }
        }
        L.d(LOG_TAG, "exec: " + "command=" + command + " ,result=" + result);
        return result;
    }

    /**
     * Acts on the music stream only; launchVM passes 100 right after a successful boot.
     */
    protected void adjustVolume(int volumeInt) {
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                L.d(LOG_TAG, "adjustVolume: " + volumeInt);
                vmosEngineClient.adjustVolume(AudioManager.STREAM_MUSIC, volumeInt);
            }
        }
    }

    /**
     * Applies the same mute flag to six streams in turn: music, ring, alarm, system, notification
     * and voice call.
     */
    protected void adjustStreamMute(boolean mute) {
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                L.d(LOG_TAG, "adjustSteamMute: " + mute);
                vmosEngineClient.adjustSteamMute(AudioManager.STREAM_MUSIC, mute);
                vmosEngineClient.adjustSteamMute(AudioManager.STREAM_RING, mute);
                vmosEngineClient.adjustSteamMute(AudioManager.STREAM_ALARM, mute);
                vmosEngineClient.adjustSteamMute(AudioManager.STREAM_SYSTEM, mute);
                vmosEngineClient.adjustSteamMute(AudioManager.STREAM_NOTIFICATION, mute);
                vmosEngineClient.adjustSteamMute(AudioManager.STREAM_VOICE_CALL, mute);
            }
        }
    }

    /**
     * Builds the property and environment config, starts the VM and handles three outcomes:
     * success, "already running", and failure with optional ROM or permission repair. It blocks
     * the caller for the whole start, which can take up to the 60 s start timeout.
     */
    public void launchVM(Size settingSize, int dpi, int logicDpi, String deviceId) {
        L.d(LOG_TAG, "launchVM: " + "size=" + settingSize + " ,dpi=" + dpi + " ,logicDpi=" + logicDpi);

        // Set before any check so isVmLaunching reports true during the whole attempt; each early
        // return below clears it again.
        setIsVmLaunching(true);
        VMOSInfo vmosInfo = getVmInfo();
        if (vmosInfo == null) {
            L.e(LOG_TAG, "launchVM: not find vm, mVMID=" + getVmId());
            setIsVmLaunching(false);
            VmManager.getInstance().notifyStartVmError(VMBridge.StartVmStep.Launch, -1, "not find vm");
            return;
        }
        // A missing client only logs and returns; unlike the missing-VM case above, no start error
        // is sent to VmManager.
        VMOSEngineClient vmosEngineClient = getVmosEngineClient();
        if (vmosEngineClient == null) {
            L.e(LOG_TAG, "launchVM: client == null");
            setIsVmLaunching(false);
            return;
        }
        if (isRunning()) {
            L.e(LOG_TAG, "launchVM: isRunning");
            setIsVmLaunching(false);
            return;
        }
        printVmInfo(vmosInfo);

        // Removing first keeps repeated launches from adding the same callback twice, so each
        // event reaches VmEventHandler once.
        unregisterEventCallback();
        registerEventCallback();

        L.d(LOG_TAG, "launchVM: start: " + "availRamStr=" + AppInfoUtil.getAvailRamStr(MainApplication.getInstance()));

        // On API 31 and above, when ADB verification is not supported, the native process service
        // is started on the main thread. The same condition at the engine starter proxy step below
        // installs VmEngineStarterProxy.
        if (!BuildConfigBridge.getImpl().supportVerifyADB() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            CBThreadPoolExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Context context = MainApplication.getInstance();
                    try {
                        Class<?> aClass = Class.forName(ApplicationNativeProcessManager.class.getName());
                        context.startService(new Intent(context, aClass));
                        L.d(LOG_TAG, "launchVM: startService: " + aClass);
                    } catch (Exception e) {
                        L.e(LOG_TAG, e);
                    }
                }
            });
        }

        VMOSPropertyInfo propertyInfo = vmosInfo.getPropertyInfo();
        if (propertyInfo == null) {
            propertyInfo = new VMOSPropertyInfo();
        }
        // One debug flag turns on ADB, logcat and ROM debug output together; after a successful
        // boot the same flag also sets the ROM's ADB port to 5666.
        boolean writePxsjLog = DebugManager.get().isWritePxsjLog() || DebugManager.get().isDebugMode();
        propertyInfo.setEnableAdb(writePxsjLog);
        propertyInfo.setEnableLogcat(writePxsjLog);
        propertyInfo.setDebugRomex(writePxsjLog);
        propertyInfo.setLogcatTagPrefix("PXSJ_");
        propertyInfo.setEnableCatchAppCrash(true);
        propertyInfo.setEnableCallbackActivityOnResume(true);
        propertyInfo.setForceOrientation(true);
        propertyInfo.setEnablePermissionPenetrate(true);
        propertyInfo.setEnableNotificationPenetrate(false);
        propertyInfo.setEnableCallbackAudioEvent(true);
        propertyInfo.setEnableBootAnimation(false);
        propertyInfo.setEnableCallbackMediaSession(true);
        // Only overseas ROMs, romType 1, get the framework plugin, location request callbacks and
        // GPS passthrough.
        if (isOverseasVersion()) {
            propertyInfo.setFrameworkPluginEnabled(true);
            propertyInfo.setEnableCallbackRequestLocationEvent(true);
            propertyInfo.setEnableGPSPenetrate(true);
            L.d(LOG_TAG, "launchVM: 海外版特殊配置加载完毕");
        }
        propertyInfo.setVmosProxyFactory(VmAudioProxyFactory.class);
        if (!BuildConfigBridge.getImpl().supportVerifyADB() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            propertyInfo.setEngineStarterProxyClass(VmEngineStarterProxy.class);
            L.d(LOG_TAG, "launchVM: setEngineStarterProxyClass");
        } else {
            propertyInfo.setEngineStarterProxyClass(null);
        }
        if (BuildConfigBridge.getImpl().supportVmSystemNaviBar()) {
            propertyInfo.setEnableNavigationBar(true);
        } else {
            propertyInfo.setEnableNavigationBar(false);
        }

        String type;
        // && binds tighter than ||: type is STANDARD when the main icon is on and the virtual
        // launcher is off, or when phone-only use is allowed; otherwise it is DA. For example,
        // main icon on, virtual launcher on and phone-only off gives DA.
        if (BuildConfigBridge.getImpl().supportVmMainIcon() && !BuildConfigBridge.getImpl().supportVirtualLauncher() || VMBridge.getImpl().isAllowUseVmPhoneOnly()) {
            type = "STANDARD";
        } else {
            type = "DA";
        }
        propertyInfo.setHideStatusBar(true);
        propertyInfo.setEnableOrientationSensorPenetrate(false);
        propertyInfo.setEnableSensorPenetrate(false);
        propertyInfo.setEnableClipboardPenetrate(false);

        // LinkedHashMap keeps these properties in insertion order when they are handed to the ROM.
        LinkedHashMap<String, String> systemProperties = new LinkedHashMap<>();
        systemProperties.put("custom.prop.connect.type", type);
        systemProperties.put("custom.prop.disable.launch.via", "true");
        systemProperties.put("custom.prop.input.mathod", "ifly");
        systemProperties.put("prop.container.app.name", AppInfoUtil2.getAppName(MainApplication.getInstance()));
        systemProperties.put("prop.app.install", DebugManager.get().isWritePxsjInstallLog() ? "1" : "0");
        systemProperties.put("prop.app.uninstall", DebugManager.get().isWritePxsjUnInstallLog() ? "1" : "0");
        systemProperties.put("prop.app.start", DebugManager.get().isWritePxsjStartLog() ? "1" : "0");
        String showFps = DebugManager.get().isPrintPxsjLogFPS() ? "1" : "0";
        systemProperties.put("debug.showfps.flags", showFps);
        systemProperties.put("custom.prop.init.logic.dpi", Integer.toString(logicDpi));
        // The VM's android id is the first 16 characters of the string MD5Utils.Md5 returns for
        // deviceId; any exception only drops the property. An empty deviceId leaves the property
        // out.
        if (!TextUtils.isEmpty(deviceId)) {
            try {
                String androidId = MD5Utils.Md5(deviceId).substring(0, 16);
                L.d(LOG_TAG, "launchVM: get phone android id = " + androidId);
                systemProperties.put("vmprop.androidid", androidId);
            } catch (Exception e) {
                L.e(LOG_TAG, "android id error:" + e.getMessage());
            }
        }
        propertyInfo.setSystemProperties(systemProperties);
        L.w(LOG_TAG, "launchVM: " + "writePxsjLog=" + writePxsjLog + " ,connectType=" + type + " ,showFps=" + showFps);
        // The wallpaper is copied into the VM root before start so the in-VM path exists at boot;
        // if the copy fails, the ROM keeps its own default wallpaper.
        String wallPaperPath = VmManager.getInstance().getVmWallpaperPath();
        if (!TextUtils.isEmpty(wallPaperPath)) {
            File wallpaperFile = new File(wallPaperPath);
            if (wallpaperFile.exists()) {
                try {
                    File defaultWallpaperFile = new File(VMOSEnvironment.getVmRootDir(getVmId()), DEFAULT_WALLPAPER_PATH);
                    FileUtils.copyFile(wallpaperFile, defaultWallpaperFile);
                    propertyInfo.setDefaultWallpaperInVm(DEFAULT_WALLPAPER_PATH);
                    L.d(LOG_TAG, "launchVM: setDefaultWallpaperInVm replace rom default wallpaper");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        List<PreinstallConfig> preinstallConfigs = new ArrayList<>();
        String vmLauncherApkName = "VmLauncher.png";
        File customizeLauncherApkFile = new File(application.getCacheDir(), vmLauncherApkName);
        boolean needReInstallVmLauncher = false;
        // The launcher asset is copied to the cache and preinstalled when the cached copy is
        // missing. It is also done when VM_LAUNCHER_VERSION is greater than the last saved launcher
        // version; an equal or lower value skips it.
        if (!customizeLauncherApkFile.exists()) {
            needReInstallVmLauncher = true;
            L.d(LOG_TAG, "launchVM: launcherApkFile not exists(), need replace");
        } else {
            int vmLauncherVersionCode = VmManager.VM_LAUNCHER_VERSION;
            int lastLauncherVersionCode = VmManager.getInstance().getLastVmLauncherVersion();
            int compare = vmLauncherVersionCode > lastLauncherVersionCode ? 1 : 0;
            L.d(LOG_TAG, "launchVM: launcherApkFile exists(), compare version: last=" + lastLauncherVersionCode + " ,new=" + vmLauncherVersionCode);
            needReInstallVmLauncher = compare > 0;
        }
        if (needReInstallVmLauncher) {
            try {
                // The asset is copied with a 1 MiB buffer and preinstalled as the system app
                // Launcher3. When no copy is needed, setPreinstallConfig is not called and the
                // property info keeps whatever preinstall config it already had. The saved
                // launcher version is updated only after a successful start, so a failed start
                // copies the asset again next time.
                VmManager.getInstance().copyAssetFile(application.getAssets(), vmLauncherApkName, customizeLauncherApkFile, new byte[1024 * 1024], false);
                PreinstallConfig preinstallConfig = PreinstallConfig.createSystemApp(customizeLauncherApkFile.getAbsolutePath(), "Launcher3", "Launcher3.apk", true);
                preinstallConfigs.add(preinstallConfig);
                propertyInfo.setPreinstallConfig(preinstallConfigs);
                L.d(LOG_TAG, "launchVM: setPreinstallConfig replace rom default launcher3");
            } catch (IOException e) {
                L.e(LOG_TAG, e);
            }
        }

        VMOSEnvInfo vmosEnvInfo = new VMOSEnvInfo();
        vmosEnvInfo.setDisplayWidth(settingSize.getWidth());
        vmosEnvInfo.setDisplayHeight(settingSize.getHeight());
        vmosEnvInfo.setDisplayDpi(dpi);
        vmosEnvInfo.setFps(36);
        L.d(LOG_TAG, "launchVM: " + "width=" + settingSize.getWidth() + " ,height=" + settingSize.getHeight() + " ,dpi=" + dpi);
        // Fixed device traits are reported to the VM; language and country follow the host's
        // default locale at launch time.
        vmosEnvInfo.setCharacteristics("tablet");
        vmosEnvInfo.setBrand("samsung");

        //设置车机系统语言
        vmosEnvInfo.setModel("SM-T500");
        vmosEnvInfo.setLanguage(Locale.getDefault().getLanguage());
        vmosEnvInfo.setCountry(Locale.getDefault().getCountry());
        L.d(LOG_TAG, "launchVM: 语言 = " + Locale.getDefault().getLanguage() + "  " + Locale.getDefault().getCountry());

        // Start times out after 60000 ms. The display values come straight from settingSize and
        // dpi, with a fixed 36 fps.
        VmConfig vmConfig = new VmConfig.Builder().setStartTimeout(60000L).setEnvInfo(vmosEnvInfo).setPropertyInfo(propertyInfo).build();
        // Reset before the start so that the failure branch's isShutdownBySelf check covers only
        // shutdowns requested after this point.
        VmManager.getInstance().setShutdownBySelf(false);
        // There are three start paths. If the permission flag is already set, the VM starts at
        // once. If there is no permission XML, it starts. If the XML is present, it starts only
        // when the system app markers are found. A refused start leaves result null and drops into
        // the failure branch.
        boolean isKeyFileMissing = isKeyFileMissing();
        Result result = null;
        if (isKeyFileMissing) {
            L.e(LOG_TAG, "launchVM: KeyFileMissing, not start vm!");
        } else {
            L.d(LOG_TAG, "launchVM: mIsSystemAppPermissionMissing=" + systemAppPermissionMissing);
            if (systemAppPermissionMissing) {
                L.d(LOG_TAG, "launchVM: startForResult 1");
                VmEventHandler.getInstance().resetSystemAppCrashCount("startForResult");
                result = vmosEngineClient.startForResult(vmConfig);
            } else {
                runtimePermissions = getAppRuntimePermissions();
                if (runtimePermissions == null) {
                    L.d(LOG_TAG, "launchVM: startForResult 3");
                    VmEventHandler.getInstance().resetSystemAppCrashCount("startForResult");
                    result = vmosEngineClient.startForResult(vmConfig);
                } else {
                    boolean isMissing = isSystemAppPermissionMissing(runtimePermissions);
                    systemAppPermissionMissing = isMissing;
                    if (!isMissing) {
                        L.d(LOG_TAG, "launchVM: startForResult 2");
                        VmEventHandler.getInstance().resetSystemAppCrashCount("startForResult");
                        result = vmosEngineClient.startForResult(vmConfig);
                    } else {
                        L.e(LOG_TAG, "launchVM: SystemAppPermissionMissing, not start vm!");
                    }
                }
            }
        }
        L.d(LOG_TAG, "launchVM: startForResult=" + result + " ,mVMID=" + getVmId());
        L.d(LOG_TAG, "launchVM: end: " + "availRamStr=" + AppInfoUtil.getAvailRamStr(MainApplication.getInstance()));

        // After success, the fail count and launcher version are saved and pending permissions are
        // merged. Orientation follows the size, width greater than height giving 0 (landscape):
        // 1920x720 gives 0. Volume is set to 100, and boot completion and status uploads are
        // signalled.
        if (result != null && result.isSucceed()) {
            launchFailCount = 0;
            VmManager.getInstance().saveLastVmLauncherVersion(VmManager.VM_LAUNCHER_VERSION);
            if (systemAppPermissionMissing) {
                L.d(LOG_TAG, "launchVM: launch success, need mergeVmRuntimePermissionsXml");
                mergeVmRuntimePermissionsXml(runtimePermissions);
                systemAppPermissionMissing = false;
            }
            if (writePxsjLog) {
                vmosEngineClient.setSystemPropertyInRom(VMOSProperty.KEY_PROP_ADB_PORT, 5666);
            }
            VmManager.getInstance().setDpiLogicToVm(logicDpi);
            if (settingSize.getWidth() > settingSize.getHeight()) {
                changeOrientation(0);
            } else {
                changeOrientation(1);
            }
            adjustVolume(100);
            // These three calls only produce log lines; their return values are discarded.
            getDisplayInfo();getVolumeLevels();getInstalledUserApkFilePaths();
            VmManager.getInstance().onBootCompleted();
            VmStatusUploader.getInstance().startRunning();

        } else if (result != null && result.getCode() == 10002 && (result.getMessage().contains("当前已处于开机状态") || VMOSStateInfo.STATUS_RUNNING == getVmStatus("startForResult"))) {
            L.w(LOG_TAG, "launchVM: 当前已处于开机状态");
            launchFailCount = 0;
            VmStatusUploader.getInstance().startRunning();
        } else {
            // A failed or refused start bumps the consecutive failure count, reports a reason and
            // the error, and shuts down. A restart is requested only when the shutdown was not
            // self-initiated, the key files exist and the system app permissions are not missing.
            launchFailCount++;
            String reason = getFailureReason(result);
            VmStatusUploader.getInstance().reportStartFailed(launchFailCount, reason);
            VmManager.getInstance().notifyStartVmError(VMBridge.StartVmStep.Launch, (result == null ? -1 : result.getCode()), (result == null ? "" : result.getMessage()));
            boolean needRestart = !VmManager.getInstance().isShutdownBySelf() && !isKeyFileMissing && !systemAppPermissionMissing;
            L.d(LOG_TAG, "launchVM: needRestart=" + needRestart + " ,isKeyFileMissing=" + isKeyFileMissing + " ,mIsSystemAppPermissionMissing=" + systemAppPermissionMissing);
            VmManager.getInstance().shutdown(false, needRestart, "startForResult Failure");
            // For a ROM path "/x/rom.img", the backup looked for is "/x/backup_rom.img". If it
            // exists, the code waits 1 s, recreates the VM, reinstalls the backup ignoring
            // versions and, on success, shuts down again with a restart.
            if (isKeyFileMissing) {
                String customizeRomPath = VmManager.getInstance().getRomPath();
                if (!TextUtils.isEmpty(customizeRomPath)) {
                    File romFile = new File(customizeRomPath);
                    File backupRomFile = new File(romFile.getParent(), "backup_" + romFile.getName());
                    if (backupRomFile.exists()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interrupt during this pause ends the launch with a
                            // RuntimeException, so the ROM reinstall below never runs.
                            throw new RuntimeException(e);
                        }
                        VmosRomSingleton.getInstance().createVmInner();
                        Result upgradeResult = upgradeRomForResult(backupRomFile.getAbsolutePath(), 0,
                                true, (progress, s) -> L.d(LOG_TAG, "launchVM: onVmInstallProgress: " + progress));
                        L.d(LOG_TAG, "launchVM: onVmInstallProgress: upgradeResult=" + upgradeResult);
                        if (upgradeResult != null && upgradeResult.isSucceed()) {
                            VmManager.getInstance().shutdown(false, true, "reInstallRom,restart");
                        }
                    } else {
                        L.d(LOG_TAG, "launchVM: backup rom not exists: " + backupRomFile.getAbsolutePath());
                    }
                }
            } else if (systemAppPermissionMissing) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                deleteAppRuntimePermissionsXml();
                L.d(LOG_TAG, "launchVM: deleteAppRuntimePermissionsXml than restart");
                deleteDataSystem();
                VmManager.getInstance().shutdown(false, true, "deleteAppRuntimePermissionsXml,restart");
            }
        }
    }

    /**
     * Builds "[code]message : vmosConnect:<bool> ,existVms:<bool> ,ram:<avail>/<total>", using
     * "[-1]" when result is null. Total RAM is multiplied by 1024 before formatting, so
     * getTotalRam is treated as kilobytes. A failing client lookup only leaves vmosConnect false.
     */
    public String getFailureReason(Result result) {
        final String resultCodeAndMessage = result != null ? ("[" + result.getCode() + "]" + result.getMessage()) : "[-1]";
        String reason = "";
        boolean engineClientConnect = false;
        try {
            VMOSEngineClient engineCli = VMOS.get().findEngineClient(getVmId());
            engineClientConnect = engineCli != null && engineCli.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String packageName = MainApplication.getInstance().getPackageName();
        boolean existVms = existProcess(packageName + ":vms");
        String availRamStr = AppInfoUtil.getAvailRamStr(MainApplication.getInstance());
        //总内存大小
        String fileSize = Formatter.formatFileSize(MainApplication.getInstance(), AppInfoUtil.getTotalRam() * 1024L);

        reason = "vmosConnect:" + engineClientConnect
                + " ,existVms:" + existVms
                + " ,ram:" + availRamStr
                + "/" + fileSize;
        reason = resultCodeAndMessage + " : " + reason;
        L.d(LOG_TAG, "getReason: " + reason);
        return reason;
    }

    /**
     * Skips the install and sends STATE_INSTALLED when the requested versionCode is positive and
     * not higher than the installed apk's. For example, requesting version 5 over an installed
     * version 5 does nothing.
     */
    public void installApkInner(VMBridge.InstallAppInfo installAppInfo) {
        L.d(LOG_TAG, "installApkInner: " + installAppInfo);
        PackageInfo pkgInfo;
        String packageName = installAppInfo.packageName;
        if (installAppInfo.versionCode > 0) {
            String installedAppPath = VmosRomSingleton.getInstance().getInstalledAppPath(installAppInfo.packageName);
            if (installedAppPath != null && installedAppPath.length() > 0) {
                pkgInfo = MainApplication.getInstance().getPackageManager().getPackageArchiveInfo(installedAppPath, PackageManager.GET_ACTIVITIES);
                if (pkgInfo != null && installAppInfo.versionCode <= pkgInfo.versionCode) {
                    L.w(LOG_TAG, "installApkInner：return: " + packageName + " installAppInfo.versionCode：" + installAppInfo.versionCode + ", pkgInfo.versionCode:" + pkgInfo.versionCode);
                    VmManager.getInstance().dispatchInstallAppState(packageName, VMBridge.InstallAppInfo.STATE_INSTALLED);
                    return;
                }
            }
        }
        L.d(LOG_TAG, "installApkInner: start: " + installAppInfo);

        PackageManager packageManager = application.getPackageManager();
        File originFile = null;
        // When bit 0x2000 of type is set, only localApkPath is used. An apk that cannot be parsed,
        // or whose package name differs from the request, is deleted, and the install then fails
        // below.
        if ((installAppInfo.type & 0x2000) == 0x2000) {
            L.w(LOG_TAG, "installApkInner: ECP_PAGE_TYPE_ONLINE localApkPath=" + installAppInfo.localApkPath);
            if (!TextUtils.isEmpty(installAppInfo.localApkPath)) {
                pkgInfo = packageManager.getPackageArchiveInfo(installAppInfo.localApkPath, PackageManager.GET_ACTIVITIES);
                if (pkgInfo == null || TextUtils.isEmpty(pkgInfo.packageName)) {
                    originFile = new File(installAppInfo.localApkPath);
                    if (originFile.exists()) {
                        originFile.delete();
                    }
                    L.d(LOG_TAG, "installApkInner: pkgInfo == null || pkgInfo.packageName == null");
                    originFile = null;
                } else {
                    L.w(LOG_TAG, "installApkInner: pkgInfo.packageName=" + pkgInfo.packageName);
                    if (TextUtils.equals(installAppInfo.packageName, pkgInfo.packageName)) {
                        originFile = new File(installAppInfo.localApkPath);
                    } else {
                        L.e(LOG_TAG, "installApkInner: wrong online apk: installAppInfo.packageName=" + installAppInfo.packageName + " ,pkgInfo.packageName=" + pkgInfo.packageName);
                        originFile = new File(installAppInfo.localApkPath);
                        if (originFile.exists()) {
                            boolean isFileDeleted = originFile.delete();
                            installAppInfo.localApkPath = null;
                            L.e(LOG_TAG, "installApkInner: wrong online apk: isFileDeleted=" + isFileDeleted);
                        }
                        originFile = null;
                    }
                }
            }
        } else {
            // Otherwise the apk comes from the host's own install of the same package. If the host
            // does not have it, localApkPath is used when it is set.
            try { // 安装地址
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                String sourceDir = applicationInfo.sourceDir;
                originFile = new File(sourceDir);
            } catch (PackageManager.NameNotFoundException e) {
                L.e(LOG_TAG, "installApkInner: PackageManager.NameNotFoundException: " + e.getMessage() + ", " + installAppInfo.localApkPath);
                if (!TextUtils.isEmpty(installAppInfo.localApkPath)) {
                    originFile = new File(installAppInfo.localApkPath);
                }
            }
        }
        // Only failure is sent from here after the engine call. A stopped VM or a missing source
        // file also sends STATE_FAILED without STATE_INSTALLING ever being sent.
        Result result = null;
        if (originFile != null && originFile.exists() && isRunning()) {
            String absolutePath = originFile.getAbsolutePath();
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                VmManager.getInstance().dispatchInstallAppState(packageName, VMBridge.InstallAppInfo.STATE_INSTALLING);
                result = vmosEngineClient.installPackageByApkPathForResult(absolutePath);
            }
            L.d(LOG_TAG, "installApkInner: finish: " + packageName + " , " + result);
            if (result == null || !result.isSucceed()) {
                VmManager.getInstance().dispatchInstallAppState(packageName, VMBridge.InstallAppInfo.STATE_FAILED);
            }
        } else {
            L.d(LOG_TAG, "installApkInner: " + "vm not running " + " or " + " not find " + packageName);
            VmManager.getInstance().dispatchInstallAppState(packageName, VMBridge.InstallAppInfo.STATE_FAILED);
        }
    }

    /**
     * The export result is only logged; empty paths or a stopped VM skip the engine call.
     */
    protected void exportFileInner(String srcPath, String dstPathForExport) {
        boolean result = false;
        if (!TextUtils.isEmpty(srcPath) && !TextUtils.isEmpty(dstPathForExport) && isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                result = vmosEngineClient.exportFile(srcPath, dstPathForExport);
            }
        }
        L.d(LOG_TAG, "exportFileInner: " + " finished=" + result + " ,vmSrcPath=" + srcPath + " ,dstPath=" + dstPathForExport);
    }

    /**
     * isRunning and the client lookup run on the caller's thread, and only the grant call is moved
     * to a worker thread, so the VM may have stopped by the time it runs.
     */
    protected void setPermissionGrantResults(Map<String, String> permissionMap) {
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                CBThreadPoolExecutor.runOnSubThread(() -> {
                    L.d(LOG_TAG, "setPermissionGrantResults");
                    vmosEngineClient.setPermissionGrantResults(permissionMap);
                });
            }
        }
    }

    /**
     * The list is logged before the running check, so it must not be null even when the VM is
     * stopped.
     */
    protected void reinitializeDriver(List<String> permissionLabelList) {
        L.d(LOG_TAG, "reinitializeDriver: " + Arrays.toString(permissionLabelList.toArray()));
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                vmosEngineClient.reinitializeDriver(permissionLabelList);
            }
        }
    }

    /**
     * May load the ROM info cache itself. When the info is readable it appends the ROM version,
     * type and build time, and each getter adds its own log line.
     */
    private void printVmInfo(VMOSInfo vmosInfo) {
        StringBuilder sb = new StringBuilder();
        if (vmosInfo != null) {
            sb.append("vmId:").append(vmosInfo.getVmId()).append(", uuid:");
            sb.append(vmosInfo.getUuid()).append(", ");
            RomInfo romInfo = vmosInfo.getRomInfo();
            if (romInfo != null) {
                sb.append("engineType:").append(romInfo.getRequiredEngineType().toLowerCase()).append(", ");
                sb.append("Android ").append(romInfo.getAndroidVersion().getRelease()).append(" ");
                sb.append(romInfo.isSupport64bit() ? "64位" : "32位");
            }
            if (romInfoJson == null) {
                romInfoJson = getRomInfo("printVmInfo");
            }
            if (romInfoJson != null) {
                float romVersionCode = getRomVersionCode();
                int romType = getRomType();
                String romBuildTime = getRomBuildTime();
                sb.append(", romVersion:").append(romVersionCode).append(", ");
                sb.append("romType:").append(romType).append(", ");
                sb.append("build:").append(romBuildTime);
            }
        }
        L.d(LOG_TAG, "printVmInfo: " + sb);
    }

    /**
     * A null intent, a stopped VM or a missing client means nothing is sent.
     */
    protected void sendVmBroadcast(Intent intent) {
        if (intent == null) {
            return;
        }
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                vmosEngineClient.sendBroadcast(intent);
                L.d(LOG_TAG, "sendVmBroadcast: " + intent);
            }
        }
    }

    /**
     * Maps engine status codes to names for log lines only; unknown codes become STATUS_UNKNOWN.
     */
    private static String getVmStatusName(int vmStatus) {
        String name = "";
        switch (vmStatus) {
            case VMOSStateInfo.STATUS_NOT_INSTALLED:
                name = "STATUS_NOT_INSTALLED";
                break;
            case VMOSStateInfo.STATUS_INSTALLING:
                name = "STATUS_INSTALLING";
                break;
            case VMOSStateInfo.STATUS_UPGRADING:
                name = "STATUS_UPGRADING";
                break;
            case VMOSStateInfo.STATUS_STARTING:
                name = "STATUS_STARTING";
                break;
            case VMOSStateInfo.STATUS_RUNNING:
                name = "STATUS_RUNNING";
                break;
            case VMOSStateInfo.STATUS_SHUTTING_DOWN:
                name = "STATUS_SHUTTING_DOWN";
                break;
            case VMOSStateInfo.STATUS_SHUTDOWN:
                name = "STATUS_SHUTDOWN";
                break;
            case VMOSStateInfo.STATUS_ABNORMAL_SHUTDOWN:
                name = "STATUS_ABNORMAL_SHUTDOWN";
                break;
            default:
                name = "STATUS_UNKNOWN";
                break;
        }
        return name;
    }

    /**
     * Logs each event with its type and state names and the delivering thread, then forwards it
     * unchanged to VmEventHandler on that same thread.
     */
    private OnVMOSEventCallback eventCallback = new OnVMOSEventCallback() {
        @Override
        public void onReceivedEvent(int vmId, int eventType, int eventState, Bundle extras) {
            String eventTypeName = VMOSEvent.valueToString(eventType);
            String eventStateName = VMOSEvent.valueToString(eventState);
            String extrasPrintString = VMOSEvent.bundleToPrintString(extras);
            L.d(LOG_TAG, "onReceivedEvent: " +
                    String.format("id = %d : type = %s(%d), state = %s(%d), thread = %s, extras = %s",
                            vmId, eventTypeName, eventType, eventStateName, eventState,
                            Thread.currentThread().getName(), extrasPrintString));
            VmEventHandler.getInstance().handleVmEvent(vmId, eventType, eventState, extras);
        }
    };

    /**
     * Counts consecutive failed launches. It is reset by a successful or already-running start and
     * is passed to reportStartFailed on each failure.
     */
    private int launchFailCount = 0;

    public void requestLocationChanged(Location location, String type) {
        if (isRunning()) {
            VMOSEngineClient vmosEngineClient = getVmosEngineClient();
            if (vmosEngineClient != null) {
                // The engine call takes the type before the location, the reverse of this method's
                // parameter order.
                vmosEngineClient.requestLocationChanged(type, location);
            }
        }
    }

    /**
     * A fixed version name; through getVmSdkVersionCode it becomes 40346.0.
     */
    public String getVmSdkVersionName() {
        return "4.3.46";
    }

    /**
     * Returns true for null input, or when either the systemui or the phone shared-user group is
     * absent. When both groups are present, it is missing only if neither holds its marker
     * permission. For example, systemui holding READ_CONTACTS without phone's ADD_VOICEMAIL gives
     * false. If a group name appears twice, the later one is used.
     */
    public boolean isSystemAppPermissionMissing(VmRuntimePermissions sdcardPermissions) {
        boolean isMissing = true;
        if (sdcardPermissions != null) {
            VmRuntimePermissions.PermissionGroup uiGroup = null;
            VmRuntimePermissions.PermissionGroup phoneGroup = null;
            for (VmRuntimePermissions.PermissionGroup group : sdcardPermissions.getSharedUsers()) {
                if (TextUtils.equals(group.getName(), "android.uid.systemui")) {
                    uiGroup = group;
                } else if (TextUtils.equals(group.getName(), "android.uid.phone")) {
                    phoneGroup = group;
                }
            }
            if (uiGroup != null && phoneGroup != null) {
                boolean isMissingSystemUI = true;
                for (VmRuntimePermissions.PermissionItem item : uiGroup.getItems()) {
                    if (TextUtils.equals(item.getName(), "android.permission.READ_CONTACTS")) {
                        isMissingSystemUI = false;
                    }
                }
                boolean isMissingPhone = true;
                for (VmRuntimePermissions.PermissionItem item : phoneGroup.getItems()) {
                    if (TextUtils.equals(item.getName(), "com.android.voicemail.permission.ADD_VOICEMAIL")) {
                        isMissingPhone = false;
                    }
                }
                L.d(LOG_TAG, "isSystemAppPermissionMissing: isMissingSystemUI=" + isMissingSystemUI + " ,isMissingPhone=" + isMissingPhone);
                isMissing = isMissingSystemUI && isMissingPhone;
            }
        }
        L.d(LOG_TAG, "isSystemAppPermissionMissing: isMissing=" + isMissing);
        return isMissing;
    }
}
