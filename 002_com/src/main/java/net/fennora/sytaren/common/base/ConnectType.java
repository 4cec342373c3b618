package net.fennora.sytaren.common.base;

/**
 * The kind of device the phone last linked to, as stored under KEY_RECORD_CONNECT_TYPE: a
 * standard car head unit or an Ni (motorcycle) device.
 */
public enum ConnectType {
    STANDARD(0),
    NI(1);

    private final int value;

    ConnectType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The type stored under value; STANDARD for an unknown one. */
    public static ConnectType convertType(int value) {
        for (ConnectType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return STANDARD;
    }
}
