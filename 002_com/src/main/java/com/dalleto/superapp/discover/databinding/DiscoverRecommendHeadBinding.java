/*
 * Gives typed access to a layout whose root is a plain LinearLayout, with twenty-three child views
 * found by id. Many ids match those bound in DiscoverOldFragmentInformationBinding, such as the
 * banner, car channel, consultant and server views. This layout has no refresh-layout root, no
 * rv_look and no consultant_content, but adds the activity, location, time and title views.
 * Control always flows inflate to bind to the private constructor. bind checks each id in the
 * order written and stops at the first absent one, so a returned instance has every field set.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.discover.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Every field is final and non-null once construction succeeds. Re-binding the same root yields a
 * new instance holding the same views.
 */
public final class DiscoverRecommendHeadBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot() returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityInfo;

  @NonNull
  public final LinearLayout bannerDotsLoop;

  @NonNull
  public final RadiusImageView btnMessage;

  @NonNull
  public final RadiusImageView btnPhone;

  @NonNull
  public final ImageView carChannel1;

  @NonNull
  public final ImageView carChannel2;

  @NonNull
  public final ImageView carChannel3;

  @NonNull
  public final LinearLayout carQuickEntrance;

  @NonNull
  public final ConstraintLayout consActivityInfo;

  @NonNull
  public final TextView consultantTitle;

  @NonNull
  public final TextView consultantUserDesc;

  @NonNull
  public final RadiusImageView consultantUserHead;

  @NonNull
  public final TextView consultantUserName;

  @NonNull
  public final LinearLayout informationBanner;

  @NonNull
  public final ViewPager2 informationVp;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final RelativeLayout server;

  @NonNull
  public final ImageView serverDirect;

  @NonNull
  public final TextView tvGoJoin;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, such as the ImageView and TextView runs, so a swapped pair would still compile
   * but bind the wrong view.
   */
  private DiscoverRecommendHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityInfo, @NonNull LinearLayout bannerDotsLoop,
      @NonNull RadiusImageView btnMessage, @NonNull RadiusImageView btnPhone,
      @NonNull ImageView carChannel1, @NonNull ImageView carChannel2,
      @NonNull ImageView carChannel3, @NonNull LinearLayout carQuickEntrance,
      @NonNull ConstraintLayout consActivityInfo, @NonNull TextView consultantTitle,
      @NonNull TextView consultantUserDesc, @NonNull RadiusImageView consultantUserHead,
      @NonNull TextView consultantUserName, @NonNull LinearLayout informationBanner,
      @NonNull ViewPager2 informationVp, @NonNull ImageView ivHot,
      @NonNull ImageView locationImage, @NonNull RelativeLayout server,
      @NonNull ImageView serverDirect, @NonNull TextView tvGoJoin, @NonNull TextView tvLocation,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityInfo = activityInfo;
    this.bannerDotsLoop = bannerDotsLoop;
    this.btnMessage = btnMessage;
    this.btnPhone = btnPhone;
    this.carChannel1 = carChannel1;
    this.carChannel2 = carChannel2;
    this.carChannel3 = carChannel3;
    this.carQuickEntrance = carQuickEntrance;
    this.consActivityInfo = consActivityInfo;
    this.consultantTitle = consultantTitle;
    this.consultantUserDesc = consultantUserDesc;
    this.consultantUserHead = consultantUserHead;
    this.consultantUserName = consultantUserName;
    this.informationBanner = informationBanner;
    this.informationVp = informationVp;
    this.ivHot = ivHot;
    this.locationImage = locationImage;
    this.server = server;
    this.serverDirect = serverDirect;
    this.tvGoJoin = tvGoJoin;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent and no parent-specific LayoutParams, and the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams; attachToRoot stays false, so
    // attaching happens in one place, below.
    View root = inflater.inflate(R.layout.discover_recommend_head, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, and bind is never
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverRecommendHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block keeps one exit path for all twenty-three checks. Each lookup stores its id
    // first, so on break id names the first view in this order that is missing.
    missingId: {
      // Lookup order follows the field order, not the layout's nesting, so the reported id is the
      // first absent one in this list.
      id = R.id.activity_info;
      ImageView activityInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityInfo == null) {
        break missingId;
      }

      id = R.id.banner_dots_loop;
      LinearLayout bannerDotsLoop = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsLoop == null) {
        break missingId;
      }

      id = R.id.btn_message;
      RadiusImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      RadiusImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.car_channel_1;
      ImageView carChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (carChannel1 == null) {
        break missingId;
      }

      id = R.id.car_channel_2;
      ImageView carChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (carChannel2 == null) {
        break missingId;
      }

      id = R.id.car_channel_3;
      ImageView carChannel3 = ViewBindings.findChildViewById(rootView, id);
      if (carChannel3 == null) {
        break missingId;
      }

      id = R.id.car_quick_entrance;
      LinearLayout carQuickEntrance = ViewBindings.findChildViewById(rootView, id);
      if (carQuickEntrance == null) {
        break missingId;
      }

      // The declared type is ConstraintLayout. The view found must have that type, or the
      // assignment fails at runtime rather than producing the missing-id message.
      id = R.id.cons_activity_info;
      ConstraintLayout consActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (consActivityInfo == null) {
        break missingId;
      }

      id = R.id.consultant_title;
      TextView consultantTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultantTitle == null) {
        break missingId;
      }

      id = R.id.consultant_user_desc;
      TextView consultantUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (consultantUserDesc == null) {
        break missingId;
      }

      id = R.id.consultant_user_head;
      RadiusImageView consultantUserHead = ViewBindings.findChildViewById(rootView, id);
      if (consultantUserHead == null) {
        break missingId;
      }

      id = R.id.consultant_user_name;
      TextView consultantUserName = ViewBindings.findChildViewById(rootView, id);
      if (consultantUserName == null) {
        break missingId;
      }

      id = R.id.information_banner;
      LinearLayout informationBanner = ViewBindings.findChildViewById(rootView, id);
      if (informationBanner == null) {
        break missingId;
      }

      // ViewPager2 is looked up like any other child. Its pages are not bound here.
      id = R.id.information_vp;
      ViewPager2 informationVp = ViewBindings.findChildViewById(rootView, id);
      if (informationVp == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.server;
      RelativeLayout server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.server_direct;
      ImageView serverDirect = ViewBindings.findChildViewById(rootView, id);
      if (serverDirect == null) {
        break missingId;
      }

      id = R.id.tv_go_join;
      TextView tvGoJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoJoin == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups. A layout with a different root
      // type passes every null check and then throws ClassCastException.
      return new DiscoverRecommendHeadBinding((LinearLayout) rootView, activityInfo,
          bannerDotsLoop, btnMessage, btnPhone, carChannel1, carChannel2, carChannel3,
          carQuickEntrance, consActivityInfo, consultantTitle, consultantUserDesc,
          consultantUserHead, consultantUserName, informationBanner, informationVp, ivHot,
          locationImage, server, serverDirect, tvGoJoin, tvLocation, tvTime, tvTitle);
    }
    // Builds the message from the resource name of the id left by the break. For example, if
    // tv_time is the first absent view, the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
