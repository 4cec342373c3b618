/*
 * Gives typed access to the views of the server_activity_comments layout: a blank-page
 * LinearLayout, an included title bar wrapped in its own binding, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which looks up each required child by id
 * and throws if one is missing, so a returned binding has every field set. All fields are final
 * and refer to views in the single tree under rootView.
 */
package com.dalleto.superapp.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.server.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ServerActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankPageLayout;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private ServerActivityCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankPageLayout, @NonNull CommonNativeTitleBarBinding inTitleBar,
      @NonNull RecyclerView rvComments, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.blankPageLayout = blankPageLayout;
    this.inTitleBar = inTitleBar;
    this.rvComments = rvComments;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root cannot have its layout params resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the layout root itself, not the parent, is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.server_activity_comments, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws, despite the @Nullable
    // annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerActivityCommentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.blank_page_layout;
      LinearLayout blankPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankPageLayout == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The included title bar is bound through its own binding class, so a view missing inside it
      // fails there rather than in this method.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ServerActivityCommentsBinding((LinearLayout) rootView, blankPageLayout,
          binding_inTitleBar, rvComments, swipeRefresh);
    }
    // id still holds the last id assigned before the break; for example, if rv_comments is absent,
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
