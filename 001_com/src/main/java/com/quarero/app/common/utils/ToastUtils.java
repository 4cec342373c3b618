package com.quarero.app.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarero.app.common.BaseApp;

/**
 * Short toasts on the main thread, from any thread; empty text shows nothing.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** A toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.getInstance(), text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApp.getInstance(), text, duration).show());
        }
    }
}
