/*
 * Holds typed references to the views of the electronic fence layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order and wraps the two included
 * layouts in their own bindings. It builds the instance only when every view is found; the first
 * absent view stops the lookup and raises a NullPointerException naming that view's resource.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentElectronicFenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCreateFence;

  @NonNull
  public final VehicleLayoutModifyElectronicFenceBinding inCreateOrModifyFence;

  @NonNull
  public final VehicleLayoutCurrentElectronicFenceBinding inCurrentFence;

  @NonNull
  public final ImageView ivBgNoFence;

  @NonNull
  public final LinearLayout llNoFence;

  @NonNull
  public final TextView tvNoFence;

  private VehicleFragmentElectronicFenceBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCreateFence,
      @NonNull VehicleLayoutModifyElectronicFenceBinding inCreateOrModifyFence,
      @NonNull VehicleLayoutCurrentElectronicFenceBinding inCurrentFence,
      @NonNull ImageView ivBgNoFence, @NonNull LinearLayout llNoFence,
      @NonNull TextView tvNoFence) {
    this.rootView = rootView;
    this.btnCreateFence = btnCreateFence;
    this.inCreateOrModifyFence = inCreateOrModifyFence;
    this.inCurrentFence = inCurrentFence;
    this.ivBgNoFence = ivBgNoFence;
    this.llNoFence = llNoFence;
    this.tvNoFence = tvNoFence;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentElectronicFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentElectronicFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so attaching depends only on
    // attachToParent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.vehicle_fragment_electronic_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentElectronicFenceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_create_fence;
      Button btnCreateFence = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFence == null) {
        break missingId;
      }

      id = R.id.in_create_or_modify_fence;
      View inCreateOrModifyFence = ViewBindings.findChildViewById(rootView, id);
      if (inCreateOrModifyFence == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the remaining ids are looked
      // up.
      VehicleLayoutModifyElectronicFenceBinding binding_inCreateOrModifyFence = VehicleLayoutModifyElectronicFenceBinding.bind(inCreateOrModifyFence);

      id = R.id.in_current_fence;
      View inCurrentFence = ViewBindings.findChildViewById(rootView, id);
      if (inCurrentFence == null) {
        break missingId;
      }
      VehicleLayoutCurrentElectronicFenceBinding binding_inCurrentFence = VehicleLayoutCurrentElectronicFenceBinding.bind(inCurrentFence);

      id = R.id.iv_bg_no_fence;
      ImageView ivBgNoFence = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNoFence == null) {
        break missingId;
      }

      id = R.id.ll_no_fence;
      LinearLayout llNoFence = ViewBindings.findChildViewById(rootView, id);
      if (llNoFence == null) {
        break missingId;
      }

      id = R.id.tv_no_fence;
      TextView tvNoFence = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFence == null) {
        break missingId;
      }

      return new VehicleFragmentElectronicFenceBinding((FrameLayout) rootView, btnCreateFence,
          binding_inCreateOrModifyFence, binding_inCurrentFence, ivBgNoFence, llNoFence, tvNoFence);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // iv_bg_no_fence is absent, the message names iv_bg_no_fence even though the views before it
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
