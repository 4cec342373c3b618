/*
 * Wraps a layout with a LinearLayout root and exposes its two text views and a divider view. The
 * inflate overloads inflate vehicle_layout_car_widget_state and hand the root to bind. bind
 * resolves tv_widget_name, tv_widget_state and v_divider in that order and returns a binding only
 * when all three resolve; the first lookup that fails ends in a NullPointerException carrying that
 * view's resource name.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutCarWidgetStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvWidgetName;

    @NonNull
    public final TextView tvWidgetState;

    /**
     * Typed as plain View, so the lookup accepts any view class that carries the v_divider id.
     */
    @NonNull
    public final View vDivider;

    private VehicleLayoutCarWidgetStateBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvWidgetName, @NonNull TextView tvWidgetState, @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvWidgetName = tvWidgetName;
        this.tvWidgetState = tvWidgetState;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleLayoutCarWidgetStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleLayoutCarWidgetStateBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view separately makes the root, not the
        // parent, the value passed to bind.
        View root = inflater.inflate(R.layout.vehicle_layout_car_widget_state, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if bind throws, the inflated root is already attached
            // to parent. A true flag with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleLayoutCarWidgetStateBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id of that view.
        int id;
        // A break from any check skips the return and lands on the throw below, with id naming the
        // view that failed. For example, if tv_widget_name is found but tv_widget_state is not,
        // v_divider is never looked up.
        missingId: {
            id = R.id.tv_widget_name;
            TextView tvWidgetName = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetName == null) {
                break missingId;
            }

            id = R.id.tv_widget_state;
            TextView tvWidgetState = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetState == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, which is the root type of
            // this layout.
            return new VehicleLayoutCarWidgetStateBinding((LinearLayout) rootView, tvWidgetName,
                    tvWidgetState, vDivider);
        }
        // getResourceName gives a package:type/entry string, so a missing divider yields a message
        // ending in id/v_divider. An id that no resource defines makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
