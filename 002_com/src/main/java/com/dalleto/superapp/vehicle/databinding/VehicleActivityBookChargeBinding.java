/*
 * Wraps the layout vehicle_activity_book_charge, whose root is a RelativeLayout, and exposes
 * thirteen of its children as final fields so callers need no lookups of their own. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id in a fixed
 * order and wraps the four included layouts in their own binding types. It then either returns an
 * instance with every field set or throws NullPointerException naming the first id it could not
 * find.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * 文件名: VehicleActivityBookChargeBinding.java
 */
public final class VehicleActivityBookChargeBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot. It is the same view object that
     * bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSave;

    /**
     * Holds the result of VehicleLayoutSelectTimeBinding.bind on the view found under
     * in_book_cycle, not that view itself. The end and start fields below share this type, each
     * over its own included view.
     */
    @NonNull
    public final VehicleLayoutSelectTimeBinding inBookCycle;

    @NonNull
    public final VehicleLayoutSelectTimeBinding inBookTimeEnd;

    @NonNull
    public final VehicleLayoutSelectTimeBinding inBookTimeStart;

    @NonNull
    public final VehicleTitleBarBinding inTitleBar;

    @NonNull
    public final ImageView ivChargeGunStatus;

    @NonNull
    public final RelativeLayout rlChargeGunStatus;

    @NonNull
    public final SwitchCompat switchCharge;

    @NonNull
    public final TextView tvChargeGunStatus;

    @NonNull
    public final TextView tvChargeHint;

    @NonNull
    public final TextView tvChargeSetting;

    @NonNull
    public final TextView tvTimeSetting;

    @NonNull
    public final TextView tvUpdateDatetime;

    /**
     * Private, and bind is its only caller, so an instance exists only after every required child
     * was found and every field is non-null.
     */
    private VehicleActivityBookChargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
            @NonNull VehicleLayoutSelectTimeBinding inBookCycle,
            @NonNull VehicleLayoutSelectTimeBinding inBookTimeEnd,
            @NonNull VehicleLayoutSelectTimeBinding inBookTimeStart,
            @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivChargeGunStatus,
            @NonNull RelativeLayout rlChargeGunStatus, @NonNull SwitchCompat switchCharge,
            @NonNull TextView tvChargeGunStatus, @NonNull TextView tvChargeHint,
            @NonNull TextView tvChargeSetting, @NonNull TextView tvTimeSetting,
            @NonNull TextView tvUpdateDatetime) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.inBookCycle = inBookCycle;
        this.inBookTimeEnd = inBookTimeEnd;
        this.inBookTimeStart = inBookTimeStart;
        this.inTitleBar = inTitleBar;
        this.ivChargeGunStatus = ivChargeGunStatus;
        this.rlChargeGunStatus = rlChargeGunStatus;
        this.switchCharge = switchCharge;
        this.tvChargeGunStatus = tvChargeGunStatus;
        this.tvChargeHint = tvChargeHint;
        this.tvChargeSetting = tvChargeSetting;
        this.tvTimeSetting = tvTimeSetting;
        this.tvUpdateDatetime = tvUpdateDatetime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleActivityBookChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleActivityBookChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent, if given, to build
        // the root's layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.vehicle_activity_book_charge, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child still throws even though the root was
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static VehicleActivityBookChargeBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // Labeled block: every failed lookup breaks out to the throw below, and only the path
        // where all lookups succeed reaches the return inside it.
        missingId: {
            id = R.id.btn_save;
            // findChildViewById searches the views below rootView for the id and returns null when
            // none matches. The lookups run in this fixed order, so only the first absent id is
            // ever reported.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.in_book_cycle;
            View inBookCycle = ViewBindings.findChildViewById(rootView, id);
            if (inBookCycle == null) {
                break missingId;
            }
            // The view found under this id goes straight to VehicleLayoutSelectTimeBinding.bind
            // before the next lookup starts.
            VehicleLayoutSelectTimeBinding binding_inBookCycle = VehicleLayoutSelectTimeBinding.bind(inBookCycle);

            id = R.id.in_book_time_end;
            View inBookTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (inBookTimeEnd == null) {
                break missingId;
            }
            VehicleLayoutSelectTimeBinding binding_inBookTimeEnd = VehicleLayoutSelectTimeBinding.bind(inBookTimeEnd);

            id = R.id.in_book_time_start;
            View inBookTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (inBookTimeStart == null) {
                break missingId;
            }
            VehicleLayoutSelectTimeBinding binding_inBookTimeStart = VehicleLayoutSelectTimeBinding.bind(inBookTimeStart);

            id = R.id.in_title_bar;
            View inTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (inTitleBar == null) {
                break missingId;
            }
            VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

            id = R.id.iv_charge_gun_status;
            ImageView ivChargeGunStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivChargeGunStatus == null) {
                break missingId;
            }

            id = R.id.rl_charge_gun_status;
            RelativeLayout rlChargeGunStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlChargeGunStatus == null) {
                break missingId;
            }

            id = R.id.switch_charge;
            SwitchCompat switchCharge = ViewBindings.findChildViewById(rootView, id);
            if (switchCharge == null) {
                break missingId;
            }

            id = R.id.tv_charge_gun_status;
            TextView tvChargeGunStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeGunStatus == null) {
                break missingId;
            }

            id = R.id.tv_charge_hint;
            TextView tvChargeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeHint == null) {
                break missingId;
            }

            id = R.id.tv_charge_setting;
            TextView tvChargeSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeSetting == null) {
                break missingId;
            }

            id = R.id.tv_time_setting;
            TextView tvTimeSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSetting == null) {
                break missingId;
            }

            id = R.id.tv_update_datetime;
            TextView tvUpdateDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateDatetime == null) {
                break missingId;
            }

            // The cast assumes rootView is a RelativeLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new VehicleActivityBookChargeBinding((RelativeLayout) rootView, btnSave,
                    binding_inBookCycle, binding_inBookTimeEnd, binding_inBookTimeStart,
                    binding_inTitleBar, ivChargeGunStatus, rlChargeGunStatus, switchCharge,
                    tvChargeGunStatus, tvChargeHint, tvChargeSetting, tvTimeSetting,
                    tvUpdateDatetime);
        }
        // Reached only through a break, so id is the first missing one. For example, if btn_save
        // is found but in_book_cycle is not, getResourceName returns the full
        // package:id/in_book_cycle name, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
