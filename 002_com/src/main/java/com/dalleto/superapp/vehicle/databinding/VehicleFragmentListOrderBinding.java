/*
 * Holds typed references to the order list layout: a list, an empty-state image and text, and a
 * tip text. inflate loads the layout detached, optionally adds it to the parent, and passes the
 * root to bind. bind finds the four children by id in order and throws a NullPointerException
 * naming the first absent one, rather than returning a partial binding.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentListOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoOrder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoMoreTip;

  @NonNull
  public final TextView tvNoOrder;

  private VehicleFragmentListOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoOrder, @NonNull RecyclerView rvList, @NonNull TextView tvNoMoreTip,
      @NonNull TextView tvNoOrder) {
    this.rootView = rootView;
    this.ivNoOrder = ivNoOrder;
    this.rvList = rvList;
    this.tvNoMoreTip = tvNoMoreTip;
    this.tvNoOrder = tvNoOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation detached. A true attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.vehicle_fragment_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentListOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so when the block is left early, id identifies the
    // failed view. With rv_list missing, id is R.id.rv_list, and the view already found for
    // iv_no_order is discarded.
    missingId: {
      id = R.id.iv_no_order;
      ImageView ivNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_more_tip;
      TextView tvNoMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_no_order;
      TextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrder == null) {
        break missingId;
      }

      return new VehicleFragmentListOrderBinding((RelativeLayout) rootView, ivNoOrder, rvList,
          tvNoMoreTip, tvNoOrder);
    }
    // getResourceName turns the int id into its full resource name, in package:type/entry form,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
