/*
 * Binds the discover_item_joiner layout, whose root is a single RadiusImageView with no children.
 * getRoot and ivHead therefore return the same view. inflate builds that view and passes it to
 * bind, which only checks it and casts it.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalleto.superapp.discover.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DiscoverItemJoinerBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView ivHead;

  private DiscoverItemJoinerBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the image gets no container layout params and is left
   * unattached.
   */
  @NonNull
  public static DiscoverItemJoinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemJoinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_item_joiner, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemJoinerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave null in both @NonNull fields, so a null root is
    // rejected here with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the head image is the root itself, and a root of any other type
    // throws ClassCastException here.
    RadiusImageView ivHead = (RadiusImageView) rootView;

    return new DiscoverItemJoinerBinding((RadiusImageView) rootView, ivHead);
  }
}
