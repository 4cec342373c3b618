/*
 * Binds the vehicle_item_function_seat layout, whose four included sub-layouts each get a nested
 * VehicleItemFunctionFirstBinding, alongside two ImageViews, three LinearLayouts and a plain View.
 * bind finds each include's root by id and immediately passes it to
 * VehicleItemFunctionFirstBinding.bind. That include's own children are checked before the next
 * lookup. Only when all ten entries resolve does the private constructor assemble the result, and
 * getRoot returns the outer RelativeLayout.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleItemFunctionSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view at in_seat1_control. Its lookups search only inside that include,
   * so the four seat bindings can reuse the same child ids without picking up each other's views.
   */
  @NonNull
  public final VehicleItemFunctionFirstBinding inSeat1Control;

  @NonNull
  public final VehicleItemFunctionFirstBinding inSeat2Control;

  @NonNull
  public final VehicleItemFunctionFirstBinding inSeat3Control;

  @NonNull
  public final VehicleItemFunctionFirstBinding inSeat4Control;

  @NonNull
  public final ImageView ivExtraAction;

  @NonNull
  public final ImageView ivSeatSwitch;

  @NonNull
  public final LinearLayout llBottomSeats;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTopSeats;

  /**
   * Declared as plain View, so any widget class under v_seat_placeholder is accepted.
   */
  @NonNull
  public final View vSeatPlaceholder;

  /**
   * Takes nested bindings rather than raw views for the four includes; only bind calls it.
   */
  private VehicleItemFunctionSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull VehicleItemFunctionFirstBinding inSeat1Control,
      @NonNull VehicleItemFunctionFirstBinding inSeat2Control,
      @NonNull VehicleItemFunctionFirstBinding inSeat3Control,
      @NonNull VehicleItemFunctionFirstBinding inSeat4Control, @NonNull ImageView ivExtraAction,
      @NonNull ImageView ivSeatSwitch, @NonNull LinearLayout llBottomSeats,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTopSeats,
      @NonNull View vSeatPlaceholder) {
    this.rootView = rootView;
    this.inSeat1Control = inSeat1Control;
    this.inSeat2Control = inSeat2Control;
    this.inSeat3Control = inSeat3Control;
    this.inSeat4Control = inSeat4Control;
    this.ivExtraAction = ivExtraAction;
    this.ivSeatSwitch = ivSeatSwitch;
    this.llBottomSeats = llBottomSeats;
    this.llRoot = llRoot;
    this.llTopSeats = llTopSeats;
    this.vSeatPlaceholder = vSeatPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFunctionSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFunctionSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView below, never by the inflater, so bind receives this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.vehicle_item_function_seat, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFunctionSeatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Labeled block: a break leaves id on the failing entry. Ids are tried in alphabetical order,
    // with in_seat1_control first and v_seat_placeholder last.
    missingId: {
      id = R.id.in_seat1_control;
      View inSeat1Control = ViewBindings.findChildViewById(rootView, id);
      if (inSeat1Control == null) {
        break missingId;
      }
      // If the include exists but lacks one of its six children, the nested bind throws its own
      // exception naming that child, such as iv_icon_bluetooth, and this method's break is never
      // taken.
      VehicleItemFunctionFirstBinding binding_inSeat1Control = VehicleItemFunctionFirstBinding.bind(inSeat1Control);

      id = R.id.in_seat2_control;
      View inSeat2Control = ViewBindings.findChildViewById(rootView, id);
      if (inSeat2Control == null) {
        break missingId;
      }
      VehicleItemFunctionFirstBinding binding_inSeat2Control = VehicleItemFunctionFirstBinding.bind(inSeat2Control);

      id = R.id.in_seat3_control;
      View inSeat3Control = ViewBindings.findChildViewById(rootView, id);
      if (inSeat3Control == null) {
        break missingId;
      }
      VehicleItemFunctionFirstBinding binding_inSeat3Control = VehicleItemFunctionFirstBinding.bind(inSeat3Control);

      id = R.id.in_seat4_control;
      View inSeat4Control = ViewBindings.findChildViewById(rootView, id);
      if (inSeat4Control == null) {
        break missingId;
      }
      VehicleItemFunctionFirstBinding binding_inSeat4Control = VehicleItemFunctionFirstBinding.bind(inSeat4Control);

      id = R.id.iv_extra_action;
      ImageView ivExtraAction = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraAction == null) {
        break missingId;
      }

      id = R.id.iv_seat_switch;
      ImageView ivSeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatSwitch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_seats;
      LinearLayout llBottomSeats = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSeats == null) {
        break missingId;
      }

      // ll_root is searched among the root's children, so it is a descendant distinct from the
      // RelativeLayout that getRoot returns.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_top_seats;
      LinearLayout llTopSeats = ViewBindings.findChildViewById(rootView, id);
      if (llTopSeats == null) {
        break missingId;
      }

      id = R.id.v_seat_placeholder;
      View vSeatPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vSeatPlaceholder == null) {
        break missingId;
      }

      // The cast requires the outer view passed to bind to be a RelativeLayout.
      return new VehicleItemFunctionSeatBinding((RelativeLayout) rootView, binding_inSeat1Control,
          binding_inSeat2Control, binding_inSeat3Control, binding_inSeat4Control, ivExtraAction,
          ivSeatSwitch, llBottomSeats, llRoot, llTopSeats, vSeatPlaceholder);
    }
    // Reached only after a break, so the name is always one of this layout's ten ids, never a
    // nested child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
