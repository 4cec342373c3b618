package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalleto.superapp.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the focus page: the list of the followed users' posts under pull-to-refresh, and the empty hint in its place.
 */
public final class DiscoverFragmentFocusBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView rvLook;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private DiscoverFragmentFocusBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout emptyLay, @NonNull TextView emptyText, @NonNull RecyclerView rvLook, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.emptyText = emptyText;
    this.rvLook = rvLook;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_lay;
      LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.rv_look;
      RecyclerView rvLook = ViewBindings.findChildViewById(rootView, id);
      if (rvLook == null) {
        break missingId;
      }

      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new DiscoverFragmentFocusBinding((SmartRefreshLayout) rootView, emptyLay, emptyText, rvLook, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
