package net.fennora.sytaren.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The channel of the car the phone is linked to, as the car reported it (kept by SpUtil).
 */
public class ChannelUtil {

    private ChannelUtil() {
    }

    public static String getLinkChannel(Context context) {
        return SpUtil.getChannel(context);
    }

    /**
     * True once a car has reported its channel.
     */
    public static boolean isLinked(Context context) {
        return !TextUtils.isEmpty(getLinkChannel(context));
    }

    public static boolean isFordChannel(Context context) {
        return getLinkChannel(context).toLowerCase(Locale.ROOT).contains("ford");
    }
}
