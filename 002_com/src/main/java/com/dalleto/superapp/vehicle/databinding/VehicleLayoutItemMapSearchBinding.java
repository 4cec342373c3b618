/*
 * Binds a RelativeLayout row with two image views and two text views to typed fields. inflate
 * creates vehicle_layout_item_map_search and sends its root to bind. bind finds iv_action,
 * iv_location, tv_location_address and tv_location_poi in that order, and it returns a binding
 * only if all four are present; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutItemMapSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvLocationPoi;

    private VehicleLayoutItemMapSearchBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageView ivAction, @NonNull ImageView ivLocation,
                                              @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationPoi) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.ivLocation = ivLocation;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationPoi = tvLocationPoi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleLayoutItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleLayoutItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout root is what bind receives. Attachment, if asked for, is
        // a separate addView that requires a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_layout_item_map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleLayoutItemMapSearchBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id of that view.
        int id;
        // A break leaves id at the view that failed. Example: with iv_action and iv_location found
        // but tv_location_address absent, id is R.id.tv_location_address, and tv_location_poi is
        // never checked.
        missingId: {
            id = R.id.iv_action;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_address;
            TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationAddress == null) {
                break missingId;
            }

            id = R.id.tv_location_poi;
            TextView tvLocationPoi = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationPoi == null) {
                break missingId;
            }

            // The cast accepts only a RelativeLayout root. The two ImageView and two TextView
            // arguments are positional, so same-type swaps would not be caught at compile time.
            return new VehicleLayoutItemMapSearchBinding((RelativeLayout) rootView, ivAction, ivLocation,
                    tvLocationAddress, tvLocationPoi);
        }
        // The resource name makes the exception say which view is absent, rather than showing only
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
