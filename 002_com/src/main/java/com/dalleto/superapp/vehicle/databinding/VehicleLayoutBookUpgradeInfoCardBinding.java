/*
 * Binds the book-upgrade info card layout to typed fields. An inflate call builds the view tree
 * from the layout resource and hands the root to bind. bind looks up one image view and five text
 * views by id and wraps them with the RelativeLayout root. Callers read the public final fields to
 * fill the card and call getRoot to place it; bind sets each field once, and none is null.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutBookUpgradeInfoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarModel;

  @NonNull
  public final TextView tvBookState;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvUpgradeContent;

  @NonNull
  public final TextView tvUpgradeContentName;

  private VehicleLayoutBookUpgradeInfoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarModel, @NonNull TextView tvBookState, @NonNull TextView tvBookTime,
      @NonNull TextView tvCarType, @NonNull TextView tvUpgradeContent,
      @NonNull TextView tvUpgradeContentName) {
    this.rootView = rootView;
    this.ivCarModel = ivCarModel;
    this.tvBookState = tvBookState;
    this.tvBookTime = tvBookTime;
    this.tvCarType = tvCarType;
    this.tvUpgradeContent = tvUpgradeContent;
    this.tvUpgradeContentName = tvUpgradeContentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutBookUpgradeInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutBookUpgradeInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and the addView
    // below does the attaching, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_layout_book_upgrade_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a root with a missing child has already been added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutBookUpgradeInfoCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this fixed order. If the first two are found but tv_book_time is
      // not, the break leaves id equal to R.id.tv_book_time and the two found views are dropped.
      id = R.id.iv_car_model;
      ImageView ivCarModel = ViewBindings.findChildViewById(rootView, id);
      if (ivCarModel == null) {
        break missingId;
      }

      id = R.id.tv_book_state;
      TextView tvBookState = ViewBindings.findChildViewById(rootView, id);
      if (tvBookState == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content;
      TextView tvUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content_name;
      TextView tvUpgradeContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeContentName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the layout's top element to be a
      // RelativeLayout, otherwise a ClassCastException is raised.
      return new VehicleLayoutBookUpgradeInfoCardBinding((RelativeLayout) rootView, ivCarModel,
          tvBookState, tvBookTime, tvCarType, tvUpgradeContent, tvUpgradeContentName);
    }
    // getResourceName turns the saved numeric id into its full resource name, so the message names
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
