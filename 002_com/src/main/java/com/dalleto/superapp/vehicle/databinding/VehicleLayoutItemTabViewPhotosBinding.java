/*
 * Binds vehicle_layout_item_tab_view_photos, a LinearLayout root holding a TextView and a plain
 * View. It uses the same ids tab_item_tv and under_line_view as VehicleLayoutItemTabViewBinding,
 * but needs no subtitle view. inflate builds the tree and bind resolves both children before
 * constructing.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutItemTabViewPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTv;

  /**
   * A plain View: bind accepts any view class under the id under_line_view.
   */
  @NonNull
  public final View underLineView;

  private VehicleLayoutItemTabViewPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabItemTv, @NonNull View underLineView) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
    this.underLineView = underLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutItemTabViewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutItemTabViewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params only; the view is added by hand
    // below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.vehicle_layout_item_tab_view_photos, parent, false);
    // With a null parent this must be false, since addView is called on parent unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutItemTabViewPhotosBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // tab_item_tv is looked up first, so if both children are missing the message names
    // tab_item_tv.
    missingId: {
      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTv == null) {
        break missingId;
      }

      id = R.id.under_line_view;
      View underLineView = ViewBindings.findChildViewById(rootView, id);
      if (underLineView == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound tree's root is not a LinearLayout.
      return new VehicleLayoutItemTabViewPhotosBinding((LinearLayout) rootView, tabItemTv,
          underLineView);
    }
    // Builds the message from the full resource name of whichever id the lookup stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
