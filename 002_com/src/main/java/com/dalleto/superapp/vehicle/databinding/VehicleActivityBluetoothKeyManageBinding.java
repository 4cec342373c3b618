/*
 * Binds the views of R.layout.vehicle_activity_bluetooth_key_manage to four typed fields: a nested
 * title-bar binding, a SmartRefreshLayout, a TabLayout and a ViewPager2. inflate hands the root to
 * bind, which checks each id in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.vehicle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VehicleActivityBluetoothKeyManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the included in_title_bar view by VehicleTitleBarBinding.bind.
   */
  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library. This class only stores the
   * reference.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tlAllType;

  @NonNull
  public final ViewPager2 vpKeys;

  private VehicleActivityBluetoothKeyManageBinding(@NonNull RelativeLayout rootView,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TabLayout tlAllType, @NonNull ViewPager2 vpKeys) {
    this.rootView = rootView;
    this.inTitleBar = inTitleBar;
    this.srlRefresh = srlRefresh;
    this.tlAllType = tlAllType;
    this.vpKeys = vpKeys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityBluetoothKeyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityBluetoothKeyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_activity_bluetooth_key_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityBluetoothKeyManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      // in_title_bar is checked first, so when it is missing, its name is reported even if later
      // views are also absent.
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tl_all_type;
      TabLayout tlAllType = ViewBindings.findChildViewById(rootView, id);
      if (tlAllType == null) {
        break missingId;
      }

      id = R.id.vp_keys;
      ViewPager2 vpKeys = ViewBindings.findChildViewById(rootView, id);
      if (vpKeys == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new VehicleActivityBluetoothKeyManageBinding((RelativeLayout) rootView,
          binding_inTitleBar, srlRefresh, tlAllType, vpKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
