package net.fennora.sytaren.ec.twinspace;

/**
 * What the car asks about the twin space itself.
 */
public interface TwinSpaceCarEventCallback {
    void onReceiveDownloadInstallTwinSpace();

    void onReceiveUninstallTwinSpace();
}
