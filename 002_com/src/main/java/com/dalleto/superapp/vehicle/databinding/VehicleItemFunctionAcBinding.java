/*
 * Holds typed references to twelve child views of the vehicle_item_function_ac layout plus its
 * RelativeLayout root, so callers can update them without repeated id lookups. Both inflate
 * overloads end in bind, which looks up each view by id and passes all of them to the private
 * constructor. bind can also be called on a tree inflated elsewhere. Every field is final and set
 * once, so a binding stays tied to the tree it was built from. A single missing id stops the build
 * with an exception naming that id.
 */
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

public final class VehicleItemFunctionAcBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAcMinus;

  @NonNull
  public final ImageView ivAcPlus;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivFunctionBg;

  @NonNull
  public final LinearLayout llAcTop;

  /**
   * Typed as RelativeLayout. bind assigns the lookup result to this type, so a different widget
   * class under ll_content fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final TextView tvAcStatus;

  @NonNull
  public final TextView tvAcTemperature;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvTemperatureSource;

  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private VehicleItemFunctionAcBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAcMinus, @NonNull ImageView ivAcPlus, @NonNull ImageView ivAction,
      @NonNull ImageView ivFunctionBg, @NonNull LinearLayout llAcTop,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llTemperature,
      @NonNull TextView tvAcStatus, @NonNull TextView tvAcTemperature,
      @NonNull TextView tvFunctionName, @NonNull TextView tvTemperatureSource,
      @NonNull TextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.ivAcMinus = ivAcMinus;
    this.ivAcPlus = ivAcPlus;
    this.ivAction = ivAction;
    this.ivFunctionBg = ivFunctionBg;
    this.llAcTop = llAcTop;
    this.llContent = llContent;
    this.llTemperature = llTemperature;
    this.tvAcStatus = tvAcStatus;
    this.tvAcTemperature = tvAcTemperature;
    this.tvFunctionName = tvFunctionName;
    this.tvTemperatureSource = tvTemperatureSource;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to the concrete root class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFunctionAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFunctionAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is always
    // false here and done with addView instead, so root is the layout's own root view, which bind
    // needs.
    View root = inflater.inflate(R.layout.vehicle_item_function_ac, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFunctionAcBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Labeled block: each failed lookup breaks to the code after it with id still holding the
    // failing value. Reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.iv_ac_minus;
      ImageView ivAcMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivAcMinus == null) {
        break missingId;
      }

      id = R.id.iv_ac_plus;
      ImageView ivAcPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAcPlus == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_function_bg;
      ImageView ivFunctionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionBg == null) {
        break missingId;
      }

      id = R.id.ll_ac_top;
      LinearLayout llAcTop = ViewBindings.findChildViewById(rootView, id);
      if (llAcTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.tv_ac_status;
      TextView tvAcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAcStatus == null) {
        break missingId;
      }

      id = R.id.tv_ac_temperature;
      TextView tvAcTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvAcTemperature == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_temperature_source;
      TextView tvTemperatureSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureSource == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout. Any other root type fails
      // here with a ClassCastException even when every child was found.
      return new VehicleItemFunctionAcBinding((RelativeLayout) rootView, ivAcMinus, ivAcPlus,
          ivAction, ivFunctionBg, llAcTop, llContent, llTemperature, tvAcStatus, tvAcTemperature,
          tvFunctionName, tvTemperatureSource, tvTemperatureUnit);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so a missing
    // iv_ac_plus is reported by a name ending in id/iv_ac_plus rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
