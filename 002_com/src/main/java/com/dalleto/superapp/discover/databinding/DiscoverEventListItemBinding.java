/*
 * Binds the event-list item layout: a LinearLayout root, also exposed as eventItemLayout, plus a
 * text view named bm_button, end and start time text views, an image and a title. inflate inflates
 * without attaching, adds to the parent if asked, and calls bind. bind resolves the five children
 * in a fixed order and throws a NullPointerException with the first missing id; otherwise it
 * builds the binding with all fields set.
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
 * Public fields are final and set once, so a binding stays tied to the item view it was created
 * from.
 */
public final class DiscoverEventListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmButton;

  @NonNull
  public final TextView endTime;

  /**
   * Holds the same reference as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout eventItemLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  private DiscoverEventListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bmButton, @NonNull TextView endTime,
      @NonNull LinearLayout eventItemLayout, @NonNull ImageView image,
      @NonNull TextView startTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.bmButton = bmButton;
    this.endTime = endTime;
    this.eventItemLayout = eventItemLayout;
    this.image = image;
    this.startTime = startTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching means the caller decides attachment through
    // attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.discover_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverEventListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bm_button is checked first, so it is the one reported when it is missing along with
      // others.
      id = R.id.bm_button;
      TextView bmButton = ViewBindings.findChildViewById(rootView, id);
      if (bmButton == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Cast after two lookups have succeeded, so with a non-LinearLayout root a missing bm_button
      // or endTime is still reported as a missing view before the ClassCastException can occur.
      LinearLayout eventItemLayout = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument was checked or cast above, so all @NonNull fields are filled; the root
      // appears twice, as rootView and eventItemLayout.
      return new DiscoverEventListItemBinding((LinearLayout) rootView, bmButton, endTime,
          eventItemLayout, image, startTime, title);
    }
    // id holds the failing lookup; for example, if only startTime is absent, the message names
    // startTime even though image was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
