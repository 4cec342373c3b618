package net.fennora.sytaren.mirror.vm;

import java.util.List;

import net.fennora.sytaren.bridge.VMBridge;

/**
 * Changes of the twin space's app list; each call carries the apps installed in it now.
 */
public interface VmAppListStatusCallback {
    void onVmPowerOn(List<VMBridge.InstallAppInfo> deviceAppList);

    void onVmPowerOff(List<VMBridge.InstallAppInfo> deviceAppList);

    void onReceiveChannel(List<VMBridge.InstallAppInfo> deviceAppList);

    void onInstallAppStatusChanged(List<VMBridge.InstallAppInfo> deviceAppList, VMBridge.InstallAppInfo app, int status);

    void onUnInstallAppStatusChanged(List<VMBridge.InstallAppInfo> deviceAppList, VMBridge.InstallAppInfo app, int status);
}
