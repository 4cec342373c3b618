package net.fennora.sytaren.utils;

import android.app.Activity;
import android.view.View;

/**
 * The phone's status bar.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Dark status bar icons, for a light page behind them. */
    public static void StatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
