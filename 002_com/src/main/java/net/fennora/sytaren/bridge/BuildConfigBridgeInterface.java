package net.fennora.sytaren.bridge;

/**
 * Build settings of the product the car-link module is built into.
 */
public interface BuildConfigBridgeInterface {
    boolean isSdk();

    String getBuildType();

    int getProjectionType();

    boolean supportVerifyADB();

    boolean supportVirtualLauncher();

    boolean supportVmMainIcon();

    boolean supportVmSystemNaviBar();
}
