package com.dalleto.superapp.vehicle.view.picker.widget;

import android.view.View;

import com.dalleto.superapp.vehicle.view.picker.wheelview.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The six wheels of a time picker (year, month, day, hour, minute, second). Wheels that the type
 * leaves out are hidden but keep their value. Within a date range only the days inside it can be
 * chosen.
 */
public class WheelTime {
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;
    private final WheelView mHour;
    private final WheelView mMinute;
    private final WheelView mSecond;
    private Calendar mStartDate;
    private Calendar mEndDate;

    public WheelTime(WheelView[] wheels, boolean[] type, String[] labels, boolean cyclic) {
        mYear = wheels[0];
        mMonth = wheels[1];
        mDay = wheels[2];
        mHour = wheels[3];
        mMinute = wheels[4];
        mSecond = wheels[5];
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(labels[i], i > 0);
            wheels[i].setCyclic(cyclic);
        }
        mHour.setRange(0, 23);
        mMinute.setRange(0, 59);
        mSecond.setRange(0, 59);
        mYear.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
        mMonth.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
    }

    /**
     * Limits the choice to the days from start to end; a null bound leaves that side open.
     */
    public void setRangDate(Calendar start, Calendar end) {
        mStartDate = start;
        mEndDate = end;
    }

    public void setPicker(Calendar date) {
        mYear.setRange(mStartDate != null ? mStartDate.get(Calendar.YEAR) : DEFAULT_START_YEAR,
                mEndDate != null ? mEndDate.get(Calendar.YEAR) : DEFAULT_END_YEAR);
        mYear.setValue(date.get(Calendar.YEAR));
        mMonth.setRange(1, 12);
        mMonth.setValue(date.get(Calendar.MONTH) + 1);
        mDay.setRange(1, 31);
        mDay.setValue(date.get(Calendar.DAY_OF_MONTH));
        updateRanges();
        mHour.setValue(date.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(date.get(Calendar.MINUTE));
        mSecond.setValue(date.get(Calendar.SECOND));
    }

    private void updateRanges() {
        int year = mYear.getValue();
        boolean startYear = mStartDate != null && year == mStartDate.get(Calendar.YEAR);
        boolean endYear = mEndDate != null && year == mEndDate.get(Calendar.YEAR);
        mMonth.setRange(startYear ? mStartDate.get(Calendar.MONTH) + 1 : 1, endYear ? mEndDate.get(Calendar.MONTH) + 1 : 12);
        int month = mMonth.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int minDay = startYear && month == mStartDate.get(Calendar.MONTH) + 1 ? mStartDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endYear && month == mEndDate.get(Calendar.MONTH) + 1
                ? mEndDate.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay.setRange(minDay, maxDay);
    }

    /**
     * The chosen moment as "yyyy.MM.dd HH:mm".
     */
    public String getTime() {
        return String.format(Locale.getDefault(), "%d.%02d.%02d %02d:%02d", mYear.getValue(), mMonth.getValue(),
                mDay.getValue(), mHour.getValue(), mMinute.getValue());
    }
}
