/*
 * Holds typed references to the views of the user_activity_person_info_collect layout, so callers
 * reach them without repeated id lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree. bind finds each required child by id and throws on
 * the first one that is absent. The constructor stores the results in public final fields that
 * never change afterwards. The layout has four parallel groups, each made of a ConstraintLayout,
 * an arrow image and three text views, plus an included title bar that gets its own binding
 * object.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityPersonInfoCollectBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is the same object handed to bind, cast to LinearLayout
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consCommunity;

  @NonNull
  public final ConstraintLayout consLocation;

  @NonNull
  public final ConstraintLayout consPerson;

  @NonNull
  public final ConstraintLayout consTransaction;

  /**
   * Not a raw view: bind wraps the included title-bar view in CommonNativeTitleBarBinding, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final AppCompatImageView ivCommunityArrow;

  @NonNull
  public final AppCompatImageView ivLocationArrow;

  @NonNull
  public final AppCompatImageView ivPersonArrow;

  @NonNull
  public final AppCompatImageView ivTransactionArrow;

  @NonNull
  public final TextView tvCommunityInfo;

  @NonNull
  public final TextView tvCommunityPurponse;

  @NonNull
  public final TextView tvCommunityScene;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationPurponse;

  @NonNull
  public final TextView tvLocationScene;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPersonPurponse;

  @NonNull
  public final TextView tvPersonScene;

  @NonNull
  public final TextView tvTransactionInfo;

  @NonNull
  public final TextView tvTransactionPurponse;

  @NonNull
  public final TextView tvTransactionScene;

  /**
   * Private, so an instance can only come from bind. bind passes an argument only after that
   * view's null check has succeeded.
   */
  private UserActivityPersonInfoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consCommunity, @NonNull ConstraintLayout consLocation,
      @NonNull ConstraintLayout consPerson, @NonNull ConstraintLayout consTransaction,
      @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull AppCompatImageView ivCommunityArrow,
      @NonNull AppCompatImageView ivLocationArrow, @NonNull AppCompatImageView ivPersonArrow,
      @NonNull AppCompatImageView ivTransactionArrow, @NonNull TextView tvCommunityInfo,
      @NonNull TextView tvCommunityPurponse, @NonNull TextView tvCommunityScene,
      @NonNull TextView tvLocationInfo, @NonNull TextView tvLocationPurponse,
      @NonNull TextView tvLocationScene, @NonNull TextView tvPersonInfo,
      @NonNull TextView tvPersonPurponse, @NonNull TextView tvPersonScene,
      @NonNull TextView tvTransactionInfo, @NonNull TextView tvTransactionPurponse,
      @NonNull TextView tvTransactionScene) {
    this.rootView = rootView;
    this.consCommunity = consCommunity;
    this.consLocation = consLocation;
    this.consPerson = consPerson;
    this.consTransaction = consTransaction;
    this.inTitleBar = inTitleBar;
    this.ivCommunityArrow = ivCommunityArrow;
    this.ivLocationArrow = ivLocationArrow;
    this.ivPersonArrow = ivPersonArrow;
    this.ivTransactionArrow = ivTransactionArrow;
    this.tvCommunityInfo = tvCommunityInfo;
    this.tvCommunityPurponse = tvCommunityPurponse;
    this.tvCommunityScene = tvCommunityScene;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationPurponse = tvLocationPurponse;
    this.tvLocationScene = tvLocationScene;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPersonPurponse = tvPersonPurponse;
    this.tvPersonScene = tvPersonScene;
    this.tvTransactionInfo = tvTransactionInfo;
    this.tvTransactionPurponse = tvTransactionPurponse;
    this.tvTransactionScene = tvTransactionScene;
  }

  /**
   * Returns the view passed to bind, already typed as LinearLayout, so it can go straight to
   * setContentView or to a parent's addView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPersonInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's parent-dependent layout attributes get no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPersonInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams from parent
    // while leaving the actual add to the next step.
    View root = inflater.inflate(R.layout.user_activity_person_info_collect, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A layout lacking a required id therefore fails here even though
    // its root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static UserActivityPersonInfoCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first null one leaves the block, so id names only that
    // first missing view. For example, if tv_location_info and tv_person_info were both absent,
    // the error would cite tv_location_info, because it is checked earlier.
    missingId: {
      id = R.id.cons_community;
      // findChildViewById searches below rootView and returns null when no view carries this id;
      // that null is the only failure signal used here.
      ConstraintLayout consCommunity = ViewBindings.findChildViewById(rootView, id);
      if (consCommunity == null) {
        break missingId;
      }

      id = R.id.cons_location;
      ConstraintLayout consLocation = ViewBindings.findChildViewById(rootView, id);
      if (consLocation == null) {
        break missingId;
      }

      id = R.id.cons_person;
      ConstraintLayout consPerson = ViewBindings.findChildViewById(rootView, id);
      if (consPerson == null) {
        break missingId;
      }

      id = R.id.cons_transaction;
      ConstraintLayout consTransaction = ViewBindings.findChildViewById(rootView, id);
      if (consTransaction == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The nested binding is built right after its null check. If a later lookup then fails, this
      // object is dropped and the whole call throws.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_community_arrow;
      AppCompatImageView ivCommunityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityArrow == null) {
        break missingId;
      }

      id = R.id.iv_location_arrow;
      AppCompatImageView ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = R.id.iv_person_arrow;
      AppCompatImageView ivPersonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonArrow == null) {
        break missingId;
      }

      id = R.id.iv_transaction_arrow;
      AppCompatImageView ivTransactionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionArrow == null) {
        break missingId;
      }

      id = R.id.tv_community_info;
      TextView tvCommunityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityInfo == null) {
        break missingId;
      }

      id = R.id.tv_community_purponse;
      TextView tvCommunityPurponse = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPurponse == null) {
        break missingId;
      }

      id = R.id.tv_community_scene;
      TextView tvCommunityScene = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityScene == null) {
        break missingId;
      }

      id = R.id.tv_location_info;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_purponse;
      TextView tvLocationPurponse = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPurponse == null) {
        break missingId;
      }

      id = R.id.tv_location_scene;
      TextView tvLocationScene = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationScene == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_person_purponse;
      TextView tvPersonPurponse = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPurponse == null) {
        break missingId;
      }

      id = R.id.tv_person_scene;
      TextView tvPersonScene = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonScene == null) {
        break missingId;
      }

      id = R.id.tv_transaction_info;
      TextView tvTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionInfo == null) {
        break missingId;
      }

      id = R.id.tv_transaction_purponse;
      TextView tvTransactionPurponse = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPurponse == null) {
        break missingId;
      }

      id = R.id.tv_transaction_scene;
      TextView tvTransactionScene = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionScene == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new UserActivityPersonInfoCollectBinding((LinearLayout) rootView, consCommunity,
          consLocation, consPerson, consTransaction, binding_inTitleBar, ivCommunityArrow,
          ivLocationArrow, ivPersonArrow, ivTransactionArrow, tvCommunityInfo, tvCommunityPurponse,
          tvCommunityScene, tvLocationInfo, tvLocationPurponse, tvLocationScene, tvPersonInfo,
          tvPersonPurponse, tvPersonScene, tvTransactionInfo, tvTransactionPurponse,
          tvTransactionScene);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
