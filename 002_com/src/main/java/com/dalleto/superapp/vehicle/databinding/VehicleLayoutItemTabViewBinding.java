/*
 * Binds vehicle_layout_item_tab_view: a LinearLayout root with two TextViews and a plain View.
 * inflate turns the layout resource into a tree and passes its root to bind. bind requires
 * tab_item_tv, tab_subtitle_tv and under_line_view in that order and builds the binding only once
 * all three exist.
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

public final class VehicleLayoutItemTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTv;

  @NonNull
  public final TextView tabSubtitleTv;

  /**
   * Typed only as View, so a view of any class with id under_line_view satisfies bind; callers get
   * just View methods on it without casting.
   */
  @NonNull
  public final View underLineView;

  /**
   * Receives views already checked by bind, so no field here is ever null.
   */
  private VehicleLayoutItemTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabItemTv, @NonNull TextView tabSubtitleTv, @NonNull View underLineView) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
    this.tabSubtitleTv = tabSubtitleTv;
    this.underLineView = underLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutItemTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: nothing is added to a container, and the root keeps no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutItemTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned View equal to the layout root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.vehicle_layout_item_tab_view, parent, false);
    // When true, parent must not be null, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutItemTabViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Example: if tab_item_tv is present but tab_subtitle_tv is missing, the break leaves id at
    // R.id.tab_subtitle_tv for the message built below.
    missingId: {
      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTv == null) {
        break missingId;
      }

      id = R.id.tab_subtitle_tv;
      TextView tabSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tabSubtitleTv == null) {
        break missingId;
      }

      id = R.id.under_line_view;
      View underLineView = ViewBindings.findChildViewById(rootView, id);
      if (underLineView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so missing children are reported before a wrong root
      // type is.
      return new VehicleLayoutItemTabViewBinding((LinearLayout) rootView, tabItemTv, tabSubtitleTv,
          underLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
