/*
 * Binds the upgrade-now layout: two buttons, a nested LinearLayout and five text views (a
 * duration, its unit and three endure lines) under a LinearLayout root. Callers either inflate
 * through one of the inflate overloads or wrap an existing view with bind, and both routes end in
 * bind. bind resolves the eight children in declaration order and either returns a fully populated
 * instance or throws on the first missing one.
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

public final class VehicleLayoutUpgradeNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNow;

  /**
   * A nested container that is looked up by id like the leaf views; the root itself is a separate
   * LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationUnit;

  @NonNull
  public final TextView tvEndure1;

  @NonNull
  public final TextView tvEndure2;

  @NonNull
  public final TextView tvEndure3;

  private VehicleLayoutUpgradeNowBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNow, @NonNull LinearLayout llExplain, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationUnit, @NonNull TextView tvEndure1, @NonNull TextView tvEndure2,
      @NonNull TextView tvEndure3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNow = btnNow;
    this.llExplain = llExplain;
    this.tvDuration = tvDuration;
    this.tvDurationUnit = tvDurationUnit;
    this.tvEndure1 = tvEndure1;
    this.tvEndure2 = tvEndure2;
    this.tvEndure3 = tvEndure3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutUpgradeNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a standalone root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutUpgradeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.vehicle_layout_upgrade_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutUpgradeNowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. A break leaves id at the failing view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_now;
      Button btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_unit;
      TextView tvDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_endure1;
      TextView tvEndure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndure1 == null) {
        break missingId;
      }

      id = R.id.tv_endure2;
      TextView tvEndure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndure2 == null) {
        break missingId;
      }

      id = R.id.tv_endure3;
      TextView tvEndure3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndure3 == null) {
        break missingId;
      }

      // Unchecked cast: bind only works on a view whose class is LinearLayout or a subclass,
      // otherwise it throws ClassCastException.
      return new VehicleLayoutUpgradeNowBinding((LinearLayout) rootView, btnCancel, btnNow,
          llExplain, tvDuration, tvDurationUnit, tvEndure1, tvEndure2, tvEndure3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a required id. For example, a layout variant
    // without tv_duration_unit fails with a message ending in id/tv_duration_unit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
