/*
 * Wraps a layout whose root is a single TextView with no referenced children, so getRoot is the
 * holder's only view. inflate hands its tree to bind, which null-checks and casts it.
 */
package com.dalleto.superapp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalleto.superapp.common.R;

public final class CommonRichTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CommonRichTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRichTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRichTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, so the returned view is the TextView itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_rich_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRichTextviewBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new CommonRichTextviewBinding((TextView) rootView);
  }
}
