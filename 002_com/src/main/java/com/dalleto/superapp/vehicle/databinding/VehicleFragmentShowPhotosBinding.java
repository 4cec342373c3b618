/*
 * Binds the vehicle_fragment_show_photos layout, whose root is a NestedScrollView holding one
 * RecyclerView. inflate builds the view tree and hands its root to bind. bind fetches the
 * RecyclerView by id and wraps both views, or throws NullPointerException naming photos_rv when it
 * is absent.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentShowPhotosBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView photosRv;

    private VehicleFragmentShowPhotosBinding(@NonNull NestedScrollView rootView,
                                             @NonNull RecyclerView photosRv) {
        this.rootView = rootView;
        this.photosRv = photosRv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleFragmentShowPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleFragmentShowPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout root for bind. addView
        // then runs only when attachToParent is true, which makes a null parent throw.
        View root = inflater.inflate(R.layout.vehicle_fragment_show_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleFragmentShowPhotosBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.photos_rv;
            RecyclerView photosRv = ViewBindings.findChildViewById(rootView, id);
            if (photosRv == null) {
                break missingId;
            }

            // Needs a NestedScrollView root; any other root type fails this cast with
            // ClassCastException.
            return new VehicleFragmentShowPhotosBinding((NestedScrollView) rootView, photosRv);
        }
        // Only a break reaches this line, so id names photos_rv, the single view that can be
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
