/*
 * Binds the user_activity_change_password layout to typed fields. These cover three EditTexts with
 * matching clear and show ImageViews, their RelativeLayout rows and plain View lines, a few
 * TextViews, an ImageView named tvConfirm, and a nested CommonTitleBarBinding for the included
 * title bar. inflate builds the tree from the resource and passes the root to bind. bind resolves
 * nineteen ids in a fixed order, wraps the title bar in its own binding, and hands everything to
 * the private constructor. If an id is absent, binding ends with an exception naming the first one
 * not found.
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

public final class UserActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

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
  public final ImageView ivOldClear;

  @NonNull
  public final ImageView ivOldShow;

  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlNewPwd;

  @NonNull
  public final RelativeLayout rlOldPwd;

  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvForgetOldOperatePwd;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final View vConfirmLine;

  @NonNull
  public final View vNewLine;

  @NonNull
  public final View vOldLine;

  /**
   * Private so instances come only from bind, which guarantees every argument was found; the
   * fields are final and set once here.
   */
  private UserActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull EditText etOldPwd,
      @NonNull CommonTitleBarBinding inTitleBar, @NonNull ImageView ivConfirmClear,
      @NonNull ImageView ivConfirmShow, @NonNull ImageView ivNewClear,
      @NonNull ImageView ivNewShow, @NonNull ImageView ivOldClear, @NonNull ImageView ivOldShow,
      @NonNull RelativeLayout rlConfirmPwd, @NonNull RelativeLayout rlNewPwd,
      @NonNull RelativeLayout rlOldPwd, @NonNull ImageView tvConfirm,
      @NonNull TextView tvForgetOldOperatePwd, @NonNull TextView tvPwdHint,
      @NonNull View vConfirmLine, @NonNull View vNewLine, @NonNull View vOldLine) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.inTitleBar = inTitleBar;
    this.ivConfirmClear = ivConfirmClear;
    this.ivConfirmShow = ivConfirmShow;
    this.ivNewClear = ivNewClear;
    this.ivNewShow = ivNewShow;
    this.ivOldClear = ivOldClear;
    this.ivOldShow = ivOldShow;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlNewPwd = rlNewPwd;
    this.rlOldPwd = rlOldPwd;
    this.tvConfirm = tvConfirm;
    this.tvForgetOldOperatePwd = tvForgetOldOperatePwd;
    this.tvPwdHint = tvPwdHint;
    this.vConfirmLine = vConfirmLine;
    this.vNewLine = vNewLine;
    this.vOldLine = vOldLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and attaching is
    // done below with addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.user_activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Updated before each search, so if a check breaks out, id still holds the id of the view that
    // was missing; the code after the block relies on this to name it.
    int id;
    missingId: {
      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      // The included title bar is fetched as a plain View and wrapped below, since its inner views
      // belong to CommonTitleBarBinding.
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Called only on a non-null view; the stored inTitleBar field is this nested binding, so
      // callers reach title bar widgets through it.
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

      id = R.id.iv_old_clear;
      ImageView ivOldClear = ViewBindings.findChildViewById(rootView, id);
      if (ivOldClear == null) {
        break missingId;
      }

      id = R.id.iv_old_show;
      ImageView ivOldShow = ViewBindings.findChildViewById(rootView, id);
      if (ivOldShow == null) {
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

      id = R.id.tv_confirm;
      // The lookup is typed as ImageView, so the view with this id must be an ImageView or the
      // assignment throws ClassCastException.
      ImageView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forget_old_operate_pwd;
      TextView tvForgetOldOperatePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetOldOperatePwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint;
      TextView tvPwdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdHint == null) {
        break missingId;
      }

      id = R.id.v_confirm_line;
      // Kept as a plain View, so any view class with this id is accepted; the same holds for the
      // two line lookups after it.
      View vConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmLine == null) {
        break missingId;
      }

      id = R.id.v_new_line;
      View vNewLine = ViewBindings.findChildViewById(rootView, id);
      if (vNewLine == null) {
        break missingId;
      }

      id = R.id.v_old_line;
      View vOldLine = ViewBindings.findChildViewById(rootView, id);
      if (vOldLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups and the nested bind succeed; the root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new UserActivityChangePasswordBinding((RelativeLayout) rootView, etConfirmPwd,
          etNewPwd, etOldPwd, binding_inTitleBar, ivConfirmClear, ivConfirmShow, ivNewClear,
          ivNewShow, ivOldClear, ivOldShow, rlConfirmPwd, rlNewPwd, rlOldPwd, tvConfirm,
          tvForgetOldOperatePwd, tvPwdHint, vConfirmLine, vNewLine, vOldLine);
    }
    // The NullPointerException names the first id that failed in lookup order; e.g. a layout that
    // has every view except v_new_line and v_old_line reports v_new_line, because the search stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
