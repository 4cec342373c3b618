package com.galtator.sdk;

import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.galtator.model.Result;
import com.galtator.model.RunningTaskInfo;
import com.galtator.model.VmConfig;
import com.galtator.sdk.listeners.OnVMOSEngineFileTransferListener;
import com.galtator.sdk.listeners.OnVMOSEngineInstallListener;
import com.galtator.sdk.listeners.OnVMOSResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the VM engine host's client (VMOSEngineClient): the native engine process that
 * unpacks ROMs, boots the guest and runs its apps is not part of this build. Every request that
 * needs it gets the engine's answer for "not available": ROM install, upgrade and start fail with
 * code CODE_NO_ENGINE, queries give empty values, commands are dropped. Nothing here pretends that
 * a guest runs.
 */
public class VMOSEngineClient {
    public static final int CODE_NO_ENGINE = 10001;
    public static final String MESSAGE_NO_ENGINE = "VM engine host not available";
    private static final String TAG = "VMOSEngineClient";

    private final int vmId;

    VMOSEngineClient(int vmId) {
        this.vmId = vmId;
    }

    private Result noEngine(String request) {
        Log.w(TAG, request + ": vm " + vmId + ", " + MESSAGE_NO_ENGINE);
        return Result.failure(CODE_NO_ENGINE, MESSAGE_NO_ENGINE);
    }

    public boolean isConnected() {
        return true;
    }

    public Result installForResult(String romPath, boolean override, OnVMOSEngineInstallListener listener) {
        return noEngine("installForResult " + romPath);
    }

    public Result upgradeRomForResult(String romPath, int upgradeType, boolean ignoreVersion, OnVMOSEngineInstallListener listener) {
        return noEngine("upgradeRomForResult " + romPath);
    }

    public Result startForResult(VmConfig config) {
        return noEngine("startForResult");
    }

    public Result installPackageByApkPathForResult(String apkPath) {
        return noEngine("installPackageByApkPathForResult " + apkPath);
    }

    public void shutdown() {
        Log.d(TAG, "shutdown: vm " + vmId + " is not running");
    }

    public boolean uninstallPackage(String packageName) {
        noEngine("uninstallPackage " + packageName);
        return false;
    }

    public boolean importFile(String srcPath, String vmDstPath, OnVMOSEngineFileTransferListener listener) {
        noEngine("importFile " + srcPath);
        return false;
    }

    public boolean exportFile(String vmSrcPath, String dstPath) {
        noEngine("exportFile " + vmSrcPath);
        return false;
    }

    public String exec(String command) {
        noEngine("exec " + command);
        return "";
    }

    /**
     * The listener is not called: there is no guest shell.
     */
    public void requestExec(String command, boolean appendEnter, OnVMOSResultListener<String> listener) {
        noEngine("requestExec " + command);
    }

    public List<String> getRunningUserPackageNames() {
        return new ArrayList<>();
    }

    public List<RunningTaskInfo> getRunningTasks(int maxNum) {
        return new ArrayList<>();
    }

    /**
     * {width, height, density}, all 0 without a guest display.
     */
    public int[] getDisplayInfo() {
        return new int[3];
    }

    /**
     * {current, max}, both 0 without a guest.
     */
    public int[] getStreamVolumeLevel(int streamType) {
        return new int[2];
    }

    public void setSettingsGlobalInRom(String key, int value) {
        noEngine("setSettingsGlobalInRom " + key);
    }

    public void setSystemPropertyInRom(String key, int value) {
        noEngine("setSystemPropertyInRom " + key);
    }

    public void forceStopApp(String packageName) {
        noEngine("forceStopApp " + packageName);
    }

    public void launchApp(String packageName) {
        noEngine("launchApp " + packageName);
    }

    public void dispatchKeyEvent(int keyCode) {
        noEngine("dispatchKeyEvent " + keyCode);
    }

    public void adjustVolume(int streamType, int volume) {
        noEngine("adjustVolume");
    }

    public void adjustSteamMute(int streamType, boolean mute) {
        noEngine("adjustSteamMute");
    }

    public void setPermissionGrantResults(Map<String, String> permissionMap) {
        noEngine("setPermissionGrantResults");
    }

    public void reinitializeDriver(List<String> driverTypes) {
        noEngine("reinitializeDriver " + driverTypes);
    }

    public void sendBroadcast(Intent intent) {
        noEngine("sendBroadcast " + intent);
    }

    public void requestLocationChanged(String type, Location location) {
        noEngine("requestLocationChanged " + type);
    }
}
