/*
 * Binds the discover_fragment_recommend layout, a SmartRefreshLayout root with one RecyclerView,
 * rv_recommend. inflate inflates and delegates to bind, which returns a binding only if that
 * RecyclerView is found and otherwise throws with its resource name. The root serves both as
 * getRoot and as swipeRefresh.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 推荐布局
 */
public final class DiscoverFragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private DiscoverFragmentRecommendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than parent; attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.discover_fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // There is no lookup for the root: it is cast, so a root of another type throws
      // ClassCastException.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new DiscoverFragmentRecommendBinding((SmartRefreshLayout) rootView, rvRecommend,
          swipeRefresh);
    }
    // Only reached when rv_recommend is absent; that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
