package com.dalleto.superapp.vehicle.view.picker.widget.builder;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.dalleto.superapp.vehicle.view.picker.widget.TimePickerView;
import com.dalleto.superapp.vehicle.view.picker.widget.configure.TimePickerType;
import com.dalleto.superapp.vehicle.view.picker.widget.listener.CustomListener;
import com.dalleto.superapp.vehicle.view.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Sets up a TimePickerView. The layout given to setLayoutRes holds the wheels and the buttons;
 * its CustomListener wires the buttons, which read the choice from getWheelTime().
 */
public class TimePickerBuilder {
    public final Context context;
    public TimePickerType type = TimePickerType.ALL;
    public boolean cyclic;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public float lineSpacingMultiplier = 1.6f;
    public int dividerColor = 0xFFD5D5D5;
    @LayoutRes
    public int layoutRes;
    public CustomListener customListener;
    public Calendar startDate;
    public Calendar endDate;

    /**
     * @param listener the picker's own submit listener; the layouts used here bring their own
     *                 confirm button, so callers pass null
     */
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
    }

    public TimePickerBuilder setType(TimePickerType type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * The wheels show the label on every row, so the choice between the centre row and all rows
     * does not arise.
     */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setLayoutRes(@LayoutRes int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
