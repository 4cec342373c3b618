/*
 * Exposes the cancel and confirm buttons, an agree checkbox and three text views for the upgrade
 * hint, detail and warning of vehicle_dialog_upgrade_hint. Creation passes through bind whether a
 * caller starts from a LayoutInflater or from an existing view. bind looks up the six children in
 * order and builds the object only when every one is found; otherwise it throws, naming the first
 * absent ID.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleDialogUpgradeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Only the view reference is held; the checkbox state lives in the widget itself and the binding
   * keeps no copy of it.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvUpgradeDetail;

  @NonNull
  public final TextView tvUpgradeHint;

  @NonNull
  public final TextView tvUpgradeWarn;

  private VehicleDialogUpgradeHintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull CheckBox cbAgree,
      @NonNull TextView tvUpgradeDetail, @NonNull TextView tvUpgradeHint,
      @NonNull TextView tvUpgradeWarn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.tvUpgradeDetail = tvUpgradeDetail;
    this.tvUpgradeHint = tvUpgradeHint;
    this.tvUpgradeWarn = tvUpgradeWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDialogUpgradeHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, yielding a detached
    // root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDialogUpgradeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_dialog_upgrade_hint, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDialogUpgradeHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_cancel is the first ID tried, so a root lacking every child reports btn_cancel in the
      // exception.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_detail;
      TextView tvUpgradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDetail == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_hint;
      TextView tvUpgradeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeHint == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_warn;
      TextView tvUpgradeWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeWarn == null) {
        break missingId;
      }

      return new VehicleDialogUpgradeHintBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          cbAgree, tvUpgradeDetail, tvUpgradeHint, tvUpgradeWarn);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName turns it into a
    // readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
