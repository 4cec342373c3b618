/*
 * Holds typed references to the root LinearLayout of the home_layout_item_vehicle_list layout, its
 * ImageView and its two TextViews. Both inflate overloads pass the inflated root to bind. bind
 * looks up each child by ID and builds the instance only when all three are found; otherwise it
 * throws NullPointerException naming the first missing view.
 */
package com.dalleto.superapp.home.databinding;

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

import com.dalleto.superapp.home.R;

public final class HomeLayoutItemVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView otherSendIv;

  @NonNull
  public final TextView otherVehicleModelTv;

  @NonNull
  public final TextView otherVehicleVinTv;

  /**
   * Only bind calls this, so all three child fields are known to be non-null.
   */
  private HomeLayoutItemVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView otherSendIv, @NonNull TextView otherVehicleModelTv,
      @NonNull TextView otherVehicleVinTv) {
    this.rootView = rootView;
    this.otherSendIv = otherSendIv;
    this.otherVehicleModelTv = otherVehicleModelTv;
    this.otherVehicleVinTv = otherVehicleVinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item's own root, which bind
    // needs. The root is still measured with the parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.home_layout_item_vehicle_list, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemVehicleListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // If other_send_iv is missing, the two text views are never looked up and only other_send_iv
      // is named in the exception.
      id = R.id.other_send_iv;
      ImageView otherSendIv = ViewBindings.findChildViewById(rootView, id);
      if (otherSendIv == null) {
        break missingId;
      }

      id = R.id.other_vehicle_model_tv;
      TextView otherVehicleModelTv = ViewBindings.findChildViewById(rootView, id);
      if (otherVehicleModelTv == null) {
        break missingId;
      }

      id = R.id.other_vehicle_vin_tv;
      TextView otherVehicleVinTv = ViewBindings.findChildViewById(rootView, id);
      if (otherVehicleVinTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three children
      // exist.
      return new HomeLayoutItemVehicleListBinding((LinearLayout) rootView, otherSendIv,
          otherVehicleModelTv, otherVehicleVinTv);
    }
    // getResourceName expands the ID held at the point of the break into its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
