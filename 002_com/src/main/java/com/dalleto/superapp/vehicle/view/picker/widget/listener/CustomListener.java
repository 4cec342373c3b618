/*
 * Callback handed a View so callers can set up a custom layout.
 */
package com.dalleto.superapp.vehicle.view.picker.widget.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);

}
