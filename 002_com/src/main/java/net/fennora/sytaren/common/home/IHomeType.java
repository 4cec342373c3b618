package net.fennora.sytaren.common.home;

/**
 * Kinds of tiles on the car's home.
 */
public enum IHomeType {
    APP,
    CAR_DESKTOP
}
