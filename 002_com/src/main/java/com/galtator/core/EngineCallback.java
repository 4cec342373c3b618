package com.galtator.core;

import android.os.Bundle;

/**
 * The host's callback for one engine request: progress steps ("name", "progress" 0..100) and the
 * engine's error.
 */
interface EngineCallback {
    void onProcedure(Bundle bundle);

    void onError(int code, Throwable throwable);
}
