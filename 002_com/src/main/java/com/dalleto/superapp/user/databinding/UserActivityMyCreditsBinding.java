package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.dalleto.superapp.user.R;

public final class UserActivityMyCreditsBinding implements ViewBinding {
  /**
   * The same object passed to bind, stored after the cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditsButtonLayout;

  @NonNull
  public final RelativeLayout creditsLotteryLayout;

  @NonNull
  public final TextView creditsLotteryTv;

  @NonNull
  public final RelativeLayout creditsMallLayout;

  @NonNull
  public final TextView creditsMallTv;

  @NonNull
  public final LinearLayout creditsRuleLayout;

  @NonNull
  public final TextView creditsRuleTv;

  @NonNull
  public final RelativeLayout creditsSpecificLayout;

  @NonNull
  public final TextView creditsSpecificTv;

  /**
   * Only the view reference is bound here. This class sets no adapter or layout manager, so the
   * owner must attach them before any items show.
   */
  @NonNull
  public final RecyclerView creditsTaskRv;

  @NonNull
  public final TextView creditsTaskTitleTv;

  @NonNull
  public final LinearLayout creditsTitleBar;

  @NonNull
  public final TextView currentAccountContentTv;

  @NonNull
  public final TextView currentAccountTitleTv;

  @NonNull
  public final FrameLayout fragmentFl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView totalCreditsContentTv;

  @NonNull
  public final TextView totalCreditsTitleTv;

  /**
   * A child of the layout, bound like the others; the root of this layout is the LinearLayout, not
   * this ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout userConstraintlayout;

  /**
   * Takes the views in the same order bind finds them; it is private so that only bind, after its
   * null checks, can build an instance.
   */
  private UserActivityMyCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditsButtonLayout, @NonNull RelativeLayout creditsLotteryLayout,
      @NonNull TextView creditsLotteryTv, @NonNull RelativeLayout creditsMallLayout,
      @NonNull TextView creditsMallTv, @NonNull LinearLayout creditsRuleLayout,
      @NonNull TextView creditsRuleTv, @NonNull RelativeLayout creditsSpecificLayout,
      @NonNull TextView creditsSpecificTv, @NonNull RecyclerView creditsTaskRv,
      @NonNull TextView creditsTaskTitleTv, @NonNull LinearLayout creditsTitleBar,
      @NonNull TextView currentAccountContentTv, @NonNull TextView currentAccountTitleTv,
      @NonNull FrameLayout fragmentFl, @NonNull ImageView ivBack,
      @NonNull TextView totalCreditsContentTv, @NonNull TextView totalCreditsTitleTv,
      @NonNull ConstraintLayout userConstraintlayout) {
    this.rootView = rootView;
    this.creditsButtonLayout = creditsButtonLayout;
    this.creditsLotteryLayout = creditsLotteryLayout;
    this.creditsLotteryTv = creditsLotteryTv;
    this.creditsMallLayout = creditsMallLayout;
    this.creditsMallTv = creditsMallTv;
    this.creditsRuleLayout = creditsRuleLayout;
    this.creditsRuleTv = creditsRuleTv;
    this.creditsSpecificLayout = creditsSpecificLayout;
    this.creditsSpecificTv = creditsSpecificTv;
    this.creditsTaskRv = creditsTaskRv;
    this.creditsTaskTitleTv = creditsTaskTitleTv;
    this.creditsTitleBar = creditsTitleBar;
    this.currentAccountContentTv = currentAccountContentTv;
    this.currentAccountTitleTv = currentAccountTitleTv;
    this.fragmentFl = fragmentFl;
    this.ivBack = ivBack;
    this.totalCreditsContentTv = totalCreditsContentTv;
    this.totalCreditsTitleTv = totalCreditsTitleTv;
    this.userConstraintlayout = userConstraintlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent and no attaching, so the root has no
   * parent-supplied layout params until it is added somewhere.
   */
  @NonNull
  public static UserActivityMyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case so that the returned View is the inflated root,
   * which bind needs. When attachToParent is true, the root is then added to parent, which must
   * not be null.
   */
  @NonNull
  public static UserActivityMyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_my_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyCreditsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves the label with id naming the view
    // that was not found. Later ids are not checked, and at most one missing view is reported per
    // call.
    missingId: {
      id = R.id.credits_button_layout;
      // The lookup searches below rootView, not rootView itself, and the assignment target sets
      // the result's type. A view with this id but of another class would therefore fail with
      // ClassCastException.
      LinearLayout creditsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsButtonLayout == null) {
        break missingId;
      }

      id = R.id.credits_lottery_layout;
      RelativeLayout creditsLotteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLotteryLayout == null) {
        break missingId;
      }

      id = R.id.credits_lottery_tv;
      TextView creditsLotteryTv = ViewBindings.findChildViewById(rootView, id);
      if (creditsLotteryTv == null) {
        break missingId;
      }

      id = R.id.credits_mall_layout;
      RelativeLayout creditsMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsMallLayout == null) {
        break missingId;
      }

      id = R.id.credits_mall_tv;
      TextView creditsMallTv = ViewBindings.findChildViewById(rootView, id);
      if (creditsMallTv == null) {
        break missingId;
      }

      id = R.id.credits_rule_layout;
      LinearLayout creditsRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsRuleLayout == null) {
        break missingId;
      }

      id = R.id.credits_rule_tv;
      TextView creditsRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditsRuleTv == null) {
        break missingId;
      }

      id = R.id.credits_specific_layout;
      RelativeLayout creditsSpecificLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsSpecificLayout == null) {
        break missingId;
      }

      id = R.id.credits_specific_tv;
      TextView creditsSpecificTv = ViewBindings.findChildViewById(rootView, id);
      if (creditsSpecificTv == null) {
        break missingId;
      }

      id = R.id.credits_task_rv;
      RecyclerView creditsTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (creditsTaskRv == null) {
        break missingId;
      }

      id = R.id.credits_task_title_tv;
      TextView creditsTaskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditsTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.credits_title_bar;
      LinearLayout creditsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (creditsTitleBar == null) {
        break missingId;
      }

      id = R.id.current_account_content_tv;
      TextView currentAccountContentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentAccountContentTv == null) {
        break missingId;
      }

      id = R.id.current_account_title_tv;
      TextView currentAccountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (currentAccountTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_fl;
      FrameLayout fragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.total_credits_content_tv;
      TextView totalCreditsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditsContentTv == null) {
        break missingId;
      }

      id = R.id.total_credits_title_tv;
      TextView totalCreditsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditsTitleTv == null) {
        break missingId;
      }

      id = R.id.user_constraintlayout;
      ConstraintLayout userConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (userConstraintlayout == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root. Any other type throws
      // ClassCastException, but only after all nineteen lookups have already succeeded.
      return new UserActivityMyCreditsBinding((LinearLayout) rootView, creditsButtonLayout,
          creditsLotteryLayout, creditsLotteryTv, creditsMallLayout, creditsMallTv, creditsRuleLayout,
          creditsRuleTv, creditsSpecificLayout, creditsSpecificTv, creditsTaskRv, creditsTaskTitleTv,
          creditsTitleBar, currentAccountContentTv, currentAccountTitleTv, fragmentFl, ivBack,
          totalCreditsContentTv, totalCreditsTitleTv, userConstraintlayout);
    }
    // Example: if iv_back is absent but the fifteen views before it are found, id equals
    // R.id.iv_back here. getResourceName then gives a name of the form package:id/iv_back for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
