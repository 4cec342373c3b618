/*
 * Gives typed handles to the add-vehicle form. inflate creates vehicle_activity_add_vehicle, and
 * bind fetches twenty fields by ID, one of them the included title bar's binding. The form has
 * four entry rows (car model, engine number, plate number and VIN), each with a row layout, a
 * label, an EditText and a clear icon. There are also a licence image, a Tsp hint text and a save
 * button. Lookups run in a fixed order, and the first absent ID stops binding with a
 * NullPointerException that names it.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleActivityAddVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * These are the entry fields for the four vehicle attributes. Each pairs with an ivClear icon,
   * an ll row and a tv Name label of the same stem.
   */
  @NonNull
  public final EditText etCarModel;

  @NonNull
  public final EditText etEngineNum;

  @NonNull
  public final EditText etPlateNum;

  @NonNull
  public final EditText etVin;

  /**
   * This is the binding of the included title bar, not a plain View, so the title bar's own
   * children are reached as fields on it.
   */
  @NonNull
  public final VehicleTitleBarBinding inTitleBar;

  /**
   * The clear icons come one per EditText, in the same order as the entry fields.
   */
  @NonNull
  public final ImageView ivClearCarModel;

  @NonNull
  public final ImageView ivClearEngineNum;

  @NonNull
  public final ImageView ivClearPlateNum;

  @NonNull
  public final ImageView ivClearVin;

  /**
   * ivVehicleLicence has no matching row, label or clear icon in this binding.
   */
  @NonNull
  public final ImageView ivVehicleLicence;

  @NonNull
  public final LinearLayout llCarModel;

  @NonNull
  public final LinearLayout llEngineNum;

  @NonNull
  public final LinearLayout llPlateNum;

  @NonNull
  public final LinearLayout llVin;

  @NonNull
  public final TextView tvCarModelName;

  @NonNull
  public final TextView tvEngineName;

  @NonNull
  public final TextView tvPlateNumName;

  /**
   * tvTspHint is the only text view not tied to one of the four entry rows.
   */
  @NonNull
  public final TextView tvTspHint;

  @NonNull
  public final TextView tvVinName;

  /**
   * Private, so instances come only from bind, which passes every argument only after finding it.
   */
  private VehicleActivityAddVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etCarModel, @NonNull EditText etEngineNum,
      @NonNull EditText etPlateNum, @NonNull EditText etVin,
      @NonNull VehicleTitleBarBinding inTitleBar, @NonNull ImageView ivClearCarModel,
      @NonNull ImageView ivClearEngineNum, @NonNull ImageView ivClearPlateNum,
      @NonNull ImageView ivClearVin, @NonNull ImageView ivVehicleLicence,
      @NonNull LinearLayout llCarModel, @NonNull LinearLayout llEngineNum,
      @NonNull LinearLayout llPlateNum, @NonNull LinearLayout llVin,
      @NonNull TextView tvCarModelName, @NonNull TextView tvEngineName,
      @NonNull TextView tvPlateNumName, @NonNull TextView tvTspHint,
      @NonNull TextView tvVinName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCarModel = etCarModel;
    this.etEngineNum = etEngineNum;
    this.etPlateNum = etPlateNum;
    this.etVin = etVin;
    this.inTitleBar = inTitleBar;
    this.ivClearCarModel = ivClearCarModel;
    this.ivClearEngineNum = ivClearEngineNum;
    this.ivClearPlateNum = ivClearPlateNum;
    this.ivClearVin = ivClearVin;
    this.ivVehicleLicence = ivVehicleLicence;
    this.llCarModel = llCarModel;
    this.llEngineNum = llEngineNum;
    this.llPlateNum = llPlateNum;
    this.llVin = llVin;
    this.tvCarModelName = tvCarModelName;
    this.tvEngineName = tvEngineName;
    this.tvPlateNumName = tvPlateNumName;
    this.tvTspHint = tvTspHint;
    this.tvVinName = tvVinName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the inflater returns the layout root
    // and not the parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.vehicle_activity_add_vehicle, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityAddVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id first, so a break leaves id set to the missing view's ID for the
    // message below. For example, if et_vin is missing, btn_save and the three earlier EditTexts
    // are found, and id is R.id.et_vin at the break.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_car_model;
      EditText etCarModel = ViewBindings.findChildViewById(rootView, id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.et_engine_num;
      EditText etEngineNum = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNum == null) {
        break missingId;
      }

      id = R.id.et_plate_num;
      EditText etPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNum == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The include's root is wrapped so that the title bar's children can be reached by field.
      VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_clear_car_model;
      ImageView ivClearCarModel = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCarModel == null) {
        break missingId;
      }

      id = R.id.iv_clear_engine_num;
      ImageView ivClearEngineNum = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEngineNum == null) {
        break missingId;
      }

      id = R.id.iv_clear_plate_num;
      ImageView ivClearPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPlateNum == null) {
        break missingId;
      }

      id = R.id.iv_clear_vin;
      ImageView ivClearVin = ViewBindings.findChildViewById(rootView, id);
      if (ivClearVin == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_licence;
      ImageView ivVehicleLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicence == null) {
        break missingId;
      }

      // The row containers are looked up after the icons. The lookup order only decides which ID
      // is reported when several views are missing.
      id = R.id.ll_car_model;
      LinearLayout llCarModel = ViewBindings.findChildViewById(rootView, id);
      if (llCarModel == null) {
        break missingId;
      }

      id = R.id.ll_engine_num;
      LinearLayout llEngineNum = ViewBindings.findChildViewById(rootView, id);
      if (llEngineNum == null) {
        break missingId;
      }

      id = R.id.ll_plate_num;
      LinearLayout llPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNum == null) {
        break missingId;
      }

      id = R.id.ll_vin;
      LinearLayout llVin = ViewBindings.findChildViewById(rootView, id);
      if (llVin == null) {
        break missingId;
      }

      id = R.id.tv_car_model_name;
      TextView tvCarModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModelName == null) {
        break missingId;
      }

      id = R.id.tv_engine_name;
      TextView tvEngineName = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineName == null) {
        break missingId;
      }

      id = R.id.tv_plate_num_name;
      TextView tvPlateNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumName == null) {
        break missingId;
      }

      // These are the last lookups; reaching the return means all twenty lookups succeeded.
      id = R.id.tv_tsp_hint;
      TextView tvTspHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTspHint == null) {
        break missingId;
      }

      id = R.id.tv_vin_name;
      TextView tvVinName = ViewBindings.findChildViewById(rootView, id);
      if (tvVinName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; rootView is cast to RelativeLayout
      // to match the declared root type.
      return new VehicleActivityAddVehicleBinding((RelativeLayout) rootView, btnSave, etCarModel,
          etEngineNum, etPlateNum, etVin, binding_inTitleBar, ivClearCarModel, ivClearEngineNum,
          ivClearPlateNum, ivClearVin, ivVehicleLicence, llCarModel, llEngineNum, llPlateNum, llVin,
          tvCarModelName, tvEngineName, tvPlateNumName, tvTspHint, tvVinName);
    }
    // Turns the numeric ID into its resource name, so the message reads as "Missing required view
    // with ID: package:id/et_vin" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
