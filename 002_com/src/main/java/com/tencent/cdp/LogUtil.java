package com.tencent.cdp;

import android.util.Log;

/**
 * Static, process-wide log switch and optional custom logger.
 */
public class LogUtil {

    private static ICdpLogger logger;

    /**
     * EnableLog false
     */
    private static boolean enableLog;

    /**
     * 打印Debug Log
     *
     * @param tag String Log tag
     * @param msg String
     */
    public static void d(String tag, String msg) {
        // Debug messages also go to Log.i, so they appear at Android info level. The custom logger
        // is called in addition to Log, not instead of it.
        if (enableLog) {
            LogUtil.info(tag, msg, null);
            if (logger != null) {
                logger.d(tag, msg);
            }
        }
    }

    /**
     * 打印Info Log
     *
     * @param tag String Log tag
     * @param msg String
     */
    public static void i(String tag, String msg) {
        if (enableLog) {
            LogUtil.info(tag, msg, null);
            if (logger != null) {
                logger.i(tag, msg);
            }
        }
    }

    /**
     * 打印Debug Log
     *
     * @param tag String Log tag
     * @param msg String
     * @param e   Throwable 异常日志
     */
    public static void d(String tag, String msg, Throwable e) {
        if (enableLog) {
            LogUtil.info(tag, msg, e);
            if (logger != null) {
                logger.d(tag, msg, e);
            }
        }
    }

    /**
     * 打印Info Log
     *
     * @param tag String Log tag
     * @param msg String
     * @param e   Throwable 异常日志
     */
    public static void i(String tag, String msg, Throwable e) {
        if (enableLog) {
            LogUtil.info(tag, msg, e);
            if (logger != null) {
                logger.i(tag, msg, e);
            }
        }
    }

    /**
     * 打印Info Log
     *
     * @param tag String Log tag
     * @param e   Throwable 日志
     */
    public static void i(String tag, Throwable e) {
        if (enableLog) {
            LogUtil.info(tag, "", e);
            if (logger != null) {
                logger.i(tag, "", e);
            }
        }
    }

    /**
     * 打印StackTrace
     *
     * @param e Exception
     */
    public static void printStackTrace(Exception e) {
        // Does nothing when logging is off or e is null.
        if (enableLog && e != null) {
            e.printStackTrace();
        }
    }

    /**
     * 打印Info Log
     *
     * @param tag String Log tag
     * @param msg String
     * @param e   Throwable 其他异常日志
     */
    public static void info(String tag, String msg, Throwable e) {
        // Does not check enableLog, so a direct call always writes. Any exception from Log.i is
        // swallowed and printed only if logging is on.
        try {
            Log.i(tag, msg, e);
        } catch (Exception e1) {
            printStackTrace(e1);
        }
    }

    /**
     * 是否开启日志
     *
     * @param enableLog boolean
     */
    public static void setEnableLog(boolean enableLog) {
        LogUtil.enableLog = enableLog;
    }

    public static boolean isLogEnabled() {
        return enableLog;
    }

    /**
     * null removes the custom logger, and Log output continues.
     */
    public static void setLogger(ICdpLogger logger) {
        LogUtil.logger = logger;
    }

}
