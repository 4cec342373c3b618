// Stand-in for XUtil: debug log lines under one tag.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {
    private static final String TAG = "XUtil";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
