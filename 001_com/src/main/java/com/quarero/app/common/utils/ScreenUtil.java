package com.quarero.app.common.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Screen capture of a screen that shows secrets (passwords, codes).
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** With forbid, the screen can't be captured or recorded. */
    public static void setScreenShot(Activity activity, boolean forbid) {
        if (forbid) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
