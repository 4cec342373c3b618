package com.galtator.logger;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Log of the VM engine, under the tag "VMOS". Messages are printf formats; when the arguments do
 * not fit the format, the message and the arguments are logged as they are.
 */
public final class VMOSLogger {
    private static final String TAG = "VMOS";

    private VMOSLogger() {
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            StringBuilder sb = new StringBuilder(String.valueOf(format));
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    private static Throwable lastThrowable(Object... args) {
        return args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    /**
     * Debug line under a caller's own tag.
     */
    public static void dt(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, format(format, args), lastThrowable(args));
    }

    public static void w(Throwable e) {
        Log.w(TAG, e);
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args), lastThrowable(args));
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
