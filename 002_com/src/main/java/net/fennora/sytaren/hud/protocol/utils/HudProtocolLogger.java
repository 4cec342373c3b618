package net.fennora.sytaren.hud.protocol.utils;

import android.util.Log;

/**
 * Log lines of the HUD protocol, under one tag.
 */
public final class HudProtocolLogger {

    private static final String TAG = "HudProtocol";

    private HudProtocolLogger() {
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
