/*
 * Holds typed references to the views of the feedback record layout: a FrameLayout, an included
 * title bar and a record list. inflate creates the layout and hands its root to bind, which looks
 * up the three required views in order and throws with the first missing id. A returned instance
 * therefore has no null fields.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a plain FrameLayout. Nothing in this class adds views to it.
   */
  @NonNull
  public final FrameLayout detailFl;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final RecyclerView rvRecords;

  private UserActivityFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout detailFl, @NonNull CommonNativeTitleBarBinding inTitleBar,
      @NonNull RecyclerView rvRecords) {
    this.rootView = rootView;
    this.detailFl = detailFl;
    this.inTitleBar = inTitleBar;
    this.rvRecords = rvRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the return value is the new root. When attachToParent is true,
    // parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.user_activity_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedbackRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order detail_fl, in_title_bar, rv_records. A break leaves id set to
    // the first one that was not found.
    missingId: {
      id = R.id.detail_fl;
      FrameLayout detailFl = ViewBindings.findChildViewById(rootView, id);
      if (detailFl == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      CommonNativeTitleBarBinding binding_inTitleBar = null;
      if (inTitleBar != null) {
        // The included title bar's own bind checks its inner views and may throw first.
        binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);
      } else {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast requires a LinearLayout root.
      return new UserActivityFeedbackRecordBinding((LinearLayout) rootView, detailFl,
          binding_inTitleBar, rvRecords);
    }
    // Converts the failed id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
