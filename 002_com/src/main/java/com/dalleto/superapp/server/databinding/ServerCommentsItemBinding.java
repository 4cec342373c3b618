/*
 * Gives typed access to the seven views of the server_comments_item layout: a RadiusImageView, a
 * plain ImageView and five TextViews under a ConstraintLayout root. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. bind
 * resolves each required view by id in a fixed order and throws on the first one it cannot find,
 * so a returned binding never holds a null field. The fields are final and refer to views in the
 * one tree under rootView.
 */
package com.dalleto.superapp.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.server.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ServerCommentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView commentPortraitIv;

  @NonNull
  public final ImageView coverPhotoIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView questionTitleTv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final TextView replyDateTv;

  @NonNull
  public final TextView replyTypeTv;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ServerCommentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView commentPortraitIv, @NonNull ImageView coverPhotoIv,
      @NonNull TextView nickNameTv, @NonNull TextView questionTitleTv,
      @NonNull TextView replyContentTv, @NonNull TextView replyDateTv,
      @NonNull TextView replyTypeTv) {
    this.rootView = rootView;
    this.commentPortraitIv = commentPortraitIv;
    this.coverPhotoIv = coverPhotoIv;
    this.nickNameTv = nickNameTv;
    this.questionTitleTv = questionTitleTv;
    this.replyContentTv = replyContentTv;
    this.replyDateTv = replyDateTv;
    this.replyTypeTv = replyTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the row's root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs; attaching is done
    // afterwards.
    View root = inflater.inflate(R.layout.server_comments_item, parent, false);
    // Passing true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerCommentsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The seven views are checked in declaration order, so only the first missing one is reported
    // even if several are absent.
    missingId: {
      id = R.id.comment_portrait_iv;
      // findChildViewById searches below rootView, so rootView's own id is never matched here.
      RadiusImageView commentPortraitIv = ViewBindings.findChildViewById(rootView, id);
      if (commentPortraitIv == null) {
        break missingId;
      }

      id = R.id.cover_photo_iv;
      ImageView coverPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (coverPhotoIv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.question_title_tv;
      TextView questionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTv == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.reply_date_tv;
      TextView replyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (replyDateTv == null) {
        break missingId;
      }

      id = R.id.reply_type_tv;
      TextView replyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTypeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ServerCommentsItemBinding((ConstraintLayout) rootView, commentPortraitIv,
          coverPhotoIv, nickNameTv, questionTitleTv, replyContentTv, replyDateTv, replyTypeTv);
    }
    // id is the last one assigned before the break; for example, if reply_date_tv is absent, the
    // message names that resource while the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
