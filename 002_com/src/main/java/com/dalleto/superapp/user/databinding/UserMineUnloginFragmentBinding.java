/*
 * Binds the user_mine_unlogin_fragment layout, exposing four named children of its
 * ConstraintLayout root as typed fields. Both inflate overloads end in bind, which finds each
 * child by id in order and builds an instance only when all four exist; otherwise it throws naming
 * the first missing id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class UserMineUnloginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView defaultHeadIv;

  @NonNull
  public final TextView jacTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final View splitLineView;

  /**
   * Private, so only bind constructs it, after every lookup has returned non-null.
   */
  private UserMineUnloginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView defaultHeadIv, @NonNull TextView jacTv, @NonNull TextView loginTv,
      @NonNull View splitLineView) {
    this.rootView = rootView;
    this.defaultHeadIv = defaultHeadIv;
    this.jacTv = jacTv;
    this.loginTv = loginTv;
    this.splitLineView = splitLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static UserMineUnloginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineUnloginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout's root and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_mine_unlogin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineUnloginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set; for example, if login_tv is missing,
    // default_head_iv and jac_tv are found first and the message names login_tv.
    missingId: {
      id = R.id.default_head_iv;
      RadiusImageView defaultHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadIv == null) {
        break missingId;
      }

      id = R.id.jac_tv;
      TextView jacTv = ViewBindings.findChildViewById(rootView, id);
      if (jacTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.split_line_view;
      View splitLineView = ViewBindings.findChildViewById(rootView, id);
      if (splitLineView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new UserMineUnloginFragmentBinding((ConstraintLayout) rootView, defaultHeadIv, jacTv,
          loginTv, splitLineView);
    }
    // Converts the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
