package net.fennora.sytaren.common;

/**
 * Constants of the car-link module.
 */
public class Constant {

    /** Speed (km/h) of the simulated navigation used for tests. */
    public static final int EMULATOR_NAVIGATION_SPEED = 60;

    private Constant() {
    }
}
