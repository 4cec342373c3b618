/*
 * Gives typed access to the views of the vehicle_fragment_no_vehicle layout through one public
 * final field per required id, plus the RelativeLayout root that getRoot returns. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up every id in a fixed
 * order and stops at the first one that is absent. Only when every lookup has succeeded does it
 * call the private constructor, which just stores the references. Instances share no state, and
 * each one holds the views of a single tree, with fields that never change after construction.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.vehicle.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * The constructor is private, so instances come only from inflate or bind, and bind constructs
 * only after every lookup has returned a view. That is why every field can be marked NonNull.
 */
public final class VehicleFragmentNoVehicleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view type under action_bar_view. The narrower fields
   * below fail with ClassCastException in bind if the view under their id has a different type.
   */
  @NonNull
  public final View actionBarView;

  /**
   * RadiusImageView comes from the XUI widget library. The adviser card, head and phone fields all
   * use it, while adviserDetailIv is a plain ImageView.
   */
  @NonNull
  public final RadiusImageView adviserCardIv;

  @NonNull
  public final ImageView adviserDetailIv;

  @NonNull
  public final RadiusImageView adviserHeadIv;

  @NonNull
  public final TextView adviserNameTipTv;

  @NonNull
  public final TextView adviserNameTitleTv;

  @NonNull
  public final RadiusImageView adviserPhoneIv;

  @NonNull
  public final TextView agreeProtocolTv;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout buyCarAdviserLayout;

  @NonNull
  public final ConstraintLayout buyCarLayout;

  /**
   * Declared as its own field, apart from the NestedScrollView buyCarSv. bind looks up each one
   * separately by id, so the layout must declare both.
   */
  @NonNull
  public final SwipeRefreshLayout buyCarRefreshLayout;

  @NonNull
  public final NestedScrollView buyCarSv;

  @NonNull
  public final RecyclerView detailShowRv;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView getLocationTv;

  @NonNull
  public final EditText inputCodeEt;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final EditText inputTelEt;

  @NonNull
  public final LinearLayout inputTelLayout;

  @NonNull
  public final CheckBox privacyAgreeCheckbox;

  @NonNull
  public final TabLayout rfPhotoTl;

  @NonNull
  public final ViewPager2 rfPhotoVp;

  @NonNull
  public final TextView smsCodeTv;

  @NonNull
  public final TabLayout subModelTl;

  @NonNull
  public final FrameLayout tabContainerFl;

  @NonNull
  public final TextView telNumTv;

  @NonNull
  public final Button testDriveButton;

  @NonNull
  public final TextView testDriverLocation;

  @NonNull
  public final TextView testDriverTv;

  /**
   * Typed as TextView, unlike the ImageView fields. bind assigns the view under vehicle_control_iv
   * to a TextView, so the layout must declare a TextView or one of its subclasses there.
   */
  @NonNull
  public final TextView vehicleControlIv;

  /**
   * Only stores references and checks nothing, so non-nullness depends on bind, its only caller.
   * Many neighbouring parameters share a type, so the argument list in bind must keep this exact
   * order. A swapped pair would still compile but would wire the wrong view to a field.
   */
  private VehicleFragmentNoVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionBarView, @NonNull RadiusImageView adviserCardIv,
      @NonNull ImageView adviserDetailIv, @NonNull RadiusImageView adviserHeadIv,
      @NonNull TextView adviserNameTipTv, @NonNull TextView adviserNameTitleTv,
      @NonNull RadiusImageView adviserPhoneIv, @NonNull TextView agreeProtocolTv,
      @NonNull ImageView arrowRight, @NonNull ImageView backIv,
      @NonNull ConstraintLayout buyCarAdviserLayout, @NonNull ConstraintLayout buyCarLayout,
      @NonNull SwipeRefreshLayout buyCarRefreshLayout, @NonNull NestedScrollView buyCarSv,
      @NonNull RecyclerView detailShowRv, @NonNull ImageView downIv, @NonNull TextView getCodeTv,
      @NonNull TextView getLocationTv, @NonNull EditText inputCodeEt,
      @NonNull LinearLayout inputCodeLayout, @NonNull EditText inputTelEt,
      @NonNull LinearLayout inputTelLayout, @NonNull CheckBox privacyAgreeCheckbox,
      @NonNull TabLayout rfPhotoTl, @NonNull ViewPager2 rfPhotoVp, @NonNull TextView smsCodeTv,
      @NonNull TabLayout subModelTl, @NonNull FrameLayout tabContainerFl,
      @NonNull TextView telNumTv, @NonNull Button testDriveButton,
      @NonNull TextView testDriverLocation, @NonNull TextView testDriverTv,
      @NonNull TextView vehicleControlIv) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.adviserCardIv = adviserCardIv;
    this.adviserDetailIv = adviserDetailIv;
    this.adviserHeadIv = adviserHeadIv;
    this.adviserNameTipTv = adviserNameTipTv;
    this.adviserNameTitleTv = adviserNameTitleTv;
    this.adviserPhoneIv = adviserPhoneIv;
    this.agreeProtocolTv = agreeProtocolTv;
    this.arrowRight = arrowRight;
    this.backIv = backIv;
    this.buyCarAdviserLayout = buyCarAdviserLayout;
    this.buyCarLayout = buyCarLayout;
    this.buyCarRefreshLayout = buyCarRefreshLayout;
    this.buyCarSv = buyCarSv;
    this.detailShowRv = detailShowRv;
    this.downIv = downIv;
    this.getCodeTv = getCodeTv;
    this.getLocationTv = getLocationTv;
    this.inputCodeEt = inputCodeEt;
    this.inputCodeLayout = inputCodeLayout;
    this.inputTelEt = inputTelEt;
    this.inputTelLayout = inputTelLayout;
    this.privacyAgreeCheckbox = privacyAgreeCheckbox;
    this.rfPhotoTl = rfPhotoTl;
    this.rfPhotoVp = rfPhotoVp;
    this.smsCodeTv = smsCodeTv;
    this.subModelTl = subModelTl;
    this.tabContainerFl = tabContainerFl;
    this.telNumTv = telNumTv;
    this.testDriveButton = testDriveButton;
    this.testDriverLocation = testDriverLocation;
    this.testDriverTv = testDriverTv;
    this.vehicleControlIv = vehicleControlIv;
  }

  /**
   * Returns the root given to bind, unchanged and typed as RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result has no parent, so the inflater resolves no
   * layout parameters for the root against a container, and the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static VehicleFragmentNoVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, this method calls parent.addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static VehicleFragmentNoVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than parent. parent is still passed so that the root gets layout parameters generated
    // from it.
    View root = inflater.inflate(R.layout.vehicle_fragment_no_vehicle, parent, false);
    // Attaching by hand after inflation builds the same tree as attachToRoot true, while root
    // still points at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one inflated here, as long as the tree holds every id below
   * and its root is a RelativeLayout. The lookup order decides which id is reported when several
   * are missing. For example, with both back_iv and down_iv absent, the exception names back_iv,
   * since it is looked up first.
   */
  @NonNull
  public static VehicleFragmentNoVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and landing on the
    // throw below, while id still holds the id that was being looked up.
    missingId: {
      id = R.id.action_bar_view;
      // findChildViewById searches only below rootView, so it never matches the root's own id. Its
      // generic result is assigned without a check, so a wrong view type surfaces as
      // ClassCastException at the assignment and not as the missing-view message.
      View actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.adviser_card_iv;
      RadiusImageView adviserCardIv = ViewBindings.findChildViewById(rootView, id);
      if (adviserCardIv == null) {
        break missingId;
      }

      id = R.id.adviser_detail_iv;
      ImageView adviserDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (adviserDetailIv == null) {
        break missingId;
      }

      id = R.id.adviser_head_iv;
      RadiusImageView adviserHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (adviserHeadIv == null) {
        break missingId;
      }

      id = R.id.adviser_name_tip_tv;
      TextView adviserNameTipTv = ViewBindings.findChildViewById(rootView, id);
      if (adviserNameTipTv == null) {
        break missingId;
      }

      id = R.id.adviser_name_title_tv;
      TextView adviserNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adviserNameTitleTv == null) {
        break missingId;
      }

      id = R.id.adviser_phone_iv;
      RadiusImageView adviserPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (adviserPhoneIv == null) {
        break missingId;
      }

      id = R.id.agree_protocol_tv;
      TextView agreeProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocolTv == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.buy_car_adviser_layout;
      ConstraintLayout buyCarAdviserLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyCarAdviserLayout == null) {
        break missingId;
      }

      id = R.id.buy_car_layout;
      ConstraintLayout buyCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyCarLayout == null) {
        break missingId;
      }

      id = R.id.buy_car_refresh_layout;
      SwipeRefreshLayout buyCarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyCarRefreshLayout == null) {
        break missingId;
      }

      id = R.id.buy_car_sv;
      NestedScrollView buyCarSv = ViewBindings.findChildViewById(rootView, id);
      if (buyCarSv == null) {
        break missingId;
      }

      id = R.id.detail_show_rv;
      RecyclerView detailShowRv = ViewBindings.findChildViewById(rootView, id);
      if (detailShowRv == null) {
        break missingId;
      }

      id = R.id.down_iv;
      ImageView downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.get_location_tv;
      TextView getLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (getLocationTv == null) {
        break missingId;
      }

      id = R.id.input_code_et;
      EditText inputCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeEt == null) {
        break missingId;
      }

      id = R.id.input_code_layout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.input_tel_et;
      EditText inputTelEt = ViewBindings.findChildViewById(rootView, id);
      if (inputTelEt == null) {
        break missingId;
      }

      id = R.id.input_tel_layout;
      LinearLayout inputTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTelLayout == null) {
        break missingId;
      }

      id = R.id.privacy_agree_checkbox;
      CheckBox privacyAgreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeCheckbox == null) {
        break missingId;
      }

      id = R.id.rf_photo_tl;
      TabLayout rfPhotoTl = ViewBindings.findChildViewById(rootView, id);
      if (rfPhotoTl == null) {
        break missingId;
      }

      id = R.id.rf_photo_vp;
      // ViewPager2 and the two TabLayout fields are bound independently. This binding does not
      // link a tab layout to the pager, so callers must do that themselves.
      ViewPager2 rfPhotoVp = ViewBindings.findChildViewById(rootView, id);
      if (rfPhotoVp == null) {
        break missingId;
      }

      id = R.id.sms_code_tv;
      TextView smsCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeTv == null) {
        break missingId;
      }

      id = R.id.sub_model_tl;
      TabLayout subModelTl = ViewBindings.findChildViewById(rootView, id);
      if (subModelTl == null) {
        break missingId;
      }

      id = R.id.tab_container_fl;
      FrameLayout tabContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (tabContainerFl == null) {
        break missingId;
      }

      id = R.id.tel_num_tv;
      TextView telNumTv = ViewBindings.findChildViewById(rootView, id);
      if (telNumTv == null) {
        break missingId;
      }

      id = R.id.test_drive_button;
      Button testDriveButton = ViewBindings.findChildViewById(rootView, id);
      if (testDriveButton == null) {
        break missingId;
      }

      id = R.id.test_driver_location;
      TextView testDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (testDriverLocation == null) {
        break missingId;
      }

      id = R.id.test_driver_tv;
      TextView testDriverTv = ViewBindings.findChildViewById(rootView, id);
      if (testDriverTv == null) {
        break missingId;
      }

      id = R.id.vehicle_control_iv;
      // Last lookup in the chain, so it is reported as missing only if every earlier id was found.
      TextView vehicleControlIv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleControlIv == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a RelativeLayout but
      // holds every id still fails, with ClassCastException instead of the missing-view message.
      return new VehicleFragmentNoVehicleBinding((RelativeLayout) rootView, actionBarView,
          adviserCardIv, adviserDetailIv, adviserHeadIv, adviserNameTipTv, adviserNameTitleTv,
          adviserPhoneIv, agreeProtocolTv, arrowRight, backIv, buyCarAdviserLayout, buyCarLayout,
          buyCarRefreshLayout, buyCarSv, detailShowRv, downIv, getCodeTv, getLocationTv, inputCodeEt,
          inputCodeLayout, inputTelEt, inputTelLayout, privacyAgreeCheckbox, rfPhotoTl, rfPhotoVp,
          smsCodeTv, subModelTl, tabContainerFl, telNumTv, testDriveButton, testDriverLocation,
          testDriverTv, vehicleControlIv);
    }
    // getResourceName returns the full package:type/entry form of the id, for example a name
    // ending in :id/back_iv, and the message below carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
