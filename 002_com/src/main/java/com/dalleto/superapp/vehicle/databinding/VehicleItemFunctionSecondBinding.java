/*
 * Binds the vehicle_item_function_second layout, a RelativeLayout root holding three ImageViews,
 * an inner RelativeLayout and a TextView, and keeps each as a final field. The inflate overloads
 * feed the inflated root to bind. bind resolves the five ids in order and either builds the
 * binding or throws, naming the first absent id.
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

public final class VehicleItemFunctionSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivFunctionBg;

  @NonNull
  public final ImageView ivFunctionIcon;

  /**
   * Typed as RelativeLayout, so ll_content in this layout must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvFunctionName;

  /**
   * Only bind calls this, once all five children are non-null.
   */
  private VehicleItemFunctionSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAction, @NonNull ImageView ivFunctionBg,
      @NonNull ImageView ivFunctionIcon, @NonNull RelativeLayout llContent,
      @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivFunctionBg = ivFunctionBg;
    this.ivFunctionIcon = ivFunctionIcon;
    this.llContent = llContent;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFunctionSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFunctionSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below with addView, so that bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.vehicle_item_function_second, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFunctionSecondBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Labeled block: lookups run alphabetically, so if iv_function_bg and ll_content are both
    // missing, only iv_function_bg is reported.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_function_bg;
      ImageView ivFunctionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionBg == null) {
        break missingId;
      }

      id = R.id.iv_function_icon;
      ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout for this cast.
      return new VehicleItemFunctionSecondBinding((RelativeLayout) rootView, ivAction, ivFunctionBg,
          ivFunctionIcon, llContent, tvFunctionName);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
