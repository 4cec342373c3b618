/*
 * Turns timestamps, Dates and Calendars into display strings and back, and gives the first and
 * last millisecond of a day. getTimeStr and getChatTimeStr take a time in seconds and pick a
 * relative label. They build a Calendar for now and move it back through a set of limits,
 * returning at the first limit the time falls after: end of today, start of today, start of
 * yesterday, then Jan 1 of this year. Their year, month, day and yesterday words come from the
 * app's string resources through TimaApplication. The other helpers format or parse with fixed
 * patterns, and the parsers that take no exception return -1 when parsing fails.
 */
package com.quarero.newRetail.utils;

import com.quarero.newRetail.R;
import com.quarero.newRetail.application.TimaApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private TimeUtil() {
    }

    public static final String DEFAULT_PATTERN = "yyyy年MM月dd日";
    public static final String LOG_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String BLUE_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String BLUE_PATTERN_2 = "yyyy/MM/dd HH:mm";

    /**
     * Patterns shared with callers; they are public and not final, so changing them also changes
     * the formatting that reads them, such as yyyyMMddFormat.
     */
    public static String yyyyMMdd = "yyyy-MM-dd";
    public static String yyyyMMdd1 = "yyyy/MM/dd";


    /**
     * The input is in seconds, and 0 gives "". If now is Mar 10 at 09:00, then Mar 9 at 15:00
     * gives the yesterday word, Mar 10 at 07:00 gives "07:00", Feb 3 gives month and day only, and
     * a date in last year gives the full year, month and day.
     */
    public static String getTimeStr(long time) {
        if (time == 0) {
            return "";
        }
        // Converts seconds to milliseconds, so 1700000000 becomes 1700000000000.
        time = time * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        Calendar tCalendar = Calendar.getInstance();
        // The limit is 23:59 today, and its seconds and milliseconds stay as they are now. Any
        // later time gets the full date.
        tCalendar.set(Calendar.HOUR_OF_DAY, 23);
        tCalendar.set(Calendar.MINUTE, 59);
        if (tCalendar.before(calendar)) {
            return new SimpleDateFormat(
                    "yyyy" + TimaApplication.getInstance().getResources().getString(R.string.time_year) +
                            "MM" + TimaApplication.getInstance().getResources().getString(R.string.time_month) +
                            "dd" + TimaApplication.getInstance().getResources().getString(R.string.time_day)).format(date);
        }
        // Midnight at the start of today. A time after it and up to the limit above is shown as
        // clock time only.
        tCalendar.set(Calendar.HOUR_OF_DAY, 0);
        tCalendar.set(Calendar.MINUTE, 0);
        tCalendar.set(Calendar.SECOND, 0);
        tCalendar.set(Calendar.MILLISECOND, 0);
        if (tCalendar.before(calendar)) {
            return new SimpleDateFormat("HH:mm").format(date);
        }
        // Midnight at the start of yesterday. The steps must run in this order, because each check
        // only covers what the earlier checks let through.
        tCalendar.add(Calendar.DAY_OF_MONTH, -1);
        if (tCalendar.before(calendar)) {
            return TimaApplication.getInstance().getResources().getString(R.string.time_yesterday);
        }
        // Jan 1 of the current year. Moving forward a day first undoes the step back to yesterday,
        // so on Jan 1 last year's dates keep the full form.
        tCalendar.add(Calendar.DAY_OF_MONTH, 1);
        tCalendar.set(Calendar.DAY_OF_MONTH, 1);
        tCalendar.set(Calendar.MONTH, 0);
        if (tCalendar.before(calendar)) {
            return new SimpleDateFormat(
                    "M" + TimaApplication.getInstance().getResources().getString(R.string.time_month) +
                            "d" + TimaApplication.getInstance().getResources().getString(R.string.time_day))
                    .format(date);
        }
        return new SimpleDateFormat(
                "yyyy" + TimaApplication.getInstance().getResources().getString(R.string.time_year) +
                        "MM" + TimaApplication.getInstance().getResources().getString(R.string.time_month) +
                        "dd" + TimaApplication.getInstance().getResources().getString(R.string.time_day)).format(date);
    }


    /**
     * Uses the same cascade as getTimeStr, but the first limit is the current instant. The
     * yesterday, this-year and older forms each also end with HH:mm.
     */
    public static String getChatTimeStr(long time) {
        if (time == 0) {
            return "";
        }
        time = time * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        Calendar nowCalendar = Calendar.getInstance();
        // A time equal to now or later gets the full date form, because !after also covers the
        // equal case.
        if (!nowCalendar.after(calendar)) {
            return new SimpleDateFormat(
                    "yyyy" + TimaApplication.getInstance().getResources().getString(R.string.time_year) +
                            "MM" + TimaApplication.getInstance().getResources().getString(R.string.time_month) +
                            "dd" + TimaApplication.getInstance().getResources().getString(R.string.time_day)).format(date);
        }

        nowCalendar.set(Calendar.HOUR_OF_DAY, 0);
        nowCalendar.set(Calendar.MINUTE, 0);
        nowCalendar.set(Calendar.SECOND, 0);
        nowCalendar.set(Calendar.MILLISECOND, 0);
        if (nowCalendar.before(calendar)) {
            return new SimpleDateFormat("HH:mm").format(date);
        }
        nowCalendar.add(Calendar.DAY_OF_MONTH, -1);
        if (nowCalendar.before(calendar)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // Gives, for example, the yesterday word followed by " 09:05".
            return TimaApplication.getInstance().getResources().getString(R.string.time_yesterday) +
                    " " + sdf.format(date);
        }
        // Jan 1 of the current year, as in getTimeStr.
        nowCalendar.add(Calendar.DAY_OF_MONTH, 1);
        nowCalendar.set(Calendar.DAY_OF_MONTH, 1);
        nowCalendar.set(Calendar.MONTH, 0);
        if (nowCalendar.before(calendar)) {
            return new SimpleDateFormat(
                    "M" + TimaApplication.getInstance().getResources().getString(R.string.time_month) +
                            "d" + TimaApplication.getInstance().getResources().getString(R.string.time_day) + " HH:mm")
                    .format(date);
        }
        return new SimpleDateFormat(
                "yyyy" + TimaApplication.getInstance().getResources().getString(R.string.time_year) +
                        "MM" + TimaApplication.getInstance().getResources().getString(R.string.time_month) +
                        "dd" + TimaApplication.getInstance().getResources().getString(R.string.time_day) + " HH:mm").format(date);
    }

    /**
     * Parses with Locale.CHINA and passes the ParseException on to the caller, unlike
     * string2Millis and blueDate2Long.
     */
    public static Date getDateWithTimeString(String pattern, String datatime) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
        return df.parse(datatime);
    }

    /**
     * A single formatter instance that every call to formatyyyyMMdd shares.
     */
    public static DateFormat yyyyMMddFormat = new SimpleDateFormat(yyyyMMdd);

    /**
     * 格式化时间为年月日
     */
    public static String formatyyyyMMdd(Date date) {
        // A null date gives an empty string rather than being formatted.
        if (date == null) {
            return "";
        }
        return yyyyMMddFormat.format(date);
    }


    /**
     * 将字符串转换为时间戳
     */
    public static long string2Millis(final String time, final String format) {
        // Parses with the default locale and returns -1 when the text does not match the format.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.getStackTrace();
        }
        return -1;
    }

    /**
     * 根据时间获取当天开始时间戳
     *
     * @param date 时间
     * @return 当天开始时间戳
     */
    public static long getStartTimeByDate(Date date) {
        // Keeps the date and clears the time in the default time zone, so 14:30 on a day gives
        // 00:00:00.000 of that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 根据时间获取当天结束时间戳
     *
     * @param date 时间
     * @return 当天结束时间戳
     */
    public static long getEndTimeByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Gives 23:59:59.999, so getStartTimeByDate through this value, both ends included, covers
        // the whole day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 将Date转换为指定格式的时间字符串
     */
    public static String date2String(Date date, final String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    public static String date2String(Date date) {
        // DEFAULT_PATTERN holds year, month and day with no time.
        return date2String(date, DEFAULT_PATTERN);
    }

    public static String blueDate2String(Date date) {
        return date2String(date, BLUE_PATTERN);
    }

    public static String blueDate2String2(Date date) {
        return date2String(date, BLUE_PATTERN_2);
    }

    public static String logDate2String(Date date) {
        return date2String(date, LOG_PATTERN);
    }

    public static long blueDate2Long2(String date) {
        return blueDate2Long(BLUE_PATTERN_2, date);
    }

    public static long blueDate2Long(String date) {
        return blueDate2Long(BLUE_PATTERN, date);
    }

    /**
     * Both overloads above land here. It parses with Locale.CHINA and returns -1 if the text does
     * not match the pattern.
     */
    public static long blueDate2Long(final String pattern, final String date) {
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return df.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A flag of 1 gives "yyyy-MM-dd HH:mm:ss", and any other value gives "HH:mm". Month is
     * incremented because Calendar.MONTH counts from zero, so March reads 2 and prints "03".
     */
    public static String getDateString(Calendar calendar, int flag) {
        int Year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH);
        int Day = calendar.get(Calendar.DAY_OF_MONTH);
        int Hour = calendar.get(Calendar.HOUR_OF_DAY);
        int Minute = calendar.get(Calendar.MINUTE);
        int Second = calendar.get(Calendar.SECOND);
        if (flag == 1) {
            return String.format(Locale.getDefault(), "%d-%02d-%02d %02d:%02d:%02d",
                    Year, Month + 1, Day, Hour, Minute, Second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", Hour, Minute);
    }

    public static String getDateString(Calendar calendar) {
        // Flag 0 selects the short "HH:mm" form.
        return getDateString(calendar, 0);
    }

    public static Calendar getCalendarCurrentByDate(int dayOffset, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // add rolls over month and year ends, so Jan 31 with an offset of 1 becomes Feb 1. The
        // milliseconds keep the current value, and the hour and minute are set after the shift.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

}
