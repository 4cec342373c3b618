/*
 * Binds the bottom sheet dialog layout to three typed children: a VerifyCodeEditText, an ImageView
 * and a TextView. inflate builds the tree from its layout resource, and bind resolves those
 * children by id and wraps them with the RelativeLayout root. Once bind returns, each field is
 * final and non-null.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public final class VehicleLayoutBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerifyCodeEditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSheetTitle;

  private VehicleLayoutBottomSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull VerifyCodeEditText etCode, @NonNull ImageView ivClose,
      @NonNull TextView tvSheetTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, the addView below attaches the root and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.vehicle_layout_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Three ids are checked in order. If et_code and iv_close resolve but tv_sheet_title does
      // not, id stays R.id.tv_sheet_title when the block is left.
      id = R.id.et_code;
      VerifyCodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a RelativeLayout for the cast
      // to succeed.
      return new VehicleLayoutBottomSheetDialogBinding((RelativeLayout) rootView, etCode, ivClose,
          tvSheetTitle);
    }
    // Resolves the last checked id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
