/*
 * Binds the vehicle_item_vehicle layout, a RelativeLayout root, to fourteen typed child
 * references: two ImageViews, three LinearLayouts and nine TextViews. Inflation goes through
 * either inflate overload and ends in bind, and a view inflated elsewhere can go to bind directly.
 * bind looks up every child by ID in field order and calls the private constructor only when all
 * fourteen are present, so a built instance has no null field. A missing child ends with a
 * NullPointerException naming that ID.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleItemVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivTspState and tvTspState are separate views with their own IDs, iv_tsp_state and
   * tv_tsp_state, so setting one does not touch the other.
   */
  @NonNull
  public final ImageView ivCarModel;

  @NonNull
  public final ImageView ivTspState;

  @NonNull
  public final LinearLayout llCarInf;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTspInfo;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvTspName;

  @NonNull
  public final TextView tvTspState;

  @NonNull
  public final TextView tvUseIt;

  /**
   * tvVin and tvVinName are resolved with their own IDs, tv_vin and tv_vin_name, and bind fails
   * unless both exist in the layout.
   */
  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private VehicleItemVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarModel, @NonNull ImageView ivTspState, @NonNull LinearLayout llCarInf,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llTspInfo,
      @NonNull TextView tvAuthState, @NonNull TextView tvCarType, @NonNull TextView tvEditInfo,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvTspName, @NonNull TextView tvTspState,
      @NonNull TextView tvUseIt, @NonNull TextView tvVin, @NonNull TextView tvVinName) {
    this.rootView = rootView;
    this.ivCarModel = ivCarModel;
    this.ivTspState = ivTspState;
    this.llCarInf = llCarInf;
    this.llOperation = llOperation;
    this.llTspInfo = llTspInfo;
    this.tvAuthState = tvAuthState;
    this.tvCarType = tvCarType;
    this.tvEditInfo = tvEditInfo;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTspName = tvTspName;
    this.tvTspState = tvTspState;
    this.tvUseIt = tvUseIt;
    this.tvVin = tvVin;
    this.tvVinName = tvVinName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent to supply layout
    // params, and it stays unattached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build layout params for the root. attachToRoot stays
    // false so the root is not added twice, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.vehicle_item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break exits with id on the failing
    // view. For example, if only tv_vin_name is missing, thirteen lookups succeed and the message
    // reports tv_vin_name.
    missingId: {
      id = R.id.iv_car_model;
      ImageView ivCarModel = ViewBindings.findChildViewById(rootView, id);
      if (ivCarModel == null) {
        break missingId;
      }

      id = R.id.iv_tsp_state;
      ImageView ivTspState = ViewBindings.findChildViewById(rootView, id);
      if (ivTspState == null) {
        break missingId;
      }

      id = R.id.ll_car_inf;
      LinearLayout llCarInf = ViewBindings.findChildViewById(rootView, id);
      if (llCarInf == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_tsp_info;
      LinearLayout llTspInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTspInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_tsp_name;
      TextView tvTspName = ViewBindings.findChildViewById(rootView, id);
      if (tvTspName == null) {
        break missingId;
      }

      id = R.id.tv_tsp_state;
      TextView tvTspState = ViewBindings.findChildViewById(rootView, id);
      if (tvTspState == null) {
        break missingId;
      }

      id = R.id.tv_use_it;
      TextView tvUseIt = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIt == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_vin_name;
      TextView tvVinName = ViewBindings.findChildViewById(rootView, id);
      if (tvVinName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, and the cast then requires the
      // root to be a RelativeLayout.
      return new VehicleItemVehicleBinding((RelativeLayout) rootView, ivCarModel, ivTspState,
          llCarInf, llOperation, llTspInfo, tvAuthState, tvCarType, tvEditInfo, tvPlateNumber,
          tvTspName, tvTspState, tvUseIt, tvVin, tvVinName);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
