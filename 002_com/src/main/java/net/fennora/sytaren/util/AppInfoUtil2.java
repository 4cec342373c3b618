/*
 * Reads the app's display label from the package manager, and builds a log string from the calling
 * process's uid and pid, the current thread id and the thread's group name.
 */
package net.fennora.sytaren.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * 获取App相关信息的辅助类
 */
public class AppInfoUtil2 {

    /**
     * 返回Application Name
     */
    public static String getAppName(Context context) {

        // If the package lookup or the label load fails, the error is printed and the method
        // returns an empty string instead of throwing.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Concatenating with a string literal turns the CharSequence label into a String.
            String appName = "" + applicationInfo.loadLabel(pm);
            Log.d("稳定、可靠获取App名称", appName);
            return appName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 返回进程相关信息
     */
    public static String getProcessInfo() {
        String result = "";
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        int tid = android.os.Process.myTid();
        result += "   uid[" + myUid + "] pid[" + myPid + "] tid[" + tid + "] tGroupName[" + Thread
                .currentThread().getThreadGroup().getName() + "]";
        return result;
    }

}
