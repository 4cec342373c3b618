/*
 * Holds direct references to the required views of the vehicle_fragment_vehicle_main layout so
 * callers can reach them without repeated lookups. inflate builds the view tree, optionally adds
 * it to a parent, and hands the root to bind. bind searches the tree for each required id in a
 * fixed order. Only when every id is found does it call the private constructor, which stores the
 * views in public final fields. The first absent id ends the search with a NullPointerException
 * naming that resource. The in_status_warning child is wrapped in its own
 * VehicleItemStatusWarningBinding rather than kept as a bare view.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

/**
 * Every field is final and set once, and instances come only from bind after each view has been
 * null-checked, so a caller never reads a null field from an instance.
 */
public final class VehicleFragmentVehicleMainBinding implements ViewBinding {
  /**
   * The root of the inflated tree, the same object bind received and cast to FrameLayout. Callers
   * read it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four container fields are plain FragmentContainerView references. This class only finds
   * them and does not add or manage any fragment inside them.
   */
  @NonNull
  public final FragmentContainerView fcvBookTrip;

  @NonNull
  public final FragmentContainerView fcvMyService;

  @NonNull
  public final FragmentContainerView fcvQuickFunction;

  @NonNull
  public final FragmentContainerView fcvVehicleLocation;

  /**
   * This field holds a nested binding built from the in_status_warning child, not a view. Its
   * children are reached through this object's own fields, and its top view through its getRoot().
   */
  @NonNull
  public final VehicleItemStatusWarningBinding inStatusWarning;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivCarModelCharge;

  @NonNull
  public final ImageView ivCarModelNormal;

  @NonNull
  public final ImageView ivChargeStatus;

  @NonNull
  public final ImageView ivRemainElectricity;

  @NonNull
  public final ImageView ivRemainFuel;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivVehicleSetting;

  @NonNull
  public final LinearLayout llAllServiceAndFunction;

  @NonNull
  public final LinearLayout llChargeStatus;

  @NonNull
  public final LinearLayout llRemainElectricity;

  @NonNull
  public final LinearLayout llRemainFuel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * These four PAGImageView references are only located here. Nothing in this class loads or plays
   * content in them.
   */
  @NonNull
  public final PAGImageView pagBattery;

  @NonNull
  public final PAGImageView pagVcFlashHonk;

  @NonNull
  public final PAGImageView pagVcTailgate;

  @NonNull
  public final PAGImageView pagVcWindow;

  @NonNull
  public final ProgressBar pbRemainElectricity;

  @NonNull
  public final ProgressBar pbRemainFuel;

  /**
   * This field is typed LinearLayout, while rlCarModel and rlChargeStatus are RelativeLayout.
   * Callers get only LinearLayout methods on it without a further cast.
   */
  @NonNull
  public final LinearLayout rlCarLocation;

  @NonNull
  public final RelativeLayout rlCarModel;

  @NonNull
  public final RelativeLayout rlChargeStatus;

