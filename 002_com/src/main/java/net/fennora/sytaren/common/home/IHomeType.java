package net.fennora.sytaren.common.home;

/**
 * The kinds of cards of the phone home.
 */
public enum IHomeType {
    /** a phone app to open on the car */
    APP,
    /** the car's own system home */
    CAR_DESKTOP
}
