/*
 * Binds the vehicle_item_status_warning layout, a FrameLayout root with six required children: a
 * FrameLayout, an ImageView, two LinearLayouts and two TextViews. The inflate overloads inflate
 * the layout and delegate to bind, which finds each child by ID in a fixed order and passes them
 * all to the private constructor. If any child is absent, no instance is created and a
 * NullPointerException names the missing ID.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleItemStatusWarningBinding implements ViewBinding {
  /**
   * Kept apart from flCircle although both are FrameLayouts: rootView is the layout root returned
   * by getRoot, while flCircle is a child found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final ImageView ivCircleStatusWarning;

  @NonNull
  public final LinearLayout llHasRemoteAuth;

  @NonNull
  public final LinearLayout llStatusWarning;

  @NonNull
  public final TextView tvMsgWarning;

  @NonNull
  public final TextView tvStatusWarning;

  private VehicleItemStatusWarningBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCircle, @NonNull ImageView ivCircleStatusWarning,
      @NonNull LinearLayout llHasRemoteAuth, @NonNull LinearLayout llStatusWarning,
      @NonNull TextView tvMsgWarning, @NonNull TextView tvStatusWarning) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.ivCircleStatusWarning = ivCircleStatusWarning;
    this.llHasRemoteAuth = llHasRemoteAuth;
    this.llStatusWarning = llStatusWarning;
    this.tvMsgWarning = tvMsgWarning;
    this.tvStatusWarning = tvStatusWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemStatusWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemStatusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView appends the view to the
    // end of parent's children, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_item_status_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemStatusWarningBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and stop at the first miss. With tv_msg_warning absent,
    // four succeed, the fifth breaks, and id still holds R.id.tv_msg_warning for the message.
    missingId: {
      id = R.id.fl_circle;
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle_status_warning;
      ImageView ivCircleStatusWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleStatusWarning == null) {
        break missingId;
      }

      id = R.id.ll_has_remote_auth;
      LinearLayout llHasRemoteAuth = ViewBindings.findChildViewById(rootView, id);
      if (llHasRemoteAuth == null) {
        break missingId;
      }

      id = R.id.ll_status_warning;
      LinearLayout llStatusWarning = ViewBindings.findChildViewById(rootView, id);
      if (llStatusWarning == null) {
        break missingId;
      }

      id = R.id.tv_msg_warning;
      TextView tvMsgWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgWarning == null) {
        break missingId;
      }

      id = R.id.tv_status_warning;
      TextView tvStatusWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWarning == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout. Any other type throws
      // ClassCastException here, after all six lookups have passed.
      return new VehicleItemStatusWarningBinding((FrameLayout) rootView, flCircle,
          ivCircleStatusWarning, llHasRemoteAuth, llStatusWarning, tvMsgWarning, tvStatusWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
