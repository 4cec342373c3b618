package com.dalleto.superapp.vehicle.view.picker.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * One wheel of the pickers: a scrolling column of numbers between a minimum and a maximum, each
 * shown with the wheel's label (e.g. "08时").
 */
public class WheelView extends NumberPicker {
    private String mLabel = "";
    private boolean mCyclic;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the numbers the wheel offers and keeps the current one inside them.
     */
    public void setRange(int min, int max) {
        int current = getValue();
        setMinValue(min);
        setMaxValue(max);
        setValue(Math.max(min, Math.min(max, current)));
        setWrapSelectorWheel(mCyclic);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /**
     * The text put after each number; years are shown in full, the other fields with two digits.
     */
    public void setLabel(String label, boolean twoDigits) {
        mLabel = label == null ? "" : label;
        setFormatter(value -> String.format(Locale.getDefault(), twoDigits ? "%02d" : "%d", value) + mLabel);
    }

    /**
     * A transparent divider color hides the lines around the selected row.
     */
    public void setDividerColor(int color) {
        if (Color.alpha(color) == 0) {
            setSelectionDividerHeight(0);
        }
    }

    /**
     * Spaces the rows apart: the multiplier of the text height that each row takes.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        int textHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        int padding = (int) (textHeight * Math.max(0f, multiplier - 1f) / 2);
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
    }
}
