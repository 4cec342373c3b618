/*
 * Binds a layout holding a single shared-key list under a LinearLayout root. bind looks up
 * rv_shared_key among the root's children and builds the binding from it. If that view is absent,
 * it throws a NullPointerException naming the id.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentMySharedKeysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root in bind. The root itself is the LinearLayout stored in
   * rootView.
   */
  @NonNull
  public final RecyclerView rvSharedKey;

  private VehicleFragmentMySharedKeysBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSharedKey) {
    this.rootView = rootView;
    this.rvSharedKey = rvSharedKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentMySharedKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentMySharedKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment through addView below; a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.vehicle_fragment_my_shared_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentMySharedKeysBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_shared_key;
      RecyclerView rvSharedKey = ViewBindings.findChildViewById(rootView, id);
      if (rvSharedKey == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a LinearLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new VehicleFragmentMySharedKeysBinding((LinearLayout) rootView, rvSharedKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
