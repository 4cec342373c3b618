/*
 * Binds the user_activity_register layout, whose LinearLayout root holds five EditTexts, a
 * CheckBox, a Button, seven ImageViews (five of them ivLine1 to ivLine5), two inner LinearLayouts,
 * four text views and an included title bar. inflate creates the view tree, and bind resolves all
 * twenty-one children by id in a fixed order. The private constructor stores the found views in
 * final fields. If any child is absent, bind throws with that view's resource name instead of
 * returning a binding.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityRegisterBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, held with its LinearLayout type for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdOk;

  /**
   * Uses CommonTitleBarBinding, not the native title-bar variant the person-info screens use, to
   * wrap the included title bar.
   */
  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivCodeImg;

  @NonNull
  public final ImageView ivHiRefine;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final ImageView ivLine4;

  @NonNull
  public final ImageView ivLine5;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvUserRegisterProtocol;

  /**
   * Private; bind is the only caller and supplies the root plus twenty-one views, each already
   * checked for null.
   */
  private UserActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox cbAgree, @NonNull EditText etCode, @NonNull EditText etImgCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etPwdOk,
      @NonNull CommonTitleBarBinding inTitleBar, @NonNull ImageView ivCodeImg,
      @NonNull ImageView ivHiRefine, @NonNull ImageView ivLine1, @NonNull ImageView ivLine2,
      @NonNull ImageView ivLine3, @NonNull ImageView ivLine4, @NonNull ImageView ivLine5,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout main, @NonNull TextView tvIdentify,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceProtocol,
      @NonNull TextView tvUserRegisterProtocol) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdOk = etPwdOk;
    this.inTitleBar = inTitleBar;
    this.ivCodeImg = ivCodeImg;
    this.ivHiRefine = ivHiRefine;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivLine4 = ivLine4;
    this.ivLine5 = ivLine5;
    this.llPhone = llPhone;
    this.main = main;
    this.tvIdentify = tvIdentify;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvUserRegisterProtocol = tvUserRegisterProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.user_activity_register, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the view that was
    // not found. For example, a layout lacking et_pwd_ok exits after six successful lookups with
    // id equal to R.id.et_pwd_ok.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_img_code;
      EditText etImgCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_ok;
      EditText etPwdOk = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOk == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The nested binding is made mid-sequence. If a later lookup fails, it is discarded along
      // with everything else found so far.
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_code_img;
      ImageView ivCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeImg == null) {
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

      id = R.id.iv_line3;
      ImageView ivLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.iv_line4;
      ImageView ivLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine4 == null) {
        break missingId;
      }

      id = R.id.iv_line5;
      ImageView ivLine5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine5 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // The search looks only below rootView, so main must be a nested LinearLayout carrying this
      // id. If only the root itself had the id, this lookup would return null.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_protocol;
      TextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_register_protocol;
      TextView tvUserRegisterProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRegisterProtocol == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new UserActivityRegisterBinding((LinearLayout) rootView, btnRegister, cbAgree, etCode,
          etImgCode, etPhone, etPwd, etPwdOk, binding_inTitleBar, ivCodeImg, ivHiRefine, ivLine1,
          ivLine2, ivLine3, ivLine4, ivLine5, llPhone, main, tvIdentify, tvPrivacyPolicy,
          tvServiceProtocol, tvUserRegisterProtocol);
    }
    // Resolves the failing id to its full resource name; an id unknown to these resources makes
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the first missing view's name, for example one ending in id/et_pwd_ok.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
