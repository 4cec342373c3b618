/*
 * Gives typed access to the views of the user_dialog_unregister layout: a RelativeLayout root, one
 * CheckBox, one ImageView and two TextViews. Both inflate overloads end in bind, which finds each
 * child by id and builds the object only if all four exist; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserDialogUnregisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so every instance comes through bind after all four views were found non-null.
   */
  private UserDialogUnregisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbKnow,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cbKnow = cbKnow;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root and not the parent,
    // while passing parent still builds the root's layout params for it. A true attachToParent
    // with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.user_dialog_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogUnregisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_know;
      CheckBox cbKnow = ViewBindings.findChildViewById(rootView, id);
      if (cbKnow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new UserDialogUnregisterBinding((RelativeLayout) rootView, cbKnow, ivClose, tvContent,
          tvHint);
    }
    // id holds the last lookup tried, so if cb_know exists but iv_close does not, the message
    // names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
