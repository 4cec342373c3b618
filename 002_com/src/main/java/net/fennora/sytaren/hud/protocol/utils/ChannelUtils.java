package net.fennora.sytaren.hud.protocol.utils;

import android.text.TextUtils;

/**
 * The licence channel of an outer handshake: the part of its key before the first '.'.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static String getChannel(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        int dot = key.indexOf('.');
        return dot < 0 ? key : key.substring(0, dot);
    }
}
