/*
 * Holds typed references to the views of the vehicle state screen layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds
 * R.layout.vehicle_fragment_vehicle_state and passes the new root to bind, the single place where
 * views are located and checked. bind looks up each id in a fixed order and wraps six of the found
 * views in nested VehicleLayoutCarWidgetStateBinding objects. It throws an exception naming the
 * first id it cannot find. Only when every lookup succeeds does the private constructor store the
 * references, so each plain view reference a returned binding holds has passed a null check.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.vehicle.R;

/**
 * The binding keeps no state beyond these final references, so it cannot change after it is built
 * and always points at the one view tree it was bound to.
 */
public final class VehicleFragmentVehicleStateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * layout root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvQuickControl;

  @NonNull
  public final GridLayout glWorryFreeService;

  @NonNull
  public final GridLayout glWorryFreeUse;

  @NonNull
  public final ImageView ivRefreshState;

  @NonNull
  public final ImageView ivVehicleLeftSide;

  @NonNull
  public final ImageView ivVehicleMore;

  @NonNull
  public final ImageView ivVehicleRightSide;

  /**
   * The six fields of this nested binding type each wrap an included widget layout rather than a
   * single view, so the views inside that widget are reached through the nested binding's own
   * members.
   */
  @NonNull
  public final VehicleLayoutCarWidgetStateBinding leftInLeftBottom;

  @NonNull
  public final VehicleLayoutCarWidgetStateBinding leftInLeftTop;

  @NonNull
  public final VehicleLayoutCarWidgetStateBinding leftInRightBottom;

  @NonNull
  public final ProgressBar pbSurplusFuel;

  @NonNull
  public final VehicleLayoutCarWidgetStateBinding rightInLeftBottom;

  @NonNull
  public final VehicleLayoutCarWidgetStateBinding rightInRightBottom;

  @NonNull
  public final VehicleLayoutCarWidgetStateBinding rightInRightTop;

  @NonNull
  public final RelativeLayout rlVehicleLeftSide;

  @NonNull
  public final RelativeLayout rlVehicleRightSide;

  @NonNull
  public final RelativeLayout rlWorryFree;

  @NonNull
  public final RecyclerView rvCustomControl;

  @NonNull
  public final RecyclerView rvQuickControl;

  @NonNull
  public final TabLayout tlVehicleWidget;

  @NonNull
  public final TextView tvAccountService;

  @NonNull
  public final TextView tvCarMall;

  @NonNull
  public final TextView tvFinanceCalculator;

  @NonNull
  public final TextView tvFirstMaintenance;

  @NonNull
  public final TextView tvHintMileage;

  @NonNull
  public final TextView tvMaintenanceBook;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMyCar;

  @NonNull
  public final TextView tvRoadRescue;

  @NonNull
  public final TextView tvServiceSite;

  @NonNull
  public final TextView tvSurplusFuel;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvWorryFreeService;

  @NonNull
  public final TextView tvWorryFreeUse;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vEmpty;

  /**
   * Only assigns and does no checks of its own; being private, it is called only from bind, so the
   * non-null guarantee on these fields rests entirely on bind's lookups.
   */
  private VehicleFragmentVehicleStateBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvQuickControl, @NonNull GridLayout glWorryFreeService,
      @NonNull GridLayout glWorryFreeUse, @NonNull ImageView ivRefreshState,
      @NonNull ImageView ivVehicleLeftSide, @NonNull ImageView ivVehicleMore,
      @NonNull ImageView ivVehicleRightSide,
      @NonNull VehicleLayoutCarWidgetStateBinding leftInLeftBottom,
      @NonNull VehicleLayoutCarWidgetStateBinding leftInLeftTop,
      @NonNull VehicleLayoutCarWidgetStateBinding leftInRightBottom,
      @NonNull ProgressBar pbSurplusFuel,
      @NonNull VehicleLayoutCarWidgetStateBinding rightInLeftBottom,
      @NonNull VehicleLayoutCarWidgetStateBinding rightInRightBottom,
      @NonNull VehicleLayoutCarWidgetStateBinding rightInRightTop,
      @NonNull RelativeLayout rlVehicleLeftSide, @NonNull RelativeLayout rlVehicleRightSide,
      @NonNull RelativeLayout rlWorryFree, @NonNull RecyclerView rvCustomControl,
      @NonNull RecyclerView rvQuickControl, @NonNull TabLayout tlVehicleWidget,
      @NonNull TextView tvAccountService, @NonNull TextView tvCarMall,
      @NonNull TextView tvFinanceCalculator, @NonNull TextView tvFirstMaintenance,
      @NonNull TextView tvHintMileage, @NonNull TextView tvMaintenanceBook,
      @NonNull TextView tvMileage, @NonNull TextView tvMyCar, @NonNull TextView tvRoadRescue,
      @NonNull TextView tvServiceSite, @NonNull TextView tvSurplusFuel, @NonNull TextView tvVehicle,
      @NonNull TextView tvWorryFreeService, @NonNull TextView tvWorryFreeUse, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.cvQuickControl = cvQuickControl;
    this.glWorryFreeService = glWorryFreeService;
    this.glWorryFreeUse = glWorryFreeUse;
    this.ivRefreshState = ivRefreshState;
    this.ivVehicleLeftSide = ivVehicleLeftSide;
    this.ivVehicleMore = ivVehicleMore;
    this.ivVehicleRightSide = ivVehicleRightSide;
    this.leftInLeftBottom = leftInLeftBottom;
    this.leftInLeftTop = leftInLeftTop;
    this.leftInRightBottom = leftInRightBottom;
    this.pbSurplusFuel = pbSurplusFuel;
    this.rightInLeftBottom = rightInLeftBottom;
    this.rightInRightBottom = rightInRightBottom;
    this.rightInRightTop = rightInRightTop;
    this.rlVehicleLeftSide = rlVehicleLeftSide;
    this.rlVehicleRightSide = rlVehicleRightSide;
    this.rlWorryFree = rlWorryFree;
    this.rvCustomControl = rvCustomControl;
    this.rvQuickControl = rvQuickControl;
    this.tlVehicleWidget = tlVehicleWidget;
    this.tvAccountService = tvAccountService;
    this.tvCarMall = tvCarMall;
    this.tvFinanceCalculator = tvFinanceCalculator;
    this.tvFirstMaintenance = tvFirstMaintenance;
    this.tvHintMileage = tvHintMileage;
    this.tvMaintenanceBook = tvMaintenanceBook;
    this.tvMileage = tvMileage;
    this.tvMyCar = tvMyCar;
    this.tvRoadRescue = tvRoadRescue;
    this.tvServiceSite = tvServiceSite;
    this.tvSurplusFuel = tvSurplusFuel;
    this.tvVehicle = tvVehicle;
    this.tvWorryFreeService = tvWorryFreeService;
    this.tvWorryFreeUse = tvWorryFreeUse;
    this.vEmpty = vEmpty;
  }

  /**
   * Returns the outermost view of the inflated layout, the view a caller attaches to the screen or
   * to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to resolve against
   * and the root is not attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static VehicleFragmentVehicleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root receives layout params built for that
   * container, while attachment there is always false and is done by addView afterwards. A true
   * attachToParent needs a non-null parent, since addView is called on it directly. bind runs
   * after any attachment, so the lookups see the same tree either way.
   */
  @NonNull
  public static VehicleFragmentVehicleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_fragment_vehicle_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree built from this layout, keeping the found views themselves
   * rather than copies. rootView must be a RelativeLayout that contains every id looked up below.
   */
  @NonNull
  public static VehicleFragmentVehicleStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit. Each failed lookup breaks out to the code after
    // the block with id still set to the resource that was not found. Full success returns from
    // inside the block and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest of them in this sequence.
      id = R.id.cv_quick_control;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view that has this id but is of another class therefore throws
      // ClassCastException here instead of taking the break.
      CardView cvQuickControl = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickControl == null) {
        break missingId;
      }

      id = R.id.gl_worry_free_service;
      GridLayout glWorryFreeService = ViewBindings.findChildViewById(rootView, id);
      if (glWorryFreeService == null) {
        break missingId;
      }

      id = R.id.gl_worry_free_use;
      GridLayout glWorryFreeUse = ViewBindings.findChildViewById(rootView, id);
      if (glWorryFreeUse == null) {
        break missingId;
      }

      id = R.id.iv_refresh_state;
      ImageView ivRefreshState = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshState == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_left_side;
      ImageView ivVehicleLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLeftSide == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_more;
      ImageView ivVehicleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleMore == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_right_side;
      ImageView ivVehicleRightSide = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleRightSide == null) {
        break missingId;
      }

      // For included widget layouts, the found view is passed straight to the nested binding's
      // bind. That nested binding is built, and can fail, before any later id in this method is
      // checked.
      id = R.id.left_in_left_bottom;
      View leftInLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftInLeftBottom == null) {
        break missingId;
      }
      VehicleLayoutCarWidgetStateBinding binding_leftInLeftBottom = VehicleLayoutCarWidgetStateBinding.bind(leftInLeftBottom);

      id = R.id.left_in_left_top;
      View leftInLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftInLeftTop == null) {
        break missingId;
      }
      VehicleLayoutCarWidgetStateBinding binding_leftInLeftTop = VehicleLayoutCarWidgetStateBinding.bind(leftInLeftTop);

      id = R.id.left_in_right_bottom;
      View leftInRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftInRightBottom == null) {
        break missingId;
      }
      VehicleLayoutCarWidgetStateBinding binding_leftInRightBottom = VehicleLayoutCarWidgetStateBinding.bind(leftInRightBottom);

      id = R.id.pb_surplus_fuel;
      ProgressBar pbSurplusFuel = ViewBindings.findChildViewById(rootView, id);
      if (pbSurplusFuel == null) {
        break missingId;
      }

      id = R.id.right_in_left_bottom;
      View rightInLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightInLeftBottom == null) {
        break missingId;
      }
      VehicleLayoutCarWidgetStateBinding binding_rightInLeftBottom = VehicleLayoutCarWidgetStateBinding.bind(rightInLeftBottom);

      id = R.id.right_in_right_bottom;
      View rightInRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightInRightBottom == null) {
        break missingId;
      }
      VehicleLayoutCarWidgetStateBinding binding_rightInRightBottom = VehicleLayoutCarWidgetStateBinding.bind(rightInRightBottom);

      id = R.id.right_in_right_top;
      View rightInRightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightInRightTop == null) {
        break missingId;
      }
      VehicleLayoutCarWidgetStateBinding binding_rightInRightTop = VehicleLayoutCarWidgetStateBinding.bind(rightInRightTop);

      id = R.id.rl_vehicle_left_side;
      RelativeLayout rlVehicleLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleLeftSide == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_right_side;
      RelativeLayout rlVehicleRightSide = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleRightSide == null) {
        break missingId;
      }

      id = R.id.rl_worry_free;
      RelativeLayout rlWorryFree = ViewBindings.findChildViewById(rootView, id);
      if (rlWorryFree == null) {
        break missingId;
      }

      id = R.id.rv_custom_control;
      RecyclerView rvCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomControl == null) {
        break missingId;
      }

      id = R.id.rv_quick_control;
      RecyclerView rvQuickControl = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickControl == null) {
        break missingId;
      }

      id = R.id.tl_vehicle_widget;
      TabLayout tlVehicleWidget = ViewBindings.findChildViewById(rootView, id);
      if (tlVehicleWidget == null) {
        break missingId;
      }

      id = R.id.tv_account_service;
      TextView tvAccountService = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountService == null) {
        break missingId;
      }

      id = R.id.tv_car_mall;
      TextView tvCarMall = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMall == null) {
        break missingId;
      }

      id = R.id.tv_finance_calculator;
      TextView tvFinanceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceCalculator == null) {
        break missingId;
      }

      id = R.id.tv_first_maintenance;
      TextView tvFirstMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_hint_mileage;
      TextView tvHintMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMileage == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_book;
      TextView tvMaintenanceBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceBook == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_my_car;
      TextView tvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCar == null) {
        break missingId;
      }

      id = R.id.tv_road_rescue;
      TextView tvRoadRescue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadRescue == null) {
        break missingId;
      }

      id = R.id.tv_service_site;
      TextView tvServiceSite = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSite == null) {
        break missingId;
      }

      id = R.id.tv_surplus_fuel;
      TextView tvSurplusFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusFuel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tv_worry_free_service;
      TextView tvWorryFreeService = ViewBindings.findChildViewById(rootView, id);
      if (tvWorryFreeService == null) {
        break missingId;
      }

      id = R.id.tv_worry_free_use;
      TextView tvWorryFreeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvWorryFreeUse == null) {
        break missingId;
      }

      // Checked last, so it is the reported id only when every lookup above has passed.
      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here even though every child lookup succeeded. The argument order must
      // match the constructor's parameter list exactly, because many neighbours share a type. For
      // example, swapping tvCarMall and tvFinanceCalculator would still compile but would store
      // each view in the other's field.
      return new VehicleFragmentVehicleStateBinding((RelativeLayout) rootView, cvQuickControl,
          glWorryFreeService, glWorryFreeUse, ivRefreshState, ivVehicleLeftSide, ivVehicleMore,
          ivVehicleRightSide, binding_leftInLeftBottom, binding_leftInLeftTop,
          binding_leftInRightBottom, pbSurplusFuel, binding_rightInLeftBottom,
          binding_rightInRightBottom, binding_rightInRightTop, rlVehicleLeftSide, rlVehicleRightSide,
          rlWorryFree, rvCustomControl, rvQuickControl, tlVehicleWidget, tvAccountService, tvCarMall,
          tvFinanceCalculator, tvFirstMaintenance, tvHintMileage, tvMaintenanceBook, tvMileage,
          tvMyCar, tvRoadRescue, tvServiceSite, tvSurplusFuel, tvVehicle, tvWorryFreeService,
          tvWorryFreeUse, vEmpty);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, a layout that has every earlier view but lacks
    // tv_car_mall gives a message ending in ":id/tv_car_mall".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so a caller never gets
    // back a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
