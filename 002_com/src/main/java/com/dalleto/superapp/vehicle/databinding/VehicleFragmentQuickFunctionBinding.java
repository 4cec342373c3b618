/*
 * Gives typed access to the vehicle_fragment_quick_function layout, whose root is itself a
 * NestedScrollView. inflate passes the inflated root to bind, which reuses the root as the nsv
 * field and looks up three RecyclerViews by id. bind fails on the first RecyclerView it cannot
 * find, and constructs the binding only after all three are present.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentQuickFunctionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both. nsv and
   * getRoot() are therefore interchangeable.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvFunctionBig;

  @NonNull
  public final RecyclerView rvFunctionSmall;

  /**
   * Stores references only. bind, the sole caller, supplies the root twice, once as rootView and
   * once as nsv.
   */
  private VehicleFragmentQuickFunctionBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvFunction,
      @NonNull RecyclerView rvFunctionBig, @NonNull RecyclerView rvFunctionSmall) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.rvFunction = rvFunction;
    this.rvFunctionBig = rvFunctionBig;
    this.rvFunctionSmall = rvFunctionSmall;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentQuickFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentQuickFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the scroll view itself and not parent. Attaching
    // happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_fragment_quick_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentQuickFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Takes the root directly instead of looking it up, since findChildViewById searches only
      // below the root and would not find it. A root of another type throws ClassCastException
      // here, before any id is checked.
      NestedScrollView nsv = (NestedScrollView) rootView;

      // From here the lookup order sets which id is reported. If rv_function_big and
      // rv_function_small are both missing, the message names rv_function_big.
      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_function_big;
      RecyclerView rvFunctionBig = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionBig == null) {
        break missingId;
      }

      id = R.id.rv_function_small;
      RecyclerView rvFunctionSmall = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionSmall == null) {
        break missingId;
      }

      // rootView is cast a second time here. The cast in the nsv line has already succeeded, so
      // this one cannot fail.
      return new VehicleFragmentQuickFunctionBinding((NestedScrollView) rootView, nsv, rvFunction,
          rvFunctionBig, rvFunctionSmall);
    }
    // Only a failed RecyclerView lookup reaches this point, so id is always one of the three
    // RecyclerView ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
