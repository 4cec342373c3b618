package com.quarero.app.common.ui.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a date and/or time between a start and an end date, one wheel per field. Types: 0 year to
 * minute, 1 year to day, 2 hour and minute, 3 year to day (a day of a date range).
 */
public class DateTimePickerView extends LinearLayout {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_DATE = 1;
    public static final int TYPE_TIME = 2;
    public static final int TYPE_DAY = 3;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar start;
    private Calendar end;
    private Calendar selected = Calendar.getInstance();
    private int type = TYPE_ALL;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(index, newVal));
            wheels[i] = wheel;
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
    }

    public void setStartDate(Calendar start) {
        this.start = start == null ? null : (Calendar) start.clone();
        refresh();
    }

    public void setEndDate(Calendar end) {
        this.end = end == null ? null : (Calendar) end.clone();
        refresh();
    }

    public void setSelectedDate(Calendar calendar) {
        if (calendar != null) {
            selected = (Calendar) calendar.clone();
            refresh();
        }
    }

    public Calendar getSelectedDate() {
        return (Calendar) selected.clone();
    }

    public void setType(int type) {
        this.type = type;
        refresh();
    }

    private boolean shown(int index) {
        switch (type) {
            case TYPE_DATE:
            case TYPE_DAY:
                return index <= 2;
            case TYPE_TIME:
                return index >= 3;
            default:
                return true;
        }
    }

    private void onWheel(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.MONTH) {
            value -= 1;
        }
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    /** Keeps the selection inside the range and sets each wheel's bounds and value. */
    private void refresh() {
        if (start != null && selected.before(start)) {
            selected = (Calendar) start.clone();
        }
        if (end != null && selected.after(end)) {
            selected = (Calendar) end.clone();
        }
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : selected.get(Calendar.YEAR) - 50;
                max = end != null ? end.get(Calendar.YEAR) : selected.get(Calendar.YEAR) + 50;
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(0);
            wheel.setMaxValue(max + offset);
            wheel.setMinValue(min + offset);
            wheel.setValue(selected.get(field) + offset);
            wheel.setVisibility(shown(i) ? VISIBLE : GONE);
        }
    }
}
