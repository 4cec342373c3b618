/*
 * Holds typed references to the views of the user_activity_login layout, whose root is a
 * RelativeLayout. Callers either use one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up every required child by id in a
 * fixed order and wraps the included title bar in its own CommonTitleBarBinding. Only after that
 * does it construct the instance, so a built object never has a null view field. The first id that
 * cannot be found stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityLoginBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds the binding of the included title bar, not a view, and is built in bind from the view
   * with id in_title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHiRefine;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout llLoginCard;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final TextView thirdLogin;

  @NonNull
  public final TextView tvPwdForget;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without checks.
   */
  private UserActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull CommonTitleBarBinding inTitleBar, @NonNull ImageView ivBg,
      @NonNull ImageView ivHiRefine, @NonNull ImageView ivLine1, @NonNull ImageView ivLine2,
      @NonNull ImageView ivWechat, @NonNull RelativeLayout llLoginCard,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone,
      @NonNull RelativeLayout rlDivider, @NonNull TextView thirdLogin,
      @NonNull TextView tvPwdForget, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.inTitleBar = inTitleBar;
    this.ivBg = ivBg;
    this.ivHiRefine = ivHiRefine;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivWechat = ivWechat;
    this.llLoginCard = llLoginCard;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.rlDivider = rlDivider;
    this.thirdLogin = thirdLogin;
    this.tvPwdForget = tvPwdForget;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false even when attachToParent is true, so it returns the inflated root
   * rather than the parent, and bind needs that root. The parent only supplies layout params, and
   * attaching is done afterwards with addView. A true attachToParent with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves the label with id naming the missing
    // view. Lookups after it are never tried, so one call reports at most one missing view.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      // Typed as a plain View because it is an included layout; its binding is created only after
      // the null check.
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_hi_refine;
      ImageView ivHiRefine = ViewBindings.findChildViewById(rootView, id);
      if (ivHiRefine == null) {
        break missingId;
      }

      id = R.id.iv_line1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_card;
      RelativeLayout llLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCard == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_divider;
      RelativeLayout rlDivider = ViewBindings.findChildViewById(rootView, id);
      if (rlDivider == null) {
        break missingId;
      }

      id = R.id.third_login;
      TextView thirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (thirdLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd_forget;
      TextView tvPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdForget == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // even when all children exist.
      return new UserActivityLoginBinding((RelativeLayout) rootView, btnLogin, etPassword, etPhone,
          binding_inTitleBar, ivBg, ivHiRefine, ivLine1, ivLine2, ivWechat, llLoginCard,
          llPassword, llPhone, rlDivider, thirdLogin, tvPwdForget, tvRegister);
    }
    // Reached only through a break. Example: if every view but tv_register is found, id is
    // R.id.tv_register here and the message ends with a name of the form package:id/tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
