/*
 * Binds the views of the discover social list item layout, an image and a title under a
 * LinearLayout root, to typed fields. inflate inflates the layout and hands it to bind. bind finds
 * each child by id, keeps the root as socialItemLayout, and throws naming the first id it cannot
 * find.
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

public final class DiscoverSocialListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout socialItemLayout;

  @NonNull
  public final TextView title;

  private DiscoverSocialListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout socialItemLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.socialItemLayout = socialItemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverSocialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverSocialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout parameters for
    // that parent. Attaching, when asked, happens in the addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.discover_social_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverSocialListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root also serves as socialItemLayout and is taken by cast, since the id search covers
      // only children. A root that is not a LinearLayout throws ClassCastException here, before
      // title is looked up.
      LinearLayout socialItemLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiscoverSocialListItemBinding((LinearLayout) rootView, image, socialItemLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
