/*
 * Holds typed references to the root RelativeLayout of the home_activity_temp layout and to its
 * two buttons, five radio buttons and the CustomRadioGroup. Each view is resolved by ID once, so
 * callers read fields instead of searching the view tree. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. bind either returns an instance with every
 * field non-null or throws NullPointerException naming the first view it could not find.
 */
package com.dalleto.superapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.CustomRadioGroup;
import com.dalleto.superapp.home.R;

public final class HomeActivityTempBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoDigitalKey;

  @NonNull
  public final Button btnGoLogin;

  @NonNull
  public final RadioButton rbDiscover;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioButton rbMall;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbRefine;

  @NonNull
  public final CustomRadioGroup rgNavi;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private HomeActivityTempBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoDigitalKey, @NonNull Button btnGoLogin, @NonNull RadioButton rbDiscover,
      @NonNull RadioButton rbFriend, @NonNull RadioButton rbMall, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbRefine, @NonNull CustomRadioGroup rgNavi) {
    this.rootView = rootView;
    this.btnGoDigitalKey = btnGoDigitalKey;
    this.btnGoLogin = btnGoLogin;
    this.rbDiscover = rbDiscover;
    this.rbFriend = rbFriend;
    this.rbMall = rbMall;
    this.rbMine = rbMine;
    this.rbRefine = rbRefine;
    this.rgNavi = rgNavi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout root itself rather than the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.home_activity_temp, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTempBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported: a missing btn_go_digital_key hides a missing rg_navi.
      id = R.id.btn_go_digital_key;
      Button btnGoDigitalKey = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDigitalKey == null) {
        break missingId;
      }

      id = R.id.btn_go_login;
      Button btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.rb_discover;
      RadioButton rbDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscover == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      RadioButton rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rb_mall;
      RadioButton rbMall = ViewBindings.findChildViewById(rootView, id);
      if (rbMall == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_refine;
      RadioButton rbRefine = ViewBindings.findChildViewById(rootView, id);
      if (rbRefine == null) {
        break missingId;
      }

      id = R.id.rg_navi;
      CustomRadioGroup rgNavi = ViewBindings.findChildViewById(rootView, id);
      if (rgNavi == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root. Any other view type throws
      // ClassCastException here, and only after all eight lookups have passed.
      return new HomeActivityTempBinding((RelativeLayout) rootView, btnGoDigitalKey, btnGoLogin,
          rbDiscover, rbFriend, rbMall, rbMine, rbRefine, rgNavi);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
