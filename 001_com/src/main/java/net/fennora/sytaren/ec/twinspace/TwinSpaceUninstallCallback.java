package net.fennora.sytaren.ec.twinspace;

/**
 * Progress of removing the twin space, on the main thread.
 */
public interface TwinSpaceUninstallCallback {
    void onUninstallStart();

    void onUninstallComplete();
}
