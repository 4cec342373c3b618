/*
 * Gives typed access to every view of the discover_item_information layout, so a caller can fill a
 * feed item without searching by id each time. A caller gets an instance from inflate, which
 * builds the layout and passes the new root to bind, or calls bind directly on a root it already
 * has. bind looks up all 23 required children by id and throws if any one is missing, so a
 * returned binding never holds a null view. All fields are final and set once in the private
 * constructor, and layout_3 refers to the same RelativeLayout that getRoot returns.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.view.IconFontView;
import com.dalleto.superapp.discover.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DiscoverItemInformationBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. getRoot returns it, and layout_3 holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ConstraintLayout clPictures;

  @NonNull
  public final GridLayout glPictures;

  @NonNull
  public final IconFontView ifvComment;

  @NonNull
  public final IconFontView ifvUpvote;

  @NonNull
  public final IconFontView ifvView;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgUpvote;

  @NonNull
  public final RadiusImageView ivUserHead;

  /**
   * Not found by id: bind casts the root itself into this field, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout layout_3;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvNumComment;

  @NonNull
  public final TextView tvNumUpvote;

  @NonNull
  public final TextView tvNumView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalImgNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPersonalSignature;

  @NonNull
  public final InformationVideo videoplayer;

  /**
   * Private so that instances come only from bind, which has already rejected any missing view.
   * Every argument is stored exactly as passed.
   */
  private DiscoverItemInformationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull ConstraintLayout clPictures, @NonNull GridLayout glPictures,
      @NonNull IconFontView ifvComment, @NonNull IconFontView ifvUpvote,
      @NonNull IconFontView ifvView, @NonNull ImageView imgComment, @NonNull ImageView imgUpvote,
      @NonNull RadiusImageView ivUserHead, @NonNull RelativeLayout layout3,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llData, @NonNull LinearLayout llLike,
      @NonNull TextView tvContent, @NonNull TextView tvCreateDate, @NonNull TextView tvInformation,
      @NonNull TextView tvNumComment, @NonNull TextView tvNumUpvote, @NonNull TextView tvNumView,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalImgNum, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPersonalSignature, @NonNull InformationVideo videoplayer) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.clPictures = clPictures;
    this.glPictures = glPictures;
    this.ifvComment = ifvComment;
    this.ifvUpvote = ifvUpvote;
    this.ifvView = ifvView;
    this.imgComment = imgComment;
    this.imgUpvote = imgUpvote;
    this.ivUserHead = ivUserHead;
    // The parameter is named layout3 while the field keeps the underscore; both are the root view.
    this.layout_3 = layout3;
    this.llComment = llComment;
    this.llData = llData;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvInformation = tvInformation;
    this.tvNumComment = tvNumComment;
    this.tvNumUpvote = tvNumUpvote;
    this.tvNumView = tvNumView;
    this.tvTitle = tvTitle;
    this.tvTotalImgNum = tvTotalImgNum;
    this.tvUserName = tvUserName;
    this.tvUserPersonalSignature = tvUserPersonalSignature;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static DiscoverItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.discover_item_information, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating itself: rootView must already be a hierarchy built from
   * discover_item_information, with a RelativeLayout as its root.
   */
  @NonNull
  public static DiscoverItemInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before it searches, so a null result can break out with id still
    // naming that view. The search order therefore decides which view is reported when several are
    // absent: with both tv_title and videoplayer missing, the message names tv_title.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cl_pictures;
      ConstraintLayout clPictures = ViewBindings.findChildViewById(rootView, id);
      if (clPictures == null) {
        break missingId;
      }

      id = R.id.gl_pictures;
      GridLayout glPictures = ViewBindings.findChildViewById(rootView, id);
      if (glPictures == null) {
        break missingId;
      }

      id = R.id.ifv_comment;
      IconFontView ifvComment = ViewBindings.findChildViewById(rootView, id);
      if (ifvComment == null) {
        break missingId;
      }

      id = R.id.ifv_upvote;
      IconFontView ifvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ifvUpvote == null) {
        break missingId;
      }

      id = R.id.ifv_view;
      IconFontView ifvView = ViewBindings.findChildViewById(rootView, id);
      if (ifvView == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_upvote;
      ImageView imgUpvote = ViewBindings.findChildViewById(rootView, id);
      if (imgUpvote == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RadiusImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // layout_3 is never looked up by id. The root itself is cast here, so a root that is not a
      // RelativeLayout throws ClassCastException at this point, before the later lookups run.
      RelativeLayout layout3 = (RelativeLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_num_comment;
      TextView tvNumComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumComment == null) {
        break missingId;
      }

      id = R.id.tv_num_upvote;
      TextView tvNumUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUpvote == null) {
        break missingId;
      }

      id = R.id.tv_num_view;
      TextView tvNumView = ViewBindings.findChildViewById(rootView, id);
      if (tvNumView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_img_num;
      TextView tvTotalImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalImgNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_personalSignature;
      TextView tvUserPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPersonalSignature == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      InformationVideo videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // Reached only after all 23 lookups have found a view. The root is cast again for the
      // rootView field, which gives the same object as layout3.
      return new DiscoverItemInformationBinding((RelativeLayout) rootView, btnFollow, clPictures,
          glPictures, ifvComment, ifvUpvote, ifvView, imgComment, imgUpvote, ivUserHead, layout3,
          llComment, llData, llLike, tvContent, tvCreateDate, tvInformation, tvNumComment,
          tvNumUpvote, tvNumView, tvTitle, tvTotalImgNum, tvUserName, tvUserPersonalSignature,
          videoplayer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception message says which view is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
