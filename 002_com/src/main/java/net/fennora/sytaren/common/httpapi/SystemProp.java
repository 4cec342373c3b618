package net.fennora.sytaren.common.httpapi;

import android.content.Context;

import net.fennora.sytaren.common.debug.AppUtil;

/**
 * Facts about the running process.
 */
public class SystemProp {

    private SystemProp() {
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(AppUtil.getCurrentProcessName(context));
    }
}
