/*
 * Holds one city activity for display. Start and end time are kept as the server's text and
 * formatted only when read.
 */
package com.dalleto.superapp.discover.item.citylocal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EventElement {
    private int id;
    private String headImgUrl;
    /**
     * Expected in yyyy-MM-dd HH:mm form and parsed on every getter call, not when set, so bad text
     * fails only when a getter runs.
     */
    private String startTime;
    private String endTime;
    private String title;

    private String activityState;

    public EventElement() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /**
     * Takes a boxed Boolean, so null passes through and then throws NullPointerException when
     * formatTime unboxes it.
     */
    public String getStartTime(Boolean withClockTime) {
        return formatTime(startTime,withClockTime);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime(boolean withClockTime) {
        return formatTime(endTime,withClockTime);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActivityState() {
        return activityState;
    }

    public void setActivityState(String activityState) {
        this.activityState = activityState;
    }

    /**
     * Parses text in yyyy-MM-dd HH:mm form and returns month and day without zero padding, so
     * month 5, day 3 gives 5月3号. Calendar months count from 0, hence the +1. Text that does not
     * parse throws RuntimeException.
     */
    private String formatTime(String time, Boolean withClockTime) {
        // A new formatter is built on each call and uses the default time zone. parse reads from
        // the start and may leave trailing text unused, so a value that also carries seconds still
        // parses and the seconds are dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = null;
        try {
            Date date = simpleDateFormat.parse(time);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        if (withClockTime) {
            // With clock time, a value whose month is 05 and day is 03 at 09:30 gives 5月3号 09:30.
            // The minutes and hours keep the zero padding from HH:mm.
            return ((calendar.get(Calendar.MONTH)+1)+"月"+calendar.get(Calendar.DAY_OF_MONTH))+"号 " + new SimpleDateFormat("HH:mm").format(calendar.getTime());
        } else {
            return (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "号";
        }
    }
}
