/*
 * Wraps the inflated select-city screen layout and hands out typed references to its views, so
 * callers use fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * finds every required child by id, binds the nested title bar, and builds the instance only when
 * all are present. Any missing view ends in a NullPointerException naming that id. No binding
 * object with a partly filled set of fields is ever returned. The references are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.dalleto.superapp.discover.databinding;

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
import com.dalleto.superapp.discover.R;

/**
 * Every field is filled exactly once in the private constructor, so callers get instances only
 * through inflate or bind.
 */
public final class DiscoverActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ad1;

  @NonNull
  public final TextView ad10;

  @NonNull
  public final TextView ad11;

  @NonNull
  public final TextView ad112;

  @NonNull
  public final TextView ad2;

  @NonNull
  public final TextView ad3;

  @NonNull
  public final TextView ad4;

  @NonNull
  public final TextView ad5;

  @NonNull
  public final TextView ad6;

  @NonNull
  public final TextView ad7;

  @NonNull
  public final TextView ad8;

  @NonNull
  public final TextView ad9;

  /**
   * Holds a nested binding rather than a View, built by CommonNativeTitleBarBinding.bind on the
   * included title bar's root.
   */
  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectCityName;

  /**
   * Only stores what bind has already found and checked, so no argument here can be null.
   */
  private DiscoverActivitySelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView ad1,
      @NonNull TextView ad10, @NonNull TextView ad11, @NonNull TextView ad112,
      @NonNull TextView ad2, @NonNull TextView ad3, @NonNull TextView ad4, @NonNull TextView ad5,
      @NonNull TextView ad6, @NonNull TextView ad7, @NonNull TextView ad8, @NonNull TextView ad9,
      @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectCityName) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.ad10 = ad10;
    this.ad11 = ad11;
    this.ad112 = ad112;
    this.ad2 = ad2;
    this.ad3 = ad3;
    this.ad4 = ad4;
    this.ad5 = ad5;
    this.ad6 = ad6;
    this.ad7 = ad7;
    this.ad8 = ad8;
    this.ad9 = ad9;
    this.inTitleBar = inTitleBar;
    this.recyclerView = recyclerView;
    this.selectCityName = selectCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout root gets no parent-based layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false lets the inflater resolve the root's layout
    // attributes against the parent's LayoutParams without adding it. Adding happens below, so
    // that bind always receives the layout root itself and never the parent.
    View root = inflater.inflate(R.layout.discover_activity_select_city, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the same layout, and that view's root must be a
   * LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DiscoverActivitySelectCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent the first one in the
      // sequence is reported. For example, with both ad10 and ad2 missing, the error names ad10.
      id = R.id.ad1;
      TextView ad1 = ViewBindings.findChildViewById(rootView, id);
      if (ad1 == null) {
        break missingId;
      }

      id = R.id.ad10;
      TextView ad10 = ViewBindings.findChildViewById(rootView, id);
      if (ad10 == null) {
        break missingId;
      }

      id = R.id.ad11;
      TextView ad11 = ViewBindings.findChildViewById(rootView, id);
      if (ad11 == null) {
        break missingId;
      }

      id = R.id.ad112;
      TextView ad112 = ViewBindings.findChildViewById(rootView, id);
      if (ad112 == null) {
        break missingId;
      }

      id = R.id.ad2;
      TextView ad2 = ViewBindings.findChildViewById(rootView, id);
      if (ad2 == null) {
        break missingId;
      }

      id = R.id.ad3;
      TextView ad3 = ViewBindings.findChildViewById(rootView, id);
      if (ad3 == null) {
        break missingId;
      }

      id = R.id.ad4;
      TextView ad4 = ViewBindings.findChildViewById(rootView, id);
      if (ad4 == null) {
        break missingId;
      }

      id = R.id.ad5;
      TextView ad5 = ViewBindings.findChildViewById(rootView, id);
      if (ad5 == null) {
        break missingId;
      }

      id = R.id.ad6;
      TextView ad6 = ViewBindings.findChildViewById(rootView, id);
      if (ad6 == null) {
        break missingId;
      }

      id = R.id.ad7;
      TextView ad7 = ViewBindings.findChildViewById(rootView, id);
      if (ad7 == null) {
        break missingId;
      }

      id = R.id.ad8;
      TextView ad8 = ViewBindings.findChildViewById(rootView, id);
      if (ad8 == null) {
        break missingId;
      }

      id = R.id.ad9;
      TextView ad9 = ViewBindings.findChildViewById(rootView, id);
      if (ad9 == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so any view missing inside
      // the title bar fails here, before recyclerView is checked.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_city_name;
      TextView selectCityName = ViewBindings.findChildViewById(rootView, id);
      if (selectCityName == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded.
      return new DiscoverActivitySelectCityBinding((LinearLayout) rootView, ad1, ad10, ad11, ad112,
          ad2, ad3, ad4, ad5, ad6, ad7, ad8, ad9, binding_inTitleBar, recyclerView, selectCityName);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
