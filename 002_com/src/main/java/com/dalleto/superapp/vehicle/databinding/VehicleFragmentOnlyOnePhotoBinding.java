/*
 * Gives typed access to the two views of the vehicle_fragment_only_one_photo layout, which has a
 * LinearLayout root. inflate inflates the layout and passes its root to bind. bind requires both
 * views and throws, naming the id, if either is absent. The photo field and the video field are
 * both always present, so callers choose which one to show rather than finding one of them
 * missing.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentOnlyOnePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onlyOnePhotoIv;

  /**
   * InformationVideo is an app type from the commom.utils package. bind assigns the view under
   * only_one_video_iv to it without a check, so the layout must declare that type there or bind
   * throws ClassCastException.
   */
  @NonNull
  public final InformationVideo onlyOneVideoIv;

  private VehicleFragmentOnlyOnePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onlyOnePhotoIv, @NonNull InformationVideo onlyOneVideoIv) {
    this.rootView = rootView;
    this.onlyOnePhotoIv = onlyOnePhotoIv;
    this.onlyOneVideoIv = onlyOneVideoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentOnlyOnePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentOnlyOnePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that root stays the inflated LinearLayout. The addView
    // below attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.vehicle_fragment_only_one_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentOnlyOnePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if both ids are absent the exception names only_one_photo_iv.
      id = R.id.only_one_photo_iv;
      ImageView onlyOnePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (onlyOnePhotoIv == null) {
        break missingId;
      }

      id = R.id.only_one_video_iv;
      InformationVideo onlyOneVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneVideoIv == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new VehicleFragmentOnlyOnePhotoBinding((LinearLayout) rootView, onlyOnePhotoIv,
          onlyOneVideoIv);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
