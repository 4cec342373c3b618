/*
 * Binds the car-type banner item, a FrameLayout root holding a car image, a car-type label and a
 * plain View named as a gray mask. inflate always routes through bind, which looks up the three
 * children in order. Construction happens only when all three are found; otherwise bind throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.discover.R;

/**
 * The root is kept private and exposed through getRoot, while the child views are public final
 * fields.
 */
public final class DiscoverBannerItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvCarType;

  /**
   * Typed as a plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View vGrayMask;

  private DiscoverBannerItemCarTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCar, @NonNull TextView tvCarType, @NonNull View vGrayMask) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.tvCarType = tvCarType;
    this.vGrayMask = vGrayMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBannerItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBannerItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the item is added to it below when requested.
    View root = inflater.inflate(R.layout.discover_banner_item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBannerItemCarTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when iv_car and tv_car_type were both found.
      id = R.id.v_gray_mask;
      View vGrayMask = ViewBindings.findChildViewById(rootView, id);
      if (vGrayMask == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a view from another layout with the
      // same ids but a different root type throws ClassCastException.
      return new DiscoverBannerItemCarTypeBinding((FrameLayout) rootView, ivCar, tvCarType,
          vGrayMask);
    }
    // Converts the failing id into its package:id/entry resource name, so the exception text
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
