package net.fennora.sytaren.mirror.vm;

import java.util.List;

import net.fennora.sytaren.bridge.VMBridge;

/**
 * Changes of the twin space's app list; each call carries the apps installed in it now. A
 * listener overrides the events it follows.
 */
public abstract class VmAppListStatusCallback {
    /** the list is known for the first time after the twin space started */
    public void onVmListInited(List<VMBridge.InstallAppInfo> deviceAppList) {
    }

    public void onVmPowerOn(List<VMBridge.InstallAppInfo> deviceAppList) {
    }

    public void onVmPowerOff(List<VMBridge.InstallAppInfo> deviceAppList) {
    }

    public void onReceiveChannel(List<VMBridge.InstallAppInfo> deviceAppList) {
    }

    public void onInstallAppStatusChanged(List<VMBridge.InstallAppInfo> deviceAppList, VMBridge.InstallAppInfo app, int status) {
    }

    public void onUnInstallAppStatusChanged(List<VMBridge.InstallAppInfo> deviceAppList, VMBridge.InstallAppInfo app, int status) {
    }
}
