package com.galtator.remote;

import android.util.Log;

/**
 * Stand-in for the engine's wait on a named reply of the guest ROM (RemoteCallHelper): without
 * the engine host no reply comes, so the default is given at once.
 */
public final class RemoteCallHelper {

    private RemoteCallHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(String name, long timeoutMs, T defaultValue) {
        Log.w("RemoteCallHelper", name + ": no guest ROM to answer");
        return defaultValue;
    }
}
