/*
 * Binds the views of the discover recommend list layout to typed fields, so callers reach them
 * without their own id lookups. A binding comes either from inflate, which inflates the layout and
 * passes the result to bind, or from bind on a view that was already inflated. bind looks up each
 * required child by id in a fixed order. It either returns a fully populated binding or throws,
 * naming the first view it could not find. Every field is final and set once in the private
 * constructor, so a binding never changes which views it refers to.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.view.IconFontView;
import com.dalleto.superapp.discover.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DiscoverRecommendListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same view object as listLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView clPic;

  @NonNull
  public final ImageView clPic1;

  @NonNull
  public final ImageView clPic2;

  @NonNull
  public final ImageView clPic3;

  @NonNull
  public final ImageView clPic4;

  @NonNull
  public final FrameLayout clPic4Layout;

  @NonNull
  public final TextView clPicNumber;

  @NonNull
  public final RelativeLayout clPictures;

  @NonNull
  public final LinearLayout clPictures1;

  @NonNull
  public final LinearLayout clPictures4;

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
   * Not a searched child: bind casts the root view into this field, so it aliases the view
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout listLayout;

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
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPersonalSignature;

  @NonNull
  public final InformationVideo videoPlayer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here;
   * the constructor just stores each view.
   */
  private DiscoverRecommendListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull ImageView clPic, @NonNull ImageView clPic1, @NonNull ImageView clPic2,
      @NonNull ImageView clPic3, @NonNull ImageView clPic4, @NonNull FrameLayout clPic4Layout,
      @NonNull TextView clPicNumber, @NonNull RelativeLayout clPictures,
      @NonNull LinearLayout clPictures1, @NonNull LinearLayout clPictures4,
      @NonNull IconFontView ifvComment, @NonNull IconFontView ifvUpvote,
      @NonNull IconFontView ifvView, @NonNull ImageView imgComment, @NonNull ImageView imgUpvote,
      @NonNull RadiusImageView ivUserHead, @NonNull RelativeLayout listLayout,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llData, @NonNull LinearLayout llLike,
      @NonNull TextView tvContent, @NonNull TextView tvCreateDate, @NonNull TextView tvInformation,
      @NonNull TextView tvNumComment, @NonNull TextView tvNumUpvote, @NonNull TextView tvNumView,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPersonalSignature, @NonNull InformationVideo videoPlayer) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.clPic = clPic;
    this.clPic1 = clPic1;
    this.clPic2 = clPic2;
    this.clPic3 = clPic3;
    this.clPic4 = clPic4;
    this.clPic4Layout = clPic4Layout;
    this.clPicNumber = clPicNumber;
    this.clPictures = clPictures;
    this.clPictures1 = clPictures1;
    this.clPictures4 = clPictures4;
    this.ifvComment = ifvComment;
    this.ifvUpvote = ifvUpvote;
    this.ifvView = ifvView;
    this.imgComment = imgComment;
    this.imgUpvote = imgUpvote;
    this.ivUserHead = ivUserHead;
    this.listLayout = listLayout;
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
    this.tvUserName = tvUserName;
    this.tvUserPersonalSignature = tvUserPersonalSignature;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Declares the root as RelativeLayout, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for the root; use
   * the three-argument form when the view will sit inside a parent.
   */
  @NonNull
  public static DiscoverRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from the
    // layout's attributes. attachToRoot is false so that attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.discover_recommend_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so a layout missing any required id fails here
    // with the exception from bind.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains every listed id. findChildViewById
   * searches the root's descendants, not the root itself. Each call returns a new binding, so
   * binding the same view twice yields two objects that point at the same widgets.
   */
  @NonNull
  public static DiscoverRecommendListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block. That skips the return and falls through
    // to the throw below, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if btn_follow is found
      // but cl_pic is absent, id is R.id.cl_pic when the block exits, and the later views are
      // never searched.
      id = R.id.btn_follow;
      // findChildViewById is generic and casts the match to the variable's type, so a view with
      // the right id but a different class throws ClassCastException rather than the missing-view
      // error.
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ImageView clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.cl_pic_1;
      ImageView clPic1 = ViewBindings.findChildViewById(rootView, id);
      if (clPic1 == null) {
        break missingId;
      }

      id = R.id.cl_pic_2;
      ImageView clPic2 = ViewBindings.findChildViewById(rootView, id);
      if (clPic2 == null) {
        break missingId;
      }

      id = R.id.cl_pic_3;
      ImageView clPic3 = ViewBindings.findChildViewById(rootView, id);
      if (clPic3 == null) {
        break missingId;
      }

      id = R.id.cl_pic_4;
      ImageView clPic4 = ViewBindings.findChildViewById(rootView, id);
      if (clPic4 == null) {
        break missingId;
      }

      id = R.id.cl_pic_4_layout;
      FrameLayout clPic4Layout = ViewBindings.findChildViewById(rootView, id);
      if (clPic4Layout == null) {
        break missingId;
      }

      id = R.id.cl_pic_number;
      TextView clPicNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPicNumber == null) {
        break missingId;
      }

      id = R.id.cl_pictures;
      RelativeLayout clPictures = ViewBindings.findChildViewById(rootView, id);
      if (clPictures == null) {
        break missingId;
      }

      id = R.id.cl_pictures_1;
      LinearLayout clPictures1 = ViewBindings.findChildViewById(rootView, id);
      if (clPictures1 == null) {
        break missingId;
      }

      id = R.id.cl_pictures_4;
      LinearLayout clPictures4 = ViewBindings.findChildViewById(rootView, id);
      if (clPictures4 == null) {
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

      // The root is cast rather than searched because the search covers only children. A root that
      // is not a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout listLayout = (RelativeLayout) rootView;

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

      id = R.id.video_player;
      InformationVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice: once as the private
      // root and once as listLayout.
      return new DiscoverRecommendListBinding((RelativeLayout) rootView, btnFollow, clPic, clPic1,
          clPic2, clPic3, clPic4, clPic4Layout, clPicNumber, clPictures, clPictures1, clPictures4,
          ifvComment, ifvUpvote, ifvView, imgComment, imgUpvote, ivUserHead, listLayout, llComment,
          llData, llLike, tvContent, tvCreateDate, tvInformation, tvNumComment, tvNumUpvote,
          tvNumView, tvTitle, tvUserName, tvUserPersonalSignature, videoPlayer);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so the caller of bind or inflate receives it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
