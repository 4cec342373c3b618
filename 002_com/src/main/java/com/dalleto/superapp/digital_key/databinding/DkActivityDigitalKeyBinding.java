/*
 * Wraps one inflated screen layout so callers reach its controls through typed final fields
 * instead of repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * required child by resource id in a fixed order and hands them to the private constructor. If any
 * child is absent, bind throws rather than returning a partly filled object, so every field of a
 * returned instance is non-null. The title bar child is kept as a nested CommonTitleBarBinding
 * rather than as a plain view.
 */
package com.dalleto.superapp.digital_key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.DebouncingButton;
import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.digital_key.R;

public final class DkActivityDigitalKeyBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one, or that cast throws ClassCastException. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DebouncingButton btnActivateKey;

  @NonNull
  public final DebouncingButton btnCheckExistCalibration;

  @NonNull
  public final DebouncingButton btnCloseWindow;

  @NonNull
  public final DebouncingButton btnDisconnectBluetooth;

  @NonNull
  public final DebouncingButton btnFindCar;

  @NonNull
  public final DebouncingButton btnLock;

  @NonNull
  public final DebouncingButton btnOpenKey;

  @NonNull
  public final DebouncingButton btnOpenTrunk;

  @NonNull
  public final DebouncingButton btnOpenWindow;

  @NonNull
  public final DebouncingButton btnRefreshCars;

  @NonNull
  public final DebouncingButton btnRevokeKey;

  @NonNull
  public final DebouncingButton btnSetCalibrationLevel;

  @NonNull
  public final DebouncingButton btnSetVin;

  @NonNull
  public final DebouncingButton btnStartScan;

  @NonNull
  public final DebouncingButton btnStopScan;

  @NonNull
  public final DebouncingButton btnSyncOtherPlatform;

  @NonNull
  public final DebouncingButton btnUnlock;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etCalibrationLevel;

  @NonNull
  public final GridLayout glButtons;

  /**
   * Unlike the other fields, this holds a binding object built from the title bar child view, so
   * the title bar's own controls are reached through this object's fields.
   */
  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final AppCompatSpinner spnCar;

  @NonNull
  public final TextView tvCurrentVin;

  @NonNull
  public final TextView tvExistCalibration;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintHeartbeat;

  @NonNull
  public final TextView tvTitleKeyList;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so bind is the only way to build an instance. It stores each view exactly as given
   * and checks nothing itself, relying on bind having already proved each one non-null.
   */
  private DkActivityDigitalKeyBinding(@NonNull LinearLayout rootView,
      @NonNull DebouncingButton btnActivateKey, @NonNull DebouncingButton btnCheckExistCalibration,
      @NonNull DebouncingButton btnCloseWindow, @NonNull DebouncingButton btnDisconnectBluetooth,
      @NonNull DebouncingButton btnFindCar, @NonNull DebouncingButton btnLock,
      @NonNull DebouncingButton btnOpenKey, @NonNull DebouncingButton btnOpenTrunk,
      @NonNull DebouncingButton btnOpenWindow, @NonNull DebouncingButton btnRefreshCars,
      @NonNull DebouncingButton btnRevokeKey, @NonNull DebouncingButton btnSetCalibrationLevel,
      @NonNull DebouncingButton btnSetVin, @NonNull DebouncingButton btnStartScan,
      @NonNull DebouncingButton btnStopScan, @NonNull DebouncingButton btnSyncOtherPlatform,
      @NonNull DebouncingButton btnUnlock, @NonNull ConstraintLayout clMain,
      @NonNull EditText etCalibrationLevel, @NonNull GridLayout glButtons,
      @NonNull CommonTitleBarBinding inTitleBar, @NonNull NestedScrollView nsvScroll,
      @NonNull RelativeLayout rlInput, @NonNull RecyclerView rvKey, @NonNull AppCompatSpinner spnCar,
      @NonNull TextView tvCurrentVin, @NonNull TextView tvExistCalibration, @NonNull TextView tvHint,
      @NonNull TextView tvHintHeartbeat, @NonNull TextView tvTitleKeyList,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnActivateKey = btnActivateKey;
    this.btnCheckExistCalibration = btnCheckExistCalibration;
    this.btnCloseWindow = btnCloseWindow;
    this.btnDisconnectBluetooth = btnDisconnectBluetooth;
    this.btnFindCar = btnFindCar;
    this.btnLock = btnLock;
    this.btnOpenKey = btnOpenKey;
    this.btnOpenTrunk = btnOpenTrunk;
    this.btnOpenWindow = btnOpenWindow;
    this.btnRefreshCars = btnRefreshCars;
    this.btnRevokeKey = btnRevokeKey;
    this.btnSetCalibrationLevel = btnSetCalibrationLevel;
    this.btnSetVin = btnSetVin;
    this.btnStartScan = btnStartScan;
    this.btnStopScan = btnStopScan;
    this.btnSyncOtherPlatform = btnSyncOtherPlatform;
    this.btnUnlock = btnUnlock;
    this.clMain = clMain;
    this.etCalibrationLevel = etCalibrationLevel;
    this.glButtons = glButtons;
    this.inTitleBar = inTitleBar;
    this.nsvScroll = nsvScroll;
    this.rlInput = rlInput;
    this.rvKey = rvKey;
    this.spnCar = spnCar;
    this.tvCurrentVin = tvCurrentVin;
    this.tvExistCalibration = tvExistCalibration;
    this.tvHint = tvHint;
    this.tvHintHeartbeat = tvHintHeartbeat;
    this.tvTitleKeyList = tvTitleKeyList;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, which is the view to hand to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static DkActivityDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // attached nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkActivityDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given. The parent then only
    // supplies layout parameters for the root, and inflate returns the layout's own root rather
    // than the parent, which is the view bind must receive. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dk_activity_digital_key, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be the layout's top view and not a child of it,
   * because the lookups search below it and the result casts it to LinearLayout.
   */
  @NonNull
  public static DkActivityDigitalKeyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that on a break it names the view that was missing.
      // The order of these blocks therefore decides which id is reported when several views are
      // absent.
      id = R.id.btn_activate_key;
      // findChildViewById searches only below rootView and returns null when no view carries the
      // id. The result is cast to the type of the variable it is assigned to, so a view of another
      // class under this id fails here with ClassCastException.
      DebouncingButton btnActivateKey = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateKey == null) {
        break missingId;
      }

      id = R.id.btn_check_exist_calibration;
      DebouncingButton btnCheckExistCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckExistCalibration == null) {
        break missingId;
      }

      id = R.id.btn_close_window;
      DebouncingButton btnCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWindow == null) {
        break missingId;
      }

      id = R.id.btn_disconnect_bluetooth;
      DebouncingButton btnDisconnectBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectBluetooth == null) {
        break missingId;
      }

      id = R.id.btn_find_car;
      DebouncingButton btnFindCar = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCar == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      DebouncingButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_open_key;
      DebouncingButton btnOpenKey = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenKey == null) {
        break missingId;
      }

      id = R.id.btn_open_trunk;
      DebouncingButton btnOpenTrunk = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTrunk == null) {
        break missingId;
      }

      id = R.id.btn_open_window;
      DebouncingButton btnOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWindow == null) {
        break missingId;
      }

      id = R.id.btn_refresh_cars;
      DebouncingButton btnRefreshCars = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshCars == null) {
        break missingId;
      }

      id = R.id.btn_revoke_key;
      DebouncingButton btnRevokeKey = ViewBindings.findChildViewById(rootView, id);
      if (btnRevokeKey == null) {
        break missingId;
      }

      id = R.id.btn_set_calibration_level;
      DebouncingButton btnSetCalibrationLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCalibrationLevel == null) {
        break missingId;
      }

      id = R.id.btn_set_vin;
      DebouncingButton btnSetVin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetVin == null) {
        break missingId;
      }

      id = R.id.btn_start_scan;
      DebouncingButton btnStartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScan == null) {
        break missingId;
      }

      id = R.id.btn_stop_scan;
      DebouncingButton btnStopScan = ViewBindings.findChildViewById(rootView, id);
      if (btnStopScan == null) {
        break missingId;
      }

      id = R.id.btn_sync_other_platform;
      DebouncingButton btnSyncOtherPlatform = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncOtherPlatform == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      DebouncingButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      // Container views are required just like the buttons. Losing any one of them from the layout
      // makes bind throw, even if no caller uses that field.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_calibration_level;
      EditText etCalibrationLevel = ViewBindings.findChildViewById(rootView, id);
      if (etCalibrationLevel == null) {
        break missingId;
      }

      id = R.id.gl_buttons;
      GridLayout glButtons = ViewBindings.findChildViewById(rootView, id);
      if (glButtons == null) {
        break missingId;
      }

      // Looked up as a plain View because its children are resolved separately by the nested
      // binding on the next step.
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Runs only after the title bar view is found. CommonTitleBarBinding.bind then resolves the
      // title bar's own children beneath that view.
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rv_key;
      RecyclerView rvKey = ViewBindings.findChildViewById(rootView, id);
      if (rvKey == null) {
        break missingId;
      }

      id = R.id.spn_car;
      AppCompatSpinner spnCar = ViewBindings.findChildViewById(rootView, id);
      if (spnCar == null) {
        break missingId;
      }

      id = R.id.tv_current_vin;
      TextView tvCurrentVin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVin == null) {
        break missingId;
      }

      id = R.id.tv_exist_calibration;
      TextView tvExistCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvExistCalibration == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_heartbeat;
      TextView tvHintHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHintHeartbeat == null) {
        break missingId;
      }

      id = R.id.tv_title_key_list;
      TextView tvTitleKeyList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKeyList == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all thirty-one children were found.
      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The title bar is passed as its binding
      // object rather than as its raw view.
      return new DkActivityDigitalKeyBinding((LinearLayout) rootView, btnActivateKey,
          btnCheckExistCalibration, btnCloseWindow, btnDisconnectBluetooth, btnFindCar, btnLock,
          btnOpenKey, btnOpenTrunk, btnOpenWindow, btnRefreshCars, btnRevokeKey,
          btnSetCalibrationLevel, btnSetVin, btnStartScan, btnStopScan, btnSyncOtherPlatform,
          btnUnlock, clMain, etCalibrationLevel, glButtons, binding_inTitleBar, nsvScroll, rlInput,
          rvKey, spnCar, tvCurrentVin, tvExistCalibration, tvHint, tvHintHeartbeat, tvTitleKeyList,
          tvWarning);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, if tv_hint is absent, every earlier lookup succeeds,
    // id still holds R.id.tv_hint, and the message ends in id/tv_hint instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a required field from ever being left null in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
