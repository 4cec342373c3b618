/*
 * Binds the vehicle_layout_book_charge_time layout, a LinearLayout root, to ten children: a
 * Button, a TextView, a LinearLayout, a plain View and six WheelViews named year, month, day,
 * hour, min and second. The inflate overloads inflate the layout and pass its root to bind, which
 * finds each child by ID and constructs the binding only when all ten are present. The six wheel
 * fields are typed as the app's own WheelView, so the views behind those IDs must be of that class
 * for the assignments in bind to succeed.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.view.picker.wheelview.WheelView;

public final class VehicleLayoutBookChargeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind requires only
   * that some view with ID v_anchor exists.
   */
  @NonNull
  public final View vAnchor;

  @NonNull
  public final WheelView year;

  private VehicleLayoutBookChargeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timePicker, @NonNull TextView tvTitle, @NonNull View vAnchor,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timePicker = timePicker;
    this.tvTitle = tvTitle;
    this.vAnchor = vAnchor;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutBookChargeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutBookChargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView does the attaching when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_layout_book_charge_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutBookChargeTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the alphabetical order of the IDs and stop at the first miss, with id holding
    // the failing ID. For example, without second, the first five lookups pass and the message
    // names second.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.day;
      // findChildViewById takes WheelView as its type from the assignment. A view with ID day of
      // another class fails with ClassCastException here rather than returning null.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.time_picker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, and the cast requires the root to be a
      // LinearLayout.
      return new VehicleLayoutBookChargeTimeBinding((LinearLayout) rootView, btnConfirm, day, hour,
          min, month, second, timePicker, tvTitle, vAnchor, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
