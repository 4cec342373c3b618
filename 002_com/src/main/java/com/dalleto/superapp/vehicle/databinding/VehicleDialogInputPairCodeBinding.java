/*
 * Gives callers of vehicle_dialog_input_pair_code a confirm button, a hint text view and the text
 * view that shows the pair code. Both inflate variants funnel into bind, which finds the three
 * children in turn and builds the object only when all exist.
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

public final class VehicleDialogInputPairCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPairCode;

  private VehicleDialogInputPairCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvHint, @NonNull TextView tvPairCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvHint = tvHint;
    this.tvPairCode = tvPairCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDialogInputPairCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDialogInputPairCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_dialog_input_pair_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDialogInputPairCodeBinding bind(@NonNull View rootView) {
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

      // Checked last, so when several children are absent the message names the earliest missing
      // one of btn_confirm, tv_hint and tv_pair_code.
      id = R.id.tv_pair_code;
      TextView tvPairCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPairCode == null) {
        break missingId;
      }

      return new VehicleDialogInputPairCodeBinding((LinearLayout) rootView, btnConfirm, tvHint,
          tvPairCode);
    }
    // id still holds the value set just before the failed lookup, which is how the message picks
    // the right child; getResourceName turns it into a name of the form package:id/entry, for
    // example ending in id/tv_pair_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
