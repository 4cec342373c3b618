/*
 * Binds the city-dynamic list item: a RelativeLayout root plus a car image, a MaskImageView, a
 * title, a car-type label and a gray-mask View. bind looks up the five children in order and
 * builds the binding only when all are present. frame is not looked up by id but taken from the
 * root itself, so it and getRoot return the same object.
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
 * Two public accessors reach the root: getRoot and the frame field.
 */
public final class DiscoverCityDynamicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final ImageView ivCar;

  /**
   * Found by id like the other children; the view with this id must be a MaskImageView or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final MaskImageView maskImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final View vGrayMask;

  private DiscoverCityDynamicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frame, @NonNull ImageView ivCar, @NonNull MaskImageView maskImage,
      @NonNull TextView title, @NonNull TextView tvCarType, @NonNull View vGrayMask) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivCar = ivCar;
    this.maskImage = maskImage;
    this.title = title;
    this.tvCarType = tvCarType;
    this.vGrayMask = vGrayMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCityDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCityDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the item layout, which bind then
    // treats as frame.
    View root = inflater.inflate(R.layout.discover_city_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCityDynamicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any missing view could be reported.
      RelativeLayout frame = (RelativeLayout) rootView;

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.mask_image;
      // Looked up second, so a missing mask_image is reported only after iv_car was found.
      MaskImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.v_gray_mask;
      View vGrayMask = ViewBindings.findChildViewById(rootView, id);
      if (vGrayMask == null) {
        break missingId;
      }

      // frame and the cast root are the same reference, passed twice to fill both rootView and
      // frame.
      return new DiscoverCityDynamicItemBinding((RelativeLayout) rootView, frame, ivCar, maskImage,
          title, tvCarType, vGrayMask);
    }
    // Reached only through a break, so id names the first child among iv_car, mask_image, title,
    // tv_car_type and v_gray_mask that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
