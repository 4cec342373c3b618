/*
 * Binds the item_location_layout resource to two TextView fields and its ConstraintLayout root.
 * Either inflate overload builds the views and passes the root to bind, which resolves each id in
 * turn and either builds the binding or throws for the first id it cannot find.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class ItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocationCount;

  @NonNull
  public final TextView tvLocationModel;

  private ItemLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLocationCount, @NonNull TextView tvLocationModel) {
    this.rootView = rootView;
    this.tvLocationCount = tvLocationCount;
    this.tvLocationModel = tvLocationModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent, when given, only shapes layout params;
    // attaching is left to the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after an early break it identifies which view was
    // missing; if tv_location_count is absent the second lookup never runs.
    int id;
    missingId: {
      id = R.id.tv_location_count;
      TextView tvLocationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCount == null) {
        break missingId;
      }

      id = R.id.tv_location_model;
      TextView tvLocationModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationModel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemLocationLayoutBinding((ConstraintLayout) rootView, tvLocationCount,
          tvLocationModel);
    }
    // The resource name, not the raw integer, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
