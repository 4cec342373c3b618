/*
 * Helpers around installed apps: one scans the package manager's list of installed packages for an
 * exact package-name match, the other opens an app-market details page for an app ID, optionally
 * pinned to one market app.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

/**
 * 适配包名名称工具类
 */
public class PackageUtil {

    /**
     * 判断包名是否安装
     *
     * @param context     上下文信息
     * @param packageName 包名
     * @return {@code true}:已安装<br>{@code false}:未安装
     */
    public static boolean isInstallApk(Context context, String packageName) {

        // Flag 0 asks for no extra package details, since only packageName is read; a null
        // packageName never matches, so the result is false.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);

            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转应用市场方法
     *
     * @param context      context
     * @param appId        应用ID
     * @param packageName  应用市场包名
     */
    public static void launchAppDetail(Context context, String appId, String packageName) {
        try {
            // A null or empty appId returns without opening anything and without the toast.
            if (TextUtils.isEmpty(appId)) return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no market package given, the intent stays implicit and any app handling the
            // market scheme may open it.
            if (!TextUtils.isEmpty(packageName))
                intent.setPackage(packageName);
            // Required when the context is not an activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, including no app able to handle the URI, ends here with a short toast.
            Toast.makeText(context, "跳转失败，请您自行前往应用市场下载！", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
