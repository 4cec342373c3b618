/*
 * Binds the vehicle_activity_no_vehicle layout, whose only required child is a FrameLayout
 * container under no_vehicle_fragment. inflate builds the layout and passes its root to bind. bind
 * checks that single id and throws a NullPointerException with its resource name if it is absent.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityNoVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout noVehicleFragment;

  private VehicleActivityNoVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout noVehicleFragment) {
    this.rootView = rootView;
    this.noVehicleFragment = noVehicleFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityNoVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityNoVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_activity_no_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityNoVehicleBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed; the id is turned into a name only on
    // the failure path.
    int id = R.id.no_vehicle_fragment;
    FrameLayout noVehicleFragment = ViewBindings.findChildViewById(rootView, id);
    if (noVehicleFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a RelativeLayout, otherwise
    // ClassCastException is thrown.
    return new VehicleActivityNoVehicleBinding((RelativeLayout) rootView, noVehicleFragment);
  }
}
