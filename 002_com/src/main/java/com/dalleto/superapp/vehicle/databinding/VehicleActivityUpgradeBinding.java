/*
 * Binds the upgrade screen layout to typed fields: two buttons, a car info card and the title bar
 * as nested bindings, an image, a button row, two view stubs and a version label. inflate builds
 * R.layout.vehicle_activity_upgrade and passes the root to bind, which checks each id in order and
 * constructs the binding only if all are found. The stubs are kept as ViewStub objects, so their
 * content is created later, when the caller inflates them.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class VehicleActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckOrBookOrSee;

  @NonNull
  public final Button btnUpgradeNow;

  @NonNull
  public final VehicleLayoutCarInfoCardBinding inCarInfoCard;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivCarModelMain;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The field is final and keeps pointing at the stub; after ViewStub.inflate the stub leaves the
   * hierarchy, so use the view that inflate returns to reach the inflated content.
   */
  @NonNull
  public final ViewStub stubInstall;

  @NonNull
  public final ViewStub stubUpgradeNow;

  @NonNull
  public final TextView tvVersion;

  private VehicleActivityUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckOrBookOrSee, @NonNull Button btnUpgradeNow,
      @NonNull VehicleLayoutCarInfoCardBinding inCarInfoCard,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivCarModelMain,
      @NonNull LinearLayout llButton, @NonNull ViewStub stubInstall,
      @NonNull ViewStub stubUpgradeNow, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCheckOrBookOrSee = btnCheckOrBookOrSee;
    this.btnUpgradeNow = btnUpgradeNow;
    this.inCarInfoCard = inCarInfoCard;
    this.inTitleBar = inTitleBar;
    this.ivCarModelMain = ivCarModelMain;
    this.llButton = llButton;
    this.stubInstall = stubInstall;
    this.stubUpgradeNow = stubUpgradeNow;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.vehicle_activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_check_or_book_or_see;
      Button btnCheckOrBookOrSee = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrBookOrSee == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_now;
      Button btnUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeNow == null) {
        break missingId;
      }

      id = R.id.in_car_info_card;
      View inCarInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (inCarInfoCard == null) {
        break missingId;
      }
      // Binds the card as a whole, so a view missing inside it throws from
      // VehicleLayoutCarInfoCardBinding.bind, before in_title_bar is checked.
      VehicleLayoutCarInfoCardBinding binding_inCarInfoCard = VehicleLayoutCarInfoCardBinding.bind(inCarInfoCard);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_car_model_main;
      ImageView ivCarModelMain = ViewBindings.findChildViewById(rootView, id);
      if (ivCarModelMain == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // Stubs are looked up by their own ids, so bind expects to run before either stub is
      // inflated and replaced in the tree.
      id = R.id.stub_install;
      ViewStub stubInstall = ViewBindings.findChildViewById(rootView, id);
      if (stubInstall == null) {
        break missingId;
      }

      id = R.id.stub_upgrade_now;
      ViewStub stubUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (stubUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new VehicleActivityUpgradeBinding((RelativeLayout) rootView, btnCheckOrBookOrSee,
          btnUpgradeNow, binding_inCarInfoCard, binding_inTitleBar, ivCarModelMain, llButton,
          stubInstall, stubUpgradeNow, tvVersion);
    }
    // id names the lookup that failed; if stub_install is absent, the message reports
    // stub_install, and stub_upgrade_now and tv_version are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
