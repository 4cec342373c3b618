/*
 * Holds the child views of the user_dialog_personal_sex_select layout: three TextViews and two
 * plain Views under a LinearLayout root. The inflate overloads pass the inflated root to bind.
 * Bind finds each child by id in order and either constructs the object or throws, naming the
 * first absent id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserDialogPersonalSexSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final TextView maleTv;

  /**
   * splitLineView and splitView are typed as plain View, so any view class with these ids
   * satisfies bind; only their presence below the root is checked.
   */
  @NonNull
  public final View splitLineView;

  @NonNull
  public final View splitView;

  private UserDialogPersonalSexSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView femaleTv, @NonNull TextView maleTv,
      @NonNull View splitLineView, @NonNull View splitView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.femaleTv = femaleTv;
    this.maleTv = maleTv;
    this.splitLineView = splitLineView;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogPersonalSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating; when attachToParent is true the root
   * is added with addView, which then needs a non-null parent.
   */
  @NonNull
  public static UserDialogPersonalSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_personal_sex_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogPersonalSexSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A missing female_tv stops the block right after cancel_tv, so male_tv and both split views
    // are never searched and the exception names female_tv.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.split_line_view;
      View splitLineView = ViewBindings.findChildViewById(rootView, id);
      if (splitLineView == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      return new UserDialogPersonalSexSelectBinding((LinearLayout) rootView, cancelTv, femaleTv,
          maleTv, splitLineView, splitView);
    }
    // getResourceName turns the failing id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
