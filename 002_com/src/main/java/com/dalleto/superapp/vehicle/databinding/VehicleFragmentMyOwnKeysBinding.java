/*
 * Binds the owner's keys screen: two buttons, a button row, a scroll container, a list, a text,
 * and two included layouts whose views are wrapped in their own bindings. inflate produces the
 * root and hands it to bind. bind looks up each of the eight children by id in a fixed order,
 * building the included layouts' bindings as it goes. The binding is created only when all eight
 * are present; the first absent id ends the lookup and is reported through a NullPointerException.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentMyOwnKeysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKeyActivate;

  @NonNull
  public final Button btnKeyOpenOrShare;

  @NonNull
  public final VehicleLayoutCarInfoCardBinding inCarInfoCard;

  @NonNull
  public final VehicleLayoutCarOwnerKeyBinding inCarOwnerKey;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final TextView tvBluetoothKeyManual;

  private VehicleFragmentMyOwnKeysBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnKeyActivate, @NonNull Button btnKeyOpenOrShare,
      @NonNull VehicleLayoutCarInfoCardBinding inCarInfoCard,
      @NonNull VehicleLayoutCarOwnerKeyBinding inCarOwnerKey, @NonNull LinearLayout llButton,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvAll,
      @NonNull TextView tvBluetoothKeyManual) {
    this.rootView = rootView;
    this.btnKeyActivate = btnKeyActivate;
    this.btnKeyOpenOrShare = btnKeyOpenOrShare;
    this.inCarInfoCard = inCarInfoCard;
    this.inCarOwnerKey = inCarOwnerKey;
    this.llButton = llButton;
    this.nsv = nsv;
    this.rvAll = rvAll;
    this.tvBluetoothKeyManual = tvBluetoothKeyManual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentMyOwnKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentMyOwnKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching happens only through addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_fragment_my_own_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentMyOwnKeysBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_key_activate;
      Button btnKeyActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyActivate == null) {
        break missingId;
      }

      id = R.id.btn_key_open_or_share;
      Button btnKeyOpenOrShare = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyOpenOrShare == null) {
        break missingId;
      }

      id = R.id.in_car_info_card;
      View inCarInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (inCarInfoCard == null) {
        break missingId;
      }
      // Built immediately after the included view is found, before the lookups for the remaining
      // ids run.
      VehicleLayoutCarInfoCardBinding binding_inCarInfoCard = VehicleLayoutCarInfoCardBinding.bind(inCarInfoCard);

      id = R.id.in_car_owner_key;
      View inCarOwnerKey = ViewBindings.findChildViewById(rootView, id);
      if (inCarOwnerKey == null) {
        break missingId;
      }
      VehicleLayoutCarOwnerKeyBinding binding_inCarOwnerKey = VehicleLayoutCarOwnerKeyBinding.bind(inCarOwnerKey);

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // Ids are checked in the order listed. If both nsv and rv_all are missing, the exception
      // names nsv, because the block is left at the first failure.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_all;
      RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_key_manual;
      TextView tvBluetoothKeyManual = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothKeyManual == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup. A root of another type
      // therefore throws ClassCastException only once all children have been found.
      return new VehicleFragmentMyOwnKeysBinding((RelativeLayout) rootView, btnKeyActivate,
          btnKeyOpenOrShare, binding_inCarInfoCard, binding_inCarOwnerKey, llButton, nsv, rvAll,
          tvBluetoothKeyManual);
    }
    // Reached only by a break, since a successful run returns inside the block. This message
    // therefore always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
