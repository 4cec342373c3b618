package net.fennora.sytaren.utils;

/**
 * Frame rate levels of the projection to the car.
 */
public enum EcFps {
    HIGH,
    MIDDLE,
    LOW
}
