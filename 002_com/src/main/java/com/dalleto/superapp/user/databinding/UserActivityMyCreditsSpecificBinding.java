package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityMyCreditsSpecificBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView creditsSpecificRecyclerView;

  /**
   * Binding for the included title bar, created from the view with id in_title_bar rather than
   * holding that view directly.
   */
  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  private UserActivityMyCreditsSpecificBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView creditsSpecificRecyclerView,
      @NonNull CommonNativeTitleBarBinding inTitleBar) {
    this.rootView = rootView;
    this.creditsSpecificRecyclerView = creditsSpecificRecyclerView;
    this.inTitleBar = inTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyCreditsSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyCreditsSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root. Attaching happens afterwards
    // via addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_my_credits_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyCreditsSpecificBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.credits_specific_recycler_view;
      RecyclerView creditsSpecificRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsSpecificRecyclerView == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Created only after the null check, so the included view passed in is never null.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      return new UserActivityMyCreditsSpecificBinding((LinearLayout) rootView,
          creditsSpecificRecyclerView, binding_inTitleBar);
    }
    // id is whichever lookup failed first; if both views are absent it is
    // R.id.credits_specific_recycler_view, because that one is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
