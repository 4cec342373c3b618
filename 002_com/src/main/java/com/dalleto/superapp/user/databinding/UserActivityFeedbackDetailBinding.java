/*
 * Holds typed references to the views of the feedback detail layout: an included title bar, a
 * picture list and two text views. inflate builds the layout and passes its root to bind, which
 * finds each view by id and throws with the first one that is missing. A returned instance
 * therefore has all four fields non-null.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title bar, whose own bind checks the views inside it.
   */
  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvProcessResult;

  private UserActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull RecyclerView rvPictures,
      @NonNull TextView tvDetailContent, @NonNull TextView tvProcessResult) {
    this.rootView = rootView;
    this.inTitleBar = inTitleBar;
    this.rvPictures = rvPictures;
    this.tvDetailContent = tvDetailContent;
    this.tvProcessResult = tvProcessResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the new root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.user_activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here with id still set to the view that failed. If both rv_pictures
    // and tv_process_result are missing, the message names rv_pictures because it is checked
    // first.
    missingId: {
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      CommonNativeTitleBarBinding binding_inTitleBar = null;
      if (inTitleBar != null) {
        binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);
      } else {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tv_detail_content;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_process_result;
      TextView tvProcessResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new UserActivityFeedbackDetailBinding((LinearLayout) rootView, binding_inTitleBar,
          rvPictures, tvDetailContent, tvProcessResult);
    }
    // Turns the failed id into its full resource name, such as package:id/rv_pictures, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
