/*
 * Binds a services layout holding four included items of the same layout, plus a container and a
 * title. bind finds each included item by its own id and wraps it in a separate
 * VehicleItemServiceBinding, so the four item bindings share a type but wrap different views.
 * inflate feeds the root into bind. Any required id that is absent stops binding and raises a
 * NullPointerException with that id's resource name.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentMyServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of four bindings of the same item layout. inItem1 to inItem4 map to in_item1 to in_item4
   * in that order, so the third item is reached through inItem3.
   */
  @NonNull
  public final VehicleItemServiceBinding inItem1;

  @NonNull
  public final VehicleItemServiceBinding inItem2;

  @NonNull
  public final VehicleItemServiceBinding inItem3;

  @NonNull
  public final VehicleItemServiceBinding inItem4;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final TextView tvTitle;

  private VehicleFragmentMyServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull VehicleItemServiceBinding inItem1, @NonNull VehicleItemServiceBinding inItem2,
      @NonNull VehicleItemServiceBinding inItem3, @NonNull VehicleItemServiceBinding inItem4,
      @NonNull LinearLayout llServices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inItem1 = inItem1;
    this.inItem2 = inItem2;
    this.inItem3 = inItem3;
    this.inItem4 = inItem4;
    this.llServices = llServices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters. When attachToParent is true,
    // the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.vehicle_fragment_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentMyServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The four item ids are checked first. If in_item2 is absent, the exception names in_item2,
    // and the binding already built for in_item1 is dropped.
    missingId: {
      id = R.id.in_item1;
      View inItem1 = ViewBindings.findChildViewById(rootView, id);
      if (inItem1 == null) {
        break missingId;
      }
      VehicleItemServiceBinding binding_inItem1 = VehicleItemServiceBinding.bind(inItem1);

      id = R.id.in_item2;
      View inItem2 = ViewBindings.findChildViewById(rootView, id);
      if (inItem2 == null) {
        break missingId;
      }
      VehicleItemServiceBinding binding_inItem2 = VehicleItemServiceBinding.bind(inItem2);

      id = R.id.in_item3;
      View inItem3 = ViewBindings.findChildViewById(rootView, id);
      if (inItem3 == null) {
        break missingId;
      }
      VehicleItemServiceBinding binding_inItem3 = VehicleItemServiceBinding.bind(inItem3);

      id = R.id.in_item4;
      View inItem4 = ViewBindings.findChildViewById(rootView, id);
      if (inItem4 == null) {
        break missingId;
      }
      VehicleItemServiceBinding binding_inItem4 = VehicleItemServiceBinding.bind(inItem4);

      id = R.id.ll_services;
      LinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
      if (llServices == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VehicleFragmentMyServiceBinding((RelativeLayout) rootView, binding_inItem1,
          binding_inItem2, binding_inItem3, binding_inItem4, llServices, tvTitle);
    }
    // Only reached after a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
