/*
 * Holds direct references to the views of the user_activity_sms_input layout so callers can reach
 * them without their own id lookups. Either inflate overload inflates the layout and passes the
 * root to bind. A caller can also pass an already inflated root straight to bind. Bind looks up
 * each required child by id in a fixed order and builds the object through the private
 * constructor. All view fields are final and set once, and if any child is absent bind throws
 * instead of returning a partly filled object.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

/**
 * Only bind constructs instances, and it does so only after every lookup returned a view, so each
 * public field refers to a real view once an object exists.
 */
public final class UserActivitySmsInputBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; its ConstraintLayout type relies on the cast in bind,
   * which throws ClassCastException if the given root is another view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final View bottomLine3;

  @NonNull
  public final View bottomLine4;

  @NonNull
  public final View bottomLine5;

  @NonNull
  public final View bottomLine6;

  /**
   * The unnumbered input has its own id, input_sms_code_et, and is looked up before the six
   * numbered inputs, so it is a seventh EditText rather than another name for one of them.
   */
  @NonNull
  public final EditText inputSmsCodeEt;

  @NonNull
  public final EditText inputSmsCodeEt1;

  @NonNull
  public final EditText inputSmsCodeEt2;

  @NonNull
  public final EditText inputSmsCodeEt3;

  @NonNull
  public final EditText inputSmsCodeEt4;

  @NonNull
  public final EditText inputSmsCodeEt5;

  @NonNull
  public final EditText inputSmsCodeEt6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginMoreWonderfulTv;

  @NonNull
  public final TextView loginPhoneNumTv;

  @NonNull
  public final Button reGetSmsCodeBtn;

  @NonNull
  public final LinearLayout smsCodeLayout;

  private UserActivitySmsInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine1, @NonNull View bottomLine2, @NonNull View bottomLine3,
      @NonNull View bottomLine4, @NonNull View bottomLine5, @NonNull View bottomLine6,
      @NonNull EditText inputSmsCodeEt, @NonNull EditText inputSmsCodeEt1,
      @NonNull EditText inputSmsCodeEt2, @NonNull EditText inputSmsCodeEt3,
      @NonNull EditText inputSmsCodeEt4, @NonNull EditText inputSmsCodeEt5,
      @NonNull EditText inputSmsCodeEt6, @NonNull ImageView ivBack,
      @NonNull TextView loginMoreWonderfulTv, @NonNull TextView loginPhoneNumTv,
      @NonNull Button reGetSmsCodeBtn, @NonNull LinearLayout smsCodeLayout) {
    this.rootView = rootView;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.bottomLine3 = bottomLine3;
    this.bottomLine4 = bottomLine4;
    this.bottomLine5 = bottomLine5;
    this.bottomLine6 = bottomLine6;
    this.inputSmsCodeEt = inputSmsCodeEt;
    this.inputSmsCodeEt1 = inputSmsCodeEt1;
    this.inputSmsCodeEt2 = inputSmsCodeEt2;
    this.inputSmsCodeEt3 = inputSmsCodeEt3;
    this.inputSmsCodeEt4 = inputSmsCodeEt4;
    this.inputSmsCodeEt5 = inputSmsCodeEt5;
    this.inputSmsCodeEt6 = inputSmsCodeEt6;
    this.ivBack = ivBack;
    this.loginMoreWonderfulTv = loginMoreWonderfulTv;
    this.loginPhoneNumTv = loginPhoneNumTv;
    this.reGetSmsCodeBtn = reGetSmsCodeBtn;
    this.smsCodeLayout = smsCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static UserActivitySmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and adds the root by hand afterwards, so the
   * parent only supplies layout params unless attachToParent is true; that case needs a non-null
   * parent because addView is called on it directly.
   */
  @NonNull
  public static UserActivitySmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so each
   * id must belong to a descendant of the root.
   */
  @NonNull
  public static UserActivitySmsInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If bottom_line1 to bottom_line3 are found but bottom_line4 is not, the break skips every
    // later lookup and the constructor call, leaving id as R.id.bottom_line4 for the message.
    missingId: {
      id = R.id.bottom_line1;
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_line3;
      View bottomLine3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine3 == null) {
        break missingId;
      }

      id = R.id.bottom_line4;
      View bottomLine4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine4 == null) {
        break missingId;
      }

      id = R.id.bottom_line5;
      View bottomLine5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine5 == null) {
        break missingId;
      }

      id = R.id.bottom_line6;
      View bottomLine6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine6 == null) {
        break missingId;
      }

      id = R.id.input_sms_code_et;
      // The lookup result is cast on assignment, so a view with this id that is not an EditText
      // fails here with ClassCastException, not with the missing-view exception.
      EditText inputSmsCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCodeEt == null) {
        break missingId;
      }

      id = R.id.input_sms_code_et1;
      EditText inputSmsCodeEt1 = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCodeEt1 == null) {
        break missingId;
      }

      id = R.id.input_sms_code_et2;
      EditText inputSmsCodeEt2 = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCodeEt2 == null) {
        break missingId;
      }

      id = R.id.input_sms_code_et3;
      EditText inputSmsCodeEt3 = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCodeEt3 == null) {
        break missingId;
      }

      id = R.id.input_sms_code_et4;
      EditText inputSmsCodeEt4 = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCodeEt4 == null) {
        break missingId;
      }

      id = R.id.input_sms_code_et5;
      EditText inputSmsCodeEt5 = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCodeEt5 == null) {
        break missingId;
      }

      id = R.id.input_sms_code_et6;
      EditText inputSmsCodeEt6 = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCodeEt6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_more_wonderful_tv;
      TextView loginMoreWonderfulTv = ViewBindings.findChildViewById(rootView, id);
      if (loginMoreWonderfulTv == null) {
        break missingId;
      }

      id = R.id.login_phone_num_tv;
      TextView loginPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.re_get_sms_code_btn;
      Button reGetSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (reGetSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.sms_code_layout;
      LinearLayout smsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the argument order must match the
      // constructor's parameters, since many share a type and a swap would still compile.
      return new UserActivitySmsInputBinding((ConstraintLayout) rootView, bottomLine1, bottomLine2,
          bottomLine3, bottomLine4, bottomLine5, bottomLine6, inputSmsCodeEt, inputSmsCodeEt1,
          inputSmsCodeEt2, inputSmsCodeEt3, inputSmsCodeEt4, inputSmsCodeEt5, inputSmsCodeEt6,
          ivBack, loginMoreWonderfulTv, loginPhoneNumTv, reGetSmsCodeBtn, smsCodeLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like <package>:id/bottom_line4; the String may reuse the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
