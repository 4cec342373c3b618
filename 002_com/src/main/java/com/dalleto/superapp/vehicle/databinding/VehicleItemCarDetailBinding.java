/*
 * Binds the views of one car detail item layout to typed fields: an element image and title, a
 * photo image and a horizontal scroller, and a see-more label. inflate builds
 * R.layout.vehicle_item_car_detail and hands the root to bind. bind finds the five children in a
 * fixed order and throws naming the first absent id, so only a complete set ever reaches the
 * private constructor.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * Immutable once built, because every field is final and assigned only in the private constructor.
 */
public final class VehicleItemCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView elementPicIv;

  @NonNull
  public final TextView elementTitleTv;

  @NonNull
  public final ImageView photosPicIv;

  @NonNull
  public final HorizontalScrollView photosPicSv;

  @NonNull
  public final TextView seeMoreTv;

  private VehicleItemCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView elementPicIv, @NonNull TextView elementTitleTv,
      @NonNull ImageView photosPicIv, @NonNull HorizontalScrollView photosPicSv,
      @NonNull TextView seeMoreTv) {
    this.rootView = rootView;
    this.elementPicIv = elementPicIv;
    this.elementTitleTv = elementTitleTv;
    this.photosPicIv = photosPicIv;
    this.photosPicSv = photosPicSv;
    this.seeMoreTv = seeMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. With attachToParent false the root stays
   * detached for the caller to place, and with true a non-null parent is required because addView
   * is called on it.
   */
  @NonNull
  public static VehicleItemCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemCarDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id on the failing resource. For example, if see_more_tv is absent after
    // the first four lookups succeed, the exception names see_more_tv.
    missingId: {
      id = R.id.element_pic_iv;
      ImageView elementPicIv = ViewBindings.findChildViewById(rootView, id);
      if (elementPicIv == null) {
        break missingId;
      }

      id = R.id.element_title_tv;
      TextView elementTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (elementTitleTv == null) {
        break missingId;
      }

      id = R.id.photos_pic_iv;
      ImageView photosPicIv = ViewBindings.findChildViewById(rootView, id);
      if (photosPicIv == null) {
        break missingId;
      }

      id = R.id.photos_pic_sv;
      HorizontalScrollView photosPicSv = ViewBindings.findChildViewById(rootView, id);
      if (photosPicSv == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when all five
      // children were found.
      return new VehicleItemCarDetailBinding((ConstraintLayout) rootView, elementPicIv,
          elementTitleTv, photosPicIv, photosPicSv, seeMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
