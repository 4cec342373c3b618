/*
 * Gives typed handles to the Bluetooth-key activation screen. inflate builds the view tree from
 * vehicle_activity_activate_bluetooth_key, then bind looks up the pair button, the hint text, the
 * title bar and two step includes by ID. Each included layout is wrapped in its own binding so
 * that its children can be reached through fields. If any required view is absent, bind throws a
 * NullPointerException naming the missing resource.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityActivateBluetoothKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPair;

  @NonNull
  public final VehicleLayoutActivateHintStepBinding inStep1;

  @NonNull
  public final VehicleLayoutActivateHintStepBinding inStep2;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final TextView tvActivateHint;

  private VehicleActivityActivateBluetoothKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPair, @NonNull VehicleLayoutActivateHintStepBinding inStep1,
      @NonNull VehicleLayoutActivateHintStepBinding inStep2,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull TextView tvActivateHint) {
    this.rootView = rootView;
    this.btnPair = btnPair;
    this.inStep1 = inStep1;
    this.inStep2 = inStep2;
    this.inTitleBar = inTitleBar;
    this.tvActivateHint = tvActivateHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityActivateBluetoothKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityActivateBluetoothKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. The inflater then
    // returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.vehicle_activity_activate_bluetooth_key, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityActivateBluetoothKeyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.btn_pair;
      Button btnPair = ViewBindings.findChildViewById(rootView, id);
      if (btnPair == null) {
        break missingId;
      }

      id = R.id.in_step1;
      View inStep1 = ViewBindings.findChildViewById(rootView, id);
      if (inStep1 == null) {
        break missingId;
      }
      // Both step includes use the same binding type, each bound to its own root view.
      VehicleLayoutActivateHintStepBinding binding_inStep1 = VehicleLayoutActivateHintStepBinding.bind(inStep1);

      id = R.id.in_step2;
      View inStep2 = ViewBindings.findChildViewById(rootView, id);
      if (inStep2 == null) {
        break missingId;
      }
      VehicleLayoutActivateHintStepBinding binding_inStep2 = VehicleLayoutActivateHintStepBinding.bind(inStep2);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.tv_activate_hint;
      TextView tvActivateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VehicleActivityActivateBluetoothKeyBinding((RelativeLayout) rootView, btnPair,
          binding_inStep1, binding_inStep2, binding_inTitleBar, tvActivateHint);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
