/*
 * Holds the views of vehicle_dialog_self_calibrate as final fields: a confirm button, a RadioGroup
 * and five RadioButtons rb1 through rb5. inflate builds the view tree and hands it to bind, which
 * requires all seven children, checks them in the order the fields are declared, and only then
 * constructs the object. The radio buttons and their group are bound independently, so each button
 * is exposed directly as well as the group.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleDialogSelfCalibrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * rb1 to rb5 are looked up by separate IDs and none of them is optional, so a layout with fewer
   * than five buttons cannot be bound.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgSelfCalibrate;

  private VehicleDialogSelfCalibrateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioGroup rgSelfCalibrate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgSelfCalibrate = rgSelfCalibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDialogSelfCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDialogSelfCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so the value
    // passed to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.vehicle_dialog_self_calibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDialogSelfCalibrateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The buttons are found before the group that holds them; this order matters only for which
      // ID the exception reports when more than one is missing.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg_self_calibrate;
      RadioGroup rgSelfCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (rgSelfCalibrate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view whose root is of that type.
      return new VehicleDialogSelfCalibrateBinding((LinearLayout) rootView, btnConfirm, rb1, rb2,
          rb3, rb4, rb5, rgSelfCalibrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
