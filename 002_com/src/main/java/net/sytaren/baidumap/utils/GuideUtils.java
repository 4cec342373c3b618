package net.sytaren.baidumap.utils;

import android.text.TextUtils;

/**
 * Splits a formatted distance ("number/unit", see BdMapUtils.getFormatNaviDistance).
 */
public class GuideUtils {

    /**
     * The number part when isNumber, else the unit part; "" when the text has no such part.
     */
    public static String getDistancePart(String distance, boolean isNumber) {
        if (TextUtils.isEmpty(distance)) {
            return "";
        }
        int split = distance.indexOf('/');
        if (split < 0) {
            return isNumber ? distance : "";
        }
        return isNumber ? distance.substring(0, split) : distance.substring(split + 1);
    }
}
