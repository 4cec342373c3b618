/*
 * Binds a RelativeLayout row holding three text views to typed fields. Both inflate overloads
 * inflate vehicle_layout_item_network and end in bind. bind looks up tv_remain_days,
 * tv_service_name and tv_service_period in that order, and it constructs the binding only when all
 * three are found. The first id that is not found ends in a NullPointerException carrying its
 * resource name.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutItemNetworkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvRemainDays;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvServicePeriod;

    /**
     * Private, reached only from bind after every lookup returns non-null. The three arguments are
     * all TextViews, so their order is enforced only by matching this signature.
     */
    private VehicleLayoutItemNetworkBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextView tvRemainDays, @NonNull TextView tvServiceName,
                                            @NonNull TextView tvServicePeriod) {
        this.rootView = rootView;
        this.tvRemainDays = tvRemainDays;
        this.tvServiceName = tvServiceName;
        this.tvServicePeriod = tvServicePeriod;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleLayoutItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach. The caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleLayoutItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so bind gets the RelativeLayout root. When attachToParent is true, a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.vehicle_layout_item_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleLayoutItemNetworkBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id of that view.
        int id;
        // The first null breaks out with id set to that view. Example: if tv_remain_days is
        // absent, the message names it, and neither later id is checked.
        missingId: {
            id = R.id.tv_remain_days;
            TextView tvRemainDays = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainDays == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_period;
            TextView tvServicePeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePeriod == null) {
                break missingId;
            }

            // The three TextViews are passed by position. Swapping two of them would compile and
            // point the fields at the wrong views.
            return new VehicleLayoutItemNetworkBinding((RelativeLayout) rootView, tvRemainDays,
                    tvServiceName, tvServicePeriod);
        }
        // getResourceName turns the id into a package:id/name string. An id with no matching
        // resource makes this call throw its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
