/*
 * Wraps the layout vehicle_activity_key_grant_manage, whose root is a RelativeLayout, and exposes
 * eleven children as final fields. Seven are included layouts held as nested bindings: two
 * VehicleLayoutSelectTimeBinding, four VehicleItemFunctionFirstBinding and one
 * VehicleTitleBarBinding. The rest are a Button, a GridLayout and two TextViews. inflate builds
 * the tree and passes its root to bind, which looks up every child by id in a fixed order and
 * binds each include as soon as it is found. bind returns only when all eleven exist and otherwise
 * throws NullPointerException naming the first missing id.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * 文件名: VehicleActivityKeyGrantManageBinding.java
 */
public final class VehicleActivityKeyGrantManageBinding implements ViewBinding {
    /**
     * Private; read it through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNextStep;

    /**
     * Exposed as a plain GridLayout; this class does not add or arrange its children.
     */
    @NonNull
    public final GridLayout glGrantContent;

    /**
     * Holds the binding made from the view under in_grant_time_end, not the view itself.
     * inGrantTimeStart uses the same type over a separate include.
     */
    @NonNull
    public final VehicleLayoutSelectTimeBinding inGrantTimeEnd;

    @NonNull
    public final VehicleLayoutSelectTimeBinding inGrantTimeStart;

    /**
     * The four fields from here down share VehicleItemFunctionFirstBinding, each built by bind
     * from a different included view id.
     */
    @NonNull
    public final VehicleItemFunctionFirstBinding inItemDoorOpenClose;

    @NonNull
    public final VehicleItemFunctionFirstBinding inItemFlashHonk;

    @NonNull
    public final VehicleItemFunctionFirstBinding inItemTailgateOpen;

    @NonNull
    public final VehicleItemFunctionFirstBinding inItemWindowOpenClose;

    @NonNull
    public final VehicleTitleBarBinding inTitleBar;

    @NonNull
    public final TextView tvGrantContent;

    @NonNull
    public final TextView tvGrantPeriodTitle;

    /**
     * Private, and bind is the only caller, so an instance exists only once all eleven children
     * were found.
     */
    private VehicleActivityKeyGrantManageBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnNextStep, @NonNull GridLayout glGrantContent,
            @NonNull VehicleLayoutSelectTimeBinding inGrantTimeEnd,
            @NonNull VehicleLayoutSelectTimeBinding inGrantTimeStart,
            @NonNull VehicleItemFunctionFirstBinding inItemDoorOpenClose,
            @NonNull VehicleItemFunctionFirstBinding inItemFlashHonk,
            @NonNull VehicleItemFunctionFirstBinding inItemTailgateOpen,
            @NonNull VehicleItemFunctionFirstBinding inItemWindowOpenClose,
            @NonNull VehicleTitleBarBinding inTitleBar, @NonNull TextView tvGrantContent,
            @NonNull TextView tvGrantPeriodTitle) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.glGrantContent = glGrantContent;
        this.inGrantTimeEnd = inGrantTimeEnd;
        this.inGrantTimeStart = inGrantTimeStart;
        this.inItemDoorOpenClose = inItemDoorOpenClose;
        this.inItemFlashHonk = inItemFlashHonk;
        this.inItemTailgateOpen = inItemTailgateOpen;
        this.inItemWindowOpenClose = inItemWindowOpenClose;
        this.inTitleBar = inTitleBar;
        this.tvGrantContent = tvGrantContent;
        this.tvGrantPeriodTitle = tvGrantPeriodTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleActivityKeyGrantManageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleActivityKeyGrantManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater never attaches; parent, if given, only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.vehicle_activity_key_grant_manage, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and needs a non-null parent or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleActivityKeyGrantManageBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the throw after it, and only a run with
        // every lookup succeeding reaches the return inside.
        missingId: {
            // Lookups run in the order written, from btn_next_step to tv_grant_period_title, so
            // with several children missing the exception names the earliest one in this order.
            id = R.id.btn_next_step;
            Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.gl_grant_content;
            GridLayout glGrantContent = ViewBindings.findChildViewById(rootView, id);
            if (glGrantContent == null) {
                break missingId;
            }

            // The included time-selection views are found as plain View and only then typed
            // through their binding's bind.
            id = R.id.in_grant_time_end;
            View inGrantTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (inGrantTimeEnd == null) {
                break missingId;
            }
            // The end-time include is bound before in_grant_time_start is even looked up, so its
            // binding is made before the start include is checked.
            VehicleLayoutSelectTimeBinding binding_inGrantTimeEnd = VehicleLayoutSelectTimeBinding.bind(inGrantTimeEnd);

            id = R.id.in_grant_time_start;
            View inGrantTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (inGrantTimeStart == null) {
                break missingId;
            }
            VehicleLayoutSelectTimeBinding binding_inGrantTimeStart = VehicleLayoutSelectTimeBinding.bind(inGrantTimeStart);

            id = R.id.in_item_door_open_close;
            View inItemDoorOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (inItemDoorOpenClose == null) {
                break missingId;
            }
            // Each of the four function items is bound right after its own lookup. A missing
            // in_item_flash_honk therefore stops the method after the door item was already bound.
            VehicleItemFunctionFirstBinding binding_inItemDoorOpenClose = VehicleItemFunctionFirstBinding.bind(inItemDoorOpenClose);

            id = R.id.in_item_flash_honk;
            View inItemFlashHonk = ViewBindings.findChildViewById(rootView, id);
            if (inItemFlashHonk == null) {
                break missingId;
            }
            VehicleItemFunctionFirstBinding binding_inItemFlashHonk = VehicleItemFunctionFirstBinding.bind(inItemFlashHonk);

            id = R.id.in_item_tailgate_open;
            View inItemTailgateOpen = ViewBindings.findChildViewById(rootView, id);
            if (inItemTailgateOpen == null) {
                break missingId;
            }
            VehicleItemFunctionFirstBinding binding_inItemTailgateOpen = VehicleItemFunctionFirstBinding.bind(inItemTailgateOpen);

            id = R.id.in_item_window_open_close;
            View inItemWindowOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (inItemWindowOpenClose == null) {
                break missingId;
            }
            VehicleItemFunctionFirstBinding binding_inItemWindowOpenClose = VehicleItemFunctionFirstBinding.bind(inItemWindowOpenClose);

            id = R.id.in_title_bar;
            View inTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (inTitleBar == null) {
                break missingId;
            }
            // Same title bar type as the other vehicle screens, found under in_title_bar.
            VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

            id = R.id.tv_grant_content;
            TextView tvGrantContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGrantContent == null) {
                break missingId;
            }

            id = R.id.tv_grant_period_title;
            TextView tvGrantPeriodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGrantPeriodTitle == null) {
                break missingId;
            }

            // Casts rootView to RelativeLayout; a root of another type throws ClassCastException
            // even though every lookup succeeded.
            return new VehicleActivityKeyGrantManageBinding((RelativeLayout) rootView, btnNextStep,
                    glGrantContent, binding_inGrantTimeEnd, binding_inGrantTimeStart,
                    binding_inItemDoorOpenClose, binding_inItemFlashHonk, binding_inItemTailgateOpen,
                    binding_inItemWindowOpenClose, binding_inTitleBar, tvGrantContent,
                    tvGrantPeriodTitle);
        }
        // Reached only through a break. For example, if only tv_grant_content is missing, id holds
        // R.id.tv_grant_content and the message ends with its full package:id/tv_grant_content
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
