package net.sytaren.baidumap.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formatting of navigation figures. Distances come as "number/unit" (e.g. "1.2/公里", "300/米") so
 * that panels can style the two parts apart (GuideUtils.getDistancePart splits them).
 */
public class BdMapUtils {

    private static final String UNIT_METER = "米";
    private static final String UNIT_KILOMETER = "公里";

    /**
     * Metres as "number/unit": under 1 km in metres (rounded to 10 m above 100 m), under 100 km
     * with one decimal, beyond that whole kilometres.
     */
    public static String getFormatNaviDistance(Context context, int meters) {
        if (meters < 0) {
            meters = 0;
        }
        if (meters < 1000) {
            int shown = meters > 100 ? (meters + 5) / 10 * 10 : meters;
            if (shown >= 1000) {
                return "1/" + UNIT_KILOMETER;
            }
            return shown + "/" + UNIT_METER;
        }
        if (meters < 100 * 1000) {
            String km = String.format(Locale.ROOT, "%.1f", meters / 1000f);
            if (km.endsWith(".0")) {
                km = km.substring(0, km.length() - 2);
            }
            return km + "/" + UNIT_KILOMETER;
        }
        return Math.round(meters / 1000f) + "/" + UNIT_KILOMETER;
    }

    /**
     * The same split form, for the round screen.
     */
    public static String getFormatNaviDistanceByCycle(Context context, int meters) {
        return getFormatNaviDistance(context, meters);
    }

    /**
     * The remaining distance as one text, e.g. "1.2公里".
     */
    public static String getNaviFormatDistanceByCycle(Context context, int meters) {
        return getFormatNaviDistance(context, meters).replace("/", "");
    }

    /**
     * Seconds as "hours-minutes" from one hour on, else "minutes" (at least 1).
     */
    public static String getCarNaviFormatTime(Context context, int seconds, boolean roundUp) {
        int hour = getHour(seconds);
        int minute = getMinute(seconds);
        if (hour > 0) {
            return hour + "-" + minute;
        }
        if (roundUp && minute == 0 && seconds > 0) {
            minute = 1;
        }
        return String.valueOf(minute);
    }

    public static int getHour(int seconds) {
        return Math.max(0, seconds) / 3600;
    }

    public static int getMinute(int seconds) {
        return Math.max(0, seconds) % 3600 / 60;
    }

    /**
     * The clock time of arrival, "HH:mm".
     */
    public static String getFormatArriveTime(int remainSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, Math.max(0, remainSeconds));
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * The shade laid over the map until it has loaded.
     */
    public static int getMapShadowColor(boolean isNight) {
        return isNight ? Color.rgb(0x1c, 0x20, 0x2a) : Color.rgb(0xf2, 0xf3, 0xf5);
    }

    /**
     * The distance with the number, the unit and a trailing text each in its own size (px) and
     * colour.
     */
    public static SpannableStringBuilder buildCrossDistance(String crossDistance, int numberSize, int numberColor,
                                                            int unitSize, int unitColor, String suffix,
                                                            int suffixSize, int suffixColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, GuideUtils.getDistancePart(crossDistance, true), numberSize, numberColor);
        append(builder, GuideUtils.getDistancePart(crossDistance, false), unitSize, unitColor);
        append(builder, suffix, suffixSize, suffixColor);
        return builder;
    }

    /**
     * The distance as number and unit in sizes given in dp (or px when inDp is false); with
     * withEnter the word "进入" follows in the unit's style. Null for an empty distance.
     */
    public static SpannableStringBuilder createCrossDistanceString(Context context, String distance,
                                                                   int numberSize, int numberColor,
                                                                   int unitSize, int unitColor,
                                                                   boolean inDp, boolean withEnter) {
        if (TextUtils.isEmpty(distance)) {
            return null;
        }
        float density = inDp ? context.getResources().getDisplayMetrics().density : 1f;
        int numberPx = Math.round(numberSize * density);
        int unitPx = Math.round(unitSize * density);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, GuideUtils.getDistancePart(distance, true), numberPx, numberColor);
        append(builder, GuideUtils.getDistancePart(distance, false), unitPx, unitColor);
        if (withEnter) {
            append(builder, " 进入", unitPx, unitColor);
        }
        return builder;
    }

    private static void append(SpannableStringBuilder builder, String text, int size, int color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
