package com.galtator.core.utils;

import java.lang.reflect.Method;

/**
 * Host system queries of the engine.
 */
public final class GeneralUtil {

    private GeneralUtil() {
    }

    /**
     * A system property of the host through android.os.SystemProperties, or the default.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
