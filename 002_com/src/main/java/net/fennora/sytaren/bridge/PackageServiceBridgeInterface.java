package net.fennora.sytaren.bridge;

/**
 * What the PackageService bridge offers: the update and package services of the car unit.
 */
public interface PackageServiceBridgeInterface {
    void bindPackageService();

    void unbindPackageService();

    void bindSocketService();

    void unbindSocketService();

    void startSocketService();

    void stopSocketService();

    void checkEcUpdate(boolean manual);

    void checkRV10Update();

    void checkRV20Update();
}
