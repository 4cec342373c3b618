/*
 * Connects the refresh button in BluetoothCarFragment's layout to its onViewClicked method and
 * removes that link on unbind.
 */
package com.quarero.newRetail.blue.digital_key.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;

public class BluetoothCarFragment_ViewBinding implements Unbinder {
    private BluetoothCarFragment target;

    private View btnBlueRefreshView;

    public BluetoothCarFragment_ViewBinding(final BluetoothCarFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, naming the bound method in the message.
        view = Utils.findRequiredView(source, R.id.btn_blue_refresh, "method 'onViewClicked'");
        btnBlueRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBlueRefreshView.setOnClickListener(null);
        btnBlueRefreshView = null;
    }
}
