package com.dalleto.superapp.vehicle.view.picker.widget;

import android.content.Context;

/**
 * A picker of up to three option columns.
 */
public class OptionsPickerView extends BasePickerView {

    public OptionsPickerView(Context context) {
        super(context);
    }
}
