/*
 * Gives the main home screen typed access to its TabLayout and ViewPager2, both found under a
 * RelativeLayout root. inflate builds the view tree from the layout and passes it to bind. bind
 * looks up each child by id and builds the holder only when both exist, otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalleto.superapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.home.R;

public final class HomeActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tlNavi;

  @NonNull
  public final ViewPager2 vpNavi;

  private HomeActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tlNavi,
      @NonNull ViewPager2 vpNavi) {
    this.rootView = rootView;
    this.tlNavi = tlNavi;
    this.vpNavi = vpNavi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the missing view, e.g. R.id.vp_navi
    // when only the pager is absent.
    missingId: {
      id = R.id.tl_navi;
      TabLayout tlNavi = ViewBindings.findChildViewById(rootView, id);
      if (tlNavi == null) {
        break missingId;
      }

      id = R.id.vp_navi;
      ViewPager2 vpNavi = ViewBindings.findChildViewById(rootView, id);
      if (vpNavi == null) {
        break missingId;
      }

      return new HomeActivityMainBinding((RelativeLayout) rootView, tlNavi, vpNavi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
