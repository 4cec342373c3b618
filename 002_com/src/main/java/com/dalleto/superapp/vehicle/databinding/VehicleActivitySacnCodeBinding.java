/*
 * Binds the scan-code screen layout, R.layout.vehicle_activity_sacn_code, to four typed fields,
 * with the included title bar wrapped in its own VehicleTitleBarBinding. inflate builds the tree,
 * then bind checks the views in declaration order and constructs the instance only after all of
 * them are found, so every field is non-null once construction succeeds.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivitySacnCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flScanArea;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final ImageView ivScanWindow;

  private VehicleActivitySacnCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flScanArea, @NonNull VehicleTitleBarBinding inTitleBar,
      @NonNull ImageView ivScanLine, @NonNull ImageView ivScanWindow) {
    this.rootView = rootView;
    this.flScanArea = flScanArea;
    this.inTitleBar = inTitleBar;
    this.ivScanLine = ivScanLine;
    this.ivScanWindow = ivScanWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivitySacnCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a root with no parent; the root's layout_* attributes are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivitySacnCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_activity_sacn_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivitySacnCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fl_scan_area;
      FrameLayout flScanArea = ViewBindings.findChildViewById(rootView, id);
      if (flScanArea == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Runs only after the include root is found, so a view missing inside the title bar throws
      // from VehicleTitleBarBinding.bind.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.iv_scan_window;
      ImageView ivScanWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivScanWindow == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout.
      return new VehicleActivitySacnCodeBinding((RelativeLayout) rootView, flScanArea,
          binding_inTitleBar, ivScanLine, ivScanWindow);
    }
    // If only iv_scan_line is absent, fl_scan_area and in_title_bar pass, id is left at
    // R.id.iv_scan_line, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
