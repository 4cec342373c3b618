/*
 * Binds the vehicle_activity_query_order layout: an included title bar, a TabLayout and a
 * ViewPager2. inflate creates the layout and calls bind on its root. bind checks the three
 * required ids in order, building the title bar's own binding on the way. It returns the populated
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityQueryOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final TabLayout tlAllOrder;

  @NonNull
  public final ViewPager2 vpAllOrder;

  private VehicleActivityQueryOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull TabLayout tlAllOrder,
      @NonNull ViewPager2 vpAllOrder) {
    this.rootView = rootView;
    this.inTitleBar = inTitleBar;
    this.tlAllOrder = tlAllOrder;
    this.vpAllOrder = vpAllOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityQueryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityQueryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_activity_query_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityQueryOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break it holds the id that was not found; if
    // both tl_all_order and vp_all_order were missing, only tl_all_order would be named.
    missingId: {
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The title bar's own bind validates its inner views and may throw before the tab and pager
      // lookups run.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.tl_all_order;
      TabLayout tlAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tlAllOrder == null) {
        break missingId;
      }

      id = R.id.vp_all_order;
      ViewPager2 vpAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpAllOrder == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new VehicleActivityQueryOrderBinding((RelativeLayout) rootView, binding_inTitleBar,
          tlAllOrder, vpAllOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
