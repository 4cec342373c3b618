package net.fennora.sytaren.ec.twinspace;

import net.fennora.sytaren.bridge.VMBridge;

/**
 * Where an app's install or removal stands.
 */
public enum TwinSpaceInstallStatus {
    NONE,
    INSTALLING,
    INSTALLED,
    FAILED;

    /**
     * From a VMBridge.InstallAppInfo state.
     */
    public static TwinSpaceInstallStatus convert(int state) {
        switch (state) {
            case VMBridge.InstallAppInfo.STATE_INSTALLING:
                return INSTALLING;
            case VMBridge.InstallAppInfo.STATE_INSTALLED:
                return INSTALLED;
            case VMBridge.InstallAppInfo.STATE_FAILED:
                return FAILED;
            default:
                return NONE;
        }
    }
}
