package net.fennora.sytaren.ec.twinspace;

/**
 * The newest ROM of the twin space, or null when none could be learned.
 */
public interface TwinSpaceRomUpdateCallback {
    void onRomUpdate(TwinSpaceRomInfo romInfo);
}
