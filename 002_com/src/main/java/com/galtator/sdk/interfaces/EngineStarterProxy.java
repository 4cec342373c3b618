package com.galtator.sdk.interfaces;

import android.content.Context;

/**
 * Starts the guest's init shell for the engine where the engine process may not fork it itself
 * (Android 12 and later), and stops what it started.
 */
public interface EngineStarterProxy {

    /**
     * @return the pid of the started shell, or a negative value on failure
     */
    int startShProcForAndroidS(Context context, String cmd, int vmId);

    void shutdown();
}
