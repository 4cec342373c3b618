/*
 * Binds the user_fragment_cancel_success layout and exposes its LinearLayout root, one ImageView
 * and three TextViews as final, non-null fields. A caller either inflates the layout through
 * inflate, which hands the new tree to bind, or passes an already inflated view straight to bind.
 * bind checks each child in turn and throws if one is absent.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserFragmentCancelSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvCancelLogout;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultContent;

  private UserFragmentCancelSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView tvCancelLogout, @NonNull TextView tvResult,
      @NonNull TextView tvResultContent) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvCancelLogout = tvCancelLogout;
    this.tvResult = tvResult;
    this.tvResultContent = tvResultContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentCancelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when asked, so the value kept is
    // the root itself and not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.user_fragment_cancel_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentCancelSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so leaving the block early carries the failed id
    // out. The checks run in the order iv_result, tv_cancel_logout, tv_result, tv_result_content.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel_logout;
      TextView tvCancelLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLogout == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContent == null) {
        break missingId;
      }

      return new UserFragmentCancelSuccessBinding((LinearLayout) rootView, ivResult,
          tvCancelLogout, tvResult, tvResultContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message holds the resource name, which contains tv_result when only
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
