package net.fennora.sytaren.mirror.vm;

import java.util.List;

import net.fennora.sytaren.bridge.VMBridge;

/**
 * Changes of the twin space's app list; each call carries the apps installed in it now. A
 * listener overrides the events it follows.
 */
public interface VmAppListStatusCallback {
    /** the list is known for the first time after the twin space started */
    default void onVmListInited(List<VMBridge.InstallAppInfo> deviceAppList) {
    }

    default void onVmPowerOn(List<VMBridge.InstallAppInfo> deviceAppList) {
    }

    default void onVmPowerOff(List<VMBridge.InstallAppInfo> deviceAppList) {
    }

    default void onReceiveChannel(List<VMBridge.InstallAppInfo> deviceAppList) {
    }

    default void onInstallAppStatusChanged(List<VMBridge.InstallAppInfo> deviceAppList, VMBridge.InstallAppInfo app, int status) {
    }

    default void onUnInstallAppStatusChanged(List<VMBridge.InstallAppInfo> deviceAppList, VMBridge.InstallAppInfo app, int status) {
    }
}
