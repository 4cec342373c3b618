/*
 * Binds the four required views of the vehicle_activity_vehicle_location_setting layout to final
 * fields: a title bar include, a layout row, a SwitchCompat and a text label. inflate creates the
 * tree and calls bind, which looks the views up in order and throws a NullPointerException naming
 * the first id not found.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityVehicleLocationSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final RelativeLayout rlSettingElectronicFence;

  /**
   * Only the switch widget is bound; its checked state is neither read nor set in this class.
   */
  @NonNull
  public final SwitchCompat switchFence;

  @NonNull
  public final TextView tvSettingName;

  private VehicleActivityVehicleLocationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull VehicleTitleBarBinding inTitleBar,
      @NonNull RelativeLayout rlSettingElectronicFence, @NonNull SwitchCompat switchFence,
      @NonNull TextView tvSettingName) {
    this.rootView = rootView;
    this.inTitleBar = inTitleBar;
    this.rlSettingElectronicFence = rlSettingElectronicFence;
    this.switchFence = switchFence;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityVehicleLocationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityVehicleLocationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the new root, not parent, is returned; addView below
    // attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.vehicle_activity_vehicle_location_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityVehicleLocationSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view that was missing; if
      // in_title_bar is absent, the other three are never searched.
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own views and can throw before the remaining
      // lookups run.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.rl_setting_electronic_fence;
      RelativeLayout rlSettingElectronicFence = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingElectronicFence == null) {
        break missingId;
      }

      id = R.id.switch_fence;
      SwitchCompat switchFence = ViewBindings.findChildViewById(rootView, id);
      if (switchFence == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new VehicleActivityVehicleLocationSettingBinding((RelativeLayout) rootView,
          binding_inTitleBar, rlSettingElectronicFence, switchFence, tvSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
