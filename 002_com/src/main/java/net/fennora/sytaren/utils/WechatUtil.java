package net.fennora.sytaren.utils;

import android.content.pm.PackageManager;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Whether the chat apps the user can share with are installed.
 */
public class WechatUtil {
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";

    private WechatUtil() {
    }

    public static boolean isWechatInstalled() {
        return isInstalled(WECHAT);
    }

    public static boolean isQQInstalled() {
        return isInstalled(QQ);
    }

    private static boolean isInstalled(String packageName) {
        try {
            MainApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
