/*
 * Holds references into an image item layout: a RelativeLayout root with an ImageView, a
 * MaskImageView and a title TextView. bind looks up three children by id and takes the fourth
 * reference, layout_3, from the root itself. The holder thus exposes the root twice, through
 * getRoot and through layout_3. A missing child stops binding with a NullPointerException naming
 * it.
 */
package com.dalleto.superapp.common.databinding;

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
import com.dalleto.superapp.common.R;

public final class CommonItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout_3;

  @NonNull
  public final MaskImageView maskImage;

  @NonNull
  public final TextView title;

  private CommonItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout layout_3, @NonNull MaskImageView maskImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout_3 = layout_3;
    this.maskImage = maskImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView below keeps the returned root this layout. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Assigned from the root by cast with no null check, so it can never be the reported missing
      // view. A root of another type throws ClassCastException here, before mask_image is
      // searched.
      RelativeLayout layout3 = (RelativeLayout) rootView;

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

      return new CommonItemImageBinding((RelativeLayout) rootView, image, layout3, maskImage,
          title);
    }
    // id names image, mask_image or title, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
