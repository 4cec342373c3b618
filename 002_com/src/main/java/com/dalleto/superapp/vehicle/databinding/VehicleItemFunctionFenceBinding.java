/*
 * Wraps the vehicle_item_function_fence layout, exposing its RelativeLayout root and five child
 * views as final fields. The inflate overloads hand the inflated root to bind, which resolves each
 * id in turn. It builds the binding only when all are present; otherwise it throws with the
 * missing id's name.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleItemFunctionFenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as FrameLayout. bind assigns the lookup result to this type, so the layout must use
   * that class or a subclass under fl_map.
   */
  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBlurMask;

  /**
   * A LinearLayout in this layout, whereas several sibling bindings in the package type their
   * ll_content as RelativeLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFunctionName;

  private VehicleItemFunctionFenceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMap, @NonNull ImageView ivAction, @NonNull ImageView ivBlurMask,
      @NonNull LinearLayout llContent, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.ivAction = ivAction;
    this.ivBlurMask = ivBlurMask;
    this.llContent = llContent;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFunctionFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFunctionFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches with addView below, so the view given
    // to bind is this layout's root.
    View root = inflater.inflate(R.layout.vehicle_item_function_fence, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFunctionFenceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Ids are checked in alphabetical order, so when several are absent only the first is
    // reported. With iv_action and tv_function_name both missing, the message names iv_action.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_blur_mask;
      ImageView ivBlurMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurMask == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new VehicleItemFunctionFenceBinding((RelativeLayout) rootView, flMap, ivAction,
          ivBlurMask, llContent, tvFunctionName);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
