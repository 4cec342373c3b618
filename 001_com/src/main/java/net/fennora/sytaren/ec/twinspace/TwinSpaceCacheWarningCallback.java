package net.fennora.sytaren.ec.twinspace;

/**
 * Storage warnings of the twin space: it grew past the size the user set, or the phone runs out of
 * space.
 */
public interface TwinSpaceCacheWarningCallback {
    void onReachRemindSize(long remindSize);

    void onStorageNotEnough();
}
