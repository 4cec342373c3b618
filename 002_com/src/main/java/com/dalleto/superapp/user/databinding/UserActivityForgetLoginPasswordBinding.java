/*
 * Holds typed references to the views of the user_activity_forget_login_password layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind. A
 * caller can also call bind directly on a view that is already inflated. bind looks up each
 * required id under that root, wraps the included title bar in a CommonTitleBarBinding, and
 * creates the instance through the private constructor. Every field is final, so each instance
 * stays tied to the one view tree it was bound to.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class UserActivityForgetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNewRepeat;

  /**
   * A nested binding rather than a view: bind finds the root of the included title bar and hands
   * it to CommonTitleBarBinding.bind.
   */
  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvGetIdentify;

  private UserActivityForgetLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etImgCode, @NonNull EditText etPhone,
      @NonNull EditText etPwdNew, @NonNull EditText etPwdNewRepeat,
      @NonNull CommonTitleBarBinding inTitleBar, @NonNull ImageView ivImgCode,
      @NonNull LinearLayout llInput, @NonNull ImageView tvConfirm, @NonNull TextView tvGetIdentify) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etPhone = etPhone;
    this.etPwdNew = etPwdNew;
    this.etPwdNewRepeat = etPwdNewRepeat;
    this.inTitleBar = inTitleBar;
    this.ivImgCode = ivImgCode;
    this.llInput = llInput;
    this.tvConfirm = tvConfirm;
    this.tvGetIdentify = tvGetIdentify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a detached root that gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and inflate returns
    // the layout's own root; passing true would make it return the parent, which bind could not
    // use.
    View root = inflater.inflate(R.layout.user_activity_forget_login_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break anywhere in this labeled block skips the return and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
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

      id = R.id.et_pwd_new;
      EditText etPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.et_pwd_new_repeat;
      EditText etPwdNewRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNewRepeat == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Runs only after the included root is known to exist; the title bar's inner views are then
      // reached through inTitleBar.
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_img_code;
      ImageView ivImgCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCode == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // fails here with a ClassCastException.
      return new UserActivityForgetLoginPasswordBinding((LinearLayout) rootView, etCode, etImgCode,
          etPhone, etPwdNew, etPwdNewRepeat, binding_inTitleBar, ivImgCode, llInput, tvConfirm,
          tvGetIdentify);
    }
    // Lookups run in the order above, so only the first missing id is reported, as its full
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
