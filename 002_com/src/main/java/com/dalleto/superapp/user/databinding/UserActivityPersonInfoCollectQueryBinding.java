/*
 * Binds the user_activity_person_info_collect_query layout: a title bar, a SmartRefreshLayout
 * pull-to-refresh container, a RecyclerView, an empty-state LinearLayout and two text views.
 * inflate creates the tree. bind resolves the six children by id in a fixed order and throws on
 * the first absent one. The private constructor then stores them in final fields.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserActivityPersonInfoCollectQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar in CommonNativeTitleBarBinding, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Assigning the lookup result to this type casts it. The layout entry with this id must
   * therefore be a SmartRefreshLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNomoreView;

  @NonNull
  public final TextView tvTimeRange;

  private UserActivityPersonInfoCollectQueryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull LinearLayout llEmptyView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvNomoreView, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.inTitleBar = inTitleBar;
    this.llEmptyView = llEmptyView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNomoreView = tvNomoreView;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPersonInfoCollectQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root then gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPersonInfoCollectQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A parent is needed only when attachToParent is true,
    // since addView below would otherwise hit null.
    View root = inflater.inflate(R.layout.user_activity_person_info_collect_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPersonInfoCollectQueryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the lookups decides which id the error reports when several are absent;
    // in_title_bar is checked first.
    missingId: {
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nomore_view;
      TextView tvNomoreView = ViewBindings.findChildViewById(rootView, id);
      if (tvNomoreView == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new UserActivityPersonInfoCollectQueryBinding((LinearLayout) rootView,
          binding_inTitleBar, llEmptyView, recyclerview, smartRefreshLayout, tvNomoreView,
          tvTimeRange);
    }
    // Converts the first missing id into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
