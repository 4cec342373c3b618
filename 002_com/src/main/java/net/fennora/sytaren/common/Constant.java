package net.fennora.sytaren.common;

/**
 * Constants of the car-link module.
 */
public class Constant {

    /** Speed (km/h) of the simulated navigation used for tests; the debug page changes it. */
    public static int EMULATOR_NAVIGATION_SPEED = 60;

    private Constant() {
    }
}
