/*
 * Holds typed references into the vehicle_fragment_sub_page layout: a ConstraintLayout root with
 * two TextViews and two ImageViews. inflate creates the tree and passes its root to bind. bind
 * resolves the four children in declaration order, each below the root, and returns a binding only
 * if none is missing, so every public field is non-null once built. The fields are final, so a
 * binding stays tied to the views it found.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentSubPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buyCarTv;

    @NonNull
    public final ImageView rfBgIv;

    @NonNull
    public final ImageView seeDetailIv;

    @NonNull
    public final TextView testDriveTv;

    private VehicleFragmentSubPageBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView buyCarTv, @NonNull ImageView rfBgIv, @NonNull ImageView seeDetailIv,
                                          @NonNull TextView testDriveTv) {
        this.rootView = rootView;
        this.buyCarTv = buyCarTv;
        this.rfBgIv = rfBgIv;
        this.seeDetailIv = seeDetailIv;
        this.testDriveTv = testDriveTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleFragmentSubPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleFragmentSubPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the result the layout root. Attaching afterwards with
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_fragment_sub_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleFragmentSubPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order buy_car_tv, rf_bg_iv, see_detail_iv, test_drive_tv, and the
            // first one absent ends the search. A layout lacking both rf_bg_iv and test_drive_tv
            // is reported as missing rf_bg_iv only.
            id = R.id.buy_car_tv;
            TextView buyCarTv = ViewBindings.findChildViewById(rootView, id);
            if (buyCarTv == null) {
                break missingId;
            }

            id = R.id.rf_bg_iv;
            ImageView rfBgIv = ViewBindings.findChildViewById(rootView, id);
            if (rfBgIv == null) {
                break missingId;
            }

            id = R.id.see_detail_iv;
            ImageView seeDetailIv = ViewBindings.findChildViewById(rootView, id);
            if (seeDetailIv == null) {
                break missingId;
            }

            id = R.id.test_drive_tv;
            TextView testDriveTv = ViewBindings.findChildViewById(rootView, id);
            if (testDriveTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after all four lookups have passed.
            return new VehicleFragmentSubPageBinding((ConstraintLayout) rootView, buyCarTv, rfBgIv,
                    seeDetailIv, testDriveTv);
        }
        // Only a break reaches this line, so id is the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
