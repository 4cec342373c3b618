/*
 * Connects the activity's annotated fields to views found under a root view and routes clicks on
 * seven views to onViewClicked, then undoes all of it in unbind. The one-argument constructor uses
 * the window's decor view as the root, so it has to run after the activity's content view is set.
 * Each required lookup fails with the given description when the id is missing or the view has the
 * wrong type. Every clickable view is also kept in a field of this class, so unbind can detach its
 * listener, including the two time buttons that have no field in the activity.
 */
package com.quarero.newRetail.blue.blue_auth_detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;

public class BluetoothAuthDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BluetoothAuthDetailActivity target;

    private View btnBackView;
    private View btnSelectCarView;
    private View btnSelectTimeStartView;
    private View btnSelectTimeEndView;
    private View btnSureAuthView;
    private View btnStartTimeView;
    private View btnEndTimeView;

    public BluetoothAuthDetailActivity_ViewBinding(BluetoothAuthDetailActivity target) {
        // Binding against the decor view lets the lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public BluetoothAuthDetailActivity_ViewBinding(final BluetoothAuthDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this view, so a missing id
        // produces a readable error.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // Clicks go through the debouncing listener, which drops a repeat click that arrives
        // before its reset runs, before reaching the activity's single shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {   target.onViewClicked(p0);;
            }
        });
        // Views that take no click listener are only looked up and cast, with no extra field kept
        // here.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", EditText.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvCarDetail = Utils.findRequiredViewAsType(source, R.id.tv_car_detail, "field 'tvCarDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_select_car, "field 'btnSelectCar' and method 'onViewClicked'");
        target.btnSelectCar = view;
        btnSelectCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {   target.onViewClicked(p0);;
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_time_start, "field 'btnSelectTimeStart' and method 'onViewClicked'");
        target.btnSelectTimeStart = Utils.castView(view, R.id.btn_select_time_start, "field 'btnSelectTimeStart'", TextView.class);
        btnSelectTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {   target.onViewClicked(p0);;
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_time_end, "field 'btnSelectTimeEnd' and method 'onViewClicked'");
        target.btnSelectTimeEnd = Utils.castView(view, R.id.btn_select_time_end, "field 'btnSelectTimeEnd'", TextView.class);
        btnSelectTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {   target.onViewClicked(p0);;
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure_auth, "field 'btnSureAuth' and method 'onViewClicked'");
        target.btnSureAuth = Utils.castView(view, R.id.btn_sure_auth, "field 'btnSureAuth'", TextView.class);
        btnSureAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {   target.onViewClicked(p0);;
            }
        });
        target.vAll = Utils.findRequiredView(source, R.id.v_all, "field 'vAll'");
        target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_vin, "field 'tvVin'", TextView.class);
        target.layoutVin = Utils.findRequiredView(source, R.id.layout_car_vin, "field 'layoutVin'");
        // This view has no activity field and exists only to forward clicks, so only this class
        // keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.btn_start_time, "method 'onViewClicked'");
        btnStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {   target.onViewClicked(p0);
            }
        });
        // Like the start-time button, this view is held only here so its listener can be removed
        // on unbind.
        view = Utils.findRequiredView(source, R.id.btn_end_time, "method 'onViewClicked'");
        btnEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {   target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BluetoothAuthDetailActivity target = this.target;
        // A second unbind throws here rather than failing later on the listener fields that the
        // first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views after unbinding.
        target.btnBack = null;
        target.tvPhone = null;
        target.tvCarNum = null;
        target.tvCarDetail = null;
        target.btnSelectCar = null;
        target.btnSelectTimeStart = null;
        target.btnSelectTimeEnd = null;
        target.btnSureAuth = null;
        target.vAll = null;
        target.tvVin = null;
        target.layoutVin = null;

        // Each listener is removed before its field is cleared, because the listener holds the
        // target activity and would otherwise keep it reachable from the view.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSelectCarView.setOnClickListener(null);
        btnSelectCarView = null;
        btnSelectTimeStartView.setOnClickListener(null);
        btnSelectTimeStartView = null;
        btnSelectTimeEndView.setOnClickListener(null);
        btnSelectTimeEndView = null;
        btnSureAuthView.setOnClickListener(null);
        btnSureAuthView = null;
        btnStartTimeView.setOnClickListener(null);
        btnStartTimeView = null;
        btnEndTimeView.setOnClickListener(null);
        btnEndTimeView = null;
    }
}
