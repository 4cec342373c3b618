package com.kuoteng.util.log;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the kuoteng log library: init with a config callback, then level-filtered logging to
 * the Android log when the config shows console output.
 */
public final class Logging {

    /** Fills the configuration at init. */
    public interface ILoggingListener {
        void onInitConfig(LogConfig config);
    }

    private static LogConfig config = new LogConfig();

    private Logging() {
    }

    public static void init(Context context, ILoggingListener listener) {
        LogConfig fresh = new LogConfig();
        if (listener != null) {
            listener.onInitConfig(fresh);
        }
        config = fresh;
    }

    public static void d(String tag, String msg) {
        if (config.isShowConsoleLog() && config.getLogLevel().compareTo(Constant.LogLevel.DEBUG) <= 0) {
            Log.d(tag, msg);
        }
    }
}
