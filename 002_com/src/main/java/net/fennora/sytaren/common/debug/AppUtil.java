package net.fennora.sytaren.common.debug;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Facts about the running app and device for the debug page and the twin space.
 */
public class AppUtil {

    private AppUtil() {
    }

    /**
     * The id the device is known by: IMEI is out of reach for apps, so it is the Android id.
     */
    public static String getImei(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getAppTargetSdkVersion() {
        return MainApplication.getInstance().getApplicationInfo().targetSdkVersion;
    }

    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
