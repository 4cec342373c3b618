/*
 * Wraps a layout whose root is itself a DeletableEditText with no referenced children, so the
 * holder exposes just that view through getRoot. inflate and bind both end in the null check and
 * cast in bind.
 */
package com.dalleto.superapp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalleto.superapp.commom.view.xrichtext.DeletableEditText;
import com.dalleto.superapp.common.R;

public final class CommonRichEdittextBinding implements ViewBinding {
  @NonNull
  private final DeletableEditText rootView;

  private CommonRichEdittextBinding(@NonNull DeletableEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DeletableEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRichEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRichEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, so the returned view is the edit text itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_rich_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRichEdittextBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView rather than a failure
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DeletableEditText.
    return new CommonRichEdittextBinding((DeletableEditText) rootView);
  }
}
