/*
 * Binds the item_device_layout resource to typed fields. inflate builds the view tree, bind looks
 * up its four TextViews by id, and the private constructor stores them along with the
 * ConstraintLayout root. Callers then read the texts through the public final fields and get the
 * root from getRoot. If any required id is absent, binding stops with an exception that names the
 * first missing id.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class ItemDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceParam;

  @NonNull
  public final TextView tvDeviceVersion;

  private ItemDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvDeviceModel,
      @NonNull TextView tvDeviceParam, @NonNull TextView tvDeviceVersion) {
    this.rootView = rootView;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceParam = tvDeviceParam;
    this.tvDeviceVersion = tvDeviceVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // and the add happens by hand below; asking to attach with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so an early exit from the labeled block leaves id on
    // the first one not found; with tv_device_count present but tv_device_model absent, the
    // message names tv_device_model.
    int id;
    missingId: {
      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_param;
      TextView tvDeviceParam = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceParam == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemDeviceLayoutBinding((ConstraintLayout) rootView, tvDeviceCount, tvDeviceModel,
          tvDeviceParam, tvDeviceVersion);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
