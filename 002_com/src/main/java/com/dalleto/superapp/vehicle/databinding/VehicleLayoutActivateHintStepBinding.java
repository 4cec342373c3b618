/*
 * Binds the vehicle_layout_activate_hint_step layout, a RelativeLayout root with one ImageView and
 * two TextViews: ivIcon, tvStepDesc and tvStepNumber. Both inflate overloads create the view tree
 * and hand its root to bind. bind resolves the three children by ID in turn and constructs the
 * binding, or throws if any is missing.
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

public final class VehicleLayoutActivateHintStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStepDesc;

  @NonNull
  public final TextView tvStepNumber;

  private VehicleLayoutActivateHintStepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvStepDesc, @NonNull TextView tvStepNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvStepDesc = tvStepDesc;
    this.tvStepNumber = tvStepNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutActivateHintStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the root has no layout params from a container until the
    // caller adds getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutActivateHintStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView appends the root to parent after inflation. Calling
    // with a null parent and true fails there.
    View root = inflater.inflate(R.layout.vehicle_layout_activate_hint_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutActivateHintStepBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: any failed lookup breaks out with id still set.
    // For example, a missing tv_step_number leaves id at R.id.tv_step_number for the message
    // below.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      return new VehicleLayoutActivateHintStepBinding((RelativeLayout) rootView, ivIcon,
          tvStepDesc, tvStepNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
