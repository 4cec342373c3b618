/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): told the option picked (first-level
 * index; the other levels are 0).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
