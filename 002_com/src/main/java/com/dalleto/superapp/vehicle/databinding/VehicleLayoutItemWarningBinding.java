/*
 * Binds vehicle_layout_item_warning, whose root is a CardView holding two TextViews. inflate
 * builds the tree from the layout resource and hands it to bind. bind requires tv_warning_state
 * and then tv_warning_widget before creating the binding. getRoot returns the CardView typed as
 * such, so callers can use CardView methods without casting.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutItemWarningBinding implements ViewBinding {
  /**
   * bind casts the passed root to CardView, so this layout's top element must be a CardView or
   * subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvWarningState;

  @NonNull
  public final TextView tvWarningWidget;

  /**
   * Only bind calls this, after confirming that neither TextView is null.
   */
  private VehicleLayoutItemWarningBinding(@NonNull CardView rootView,
      @NonNull TextView tvWarningState, @NonNull TextView tvWarningWidget) {
    this.rootView = rootView;
    this.tvWarningState = tvWarningState;
    this.tvWarningWidget = tvWarningWidget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent supplies layout params for the CardView but is not attached to here, so
    // bind still gets the CardView itself.
    View root = inflater.inflate(R.layout.vehicle_layout_item_warning, parent, false);
    // True with a null parent would fail on addView, so a parent is required whenever this is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutItemWarningBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // tv_warning_state is checked first; if it is absent, tv_warning_widget is never looked up and
    // the message names tv_warning_state.
    missingId: {
      id = R.id.tv_warning_state;
      TextView tvWarningState = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningState == null) {
        break missingId;
      }

      id = R.id.tv_warning_widget;
      TextView tvWarningWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningWidget == null) {
        break missingId;
      }

      // The CardView cast runs only after both children are found.
      return new VehicleLayoutItemWarningBinding((CardView) rootView, tvWarningState,
          tvWarningWidget);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
