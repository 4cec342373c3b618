/*
 * Turns the vehicle_dialog_hint_explain_bluetooth_pe_mode layout into final fields for a confirm
 * button and four text views (title, hint and two sub-hints), read straight from the root. inflate
 * parses the layout and delegates to bind, which checks all five children in a fixed order and
 * only then calls the private constructor. A failed lookup ends in an exception instead of a
 * half-filled binding.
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

public final class VehicleDialogHintExplainBluetoothPeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubHint;

  @NonNull
  public final TextView tvSubHint2;

  @NonNull
  public final TextView tvTitle;

  private VehicleDialogHintExplainBluetoothPeModeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvHint, @NonNull TextView tvSubHint,
      @NonNull TextView tvSubHint2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvHint = tvHint;
    this.tvSubHint = tvSubHint;
    this.tvSubHint2 = tvSubHint2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that was passed to bind, already typed as LinearLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static VehicleDialogHintExplainBluetoothPeModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDialogHintExplainBluetoothPeModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; attaching happens on the
    // next lines so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.vehicle_dialog_hint_explain_bluetooth_pe_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDialogHintExplainBluetoothPeModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_hint;
      TextView tvSubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint == null) {
        break missingId;
      }

      // tv_sub_hint2 is a separate ID from tv_sub_hint, so both must be present; if only the first
      // exists, the exception names tv_sub_hint2.
      id = R.id.tv_sub_hint2;
      TextView tvSubHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException even after all lookups succeeded.
      return new VehicleDialogHintExplainBluetoothPeModeBinding((LinearLayout) rootView, btnConfirm,
          tvHint, tvSubHint, tvSubHint2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
