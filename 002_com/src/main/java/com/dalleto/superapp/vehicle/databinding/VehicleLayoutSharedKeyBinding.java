/*
 * Binds the shared-key item layout: two image views and nine text views, among them six ability
 * slots, all held as public final references under a RelativeLayout root. inflate always inflates
 * detached against the given parent, attaches only on request, then defers to bind. bind resolves
 * every child by id in a fixed order and builds the instance only when all eleven were found, so a
 * constructed binding never carries a null field.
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

public final class VehicleLayoutSharedKeyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteKey;

  @NonNull
  public final ImageView ivKeyState;

  @NonNull
  public final TextView tvAbility1;

  @NonNull
  public final TextView tvAbility2;

  @NonNull
  public final TextView tvAbility3;

  @NonNull
  public final TextView tvAbility4;

  @NonNull
  public final TextView tvAbility5;

  @NonNull
  public final TextView tvAbility6;

  @NonNull
  public final TextView tvKeyState;

  @NonNull
  public final TextView tvPeriodOfValidity;

  @NonNull
  public final TextView tvSharedKey;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private VehicleLayoutSharedKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteKey, @NonNull ImageView ivKeyState, @NonNull TextView tvAbility1,
      @NonNull TextView tvAbility2, @NonNull TextView tvAbility3, @NonNull TextView tvAbility4,
      @NonNull TextView tvAbility5, @NonNull TextView tvAbility6, @NonNull TextView tvKeyState,
      @NonNull TextView tvPeriodOfValidity, @NonNull TextView tvSharedKey) {
    this.rootView = rootView;
    this.ivDeleteKey = ivDeleteKey;
    this.ivKeyState = ivKeyState;
    this.tvAbility1 = tvAbility1;
    this.tvAbility2 = tvAbility2;
    this.tvAbility3 = tvAbility3;
    this.tvAbility4 = tvAbility4;
    this.tvAbility5 = tvAbility5;
    this.tvAbility6 = tvAbility6;
    this.tvKeyState = tvKeyState;
    this.tvPeriodOfValidity = tvPeriodOfValidity;
    this.tvSharedKey = tvSharedKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutSharedKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation cannot apply the XML layout params of the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutSharedKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose: the parent only supplies layout params, and inflate
    // then returns the item root rather than the parent. Attaching happens in the next step, which
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_layout_shared_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutSharedKeyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id names the view that failed. For
    // example, if iv_delete_key and iv_key_state exist but tv_ability1 does not, the block exits
    // there and the later ids are never searched.
    missingId: {
      id = R.id.iv_delete_key;
      ImageView ivDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteKey == null) {
        break missingId;
      }

      id = R.id.iv_key_state;
      ImageView ivKeyState = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyState == null) {
        break missingId;
      }

      id = R.id.tv_ability1;
      TextView tvAbility1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility1 == null) {
        break missingId;
      }

      id = R.id.tv_ability2;
      TextView tvAbility2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility2 == null) {
        break missingId;
      }

      id = R.id.tv_ability3;
      TextView tvAbility3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility3 == null) {
        break missingId;
      }

      id = R.id.tv_ability4;
      TextView tvAbility4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility4 == null) {
        break missingId;
      }

      id = R.id.tv_ability5;
      TextView tvAbility5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility5 == null) {
        break missingId;
      }

      id = R.id.tv_ability6;
      TextView tvAbility6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility6 == null) {
        break missingId;
      }

      id = R.id.tv_key_state;
      TextView tvKeyState = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyState == null) {
        break missingId;
      }

      id = R.id.tv_period_of_validity;
      TextView tvPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodOfValidity == null) {
        break missingId;
      }

      id = R.id.tv_shared_key;
      TextView tvSharedKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedKey == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException, after all lookups have succeeded.
      return new VehicleLayoutSharedKeyBinding((RelativeLayout) rootView, ivDeleteKey, ivKeyState,
          tvAbility1, tvAbility2, tvAbility3, tvAbility4, tvAbility5, tvAbility6, tvKeyState,
          tvPeriodOfValidity, tvSharedKey);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/name
    // form, so the exception says which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
