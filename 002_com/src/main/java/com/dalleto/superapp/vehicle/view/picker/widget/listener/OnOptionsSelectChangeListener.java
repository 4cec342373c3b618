/*
 * Callback receiving three option indices when the option selection changes.
 */
package com.dalleto.superapp.vehicle.view.picker.widget.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
