/*
 * Binds the settings screen layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up 23 child views by id in a fixed order and, only
 * when every one is found, passes them with the root to the private constructor. The title bar
 * view is wrapped in its own binding object rather than kept as a raw view. An instance holds only
 * final view references, so it stays tied to the one view tree it was built from.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as ScrollView because bind casts the root view to that
   * class, and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout abstractPrivacyLayout;

  @NonNull
  public final LinearLayout accountBindLayout;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final LinearLayout cancelAccountLayout;

  @NonNull
  public final LinearLayout checkVersionUpdateLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout currentVersionLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout functionLayout;

  /**
   * Nested binding built in bind from the view with id in_title_bar. The title bar's own children
   * are reached through this object, not through direct fields here.
   */
  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final LinearLayout messageSettingLayout;

  @NonNull
  public final LinearLayout permissionManageLayout;

  @NonNull
  public final LinearLayout personalInfoCollectLayout;

  @NonNull
  public final LinearLayout personalInfoLayout;

  @NonNull
  public final ImageView redDotIv;

  @NonNull
  public final LinearLayout satisfactionSurveyLayout;

  @NonNull
  public final TextView settingTitleTv;

  @NonNull
  public final LinearLayout thirdPartyShareInfoLayout;

  @NonNull
  public final TextView updateVersionTv;

  @NonNull
  public final LinearLayout userPrivacyLayout;

  @NonNull
  public final LinearLayout userProtocolLayout;

  @NonNull
  public final TextView versionNameTv;

  private UserActivitySettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout abstractPrivacyLayout, @NonNull LinearLayout accountBindLayout,
      @NonNull TextView cacheSizeTv, @NonNull LinearLayout cancelAccountLayout,
      @NonNull LinearLayout checkVersionUpdateLayout, @NonNull LinearLayout clearCacheLayout,
      @NonNull LinearLayout currentVersionLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout functionLayout, @NonNull CommonNativeTitleBarBinding inTitleBar,
      @NonNull TextView logOutTv, @NonNull LinearLayout messageSettingLayout,
      @NonNull LinearLayout permissionManageLayout, @NonNull LinearLayout personalInfoCollectLayout,
      @NonNull LinearLayout personalInfoLayout, @NonNull ImageView redDotIv,
      @NonNull LinearLayout satisfactionSurveyLayout, @NonNull TextView settingTitleTv,
      @NonNull LinearLayout thirdPartyShareInfoLayout, @NonNull TextView updateVersionTv,
      @NonNull LinearLayout userPrivacyLayout, @NonNull LinearLayout userProtocolLayout,
      @NonNull TextView versionNameTv) {
    this.rootView = rootView;
    this.abstractPrivacyLayout = abstractPrivacyLayout;
    this.accountBindLayout = accountBindLayout;
    this.cacheSizeTv = cacheSizeTv;
    this.cancelAccountLayout = cancelAccountLayout;
    this.checkVersionUpdateLayout = checkVersionUpdateLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.currentVersionLayout = currentVersionLayout;
    this.feedbackLayout = feedbackLayout;
    this.functionLayout = functionLayout;
    this.inTitleBar = inTitleBar;
    this.logOutTv = logOutTv;
    this.messageSettingLayout = messageSettingLayout;
    this.permissionManageLayout = permissionManageLayout;
    this.personalInfoCollectLayout = personalInfoCollectLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.redDotIv = redDotIv;
    this.satisfactionSurveyLayout = satisfactionSurveyLayout;
    this.settingTitleTv = settingTitleTv;
    this.thirdPartyShareInfoLayout = thirdPartyShareInfoLayout;
    this.updateVersionTv = updateVersionTv;
    this.userPrivacyLayout = userPrivacyLayout;
    this.userProtocolLayout = userProtocolLayout;
    this.versionNameTv = versionNameTv;
  }

  /**
   * Returns the same ScrollView that bind received, so the caller can hand it to whatever hosts
   * the screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater has no container to
   * build the root's layout parameters from, so they come from wherever the caller later adds the
   * root.
   */
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself afterwards, so during
   * inflation parent only supplies layout parameters. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break leaves the labeled block at the first null lookup. The block's last statement
    // returns, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, and the order decides the reported id. For example, if
      // both cache_size_tv and log_out_tv are absent, the block stops at cache_size_tv and that
      // name goes into the message.
      id = R.id.abstract_privacy_layout;
      LinearLayout abstractPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (abstractPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.account_bind_layout;
      LinearLayout accountBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBindLayout == null) {
        break missingId;
      }

      id = R.id.cache_size_tv;
      TextView cacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.cancel_account_layout;
      LinearLayout cancelAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountLayout == null) {
        break missingId;
      }

      id = R.id.check_version_update_layout;
      LinearLayout checkVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      LinearLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.current_version_layout;
      LinearLayout currentVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      // Found as a plain View, because it is wrapped by CommonNativeTitleBarBinding rather than
      // stored as a widget field.
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups.
      // It is only kept if all later lookups also succeed.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.log_out_tv;
      TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
      if (logOutTv == null) {
        break missingId;
      }

      id = R.id.message_setting_layout;
      LinearLayout messageSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingLayout == null) {
        break missingId;
      }

      id = R.id.permission_manage_layout;
      LinearLayout permissionManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionManageLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_collect_layout;
      LinearLayout personalInfoCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoCollectLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_layout;
      LinearLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.red_dot_iv;
      ImageView redDotIv = ViewBindings.findChildViewById(rootView, id);
      if (redDotIv == null) {
        break missingId;
      }

      id = R.id.satisfaction_survey_layout;
      LinearLayout satisfactionSurveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionSurveyLayout == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.third_party_share_info_layout;
      LinearLayout thirdPartyShareInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyShareInfoLayout == null) {
        break missingId;
      }

      id = R.id.update_version_tv;
      TextView updateVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionTv == null) {
        break missingId;
      }

      id = R.id.user_privacy_layout;
      LinearLayout userPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.user_protocol_layout;
      LinearLayout userProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolLayout == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root class would throw
      // ClassCastException here, after all lookups have passed.
      return new UserActivitySettingBinding((ScrollView) rootView, abstractPrivacyLayout,
          accountBindLayout, cacheSizeTv, cancelAccountLayout, checkVersionUpdateLayout,
          clearCacheLayout, currentVersionLayout, feedbackLayout, functionLayout,
          binding_inTitleBar, logOutTv, messageSettingLayout, permissionManageLayout,
          personalInfoCollectLayout, personalInfoLayout, redDotIv, satisfactionSurveyLayout,
          settingTitleTv, thirdPartyShareInfoLayout, updateVersionTv, userPrivacyLayout,
          userProtocolLayout, versionNameTv);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into the
    // package:id/entry form, so the message ends in id/version_name_tv when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
