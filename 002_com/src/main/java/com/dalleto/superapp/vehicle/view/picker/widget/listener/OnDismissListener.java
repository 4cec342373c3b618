/*
 * Callback receiving the BasePickerView instance that was dismissed.
 */
package com.dalleto.superapp.vehicle.view.picker.widget.listener;

import com.dalleto.superapp.vehicle.view.picker.widget.BasePickerView;

public interface OnDismissListener {
    void onDismiss(BasePickerView pickerView);
}
