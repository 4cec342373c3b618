package com.quarero.app.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.quarero.app.common.BaseApp;

import java.io.File;

/**
 * The app's version, installing a downloaded APK and leaving the app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The version name of this app. */
    public static String getVersion() {
        return getAppVersionName(BaseApp.getInstance());
    }

    /** Hands the APK at the path to the package installer (through the app's FileProvider). */
    public static void installApp(String path, String authority) {
        Context context = BaseApp.getInstance();
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** Closes every screen of the app. */
    public static void exitApp() {
        AppManager.getInstance().finishAllActivity();
    }
}
