package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dalleto.superapp.discover.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the discover tab: its head with the page tabs and the publish button, and the pages.
 */
public final class DiscoverFragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout discoverHead;

  @NonNull
  public final TabLayout tlItem;

  @NonNull
  public final ImageView ivSendMoment;

  @NonNull
  public final ViewPager2 vpItem;

  private DiscoverFragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout discoverHead, @NonNull TabLayout tlItem, @NonNull ImageView ivSendMoment, @NonNull ViewPager2 vpItem) {
    this.rootView = rootView;
    this.discoverHead = discoverHead;
    this.tlItem = tlItem;
    this.ivSendMoment = ivSendMoment;
    this.vpItem = vpItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discover_head;
      RelativeLayout discoverHead = ViewBindings.findChildViewById(rootView, id);
      if (discoverHead == null) {
        break missingId;
      }

      id = R.id.tl_item;
      TabLayout tlItem = ViewBindings.findChildViewById(rootView, id);
      if (tlItem == null) {
        break missingId;
      }

      id = R.id.iv_send_moment;
      ImageView ivSendMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMoment == null) {
        break missingId;
      }

      id = R.id.vp_item;
      ViewPager2 vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      return new DiscoverFragmentDiscoverBinding((LinearLayout) rootView, discoverHead, tlItem, ivSendMoment, vpItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
