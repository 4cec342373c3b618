/*
 * Maps vehicle_fragment_book_trip, whose root is a RelativeLayout rather than a LinearLayout, onto
 * typed fields. Besides plain widgets such as a SwitchCompat, a nested RelativeLayout and several
 * text views, it holds two included item layouts, each wrapped in its own
 * VehicleItemServiceBinding so callers reach their children through that binding. inflate parses
 * the layout and calls bind. bind finds each child in order, binds the two included views as it
 * reaches them, and constructs the object only after every lookup succeeds.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentBookTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object, not a raw view; the included item's children are reached through this
   * binding's own members.
   */
  @NonNull
  public final VehicleItemServiceBinding inItemBookCharge;

  @NonNull
  public final VehicleItemServiceBinding inItemChargeNow;

  /**
   * A container inside the root that is itself a required child, looked up by ID like any widget.
   */
  @NonNull
  public final RelativeLayout rlBookChargeRecord;

  @NonNull
  public final SwitchCompat switchBookCharge;

  @NonNull
  public final TextView tvBookCharge;

  @NonNull
  public final TextView tvChargeCycle;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvNoBook;

  @NonNull
  public final TextView tvTitle;

  private VehicleFragmentBookTripBinding(@NonNull RelativeLayout rootView,
      @NonNull VehicleItemServiceBinding inItemBookCharge,
      @NonNull VehicleItemServiceBinding inItemChargeNow,
      @NonNull RelativeLayout rlBookChargeRecord, @NonNull SwitchCompat switchBookCharge,
      @NonNull TextView tvBookCharge, @NonNull TextView tvChargeCycle,
      @NonNull TextView tvChargeTime, @NonNull TextView tvNoBook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inItemBookCharge = inItemBookCharge;
    this.inItemChargeNow = inItemChargeNow;
    this.rlBookChargeRecord = rlBookChargeRecord;
    this.switchBookCharge = switchBookCharge;
    this.tvBookCharge = tvBookCharge;
    this.tvChargeCycle = tvChargeCycle;
    this.tvChargeTime = tvChargeTime;
    this.tvNoBook = tvNoBook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentBookTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentBookTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets a container supply layout params yet
    // still returns the inflated RelativeLayout for bind; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vehicle_fragment_book_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentBookTripBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.in_item_book_charge;
      // Found as a plain View because its concrete type comes from the included layout; it is
      // checked for null before being handed to the nested bind.
      View inItemBookCharge = ViewBindings.findChildViewById(rootView, id);
      if (inItemBookCharge == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining IDs are
      // checked, so it runs even when a later child turns out to be missing.
      VehicleItemServiceBinding binding_inItemBookCharge = VehicleItemServiceBinding.bind(inItemBookCharge);

      id = R.id.in_item_charge_now;
      View inItemChargeNow = ViewBindings.findChildViewById(rootView, id);
      if (inItemChargeNow == null) {
        break missingId;
      }
      // Both included items use the same binding class, so the two fields have one shape and
      // differ only in which included view they wrap.
      VehicleItemServiceBinding binding_inItemChargeNow = VehicleItemServiceBinding.bind(inItemChargeNow);

      id = R.id.rl_book_charge_record;
      RelativeLayout rlBookChargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlBookChargeRecord == null) {
        break missingId;
      }

      id = R.id.switch_book_charge;
      SwitchCompat switchBookCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchBookCharge == null) {
        break missingId;
      }

      id = R.id.tv_book_charge;
      TextView tvBookCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_cycle;
      TextView tvChargeCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCycle == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_no_book;
      TextView tvNoBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, matching the return type of
      // getRoot.
      return new VehicleFragmentBookTripBinding((RelativeLayout) rootView, binding_inItemBookCharge,
          binding_inItemChargeNow, rlBookChargeRecord, switchBookCharge, tvBookCharge, tvChargeCycle,
          tvChargeTime, tvNoBook, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
