/*
 * Gives typed access to a date-time chooser layout: six WheelView fields, a confirm button and a
 * nested time_picker LinearLayout under a LinearLayout root. inflate creates
 * vehicle_layout_grant_choose_date_time and passes its root to bind. bind checks the eight ids one
 * by one and builds the binding only when all resolve; the first failure raises a
 * NullPointerException with that id's resource name.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.view.picker.wheelview.WheelView;

public final class VehicleLayoutGrantChooseDateTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    /**
     * A LinearLayout distinct from rootView, found by the time_picker id beneath it.
     */
    @NonNull
    public final LinearLayout timePicker;

    @NonNull
    public final WheelView year;

    /**
     * Private and reached only through bind, so all eight views are non-null when stored.
     */
    private VehicleLayoutGrantChooseDateTimeBinding(@NonNull LinearLayout rootView,
                                                    @NonNull Button btnConfirm, @NonNull WheelView day, @NonNull WheelView hour,
                                                    @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
                                                    @NonNull LinearLayout timePicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timePicker = timePicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleLayoutGrantChooseDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach. The caller then owns adding the root to a
        // parent and setting its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleLayoutGrantChooseDateTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the returned root is the layout's own LinearLayout, which
        // bind needs for its cast. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.vehicle_layout_grant_choose_date_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleLayoutGrantChooseDateTimeBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id of that view.
        int id;
        // The ids are checked alphabetically by name (btn_confirm, day, hour, min, month, second,
        // time_picker, year), not in date order. So with both year and day absent, day is the one
        // reported.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.time_picker;
            LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Six of these arguments are WheelViews passed by position, so swapping, say, min and
            // month would compile and bind the wrong wheels. Keep the order matching the
            // constructor.
            return new VehicleLayoutGrantChooseDateTimeBinding((LinearLayout) rootView, btnConfirm, day,
                    hour, min, month, second, timePicker, year);
        }
        // Example: if every view through second is found but time_picker is absent, id is
        // R.id.time_picker, year is never looked up, and the message ends in id/time_picker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
