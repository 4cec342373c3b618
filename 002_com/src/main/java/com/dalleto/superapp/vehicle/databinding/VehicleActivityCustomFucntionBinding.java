/*
 * Wraps the layout vehicle_activity_custom_fucntion, a RelativeLayout root with a Button, a
 * FragmentContainerView, an included title bar held as VehicleTitleBarBinding and an ImageView.
 * The inflate overloads build the tree and hand its root to bind. bind resolves the four children
 * by id in a fixed order and either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * 文件名: VehicleActivityCustomFucntionBinding.java
 */
public final class VehicleActivityCustomFucntionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddFunction;

    /**
     * A container view only; this class places no fragments in it.
     */
    @NonNull
    public final FragmentContainerView fcvCustom;

    @NonNull
    public final VehicleTitleBarBinding inTitleBar;

    @NonNull
    public final ImageView ivCarModelNormal;

    /**
     * Private, so instances come only from bind, with every field already non-null.
     */
    private VehicleActivityCustomFucntionBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAddFunction, @NonNull FragmentContainerView fcvCustom,
            @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivCarModelNormal) {
        this.rootView = rootView;
        this.btnAddFunction = btnAddFunction;
        this.fcvCustom = fcvCustom;
        this.inTitleBar = inTitleBar;
        this.ivCarModelNormal = ivCarModelNormal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleActivityCustomFucntionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleActivityCustomFucntionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and attaching is
        // the separate addView step, which fails with a null parent.
        View root = inflater.inflate(R.layout.vehicle_activity_custom_fucntion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleActivityCustomFucntionBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // Order of checks: btn_add_function, fcv_custom, in_title_bar, iv_car_model_normal.
            // The first absent one ends the search.
            id = R.id.btn_add_function;
            Button btnAddFunction = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFunction == null) {
                break missingId;
            }

            id = R.id.fcv_custom;
            FragmentContainerView fcvCustom = ViewBindings.findChildViewById(rootView, id);
            if (fcvCustom == null) {
                break missingId;
            }

            id = R.id.in_title_bar;
            View inTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (inTitleBar == null) {
                break missingId;
            }
            // The included view goes straight to VehicleTitleBarBinding.bind before
            // iv_car_model_normal is looked up.
            VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

            id = R.id.iv_car_model_normal;
            ImageView ivCarModelNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivCarModelNormal == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; another type throws
            // ClassCastException.
            return new VehicleActivityCustomFucntionBinding((RelativeLayout) rootView,
                    btnAddFunction, fcvCustom, binding_inTitleBar, ivCarModelNormal);
        }
        // For example, if only iv_car_model_normal is missing, id holds R.id.iv_car_model_normal
        // and getResourceName gives its full package:id/ name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
