/*
 * Gives typed access to the views of the discover_item_event layout, so callers can reach each
 * child without looking it up themselves. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds twenty children by id and throws a NullPointerException naming the
 * first one that is missing. Otherwise it hands the root, as a RelativeLayout, and all twenty
 * children to the private constructor. The resulting object keeps one public final field per
 * child, set once and never reassigned.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.IconFontView;
import com.dalleto.superapp.discover.R;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private.
 * getRoot satisfies the ViewBinding contract.
 */
public final class DiscoverItemEventBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout. It is kept private and reached through
   * getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoJoin;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final IconFontView ifvComment;

  @NonNull
  public final IconFontView ifvLocation;

  @NonNull
  public final IconFontView ifvUpvote;

  @NonNull
  public final IconFontView ifvView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView rvJoiner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEventState;

  @NonNull
  public final TextView tvJoinerNum;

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

  private DiscoverItemEventBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoJoin,
      @NonNull ConstraintLayout clImg, @NonNull IconFontView ifvComment,
      @NonNull IconFontView ifvLocation, @NonNull IconFontView ifvUpvote,
      @NonNull IconFontView ifvView, @NonNull ImageView ivImg, @NonNull LinearLayout llData,
      @NonNull LinearLayout llJoin, @NonNull LinearLayout llLike, @NonNull RecyclerView rvJoiner,
      @NonNull TextView tvContent, @NonNull TextView tvDuration, @NonNull TextView tvEventState,
      @NonNull TextView tvJoinerNum, @NonNull TextView tvLocation, @NonNull TextView tvNumComment,
      @NonNull TextView tvNumUpvote, @NonNull TextView tvNumView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoJoin = btnGoJoin;
    this.clImg = clImg;
    this.ifvComment = ifvComment;
    this.ifvLocation = ifvLocation;
    this.ifvUpvote = ifvUpvote;
    this.ifvView = ifvView;
    this.ivImg = ivImg;
    this.llData = llData;
    this.llJoin = llJoin;
    this.llLike = llLike;
    this.rvJoiner = rvJoiner;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvEventState = tvEventState;
    this.tvJoinerNum = tvJoinerNum;
    this.tvLocation = tvLocation;
    this.tvNumComment = tvNumComment;
    this.tvNumUpvote = tvNumUpvote;
    this.tvNumView = tvNumView;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received. Adding it to a container is the caller's job unless
   * inflate did so with attachToParent true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static DiscoverItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build layout params from it while
    // leaving the actual add to the next step. The root is bound whether or not it gets attached.
    View root = inflater.inflate(R.layout.discover_item_event, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, such as a recycled item view. The root must also
   * be a RelativeLayout, but that cast comes only after all twenty lookups succeed, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static DiscoverItemEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and id is overwritten before each one, so only the
      // first absent view is reported. For example, if btn_go_join is found and cl_img is not, the
      // message names cl_img and no later id is checked.
      id = R.id.btn_go_join;
      Button btnGoJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoJoin == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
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

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rv_joiner;
      RecyclerView rvJoiner = ViewBindings.findChildViewById(rootView, id);
      if (rvJoiner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_event_state;
      TextView tvEventState = ViewBindings.findChildViewById(rootView, id);
      if (tvEventState == null) {
        break missingId;
      }

      id = R.id.tv_joiner_num;
      TextView tvJoinerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinerNum == null) {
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

      // Reached only when every one of the twenty lookups returned non-null.
      return new DiscoverItemEventBinding((RelativeLayout) rootView, btnGoJoin, clImg, ifvComment,
          ifvLocation, ifvUpvote, ifvView, ivImg, llData, llJoin, llLike, rvJoiner, tvContent,
          tvDuration, tvEventState, tvJoinerNum, tvLocation, tvNumComment, tvNumUpvote, tvNumView,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
