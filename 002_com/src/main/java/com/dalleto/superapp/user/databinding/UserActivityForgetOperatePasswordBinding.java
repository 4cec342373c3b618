/*
 * Binds the views of the user_activity_forget_operate_password layout, whose root is a
 * RelativeLayout, to typed final fields. The two inflate methods create the view tree and delegate
 * to bind. bind can also be called on a view tree the caller inflated earlier. bind runs twenty
 * lookups in a fixed order and stops at the first one that is missing. The included title bar is
 * passed to CommonTitleBarBinding.bind and stored as a nested binding. Only when every lookup
 * succeeds does bind call the private constructor. As a result, a constructed instance never holds
 * a null field.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityForgetOperatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etIdentify;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhone;

  /**
   * Stored as the included layout's binding, so callers reach the title bar's views through this
   * object instead of looking them up again.
   */
  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivConfirmClear;

  @NonNull
  public final ImageView ivConfirmShow;

  @NonNull
  public final ImageView ivNewClear;

  @NonNull
  public final ImageView ivNewShow;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlNewPwd;

  @NonNull
  public final RelativeLayout rlOldPwd;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvGetIdentify;

  /**
   * The four line fields are typed as plain View, so any view class under these ids passes the
   * lookup and the assignment.
   */
  @NonNull
  public final View vConfirmLine;

  @NonNull
  public final View vIdentifyLine;

  @NonNull
  public final View vNewLine;

  @NonNull
  public final View vPhoneLine;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found.
   */
  private UserActivityForgetOperatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etConfirmPwd, @NonNull EditText etIdentify, @NonNull EditText etNewPwd,
      @NonNull EditText etPhone, @NonNull CommonTitleBarBinding inTitleBar,
      @NonNull ImageView ivConfirmClear, @NonNull ImageView ivConfirmShow,
      @NonNull ImageView ivNewClear, @NonNull ImageView ivNewShow,
      @NonNull ImageView ivPhoneClear, @NonNull RelativeLayout rlConfirmPwd,
      @NonNull RelativeLayout rlNewPwd, @NonNull RelativeLayout rlOldPwd,
      @NonNull RelativeLayout rlPhone, @NonNull ImageView tvConfirm,
      @NonNull TextView tvGetIdentify, @NonNull View vConfirmLine, @NonNull View vIdentifyLine,
      @NonNull View vNewLine, @NonNull View vPhoneLine) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etIdentify = etIdentify;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.inTitleBar = inTitleBar;
    this.ivConfirmClear = ivConfirmClear;
    this.ivConfirmShow = ivConfirmShow;
    this.ivNewClear = ivNewClear;
    this.ivNewShow = ivNewShow;
    this.ivPhoneClear = ivPhoneClear;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlNewPwd = rlNewPwd;
    this.rlOldPwd = rlOldPwd;
    this.rlPhone = rlPhone;
    this.tvConfirm = tvConfirm;
    this.tvGetIdentify = tvGetIdentify;
    this.vConfirmLine = vConfirmLine;
    this.vIdentifyLine = vIdentifyLine;
    this.vNewLine = vNewLine;
    this.vPhoneLine = vPhoneLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetOperatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root keeps no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetOperatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, so the
    // returned root is always the layout's own root view.
    View root = inflater.inflate(R.layout.user_activity_forget_operate_password, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView, so a parent
    // must be supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetOperatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If any lookup below fails, control jumps past the return to the throw at the end, carrying
    // the id of the failed lookup.
    missingId: {
      id = R.id.et_confirm_pwd;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // the id names a view of another class, this throws a ClassCastException instead of
      // returning null.
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_identify;
      EditText etIdentify = ViewBindings.findChildViewById(rootView, id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Only reached once the included root view has been found, so the nested bind always gets a
      // non-null view.
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_confirm_clear;
      ImageView ivConfirmClear = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmClear == null) {
        break missingId;
      }

      id = R.id.iv_confirm_show;
      ImageView ivConfirmShow = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmShow == null) {
        break missingId;
      }

      id = R.id.iv_new_clear;
      ImageView ivNewClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNewClear == null) {
        break missingId;
      }

      id = R.id.iv_new_show;
      ImageView ivNewShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNewShow == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.rl_confirm_pwd;
      RelativeLayout rlConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPwd == null) {
        break missingId;
      }

      id = R.id.rl_new_pwd;
      RelativeLayout rlNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPwd == null) {
        break missingId;
      }

      id = R.id.rl_old_pwd;
      RelativeLayout rlOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlOldPwd == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ImageView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_identify;
      TextView tvGetIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIdentify == null) {
        break missingId;
      }

      id = R.id.v_confirm_line;
      View vConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmLine == null) {
        break missingId;
      }

      id = R.id.v_identify_line;
      View vIdentifyLine = ViewBindings.findChildViewById(rootView, id);
      if (vIdentifyLine == null) {
        break missingId;
      }

      id = R.id.v_new_line;
      View vNewLine = ViewBindings.findChildViewById(rootView, id);
      if (vNewLine == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root element to be of that class. A
      // LinearLayout root, for example, fails here.
      return new UserActivityForgetOperatePasswordBinding((RelativeLayout) rootView, etConfirmPwd,
          etIdentify, etNewPwd, etPhone, binding_inTitleBar, ivConfirmClear, ivConfirmShow,
          ivNewClear, ivNewShow, ivPhoneClear, rlConfirmPwd, rlNewPwd, rlOldPwd, rlPhone, tvConfirm,
          tvGetIdentify, vConfirmLine, vIdentifyLine, vNewLine, vPhoneLine);
    }
    // For example, if rl_old_pwd were absent, the message would end with that id's full resource
    // name. Any ids checked after it in the order above are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
