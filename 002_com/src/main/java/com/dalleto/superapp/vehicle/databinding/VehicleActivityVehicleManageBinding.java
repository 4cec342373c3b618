package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * Binds the vehicle-manage page: title bar, the list of vehicles and the add button.
 */
public final class VehicleActivityVehicleManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddVehicle;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivBgEmpty;

  @NonNull
  public final RecyclerView rvVehicles;

  private VehicleActivityVehicleManageBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddVehicle, @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivBgEmpty, @NonNull RecyclerView rvVehicles) {
    this.rootView = rootView;
    this.btnAddVehicle = btnAddVehicle;
    this.inTitleBar = inTitleBar;
    this.ivBgEmpty = ivBgEmpty;
    this.rvVehicles = rvVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_activity_vehicle_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityVehicleManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_vehicle;
      Button btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicle == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_bg_empty;
      ImageView ivBgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBgEmpty == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      return new VehicleActivityVehicleManageBinding((LinearLayout) rootView, btnAddVehicle, binding_inTitleBar, ivBgEmpty, rvVehicles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
