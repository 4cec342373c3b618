package net.fennora.sytaren.bluetooth.utils;

import android.util.Log;

/**
 * Log lines of the Bluetooth (HUD device) code.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
