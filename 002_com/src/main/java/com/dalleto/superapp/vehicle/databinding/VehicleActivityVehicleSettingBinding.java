package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * Binds the vehicle settings page: title bar, authorisation item and its line, the head-unit link item and log out.
 */
public final class VehicleActivityVehicleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final VehicleLayoutItemSettingBinding inAlraRen;

  @NonNull
  public final VehicleLayoutItemSettingBinding inAuthorizeManage;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final View vLine1;

  private VehicleActivityVehicleSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginOut, @NonNull VehicleLayoutItemSettingBinding inAlraRen, @NonNull VehicleLayoutItemSettingBinding inAuthorizeManage, @NonNull VehicleTitleBarBinding inTitleBar, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.inAlraRen = inAlraRen;
    this.inAuthorizeManage = inAuthorizeManage;
    this.inTitleBar = inTitleBar;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityVehicleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityVehicleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_activity_vehicle_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityVehicleSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_out;
      Button btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.in_easy_connect;
      View inAlraRen = ViewBindings.findChildViewById(rootView, id);
      if (inAlraRen == null) {
        break missingId;
      }
      VehicleLayoutItemSettingBinding binding_inAlraRen = VehicleLayoutItemSettingBinding.bind(inAlraRen);

      id = R.id.in_authorize_manage;
      View inAuthorizeManage = ViewBindings.findChildViewById(rootView, id);
      if (inAuthorizeManage == null) {
        break missingId;
      }
      VehicleLayoutItemSettingBinding binding_inAuthorizeManage = VehicleLayoutItemSettingBinding.bind(inAuthorizeManage);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new VehicleActivityVehicleSettingBinding((LinearLayout) rootView, btnLoginOut, binding_inAlraRen, binding_inAuthorizeManage, binding_inTitleBar, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
