// Stand-in for the AMap SDK: hands a search's answer to its listener later on the main thread, as
// the SDK answers asynchronous searches.
package com.amap.api.services;

import android.os.Handler;
import android.os.Looper;

public final class Reply {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Reply() {
    }

    public static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
