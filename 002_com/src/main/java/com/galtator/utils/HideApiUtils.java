package com.galtator.utils;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Lets the engine process reach hidden framework APIs.
 */
public final class HideApiUtils {

    private HideApiUtils() {
    }

    /**
     * From Android P on, exempts every hidden API through VMRuntime.setHiddenApiExemptions; on
     * failure the restrictions simply stay.
     */
    public static boolean bypassHiddenAPI() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "setHiddenApiExemptions",
                    new Class[]{String[].class});
            setExemptions.invoke(getRuntime.invoke(null), new Object[]{new String[]{"L"}});
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
