/*
 * Holds typed references to the views of the vehicle_activity_vehicle_condition layout, so callers
 * reach them as fields instead of repeated id lookups. Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up every required id under that root in a fixed
 * order, stops at the first one absent, and turns that id into a NullPointerException carrying its
 * resource name. Included sub-layouts are wrapped in their own binding classes by calling their
 * bind on the found view. All fields are final and set once by the private constructor, so an
 * instance always holds a complete set of views.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.common.databinding.ViewDividerHorizontalLineBinding;
import com.dalleto.superapp.vehicle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VehicleActivityVehicleConditionBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts the given view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemoteDiagnose;

  /**
   * Included layouts are stored as their own binding objects rather than raw views, so their inner
   * views are reached through this field's fields.
   */
  @NonNull
  public final VehicleItemStatusWarningBinding inStatusWarning;

  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  @NonNull
  public final RelativeLayout rlElectronicMileage;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tlCondition;

  @NonNull
  public final TextView tvEnduranceElectronicMileageName;

  @NonNull
  public final TextView tvEnduranceElectronicMileageUnit;

  @NonNull
  public final TextView tvEnduranceElectronicMileageValue;

  @NonNull
  public final TextView tvEnduranceMileageName;

  @NonNull
  public final TextView tvEnduranceMileageUnit;

  @NonNull
  public final TextView tvEnduranceMileageValue;

  @NonNull
  public final TextView tvTotalMileageName;

  @NonNull
  public final TextView tvTotalMileageUnit;

  @NonNull
  public final TextView tvTotalMileageValue;

  /**
   * Both dividers are separate includes of the same horizontal-line layout, each bound
   * independently, so each field points at a different instance.
   */
  @NonNull
  public final ViewDividerHorizontalLineBinding vDivider1;

  @NonNull
  public final ViewDividerHorizontalLineBinding vDivider2;

  @NonNull
  public final ViewPager2 vpCondition;

  /**
   * Private so that instances come only from bind, which guarantees that none of these arguments
   * is null.
   */
  private VehicleActivityVehicleConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRemoteDiagnose, @NonNull VehicleItemStatusWarningBinding inStatusWarning,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull RelativeLayout rlElectronicMileage,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TabLayout tlCondition,
      @NonNull TextView tvEnduranceElectronicMileageName,
      @NonNull TextView tvEnduranceElectronicMileageUnit,
      @NonNull TextView tvEnduranceElectronicMileageValue,
      @NonNull TextView tvEnduranceMileageName, @NonNull TextView tvEnduranceMileageUnit,
      @NonNull TextView tvEnduranceMileageValue, @NonNull TextView tvTotalMileageName,
      @NonNull TextView tvTotalMileageUnit, @NonNull TextView tvTotalMileageValue,
      @NonNull ViewDividerHorizontalLineBinding vDivider1,
      @NonNull ViewDividerHorizontalLineBinding vDivider2, @NonNull ViewPager2 vpCondition) {
    this.rootView = rootView;
    this.btnRemoteDiagnose = btnRemoteDiagnose;
    this.inStatusWarning = inStatusWarning;
    this.inTitleBar = inTitleBar;
    this.rlElectronicMileage = rlElectronicMileage;
    this.srlRefresh = srlRefresh;
    this.tlCondition = tlCondition;
    this.tvEnduranceElectronicMileageName = tvEnduranceElectronicMileageName;
    this.tvEnduranceElectronicMileageUnit = tvEnduranceElectronicMileageUnit;
    this.tvEnduranceElectronicMileageValue = tvEnduranceElectronicMileageValue;
    this.tvEnduranceMileageName = tvEnduranceMileageName;
    this.tvEnduranceMileageUnit = tvEnduranceMileageUnit;
    this.tvEnduranceMileageValue = tvEnduranceMileageValue;
    this.tvTotalMileageName = tvTotalMileageName;
    this.tvTotalMileageUnit = tvTotalMileageUnit;
    this.tvTotalMileageValue = tvTotalMileageValue;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vpCondition = vpCondition;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityVehicleConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without adding it, and makes inflate return the new root rather than parent; the
    // manual addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.vehicle_activity_vehicle_condition, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityVehicleConditionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id holding exactly the view that
      // was not found; e.g. if the button exists but in_status_warning does not, id ends as
      // R.id.in_status_warning and the later lookups are skipped.
      id = R.id.btn_remote_diagnose;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when no descendant has the id.
      Button btnRemoteDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteDiagnose == null) {
        break missingId;
      }

      id = R.id.in_status_warning;
      View inStatusWarning = ViewBindings.findChildViewById(rootView, id);
      if (inStatusWarning == null) {
        break missingId;
      }
      // The include's own bind checks the views inside it and may throw its own missing-view
      // exception before this method goes on.
      VehicleItemStatusWarningBinding binding_inStatusWarning = VehicleItemStatusWarningBinding.bind(inStatusWarning);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.rl_electronic_mileage;
      RelativeLayout rlElectronicMileage = ViewBindings.findChildViewById(rootView, id);
      if (rlElectronicMileage == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tl_condition;
      TabLayout tlCondition = ViewBindings.findChildViewById(rootView, id);
      if (tlCondition == null) {
        break missingId;
      }

      id = R.id.tv_endurance_electronic_mileage_name;
      TextView tvEnduranceElectronicMileageName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnduranceElectronicMileageName == null) {
        break missingId;
      }

      id = R.id.tv_endurance_electronic_mileage_unit;
      TextView tvEnduranceElectronicMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEnduranceElectronicMileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_endurance_electronic_mileage_value;
      TextView tvEnduranceElectronicMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnduranceElectronicMileageValue == null) {
        break missingId;
      }

      id = R.id.tv_endurance_mileage_name;
      TextView tvEnduranceMileageName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnduranceMileageName == null) {
        break missingId;
      }

      id = R.id.tv_endurance_mileage_unit;
      TextView tvEnduranceMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEnduranceMileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_endurance_mileage_value;
      TextView tvEnduranceMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnduranceMileageValue == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage_name;
      TextView tvTotalMileageName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileageName == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage_unit;
      TextView tvTotalMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage_value;
      TextView tvTotalMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileageValue == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }
      ViewDividerHorizontalLineBinding binding_vDivider1 = ViewDividerHorizontalLineBinding.bind(vDivider1);

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }
      ViewDividerHorizontalLineBinding binding_vDivider2 = ViewDividerHorizontalLineBinding.bind(vDivider2);

      id = R.id.vp_condition;
      ViewPager2 vpCondition = ViewBindings.findChildViewById(rootView, id);
      if (vpCondition == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new VehicleActivityVehicleConditionBinding((RelativeLayout) rootView, btnRemoteDiagnose,
          binding_inStatusWarning, binding_inTitleBar, rlElectronicMileage, srlRefresh, tlCondition,
          tvEnduranceElectronicMileageName, tvEnduranceElectronicMileageUnit,
          tvEnduranceElectronicMileageValue, tvEnduranceMileageName, tvEnduranceMileageUnit,
          tvEnduranceMileageValue, tvTotalMileageName, tvTotalMileageUnit, tvTotalMileageValue,
          binding_vDivider1, binding_vDivider2, vpCondition);
    }
    // getResourceName yields the full name in the form package:type/entry, so the message names
    // the absent view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a mismatched layout have to catch NullPointerException, the type
    // this method throws for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
