/*
 * Gives typed access to the views of the discover_item_moment layout, one entry of the discover
 * feed. Compared with the information item, it adds a location icon and text and has no video
 * player, comment images or signature. inflate builds the layout and hands the root to bind, and
 * bind can also be called on an existing root. bind finds 19 required children by id and throws on
 * the first one that is absent, so a binding that is returned always has every field set. getRoot
 * returns the RelativeLayout root, which no public field duplicates.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.IconFontView;
import com.dalleto.superapp.discover.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DiscoverItemMomentBinding implements ViewBinding {
  /**
   * Root of the item. It is exposed only through getRoot and is never found by id.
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

  /**
   * Paired with tvLocation: the icon and the text of the location row. bind requires both, even
   * when a moment has no place to show.
   */
  @NonNull
  public final IconFontView ifvLocation;

  @NonNull
  public final IconFontView ifvUpvote;

  @NonNull
  public final IconFontView ifvView;

  @NonNull
  public final RadiusImageView ivUserHead;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvLocation;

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

  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding. The
   * arguments are stored unchanged.
   */
  private DiscoverItemMomentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull ConstraintLayout clPictures, @NonNull GridLayout glPictures,
      @NonNull IconFontView ifvComment, @NonNull IconFontView ifvLocation,
      @NonNull IconFontView ifvUpvote, @NonNull IconFontView ifvView,
      @NonNull RadiusImageView ivUserHead, @NonNull LinearLayout llData,
      @NonNull LinearLayout llLike, @NonNull TextView tvContent, @NonNull TextView tvCreateDate,
      @NonNull TextView tvLocation, @NonNull TextView tvNumComment, @NonNull TextView tvNumUpvote,
      @NonNull TextView tvNumView, @NonNull TextView tvTitle, @NonNull TextView tvTotalImgNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.clPictures = clPictures;
    this.glPictures = glPictures;
    this.ifvComment = ifvComment;
    this.ifvLocation = ifvLocation;
    this.ifvUpvote = ifvUpvote;
    this.ifvView = ifvView;
    this.ivUserHead = ivUserHead;
    this.llData = llData;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvLocation = tvLocation;
    this.tvNumComment = tvNumComment;
    this.tvNumUpvote = tvNumUpvote;
    this.tvNumView = tvNumView;
    this.tvTitle = tvTitle;
    this.tvTotalImgNum = tvTotalImgNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The result is unattached and has no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DiscoverItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater create layout params for that
    // parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.discover_item_moment, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from discover_item_moment with a RelativeLayout at the top. A root of
   * another type throws ClassCastException in the final cast.
   */
  @NonNull
  public static DiscoverItemMomentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each search, so the break carries the id of the view that was not found.
    // When several views are missing, the first one in this order is reported: with ifv_location
    // and tv_location both absent, the message names ifv_location.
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

      id = R.id.ifv_location;
      IconFontView ifvLocation = ViewBindings.findChildViewById(rootView, id);
      if (ifvLocation == null) {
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

      id = R.id.iv_user_head;
      RadiusImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      // Reached only when all 19 lookups returned a view. The root is cast only here, so the type
      // of the root is checked after every child has been found.
      return new DiscoverItemMomentBinding((RelativeLayout) rootView, btnFollow, clPictures,
          glPictures, ifvComment, ifvLocation, ifvUpvote, ifvView, ivUserHead, llData, llLike,
          tvContent, tvCreateDate, tvLocation, tvNumComment, tvNumUpvote, tvNumView, tvTitle,
          tvTotalImgNum, tvUserName);
    }
    // Only a break reaches this line. getResourceName converts the id into its resource name, so
    // the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
