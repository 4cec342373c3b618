package com.dalleto.superapp.commom.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.dalleto.superapp.commom.toast.ToastUtil;

/**
 * The app's version and the download of a new version.
 */
public class AppUtils {

    private AppUtils() {
    }

    /** versionName of the installed app, or "" when it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Downloads the installer of the given version with the system download manager (progress in
     * the notification bar; tapping it when done opens the installer).
     */
    public static void downloadAPK(Activity activity, String version, String url) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || url == null || url.isEmpty()) {
            ToastUtil.showShort("下载地址无效");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " " + version)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "app-" + version + ".apk");
        manager.enqueue(request);
        ToastUtil.showShort("开始下载新版本");
    }
}
