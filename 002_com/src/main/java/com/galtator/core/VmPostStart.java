package com.galtator.core;

import android.content.Context;
import android.os.SystemClock;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;

import java.io.File;

/**
 * After the engine started zygote itself: waits up to ten seconds for the guest's zygote socket.
 */
final class VmPostStart {
    private static final long WAIT_MS = 10_000;

    private VmPostStart() {
    }

    static boolean start(Context context, String socketRoot, String vmRoot, boolean support64bit, AndroidVersion version) {
        File zygote = new File(socketRoot, support64bit && version != AndroidVersion.ANDROID_7_1 ? "zygote64" : "zygote");
        long deadline = SystemClock.uptimeMillis() + WAIT_MS;
        while (!zygote.exists() && SystemClock.uptimeMillis() < deadline) {
            SystemClock.sleep(100);
        }
        VMOSLogger.d("post start: %s %s", zygote, zygote.exists() ? "ready" : "missing");
        return zygote.exists();
    }
}
