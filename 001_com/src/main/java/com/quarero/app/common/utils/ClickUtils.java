package com.quarero.app.common.utils;

/**
 * Swallows a second click that follows the last accepted one too closely.
 */
public final class ClickUtils {

    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    private ClickUtils() {
    }

    public static boolean isFastClick() {
        return isFastClick(MIN_DELAY_TIME);
    }

    /** True when this click came within delay ms of the last accepted one. */
    public static synchronized boolean isFastClick(int delay) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < delay) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
