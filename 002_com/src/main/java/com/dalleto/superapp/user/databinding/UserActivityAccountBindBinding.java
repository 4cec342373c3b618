/*
 * Binds the user_activity_account_bind layout to typed fields: three TextViews, two LinearLayouts,
 * and a nested CommonNativeTitleBarBinding for the included title bar. inflate builds the tree and
 * hands its root to bind. bind resolves every id in a fixed order, wraps the included view in its
 * own binding, and passes everything to the private constructor. The first id that cannot be found
 * ends binding with an exception that names it.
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

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountBindLayout;

  @NonNull
  public final TextView accountBindTv;

  @NonNull
  public final TextView bindStateTv;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final LinearLayout personalInfoLayout;

  @NonNull
  public final TextView realPhoneTv;

  private UserActivityAccountBindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountBindLayout, @NonNull TextView accountBindTv,
      @NonNull TextView bindStateTv, @NonNull CommonNativeTitleBarBinding inTitleBar,
      @NonNull LinearLayout personalInfoLayout, @NonNull TextView realPhoneTv) {
    this.rootView = rootView;
    this.accountBindLayout = accountBindLayout;
    this.accountBindTv = accountBindTv;
    this.bindStateTv = bindStateTv;
    this.inTitleBar = inTitleBar;
    this.personalInfoLayout = personalInfoLayout;
    this.realPhoneTv = realPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens by hand below
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAccountBindBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the code after the labeled block can report which one was
    // missing.
    int id;
    missingId: {
      id = R.id.account_bind_layout;
      LinearLayout accountBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBindLayout == null) {
        break missingId;
      }

      id = R.id.account_bind_tv;
      TextView accountBindTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindTv == null) {
        break missingId;
      }

      id = R.id.bind_state_tv;
      TextView bindStateTv = ViewBindings.findChildViewById(rootView, id);
      if (bindStateTv == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      // The included title bar is fetched as a plain View because its children are bound through
      // CommonNativeTitleBarBinding, not through fields on this class.
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed a null view; the
      // resulting nested binding, not the raw view, is stored in inTitleBar.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.personal_info_layout;
      LinearLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.real_phone_tv;
      TextView realPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (realPhoneTv == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new UserActivityAccountBindBinding((LinearLayout) rootView, accountBindLayout,
          accountBindTv, bindStateTv, binding_inTitleBar, personalInfoLayout, realPhoneTv);
    }
    // Only reachable through a break, so id names the first required view that was not found, e.g.
    // real_phone_tv when that is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
