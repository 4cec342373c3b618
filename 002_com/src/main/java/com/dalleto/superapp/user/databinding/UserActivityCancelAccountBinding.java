/*
 * Binds the user_activity_cancel_account layout to typed fields. Most fields are single views: a
 * Button, a CheckBox, TextViews and LinearLayouts. Three ids point at nested layouts, which are
 * wrapped in their own binding classes: UserFragmentCancelSuccessBinding,
 * CommonNativeTitleBarBinding and UserFragmentLogoffChoiceBinding. inflate builds the tree and
 * delegates to bind. bind resolves ten ids in a fixed order, binds the nested ones as soon as they
 * are found, and either returns the filled binding or throws for the first missing id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accountCancelButton;

  @NonNull
  public final UserFragmentCancelSuccessBinding cancelSuccessFl;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llDelAccount;

  @NonNull
  public final UserFragmentLogoffChoiceBinding logoffChoice;

  @NonNull
  public final TextView permissionSettingTipsTv;

  @NonNull
  public final TextView permissionSettingTitleTv;

  @NonNull
  public final CheckBox readImportantInfoCheckbox;

  @NonNull
  public final TextView readImportantInfoTv;

  private UserActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button accountCancelButton, @NonNull UserFragmentCancelSuccessBinding cancelSuccessFl,
      @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull LinearLayout llCancelAccount,
      @NonNull LinearLayout llDelAccount, @NonNull UserFragmentLogoffChoiceBinding logoffChoice,
      @NonNull TextView permissionSettingTipsTv, @NonNull TextView permissionSettingTitleTv,
      @NonNull CheckBox readImportantInfoCheckbox, @NonNull TextView readImportantInfoTv) {
    this.rootView = rootView;
    this.accountCancelButton = accountCancelButton;
    this.cancelSuccessFl = cancelSuccessFl;
    this.inTitleBar = inTitleBar;
    this.llCancelAccount = llCancelAccount;
    this.llDelAccount = llDelAccount;
    this.logoffChoice = logoffChoice;
    this.permissionSettingTipsTv = permissionSettingTipsTv;
    this.permissionSettingTitleTv = permissionSettingTitleTv;
    this.readImportantInfoCheckbox = readImportantInfoCheckbox;
    this.readImportantInfoTv = readImportantInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form; the root comes back without a parent or layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout params;
    // the explicit addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.user_activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a check breaks out, id points at the view that was not
    // found rather than at a later one.
    int id;
    missingId: {
      id = R.id.account_cancel_button;
      Button accountCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_success_fl;
      // Looked up as a plain View because its contents are reached through
      // UserFragmentCancelSuccessBinding instead.
      View cancelSuccessFl = ViewBindings.findChildViewById(rootView, id);
      if (cancelSuccessFl == null) {
        break missingId;
      }
      // The nested bind runs right after its own null check and before later lookups, so any
      // failure inside it happens before ids further down the list are checked.
      UserFragmentCancelSuccessBinding binding_cancelSuccessFl = UserFragmentCancelSuccessBinding.bind(cancelSuccessFl);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped the same way; inTitleBar holds this nested binding rather than
      // the included view itself.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_del_account;
      LinearLayout llDelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDelAccount == null) {
        break missingId;
      }

      id = R.id.logoff_choice;
      View logoffChoice = ViewBindings.findChildViewById(rootView, id);
      if (logoffChoice == null) {
        break missingId;
      }
      // The third nested binding; logoffChoice exposes the child binding, and its root view is
      // reachable through that binding.
      UserFragmentLogoffChoiceBinding binding_logoffChoice = UserFragmentLogoffChoiceBinding.bind(logoffChoice);

      id = R.id.permission_setting_tips_tv;
      TextView permissionSettingTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingTipsTv == null) {
        break missingId;
      }

      id = R.id.permission_setting_title_tv;
      TextView permissionSettingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingTitleTv == null) {
        break missingId;
      }

      id = R.id.read_important_info_checkbox;
      // The generic lookup is assigned to CheckBox, so a view of another class with this id would
      // throw ClassCastException here rather than return null.
      CheckBox readImportantInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (readImportantInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.read_important_info_tv;
      TextView readImportantInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (readImportantInfoTv == null) {
        break missingId;
      }

      // All ten lookups and the three nested binds have succeeded; the root must be a LinearLayout
      // or the cast throws.
      return new UserActivityCancelAccountBinding((LinearLayout) rootView, accountCancelButton,
          binding_cancelSuccessFl, binding_inTitleBar, llCancelAccount, llDelAccount,
          binding_logoffChoice, permissionSettingTipsTv, permissionSettingTitleTv,
          readImportantInfoCheckbox, readImportantInfoTv);
    }
    // Maps the failing id to its resource name; e.g. a layout without read_important_info_tv, but
    // with everything before it, reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
