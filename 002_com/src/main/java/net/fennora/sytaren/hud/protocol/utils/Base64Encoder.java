package net.fennora.sytaren.hud.protocol.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (no line breaks) of a UTF-8 text, as the HUD server takes headers and bodies.
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
