/*
 * Wraps the vehicle_fragment_vehicle layout, whose root is itself a FragmentContainerView. Unlike
 * bindings that search for children, bind here does no lookup: it casts the given view and stores
 * it as both the root and the public fcv field, so both refer to the same object.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentVehicleBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fcv;

    private VehicleFragmentVehicleBinding(@NonNull FragmentContainerView rootView,
                                          @NonNull FragmentContainerView fcv) {
        this.rootView = rootView;
        this.fcv = fcv;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleFragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleFragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the container itself, which bind casts. addView
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_fragment_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleFragmentVehicleBinding bind(@NonNull View rootView) {
        // No id lookup runs here to fail first. Without this check a null would pass both casts
        // and be stored as the root and fcv.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view that is not a FragmentContainerView fails this cast with ClassCastException.
        FragmentContainerView fcv = (FragmentContainerView) rootView;

        return new VehicleFragmentVehicleBinding((FragmentContainerView) rootView, fcv);
    }
}
