/*
 * Binds the car info card layout. inflate builds the tree from its layout resource and passes its
 * root to bind. bind finds the car model image and three text views by id and wraps them with the
 * RelativeLayout root. The fields are public, final and non-null, so callers read them directly to
 * fill the card and use getRoot to place it.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutCarInfoCardBinding implements ViewBinding {
  /**
   * The view given to bind, returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarModel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarVin;

  @NonNull
  public final TextView tvIsConnected;

  private VehicleLayoutCarInfoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarModel, @NonNull TextView tvCarName, @NonNull TextView tvCarVin,
      @NonNull TextView tvIsConnected) {
    this.rootView = rootView;
    this.ivCarModel = ivCarModel;
    this.tvCarName = tvCarName;
    this.tvCarVin = tvCarVin;
    this.tvIsConnected = tvIsConnected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutCarInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutCarInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; the explicit addView attaches, so a null parent
    // with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.vehicle_layout_car_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutCarInfoCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The four ids are tried in this order. If iv_car_model and tv_car_name are present but
      // tv_car_vin is missing, id holds R.id.tv_car_vin and tv_is_connected is never searched.
      id = R.id.iv_car_model;
      ImageView ivCarModel = ViewBindings.findChildViewById(rootView, id);
      if (ivCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_vin;
      TextView tvCarVin = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVin == null) {
        break missingId;
      }

      id = R.id.tv_is_connected;
      TextView tvIsConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvIsConnected == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; casting to RelativeLayout fails with
      // ClassCastException if the layout's top element is another type.
      return new VehicleLayoutCarInfoCardBinding((RelativeLayout) rootView, ivCarModel, tvCarName,
          tvCarVin, tvIsConnected);
    }
    // Turns the recorded id into its resource name, so the NullPointerException message says which
    // child could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
