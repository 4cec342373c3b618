/*
 * Sets up two logging libraries at startup, forwards the app's tagged log calls to the utilcode
 * LogUtils logger, and shares log files through a FileProvider content URI. init configures the
 * kuoteng Logging library and the LogUtils file output. The share methods send either the current
 * LogUtils file or a daily file whose path getDKSDKLogFilePath builds under the app cache
 * directory. The wrapper methods hand every message to LogUtils, so their console and file output
 * depends on the settings made in init.
 */
package com.dalleto.superapp.commom.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.Utils;
import com.kuoteng.util.log.Constant;
import com.kuoteng.util.log.LogConfig;
import com.kuoteng.util.log.Logging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public final class LogUtil {
    public static void init(Context context) {
        // Logging is configured through a listener that receives its LogConfig, and here debug
        // mode, console output and the log level are all switched off.
        Logging.init(context, new Logging.ILoggingListener() {
            @Override
            public void onInitConfig(LogConfig config) {
                config.setDebug(false);
                config.setPublicKey("");
                config.setLogLevel(Constant.LogLevel.NONE);
                config.setShowConsoleLog(false);
            }
        });
        Logging.d("LogUtil", "init Logging done");

        // LogUtils files use the M116 prefix and are kept for seven days, the console shows debug
        // level and above, and file writing is on. One stack frame is printed after skipping one,
        // so calls routed through the wrappers below report their caller rather than this class.
        LogUtils.getConfig()
                .setFilePrefix("M116")
                .setStackDeep(1)
                .setStackOffset(1)
                .setSaveDays(7)
                .setConsoleFilter(LogUtils.D)
                .setLog2FileSwitch(true);

        // Records where LogUtils is writing; shareUtilLogFile later sends the file at this same
        // path.
        LogUtils.iTag("LOGG", "utilcode-log path = " + LogUtils.getCurrentLogFilePath());
    }


    /**
     * 分享 AppLog 文件
     *
     * @param activity activity
     */
    public static void shareUtilLogFile(Activity activity) {
        // The authority must match a FileProvider declared as the package name plus .fileprovider,
        // and getUriForFile throws IllegalArgumentException when the file lies outside that
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationInfo().packageName + ".fileprovider", new File(LogUtils.getCurrentLogFilePath()));
        LogUtil.d("LogUtil", "UtilLog's uri1=" + uri.toString());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);    // 创建Intent及启动包含该Intent的AppChoose界面
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);    // 必须加這行才能从非 Activity 的类中启动 Activity
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  // 临时授予接收方应用程序 uri 的读访问权限，直到接收方被毁灭
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);        // 添加要分享的内容
        activity.startActivity(shareIntent);
    }


    /**
     * 分享 DK SDK 文件
     *
     * @param activity activity
     */
    public static void shareDKSDKLogFile(Activity activity) {
        // Same sharing flow as shareUtilLogFile, but for the dated file whose path
        // getDKSDKLogFilePath builds.
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationInfo().packageName + ".fileprovider", new File(LogUtil.getDKSDKLogFilePath()));
        LogUtil.d("LogUtil", "UtilLog's uri1=" + uri.toString());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);    // 创建Intent及启动包含该Intent的AppChoose界面
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);    // 必须加這行才能从非 Activity 的类中启动 Activity
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  // 临时授予接收方应用程序 uri 的读访问权限，直到接收方被毁灭
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);        // 添加要分享的内容
        activity.startActivity(shareIntent);
    }


    /**
     * 获得 DK SDK 日志路徑
     *
     * @return 文件路径
     */
    public static String getDKSDKLogFilePath() {
        String PACKAGE_NAME = "samplevendor";
        String fileSeparator = System.getProperty("file.separator");
        String filePath;
        // Uses the external cache directory when storage is mounted and the app has one, and
        // otherwise falls back to the internal cache, so the directory part is never built from a
        // null File.
        if (SDCardUtils.isSDCardEnableByEnvironment() && Utils.getApp().getExternalCacheDir() != null) {
            filePath = Utils.getApp().getExternalCacheDir() + fileSeparator + PACKAGE_NAME + fileSeparator + "deCoreLinkLog" + fileSeparator;
        } else {
            filePath = Utils.getApp().getCacheDir() + fileSeparator + PACKAGE_NAME + fileSeparator + "deCoreLinkLog" + fileSeparator;
        }
        // The yyyyMMdd pattern yields eight characters, so substring(0, 8) keeps the whole stamp
        // and the name becomes log_ plus eight date digits plus .txt. The path is recomputed on
        // every call, so it names a new file each day.
        filePath = filePath + "log_" + new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()).substring(0, 8) + ".txt";
        return filePath;
    }

    /**
     * The wrappers below pass straight to the matching LogUtils tag methods, so each entry is
     * written under the given tag with the settings from init.
     */
    public static void v(String tag, String msg) {
        LogUtils.vTag(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogUtils.dTag(tag, msg);
    }

    /**
     * The Collection overloads hand the collection itself to LogUtils, which formats it, instead
     * of the caller building a string.
     */
    public static void d(String tag, Collection<?> msg) {
        LogUtils.dTag(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtils.iTag(tag, msg);
    }

    public static void i(String tag, Collection<?> msg) {
        LogUtils.iTag(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogUtils.wTag(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.eTag(tag, msg);
    }

    /**
     * Logs only the throwable; the three-argument form below puts a message before it.
     */
    public static void et(String tag, Throwable tr) {
        LogUtils.eTag(tag, tr);
    }

    public static void et(String tag, String msg, Throwable tr) {
        LogUtils.eTag(tag, msg, tr);
    }
}
