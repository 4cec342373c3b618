/*
 * Stand-in for the Tencent MID SDK (com.tencent.mid): the logger and the text form of stored
 * records (Base64).
 */
package com.tencent.mid.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Util {

    private static final f LOGGER = new f();

    private Util() {
    }

    public static f getLogger() {
        return LOGGER;
    }

    public static String encode(String text) {
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return text == null ? null : new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
