package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * Binds one page of the condition pager: door, window, cover, sunroof and tailgate states, and the tyre pressures.
 */
public final class VehicleLayoutCarModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFrontCoverWarning;

  @NonNull
  public final ImageView ivLeftFront;

  @NonNull
  public final ImageView ivLeftRear;

  @NonNull
  public final ImageView ivRightFront;

  @NonNull
  public final ImageView ivRightRear;

  @NonNull
  public final ImageView ivSkylightWarning;

  @NonNull
  public final ImageView ivTailgate;

  @NonNull
  public final ImageView ivTirePressureLeftFront;

  @NonNull
  public final ImageView ivTirePressureLeftRear;

  @NonNull
  public final ImageView ivTirePressureRightFront;

  @NonNull
  public final ImageView ivTirePressureRightRear;

  @NonNull
  public final LinearLayout llFrontCoverStatus;

  @NonNull
  public final LinearLayout llLeftFrontStatus;

  @NonNull
  public final LinearLayout llLeftRearStatus;

  @NonNull
  public final LinearLayout llRightFrontStatus;

  @NonNull
  public final LinearLayout llRightRearStatus;

  @NonNull
  public final LinearLayout llSkylightStatus;

  @NonNull
  public final LinearLayout llTailgateStatus;

  @NonNull
  public final LinearLayout llTirePressureLeftFront;

  @NonNull
  public final LinearLayout llTirePressureLeftRear;

  @NonNull
  public final LinearLayout llTirePressureRightFront;

  @NonNull
  public final LinearLayout llTirePressureRightRear;

  @NonNull
  public final RelativeLayout rlTirePressure;

  @NonNull
  public final TextView tvFrontCoverName;

  @NonNull
  public final TextView tvFrontCoverValue;

  @NonNull
  public final TextView tvLeftFrontDoorName;

  @NonNull
  public final TextView tvLeftFrontDoorValue;

  @NonNull
  public final TextView tvLeftFrontWindowName;

  @NonNull
  public final TextView tvLeftFrontWindowValue;

  @NonNull
  public final TextView tvLeftRearDoorName;

  @NonNull
  public final TextView tvLeftRearDoorValue;

  @NonNull
  public final TextView tvLeftRearWindowName;

  @NonNull
  public final TextView tvLeftRearWindowValue;

  @NonNull
  public final TextView tvRightFrontDoorName;

  @NonNull
  public final TextView tvRightFrontDoorValue;

  @NonNull
  public final TextView tvRightFrontWindowName;

  @NonNull
  public final TextView tvRightFrontWindowValue;

  @NonNull
  public final TextView tvRightRearDoorName;

  @NonNull
  public final TextView tvRightRearDoorValue;

  @NonNull
  public final TextView tvRightRearWindowName;

  @NonNull
  public final TextView tvRightRearWindowValue;

  @NonNull
  public final TextView tvSkylightName;

  @NonNull
  public final TextView tvSkylightValue;

  @NonNull
  public final TextView tvTailgateName;

  @NonNull
  public final TextView tvTailgateValue;

  @NonNull
  public final TextView tvTirePressureHint;

  @NonNull
  public final TextView tvTirePressureLeftFrontName;

  @NonNull
  public final TextView tvTirePressureLeftFrontValue;

  @NonNull
  public final TextView tvTirePressureLeftRearName;

  @NonNull
  public final TextView tvTirePressureLeftRearValue;

  @NonNull
  public final TextView tvTirePressureRightFrontName;

  @NonNull
  public final TextView tvTirePressureRightFrontValue;

  @NonNull
  public final TextView tvTirePressureRightRearName;

  @NonNull
  public final TextView tvTirePressureRightRearValue;

  private VehicleLayoutCarModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFrontCoverWarning, @NonNull ImageView ivLeftFront, @NonNull ImageView ivLeftRear, @NonNull ImageView ivRightFront, @NonNull ImageView ivRightRear, @NonNull ImageView ivSkylightWarning, @NonNull ImageView ivTailgate, @NonNull ImageView ivTirePressureLeftFront, @NonNull ImageView ivTirePressureLeftRear, @NonNull ImageView ivTirePressureRightFront, @NonNull ImageView ivTirePressureRightRear, @NonNull LinearLayout llFrontCoverStatus, @NonNull LinearLayout llLeftFrontStatus, @NonNull LinearLayout llLeftRearStatus, @NonNull LinearLayout llRightFrontStatus, @NonNull LinearLayout llRightRearStatus, @NonNull LinearLayout llSkylightStatus, @NonNull LinearLayout llTailgateStatus, @NonNull LinearLayout llTirePressureLeftFront, @NonNull LinearLayout llTirePressureLeftRear, @NonNull LinearLayout llTirePressureRightFront, @NonNull LinearLayout llTirePressureRightRear, @NonNull RelativeLayout rlTirePressure, @NonNull TextView tvFrontCoverName, @NonNull TextView tvFrontCoverValue, @NonNull TextView tvLeftFrontDoorName, @NonNull TextView tvLeftFrontDoorValue, @NonNull TextView tvLeftFrontWindowName, @NonNull TextView tvLeftFrontWindowValue, @NonNull TextView tvLeftRearDoorName, @NonNull TextView tvLeftRearDoorValue, @NonNull TextView tvLeftRearWindowName, @NonNull TextView tvLeftRearWindowValue, @NonNull TextView tvRightFrontDoorName, @NonNull TextView tvRightFrontDoorValue, @NonNull TextView tvRightFrontWindowName, @NonNull TextView tvRightFrontWindowValue, @NonNull TextView tvRightRearDoorName, @NonNull TextView tvRightRearDoorValue, @NonNull TextView tvRightRearWindowName, @NonNull TextView tvRightRearWindowValue, @NonNull TextView tvSkylightName, @NonNull TextView tvSkylightValue, @NonNull TextView tvTailgateName, @NonNull TextView tvTailgateValue, @NonNull TextView tvTirePressureHint, @NonNull TextView tvTirePressureLeftFrontName, @NonNull TextView tvTirePressureLeftFrontValue, @NonNull TextView tvTirePressureLeftRearName, @NonNull TextView tvTirePressureLeftRearValue, @NonNull TextView tvTirePressureRightFrontName, @NonNull TextView tvTirePressureRightFrontValue, @NonNull TextView tvTirePressureRightRearName, @NonNull TextView tvTirePressureRightRearValue) {
    this.rootView = rootView;
    this.ivFrontCoverWarning = ivFrontCoverWarning;
    this.ivLeftFront = ivLeftFront;
    this.ivLeftRear = ivLeftRear;
    this.ivRightFront = ivRightFront;
    this.ivRightRear = ivRightRear;
    this.ivSkylightWarning = ivSkylightWarning;
    this.ivTailgate = ivTailgate;
    this.ivTirePressureLeftFront = ivTirePressureLeftFront;
    this.ivTirePressureLeftRear = ivTirePressureLeftRear;
    this.ivTirePressureRightFront = ivTirePressureRightFront;
    this.ivTirePressureRightRear = ivTirePressureRightRear;
    this.llFrontCoverStatus = llFrontCoverStatus;
    this.llLeftFrontStatus = llLeftFrontStatus;
    this.llLeftRearStatus = llLeftRearStatus;
    this.llRightFrontStatus = llRightFrontStatus;
    this.llRightRearStatus = llRightRearStatus;
    this.llSkylightStatus = llSkylightStatus;
    this.llTailgateStatus = llTailgateStatus;
    this.llTirePressureLeftFront = llTirePressureLeftFront;
    this.llTirePressureLeftRear = llTirePressureLeftRear;
    this.llTirePressureRightFront = llTirePressureRightFront;
    this.llTirePressureRightRear = llTirePressureRightRear;
    this.rlTirePressure = rlTirePressure;
    this.tvFrontCoverName = tvFrontCoverName;
    this.tvFrontCoverValue = tvFrontCoverValue;
    this.tvLeftFrontDoorName = tvLeftFrontDoorName;
    this.tvLeftFrontDoorValue = tvLeftFrontDoorValue;
    this.tvLeftFrontWindowName = tvLeftFrontWindowName;
    this.tvLeftFrontWindowValue = tvLeftFrontWindowValue;
    this.tvLeftRearDoorName = tvLeftRearDoorName;
    this.tvLeftRearDoorValue = tvLeftRearDoorValue;
    this.tvLeftRearWindowName = tvLeftRearWindowName;
    this.tvLeftRearWindowValue = tvLeftRearWindowValue;
    this.tvRightFrontDoorName = tvRightFrontDoorName;
    this.tvRightFrontDoorValue = tvRightFrontDoorValue;
    this.tvRightFrontWindowName = tvRightFrontWindowName;
    this.tvRightFrontWindowValue = tvRightFrontWindowValue;
    this.tvRightRearDoorName = tvRightRearDoorName;
    this.tvRightRearDoorValue = tvRightRearDoorValue;
    this.tvRightRearWindowName = tvRightRearWindowName;
    this.tvRightRearWindowValue = tvRightRearWindowValue;
    this.tvSkylightName = tvSkylightName;
    this.tvSkylightValue = tvSkylightValue;
    this.tvTailgateName = tvTailgateName;
    this.tvTailgateValue = tvTailgateValue;
    this.tvTirePressureHint = tvTirePressureHint;
    this.tvTirePressureLeftFrontName = tvTirePressureLeftFrontName;
    this.tvTirePressureLeftFrontValue = tvTirePressureLeftFrontValue;
    this.tvTirePressureLeftRearName = tvTirePressureLeftRearName;
    this.tvTirePressureLeftRearValue = tvTirePressureLeftRearValue;
    this.tvTirePressureRightFrontName = tvTirePressureRightFrontName;
    this.tvTirePressureRightFrontValue = tvTirePressureRightFrontValue;
    this.tvTirePressureRightRearName = tvTirePressureRightRearName;
    this.tvTirePressureRightRearValue = tvTirePressureRightRearValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_layout_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutCarModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_front_cover_warning;
      ImageView ivFrontCoverWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCoverWarning == null) {
        break missingId;
      }

      id = R.id.iv_left_front;
      ImageView ivLeftFront = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFront == null) {
        break missingId;
      }

      id = R.id.iv_left_rear;
      ImageView ivLeftRear = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRear == null) {
        break missingId;
      }

      id = R.id.iv_right_front;
      ImageView ivRightFront = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFront == null) {
        break missingId;
      }

      id = R.id.iv_right_rear;
      ImageView ivRightRear = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRear == null) {
        break missingId;
      }

      id = R.id.iv_skylight_warning;
      ImageView ivSkylightWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivSkylightWarning == null) {
        break missingId;
      }

      id = R.id.iv_tailgate;
      ImageView ivTailgate = ViewBindings.findChildViewById(rootView, id);
      if (ivTailgate == null) {
        break missingId;
      }

      id = R.id.iv_tire_pressure_left_front;
      ImageView ivTirePressureLeftFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTirePressureLeftFront == null) {
        break missingId;
      }

      id = R.id.iv_tire_pressure_left_rear;
      ImageView ivTirePressureLeftRear = ViewBindings.findChildViewById(rootView, id);
      if (ivTirePressureLeftRear == null) {
        break missingId;
      }

      id = R.id.iv_tire_pressure_right_front;
      ImageView ivTirePressureRightFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTirePressureRightFront == null) {
        break missingId;
      }

      id = R.id.iv_tire_pressure_right_rear;
      ImageView ivTirePressureRightRear = ViewBindings.findChildViewById(rootView, id);
      if (ivTirePressureRightRear == null) {
        break missingId;
      }

      id = R.id.ll_front_cover_status;
      LinearLayout llFrontCoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFrontCoverStatus == null) {
        break missingId;
      }

      id = R.id.ll_left_front_status;
      LinearLayout llLeftFrontStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLeftFrontStatus == null) {
        break missingId;
      }

      id = R.id.ll_left_rear_status;
      LinearLayout llLeftRearStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLeftRearStatus == null) {
        break missingId;
      }

      id = R.id.ll_right_front_status;
      LinearLayout llRightFrontStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRightFrontStatus == null) {
        break missingId;
      }

      id = R.id.ll_right_rear_status;
      LinearLayout llRightRearStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRightRearStatus == null) {
        break missingId;
      }

      id = R.id.ll_skylight_status;
      LinearLayout llSkylightStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSkylightStatus == null) {
        break missingId;
      }

      id = R.id.ll_tailgate_status;
      LinearLayout llTailgateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTailgateStatus == null) {
        break missingId;
      }

      id = R.id.ll_tire_pressure_left_front;
      LinearLayout llTirePressureLeftFront = ViewBindings.findChildViewById(rootView, id);
      if (llTirePressureLeftFront == null) {
        break missingId;
      }

      id = R.id.ll_tire_pressure_left_rear;
      LinearLayout llTirePressureLeftRear = ViewBindings.findChildViewById(rootView, id);
      if (llTirePressureLeftRear == null) {
        break missingId;
      }

      id = R.id.ll_tire_pressure_right_front;
      LinearLayout llTirePressureRightFront = ViewBindings.findChildViewById(rootView, id);
      if (llTirePressureRightFront == null) {
        break missingId;
      }

      id = R.id.ll_tire_pressure_right_rear;
      LinearLayout llTirePressureRightRear = ViewBindings.findChildViewById(rootView, id);
      if (llTirePressureRightRear == null) {
        break missingId;
      }

      id = R.id.rl_tire_pressure;
      RelativeLayout rlTirePressure = ViewBindings.findChildViewById(rootView, id);
      if (rlTirePressure == null) {
        break missingId;
      }

      id = R.id.tv_front_cover_name;
      TextView tvFrontCoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCoverName == null) {
        break missingId;
      }

      id = R.id.tv_front_cover_value;
      TextView tvFrontCoverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCoverValue == null) {
        break missingId;
      }

      id = R.id.tv_left_front_door_name;
      TextView tvLeftFrontDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFrontDoorName == null) {
        break missingId;
      }

      id = R.id.tv_left_front_door_value;
      TextView tvLeftFrontDoorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFrontDoorValue == null) {
        break missingId;
      }

      id = R.id.tv_left_front_window_name;
      TextView tvLeftFrontWindowName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFrontWindowName == null) {
        break missingId;
      }

      id = R.id.tv_left_front_window_value;
      TextView tvLeftFrontWindowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFrontWindowValue == null) {
        break missingId;
      }

      id = R.id.tv_left_rear_door_name;
      TextView tvLeftRearDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRearDoorName == null) {
        break missingId;
      }

      id = R.id.tv_left_rear_door_value;
      TextView tvLeftRearDoorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRearDoorValue == null) {
        break missingId;
      }

      id = R.id.tv_left_rear_window_name;
      TextView tvLeftRearWindowName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRearWindowName == null) {
        break missingId;
      }

      id = R.id.tv_left_rear_window_value;
      TextView tvLeftRearWindowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRearWindowValue == null) {
        break missingId;
      }

      id = R.id.tv_right_front_door_name;
      TextView tvRightFrontDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFrontDoorName == null) {
        break missingId;
      }

      id = R.id.tv_right_front_door_value;
      TextView tvRightFrontDoorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFrontDoorValue == null) {
        break missingId;
      }

      id = R.id.tv_right_front_window_name;
      TextView tvRightFrontWindowName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFrontWindowName == null) {
        break missingId;
      }

      id = R.id.tv_right_front_window_value;
      TextView tvRightFrontWindowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFrontWindowValue == null) {
        break missingId;
      }

      id = R.id.tv_right_rear_door_name;
      TextView tvRightRearDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRearDoorName == null) {
        break missingId;
      }

      id = R.id.tv_right_rear_door_value;
      TextView tvRightRearDoorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRearDoorValue == null) {
        break missingId;
      }

      id = R.id.tv_right_rear_window_name;
      TextView tvRightRearWindowName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRearWindowName == null) {
        break missingId;
      }

      id = R.id.tv_right_rear_window_value;
      TextView tvRightRearWindowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRearWindowValue == null) {
        break missingId;
      }

      id = R.id.tv_skylight_name;
      TextView tvSkylightName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkylightName == null) {
        break missingId;
      }

      id = R.id.tv_skylight_value;
      TextView tvSkylightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSkylightValue == null) {
        break missingId;
      }

      id = R.id.tv_tailgate_name;
      TextView tvTailgateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTailgateName == null) {
        break missingId;
      }

      id = R.id.tv_tailgate_value;
      TextView tvTailgateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTailgateValue == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_hint;
      TextView tvTirePressureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureHint == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_left_front_name;
      TextView tvTirePressureLeftFrontName = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureLeftFrontName == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_left_front_value;
      TextView tvTirePressureLeftFrontValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureLeftFrontValue == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_left_rear_name;
      TextView tvTirePressureLeftRearName = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureLeftRearName == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_left_rear_value;
      TextView tvTirePressureLeftRearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureLeftRearValue == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_right_front_name;
      TextView tvTirePressureRightFrontName = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureRightFrontName == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_right_front_value;
      TextView tvTirePressureRightFrontValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureRightFrontValue == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_right_rear_name;
      TextView tvTirePressureRightRearName = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureRightRearName == null) {
        break missingId;
      }

      id = R.id.tv_tire_pressure_right_rear_value;
      TextView tvTirePressureRightRearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTirePressureRightRearValue == null) {
        break missingId;
      }

      return new VehicleLayoutCarModelBinding((LinearLayout) rootView, ivFrontCoverWarning, ivLeftFront, ivLeftRear, ivRightFront, ivRightRear, ivSkylightWarning, ivTailgate, ivTirePressureLeftFront, ivTirePressureLeftRear, ivTirePressureRightFront, ivTirePressureRightRear, llFrontCoverStatus, llLeftFrontStatus, llLeftRearStatus, llRightFrontStatus, llRightRearStatus, llSkylightStatus, llTailgateStatus, llTirePressureLeftFront, llTirePressureLeftRear, llTirePressureRightFront, llTirePressureRightRear, rlTirePressure, tvFrontCoverName, tvFrontCoverValue, tvLeftFrontDoorName, tvLeftFrontDoorValue, tvLeftFrontWindowName, tvLeftFrontWindowValue, tvLeftRearDoorName, tvLeftRearDoorValue, tvLeftRearWindowName, tvLeftRearWindowValue, tvRightFrontDoorName, tvRightFrontDoorValue, tvRightFrontWindowName, tvRightFrontWindowValue, tvRightRearDoorName, tvRightRearDoorValue, tvRightRearWindowName, tvRightRearWindowValue, tvSkylightName, tvSkylightValue, tvTailgateName, tvTailgateValue, tvTirePressureHint, tvTirePressureLeftFrontName, tvTirePressureLeftFrontValue, tvTirePressureLeftRearName, tvTirePressureLeftRearValue, tvTirePressureRightFrontName, tvTirePressureRightFrontValue, tvTirePressureRightRearName, tvTirePressureRightRearValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
