/*
 * Holds references into a picture item layout: a RelativeLayout root holding a delete ImageView, a
 * RadiusImageView for the picture and a video play ImageView. inflate builds the tree and routes
 * it into bind. bind resolves the three children in the order iv_delete, iv_picture,
 * iv_video_play_icon and stops at the first one absent.
 */
package com.dalleto.superapp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CommonItemPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadiusImageView ivPicture;

  @NonNull
  public final ImageView ivVideoPlayIcon;

  private CommonItemPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RadiusImageView ivPicture, @NonNull ImageView ivVideoPlayIcon) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.ivVideoPlayIcon = ivVideoPlayIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView so the returned view is this layout's root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if iv_delete and iv_picture are found but iv_video_play_icon is not, the block
    // exits with id equal to R.id.iv_video_play_icon.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RadiusImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_play_icon;
      ImageView ivVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CommonItemPictureBinding((RelativeLayout) rootView, ivDelete, ivPicture,
          ivVideoPlayIcon);
    }
    // Resolves the recorded id to its resource name so the exception identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
