/*
 * Binds the discover_fragment_news layout: a SwipeRefreshLayout root holding an app bar, a
 * coordinator, a RecyclerView and a SimpleImageBanner. inflate builds the views and defers to
 * bind. bind resolves each child id in turn and, at the first one not found, throws with its
 * resource name instead of returning a partly filled binding.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalleto.superapp.discover.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

/**
 * 新闻布局
 */
public final class DiscoverFragmentNewsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SimpleImageBanner sibBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so every instance passes through bind's checks first; it only stores the references.
   */
  private DiscoverFragmentNewsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView rvList, @NonNull SimpleImageBanner sibBanner,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.rvList = rvList;
    this.sibBanner = sibBanner;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // When attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.discover_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, carrying the id last assigned.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sib_banner;
      SimpleImageBanner sibBanner = ViewBindings.findChildViewById(rootView, id);
      if (sibBanner == null) {
        break missingId;
      }

      // The root is cast, so it must be a SwipeRefreshLayout; the same object fills both rootView
      // and swipeRefresh.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new DiscoverFragmentNewsBinding((SwipeRefreshLayout) rootView, appBar, coordinator,
          rvList, sibBanner, swipeRefresh);
    }
    // For example, if rv_list is absent the block breaks there, and the message ends with its
    // name, id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
