// Stand-in for XUI: a dialog with a date picker (and a time picker for TimePickerType.ALL); the
// confirm button reports the chosen moment.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final Calendar calendar;

    public TimePickerView(TimePickerBuilder builder) {
        Context context = builder.context;
        calendar = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        dialog = new Dialog(context);
        if (builder.title != null) {
            dialog.setTitle(builder.title);
        }
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), (view, y, m, d) -> {
            if (builder.changeListener != null) {
                builder.changeListener.onTimeSelectChanged(selected());
            }
        });
        root.addView(datePicker);
        if (builder.type == TimePickerType.ALL) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, h, min) -> {
                if (builder.changeListener != null) {
                    builder.changeListener.onTimeSelectChanged(selected());
                }
            });
            root.addView(timePicker);
        } else {
            timePicker = null;
        }
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            builder.listener.onTimeSelected(selected(), v);
            dialog.dismiss();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(builder.dialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    private Date selected() {
        Calendar result = (Calendar) calendar.clone();
        result.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            result.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            result.set(Calendar.MINUTE, timePicker.getMinute());
        }
        return result.getTime();
    }

    public void show() {
        dialog.show();
    }
}
