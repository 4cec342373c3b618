/*
 * Binds the dynamic-event item layout, with a LinearLayout root that also serves as
 * cityDynamicItemLayout, plus an image and a title. inflate passes the inflated root to bind,
 * which casts it first and then looks up image and title in that order. A missing child ends in a
 * NullPointerException naming its resource id.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.discover.R;

/**
 * Instances come only from bind, so the fields always describe one fully resolved item.
 */
public final class DiscoverDynamicEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, taken directly from it rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout cityDynamicItemLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private DiscoverDynamicEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityDynamicItemLayout, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cityDynamicItemLayout = cityDynamicItemLayout;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverDynamicEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverDynamicEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_dynamic_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverDynamicEventItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before either lookup, so a root of another type throws ClassCastException even when
      // image and title are present.
      LinearLayout cityDynamicItemLayout = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      // With image already found, a failure here always reports the title id.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as cityDynamicItemLayout.
      return new DiscoverDynamicEventItemBinding((LinearLayout) rootView, cityDynamicItemLayout,
          image, title);
    }
    // The resource name of the failing id goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
