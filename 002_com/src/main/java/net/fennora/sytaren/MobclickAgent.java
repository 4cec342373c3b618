package net.fennora.sytaren;

import android.content.Context;

import java.util.Map;

import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.utils.L;

/**
 * The module's analytics entry: events and page times. No analytics service is part of this
 * program, so each event is written to the log only.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onAction(NewMotion motion, String value) {
        onAction(motion.value, value);
    }

    public static void onAction(String event, String value) {
        L.d(TAG, event + ": " + value);
    }

    public static void onAction(NewMotion motion, Map<String, String> values) {
        onAction(motion.value, values);
    }

    public static void onAction(String event, Map<String, String> values) {
        L.d(TAG, event + ": " + values);
    }

    public static void onPageStart(String page) {
        L.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        L.d(TAG, "page end " + page);
    }

    public static void onKillProcess(Context context) {
        L.d(TAG, "kill process");
    }
}
