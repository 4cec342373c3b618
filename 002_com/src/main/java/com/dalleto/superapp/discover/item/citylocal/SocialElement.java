/*
 * Holds one social group for display: raw time strings, an integer state and the fields copied
 * from a network record. The two time getters format the stored text into month-and-day form, with
 * HH:mm added when asked. getState turns the integer into a label.
 */
package com.dalleto.superapp.discover.item.citylocal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SocialElement {
    private int id;
    private String headImgUrl;
    private String startTime;
    private String endTime;
    private String title;
    private int state;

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
     * hasTime is a boxed Boolean here, so a null argument throws a NullPointerException when
     * formatTime unboxes it.
     */
    public String getStartTime(Boolean hasTime) {
        return formatTime(startTime, hasTime);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime(boolean hasTime){
        return formatTime(endTime, hasTime);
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

    /**
     * Only state 1 counts as enabled ("已启用"). Every other value, including 0 and negatives, gives
     * the disabled label.
     */
    public String getState() {
        if (state == 1) {
            return  "已启用";
        } else  {
            return "已禁用";
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" and keeps the month and day. Calendar.MONTH is zero-based, so
     * month index 2 and day 5 give "3月5号". Text that does not parse throws a RuntimeException out
     * of the getter.
     */
    private String formatTime(String time,Boolean hasTime){
        // A new formatter is built on every call. The parse uses the device's default time zone,
        // and a null time throws NullPointerException from parse, which is not wrapped like a
        // ParseException.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formattedDate;
        Calendar calendar;
        try {
            Date date=inputFormat.parse(time);
            calendar= Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // hasTime true adds a space and the time taken from the same Calendar, for example "
        // 14:30" after the month and day.
        if(hasTime) {
            formattedDate = (calendar.get(Calendar.MONTH) +1)+ "月" + calendar.get(Calendar.DAY_OF_MONTH)+ "号" + " " + new SimpleDateFormat("HH:mm").format(calendar.getTime());
        } else {
            formattedDate = (calendar.get(Calendar.MONTH) +1)+ "月" + calendar.get(Calendar.DAY_OF_MONTH)+ "号" ;
        }
        return formattedDate;
    }
}