  /**
   * The refresh container is only located here. No listener or refresh behaviour is attached in
   * this class.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAllServiceAndFunction;

  @NonNull
  public final TextView tvCarLocation;

  @NonNull
  public final TextView tvCarMileage;

  @NonNull
  public final TextView tvCarMileageElectric;

  @NonNull
  public final TextView tvCarMileageElectricUnit;

  @NonNull
  public final TextView tvCarMileageUnit;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarStatus;

  /**
   * This field is declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View tvCarStatusSplit;

  @NonNull
  public final TextView tvChargeStatus;

  @NonNull
  public final TextView tvRemainElectricity;

  @NonNull
  public final TextView tvRemainElectricityUnit;

  @NonNull
  public final TextView tvRemainFuel;

  @NonNull
  public final TextView tvRemainFuelUnit;

  @NonNull
  public final TextView tvShareLog;

  private VehicleFragmentVehicleMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fcvBookTrip, @NonNull FragmentContainerView fcvMyService,
      @NonNull FragmentContainerView fcvQuickFunction,
      @NonNull FragmentContainerView fcvVehicleLocation,
      @NonNull VehicleItemStatusWarningBinding inStatusWarning, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivCarModelCharge, @NonNull ImageView ivCarModelNormal,
      @NonNull ImageView ivChargeStatus, @NonNull ImageView ivRemainElectricity,
      @NonNull ImageView ivRemainFuel, @NonNull ImageView ivScanCode,
      @NonNull ImageView ivVehicleSetting, @NonNull LinearLayout llAllServiceAndFunction,
      @NonNull LinearLayout llChargeStatus, @NonNull LinearLayout llRemainElectricity,
      @NonNull LinearLayout llRemainFuel, @NonNull LinearLayout llTop, @NonNull NestedScrollView nsv,
      @NonNull PAGImageView pagBattery, @NonNull PAGImageView pagVcFlashHonk,
      @NonNull PAGImageView pagVcTailgate, @NonNull PAGImageView pagVcWindow,
      @NonNull ProgressBar pbRemainElectricity, @NonNull ProgressBar pbRemainFuel,
      @NonNull LinearLayout rlCarLocation, @NonNull RelativeLayout rlCarModel,
      @NonNull RelativeLayout rlChargeStatus, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAllServiceAndFunction, @NonNull TextView tvCarLocation,
      @NonNull TextView tvCarMileage, @NonNull TextView tvCarMileageElectric,
      @NonNull TextView tvCarMileageElectricUnit, @NonNull TextView tvCarMileageUnit,
      @NonNull TextView tvCarName, @NonNull TextView tvCarStatus, @NonNull View tvCarStatusSplit,
      @NonNull TextView tvChargeStatus, @NonNull TextView tvRemainElectricity,
      @NonNull TextView tvRemainElectricityUnit, @NonNull TextView tvRemainFuel,
      @NonNull TextView tvRemainFuelUnit, @NonNull TextView tvShareLog) {
    this.rootView = rootView;
    this.fcvBookTrip = fcvBookTrip;
    this.fcvMyService = fcvMyService;
    this.fcvQuickFunction = fcvQuickFunction;
    this.fcvVehicleLocation = fcvVehicleLocation;
    this.inStatusWarning = inStatusWarning;
    this.ivBluetooth = ivBluetooth;
    this.ivCarModelCharge = ivCarModelCharge;
    this.ivCarModelNormal = ivCarModelNormal;
    this.ivChargeStatus = ivChargeStatus;
    this.ivRemainElectricity = ivRemainElectricity;
    this.ivRemainFuel = ivRemainFuel;
    this.ivScanCode = ivScanCode;
    this.ivVehicleSetting = ivVehicleSetting;
    this.llAllServiceAndFunction = llAllServiceAndFunction;
    this.llChargeStatus = llChargeStatus;
    this.llRemainElectricity = llRemainElectricity;
    this.llRemainFuel = llRemainFuel;
    this.llTop = llTop;
    this.nsv = nsv;
    this.pagBattery = pagBattery;
    this.pagVcFlashHonk = pagVcFlashHonk;
    this.pagVcTailgate = pagVcTailgate;
    this.pagVcWindow = pagVcWindow;
    this.pbRemainElectricity = pbRemainElectricity;
    this.pbRemainFuel = pbRemainFuel;
    this.rlCarLocation = rlCarLocation;
    this.rlCarModel = rlCarModel;
    this.rlChargeStatus = rlChargeStatus;
    this.srlRefresh = srlRefresh;
    this.tvAllServiceAndFunction = tvAllServiceAndFunction;
    this.tvCarLocation = tvCarLocation;
    this.tvCarMileage = tvCarMileage;
    this.tvCarMileageElectric = tvCarMileageElectric;
    this.tvCarMileageElectricUnit = tvCarMileageElectricUnit;
    this.tvCarMileageUnit = tvCarMileageUnit;
    this.tvCarName = tvCarName;
    this.tvCarStatus = tvCarStatus;
    this.tvCarStatusSplit = tvCarStatusSplit;
    this.tvChargeStatus = tvChargeStatus;
    this.tvRemainElectricity = tvRemainElectricity;
    this.tvRemainElectricityUnit = tvRemainElectricityUnit;
    this.tvRemainFuel = tvRemainFuel;
    this.tvRemainFuelUnit = tvRemainFuelUnit;
    this.tvShareLog = tvShareLog;
  }

  /**
   * Returns the top FrameLayout of the layout, which is also the view passed to bind or created by
   * inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout's root layout parameters are then not
   * resolved against any container, so the caller must supply them when adding the view.
   */
  @NonNull
  public static VehicleFragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static VehicleFragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-parameter generation, but attach is always false here.
    // Attachment is then done explicitly below so the same root reference is available for bind.
    View root = inflater.inflate(R.layout.vehicle_fragment_vehicle_main, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the full id checks. A layout resource that lacks
    // one of the ids still fails here with the missing-view exception.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one inflated by this class. For example, it can bind a view
   * an outside caller inflated, as long as that tree holds every required id and its root is a
   * FrameLayout.
   */
  @NonNull
  public static VehicleFragmentVehicleMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id left in "id".
    int id;
    // The labeled block has one normal exit, the return that builds the binding. Every break skips
    // that return and falls through to the error code after the block.
    missingId: {
      // id is set before each lookup. After any break it holds the id that was just searched for.
      // A new lookup added without first assigning id would report the previous view's id.
      id = R.id.fcv_book_trip;
      // findChildViewById is generic, so the local's declared type fixes the expected view class.
      // If the layout gives this id to a different class, the assignment throws ClassCastException
      // instead of the missing-view error.
      FragmentContainerView fcvBookTrip = ViewBindings.findChildViewById(rootView, id);
      if (fcvBookTrip == null) {
        break missingId;
      }

      id = R.id.fcv_my_service;
      FragmentContainerView fcvMyService = ViewBindings.findChildViewById(rootView, id);
      if (fcvMyService == null) {
        break missingId;
      }

      id = R.id.fcv_quick_function;
      FragmentContainerView fcvQuickFunction = ViewBindings.findChildViewById(rootView, id);
      if (fcvQuickFunction == null) {
        break missingId;
      }

      id = R.id.fcv_vehicle_location;
      FragmentContainerView fcvVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (fcvVehicleLocation == null) {
        break missingId;
      }

      id = R.id.in_status_warning;
      // Looked up as a plain View because it is not stored directly but wrapped in the nested
      // binding on the next step.
      View inStatusWarning = ViewBindings.findChildViewById(rootView, id);
      if (inStatusWarning == null) {
        break missingId;
      }
      // Binding the nested layout here, before the remaining lookups, means any error it raises
      // surfaces before the later ids are checked.
      VehicleItemStatusWarningBinding binding_inStatusWarning = VehicleItemStatusWarningBinding.bind(inStatusWarning);

      // Lookups continue in field order. If several ids are missing, only the first one in this
      // sequence is reported. For example, if both iv_bluetooth and tv_share_log are absent, the
      // message names iv_bluetooth.
      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_car_model_charge;
      ImageView ivCarModelCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivCarModelCharge == null) {
        break missingId;
      }

      id = R.id.iv_car_model_normal;
      ImageView ivCarModelNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivCarModelNormal == null) {
        break missingId;
      }

