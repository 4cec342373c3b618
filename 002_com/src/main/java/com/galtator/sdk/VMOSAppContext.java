package com.galtator.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * The application context of the process the VM code runs in, set once by VMOS.initialize.
 */
public final class VMOSAppContext {
    private static Context context;

    private VMOSAppContext() {
    }

    public static void init(Context context) {
        VMOSAppContext.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }

    public static int getPid() {
        return Process.myPid();
    }

    /**
     * The name of this process, or the package name when the system does not list it.
     */
    public static String getProcessName() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
