package net.fennora.sytaren.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixels and dimension resources, in the metrics of the given context's screen.
 */
public class DimenUtil {

    private DimenUtil() {
    }

    public static float dp2Pixel(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dp2PixelSize(Context context, float dp) {
        return Math.round(dp2Pixel(context, dp));
    }

    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
