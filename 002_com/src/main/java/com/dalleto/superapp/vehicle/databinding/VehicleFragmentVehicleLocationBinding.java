/*
 * Exposes the vehicle_fragment_vehicle_location layout as typed fields: a CardView root containing
 * a MapView from com.amap.api.maps, a FrameLayout, a LinearLayout, a RelativeLayout, an ImageView,
 * three TextViews and a plain View. inflate creates the tree and passes it to bind. bind resolves
 * the nine children in a fixed order and constructs the binding only when every one is found. The
 * first absent child stops the search and is named in a NullPointerException.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentVehicleLocationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout flMap;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final LinearLayout llLocation;

    /**
     * Typed as RelativeLayout. The view bind finds under ll_location_desc must be one, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout llLocationDesc;

    /**
     * The binding only holds this reference and calls nothing on the map view.
     */
    @NonNull
    public final MapView mapLocation;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvLocationPoi;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so any view type carrying v_mask satisfies its lookup.
     */
    @NonNull
    public final View vMask;

    private VehicleFragmentVehicleLocationBinding(@NonNull CardView rootView,
                                                  @NonNull FrameLayout flMap, @NonNull ImageView ivLocation,
                                                  @NonNull LinearLayout llLocation, @NonNull RelativeLayout llLocationDesc,
                                                  @NonNull MapView mapLocation, @NonNull TextView tvLocationAddress,
                                                  @NonNull TextView tvLocationPoi, @NonNull TextView tvTitle, @NonNull View vMask) {
        this.rootView = rootView;
        this.flMap = flMap;
        this.ivLocation = ivLocation;
        this.llLocation = llLocation;
        this.llLocationDesc = llLocationDesc;
        this.mapLocation = mapLocation;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationPoi = tvLocationPoi;
        this.tvTitle = tvTitle;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleFragmentVehicleLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, leaving the CardView detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleFragmentVehicleLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always gets the CardView root rather than the
        // parent. addView is used only when asked and then requires a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_fragment_vehicle_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleFragmentVehicleLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run fl_map, iv_location, ll_location, ll_location_desc, map_location,
            // tv_location_address, tv_location_poi, tv_title, v_mask. If map_location and v_mask
            // are both absent, the exception names map_location and the last four lookups never
            // run.
            id = R.id.fl_map;
            FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
            if (flMap == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.ll_location_desc;
            RelativeLayout llLocationDesc = ViewBindings.findChildViewById(rootView, id);
            if (llLocationDesc == null) {
                break missingId;
            }

            id = R.id.map_location;
            // The found view is assigned as the library MapView, so a different view type under
            // map_location throws ClassCastException here instead of being reported as missing.
            MapView mapLocation = ViewBindings.findChildViewById(rootView, id);
            if (mapLocation == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            // Reached only when all nine children were found. The root must be a CardView or this
            // cast throws ClassCastException.
            return new VehicleFragmentVehicleLocationBinding((CardView) rootView, flMap, ivLocation,
                    llLocation, llLocationDesc, mapLocation, tvLocationAddress, tvLocationPoi, tvTitle,
                    vMask);
        }
        // Only a break leads here, so id still holds the view whose lookup returned null, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
