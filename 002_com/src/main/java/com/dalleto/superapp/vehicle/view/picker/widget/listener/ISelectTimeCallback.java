/*
 * Holds a single no-argument method, onTimeSelectChanged, for time-selection change notifications.
 */
package com.dalleto.superapp.vehicle.view.picker.widget.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
