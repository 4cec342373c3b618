/*
 * Binds the three views of one row of the user_item_credits_get_way layout: a LinearLayout holding
 * a status image and two text views. The row can be inflated here, or an existing row view can be
 * passed to bind. Both inflate methods end in bind, which returns a binding only when all three
 * ids are present.
 */
package com.dalleto.superapp.user.databinding;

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

import com.dalleto.superapp.user.R;

public final class UserItemCreditsGetWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView completeStatusIv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView taskScoreTv;

  private UserItemCreditsGetWayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView completeStatusIv, @NonNull TextView taskNameTv,
      @NonNull TextView taskScoreTv) {
    this.rootView = rootView;
    this.completeStatusIv = completeStatusIv;
    this.taskNameTv = taskNameTv;
    this.taskScoreTv = taskScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCreditsGetWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCreditsGetWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so the returned view is the row root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_credits_get_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCreditsGetWayBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order complete_status_iv, task_name_tv, task_score_tv. id is updated
    // before each lookup, so a break leaves it on the first one missing, and the message below
    // names that id.
    missingId: {
      id = R.id.complete_status_iv;
      ImageView completeStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (completeStatusIv == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_score_tv;
      TextView taskScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (taskScoreTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new UserItemCreditsGetWayBinding((LinearLayout) rootView, completeStatusIv, taskNameTv,
          taskScoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
