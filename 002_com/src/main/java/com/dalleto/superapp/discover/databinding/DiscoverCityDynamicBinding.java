/*
 * Binds the city-dynamic screen layout, which has the same set of required views as the social
 * screen: a title bar include, a RecyclerView and a SmartRefreshLayout under a LinearLayout root.
 * inflate inflates without attaching, optionally adds the root to the parent and passes it to
 * bind. bind resolves each id in turn, wraps the include in its own binding, and throws a
 * NullPointerException naming the first id not found.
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

/**
 * Fields are assigned once by the private constructor from views bind has already checked, so none
 * of them is null after construction.
 */
public final class DiscoverCityDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private DiscoverCityDynamicBinding(@NonNull LinearLayout rootView,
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
  public static DiscoverCityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are resolved against the parent while attaching is left to the addView call
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.discover_city_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCityDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Binding the include before the next lookup means any failure inside the title bar surfaces
      // first, ahead of a missing recyclerView.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The lookup is generic over the target type, so the view with this id must be a
      // SmartRefreshLayout or the assignment throws ClassCastException.
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root is cast to LinearLayout at this
      // point.
      return new DiscoverCityDynamicBinding((LinearLayout) rootView, binding_inTitleBar, recyclerView,
          swipeRefresh);
    }
    // The message uses the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
