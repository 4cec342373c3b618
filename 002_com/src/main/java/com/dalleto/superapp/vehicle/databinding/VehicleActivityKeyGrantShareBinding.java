/*
 * Gives typed access to the views of the vehicle_activity_key_grant_share layout, so callers need
 * no repeated id lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each required child by id, wraps the two included layouts in their own binding
 * objects, and hands everything to the private constructor. bind can also be called directly on a
 * view tree inflated elsewhere. A missing child stops binding with a NullPointerException that
 * names the first absent id, and getRoot returns the outer RelativeLayout.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityKeyGrantShareBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it is given to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnShareToWechat;

  /**
   * Binding for the included car info card, built from the included layout's root so its inner
   * views are reached through that object.
   */
  @NonNull
  public final VehicleLayoutCarInfoCardBinding inCarInfoCard;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final TextView tvGrantContent;

  @NonNull
  public final TextView tvGrantContentName;

  @NonNull
  public final TextView tvGrantTime;

  @NonNull
  public final TextView tvPullStatus;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * succeeded; all fields are final and set once here.
   */
  private VehicleActivityKeyGrantShareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReset, @NonNull Button btnShareToWechat,
      @NonNull VehicleLayoutCarInfoCardBinding inCarInfoCard,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivLoading,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivRefresh, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout rlQrCode, @NonNull TextView tvGrantContent,
      @NonNull TextView tvGrantContentName, @NonNull TextView tvGrantTime,
      @NonNull TextView tvPullStatus) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnShareToWechat = btnShareToWechat;
    this.inCarInfoCard = inCarInfoCard;
    this.inTitleBar = inTitleBar;
    this.ivLoading = ivLoading;
    this.ivQrCode = ivQrCode;
    this.ivRefresh = ivRefresh;
    this.llButton = llButton;
    this.rlQrCode = rlQrCode;
    this.tvGrantContent = tvGrantContent;
    this.tvGrantContentName = tvGrantContentName;
    this.tvGrantTime = tvGrantTime;
    this.tvPullStatus = tvPullStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityKeyGrantShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityKeyGrantShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and not the
    // parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.vehicle_activity_key_grant_share, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityKeyGrantShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the search, so a break leaves id holding the view that was
    // missing. Lookups run in a fixed order: if btn_reset and iv_qr_code were both absent, only
    // btn_reset would be reported.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_share_to_wechat;
      Button btnShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareToWechat == null) {
        break missingId;
      }

      id = R.id.in_car_info_card;
      View inCarInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (inCarInfoCard == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception before this method returns.
      VehicleLayoutCarInfoCardBinding binding_inCarInfoCard = VehicleLayoutCarInfoCardBinding.bind(inCarInfoCard);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.tv_grant_content;
      TextView tvGrantContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantContent == null) {
        break missingId;
      }

      id = R.id.tv_grant_content_name;
      TextView tvGrantContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantContentName == null) {
        break missingId;
      }

      id = R.id.tv_grant_time;
      TextView tvGrantTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantTime == null) {
        break missingId;
      }

      id = R.id.tv_pull_status;
      TextView tvPullStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPullStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new VehicleActivityKeyGrantShareBinding((RelativeLayout) rootView, btnReset,
          btnShareToWechat, binding_inCarInfoCard, binding_inTitleBar, ivLoading, ivQrCode,
          ivRefresh, llButton, rlQrCode, tvGrantContent, tvGrantContentName, tvGrantTime,
          tvPullStatus);
    }
    // Converts the numeric id to its package:type/entry resource name, so a failure reads like
    // "Missing required view with ID: …:id/tv_pull_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
