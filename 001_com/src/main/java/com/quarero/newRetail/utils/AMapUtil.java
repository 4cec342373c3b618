package com.quarero.newRetail.utils;

/**
 * Map helpers: whether a position can be shown, and durations and distances as the user reads them.
 */
public final class AMapUtil {

    private AMapUtil() {
    }

    /** A real position: inside the coordinate ranges and not the 0/0 of a missing fix. */
    public static boolean checkLocation(double latitude, double longitude) {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
                && !(latitude == 0 && longitude == 0);
    }

    /** Seconds as "x小时y分钟" (or "y分钟"). */
    public static String getFriendlyTime(int second) {
        if (second >= 3600) {
            return second / 3600 + "小时" + (second % 3600) / 60 + "分钟";
        }
        return Math.max(1, second / 60) + "分钟";
    }

    /** Metres as "x.x公里" from 1 km on, else "x米". */
    public static String getFriendlyLength(int meter) {
        if (meter >= 1000) {
            return String.format(java.util.Locale.getDefault(), "%.1f公里", meter / 1000f);
        }
        return meter + "米";
    }
}
