package net.fennora.sytaren.utils;

import android.view.View;

/**
 * Layouts drawn under a translucent status bar.
 */
public class TranslucentStatusUtil {

    private TranslucentStatusUtil() {
    }

    /** Pads view at the top by the height of the status bar. */
    public static void applyStatusBarPadding(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
    }
}
