/*
 * Binds the discover_location_item layout, a LinearLayout root holding one required text view
 * named location. inflate builds the layout and passes it to bind. bind looks up that single child
 * and throws if it is missing.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.discover.R;

public final class DiscoverLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView location;

  private DiscoverLocationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView location) {
    this.rootView = rootView;
    this.location = location;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.discover_location_item, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverLocationItemBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the missing case throws directly and
    // reports the location id by its resource name.
    int id = R.id.location;
    TextView location = ViewBindings.findChildViewById(rootView, id);
    if (location == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child has been found, so a root that is not a LinearLayout
    // fails with ClassCastException here.
    return new DiscoverLocationItemBinding((LinearLayout) rootView, location);
  }
}