      id = R.id.iv_charge_status;
      ImageView ivChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeStatus == null) {
        break missingId;
      }

      id = R.id.iv_remain_electricity;
      ImageView ivRemainElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivRemainElectricity == null) {
        break missingId;
      }

      id = R.id.iv_remain_fuel;
      ImageView ivRemainFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivRemainFuel == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_setting;
      ImageView ivVehicleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleSetting == null) {
        break missingId;
      }

      id = R.id.ll_all_service_and_function;
      LinearLayout llAllServiceAndFunction = ViewBindings.findChildViewById(rootView, id);
      if (llAllServiceAndFunction == null) {
        break missingId;
      }

      id = R.id.ll_charge_status;
      LinearLayout llChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llChargeStatus == null) {
        break missingId;
      }

      id = R.id.ll_remain_electricity;
      LinearLayout llRemainElectricity = ViewBindings.findChildViewById(rootView, id);
      if (llRemainElectricity == null) {
        break missingId;
      }

      id = R.id.ll_remain_fuel;
      LinearLayout llRemainFuel = ViewBindings.findChildViewById(rootView, id);
      if (llRemainFuel == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pag_battery;
      // Declared as PAGImageView. Giving this id a different view class in the layout fails at
      // this assignment, not at the null check.
      PAGImageView pagBattery = ViewBindings.findChildViewById(rootView, id);
      if (pagBattery == null) {
        break missingId;
      }

      id = R.id.pag_vc_flash_honk;
      PAGImageView pagVcFlashHonk = ViewBindings.findChildViewById(rootView, id);
      if (pagVcFlashHonk == null) {
        break missingId;
      }

      id = R.id.pag_vc_tailgate;
      PAGImageView pagVcTailgate = ViewBindings.findChildViewById(rootView, id);
      if (pagVcTailgate == null) {
        break missingId;
      }

      id = R.id.pag_vc_window;
      PAGImageView pagVcWindow = ViewBindings.findChildViewById(rootView, id);
      if (pagVcWindow == null) {
        break missingId;
      }

      id = R.id.pb_remain_electricity;
      ProgressBar pbRemainElectricity = ViewBindings.findChildViewById(rootView, id);
      if (pbRemainElectricity == null) {
        break missingId;
      }

      id = R.id.pb_remain_fuel;
      ProgressBar pbRemainFuel = ViewBindings.findChildViewById(rootView, id);
      if (pbRemainFuel == null) {
        break missingId;
      }

      id = R.id.rl_car_location;
      // The declared type here must stay LinearLayout to match the field. Changing the layout to a
      // RelativeLayout for this id would make this assignment throw ClassCastException.
      LinearLayout rlCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlCarLocation == null) {
        break missingId;
      }

      id = R.id.rl_car_model;
      RelativeLayout rlCarModel = ViewBindings.findChildViewById(rootView, id);
      if (rlCarModel == null) {
        break missingId;
      }

      id = R.id.rl_charge_status;
      RelativeLayout rlChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlChargeStatus == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_service_and_function;
      TextView tvAllServiceAndFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvAllServiceAndFunction == null) {
        break missingId;
      }

      id = R.id.tv_car_location;
      TextView tvCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLocation == null) {
        break missingId;
      }

      id = R.id.tv_car_mileage;
      TextView tvCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMileage == null) {
        break missingId;
      }

      id = R.id.tv_car_mileage_electric;
      TextView tvCarMileageElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMileageElectric == null) {
        break missingId;
      }

      id = R.id.tv_car_mileage_electric_unit;
      TextView tvCarMileageElectricUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMileageElectricUnit == null) {
        break missingId;
      }

      id = R.id.tv_car_mileage_unit;
      TextView tvCarMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_status_split;
      // Typed as View, so any view class with this id satisfies the lookup. Only its absence
      // triggers the break.
      View tvCarStatusSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatusSplit == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      TextView tvChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_remain_electricity;
      TextView tvRemainElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainElectricity == null) {
        break missingId;
      }

      id = R.id.tv_remain_electricity_unit;
      TextView tvRemainElectricityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainElectricityUnit == null) {
        break missingId;
      }

      id = R.id.tv_remain_fuel;
      TextView tvRemainFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainFuel == null) {
        break missingId;
      }

      id = R.id.tv_remain_fuel_unit;
      TextView tvRemainFuelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainFuelUnit == null) {
        break missingId;
      }

      // This is the last required id. Reaching the return below means all the lookups above
      // succeeded.
      id = R.id.tv_share_log;
      TextView tvShareLog = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLog == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A root that is not a FrameLayout
      // throws ClassCastException here, even though every child id was present.
      return new VehicleFragmentVehicleMainBinding((FrameLayout) rootView, fcvBookTrip,
          fcvMyService, fcvQuickFunction, fcvVehicleLocation, binding_inStatusWarning, ivBluetooth,
          ivCarModelCharge, ivCarModelNormal, ivChargeStatus, ivRemainElectricity, ivRemainFuel,
          ivScanCode, ivVehicleSetting, llAllServiceAndFunction, llChargeStatus, llRemainElectricity,
          llRemainFuel, llTop, nsv, pagBattery, pagVcFlashHonk, pagVcTailgate, pagVcWindow,
          pbRemainElectricity, pbRemainFuel, rlCarLocation, rlCarModel, rlChargeStatus, srlRefresh,
          tvAllServiceAndFunction, tvCarLocation, tvCarMileage, tvCarMileageElectric,
          tvCarMileageElectricUnit, tvCarMileageUnit, tvCarName, tvCarStatus, tvCarStatusSplit,
          tvChargeStatus, tvRemainElectricity, tvRemainElectricityUnit, tvRemainFuel,
          tvRemainFuelUnit, tvShareLog);
    }
    // Converts the numeric id held from the failed lookup into its full resource name, in
    // package:type/entry form, so the message identifies the view in the layout rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name. bind
    // never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
