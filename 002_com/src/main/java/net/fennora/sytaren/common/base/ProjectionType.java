package net.fennora.sytaren.common.base;

/**
 * How the phone projects to the car: its own car screens (virtual map), the phone screen split
 * with them, or the phone screen itself (true mirror).
 */
public enum ProjectionType {
    VIRTUAL_MAP(0),
    SPLIT_SCREEN(1),
    TRUE_MIRROR(2);

    private final int value;

    ProjectionType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
