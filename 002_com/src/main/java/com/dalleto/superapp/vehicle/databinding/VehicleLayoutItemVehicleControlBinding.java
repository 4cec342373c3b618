/*
 * Binds vehicle_layout_item_vehicle_control, a LinearLayout root with one ImageView and one
 * TextView. Either inflate variant creates the tree from the layout resource and passes it to
 * bind. bind finds iv_control_icon and then tv_control_name, throwing on the first absent one. It
 * constructs the binding only when both are present.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutItemVehicleControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView or subclass in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivControlIcon;

  @NonNull
  public final TextView tvControlName;

  /**
   * Private, so every instance comes from bind with both views already checked.
   */
  private VehicleLayoutItemVehicleControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivControlIcon, @NonNull TextView tvControlName) {
    this.rootView = rootView;
    this.ivControlIcon = ivControlIcon;
    this.tvControlName = tvControlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutItemVehicleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the return value is the layout root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.vehicle_layout_item_vehicle_control, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutItemVehicleControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Example: an item tree lacking tv_control_name passes the first lookup, breaks on the second,
    // and reports R.id.tv_control_name's resource name.
    missingId: {
      id = R.id.iv_control_icon;
      ImageView ivControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivControlIcon == null) {
        break missingId;
      }

      id = R.id.tv_control_name;
      TextView tvControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws after both children were found.
      return new VehicleLayoutItemVehicleControlBinding((LinearLayout) rootView, ivControlIcon,
          tvControlName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
