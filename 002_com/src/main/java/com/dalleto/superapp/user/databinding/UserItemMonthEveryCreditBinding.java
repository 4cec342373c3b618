/*
 * Binds the user_item_month_every_credit row layout. Its LinearLayout root contains nine
 * id-bearing views: five text views for credit score, credit time, credit type, month time and
 * month total; a split line; a LinearLayout; and two RelativeLayouts. The binding exposes all of
 * them at once, and showing or hiding any of them is left to the code that fills the row. Rows are
 * built through inflate or bind, and bind checks all nine ids before constructing.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserItemMonthEveryCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditGetScoreTv;

  @NonNull
  public final TextView creditGetTimeTv;

  /**
   * Declared as plain View, so any view class under credit_split_line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View creditSplitLine;

  @NonNull
  public final TextView creditTypeTv;

  @NonNull
  public final LinearLayout creditsSpecificLayout;

  /**
   * detailItemLayout and monthItemLayout share the RelativeLayout type, so swapping their
   * constructor arguments would still compile. Keep their order aligned with the call in bind.
   */
  @NonNull
  public final RelativeLayout detailItemLayout;

  @NonNull
  public final RelativeLayout monthItemLayout;

  @NonNull
  public final TextView monthTimeTv;

  @NonNull
  public final TextView monthTotalCreditsTv;

  /**
   * Private, and bind is the only caller. Parameters follow the ids in alphabetical order, and the
   * argument list in bind must follow the same order.
   */
  private UserItemMonthEveryCreditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditGetScoreTv, @NonNull TextView creditGetTimeTv,
      @NonNull View creditSplitLine, @NonNull TextView creditTypeTv,
      @NonNull LinearLayout creditsSpecificLayout, @NonNull RelativeLayout detailItemLayout,
      @NonNull RelativeLayout monthItemLayout, @NonNull TextView monthTimeTv,
      @NonNull TextView monthTotalCreditsTv) {
    this.rootView = rootView;
    this.creditGetScoreTv = creditGetScoreTv;
    this.creditGetTimeTv = creditGetTimeTv;
    this.creditSplitLine = creditSplitLine;
    this.creditTypeTv = creditTypeTv;
    this.creditsSpecificLayout = creditsSpecificLayout;
    this.detailItemLayout = detailItemLayout;
    this.monthItemLayout = monthItemLayout;
    this.monthTimeTv = monthTimeTv;
    this.monthTotalCreditsTv = monthTotalCreditsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMonthEveryCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMonthEveryCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the row root. parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_month_every_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMonthEveryCreditBinding bind(@NonNull View rootView) {
    int id;
    // The nine ids are tried in the fixed order below, and id always holds the one being looked
    // up. For example, if credit_type_tv is missing after the first three lookups succeed, the
    // break leaves id on credit_type_tv and the message names it.
    missingId: {
      id = R.id.credit_get_score_tv;
      TextView creditGetScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (creditGetScoreTv == null) {
        break missingId;
      }

      id = R.id.credit_get_time_tv;
      TextView creditGetTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (creditGetTimeTv == null) {
        break missingId;
      }

      id = R.id.credit_split_line;
      View creditSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (creditSplitLine == null) {
        break missingId;
      }

      id = R.id.credit_type_tv;
      TextView creditTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (creditTypeTv == null) {
        break missingId;
      }

      id = R.id.credits_specific_layout;
      LinearLayout creditsSpecificLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsSpecificLayout == null) {
        break missingId;
      }

      id = R.id.detail_item_layout;
      RelativeLayout detailItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailItemLayout == null) {
        break missingId;
      }

      id = R.id.month_item_layout;
      RelativeLayout monthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthItemLayout == null) {
        break missingId;
      }

      id = R.id.month_time_tv;
      TextView monthTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTimeTv == null) {
        break missingId;
      }

      id = R.id.month_total_credits_tv;
      TextView monthTotalCreditsTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTotalCreditsTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new UserItemMonthEveryCreditBinding((LinearLayout) rootView, creditGetScoreTv,
          creditGetTimeTv, creditSplitLine, creditTypeTv, creditsSpecificLayout, detailItemLayout,
          monthItemLayout, monthTimeTv, monthTotalCreditsTv);
    }
    // getResourceName converts the failed id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
