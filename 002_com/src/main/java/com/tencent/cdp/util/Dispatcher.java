package com.tencent.cdp.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed auto-track work (page records) on the main thread, where the pages live.
 */
public class Dispatcher {

    private static volatile Dispatcher instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static Dispatcher getInstance() {
        if (instance == null) {
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Dispatcher();
                }
            }
        }
        return instance;
    }
}
