package com.dalleto.superapp.commom.utils;

import android.os.SystemClock;

/**
 * Guards against a second tap on the same control within a short time.
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500L;
    private static final int NO_ID = -1;

    private static int lastId = NO_ID;
    private static long lastTime;

    private ClickUtils() {
    }

    public static boolean isFastClick() {
        return isFastClick(NO_ID, DEFAULT_INTERVAL);
    }

    public static boolean isFastClick(int viewId) {
        return isFastClick(viewId, DEFAULT_INTERVAL);
    }

    /** True when the same control was tapped less than interval ms ago; the tap is recorded either way. */
    public static synchronized boolean isFastClick(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastId && now - lastTime < interval;
        lastId = viewId;
        lastTime = now;
        return fast;
    }
}
