/*
 * Wraps the layout vehicle_activity_buy_service, a RelativeLayout root with three children: an
 * included title bar held as a VehicleTitleBarBinding, a TabLayout and a ViewPager2. inflate
 * builds the tree and passes its root to bind. bind looks up the children by id in a fixed order
 * and either returns an instance with all fields set or throws NullPointerException naming the
 * first id not found.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.vehicle.R;

/**
 * 文件名: VehicleActivityBuyServiceBinding.java
 */
public final class VehicleActivityBuyServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final VehicleTitleBarBinding inTitleBar;

    @NonNull
    public final TabLayout tlAllService;

    @NonNull
    public final ViewPager2 vpAllService;

    /**
     * Private; bind calls it only after all three lookups have succeeded.
     */
    private VehicleActivityBuyServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull VehicleTitleBarBinding inTitleBar, @NonNull TabLayout tlAllService,
            @NonNull ViewPager2 vpAllService) {
        this.rootView = rootView;
        this.inTitleBar = inTitleBar;
        this.tlAllService = tlAllService;
        this.vpAllService = vpAllService;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleActivityBuyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleActivityBuyServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. Attaching, when asked for,
        // is the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_activity_buy_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleActivityBuyServiceBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // The lookups run title bar, then tab layout, then pager. If both tl_all_service and
            // vp_all_service are absent, the exception names tl_all_service because it is checked
            // first.
            id = R.id.in_title_bar;
            View inTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (inTitleBar == null) {
                break missingId;
            }
            VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

            id = R.id.tl_all_service;
            TabLayout tlAllService = ViewBindings.findChildViewById(rootView, id);
            if (tlAllService == null) {
                break missingId;
            }

            id = R.id.vp_all_service;
            ViewPager2 vpAllService = ViewBindings.findChildViewById(rootView, id);
            if (vpAllService == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new VehicleActivityBuyServiceBinding((RelativeLayout) rootView,
                    binding_inTitleBar, tlAllService, vpAllService);
        }
        // getResourceName turns the int id into the full package:id/name string that ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
