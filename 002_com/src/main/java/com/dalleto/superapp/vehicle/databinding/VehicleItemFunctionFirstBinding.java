/*
 * Binds the vehicle_item_function_first layout: a RelativeLayout root with four ImageViews, an
 * inner RelativeLayout and a TextView, all resolved by id in bind and kept in final fields.
 * Besides direct inflation, the seat and third bindings in this package call this bind on each of
 * their included sub-views. The same six checks therefore run once per include, and the fields
 * reach only views inside that include.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleItemFunctionFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivFunctionIcon;

  @NonNull
  public final ImageView ivFunctionLoading;

  @NonNull
  public final ImageView ivIconBluetooth;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvFunctionName;

  /**
   * Only bind calls this, after all six children were found.
   */
  private VehicleItemFunctionFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAction, @NonNull ImageView ivFunctionIcon,
      @NonNull ImageView ivFunctionLoading, @NonNull ImageView ivIconBluetooth,
      @NonNull RelativeLayout llContent, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivFunctionIcon = ivFunctionIcon;
    this.ivFunctionLoading = ivFunctionLoading;
    this.ivIconBluetooth = ivIconBluetooth;
    this.llContent = llContent;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFunctionFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFunctionFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. When attachToParent is true the root is added below, keeping
    // root as the layout's own root for bind.
    View root = inflater.inflate(R.layout.vehicle_item_function_first, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFunctionFirstBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Labeled block: a null lookup breaks out with id naming the first missing child in
    // alphabetical order, e.g. iv_function_loading is reported before iv_icon_bluetooth.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_function_icon;
      ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      id = R.id.iv_function_loading;
      ImageView ivFunctionLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionLoading == null) {
        break missingId;
      }

      id = R.id.iv_icon_bluetooth;
      ImageView ivIconBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Typed as RelativeLayout; a different widget class under ll_content fails with a
      // ClassCastException at this assignment.
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // When called from another binding, the included view passed in must be a RelativeLayout for
      // this cast to succeed.
      return new VehicleItemFunctionFirstBinding((RelativeLayout) rootView, ivAction, ivFunctionIcon,
          ivFunctionLoading, ivIconBluetooth, llContent, tvFunctionName);
    }
    // Converts the failing numeric id to its resource name so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
