package net.fennora.sytaren.common;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The phone screen's size, read once from the main activity.
 */
public class ScreenParams {

    private static int width;
    private static int height;

    private ScreenParams() {
    }

    public static void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /** The shorter side of the screen in pixels. */
    public static int getMin() {
        return Math.min(width, height);
    }
}
