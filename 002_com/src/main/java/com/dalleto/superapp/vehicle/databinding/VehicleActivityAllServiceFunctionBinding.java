/*
 * Binds the views of R.layout.vehicle_activity_all_service_function to typed final fields: four
 * FragmentContainerView slots, four title TextViews, a TabLayout, a ScrollView, a Space and the
 * included title bar, which is held as a nested VehicleTitleBarBinding. inflate produces the root
 * and passes it to bind. bind checks each id in a fixed order and builds the instance only when
 * all are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityAllServiceFunctionBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fcvBookTrip;

  @NonNull
  public final FragmentContainerView fcvMyService;

  @NonNull
  public final FragmentContainerView fcvQuickFunction;

  @NonNull
  public final FragmentContainerView fcvVehicleLocation;

  /**
   * Nested binding created from the included in_title_bar view. Its children are resolved by
   * VehicleTitleBarBinding.bind, not by this class.
   */
  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final Space space;

  @NonNull
  public final ScrollView svAll;

  @NonNull
  public final TabLayout tlAllType;

  @NonNull
  public final TextView tvTitleBookTrip;

  @NonNull
  public final TextView tvTitleMyService;

  @NonNull
  public final TextView tvTitleQuickFunction;

  @NonNull
  public final TextView tvTitleVehicleLocation;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null
   * there.
   */
  private VehicleActivityAllServiceFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fcvBookTrip, @NonNull FragmentContainerView fcvMyService,
      @NonNull FragmentContainerView fcvQuickFunction,
      @NonNull FragmentContainerView fcvVehicleLocation,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull Space space, @NonNull ScrollView svAll,
      @NonNull TabLayout tlAllType, @NonNull TextView tvTitleBookTrip,
      @NonNull TextView tvTitleMyService, @NonNull TextView tvTitleQuickFunction,
      @NonNull TextView tvTitleVehicleLocation) {
    this.rootView = rootView;
    this.fcvBookTrip = fcvBookTrip;
    this.fcvMyService = fcvMyService;
    this.fcvQuickFunction = fcvQuickFunction;
    this.fcvVehicleLocation = fcvVehicleLocation;
    this.inTitleBar = inTitleBar;
    this.space = space;
    this.svAll = svAll;
    this.tlAllType = tlAllType;
    this.tvTitleBookTrip = tvTitleBookTrip;
    this.tvTitleMyService = tvTitleMyService;
    this.tvTitleQuickFunction = tvTitleQuickFunction;
    this.tvTitleVehicleLocation = tvTitleVehicleLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityAllServiceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent layout params and must be added to
    // a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityAllServiceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; false keeps the inflater from attaching, and the
    // attach is done below instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_activity_all_service_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast to succeed. Ids are checked in
   * declaration order, from fcv_book_trip to tv_title_vehicle_location, and the first null lookup
   * ends the search.
   */
  @NonNull
  public static VehicleActivityAllServiceFunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.fcv_book_trip;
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

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The nested bind may throw for a missing child of the title bar before space and the later
      // ids are checked.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_all;
      ScrollView svAll = ViewBindings.findChildViewById(rootView, id);
      if (svAll == null) {
        break missingId;
      }

      id = R.id.tl_all_type;
      // TabLayout comes from the Material components library. It is only located here; no tabs or
      // listeners are added.
      TabLayout tlAllType = ViewBindings.findChildViewById(rootView, id);
      if (tlAllType == null) {
        break missingId;
      }

      id = R.id.tv_title_book_trip;
      TextView tvTitleBookTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookTrip == null) {
        break missingId;
      }

      id = R.id.tv_title_my_service;
      TextView tvTitleMyService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMyService == null) {
        break missingId;
      }

      id = R.id.tv_title_quick_function;
      TextView tvTitleQuickFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuickFunction == null) {
        break missingId;
      }

      id = R.id.tv_title_vehicle_location;
      TextView tvTitleVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVehicleLocation == null) {
        break missingId;
      }

      // Reached only when all 12 lookups returned views, which are passed in constructor parameter
      // order.
      return new VehicleActivityAllServiceFunctionBinding((RelativeLayout) rootView, fcvBookTrip,
          fcvMyService, fcvQuickFunction, fcvVehicleLocation, binding_inTitleBar, space, svAll,
          tlAllType, tvTitleBookTrip, tvTitleMyService, tvTitleQuickFunction,
          tvTitleVehicleLocation);
    }
    // id still holds the failed lookup. For example, if space is absent, the message names
    // R.id.space even when the views checked after it also exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
