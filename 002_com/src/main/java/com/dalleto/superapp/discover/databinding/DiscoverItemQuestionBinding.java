/*
 * Binds the discover_item_question layout: a LinearLayout root holding a question title, a reply
 * count and reply text. inflate builds the layout and passes it to bind. bind casts the root and
 * then requires the three text views, so a returned binding has all of them. llLayout is the root
 * itself, not a separate child.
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

public final class DiscoverItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyNum;

  /**
   * Private so that only bind, which has already checked every view, can build a binding.
   */
  private DiscoverItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvAskTitle, @NonNull TextView tvReplyContent, @NonNull TextView tvReplyNum) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvAskTitle = tvAskTitle;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyNum = tvReplyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so that layout params match the parent.
    // The attachToParent flag then decides whether addView is called.
    View root = inflater.inflate(R.layout.discover_item_question, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if all three text views exist.
      LinearLayout llLayout = (LinearLayout) rootView;

      // When more than one text view is missing, the title is reported first, then the reply
      // content, then the reply count.
      id = R.id.tv_ask_title;
      TextView tvAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      return new DiscoverItemQuestionBinding((LinearLayout) rootView, llLayout, tvAskTitle,
          tvReplyContent, tvReplyNum);
    }
    // Reached only after a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
