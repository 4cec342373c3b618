/*
 * Wraps the vehicle_layout_vehicle_condition_door_window layout, whose only bound child is the
 * ImageView ivCarMode inside a RelativeLayout root. inflate produces the view and hands it to
 * bind. bind checks that ivCarMode exists before building the instance.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutVehicleConditionDoorWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarMode;

  private VehicleLayoutVehicleConditionDoorWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarMode) {
    this.rootView = rootView;
    this.ivCarMode = ivCarMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutVehicleConditionDoorWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutVehicleConditionDoorWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attaching is a separate step, so bind
    // always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.vehicle_layout_vehicle_condition_door_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutVehicleConditionDoorWindowBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single required view, the labeled block gives one error path: a missing
    // iv_car_mode breaks out and is reported by its resource name.
    missingId: {
      id = R.id.iv_car_mode;
      ImageView ivCarMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCarMode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new VehicleLayoutVehicleConditionDoorWindowBinding((RelativeLayout) rootView,
          ivCarMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
