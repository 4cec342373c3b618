/*
 * Holds direct references to the eight required child views of the user_activity_sms_login layout,
 * which sit under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. Bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. It then either builds the object through the private constructor or throws, naming that
 * id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserActivitySmsLoginBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot; bind casts the given view to ConstraintLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreePrivacyTv;

  @NonNull
  public final Button getSmsCodeButton;

  @NonNull
  public final EditText inputPhoneEditText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginTipTv;

  @NonNull
  public final CheckBox privacyAgreeCheckbox;

  @NonNull
  public final View splitView;

  @NonNull
  public final ImageView weChatImageview;

  private UserActivitySmsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreePrivacyTv, @NonNull Button getSmsCodeButton,
      @NonNull EditText inputPhoneEditText, @NonNull ImageView ivBack,
      @NonNull TextView loginTipTv, @NonNull CheckBox privacyAgreeCheckbox,
      @NonNull View splitView, @NonNull ImageView weChatImageview) {
    this.rootView = rootView;
    this.agreePrivacyTv = agreePrivacyTv;
    this.getSmsCodeButton = getSmsCodeButton;
    this.inputPhoneEditText = inputPhoneEditText;
    this.ivBack = ivBack;
    this.loginTipTv = loginTipTv;
    this.privacyAgreeCheckbox = privacyAgreeCheckbox;
    this.splitView = splitView;
    this.weChatImageview = weChatImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's XML layout params are not applied and the view is left
   * unattached.
   */
  @NonNull
  public static UserActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation but never attached by the inflater; when
   * attachToParent is true, addView is called on parent directly, so it must not be null.
   */
  @NonNull
  public static UserActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySmsLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A null from any lookup leaves the block with id set to that view's id; if agree_privacy_tv
    // through login_tip_tv are found and privacy_agree_checkbox is not, split_view and
    // we_chat_imageview are never searched and the exception names privacy_agree_checkbox.
    missingId: {
      id = R.id.agree_privacy_tv;
      TextView agreePrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacyTv == null) {
        break missingId;
      }

      id = R.id.get_sms_code_button;
      Button getSmsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCodeButton == null) {
        break missingId;
      }

      id = R.id.input_phone_edit_text;
      EditText inputPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneEditText == null) {
        break missingId;
      }

      // The iv_back id name also appears in the SMS input layout; the same R.id value is reused,
      // and each binding searches only below its own root.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_tip_tv;
      TextView loginTipTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTipTv == null) {
        break missingId;
      }

      id = R.id.privacy_agree_checkbox;
      CheckBox privacyAgreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeCheckbox == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.we_chat_imageview;
      ImageView weChatImageview = ViewBindings.findChildViewById(rootView, id);
      if (weChatImageview == null) {
        break missingId;
      }

      return new UserActivitySmsLoginBinding((ConstraintLayout) rootView, agreePrivacyTv,
          getSmsCodeButton, inputPhoneEditText, ivBack, loginTipTv, privacyAgreeCheckbox, splitView,
          weChatImageview);
    }
    // The message carries the full resource name of the first missing id, which getResourceName
    // resolves from the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
