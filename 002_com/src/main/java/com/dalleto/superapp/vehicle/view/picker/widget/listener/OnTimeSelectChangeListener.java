/*
 * Callback receiving the Date of a changed time selection.
 */
package com.dalleto.superapp.vehicle.view.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
