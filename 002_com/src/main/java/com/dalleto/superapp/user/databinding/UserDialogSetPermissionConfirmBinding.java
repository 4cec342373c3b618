/*
 * Holds the seven child views of the user_dialog_set_permission_confirm layout under a
 * LinearLayout root: two radio buttons, a nested LinearLayout and four TextViews. Inflation hands
 * the root to bind, which looks each child up by id in a fixed order. Bind then either builds the
 * object through the private constructor or throws a NullPointerException naming the first missing
 * id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserDialogSetPermissionConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton agreeRadioBtn;

  @NonNull
  public final RadioButton disAgreeRadioBtn;

  @NonNull
  public final TextView permissionHintTv;

  @NonNull
  public final TextView permissionTitleTv;

  /**
   * A LinearLayout found below the root, separate from rootView though both share the type; the
   * constructor takes them as distinct parameters, so their order there matters.
   */
  @NonNull
  public final LinearLayout privacyAgreeStatusLayout;

  @NonNull
  public final TextView setOrSaveTv;

  @NonNull
  public final TextView tvCancel;

  private UserDialogSetPermissionConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton agreeRadioBtn, @NonNull RadioButton disAgreeRadioBtn,
      @NonNull TextView permissionHintTv, @NonNull TextView permissionTitleTv,
      @NonNull LinearLayout privacyAgreeStatusLayout, @NonNull TextView setOrSaveTv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.agreeRadioBtn = agreeRadioBtn;
    this.disAgreeRadioBtn = disAgreeRadioBtn;
    this.permissionHintTv = permissionHintTv;
    this.permissionTitleTv = permissionTitleTv;
    this.privacyAgreeStatusLayout = privacyAgreeStatusLayout;
    this.setOrSaveTv = setOrSaveTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's XML layout params are not applied and nothing is
   * attached.
   */
  @NonNull
  public static UserDialogSetPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach; addView is called afterwards only when attachToParent is
   * true, and that path needs a non-null parent.
   */
  @NonNull
  public static UserDialogSetPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_set_permission_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogSetPermissionConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If agree_radio_btn and dis_agree_radio_btn are found but permission_hint_tv is not, the four
    // later lookups are skipped and the exception names permission_hint_tv.
    missingId: {
      id = R.id.agree_radio_btn;
      RadioButton agreeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeRadioBtn == null) {
        break missingId;
      }

      id = R.id.dis_agree_radio_btn;
      RadioButton disAgreeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (disAgreeRadioBtn == null) {
        break missingId;
      }

      id = R.id.permission_hint_tv;
      TextView permissionHintTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionHintTv == null) {
        break missingId;
      }

      id = R.id.permission_title_tv;
      TextView permissionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleTv == null) {
        break missingId;
      }

      id = R.id.privacy_agree_status_layout;
      // The lookup result is cast on assignment, so a view with this id that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view exception.
      LinearLayout privacyAgreeStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeStatusLayout == null) {
        break missingId;
      }

      id = R.id.set_or_save_tv;
      TextView setOrSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (setOrSaveTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; four parameters are TextViews, so
      // swapping two of them would still compile.
      return new UserDialogSetPermissionConfirmBinding((LinearLayout) rootView, agreeRadioBtn,
          disAgreeRadioBtn, permissionHintTv, permissionTitleTv, privacyAgreeStatusLayout,
          setOrSaveTv, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
