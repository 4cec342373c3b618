package com.quarero.app.common.utils;

import timber.log.Timber;

/**
 * Logging through Timber (planted by the application in debug builds).
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void i(String message) {
        Timber.i(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }
}
