/*
 * Gives typed access to the views of the vehicle_fragment_search_history layout, which has a
 * RelativeLayout root, through one public final field per required id. inflate inflates the layout
 * with attachToRoot false, optionally adds the root to parent, and then passes it to bind. bind
 * looks up the ids in a fixed order, throws a NullPointerException naming the first one it cannot
 * find, and otherwise calls the private constructor, which only stores references. After
 * construction the binding never changes the fields.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * Only bind creates instances, and it does so only after every lookup has returned a view, so no
 * field is ever null.
 */
public final class VehicleFragmentSearchHistoryBinding implements ViewBinding {
  /**
   * getRoot exposes this field as a RelativeLayout. bind casts the passed view to that type after
   * its lookups, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoHistory;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A NestedScrollView held apart from rvHistoryOrResult. bind looks up both by their own ids, so
   * the layout must declare both.
   */
  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final RecyclerView rvHistoryOrResult;

  @NonNull
  public final TextView tvCenterHint;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Held as a plain View, so bind accepts any view type under v_divider. Every other field is
   * narrower and causes ClassCastException in bind if the layout declares a different type.
   */
  @NonNull
  public final View vDivider;

  /**
   * Seven of these parameters are ImageView or TextView in runs. bind must pass its arguments in
   * this exact order, because a swap of two views of the same type would compile but bind the
   * wrong view.
   */
  private VehicleFragmentSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivNoHistory, @NonNull LinearLayout llSearch,
      @NonNull NestedScrollView nsvList, @NonNull RecyclerView rvHistoryOrResult,
      @NonNull TextView tvCenterHint, @NonNull TextView tvClearHistory, @NonNull TextView tvSearch,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivNoHistory = ivNoHistory;
    this.llSearch = llSearch;
    this.nsvList = nsvList;
    this.rvHistoryOrResult = rvHistoryOrResult;
    this.tvCenterHint = tvCenterHint;
    this.tvClearHistory = tvClearHistory;
    this.tvSearch = tvSearch;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters are not
   * resolved against a container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static VehicleFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated RelativeLayout and not parent. parent is
    // still used to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.vehicle_fragment_search_history, parent, false);
    // When attaching, parent must be non-null. The addView runs before bind, so a missing id
    // throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree holding every id below, not just one inflated by this class. The lookup order
   * picks the reported id. With iv_clear and tv_search both absent, the message names iv_clear,
   * which is looked up earlier.
   */
  @NonNull
  public static VehicleFragmentSearchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, skipping the return, with id
    // left at the id that was not found.
    missingId: {
      id = R.id.et_input;
      // findChildViewById searches only below rootView, and its result is assigned without a
      // check, so a view of the wrong type throws ClassCastException here.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_no_history;
      ImageView ivNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHistory == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nsv_list;
      NestedScrollView nsvList = ViewBindings.findChildViewById(rootView, id);
      if (nsvList == null) {
        break missingId;
      }

      id = R.id.rv_history_or_result;
      RecyclerView rvHistoryOrResult = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryOrResult == null) {
        break missingId;
      }

      id = R.id.tv_center_hint;
      TextView tvCenterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterHint == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Last lookup, so v_divider is named only when every earlier id was found.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup has passed, so a wrong root type is
      // reported as ClassCastException, not as a missing id.
      return new VehicleFragmentSearchHistoryBinding((RelativeLayout) rootView, etInput, ivBack,
          ivClear, ivNoHistory, llSearch, nsvList, rvHistoryOrResult, tvCenterHint, tvClearHistory,
          tvSearch, vDivider);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // :id/v_divider, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
