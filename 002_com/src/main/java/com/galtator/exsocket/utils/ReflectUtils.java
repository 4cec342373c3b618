package com.galtator.exsocket.utils;

import java.lang.reflect.Field;

/**
 * Reads fields that the framework does not expose.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * The field's value on target, or null when it cannot be read.
     */
    public static Object getField(Class<?> clazz, Object target, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
