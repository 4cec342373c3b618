package net.fennora.sytaren.navi.state;

/**
 * Which navigation the map licence offers: none, car, motorbike only, motorbike with the car as
 * an alternative, or bicycle.
 */
public enum SupportNaviMode {
    NONE(0),
    DEFAULT(1),
    MOTO_ONLY(2),
    MOTO_DRIVER(3),
    BICYCLE(4);

    private final int value;

    SupportNaviMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
