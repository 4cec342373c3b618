package net.fennora.sytaren.utils;

import net.fennora.sytaren.bridge.BuildConfigBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.debug.EnvironmentType;
import net.fennora.sytaren.theme.ConfigBridge;

/**
 * Which product the car-link module is built into. This program is the car owner app that embeds
 * the module as an SDK (BuildConfigBridge); the motorbike, LHU, Ford and other product variants
 * are not part of it.
 */
public class Config {

    private static final Config INSTANCE = new Config();

    private Config() {
    }

    public static Config get() {
        return INSTANCE;
    }

    public static boolean isSdk() {
        return BuildConfigBridge.getImpl().isSdk();
    }

    public static boolean isStand() {
        return ConfigBridge.getImpl().isStand();
    }

    public static boolean isNeutral() {
        return ConfigBridge.getImpl().isNeutral();
    }

    public static boolean supportVirtualLauncher() {
        return BuildConfigBridge.getImpl().supportVirtualLauncher();
    }

    /** The phone screen is not forced onto the car in front of the module's own screens. */
    public static boolean supportFrontMirror() {
        return false;
    }

    public static boolean isOnlySupportMirror() {
        return false;
    }

    public static boolean isLHU() {
        return false;
    }

    public static boolean isMoto() {
        return false;
    }

    public static boolean isEasyRide() {
        return false;
    }

    public static boolean isMotoOrEasyRide() {
        return isMoto() || isEasyRide();
    }

    public static boolean isMotorGy() {
        return false;
    }

    public static boolean isMotorTool() {
        return false;
    }

    public static boolean isFord() {
        return false;
    }

    public static boolean isCFPackage() {
        return false;
    }

    /**
     * The string resId with the app's name filled in.
     */
    public String getAppNameStr(int resId) {
        MainApplication app = MainApplication.getInstance();
        CharSequence appName = app.getPackageManager().getApplicationLabel(app.getApplicationInfo());
        return app.getString(resId, appName);
    }

    public boolean isSandbox() {
        return DebugManager.get().getEnvironmentType() == EnvironmentType.SANDBOX;
    }
}
