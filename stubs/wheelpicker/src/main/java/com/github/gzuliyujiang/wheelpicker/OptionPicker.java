/*
 * Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker): a dialog listing
 * the options with the default one checked; picking one tells the listener and closes it.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.Arrays;
import java.util.List;

public class OptionPicker {

    private final Activity activity;
    private List<?> data = Arrays.asList();
    private int defaultPosition;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setData(Object... data) {
        this.data = Arrays.asList(data);
    }

    /** The width of the wheel body in dp; the list of this stand-in takes the dialog's width. */
    public void setBodyWidth(int bodyWidth) {
    }

    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, defaultPosition, (dialog, which) -> {
                    dialog.dismiss();
                    if (onOptionPickedListener != null) {
                        onOptionPickedListener.onOptionPicked(which, data.get(which));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
