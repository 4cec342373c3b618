/*
 * Binds the vehicle_item_function_third layout: four included sub-layouts, each wrapped in a
 * nested VehicleItemFunctionFirstBinding, plus an ImageView and a GridLayout under a
 * RelativeLayout root. bind looks up each include's root by id and hands it straight to the nested
 * bind. The nested bind checks that include's six children before the next lookup here. The
 * private constructor runs only after all six entries resolve; any missing id ends in a
 * NullPointerException naming it.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleItemFunctionThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the include at in_item_func0. Its fields point only to views inside that
   * include, so the four includes can share child ids.
   */
  @NonNull
  public final VehicleItemFunctionFirstBinding inItemFunc0;

  @NonNull
  public final VehicleItemFunctionFirstBinding inItemFunc1;

  @NonNull
  public final VehicleItemFunctionFirstBinding inItemFunc2;

  @NonNull
  public final VehicleItemFunctionFirstBinding inItemFunc3;

  @NonNull
  public final ImageView ivExtraAction;

  /**
   * Typed as android.widget.GridLayout, not the androidx GridLayout, so the layout must use the
   * platform class or a subclass under ll_four_square.
   */
  @NonNull
  public final GridLayout llFourSquare;

  /**
   * Receives the nested bindings already built by bind; not callable from outside.
   */
  private VehicleItemFunctionThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull VehicleItemFunctionFirstBinding inItemFunc0,
      @NonNull VehicleItemFunctionFirstBinding inItemFunc1,
      @NonNull VehicleItemFunctionFirstBinding inItemFunc2,
      @NonNull VehicleItemFunctionFirstBinding inItemFunc3, @NonNull ImageView ivExtraAction,
      @NonNull GridLayout llFourSquare) {
    this.rootView = rootView;
    this.inItemFunc0 = inItemFunc0;
    this.inItemFunc1 = inItemFunc1;
    this.inItemFunc2 = inItemFunc2;
    this.inItemFunc3 = inItemFunc3;
    this.ivExtraAction = ivExtraAction;
    this.llFourSquare = llFourSquare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFunctionThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFunctionThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view passed to bind is this layout's root, not
    // the parent.
    View root = inflater.inflate(R.layout.vehicle_item_function_third, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFunctionThirdBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Labeled block: a break leaves id on the first missing entry in alphabetical order, from
    // in_item_func0 to ll_four_square.
    missingId: {
      id = R.id.in_item_func0;
      View inItemFunc0 = ViewBindings.findChildViewById(rootView, id);
      if (inItemFunc0 == null) {
        break missingId;
      }
      // A missing child inside the include makes this nested call throw directly with that child's
      // name, such as tv_function_name, bypassing this method's own message.
      VehicleItemFunctionFirstBinding binding_inItemFunc0 = VehicleItemFunctionFirstBinding.bind(inItemFunc0);

      id = R.id.in_item_func1;
      View inItemFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (inItemFunc1 == null) {
        break missingId;
      }
      VehicleItemFunctionFirstBinding binding_inItemFunc1 = VehicleItemFunctionFirstBinding.bind(inItemFunc1);

      id = R.id.in_item_func2;
      View inItemFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (inItemFunc2 == null) {
        break missingId;
      }
      VehicleItemFunctionFirstBinding binding_inItemFunc2 = VehicleItemFunctionFirstBinding.bind(inItemFunc2);

      id = R.id.in_item_func3;
      View inItemFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (inItemFunc3 == null) {
        break missingId;
      }
      VehicleItemFunctionFirstBinding binding_inItemFunc3 = VehicleItemFunctionFirstBinding.bind(inItemFunc3);

      id = R.id.iv_extra_action;
      ImageView ivExtraAction = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraAction == null) {
        break missingId;
      }

      id = R.id.ll_four_square;
      GridLayout llFourSquare = ViewBindings.findChildViewById(rootView, id);
      if (llFourSquare == null) {
        break missingId;
      }

      // The outer view given to bind must be a RelativeLayout for this cast.
      return new VehicleItemFunctionThirdBinding((RelativeLayout) rootView, binding_inItemFunc0,
          binding_inItemFunc1, binding_inItemFunc2, binding_inItemFunc3, ivExtraAction,
          llFourSquare);
    }
    // Only this layout's six ids reach here; failures inside includes have already thrown from the
    // nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
