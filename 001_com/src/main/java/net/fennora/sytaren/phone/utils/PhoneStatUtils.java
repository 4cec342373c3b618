package net.fennora.sytaren.phone.utils;

import android.content.Context;

import java.util.Collections;

import net.fennora.sytaren.MobclickAgent;

/**
 * Usage statistics of the car's phone pages.
 */
public final class PhoneStatUtils {
    private static final String EVENT = "mirror_phone";

    private PhoneStatUtils() {
    }

    public static void onEvent(Context context, String action) {
        MobclickAgent.onAction(EVENT, Collections.singletonMap("action", action));
    }
}
