/*
 * Small vehicle helpers. They choose a seat ventilation or heating icon from a level, turn a
 * booked upgrade day label and time into epoch milliseconds, and format a data amount given in MB
 * as MB or GB text.
 */
package com.dalleto.superapp.vehicle.util;

import android.text.TextUtils;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.vehicle.R;
import com.xuexiang.xutil.data.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VehicleUtils {

    /**
     * 通过温度设置通风、加热图标
     */
    public static int getSeatDrawableResId(boolean hasVentilateFlag, int temp) {
        // Level -1 returns -1 rather than a resource id. Levels 0, 1 and 2 map to icons 0 to 2,
        // and level 4 maps to icon 3. Level 3 and any other value fall back to the warm 0 icon,
        // even when hasVentilateFlag is set.
        int resId;
        switch (temp) {
            case -1:
                resId = -1;
                break;
            case 0:
                resId = hasVentilateFlag ? R.drawable.ac_icon_ventilate0 : R.drawable.ac_icon_warm0;
                break;
            case 1:
                resId = hasVentilateFlag ? R.drawable.ac_icon_ventilate1 : R.drawable.ac_icon_warm1;
                break;
            case 2:
                resId = hasVentilateFlag ? R.drawable.ac_icon_ventilate2 : R.drawable.ac_icon_warm2;
                break;
            case 4:
                resId = hasVentilateFlag ? R.drawable.ac_icon_ventilate3 : R.drawable.ac_icon_warm3;
                break;
            default:
                resId = R.drawable.ac_icon_warm0;
        }
        return resId;
    }

    public static long transformBookUpgradeTimeMillis(String TAG, String showingDay, String hour, String minute) {
        LogUtil.d(TAG, "transformTimeMillis#day=" + showingDay
                + ", hour=" + hour + ", minute=" + minute);
        // Only the label "今天" picks today's date; any other label means one day after today.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(TextUtils.equals("今天", showingDay) ? new Date() : DateUtils.nDaysAfterToday(1));
        // Date, hour and minute are joined and parsed as "yyyy-MM-dd HH:mm" in the default locale;
        // for example, hour "09" and minute "30" give 09:30 on that day.
        long timeMillis = DateUtils.string2Millis(day + " " + hour + ":" + minute, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
        LogUtil.d(TAG, "transformTimeMillis#result=" + timeMillis);
        return timeMillis;
    }

    /**
     * 传入流量数，转换为 2.34,GB
     *
     * @param TAG   日志标签
     * @param input 流量数（单位：mb）
     * @return 格式化后的流量
     */
    public static String transformFlowFormat(String TAG, String input) {
        // input must be a numeric string, or the BigDecimal constructor throws.
        BigDecimal d = new BigDecimal(input);
        String value;
        String unit;
        // Amounts below 1024 stay in MB, rounded half-up to two places; for example, "500.456"
        // gives "500.46,MB".
        if (d.compareTo(BigDecimal.valueOf(1024)) < 0) {
            value = d.setScale(2, RoundingMode.HALF_UP).toString();
            unit = "MB";
        } else {
            // The amount is rounded to two places first, and the division keeps that scale of 2;
            // for example, "2400" gives 2.34375, rounded to "2.34,GB".
            value = d.setScale(2, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(1024), RoundingMode.HALF_UP).toString();
            unit = "GB";
        }
        String result = value + "," + unit;
        LogUtil.d(TAG, "transformFlowFormat#result = " + result + ", origin = " + input);
        return result;
    }

}
