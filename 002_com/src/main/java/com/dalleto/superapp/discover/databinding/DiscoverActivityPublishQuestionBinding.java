/*
 * Binds the publish-question layout, a LinearLayout root with a question EditText, its own title
 * bar row, a photo picker button and two RecyclerViews for chosen photos and videos, to typed
 * public fields. Both inflate overloads funnel into bind. bind checks eight ids in a fixed order
 * and either returns a holder with each final field set once, or throws naming the first missing
 * id. The title bar row and its children are held as separate fields, so callers reach the back
 * button, title and action text directly on this binding.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.discover.R;

public final class DiscoverActivityPublishQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * A plain RelativeLayout rather than a nested binding, so its children are exposed as ivBack,
   * tvTitle and tvAction on this class.
   */
  @NonNull
  public final RelativeLayout inTitleBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectPhotos;

  /**
   * Holds the selected photos; rvVideos is a separate list, so the two media types can be shown
   * and updated independently.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private DiscoverActivityPublishQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull RelativeLayout inTitleBarLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectPhotos, @NonNull RecyclerView rvPhotos,
      @NonNull RecyclerView rvVideos, @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.inTitleBarLayout = inTitleBarLayout;
    this.ivBack = ivBack;
    this.ivSelectPhotos = ivSelectPhotos;
    this.rvPhotos = rvPhotos;
    this.rvVideos = rvVideos;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent params for its layout_ attributes until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params while leaving
    // attachment to the flag; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_activity_publish_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverActivityPublishQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if et_content and rv_photos are both missing,
      // only et_content appears in the message.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.in_title_bar_layout;
      RelativeLayout inTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBarLayout == null) {
        break missingId;
      }

      // iv_back is searched from the root, not from the title bar row, so it is found wherever it
      // sits below rootView.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_photos;
      ImageView ivSelectPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhotos == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // A layout that lacks a video list still fails here, even if the screen shows only photos.
      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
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

      // The root is cast only after all eight lookups succeed; a root of another type throws
      // ClassCastException.
      return new DiscoverActivityPublishQuestionBinding((LinearLayout) rootView, etContent,
          inTitleBarLayout, ivBack, ivSelectPhotos, rvPhotos, rvVideos, tvAction, tvTitle);
    }
    // Every break leaves id set to the lookup that failed, so a missing tv_title yields a message
    // ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
