/*
 * Binds the remote-authorize screen's layout to typed fields. inflate builds the view tree from
 * R.layout.vehicle_activity_remote_authorize and passes its root to bind. bind finds each required
 * child by id, wraps the two included sub-layouts in their own binding classes, and hands
 * everything to the private constructor. Since the constructor is reached only through bind, an
 * instance exists only when every listed view was found, so callers can use the fields without
 * null checks.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityRemoteAuthorizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelAuth;

  @NonNull
  public final Button btnSendAuth;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a binding object rather than a raw View, so the included layout's children are reached
   * through VehicleLayoutSelectTimeBinding's own fields.
   */
  @NonNull
  public final VehicleLayoutSelectTimeBinding inAuthTimeEnd;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvAuthContent;

  @NonNull
  public final TextView tvGrantPeriodTitle;

  @NonNull
  public final TextView tvPhone;

  private VehicleActivityRemoteAuthorizeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelAuth, @NonNull Button btnSendAuth, @NonNull EditText etPhone,
      @NonNull VehicleLayoutSelectTimeBinding inAuthTimeEnd,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivClearPhone,
      @NonNull LinearLayout llButtons, @NonNull TextView tvAuthContent,
      @NonNull TextView tvGrantPeriodTitle, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCancelAuth = btnCancelAuth;
    this.btnSendAuth = btnSendAuth;
    this.etPhone = etPhone;
    this.inAuthTimeEnd = inAuthTimeEnd;
    this.inTitleBar = inTitleBar;
    this.ivClearPhone = ivClearPhone;
    this.llButtons = llButtons;
    this.tvAuthContent = tvAuthContent;
    this.tvGrantPeriodTitle = tvGrantPeriodTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view bind cast to RelativeLayout; pass it to setContentView or to a
    // container.
    return rootView;
  }

  @NonNull
  public static VehicleActivityRemoteAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, which suits an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityRemoteAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; attaching is
    // done below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.vehicle_activity_remote_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityRemoteAuthorizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel_auth;
      Button btnCancelAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAuth == null) {
        break missingId;
      }

      id = R.id.btn_send_auth;
      Button btnSendAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAuth == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // An include is found by the id on its include tag, and its root is then bound as a whole.
      id = R.id.in_auth_time_end;
      View inAuthTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (inAuthTimeEnd == null) {
        break missingId;
      }
      // This nested bind runs its own checks, so a view missing inside the include throws from
      // there rather than from this method.
      VehicleLayoutSelectTimeBinding binding_inAuthTimeEnd = VehicleLayoutSelectTimeBinding.bind(inAuthTimeEnd);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_auth_content;
      TextView tvAuthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthContent == null) {
        break missingId;
      }

      id = R.id.tv_grant_period_title;
      TextView tvGrantPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, for example when
      // another layout's root is passed in.
      return new VehicleActivityRemoteAuthorizeBinding((RelativeLayout) rootView, btnCancelAuth,
          btnSendAuth, etPhone, binding_inAuthTimeEnd, binding_inTitleBar, ivClearPhone, llButtons,
          tvAuthContent, tvGrantPeriodTitle, tvPhone);
    }
    // id still holds the last id tried; if btn_cancel_auth is present but btn_send_auth is absent,
    // the message names btn_send_auth in package:type/entry form, and later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
