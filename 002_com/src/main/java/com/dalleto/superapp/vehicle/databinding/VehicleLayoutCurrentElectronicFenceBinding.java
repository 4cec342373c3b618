/*
 * Binds a six-view layout with a LinearLayout root: a button, a nested LinearLayout and four text
 * views. inflate always builds the view tree detached and attaches it afterwards only on request.
 * bind then checks each required id one at a time and stops at the first absent view, so a binding
 * exists only when every field has a view. getRoot hands back the root LinearLayout that holds
 * them all.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutCurrentElectronicFenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnModifyFence;

    /**
     * A LinearLayout looked up under the root by ll_fence_center. It is held apart from rootView
     * even though both have the same type.
     */
    @NonNull
    public final LinearLayout llFenceCenter;

    @NonNull
    public final TextView tvCurFence;

    @NonNull
    public final TextView tvFenceCenterAddress;

    @NonNull
    public final TextView tvFenceRadius;

    @NonNull
    public final TextView tvFenceWarning;

    /**
     * Only bind calls this, after all six lookups have returned non-null. Adding a field means
     * adding a lookup there too, or the non-null contract breaks.
     */
    private VehicleLayoutCurrentElectronicFenceBinding(@NonNull LinearLayout rootView,
                                                       @NonNull Button btnModifyFence, @NonNull LinearLayout llFenceCenter,
                                                       @NonNull TextView tvCurFence, @NonNull TextView tvFenceCenterAddress,
                                                       @NonNull TextView tvFenceRadius, @NonNull TextView tvFenceWarning) {
        this.rootView = rootView;
        this.btnModifyFence = btnModifyFence;
        this.llFenceCenter = llFenceCenter;
        this.tvCurFence = tvCurFence;
        this.tvFenceCenterAddress = tvFenceCenterAddress;
        this.tvFenceRadius = tvFenceRadius;
        this.tvFenceWarning = tvFenceWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleLayoutCurrentElectronicFenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attachment. The caller
        // owns placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleLayoutCurrentElectronicFenceBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach stays false lets the parent shape the root's layout params
        // without adding it. The explicit addView below is the only place attachment happens.
        View root = inflater.inflate(R.layout.vehicle_layout_current_electronic_fence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleLayoutCurrentElectronicFenceBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id of that view.
        int id;
        // The labelled block lets six null checks share one error path; each break leaves id at
        // the view that failed.
        missingId: {
            id = R.id.btn_modify_fence;
            Button btnModifyFence = ViewBindings.findChildViewById(rootView, id);
            if (btnModifyFence == null) {
                break missingId;
            }

            id = R.id.ll_fence_center;
            LinearLayout llFenceCenter = ViewBindings.findChildViewById(rootView, id);
            if (llFenceCenter == null) {
                break missingId;
            }

            id = R.id.tv_cur_fence;
            TextView tvCurFence = ViewBindings.findChildViewById(rootView, id);
            if (tvCurFence == null) {
                break missingId;
            }

            id = R.id.tv_fence_center_address;
            TextView tvFenceCenterAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvFenceCenterAddress == null) {
                break missingId;
            }

            id = R.id.tv_fence_radius;
            TextView tvFenceRadius = ViewBindings.findChildViewById(rootView, id);
            if (tvFenceRadius == null) {
                break missingId;
            }

            id = R.id.tv_fence_warning;
            TextView tvFenceWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvFenceWarning == null) {
                break missingId;
            }

            // Six views are passed by position, and four of them are TextViews. A swapped pair of
            // TextView arguments would still compile, so keep this order matching the constructor.
            return new VehicleLayoutCurrentElectronicFenceBinding((LinearLayout) rootView, btnModifyFence,
                    llFenceCenter, tvCurFence, tvFenceCenterAddress, tvFenceRadius, tvFenceWarning);
        }
        // Example: with btn_modify_fence, ll_fence_center, tv_cur_fence and
        // tv_fence_center_address found but tv_fence_radius absent, id is R.id.tv_fence_radius.
        // The message names that id, and tv_fence_warning is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
