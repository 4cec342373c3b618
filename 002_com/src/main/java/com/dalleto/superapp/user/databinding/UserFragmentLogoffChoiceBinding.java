/*
 * Holds typed references into the user_fragment_logoff_choice layout: a LinearLayout root, two
 * ConstraintLayout groups, two AppCompatImageViews and four TextViews. inflate creates the tree
 * and passes it to bind, which resolves the eight children by id one after another, and only a
 * full set yields an instance. A missing child stops the process with a NullPointerException that
 * names it, and the fields never change after construction.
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

import com.dalleto.superapp.user.R;

public final class UserFragmentLogoffChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout because bind assigns the lookup to this type, so a different view
   * class under cons_logoff fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout consLogoff;

  @NonNull
  public final ConstraintLayout consLogoffAll;

  @NonNull
  public final AppCompatImageView ivAllArrow;

  @NonNull
  public final AppCompatImageView ivCurrentArrow;

  @NonNull
  public final TextView tvAllContent;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvCurrentContent;

  @NonNull
  public final TextView tvCurrentTitle;

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private UserFragmentLogoffChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consLogoff, @NonNull ConstraintLayout consLogoffAll,
      @NonNull AppCompatImageView ivAllArrow, @NonNull AppCompatImageView ivCurrentArrow,
      @NonNull TextView tvAllContent, @NonNull TextView tvAllTitle,
      @NonNull TextView tvCurrentContent, @NonNull TextView tvCurrentTitle) {
    this.rootView = rootView;
    this.consLogoff = consLogoff;
    this.consLogoffAll = consLogoffAll;
    this.ivAllArrow = ivAllArrow;
    this.ivCurrentArrow = ivCurrentArrow;
    this.tvAllContent = tvAllContent;
    this.tvAllTitle = tvAllTitle;
    this.tvCurrentContent = tvCurrentContent;
    this.tvCurrentTitle = tvCurrentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentLogoffChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentLogoffChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater hands back the LinearLayout root itself. Attaching
    // is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_logoff_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentLogoffChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break from this labeled block leaves id at the first of
    // the eight views not found, checked in the listed order.
    missingId: {
      id = R.id.cons_logoff;
      // findChildViewById is generic, so the returned view is cast to the declared type at this
      // assignment.
      ConstraintLayout consLogoff = ViewBindings.findChildViewById(rootView, id);
      if (consLogoff == null) {
        break missingId;
      }

      id = R.id.cons_logoff_all;
      ConstraintLayout consLogoffAll = ViewBindings.findChildViewById(rootView, id);
      if (consLogoffAll == null) {
        break missingId;
      }

      id = R.id.iv_all_arrow;
      AppCompatImageView ivAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAllArrow == null) {
        break missingId;
      }

      id = R.id.iv_current_arrow;
      AppCompatImageView ivCurrentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentArrow == null) {
        break missingId;
      }

      id = R.id.tv_all_content;
      TextView tvAllContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllContent == null) {
        break missingId;
      }

      id = R.id.tv_all_title;
      TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_content;
      TextView tvCurrentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentContent == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new UserFragmentLogoffChoiceBinding((LinearLayout) rootView, consLogoff, consLogoffAll,
          ivAllArrow, ivCurrentArrow, tvAllContent, tvAllTitle, tvCurrentContent, tvCurrentTitle);
    }
    // For example, if every view up to iv_current_arrow exists but tv_all_content does not, id is
    // tv_all_content's, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
