/*
 * Wraps the layout vehicle_activity_car_photos, whose root is a LinearLayout. It exposes a
 * FrameLayout, an included title bar bound through the common module's
 * CommonNativeTitleBarBinding, a TabLayout and a ViewPager2. The inflate overloads create the
 * tree, and bind finds the children by id in declaration order. bind returns an instance only when
 * all four are present and otherwise throws NullPointerException with the first missing id's
 * resource name.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.vehicle.R;

/**
 * 文件名: VehicleActivityCarPhotosBinding.java
 */
public final class VehicleActivityCarPhotosBinding implements ViewBinding {
    /**
     * A LinearLayout here, unlike the RelativeLayout roots of the other bindings in this package,
     * and getRoot returns this narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bigPicFl;

    /**
     * Uses the common module's title bar binding rather than VehicleTitleBarBinding, though the id
     * in_title_bar has the same name.
     */
    @NonNull
    public final CommonNativeTitleBarBinding inTitleBar;

    @NonNull
    public final TabLayout photosTl;

    @NonNull
    public final ViewPager2 photosVp;

    private VehicleActivityCarPhotosBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bigPicFl, @NonNull CommonNativeTitleBarBinding inTitleBar,
            @NonNull TabLayout photosTl, @NonNull ViewPager2 photosVp) {
        this.rootView = rootView;
        this.bigPicFl = bigPicFl;
        this.inTitleBar = inTitleBar;
        this.photosTl = photosTl;
        this.photosVp = photosVp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleActivityCarPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: null parent, and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleActivityCarPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.vehicle_activity_car_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleActivityCarPhotosBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // big_pic_fl is checked first, so when several children are missing it is the one
            // named in the exception.
            id = R.id.big_pic_fl;
            FrameLayout bigPicFl = ViewBindings.findChildViewById(rootView, id);
            if (bigPicFl == null) {
                break missingId;
            }

            id = R.id.in_title_bar;
            View inTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (inTitleBar == null) {
                break missingId;
            }
            // The title bar is bound as soon as it is found, before photos_tl is looked up.
            CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

            id = R.id.photos_tl;
            TabLayout photosTl = ViewBindings.findChildViewById(rootView, id);
            if (photosTl == null) {
                break missingId;
            }

            id = R.id.photos_vp;
            ViewPager2 photosVp = ViewBindings.findChildViewById(rootView, id);
            if (photosVp == null) {
                break missingId;
            }

            // Cast to LinearLayout to match getRoot's return type; a root of any other type throws
            // ClassCastException.
            return new VehicleActivityCarPhotosBinding((LinearLayout) rootView, bigPicFl,
                    binding_inTitleBar, photosTl, photosVp);
        }
        // For example, with only photos_vp absent, id still holds R.id.photos_vp from its last
        // assignment, so the message names photos_vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
