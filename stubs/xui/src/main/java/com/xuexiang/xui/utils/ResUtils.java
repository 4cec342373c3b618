// Stand-in for XUI: reads resources.
package com.xuexiang.xui.utils;

import android.content.Context;

public final class ResUtils {
    private ResUtils() {
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
