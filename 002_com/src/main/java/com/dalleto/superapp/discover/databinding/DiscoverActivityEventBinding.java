/*
 * Binds the event-list layout, a LinearLayout root with an included title bar, a RecyclerView and
 * a SmartRefreshLayout, to typed public fields. Both inflate overloads funnel into bind, which
 * checks in_title_bar, recyclerView and swipe_refresh in that order. bind either returns a holder
 * whose final fields are each set once, or throws naming the first missing id.
 */
package com.dalleto.superapp.discover.databinding;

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
import com.dalleto.superapp.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiscoverActivityEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private DiscoverActivityEventBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.inTitleBar = inTitleBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and its layout_ attributes have no parent
    // params to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that attaching stays under the attachToParent
    // flag, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.discover_activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverActivityEventBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // If a lookup fails, id still holds that lookup's value, so a missing swipe_refresh yields a
      // message ending in ":id/swipe_refresh".
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      // This layout uses the id recyclerView, unlike the change-city layout's recycler_view; the
      // lookup must match the id in this XML exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DiscoverActivityEventBinding((LinearLayout) rootView, binding_inTitleBar,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
