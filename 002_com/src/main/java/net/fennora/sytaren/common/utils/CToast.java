package net.fennora.sytaren.common.utils;

import android.widget.Toast;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;

/**
 * A toast on the phone.
 */
public class CToast {

    private static final int SHORT = 2000;

    private CToast() {
    }

    public static void show(int resId) {
        show(MainApplication.getInstance().getString(resId));
    }

    public static void show(int resId, int duration) {
        show(MainApplication.getInstance().getString(resId), duration);
    }

    public static void show(CharSequence text) {
        show(text, SHORT);
    }

    public static void show(CharSequence text, int duration) {
        CBThreadPoolExecutor.runOnMainThread(() -> Toast.makeText(MainApplication.getInstance(), text,
                duration > SHORT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
