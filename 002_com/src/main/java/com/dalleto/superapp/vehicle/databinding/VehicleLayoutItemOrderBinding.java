/*
 * Wraps an inflated vehicle_layout_item_order view tree and exposes its nine TextViews as final
 * fields, so callers never look them up themselves. inflate builds the tree from the layout
 * resource and hands it to bind. bind can also be called alone on a tree inflated elsewhere. It
 * resolves every child by id in a fixed order before the private constructor runs. A binding
 * therefore either holds all nine views or is never created, and its fields never change
 * afterwards.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutItemOrderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeName;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNameName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodPriceName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoName;

  @NonNull
  public final TextView tvPaymentState;

  private VehicleLayoutItemOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeName,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodNameName,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodPriceName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoName,
      @NonNull TextView tvPaymentState) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeName = tvCreateTimeName;
    this.tvGoodName = tvGoodName;
    this.tvGoodNameName = tvGoodNameName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodPriceName = tvGoodPriceName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoName = tvOrderNoName;
    this.tvPaymentState = tvPaymentState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so layout params declared on the root are not applied;
   * the caller must still add getRoot() to a container to show it.
   */
  @NonNull
  public static VehicleLayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent without adding the view. bind therefore always receives the layout's own top view,
    // never the parent.
    View root = inflater.inflate(R.layout.vehicle_layout_item_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutItemOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Each successful lookup falls through to the return inside the block; a break skips it and
    // lands on the throw below.
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_name;
      TextView tvCreateTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeName == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_name_name;
      TextView tvGoodNameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNameName == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_price_name;
      TextView tvGoodPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPriceName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_name;
      TextView tvOrderNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoName == null) {
        break missingId;
      }

      id = R.id.tv_payment_state;
      TextView tvPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentState == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups pass; a root of another type fails here with
      // ClassCastException.
      return new VehicleLayoutItemOrderBinding((RelativeLayout) rootView, tvCreateTime,
          tvCreateTimeName, tvGoodName, tvGoodNameName, tvGoodPrice, tvGoodPriceName, tvOrderNo,
          tvOrderNoName, tvPaymentState);
    }
    // Example: if tv_create_time and tv_create_time_name are found but tv_good_name is not, id
    // still equals R.id.tv_good_name. getResourceName then yields a full name ending in
    // id/tv_good_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
