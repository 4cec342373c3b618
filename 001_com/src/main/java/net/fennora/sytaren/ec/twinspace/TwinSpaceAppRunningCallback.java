package net.fennora.sytaren.ec.twinspace;

/**
 * The twin space's own home screen came to the front.
 */
public interface TwinSpaceAppRunningCallback {
    void onLauncher2Foreground();
}
