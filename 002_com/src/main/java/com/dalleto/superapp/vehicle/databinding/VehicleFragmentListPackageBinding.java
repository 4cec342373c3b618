/*
 * Binds a layout whose root is itself the list, so no child lookup is needed. bind checks that the
 * view is not null, casts it to RecyclerView, and stores that same object as both root and rvList.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentListPackageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * rootView and rvList always refer to the same RecyclerView, because bind passes one view for
   * both.
   */
  private VehicleFragmentListPackageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentListPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentListPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_fragment_list_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentListPackageBinding bind(@NonNull View rootView) {
    // This bind does no id lookup that would reject a null view, so the check is explicit here.
    // Passing null fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvList = (RecyclerView) rootView;

    return new VehicleFragmentListPackageBinding((RecyclerView) rootView, rvList);
  }
}
