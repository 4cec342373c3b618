/*
 * Binds the submit-order screen layout to one pay button, the shared title bar binding and seven
 * text views. inflate builds R.layout.vehicle_activity_submit_order and hands the root to bind.
 * bind fetches each view by id in a fixed order and constructs the binding only when all are
 * present; otherwise it throws with the first missing id. Callers fill in or listen on the public
 * fields after that, and getRoot supplies the view to display.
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

public final class VehicleActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarVin;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvPkgName;

  @NonNull
  public final TextView tvPkgPrice;

  @NonNull
  public final TextView tvPkgPriceUnit;

  @NonNull
  public final TextView tvPkgSize;

  /**
   * Private, so bind is the only way in and each field has already been null-checked.
   */
  private VehicleActivitySubmitOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPay, @NonNull VehicleTitleBarBinding inTitleBar,
      @NonNull TextView tvCarType, @NonNull TextView tvCarVin, @NonNull TextView tvPhoneCall,
      @NonNull TextView tvPkgName, @NonNull TextView tvPkgPrice, @NonNull TextView tvPkgPriceUnit,
      @NonNull TextView tvPkgSize) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.inTitleBar = inTitleBar;
    this.tvCarType = tvCarType;
    this.tvCarVin = tvCarVin;
    this.tvPhoneCall = tvPhoneCall;
    this.tvPkgName = tvPkgName;
    this.tvPkgPrice = tvPkgPrice;
    this.tvPkgPriceUnit = tvPkgPriceUnit;
    this.tvPkgSize = tvPkgSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, as used for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the flag, so the parent only lends layout params; the
    // add happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vehicle_activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Wrapping the include here means a view missing inside the title bar throws from
      // VehicleTitleBarBinding.bind, not from this method.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      // The text views are checked in this order and the first null ends the search; with both
      // tv_pkg_price and tv_pkg_size missing, only tv_pkg_price is reported.
      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_vin;
      TextView tvCarVin = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVin == null) {
        break missingId;
      }

      id = R.id.tv_phone_call;
      TextView tvPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_pkg_name;
      TextView tvPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgName == null) {
        break missingId;
      }

      id = R.id.tv_pkg_price;
      TextView tvPkgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgPrice == null) {
        break missingId;
      }

      id = R.id.tv_pkg_price_unit;
      TextView tvPkgPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pkg_size;
      TextView tvPkgSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgSize == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new VehicleActivitySubmitOrderBinding((RelativeLayout) rootView, btnPay,
          binding_inTitleBar, tvCarType, tvCarVin, tvPhoneCall, tvPkgName, tvPkgPrice,
          tvPkgPriceUnit, tvPkgSize);
    }
    // id is left at the failed lookup, so getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
