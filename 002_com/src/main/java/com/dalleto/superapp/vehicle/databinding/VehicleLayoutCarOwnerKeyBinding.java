/*
 * Holds typed references to the four child views of a layout whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which finds each child by id and builds the instance only if all
 * four exist; otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class VehicleLayoutCarOwnerKeyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivKeyState;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvCarOwnerKey;

    @NonNull
    public final TextView tvKeyState;

    /**
     * Private, so bind is the only caller, and bind passes each view only after its null check.
     * That check is what keeps every public field non-null.
     */
    private VehicleLayoutCarOwnerKeyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKeyState,
                                            @NonNull ImageView ivMore, @NonNull TextView tvCarOwnerKey, @NonNull TextView tvKeyState) {
        this.rootView = rootView;
        this.ivKeyState = ivKeyState;
        this.ivMore = ivMore;
        this.tvCarOwnerKey = tvCarOwnerKey;
        this.tvKeyState = tvKeyState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleLayoutCarOwnerKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout_ attributes on the XML root get no layout params until
        // the caller adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleLayoutCarOwnerKeyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout root and
        // not the parent. The parent, if given, still supplies layout params. When attachToParent
        // is true, parent has to be non-null for addView.
        View root = inflater.inflate(R.layout.vehicle_layout_car_owner_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleLayoutCarOwnerKeyBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id of that view.
        int id;
        // Lookups run in the order below and stop at the first null. For example, if both iv_more
        // and tv_key_state are absent, iv_key_state succeeds, id is left at R.id.iv_more, and only
        // iv_more is reported.
        missingId: {
            id = R.id.iv_key_state;
            ImageView ivKeyState = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyState == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_car_owner_key;
            TextView tvCarOwnerKey = ViewBindings.findChildViewById(rootView, id);
            if (tvCarOwnerKey == null) {
                break missingId;
            }

            id = R.id.tv_key_state;
            TextView tvKeyState = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyState == null) {
                break missingId;
            }

            // rootView has to be this layout's RelativeLayout root. Any other view type throws
            // ClassCastException here.
            return new VehicleLayoutCarOwnerKeyBinding((RelativeLayout) rootView, ivKeyState, ivMore,
                    tvCarOwnerKey, tvKeyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
