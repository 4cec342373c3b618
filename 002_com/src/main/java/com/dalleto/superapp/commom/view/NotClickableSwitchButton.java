package com.dalleto.superapp.commom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that a tap does not flip: the tap only reaches the click listener, and the state
 * changes through setChecked (after the user has changed the setting elsewhere).
 */
public class NotClickableSwitchButton extends SwitchCompat {

    public NotClickableSwitchButton(Context context) {
        super(context);
    }

    public NotClickableSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotClickableSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        return callOnClick();
    }
}
