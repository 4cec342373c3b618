/*
 * Keeps version, upgrade and download state in the SPVersion preference file through SPUtils, with
 * a getter and setter for each key. isFirstOpen stores the context it receives in a static field.
 * saveLastVersionName and getLastVersionName resolve the version name through that field, so they
 * rely on isFirstOpen having run first. clearUserConfig empties the whole file, and the next
 * isFirstOpen then reports a first open again.
 */
package com.quarero.newRetail.utils;

import android.content.Context;

import com.quarero.app.common.BaseApp;
import com.quarero.app.common.utils.AppUtils;
import com.quarero.app.common.utils.SPUtils;

public class SPVersion {
    private static final String SP_VERSION_NAME = "versionName";
    private static final String SP_HAS_UPGRADLE = "hasUpgradle";
    private static final String SP_DOWNLOAD_FLAG = "downloadApkFlag";
    private static final String SP_IS_FIRST = "isFirstOpen";
    private static final String SP_IS_LOGIN = "is_login";
    private static final String SP_IS_IGNORE_VERSION = "isIgnoreVersion";
    private static final String SP_KEY_TOKEN = "keyToken";
    private static final String SP_LAST_LOGIN_TIME = "lastLoginTime";
    private static final String SP_ACCOUNT_NAME = "userConfig";
    private static final String SP_USER_IDENTITY = "userIdentity";
    private static final String SP_LAST_VERSION_NAME = "lastVersionName";
    public static final String SP_CONFIG_NAME = "SPVersion";

    /**
     * 记录升级target versionName
     */
    private static final String SP_TARGET_VERSION_NAME = "targetVersionName";

    /**
     * Set only by isFirstOpen and read by the last-version methods.
     */
    private static Context mcontext;


    public static boolean isFirstOpen(final Context context) {
        mcontext = context;
        String version = (String) SPUtils.get(BaseApp.getInstance(), SP_CONFIG_NAME, SP_VERSION_NAME, BuildNameUtils.getAppVersionName(context));
        // Defaults to true, so a file that has never saved this key counts as a first open.
        boolean isFirst = (boolean) SPUtils.get(BaseApp.getInstance(), SP_CONFIG_NAME, SP_IS_FIRST, true);

        // When the stored version equals AppUtils.getVersion() or this is a first open, the
        // current version name is saved and the flag is cleared. The method returns the flag as
        // read before that write, so later calls return false until the file is cleared.
        if (AppUtils.getVersion().equals(version) || isFirst) {
            SPUtils.put(BaseApp.getInstance(), SP_CONFIG_NAME, SP_VERSION_NAME, BuildNameUtils.getAppVersionName(context));
            SPUtils.put(BaseApp.getInstance(), SP_CONFIG_NAME, SP_IS_FIRST, false);
        }
        return isFirst;
    }

    /**
     * 是否存在更新文件
     * @param isUpgradle
     */
    public static void putHasUpgradle(boolean isUpgradle){
        SPUtils.put(BaseApp.getInstance(), SP_CONFIG_NAME, SP_HAS_UPGRADLE, isUpgradle);
    }
    public static boolean getHasUpgradle(){
        return (boolean)SPUtils.get(BaseApp.getInstance(),SP_CONFIG_NAME,SP_HAS_UPGRADLE,false);
    }
    /**
     * 保存上个版本号
     */
    public static void saveLastVersionName(){
        // BuildNameUtils receives the context that isFirstOpen saved.
        SPUtils.put(BaseApp.getInstance(), SP_CONFIG_NAME, SP_LAST_VERSION_NAME, BuildNameUtils.getAppVersionName(mcontext));
    }

    public static String getLastVersionName(){
        // Reads the lastVersionName key written by saveLastVersionName, falling back to the current version
        // name.
        return (String)SPUtils.get(BaseApp.getInstance(),SP_CONFIG_NAME,SP_LAST_VERSION_NAME,BuildNameUtils.getAppVersionName(mcontext));
    }

    /**保存点下载更新还未安装的新版本号*/
    public static void saveTargetVersionName(String versionName){
        SPUtils.put(BaseApp.getInstance(), SP_CONFIG_NAME, SP_TARGET_VERSION_NAME, versionName);
    }
    public static String getTargetVersionName(){
        // Returns the empty string when no target version has been saved.
        return (String)SPUtils.get(BaseApp.getInstance(),SP_CONFIG_NAME,SP_TARGET_VERSION_NAME,"");
    }

    public static void saveDownApkFlag(boolean flag){
        SPUtils.put(BaseApp.getInstance(), SP_CONFIG_NAME, SP_DOWNLOAD_FLAG, flag);
    }

    public static boolean getDownApkFlag(){
        return (boolean)SPUtils.get(BaseApp.getInstance(),SP_CONFIG_NAME,SP_DOWNLOAD_FLAG,false);
    }

    public static void putIgnoreVersion(String version){
        SPUtils.put(BaseApp.getInstance(), SP_CONFIG_NAME, SP_IS_IGNORE_VERSION, version);
    }

    public static String getIgnoreVersion(){
        return (String)SPUtils.get(BaseApp.getInstance(),SP_CONFIG_NAME,SP_IS_IGNORE_VERSION,"");
    }

    /**距上次登录是否在一周以内*/
    public static boolean isLastLoginWithinWeek(Context context){
        long timeNow = System.currentTimeMillis();
        // A missing timestamp defaults to now, which gives a difference of 0 and a result of true.
        long lastLoginTime = (long)SPUtils.get(context,SP_CONFIG_NAME,SP_LAST_LOGIN_TIME,timeNow);
        // 86400000 ms is one day, so the limit is 604800000 ms and the product stays within int
        // range. A login 8 days back gives 691200000 and returns false.
        return (timeNow - lastLoginTime) < (86400000 * 7);
    }

    /**清除配置*/
    public static void clearUserConfig(){
        // Removes every key in SPVersion, including the version name and the first-open flag that
        // isFirstOpen reads.
        SPUtils.clear(BaseApp.getInstance(),SP_CONFIG_NAME);
    }
}
