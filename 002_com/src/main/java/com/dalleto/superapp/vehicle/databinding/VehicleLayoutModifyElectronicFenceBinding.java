/*
 * Binds vehicle_layout_modify_electronic_fence, a LinearLayout root with eleven typed children:
 * two Buttons, an ImageView, three LinearLayouts, an AppCompatSeekBar and four TextViews. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks the eleven ids in
 * the same order the fields are declared. It throws a NullPointerException naming the first absent
 * id, and builds the binding only when every lookup succeeds. All fields are final and non-null
 * once the binding exists.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutModifyElectronicFenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDelete and btnSave must both be Buttons or subclasses; a view of another class under either
   * id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivFenceCenter;

  /**
   * llBtnSaveOrDelete, llFenceCenter and llFenceRadius are exposed as LinearLayouts, so each id
   * must resolve to a LinearLayout or subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout llBtnSaveOrDelete;

  @NonNull
  public final LinearLayout llFenceCenter;

  @NonNull
  public final LinearLayout llFenceRadius;

  /**
   * Typed as AppCompatSeekBar, so a plain framework SeekBar under sb_radius would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatSeekBar sbRadius;

  @NonNull
  public final TextView tvFenceCenter;

  @NonNull
  public final TextView tvFenceCenterName;

  @NonNull
  public final TextView tvFenceRadius;

  @NonNull
  public final TextView tvFenceRadiusName;

  /**
   * Reached only from bind after all eleven lookups returned non-null views.
   */
  private VehicleLayoutModifyElectronicFenceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull ImageView ivFenceCenter,
      @NonNull LinearLayout llBtnSaveOrDelete, @NonNull LinearLayout llFenceCenter,
      @NonNull LinearLayout llFenceRadius, @NonNull AppCompatSeekBar sbRadius,
      @NonNull TextView tvFenceCenter, @NonNull TextView tvFenceCenterName,
      @NonNull TextView tvFenceRadius, @NonNull TextView tvFenceRadiusName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ivFenceCenter = ivFenceCenter;
    this.llBtnSaveOrDelete = llBtnSaveOrDelete;
    this.llFenceCenter = llFenceCenter;
    this.llFenceRadius = llFenceRadius;
    this.sbRadius = sbRadius;
    this.tvFenceCenter = tvFenceCenter;
    this.tvFenceCenterName = tvFenceCenterName;
    this.tvFenceRadius = tvFenceRadius;
    this.tvFenceRadiusName = tvFenceRadiusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root typed as such, to be attached or shown by the caller.
    return rootView;
  }

  @NonNull
  public static VehicleLayoutModifyElectronicFenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutModifyElectronicFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params be built for that parent while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.vehicle_layout_modify_electronic_fence, parent, false);
    // Needs a non-null parent when true, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutModifyElectronicFenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Example: if btn_delete through ll_fence_radius (six views) are found but sb_radius is not,
    // the break leaves id at R.id.sb_radius. The exception message then carries its full resource
    // name, and the four TextView ids are never looked up.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_fence_center;
      ImageView ivFenceCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivFenceCenter == null) {
        break missingId;
      }

      id = R.id.ll_btn_save_or_delete;
      LinearLayout llBtnSaveOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSaveOrDelete == null) {
        break missingId;
      }

      id = R.id.ll_fence_center;
      LinearLayout llFenceCenter = ViewBindings.findChildViewById(rootView, id);
      if (llFenceCenter == null) {
        break missingId;
      }

      id = R.id.ll_fence_radius;
      LinearLayout llFenceRadius = ViewBindings.findChildViewById(rootView, id);
      if (llFenceRadius == null) {
        break missingId;
      }

      id = R.id.sb_radius;
      AppCompatSeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.tv_fence_center;
      TextView tvFenceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceCenter == null) {
        break missingId;
      }

      id = R.id.tv_fence_center_name;
      TextView tvFenceCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceCenterName == null) {
        break missingId;
      }

      id = R.id.tv_fence_radius;
      TextView tvFenceRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceRadius == null) {
        break missingId;
      }

      id = R.id.tv_fence_radius_name;
      TextView tvFenceRadiusName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceRadiusName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is resolved, so a wrong root type
      // surfaces as ClassCastException rather than as a missing view.
      return new VehicleLayoutModifyElectronicFenceBinding((LinearLayout) rootView, btnDelete,
          btnSave, ivFenceCenter, llBtnSaveOrDelete, llFenceCenter, llFenceRadius, sbRadius,
          tvFenceCenter, tvFenceCenterName, tvFenceRadius, tvFenceRadiusName);
    }
    // Resolves whichever id the lookups stopped on into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
