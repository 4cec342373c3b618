/*
 * Binds the publish-moment layout, a RelativeLayout root, to typed fields for its top bar, bottom
 * bar, location row and image picker, plus a nested binding for the editable content block. The
 * inflate overloads and bind all end in the same lookup sequence, which checks thirteen ids in a
 * fixed order and stops at the first missing one. The content block is bound through
 * DiscoverActivityPublishMomentContentBinding.bind, so this binding also fails if any of that
 * block's own required views are absent. Every field is final and set once, so the holder mirrors
 * exactly one inflated tree.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.discover.R;

public final class DiscoverActivityPublishMomentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Nested binding over the view with id content; its fields give access to the title, rich text
   * editor and cover views.
   */
  @NonNull
  public final DiscoverActivityPublishMomentContentBinding content;

  /**
   * The same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout dtLay;

  @NonNull
  public final RelativeLayout getLocation;

  @NonNull
  public final ImageView getLocationSplitLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView locationArrow;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView position;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView xztp;

  @NonNull
  public final RelativeLayout xztpLay;

  private DiscoverActivityPublishMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom,
      @NonNull DiscoverActivityPublishMomentContentBinding content,
      @NonNull RelativeLayout dtLay, @NonNull RelativeLayout getLocation,
      @NonNull ImageView getLocationSplitLine, @NonNull ImageView ivBack,
      @NonNull ImageView locationArrow, @NonNull ImageView locationImage,
      @NonNull TextView position, @NonNull RelativeLayout top, @NonNull TextView tvAction,
      @NonNull TextView tvTitle, @NonNull ImageView xztp, @NonNull RelativeLayout xztpLay) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.dtLay = dtLay;
    this.getLocation = getLocation;
    this.getLocationSplitLine = getLocationSplitLine;
    this.ivBack = ivBack;
    this.locationArrow = locationArrow;
    this.locationImage = locationImage;
    this.position = position;
    this.top = top;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.xztp = xztp;
    this.xztpLay = xztpLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its layout_ attributes are not matched to any
    // container's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.discover_activity_publish_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverActivityPublishMomentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content;
      // Fetched as a plain View because it is handed straight to the nested binding, which checks
      // the type of the content root itself.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before get_location is looked up, so a view missing inside the
      // content block is reported ahead of any later id in this layout.
      DiscoverActivityPublishMomentContentBinding binding_content = DiscoverActivityPublishMomentContentBinding.bind(content);

      // The root itself serves as dtLay; the child lookups only search below rootView, so a lookup
      // could not return the root. A root that is not a RelativeLayout throws ClassCastException
      // here, before the remaining ids are checked.
      RelativeLayout dtLay = (RelativeLayout) rootView;

      id = R.id.get_location;
      RelativeLayout getLocation = ViewBindings.findChildViewById(rootView, id);
      if (getLocation == null) {
        break missingId;
      }

      id = R.id.get_location_split_line;
      ImageView getLocationSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (getLocationSplitLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.location_arrow;
      ImageView locationArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationArrow == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      // At any break, id holds the id that failed, so a missing position view yields a message
      // ending in ":id/position".
      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xztp;
      ImageView xztp = ViewBindings.findChildViewById(rootView, id);
      if (xztp == null) {
        break missingId;
      }

      id = R.id.xztp_lay;
      RelativeLayout xztpLay = ViewBindings.findChildViewById(rootView, id);
      if (xztpLay == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type (ImageView, RelativeLayout, TextView),
      // so swapping two of them would still compile but would wire the wrong views to the fields.
      return new DiscoverActivityPublishMomentBinding((RelativeLayout) rootView, bottom,
          binding_content, dtLay, getLocation, getLocationSplitLine, ivBack, locationArrow,
          locationImage, position, top, tvAction, tvTitle, xztp, xztpLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
