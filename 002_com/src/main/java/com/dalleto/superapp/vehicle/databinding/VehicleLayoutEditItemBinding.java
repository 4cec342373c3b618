/*
 * Binds a LinearLayout row holding an EditText, an ImageView and a TextView to typed fields. The
 * inflate path creates vehicle_layout_edit_item and calls bind. bind looks up et_value, iv_clear
 * and tv_name in that order, and it either returns a complete binding or throws a
 * NullPointerException for the first id it cannot find.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutEditItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind once all three views are known to be non-null, so each public field
     * always refers to a view.
     */
    private VehicleLayoutEditItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
                                         @NonNull ImageView ivClear, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.ivClear = ivClear;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleLayoutEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleLayoutEditItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate detached, then attach by hand only when asked. When attachToParent is true,
        // parent cannot be null.
        View root = inflater.inflate(R.layout.vehicle_layout_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleLayoutEditItemBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id of that view.
        int id;
        // Each null check exits the block early. Example: if et_value is found but iv_clear is
        // not, id is R.id.iv_clear, and tv_name is skipped.
        missingId: {
            id = R.id.et_value;
            EditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A view of another type throws ClassCastException
            // instead of the missing-view error.
            return new VehicleLayoutEditItemBinding((LinearLayout) rootView, etValue, ivClear, tvName);
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
