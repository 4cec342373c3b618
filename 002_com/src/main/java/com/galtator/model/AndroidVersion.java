package com.galtator.model;

/**
 * Android release of a guest ROM template.
 */
public enum AndroidVersion {
    ANDROID_4_4("4.4", 19, 44),
    ANDROID_5_1("5.1", 22, 51),
    ANDROID_7_1("7.1", 25, 71),
    ANDROID_9_0("9.0", 28, 90);

    private final String release;
    private final int sdkInt;
    private final int value;

    AndroidVersion(String release, int sdkInt, int value) {
        this.release = release;
        this.sdkInt = sdkInt;
        this.value = value;
    }

    public String getRelease() {
        return release;
    }

    public int getSdkInt() {
        return sdkInt;
    }

    public int getValue() {
        return value;
    }

    /**
     * The template for an SDK level, or null when no template has that level.
     */
    public static AndroidVersion ofSdkInt(int sdkInt) {
        for (AndroidVersion version : values()) {
            if (version.sdkInt == sdkInt) {
                return version;
            }
        }
        return null;
    }
}
