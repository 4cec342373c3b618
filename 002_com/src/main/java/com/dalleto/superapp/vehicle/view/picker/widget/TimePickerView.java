package com.dalleto.superapp.vehicle.view.picker.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.view.picker.wheelview.WheelView;
import com.dalleto.superapp.vehicle.view.picker.widget.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A date and time picker over the builder's layout, whose wheels have the ids year, month, day,
 * hour, min and second; the layout's own buttons (set up by the builder's CustomListener) confirm.
 */
public class TimePickerView extends BasePickerView {
    private final WheelTime mWheelTime;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        View content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        WheelView[] wheels = {
                content.findViewById(R.id.year), content.findViewById(R.id.month), content.findViewById(R.id.day),
                content.findViewById(R.id.hour), content.findViewById(R.id.min), content.findViewById(R.id.second)};
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(builder.dividerColor);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        }
        mWheelTime = new WheelTime(wheels, builder.type.getType(), builder.labels, builder.cyclic);
        mWheelTime.setRangDate(builder.startDate, builder.endDate);
        mWheelTime.setPicker(Calendar.getInstance());
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        setContentView(content);
    }

    public WheelTime getWheelTime() {
        return mWheelTime;
    }

    /**
     * Turns the wheels to the given moment.
     */
    public void setDate(Calendar date) {
        mWheelTime.setPicker(date);
    }
}
