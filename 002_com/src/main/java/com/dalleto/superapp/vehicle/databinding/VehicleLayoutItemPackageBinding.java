/*
 * Holds the views of vehicle_layout_item_package as typed fields: a Button, a LinearLayout and
 * five TextViews. Both inflate calls produce the tree from the layout resource and pass it to
 * bind. bind checks each required child and only then builds the binding, so a caller gets every
 * field filled or an exception. Nothing in it can be reassigned after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutItemPackageBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the inflated tree; callers attach or measure this view, not
   * the fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so the view with id btn_buy_service must be a Button or subclass. The
   * generic lookup casts on assignment in bind, and a mismatch would raise ClassCastException
   * there.
   */
  @NonNull
  public final Button btnBuyService;

  /**
   * Typed as LinearLayout, so only a LinearLayout or subclass with id ll_pkg_header passes bind.
   */
  @NonNull
  public final LinearLayout llPkgHeader;

  @NonNull
  public final TextView tvPkgFlowNum;

  @NonNull
  public final TextView tvPkgName;

  @NonNull
  public final TextView tvPkgPeriod;

  @NonNull
  public final TextView tvPkgPrice;

  @NonNull
  public final TextView tvPkgPriceUnit;

  private VehicleLayoutItemPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyService, @NonNull LinearLayout llPkgHeader,
      @NonNull TextView tvPkgFlowNum, @NonNull TextView tvPkgName, @NonNull TextView tvPkgPeriod,
      @NonNull TextView tvPkgPrice, @NonNull TextView tvPkgPriceUnit) {
    this.rootView = rootView;
    this.btnBuyService = btnBuyService;
    this.llPkgHeader = llPkgHeader;
    this.tvPkgFlowNum = tvPkgFlowNum;
    this.tvPkgName = tvPkgName;
    this.tvPkgPeriod = tvPkgPeriod;
    this.tvPkgPrice = tvPkgPrice;
    this.tvPkgPriceUnit = tvPkgPriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned View is always the
    // layout's root and can be handed straight to bind.
    View root = inflater.inflate(R.layout.vehicle_layout_item_package, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutItemPackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Lookups run in field order, btn_buy_service first, and the first null one decides which id
    // the exception names.
    missingId: {
      id = R.id.btn_buy_service;
      Button btnBuyService = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyService == null) {
        break missingId;
      }

      id = R.id.ll_pkg_header;
      LinearLayout llPkgHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPkgHeader == null) {
        break missingId;
      }

      id = R.id.tv_pkg_flow_num;
      TextView tvPkgFlowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgFlowNum == null) {
        break missingId;
      }

      id = R.id.tv_pkg_name;
      TextView tvPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgName == null) {
        break missingId;
      }

      id = R.id.tv_pkg_period;
      TextView tvPkgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgPeriod == null) {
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

      // The root is cast only after all seven children are found; a non-RelativeLayout root fails
      // here instead.
      return new VehicleLayoutItemPackageBinding((RelativeLayout) rootView, btnBuyService,
          llPkgHeader, tvPkgFlowNum, tvPkgName, tvPkgPeriod, tvPkgPrice, tvPkgPriceUnit);
    }
    // Example: with btn_buy_service and ll_pkg_header present but tv_pkg_flow_num absent, id is
    // R.id.tv_pkg_flow_num, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
