package net.fennora.sytaren.utils;

import android.util.Log;

/**
 * The module's log: every call goes to logcat under the caller's tag.
 * p and ps are the always-shown prints (ps adds the calling method); d_tolong splits messages
 * longer than one logcat line.
 */
public class L {

    private static final int MAX_LINE = 3 * 1024;

    private L() {
    }

    public static void v(String tag, Object msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.e(tag, String.valueOf(msg), (Throwable) msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * flush asks that what was logged so far is written out now, as before a log is shared.
     */
    public static void e(String tag, Object msg, boolean flush) {
        e(tag, msg);
        if (flush) {
            System.out.flush();
        }
    }

    /**
     * An uncaught throwable of the given thread.
     */
    public static void e(String tag, Thread thread, Throwable t) {
        Log.e(tag, "thread " + (thread == null ? null : thread.getName()), t);
    }

    public static void p(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void ps(String tag, Object msg) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String where = stack.length > 3 ? stack[3].getMethodName() : "";
        Log.i(tag, "[" + where + "] " + msg);
    }

    public static void d_tolong(String tag, String msg) {
        if (msg == null) {
            Log.d(tag, "null");
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LINE) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LINE)));
        }
    }
}
