package com.galtator.remote;

import android.util.Log;

/**
 * Stand-in for the reply side of the engine-to-ROM channel (AppInstallGuard): requests sent to
 * the guest ROM's helper are answered under a key, and the engine waits here for that answer.
 * Without the engine host no guest answers, so nothing is waited for: await gives the default,
 * resolve gives null and begin gives a failed ExecResult. No app is blocked.
 */
public final class AppInstallGuard {
    private static final String TAG = "AppInstallGuard";

    private AppInstallGuard() {
    }

    public static Object await(String key, long timeoutMs, Object defaultValue) {
        Log.w(TAG, "await " + key + ": no guest ROM to answer");
        return defaultValue;
    }

    public static Object resolve(String key) {
        return await(key, 0, null);
    }

    public static ExecResult begin(String key) {
        return new ExecResult(false, "no guest ROM to answer " + key);
    }

    public static boolean isBlocked(String packageNameOrPath) {
        return false;
    }
}
