/*
 * Binds the views of R.layout.vehicle_activity_air_condition to typed final fields, so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind, or a caller can pass an already inflated root straight to bind. bind looks up
 * every required id in a fixed order and wraps the four seat boxes and the title bar in their own
 * nested bindings. Only then does it call the private constructor, so an instance exists only when
 * every field is non-null. A missing view ends binding with a NullPointerException that names that
 * view's resource.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

import org.libpag.PAGImageView;

public final class VehicleActivityAirConditionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to RelativeLayout before it
   * is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included view with id in_seat1_box, whose own children were resolved
   * by VehicleLayoutAcBoxBinding.bind when this object was built. The fields for seats 2 to 4
   * follow the same pattern with ids in_seat2_box to in_seat4_box.
   */
  @NonNull
  public final VehicleLayoutAcBoxBinding inSeat1Box;

  @NonNull
  public final VehicleLayoutAcBoxBinding inSeat2Box;

  @NonNull
  public final VehicleLayoutAcBoxBinding inSeat3Box;

  @NonNull
  public final VehicleLayoutAcBoxBinding inSeat4Box;

  /**
   * Nested binding for the included in_title_bar view, built the same way as the seat boxes. Its
   * children are reached through this object rather than through fields declared here.
   */
  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivAcBackground;

  @NonNull
  public final ImageView ivBtnCold;

  @NonNull
  public final ImageView ivBtnDefrost;

  @NonNull
  public final ImageView ivBtnEngine;

  @NonNull
  public final ImageView ivBtnHeat;

  @NonNull
  public final ImageView ivEffectSeat1;

  @NonNull
  public final ImageView ivEffectSeat2;

  @NonNull
  public final ImageView ivEffectSeat3;

  @NonNull
  public final ImageView ivEffectSeat4;

  @NonNull
  public final ImageView ivFakeBg;

  @NonNull
  public final ImageView ivTpMinus;

  @NonNull
  public final ImageView ivTpPlus;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout llTemperature;

  /**
   * PAGImageView comes from the libpag library. It is found by id like the plain views, from
   * pag_wind_left here and pag_wind_right for the next field.
   */
  @NonNull
  public final PAGImageView pagWindLeft;

  @NonNull
  public final PAGImageView pagWindRight;

  @NonNull
  public final RelativeLayout rlControlAc;

  @NonNull
  public final RelativeLayout rlControlSeat;

  @NonNull
  public final RelativeLayout rlLayer1Effects;

  @NonNull
  public final RelativeLayout rlLayer3OperationsLeft;

  @NonNull
  public final RelativeLayout rlLayer3OperationsRight;

  @NonNull
  public final RelativeLayout rlLayerPagWind;

  /**
   * Seek bar found under sb_tp_progress. This class only stores the reference and sets no listener
   * or range on it.
   */
  @NonNull
  public final AppCompatSeekBar sbTpProgress;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final View vCenter;

  /**
   * Private so that every instance comes through bind, which has checked each argument for null
   * first. The constructor itself only stores the references and checks nothing.
   */
  private VehicleActivityAirConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull VehicleLayoutAcBoxBinding inSeat1Box, @NonNull VehicleLayoutAcBoxBinding inSeat2Box,
      @NonNull VehicleLayoutAcBoxBinding inSeat3Box, @NonNull VehicleLayoutAcBoxBinding inSeat4Box,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivAcBackground,
      @NonNull ImageView ivBtnCold, @NonNull ImageView ivBtnDefrost, @NonNull ImageView ivBtnEngine,
      @NonNull ImageView ivBtnHeat, @NonNull ImageView ivEffectSeat1,
      @NonNull ImageView ivEffectSeat2, @NonNull ImageView ivEffectSeat3,
      @NonNull ImageView ivEffectSeat4, @NonNull ImageView ivFakeBg, @NonNull ImageView ivTpMinus,
      @NonNull ImageView ivTpPlus, @NonNull LinearLayout llButtons,
      @NonNull RelativeLayout llTemperature, @NonNull PAGImageView pagWindLeft,
      @NonNull PAGImageView pagWindRight, @NonNull RelativeLayout rlControlAc,
      @NonNull RelativeLayout rlControlSeat, @NonNull RelativeLayout rlLayer1Effects,
      @NonNull RelativeLayout rlLayer3OperationsLeft,
      @NonNull RelativeLayout rlLayer3OperationsRight, @NonNull RelativeLayout rlLayerPagWind,
      @NonNull AppCompatSeekBar sbTpProgress, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit, @NonNull View vCenter) {
    this.rootView = rootView;
    this.inSeat1Box = inSeat1Box;
    this.inSeat2Box = inSeat2Box;
    this.inSeat3Box = inSeat3Box;
    this.inSeat4Box = inSeat4Box;
    this.inTitleBar = inTitleBar;
    this.ivAcBackground = ivAcBackground;
    this.ivBtnCold = ivBtnCold;
    this.ivBtnDefrost = ivBtnDefrost;
    this.ivBtnEngine = ivBtnEngine;
    this.ivBtnHeat = ivBtnHeat;
    this.ivEffectSeat1 = ivEffectSeat1;
    this.ivEffectSeat2 = ivEffectSeat2;
    this.ivEffectSeat3 = ivEffectSeat3;
    this.ivEffectSeat4 = ivEffectSeat4;
    this.ivFakeBg = ivFakeBg;
    this.ivTpMinus = ivTpMinus;
    this.ivTpPlus = ivTpPlus;
    this.llButtons = llButtons;
    this.llTemperature = llTemperature;
    this.pagWindLeft = pagWindLeft;
    this.pagWindRight = pagWindRight;
    this.rlControlAc = rlControlAc;
    this.rlControlSeat = rlControlSeat;
    this.rlLayer1Effects = rlLayer1Effects;
    this.rlLayer3OperationsLeft = rlLayer3OperationsLeft;
    this.rlLayer3OperationsRight = rlLayer3OperationsRight;
    this.rlLayerPagWind = rlLayerPagWind;
    this.sbTpProgress = sbTpProgress;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction. Every other plain view field refers to a view
    // inside this same tree.
    return rootView;
  }

  @NonNull
  public static VehicleActivityAirConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityAirConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false stops
    // it from attaching. With false the returned view is the layout's own root and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.vehicle_activity_air_condition, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each id with ViewBindings.findChildViewById, which searches the views below rootView
   * and returns null when none carries the id. rootView must be a RelativeLayout, otherwise the
   * cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static VehicleActivityAirConditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    // The block always ends in the return below, so control only reaches the code after it through
    // a break, that is, when a lookup failed.
    missingId: {
      // Each step stores the id before the lookup, so at any break id names the view that was not
      // found. For example, if in_seat1_box exists but in_seat2_box does not, id holds
      // R.id.in_seat2_box when the break runs, and that name goes into the exception.
      id = R.id.in_seat1_box;
      View inSeat1Box = ViewBindings.findChildViewById(rootView, id);
      if (inSeat1Box == null) {
        break missingId;
      }
      // The included view is found as a plain View and handed to the nested binding's bind. That
      // call checks its own children and can throw its own NullPointerException before any of the
      // later ids here are looked up.
      VehicleLayoutAcBoxBinding binding_inSeat1Box = VehicleLayoutAcBoxBinding.bind(inSeat1Box);

      id = R.id.in_seat2_box;
      View inSeat2Box = ViewBindings.findChildViewById(rootView, id);
      if (inSeat2Box == null) {
        break missingId;
      }
      VehicleLayoutAcBoxBinding binding_inSeat2Box = VehicleLayoutAcBoxBinding.bind(inSeat2Box);

      id = R.id.in_seat3_box;
      View inSeat3Box = ViewBindings.findChildViewById(rootView, id);
      if (inSeat3Box == null) {
        break missingId;
      }
      VehicleLayoutAcBoxBinding binding_inSeat3Box = VehicleLayoutAcBoxBinding.bind(inSeat3Box);

      id = R.id.in_seat4_box;
      View inSeat4Box = ViewBindings.findChildViewById(rootView, id);
      if (inSeat4Box == null) {
        break missingId;
      }
      VehicleLayoutAcBoxBinding binding_inSeat4Box = VehicleLayoutAcBoxBinding.bind(inSeat4Box);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      // findChildViewById is generic, so its result is cast to the variable's declared type at the
      // assignment. A view of another class under this id would throw ClassCastException here
      // rather than breaking out.
      id = R.id.iv_ac_background;
      ImageView ivAcBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAcBackground == null) {
        break missingId;
      }

      id = R.id.iv_btn_cold;
      ImageView ivBtnCold = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCold == null) {
        break missingId;
      }

      id = R.id.iv_btn_defrost;
      ImageView ivBtnDefrost = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDefrost == null) {
        break missingId;
      }

      id = R.id.iv_btn_engine;
      ImageView ivBtnEngine = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEngine == null) {
        break missingId;
      }

      id = R.id.iv_btn_heat;
      ImageView ivBtnHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnHeat == null) {
        break missingId;
      }

      id = R.id.iv_effect_seat1;
      ImageView ivEffectSeat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectSeat1 == null) {
        break missingId;
      }

      id = R.id.iv_effect_seat2;
      ImageView ivEffectSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectSeat2 == null) {
        break missingId;
      }

      id = R.id.iv_effect_seat3;
      ImageView ivEffectSeat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectSeat3 == null) {
        break missingId;
      }

      id = R.id.iv_effect_seat4;
      ImageView ivEffectSeat4 = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectSeat4 == null) {
        break missingId;
      }

      id = R.id.iv_fake_bg;
      ImageView ivFakeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeBg == null) {
        break missingId;
      }

      id = R.id.iv_tp_minus;
      ImageView ivTpMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivTpMinus == null) {
        break missingId;
      }

      id = R.id.iv_tp_plus;
      ImageView ivTpPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTpPlus == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      RelativeLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.pag_wind_left;
      PAGImageView pagWindLeft = ViewBindings.findChildViewById(rootView, id);
      if (pagWindLeft == null) {
        break missingId;
      }

      id = R.id.pag_wind_right;
      PAGImageView pagWindRight = ViewBindings.findChildViewById(rootView, id);
      if (pagWindRight == null) {
        break missingId;
      }

      id = R.id.rl_control_ac;
      RelativeLayout rlControlAc = ViewBindings.findChildViewById(rootView, id);
      if (rlControlAc == null) {
        break missingId;
      }

      id = R.id.rl_control_seat;
      RelativeLayout rlControlSeat = ViewBindings.findChildViewById(rootView, id);
      if (rlControlSeat == null) {
        break missingId;
      }

      id = R.id.rl_layer1_effects;
      RelativeLayout rlLayer1Effects = ViewBindings.findChildViewById(rootView, id);
      if (rlLayer1Effects == null) {
        break missingId;
      }

      id = R.id.rl_layer3_operations_left;
      RelativeLayout rlLayer3OperationsLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLayer3OperationsLeft == null) {
        break missingId;
      }

      id = R.id.rl_layer3_operations_right;
      RelativeLayout rlLayer3OperationsRight = ViewBindings.findChildViewById(rootView, id);
      if (rlLayer3OperationsRight == null) {
        break missingId;
      }

      id = R.id.rl_layer_pag_wind;
      RelativeLayout rlLayerPagWind = ViewBindings.findChildViewById(rootView, id);
      if (rlLayerPagWind == null) {
        break missingId;
      }

      id = R.id.sb_tp_progress;
      AppCompatSeekBar sbTpProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbTpProgress == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // Reached only when all 32 lookups above succeeded. Argument order must match the
      // constructor's parameter list, since many parameters share a type and a swap would still
      // compile.
      return new VehicleActivityAirConditionBinding((RelativeLayout) rootView, binding_inSeat1Box,
          binding_inSeat2Box, binding_inSeat3Box, binding_inSeat4Box, binding_inTitleBar,
          ivAcBackground, ivBtnCold, ivBtnDefrost, ivBtnEngine, ivBtnHeat, ivEffectSeat1,
          ivEffectSeat2, ivEffectSeat3, ivEffectSeat4, ivFakeBg, ivTpMinus, ivTpPlus, llButtons,
          llTemperature, pagWindLeft, pagWindRight, rlControlAc, rlControlSeat, rlLayer1Effects,
          rlLayer3OperationsLeft, rlLayer3OperationsRight, rlLayerPagWind, sbTpProgress,
          tvTemperature, tvTemperatureUnit, vCenter);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the missing layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view reaches callers only as this exception, and only the
    // first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
