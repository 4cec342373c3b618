package net.fennora.sytaren.navi.state;

/**
 * The vehicle navigation is for.
 */
public enum CarType {
    CAR,
    MOTO
}
