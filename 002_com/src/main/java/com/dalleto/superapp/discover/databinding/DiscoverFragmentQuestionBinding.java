/*
 * Binds the discover_fragment_question layout, whose root is a SmartRefreshLayout holding a
 * LinearLayout (blank_page_layout) and a RecyclerView (rv_question). bind looks up those two ids
 * in order and throws naming the first one missing. inflate inflates the layout and delegates to
 * bind.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 疑问布局
 */
public final class DiscoverFragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout blankPageLayout;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private DiscoverFragmentQuestionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout blankPageLayout, @NonNull RecyclerView rvQuestion,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.blankPageLayout = blankPageLayout;
    this.rvQuestion = rvQuestion;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and receives the root through addView when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.discover_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before rv_question, so if both are missing the error names blank_page_layout.
      id = R.id.blank_page_layout;
      LinearLayout blankPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankPageLayout == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new DiscoverFragmentQuestionBinding((SmartRefreshLayout) rootView, blankPageLayout,
          rvQuestion, swipeRefresh);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
