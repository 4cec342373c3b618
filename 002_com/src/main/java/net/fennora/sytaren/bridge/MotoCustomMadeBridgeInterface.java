package net.fennora.sytaren.bridge;

/**
 * What the MotoCustomMade bridge offers: the motorbike product's customer settings.
 */
public interface MotoCustomMadeBridgeInterface {
    boolean isSupportBaiduCar();

    boolean isSupportBaiduMoto();
}
