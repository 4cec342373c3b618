/*
 * Binds the user_activity_scan layout, whose RelativeLayout root holds an included button, an
 * included title bar and a hint text view. inflate builds the tree. bind finds the three children
 * and wraps both includes in their own binding objects. The private constructor keeps the results.
 * An absent child aborts bind with an exception naming its id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonButtonBinding;
import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An included layout wrapped in CommonButtonBinding rather than a plain Button, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final CommonButtonBinding btnScan;

  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final TextView tvHint;

  private UserActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonButtonBinding btnScan, @NonNull CommonTitleBarBinding inTitleBar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.inTitleBar = inTitleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The add is done below when requested and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // btn_scan is checked first, so if both includes were absent the error would name btn_scan.
    missingId: {
      id = R.id.btn_scan;
      View btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }
      CommonButtonBinding binding_btnScan = CommonButtonBinding.bind(btnScan);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, which is why getRoot can return that
      // type.
      return new UserActivityScanBinding((RelativeLayout) rootView, binding_btnScan,
          binding_inTitleBar, tvHint);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
