/*
 * Binds the two image views of a car photo item layout, the photo image and a video play icon, to
 * typed fields. inflate builds R.layout.vehicle_item_car_photo and passes the root to bind. bind
 * looks up car_photo_iv, then video_play_icon_iv, and either builds the binding or throws naming
 * the id it could not find.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleItemCarPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carPhotoIv;

  @NonNull
  public final ImageView videoPlayIconIv;

  private VehicleItemCarPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carPhotoIv, @NonNull ImageView videoPlayIconIv) {
    this.rootView = rootView;
    this.carPhotoIv = carPhotoIv;
    this.videoPlayIconIv = videoPlayIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added to it with addView
   * after inflation; with false the parent only shapes the layout params.
   */
  @NonNull
  public static VehicleItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemCarPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If car_photo_iv is missing, video_play_icon_iv is never looked up, so the message names
    // car_photo_iv alone even when both views are absent.
    missingId: {
      id = R.id.car_photo_iv;
      ImageView carPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoIv == null) {
        break missingId;
      }

      id = R.id.video_play_icon_iv;
      ImageView videoPlayIconIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIconIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new VehicleItemCarPhotoBinding((ConstraintLayout) rootView, carPhotoIv,
          videoPlayIconIv);
    }
    // getResourceName gives the full package:id/entry name of whichever lookup broke out, and that
    // name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
