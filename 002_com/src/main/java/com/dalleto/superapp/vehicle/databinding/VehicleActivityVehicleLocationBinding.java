/*
 * Gives typed, non-null access to the views of the vehicle_activity_vehicle_location layout,
 * including a map view, fragment containers and image controls. inflate builds the view tree and
 * hands its root to bind. bind looks up the twenty-one required ids in order and fails at the
 * first one absent with a NullPointerException naming that id. Only the title bar is an include
 * and is wrapped by its own binding; every other field is the found view itself. The private
 * constructor sets every final field once, so a binding either holds all views or is never
 * created.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityVehicleLocationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to RelativeLayout, so the
   * XML's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout cdlBottom;

  @NonNull
  public final CoordinatorLayout cdlResult;

  @NonNull
  public final EditText etInput;

  /**
   * FragmentContainerView fields are only the containers; nothing in this class adds fragments to
   * them.
   */
  @NonNull
  public final FragmentContainerView fcvBottom;

  @NonNull
  public final FragmentContainerView fcvHistory;

  @NonNull
  public final FragmentContainerView fcvResult;

  /**
   * The only include in this layout, held as its binding so its inner views are reached through
   * it.
   */
  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFuncFence;

  @NonNull
  public final ImageView ivFuncUserPosition;

  @NonNull
  public final ImageView ivFuncVehiclePosition;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout llBottomFrag;

  @NonNull
  public final LinearLayout llFunctions;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llZoom;

  /**
   * The map view is only looked up here; this class calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Unlike the dividers in the condition layout, this one is a plain View rather than an included
   * binding.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private so that bind is the only way to build one, which guarantees all arguments are
   * non-null.
   */
  private VehicleActivityVehicleLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout cdlBottom, @NonNull CoordinatorLayout cdlResult,
      @NonNull EditText etInput, @NonNull FragmentContainerView fcvBottom,
      @NonNull FragmentContainerView fcvHistory, @NonNull FragmentContainerView fcvResult,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivFuncFence,
      @NonNull ImageView ivFuncUserPosition, @NonNull ImageView ivFuncVehiclePosition,
      @NonNull ImageView ivZoomIn, @NonNull ImageView ivZoomOut, @NonNull LinearLayout llBottomFrag,
      @NonNull LinearLayout llFunctions, @NonNull LinearLayout llSearchBar,
      @NonNull LinearLayout llZoom, @NonNull MapView mapView, @NonNull TextView tvSearch,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cdlBottom = cdlBottom;
    this.cdlResult = cdlResult;
    this.etInput = etInput;
    this.fcvBottom = fcvBottom;
    this.fcvHistory = fcvHistory;
    this.fcvResult = fcvResult;
    this.inTitleBar = inTitleBar;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivFuncFence = ivFuncFence;
    this.ivFuncUserPosition = ivFuncUserPosition;
    this.ivFuncVehiclePosition = ivFuncVehiclePosition;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.llBottomFrag = llBottomFrag;
    this.llFunctions = llFunctions;
    this.llSearchBar = llSearchBar;
    this.llZoom = llZoom;
    this.mapView = mapView;
    this.tvSearch = tvSearch;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityVehicleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityVehicleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so inflate returns the new root instead of parent;
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.vehicle_activity_vehicle_location, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityVehicleLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it pointing at the missing
      // view; with cdl_bottom absent nothing else is searched and the message names cdl_bottom.
      id = R.id.cdl_bottom;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      CoordinatorLayout cdlBottom = ViewBindings.findChildViewById(rootView, id);
      if (cdlBottom == null) {
        break missingId;
      }

      id = R.id.cdl_result;
      CoordinatorLayout cdlResult = ViewBindings.findChildViewById(rootView, id);
      if (cdlResult == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fcv_bottom;
      FragmentContainerView fcvBottom = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottom == null) {
        break missingId;
      }

      id = R.id.fcv_history;
      FragmentContainerView fcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (fcvHistory == null) {
        break missingId;
      }

      id = R.id.fcv_result;
      FragmentContainerView fcvResult = ViewBindings.findChildViewById(rootView, id);
      if (fcvResult == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The include's bind validates its own inner views and may throw before the remaining ids
      // here are checked.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_func_fence;
      ImageView ivFuncFence = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncFence == null) {
        break missingId;
      }

      id = R.id.iv_func_user_position;
      ImageView ivFuncUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncUserPosition == null) {
        break missingId;
      }

      id = R.id.iv_func_vehicle_position;
      ImageView ivFuncVehiclePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncVehiclePosition == null) {
        break missingId;
      }

      id = R.id.iv_zoom_in;
      ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.ll_bottom_frag;
      LinearLayout llBottomFrag = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFrag == null) {
        break missingId;
      }

      id = R.id.ll_functions;
      LinearLayout llFunctions = ViewBindings.findChildViewById(rootView, id);
      if (llFunctions == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_zoom;
      LinearLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only if all twenty-one lookups found a view; the RelativeLayout cast fails with
      // ClassCastException for any other root type.
      return new VehicleActivityVehicleLocationBinding((RelativeLayout) rootView, cdlBottom,
          cdlResult, etInput, fcvBottom, fcvHistory, fcvResult, binding_inTitleBar, ivBack, ivClear,
          ivFuncFence, ivFuncUserPosition, ivFuncVehiclePosition, ivZoomIn, ivZoomOut, llBottomFrag,
          llFunctions, llSearchBar, llZoom, mapView, tvSearch, vDivider);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for every absent id, so callers can tell which view is
    // missing only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
