/*
 * Binds the vehicle_layout_ac_box layout, a LinearLayout root with two ImageViews,
 * ivOperateVentilate and ivOperateWarm. Either inflate overload inflates the layout and passes the
 * root to bind, which finds both views by ID and returns a binding only if both exist.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutAcBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperateVentilate;

  @NonNull
  public final ImageView ivOperateWarm;

  private VehicleLayoutAcBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperateVentilate, @NonNull ImageView ivOperateWarm) {
    this.rootView = rootView;
    this.ivOperateVentilate = ivOperateVentilate;
    this.ivOperateWarm = ivOperateWarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutAcBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutAcBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching rather than the inflater, and only when attachToParent is true.
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.vehicle_layout_ac_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutAcBoxBinding bind(@NonNull View rootView) {
    int id;
    // If iv_operate_ventilate is found but iv_operate_warm is not, id is left at
    // R.id.iv_operate_warm and the exception names that view.
    missingId: {
      id = R.id.iv_operate_ventilate;
      ImageView ivOperateVentilate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperateVentilate == null) {
        break missingId;
      }

      id = R.id.iv_operate_warm;
      ImageView ivOperateWarm = ViewBindings.findChildViewById(rootView, id);
      if (ivOperateWarm == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new VehicleLayoutAcBoxBinding((LinearLayout) rootView, ivOperateVentilate,
          ivOperateWarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
