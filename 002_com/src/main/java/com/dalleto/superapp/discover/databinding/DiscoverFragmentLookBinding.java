/*
 * Binds the discover_fragment_look layout, whose SwipeRefreshLayout root contains an app bar, a
 * coordinator, two RecyclerViews and a SimpleImageBanner. Instances come from inflate or bind.
 * bind searches for the five child ids in order and throws at the first one that is absent, so a
 * returned binding never holds a null field. The root also serves as swipeRefresh.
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
 * 颜值布局
 */
public final class DiscoverFragmentLookBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh; this is what getRoot returns.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView rvCarModel;

  @NonNull
  public final RecyclerView rvLook;

  @NonNull
  public final SimpleImageBanner sibBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private DiscoverFragmentLookBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView rvCarModel, @NonNull RecyclerView rvLook,
      @NonNull SimpleImageBanner sibBanner, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.rvCarModel = rvCarModel;
    this.rvLook = rvLook;
    this.sibBanner = sibBanner;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when parent is given, so parent only contributes layout
    // params until addView runs; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_fragment_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentLookBinding bind(@NonNull View rootView) {
    // Last id attempted; after a break it identifies the view that was missing.
    int id;
    missingId: {
      // Order matters for the error: if app_bar and sib_banner are both missing, only app_bar is
      // reported.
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

      id = R.id.rv_car_model;
      RecyclerView rvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarModel == null) {
        break missingId;
      }

      id = R.id.rv_look;
      RecyclerView rvLook = ViewBindings.findChildViewById(rootView, id);
      if (rvLook == null) {
        break missingId;
      }

      id = R.id.sib_banner;
      SimpleImageBanner sibBanner = ViewBindings.findChildViewById(rootView, id);
      if (sibBanner == null) {
        break missingId;
      }

      // Cast rather than lookup, so a root of another type throws ClassCastException before any
      // binding is built.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new DiscoverFragmentLookBinding((SwipeRefreshLayout) rootView, appBar, coordinator,
          rvCarModel, rvLook, sibBanner, swipeRefresh);
    }
    // Turns the failing id into its resource name, for example one ending in id/sib_banner, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
