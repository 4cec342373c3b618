/*
 * Binds the user_fragment_test layout, whose RelativeLayout root holds three Buttons exposed as
 * final fields. bind looks each button up by id and builds the object only when all three exist.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserFragmentTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoDigitalKey;

  /**
   * Filled from the view with id btn_go_easy_connect, not from an id that matches this field's
   * name.
   */
  @NonNull
  public final Button btnGoAlraRen;

  @NonNull
  public final Button btnGoLogin;

  private UserFragmentTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoDigitalKey, @NonNull Button btnGoAlraRen,
      @NonNull Button btnGoLogin) {
    this.rootView = rootView;
    this.btnGoDigitalKey = btnGoDigitalKey;
    this.btnGoAlraRen = btnGoAlraRen;
    this.btnGoLogin = btnGoLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the RelativeLayout root. The addView afterward
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so breaking out leaves it on the first button not found.
    // For example, if btn_go_digital_key is absent, the later buttons are never searched.
    missingId: {
      id = R.id.btn_go_digital_key;
      Button btnGoDigitalKey = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDigitalKey == null) {
        break missingId;
      }

      id = R.id.btn_go_easy_connect;
      Button btnGoAlraRen = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAlraRen == null) {
        break missingId;
      }

      id = R.id.btn_go_login;
      Button btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      return new UserFragmentTestBinding((RelativeLayout) rootView, btnGoDigitalKey,
          btnGoAlraRen, btnGoLogin);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
