/*
 * Maps the vehicle_fragment_user_position layout onto typed fields: a RelativeLayout root whose
 * descendants include a ConstraintLayout, a nested RelativeLayout, a LinearLayout, four ImageViews
 * and six TextViews. Instances come from inflate or bind. inflate builds the tree and defers to
 * bind, which looks up all thirteen children by id in a fixed order and calls the private
 * constructor only when each one exists. A failed lookup stops the search at once and raises
 * NullPointerException naming that view, so any binding that is returned has every field set.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentUserPositionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clVehiclePosition;

    @NonNull
    public final ImageView ivIconLocation1;

    @NonNull
    public final ImageView ivIconLocation2;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSendToCar;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * A RelativeLayout found below the root, distinct from rootView even though both have the same
     * type.
     */
    @NonNull
    public final RelativeLayout rlUserPosition;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUserAddressName;

    @NonNull
    public final TextView tvUserCarDistance1;

    @NonNull
    public final TextView tvVehicleAddress;

    @NonNull
    public final TextView tvVehicleAddressName;

    /**
     * Private, so the only way to get an instance is through bind after every lookup has
     * succeeded. The constructor itself stores the references without checking them.
     */
    private VehicleFragmentUserPositionBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ConstraintLayout clVehiclePosition, @NonNull ImageView ivIconLocation1,
                                               @NonNull ImageView ivIconLocation2, @NonNull ImageView ivSearch, @NonNull ImageView ivSendToCar,
                                               @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlUserPosition,
                                               @NonNull TextView tvSearch, @NonNull TextView tvUserAddress,
                                               @NonNull TextView tvUserAddressName, @NonNull TextView tvUserCarDistance1,
                                               @NonNull TextView tvVehicleAddress, @NonNull TextView tvVehicleAddressName) {
        this.rootView = rootView;
        this.clVehiclePosition = clVehiclePosition;
        this.ivIconLocation1 = ivIconLocation1;
        this.ivIconLocation2 = ivIconLocation2;
        this.ivSearch = ivSearch;
        this.ivSendToCar = ivSendToCar;
        this.llSearch = llSearch;
        this.rlUserPosition = rlUserPosition;
        this.tvSearch = tvSearch;
        this.tvUserAddress = tvUserAddress;
        this.tvUserAddressName = tvUserAddressName;
        this.tvUserCarDistance1 = tvUserCarDistance1;
        this.tvVehicleAddress = tvVehicleAddress;
        this.tvVehicleAddressName = tvVehicleAddressName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleFragmentUserPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleFragmentUserPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root that bind casts.
        // addView runs only for attachToParent true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_fragment_user_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleFragmentUserPositionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order here decides which id is reported when several are absent. For example, if
            // both iv_search and tv_search are missing, the break happens at iv_search and
            // tv_search is never looked up.
            id = R.id.cl_vehicle_position;
            ConstraintLayout clVehiclePosition = ViewBindings.findChildViewById(rootView, id);
            if (clVehiclePosition == null) {
                break missingId;
            }

            id = R.id.iv_icon_location1;
            ImageView ivIconLocation1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIconLocation1 == null) {
                break missingId;
            }

            id = R.id.iv_icon_location2;
            ImageView ivIconLocation2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIconLocation2 == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_send_to_car;
            ImageView ivSendToCar = ViewBindings.findChildViewById(rootView, id);
            if (ivSendToCar == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // Looked up among the root's descendants, so rl_user_position must be a nested view; a
            // root carrying that id would not match and bind would throw.
            id = R.id.rl_user_position;
            RelativeLayout rlUserPosition = ViewBindings.findChildViewById(rootView, id);
            if (rlUserPosition == null) {
                break missingId;
            }

            // Each lookup is assigned to its declared type, so a view under this id that is not a
            // TextView fails with ClassCastException rather than the missing-view exception.
            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_user_address;
            TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAddress == null) {
                break missingId;
            }

            id = R.id.tv_user_address_name;
            TextView tvUserAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAddressName == null) {
                break missingId;
            }

            id = R.id.tv_user_car_distance1;
            TextView tvUserCarDistance1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCarDistance1 == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_address;
            TextView tvVehicleAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleAddress == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_address_name;
            TextView tvVehicleAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleAddressName == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast requires the root to be a
            // RelativeLayout.
            return new VehicleFragmentUserPositionBinding((RelativeLayout) rootView, clVehiclePosition,
                    ivIconLocation1, ivIconLocation2, ivSearch, ivSendToCar, llSearch, rlUserPosition,
                    tvSearch, tvUserAddress, tvUserAddressName, tvUserCarDistance1, tvVehicleAddress,
                    tvVehicleAddressName);
        }
        // id holds the last id assigned before the break, which is the first view found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
