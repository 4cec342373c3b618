/*
 * Binds the views of the vehicle_activity_my_booking layout, including an included booking info
 * card and a title bar, to final fields. inflate builds the layout without attaching it during
 * inflation and then delegates to bind. bind resolves each required id in turn and builds nested
 * bindings for the two included layouts. It either returns a fully populated instance or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityMyBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelBook;

  @NonNull
  public final Button btnModifyOrBook;

  /**
   * Nested binding over the included booking card; its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final VehicleLayoutBookUpgradeInfoCardBinding inBookInfoCard;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivNoBooking;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvNoBooking;

  private VehicleActivityMyBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelBook, @NonNull Button btnModifyOrBook,
      @NonNull VehicleLayoutBookUpgradeInfoCardBinding inBookInfoCard,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivNoBooking,
      @NonNull LinearLayout llButtons, @NonNull TextView tvNoBooking) {
    this.rootView = rootView;
    this.btnCancelBook = btnCancelBook;
    this.btnModifyOrBook = btnModifyOrBook;
    this.inBookInfoCard = inBookInfoCard;
    this.inTitleBar = inTitleBar;
    this.ivNoBooking = ivNoBooking;
    this.llButtons = llButtons;
    this.tvNoBooking = tvNoBooking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the value passed to
    // bind is always this layout's own root.
    View root = inflater.inflate(R.layout.vehicle_activity_my_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityMyBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block turns every failed lookup into a break, so a single error path after the
    // block handles all seven required views.
    missingId: {
      id = R.id.btn_cancel_book;
      Button btnCancelBook = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBook == null) {
        break missingId;
      }

      id = R.id.btn_modify_or_book;
      Button btnModifyOrBook = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyOrBook == null) {
        break missingId;
      }

      id = R.id.in_book_info_card;
      View inBookInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (inBookInfoCard == null) {
        break missingId;
      }
      // Built right after its container is found, so an error inside the included card surfaces
      // before the remaining lookups run.
      VehicleLayoutBookUpgradeInfoCardBinding binding_inBookInfoCard = VehicleLayoutBookUpgradeInfoCardBinding.bind(inBookInfoCard);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_no_booking;
      ImageView ivNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBooking == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_no_booking;
      TextView tvNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBooking == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; a root that is not a RelativeLayout fails
      // on the cast instead.
      return new VehicleActivityMyBookingBinding((RelativeLayout) rootView, btnCancelBook,
          btnModifyOrBook, binding_inBookInfoCard, binding_inTitleBar, ivNoBooking, llButtons,
          tvNoBooking);
    }
    // The id still holds the value from the failed step, so the message names that view's resource
    // entry, for example one ending in id/ll_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
