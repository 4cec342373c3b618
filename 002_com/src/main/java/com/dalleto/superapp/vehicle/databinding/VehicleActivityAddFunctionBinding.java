/*
 * Gives typed handles to the add-function screen. inflate creates vehicle_activity_add_function,
 * and bind resolves its fragment container and included title bar, throwing a NullPointerException
 * if either ID is missing.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityAddFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is looked up like any other child view; fragments are placed into it by code outside this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fcvQuickFunction;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  private VehicleActivityAddFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fcvQuickFunction,
      @NonNull VehicleTitleBarBinding inTitleBar) {
    this.rootView = rootView;
    this.fcvQuickFunction = fcvQuickFunction;
    this.inTitleBar = inTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityAddFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityAddFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.vehicle_activity_add_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityAddFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID last looked up, which is the missing one whenever the block is left
    // early.
    missingId: {
      id = R.id.fcv_quick_function;
      FragmentContainerView fcvQuickFunction = ViewBindings.findChildViewById(rootView, id);
      if (fcvQuickFunction == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The title bar is an include, so it gets its own binding built from the view that was
      // found.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      return new VehicleActivityAddFunctionBinding((RelativeLayout) rootView, fcvQuickFunction,
          binding_inTitleBar);
    }
    // Reports the missing view by resource name, in the form "package:id/in_title_bar" when the
    // title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
