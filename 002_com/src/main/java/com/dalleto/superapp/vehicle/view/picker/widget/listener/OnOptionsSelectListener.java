/*
 * Callback receiving a View and three option indices, returning a boolean result.
 */
package com.dalleto.superapp.vehicle.view.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    boolean onOptionsSelect(View v, int options1, int options2, int options3);
}
