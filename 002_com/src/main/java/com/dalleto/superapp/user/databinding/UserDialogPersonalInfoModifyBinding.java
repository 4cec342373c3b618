/*
 * Holds the five child views of the user_dialog_personal_info_modify layout, which sit under a
 * ConstraintLayout root: a close image, a text input, two labels and a button. Both inflate
 * overloads end in bind, which looks the children up by id in declaration order. Bind then either
 * builds the object or throws a NullPointerException naming the first missing id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserDialogPersonalInfoModifyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView maxLengthTv;

  @NonNull
  public final Button modifyConfirmButton;

  @NonNull
  public final TextView modifyTitle;

  private UserDialogPersonalInfoModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull EditText inputEt, @NonNull TextView maxLengthTv,
      @NonNull Button modifyConfirmButton, @NonNull TextView modifyTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.inputEt = inputEt;
    this.maxLengthTv = maxLengthTv;
    this.modifyConfirmButton = modifyConfirmButton;
    this.modifyTitle = modifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the layout's root params from the XML are not resolved and the view is
   * not attached anywhere.
   */
  @NonNull
  public static UserDialogPersonalInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the root is added with addView only when attachToParent
   * is true, and that path calls addView on parent directly, so it requires a non-null parent.
   */
  @NonNull
  public static UserDialogPersonalInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_personal_info_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogPersonalInfoModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If close_iv and input_et are found but max_length_tv is not, the break skips
    // modify_confirm_button and modify_title, and id stays R.id.max_length_tv for the message
    // below.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.max_length_tv;
      TextView maxLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (maxLengthTv == null) {
        break missingId;
      }

      id = R.id.modify_confirm_button;
      Button modifyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyConfirmButton == null) {
        break missingId;
      }

      id = R.id.modify_title;
      TextView modifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifyTitle == null) {
        break missingId;
      }

      return new UserDialogPersonalInfoModifyBinding((ConstraintLayout) rootView, closeIv, inputEt,
          maxLengthTv, modifyConfirmButton, modifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
