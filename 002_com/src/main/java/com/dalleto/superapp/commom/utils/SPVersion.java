/*
 * Keeps version, upgrade-notice, APK-download and last-login markers in the "SPVersion"
 * preferences file through SPUtils. Most methods use BaseApp's application context;
 * isLastLoginWithinWeek uses the context passed in. Each getter passes a default whose type makes
 * SPUtils.get pick the matching getter, then casts the Object result back. clearUserConfig wipes
 * the whole file, so the first-open flag and version markers are reset as well.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Context;

import com.dalleto.superapp.commom.base.BaseApp;

public class SPVersion {

    /**
     * Used as the file name for every entry in this class.
     */
    public static final String SP_CONFIG_NAME = "SPVersion";
    /**
     * 用户配置
     */
    private static final String SP_ACCOUNT_NAME = "userConfig";
    /**
     * Absent on a fresh install, so isFirstOpen's default of true applies.
     */
    private static final String SP_IS_FIRST = "isFirstOpen";
    /**
     * 上个版本名称
     */
    private static final String SP_VERSION_NAME = "versionName";
    /**
     * 上个版本名称
     */
    private static final String SP_LAST_VERSION_NAME = "lastVersionName";
    /**
     * 要更新的版本名称
     */
    private static final String SP_TARGET_VERSION_NAME = "targetVersionName";
    /**
     * 下载apk成功的标志
     */
    private static final String SP_DOWNLOAD_FLAG = "downloadApkFlag";
    /**
     * 是否备案通知过
     */
    private static final String SP_HAS_UPGRADLE = "hasUpgradle";
    /**
     * 是否不再提示更新
     */
    private static final String SP_IS_IGNORE_VERSION = "isIgnoreVersion";
    /**
     * 是否登录
     */
    private static final String SP_IS_LOGIN = "is_login";
    /**
     * token
     */
    private static final String SP_KEY_TOKEN = "keyToken";

    /**
     * 上次登录时间
     */
    private static final String SP_LAST_LOGIN_TIME = "lastLoginTime";

    /**
     * 身份
     */
    private static final String SP_USER_IDENTITY = "userIdentity";

    /**
     * 是否首次启动，读取后将首次标志置为false
     * @return 首次启动标志
     */
    public static boolean isFirstOpen() {
        // Both values are read before any write, and isOpen is returned as read. On a fresh
        // install isOpen is true, both keys are rewritten, and the call returns true; the next
        // call reads false and returns false.
        String prevVersionName = (String) SPUtils.get(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_VERSION_NAME, "null");
        boolean isOpen = (boolean) SPUtils.get(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_IS_FIRST, true);
        // Compares the current app version name with the stored one; either a match or the
        // first-open flag triggers the reset writes.
        if (AppUtils.getAppVersionName(BaseApp.getAppContext()).equals(prevVersionName) || isOpen) {
            SPUtils.put(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_VERSION_NAME, "null");
            SPUtils.put(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_IS_FIRST, false);
        }
        return isOpen;
    }

    /**
     * 备案 更新
     *
     * @param hasUpgradle 是否备案通知过
     */
    public static void putHasUpgradle(boolean hasUpgradle) {
        SPUtils.put(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_HAS_UPGRADLE, hasUpgradle);
    }

    /**
     * 备案 查询
     *
     * @return 是否备案通知过
     */
    public static boolean getHasUpgradle() {
        // Returns false when the flag was never written.
        return (boolean) SPUtils.get(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_HAS_UPGRADLE, false);
    }

    //记录上个版本号（写入占位值"null"）
    public static void saveLastVersionName() {
        SPUtils.put(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_LAST_VERSION_NAME, "null");
    }

    //获取当前记录的版本号
    public static String getLastVersionName() {
        // Reads the same key that isFirstOpen checks and resets; returns "null" when it was never
        // stored.
        return (String) SPUtils.get(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_VERSION_NAME, "null");
    }

    //记录最新目标版本号
    public static void saveTargetVersionName(String versionName) {
        SPUtils.put(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_TARGET_VERSION_NAME, versionName);
    }

    //获取最新目标版本号
    public static String getTargetVersionName() {
        // An empty saved value and a missing one both come back as "".
        return (String) SPUtils.get(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_TARGET_VERSION_NAME, "");
    }

    //保存下载apk是否成功的标志
    public static void saveDownApkFlag(boolean flag) {
        SPUtils.put(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_DOWNLOAD_FLAG, flag);
    }

    //获取下载apk是否成功的标志
    public static boolean getDownApkFlag() {
        return (boolean) SPUtils.get(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_DOWNLOAD_FLAG, false);
    }

    //记录不用更新版本号
    public static void putIgnoreVersion(String versionName) {
        // Passing null writes nothing, because SPUtils.put returns early on null, so any earlier
        // ignored version stays.
        SPUtils.put(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_IS_IGNORE_VERSION, versionName);
    }

    //获取记录不用更新的版本号
    public static String getIgnoreVersion() {
        return (String) SPUtils.get(BaseApp.getAppContext(), SP_CONFIG_NAME, SP_IS_IGNORE_VERSION, "");
    }

    /**
     * 距上次登录是否在7天以内
     */
    public static boolean isLastLoginWithinWeek(Context context) {
        // When no login time is stored, the default is the current time, so the difference is 0
        // and the result is true.
        long currentTime = System.currentTimeMillis();
        long lastTime = (long) SPUtils.get(context, SP_CONFIG_NAME, SP_LAST_LOGIN_TIME, currentTime);
        // The window is 7*24*3600*1000 = 604,800,000 ms, which fits in an int. A login 8 days ago
        // gives 691,200,000 and returns false. A stored time later than now gives a negative
        // difference and returns true.
        if ((currentTime - lastTime) < (7 * 24 * 3600 * 1000)) {
            return true;
        }
        return false;
    }

    /**
     * 清除用户配置
     */
    public static void clearUserConfig() {
        // Clears the entire "SPVersion" file, not only login data.
        SPUtils.clear(BaseApp.getAppContext(), SP_CONFIG_NAME);
    }

}
