/*
 * Callback receiving the selected Date together with a View.
 */
package com.dalleto.superapp.vehicle.view.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View v);
}
