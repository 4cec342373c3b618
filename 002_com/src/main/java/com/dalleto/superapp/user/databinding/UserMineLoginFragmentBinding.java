/*
 * Binds the user_mine_login_fragment layout: it inflates or accepts an already built tree and
 * exposes its twenty-five named children as typed public fields on a ConstraintLayout root.
 * Control runs from either inflate overload into bind, which fetches every child by id in a fixed
 * order and only then calls the private constructor. A tree that lacks any one of those ids
 * produces no instance at all; bind throws a NullPointerException naming the first absent id.
 * Several children are RadiusImageView widgets from the xui library, so the layout must declare
 * that class, or a subclass, under those ids for the casts in bind to succeed.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class UserMineLoginFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so any other root
   * type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountContentTv;

  @NonNull
  public final TextView accountNameTv;

  /**
   * Typed as the xui RadiusImageView, not a plain ImageView, so callers can use that widget's own
   * methods; bind's assignment checks the type.
   */
  @NonNull
  public final RadiusImageView adviserCardIv;

  @NonNull
  public final RadiusImageView adviserHeadIv;

  @NonNull
  public final TextView adviserNameTipTv;

  @NonNull
  public final TextView adviserNameTitleTv;

  @NonNull
  public final RadiusImageView adviserPhoneIv;

  @NonNull
  public final ConstraintLayout buyCarAdviserLayout;

  @NonNull
  public final LinearLayout collectorLayout;

  @NonNull
  public final TextView collectorNumTv;

  @NonNull
  public final TextView collectorTitleTv;

  @NonNull
  public final LinearLayout concernLayout;

  @NonNull
  public final TextView concernNumTv;

  @NonNull
  public final TextView concernTitleTv;

  @NonNull
  public final RadiusImageView defaultHeadIv;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final TextView fansTitleTv;

  @NonNull
  public final ImageView ivWindFanHome;

  @NonNull
  public final LinearLayout publishLayout;

  @NonNull
  public final TextView publishNumTv;

  @NonNull
  public final TextView publishTitleTv;

  @NonNull
  public final TextView signInStatusTv;

  @NonNull
  public final View splitLineView;

  @NonNull
  public final View splitThinLineView;

  /**
   * Private and reached only from bind after all twenty-five lookups have returned non-null views,
   * which is what makes the NonNull annotations on every field hold.
   */
  private UserMineLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountContentTv, @NonNull TextView accountNameTv,
      @NonNull RadiusImageView adviserCardIv, @NonNull RadiusImageView adviserHeadIv,
      @NonNull TextView adviserNameTipTv, @NonNull TextView adviserNameTitleTv,
      @NonNull RadiusImageView adviserPhoneIv, @NonNull ConstraintLayout buyCarAdviserLayout,
      @NonNull LinearLayout collectorLayout, @NonNull TextView collectorNumTv,
      @NonNull TextView collectorTitleTv, @NonNull LinearLayout concernLayout,
      @NonNull TextView concernNumTv, @NonNull TextView concernTitleTv,
      @NonNull RadiusImageView defaultHeadIv, @NonNull LinearLayout fansLayout,
      @NonNull TextView fansNumTv, @NonNull TextView fansTitleTv, @NonNull ImageView ivWindFanHome,
      @NonNull LinearLayout publishLayout, @NonNull TextView publishNumTv,
      @NonNull TextView publishTitleTv, @NonNull TextView signInStatusTv,
      @NonNull View splitLineView, @NonNull View splitThinLineView) {
    this.rootView = rootView;
    this.accountContentTv = accountContentTv;
    this.accountNameTv = accountNameTv;
    this.adviserCardIv = adviserCardIv;
    this.adviserHeadIv = adviserHeadIv;
    this.adviserNameTipTv = adviserNameTipTv;
    this.adviserNameTitleTv = adviserNameTitleTv;
    this.adviserPhoneIv = adviserPhoneIv;
    this.buyCarAdviserLayout = buyCarAdviserLayout;
    this.collectorLayout = collectorLayout;
    this.collectorNumTv = collectorNumTv;
    this.collectorTitleTv = collectorTitleTv;
    this.concernLayout = concernLayout;
    this.concernNumTv = concernNumTv;
    this.concernTitleTv = concernTitleTv;
    this.defaultHeadIv = defaultHeadIv;
    this.fansLayout = fansLayout;
    this.fansNumTv = fansNumTv;
    this.fansTitleTv = fansTitleTv;
    this.ivWindFanHome = ivWindFanHome;
    this.publishLayout = publishLayout;
    this.publishNumTv = publishNumTv;
    this.publishTitleTv = publishTitleTv;
    this.signInStatusTv = signInStatusTv;
    this.splitLineView = splitLineView;
    this.splitThinLineView = splitThinLineView;
  }

  /**
   * Returns the same ConstraintLayout bind received; it is the view to add to a container or
   * return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root is
   * built without container layout params.
   */
  @NonNull
  public static UserMineLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it; with a
   * null parent only false works.
   */
  @NonNull
  public static UserMineLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; an
    // attaching inflate would return the parent, and bind would then look for children in the
    // wrong tree.
    View root = inflater.inflate(R.layout.user_mine_login_fragment, parent, false);
    // Attaching after inflation gives the same result as an attaching inflate, while still leaving
    // root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that already holds this layout's ids and creates no views itself; on success
   * every public field refers to a view inside rootView.
   */
  @NonNull
  public static UserMineLoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the id that failed. For example,
    // if collector_num_tv is absent, the nine lookups from account_content_tv through
    // collector_layout succeed, the tenth breaks out, and the message names collector_num_tv.
    missingId: {
      id = R.id.account_content_tv;
      // findChildViewById searches every descendant of rootView but not rootView itself, so an id
      // placed only on the root would count as missing.
      TextView accountContentTv = ViewBindings.findChildViewById(rootView, id);
      if (accountContentTv == null) {
        break missingId;
      }

      id = R.id.account_name_tv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.adviser_card_iv;
      // The generic result is cast to RadiusImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException here instead of being reported as missing.
      RadiusImageView adviserCardIv = ViewBindings.findChildViewById(rootView, id);
      if (adviserCardIv == null) {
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

      id = R.id.buy_car_adviser_layout;
      ConstraintLayout buyCarAdviserLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyCarAdviserLayout == null) {
        break missingId;
      }

      id = R.id.collector_layout;
      LinearLayout collectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectorLayout == null) {
        break missingId;
      }

      id = R.id.collector_num_tv;
      TextView collectorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (collectorNumTv == null) {
        break missingId;
      }

      id = R.id.collector_title_tv;
      TextView collectorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (collectorTitleTv == null) {
        break missingId;
      }

      id = R.id.concern_layout;
      LinearLayout concernLayout = ViewBindings.findChildViewById(rootView, id);
      if (concernLayout == null) {
        break missingId;
      }

      id = R.id.concern_num_tv;
      TextView concernNumTv = ViewBindings.findChildViewById(rootView, id);
      if (concernNumTv == null) {
        break missingId;
      }

      id = R.id.concern_title_tv;
      TextView concernTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (concernTitleTv == null) {
        break missingId;
      }

      id = R.id.default_head_iv;
      RadiusImageView defaultHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadIv == null) {
        break missingId;
      }

      id = R.id.fans_layout;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.fans_num_tv;
      TextView fansNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.fans_title_tv;
      TextView fansTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_wind_fan_home;
      ImageView ivWindFanHome = ViewBindings.findChildViewById(rootView, id);
      if (ivWindFanHome == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      LinearLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publish_num_tv;
      TextView publishNumTv = ViewBindings.findChildViewById(rootView, id);
      if (publishNumTv == null) {
        break missingId;
      }

      id = R.id.publish_title_tv;
      TextView publishTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTitleTv == null) {
        break missingId;
      }

      id = R.id.sign_in_status_tv;
      TextView signInStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (signInStatusTv == null) {
        break missingId;
      }

      id = R.id.split_line_view;
      // Declared as a plain View, so any view class under this id is accepted.
      View splitLineView = ViewBindings.findChildViewById(rootView, id);
      if (splitLineView == null) {
        break missingId;
      }

      id = R.id.split_thin_line_view;
      View splitThinLineView = ViewBindings.findChildViewById(rootView, id);
      if (splitThinLineView == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed, and the arguments are passed in the
      // same order the constructor declares them.
      return new UserMineLoginFragmentBinding((ConstraintLayout) rootView, accountContentTv,
          accountNameTv, adviserCardIv, adviserHeadIv, adviserNameTipTv, adviserNameTitleTv,
          adviserPhoneIv, buyCarAdviserLayout, collectorLayout, collectorNumTv, collectorTitleTv,
          concernLayout, concernNumTv, concernTitleTv, defaultHeadIv, fansLayout, fansNumTv,
          fansTitleTv, ivWindFanHome, publishLayout, publishNumTv, publishTitleTv, signInStatusTv,
          splitLineView, splitThinLineView);
    }
    // getResourceName maps the failing integer back to a readable name, of the form
    // package:id/entry, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several are absent, because
    // the block stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
