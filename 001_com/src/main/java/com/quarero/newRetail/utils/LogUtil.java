/*
 * Wraps android.util.Log so that each static method logs only when the final isDebug constant and
 * the matching per-level flag are both true. With isDebug fixed at false, every call returns
 * without logging.
 */
package com.quarero.newRetail.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Checked first in every method. Because it is a final false constant, the per-level flags
     * below cannot turn any output on.
     */
    private final static boolean isDebug = false;
    private static boolean LOGV = true;
    private static boolean LOGD = true;
    private static boolean LOGW = true;
    private static boolean LOGI = true;
    private static boolean LOGE = true;

    public static void v(String tag, String mess) {
        if (isDebug && LOGV) {
            Log.v(tag, mess);
        }
    }

    public static void d(String tag, String mess) {
        if (isDebug && LOGD) {
            Log.d(tag, mess);
        }
    }

    public static void w(String tag, String mess) {
        if (isDebug && LOGW) {
            Log.w(tag, mess);
        }
    }

    public static void i(String tag, String mess) {
        if (isDebug && LOGI) {
            Log.i(tag, mess);
        }
    }

    public static void e(String tag, String mess) {
        if (isDebug && LOGE) {
            Log.e(tag, mess);
        }
    }
}
