/*
 * Maps the vehicle_activity_network_service layout to typed fields. The layout mixes platform
 * widgets, a RecyclerView, a MaterialProgressBar from the xui library, and two included layouts
 * that get their own bindings. inflate creates the layout and forwards its root to bind. bind
 * looks up fifteen required ids in a fixed order and passes the results to the private
 * constructor. The first id it cannot find is turned into a resource name and thrown as a
 * NullPointerException. getRoot then exposes the RelativeLayout that holds them all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;
import com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar;

public final class VehicleActivityNetworkServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyService;

  /**
   * Included car info card, held as its own binding so the card's inner views are checked and
   * reachable through it.
   */
  @NonNull
  public final VehicleLayoutCarInfoCardBinding inCarInfoCard;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivBgRemainFlow;

  @NonNull
  public final LinearLayout llSourceService;

  /**
   * Progress widget from the xui library; bind assigns the found view to this type, so the layout
   * must use that class under pb_remain_flow.
   */
  @NonNull
  public final MaterialProgressBar pbRemainFlow;

  @NonNull
  public final RelativeLayout rlCircleFlow;

  @NonNull
  public final RelativeLayout rlFlowService;

  @NonNull
  public final RecyclerView rvSource;

  @NonNull
  public final TextView tvFlowService;

  @NonNull
  public final TextView tvFlowServiceName;

  @NonNull
  public final TextView tvRemainFlow;

  @NonNull
  public final TextView tvRemainFlowHint;

  @NonNull
  public final TextView tvRemainFlowUnit;

  @NonNull
  public final TextView tvSourceService;

  private VehicleActivityNetworkServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyService, @NonNull VehicleLayoutCarInfoCardBinding inCarInfoCard,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivBgRemainFlow,
      @NonNull LinearLayout llSourceService, @NonNull MaterialProgressBar pbRemainFlow,
      @NonNull RelativeLayout rlCircleFlow, @NonNull RelativeLayout rlFlowService,
      @NonNull RecyclerView rvSource, @NonNull TextView tvFlowService,
      @NonNull TextView tvFlowServiceName, @NonNull TextView tvRemainFlow,
      @NonNull TextView tvRemainFlowHint, @NonNull TextView tvRemainFlowUnit,
      @NonNull TextView tvSourceService) {
    this.rootView = rootView;
    this.btnBuyService = btnBuyService;
    this.inCarInfoCard = inCarInfoCard;
    this.inTitleBar = inTitleBar;
    this.ivBgRemainFlow = ivBgRemainFlow;
    this.llSourceService = llSourceService;
    this.pbRemainFlow = pbRemainFlow;
    this.rlCircleFlow = rlCircleFlow;
    this.rlFlowService = rlFlowService;
    this.rvSource = rvSource;
    this.tvFlowService = tvFlowService;
    this.tvFlowServiceName = tvFlowServiceName;
    this.tvRemainFlow = tvRemainFlow;
    this.tvRemainFlowHint = tvRemainFlowHint;
    this.tvRemainFlowUnit = tvRemainFlowUnit;
    this.tvSourceService = tvSourceService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityNetworkServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityNetworkServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.vehicle_activity_network_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityNetworkServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen lookups share one exit: each one first sets id, and a null result breaks out, so the
    // code after the block always knows which view was missing.
    missingId: {
      id = R.id.btn_buy_service;
      Button btnBuyService = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyService == null) {
        break missingId;
      }

      id = R.id.in_car_info_card;
      View inCarInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (inCarInfoCard == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the card is
      // reported even if views later in this list are also absent.
      VehicleLayoutCarInfoCardBinding binding_inCarInfoCard = VehicleLayoutCarInfoCardBinding.bind(inCarInfoCard);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The title bar binding is built the same way and can throw for a missing inner view.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_bg_remain_flow;
      ImageView ivBgRemainFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRemainFlow == null) {
        break missingId;
      }

      id = R.id.ll_source_service;
      LinearLayout llSourceService = ViewBindings.findChildViewById(rootView, id);
      if (llSourceService == null) {
        break missingId;
      }

      id = R.id.pb_remain_flow;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      MaterialProgressBar pbRemainFlow = ViewBindings.findChildViewById(rootView, id);
      if (pbRemainFlow == null) {
        break missingId;
      }

      id = R.id.rl_circle_flow;
      RelativeLayout rlCircleFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleFlow == null) {
        break missingId;
      }

      id = R.id.rl_flow_service;
      RelativeLayout rlFlowService = ViewBindings.findChildViewById(rootView, id);
      if (rlFlowService == null) {
        break missingId;
      }

      id = R.id.rv_source;
      RecyclerView rvSource = ViewBindings.findChildViewById(rootView, id);
      if (rvSource == null) {
        break missingId;
      }

      id = R.id.tv_flow_service;
      TextView tvFlowService = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowService == null) {
        break missingId;
      }

      id = R.id.tv_flow_service_name;
      TextView tvFlowServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowServiceName == null) {
        break missingId;
      }

      id = R.id.tv_remain_flow;
      TextView tvRemainFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainFlow == null) {
        break missingId;
      }

      id = R.id.tv_remain_flow_hint;
      TextView tvRemainFlowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainFlowHint == null) {
        break missingId;
      }

      id = R.id.tv_remain_flow_unit;
      TextView tvRemainFlowUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainFlowUnit == null) {
        break missingId;
      }

      id = R.id.tv_source_service;
      TextView tvSourceService = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceService == null) {
        break missingId;
      }

      // Runs only when none of the fifteen lookups returned null; the root must be a
      // RelativeLayout or the cast throws.
      return new VehicleActivityNetworkServiceBinding((RelativeLayout) rootView, btnBuyService,
          binding_inCarInfoCard, binding_inTitleBar, ivBgRemainFlow, llSourceService, pbRemainFlow,
          rlCircleFlow, rlFlowService, rvSource, tvFlowService, tvFlowServiceName, tvRemainFlow,
          tvRemainFlowHint, tvRemainFlowUnit, tvSourceService);
    }
    // getResourceName yields a package:type/entry string, so the exception text ends with
    // something like id/rv_source and can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
