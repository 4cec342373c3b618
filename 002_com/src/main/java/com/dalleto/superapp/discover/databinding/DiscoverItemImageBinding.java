/*
 * Gives typed access to the three children of the discover_item_image layout. Both inflate
 * overloads inflate it and pass the root to bind. bind looks up image, mask_image and title in
 * that order and throws a NullPointerException naming the first one missing. Otherwise it wraps
 * the root, cast to RelativeLayout, together with the three views.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.MaskImageView;
import com.dalleto.superapp.discover.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once.
 */
public final class DiscoverItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaskImageView maskImage;

  @NonNull
  public final TextView title;

  private DiscoverItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull MaskImageView maskImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.maskImage = maskImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and addView below does
    // the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. That cast happens only after all three lookups pass, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static DiscoverItemImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // If image is found but mask_image is not, id already holds mask_image when the block is
      // left, so the message names it.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mask_image;
      MaskImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiscoverItemImageBinding((RelativeLayout) rootView, image, maskImage, title);
    }
    // getResourceName gives the readable package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
