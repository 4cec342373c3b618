package net.fennora.sytaren.utils;

import android.content.Context;

/**
 * dp to whole pixels on the given context's screen.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2Px(Context context, float dp) {
        return DimenUtil.dp2PixelSize(context, dp);
    }
}
