package com.galtator.exsocket.utils;

import android.util.Log;

/**
 * Log of the engine-to-ROM channel.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
