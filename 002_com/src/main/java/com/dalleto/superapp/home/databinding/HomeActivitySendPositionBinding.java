/*
 * Gives typed access to fourteen child views of the send-position layout under a RelativeLayout
 * root: container layouts, TextViews, ImageViews, a RecyclerView, a FrameLayout and an included
 * title bar. inflate creates the tree from its layout and bind resolves the children in one fixed
 * order. A single pass either yields a complete holder or throws naming the first id not found.
 * The title bar is held as its own binding object rather than as a raw view, so its inner views
 * are reached through inTitleBar.
 */
package com.dalleto.superapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.home.R;
import com.dalleto.superapp.vehicle.databinding.VehicleTitleBarBinding;

public final class HomeActivitySendPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout defVehicleContentLayout;

  @NonNull
  public final TextView defVehicleTitleTv;

  @NonNull
  public final ImageView defaultSendIv;

  @NonNull
  public final TextView defaultVehicleModelTv;

  @NonNull
  public final TextView defaultVehicleVinTv;

  @NonNull
  public final LinearLayout hasVehicleLayout;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a View. It wraps
   * the view found under in_title_bar.
   */
  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivBgEmpty;

  @NonNull
  public final FrameLayout noVehicleLayout;

  @NonNull
  public final RecyclerView otherVehicleListRv;

  @NonNull
  public final TextView otherVehicleTitleTv;

  @NonNull
  public final LinearLayout sendPositionLayout;

  @NonNull
  public final TextView sendPositionTv;

  @NonNull
  public final FrameLayout webViewFl;

  private HomeActivitySendPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout defVehicleContentLayout, @NonNull TextView defVehicleTitleTv,
      @NonNull ImageView defaultSendIv, @NonNull TextView defaultVehicleModelTv,
      @NonNull TextView defaultVehicleVinTv, @NonNull LinearLayout hasVehicleLayout,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivBgEmpty,
      @NonNull FrameLayout noVehicleLayout, @NonNull RecyclerView otherVehicleListRv,
      @NonNull TextView otherVehicleTitleTv, @NonNull LinearLayout sendPositionLayout,
      @NonNull TextView sendPositionTv, @NonNull FrameLayout webViewFl) {
    this.rootView = rootView;
    this.defVehicleContentLayout = defVehicleContentLayout;
    this.defVehicleTitleTv = defVehicleTitleTv;
    this.defaultSendIv = defaultSendIv;
    this.defaultVehicleModelTv = defaultVehicleModelTv;
    this.defaultVehicleVinTv = defaultVehicleVinTv;
    this.hasVehicleLayout = hasVehicleLayout;
    this.inTitleBar = inTitleBar;
    this.ivBgEmpty = ivBgEmpty;
    this.noVehicleLayout = noVehicleLayout;
    this.otherVehicleListRv = otherVehicleListRv;
    this.otherVehicleTitleTv = otherVehicleTitleTv;
    this.sendPositionLayout = sendPositionLayout;
    this.sendPositionTv = sendPositionTv;
    this.webViewFl = webViewFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent layout params
   * and is returned detached.
   */
  @NonNull
  public static HomeActivitySendPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySendPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens in addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_send_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySendPositionBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When any lookup yields null, the code
    // after the labeled block can report exactly that view.
    int id;
    missingId: {
      id = R.id.def_vehicle_content_layout;
      LinearLayout defVehicleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (defVehicleContentLayout == null) {
        break missingId;
      }

      id = R.id.def_vehicle_title_tv;
      TextView defVehicleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defVehicleTitleTv == null) {
        break missingId;
      }

      id = R.id.default_send_iv;
      ImageView defaultSendIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultSendIv == null) {
        break missingId;
      }

      id = R.id.default_vehicle_model_tv;
      TextView defaultVehicleModelTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleModelTv == null) {
        break missingId;
      }

      id = R.id.default_vehicle_vin_tv;
      TextView defaultVehicleVinTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleVinTv == null) {
        break missingId;
      }

      id = R.id.has_vehicle_layout;
      LinearLayout hasVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasVehicleLayout == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      // The included title bar is looked up as a plain View and only then wrapped by
      // VehicleTitleBarBinding.bind. Any exception thrown there propagates out of this method
      // before the remaining ids are checked.
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_bg_empty;
      ImageView ivBgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBgEmpty == null) {
        break missingId;
      }

      id = R.id.no_vehicle_layout;
      FrameLayout noVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleLayout == null) {
        break missingId;
      }

      id = R.id.other_vehicle_list_rv;
      RecyclerView otherVehicleListRv = ViewBindings.findChildViewById(rootView, id);
      if (otherVehicleListRv == null) {
        break missingId;
      }

      id = R.id.other_vehicle_title_tv;
      TextView otherVehicleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (otherVehicleTitleTv == null) {
        break missingId;
      }

      id = R.id.send_position_layout;
      LinearLayout sendPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendPositionLayout == null) {
        break missingId;
      }

      id = R.id.send_position_tv;
      TextView sendPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (sendPositionTv == null) {
        break missingId;
      }

      id = R.id.web_view_fl;
      FrameLayout webViewFl = ViewBindings.findChildViewById(rootView, id);
      if (webViewFl == null) {
        break missingId;
      }

      // The holder is built only after all fourteen lookups succeed. The root cast assumes the
      // layout's top element is a RelativeLayout, and inTitleBar is passed as the wrapped binding
      // rather than the raw view.
      return new HomeActivitySendPositionBinding((RelativeLayout) rootView,
          defVehicleContentLayout, defVehicleTitleTv, defaultSendIv, defaultVehicleModelTv,
          defaultVehicleVinTv, hasVehicleLayout, binding_inTitleBar, ivBgEmpty, noVehicleLayout,
          otherVehicleListRv, otherVehicleTitleTv, sendPositionLayout, sendPositionTv, webViewFl);
    }
    // Example: if send_position_tv is absent but all earlier views exist, id equals
    // R.id.send_position_tv here. getResourceName turns it into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
