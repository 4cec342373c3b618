/*
 * Screen for adding a new vehicle or changing the plate number of an existing one, chosen by
 * whether route injection supplied vehicleData. applyViewBinding injects first, then sets the
 * title, wires each input to its clear button, prefills and locks fields in edit mode, and sends
 * the save click to the add path or the plate path. Both paths check input, show a delayed loading
 * dialog and call AddVehicleViewModel. observeLiveData hides the loading when addResult or
 * modifyResult arrives, returns RESULT_OK and finishes on true, and also finishes the screen when
 * the login state turns false.
 */
package com.dalleto.superapp.vehicle.manage.add;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityAddVehicleBinding;
import com.dalleto.superapp.vehicle.manage.EditableVehicleData;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/vehicle/AddVehicleActivity")
public class AddVehicleActivity extends BaseActivity<VehicleActivityAddVehicleBinding, AddVehicleViewModel> {

    // 由路由参数 "ROUTE_DATA" 注入，为空表示新增车辆
    EditableVehicleData vehicleData;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(AddVehicleViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // The title, prefill and save branch below all read vehicleData, so the injection has to
        // run first.
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar, vehicleData == null ? "添加车辆信息" : "修改车辆信息");

        // Watchers are registered before the prefill, so the setText calls in
        // inflateWithCurrentVehicleData fire them and show each clear button that has text.
        initEditItem(mBinding.etCarModel, mBinding.ivClearCarModel);
        initEditItem(mBinding.etVin, mBinding.ivClearVin);
        initEditItem(mBinding.etPlateNum, mBinding.ivClearPlateNum);
        initEditItem(mBinding.etEngineNum, mBinding.ivClearEngineNum);

        if (vehicleData != null) {
            inflateWithCurrentVehicleData(vehicleData);
        }

        mBinding.btnSave.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#btnSave");
            // The mode is read at click time: null means add, otherwise only the plate number is
            // changed.
            if (vehicleData == null) {
                doAddVehicle();
            } else {
                doModifyVehiclePalateNum();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Car model and VIN are required and checked in that order, so at most one toast appears;
     * plate and engine number may be empty strings.
     */
    private void doAddVehicle() {
        String carModel = mBinding.etCarModel.getText().toString().trim();
        if (TextUtils.isEmpty(carModel)) {
            ToastUtil.showShort("请输入车型");
            return;
        }
        String vin = mBinding.etVin.getText().toString().trim();
        if (TextUtils.isEmpty(vin)) {
            ToastUtil.showShort("请输入VIN码");
            return;
        }
        String plateNum = mBinding.etPlateNum.getText().toString().trim();
        String engineNum = mBinding.etEngineNum.getText().toString().trim();
        // The loading is dismissed only by the addResult observer, on success or failure.
        showLoadingDelay("保存中...", 600L);
        mModel.addVehicle(carModel, vin, plateNum, engineNum);
    }

    /**
     * Three outcomes: plate unchanged gives a toast and no request; field cleared unbinds the
     * stored plate; any other text binds the new plate. Example: stored "A123" and field emptied
     * calls modifyVehiclePlateNum(true, vin, "A123"); field "B456" calls (false, vin, "B456").
     */
    private void doModifyVehiclePalateNum() {
        String plateNum = mBinding.etPlateNum.getText().toString().trim();
        // 注意：这里vehicleData不可能为空
        if (TextUtils.equals(plateNum, vehicleData.plateNum)) {
            // 还是原车牌
            ToastUtil.showShort("车牌未修改");
            return;
        }
        // 有改动：1.绑定新车牌；2.解绑车牌；3.修改车牌
        String vin = mBinding.etVin.getText().toString().trim();
        if (TextUtils.isEmpty(plateNum)) {
            // 解绑
            showLoadingDelay("解绑中...", 600L);
            // Unbinding sends the stored plate, because the field text is empty at this point.
            mModel.modifyVehiclePlateNum(true, vin, vehicleData.plateNum);
        } else {
            showLoadingDelay("绑定中...", 600L);
            mModel.modifyVehiclePlateNum(false, vin, plateNum);
        }
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.loginState.observe(this, loginState -> {
            if (!loginState) {
                LogUtil.d(TAG, "observe#loginState, no login,finish now!");
                finish();
            }
        });

        // On false the screen stays open so the user can retry; the failure toast is shown by the
        // view model.
        mModel.addResult.observe(this, result -> {
            LogUtil.d(TAG, "observe#addResult = " + result);
            cancelLoading();
            if (result) {
                backWithResultOk();
            }
        });

        mModel.modifyResult.observe(this, result -> {
            LogUtil.d(TAG, "observe#modifyResult = " + result);
            cancelLoading();
            if (result) {
                backWithResultOk();
            }
        });
    }

    private void backWithResultOk() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Keeps the clear button visible only while the field has text; tapping it empties the field,
     * which fires afterTextChanged and hides the button again.
     */
    private void initEditItem(EditText etInput, ImageView ivClear) {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear.setVisibility(TextUtils.isEmpty(etInput.getText()) ? View.GONE : View.VISIBLE);
            }
        });
        ivClear.setOnClickListener(v -> {
            etInput.setText("");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Edit mode: fills every field from data, then makes car model, VIN and engine number
     * non-focusable so only the plate can be edited.
     */
    private void inflateWithCurrentVehicleData(EditableVehicleData data) {
        LogUtil.d(TAG, "inflateWithCurrentVehicleData#data = " + data);
        mBinding.etCarModel.setText(data.carModel);
        mBinding.etVin.setText(data.vin);
        mBinding.etPlateNum.setText(data.plateNum);
        mBinding.etEngineNum.setText(data.engineNum);

        // 车型,vin不可修改
        mBinding.etCarModel.setFocusable(false);
        mBinding.etVin.setFocusable(false);
        // 发动机号不可修改，且不显示提示
        mBinding.etEngineNum.setFocusable(false);
        mBinding.etEngineNum.setHint("");

        // Runs after the setText calls, which had made these clear buttons visible through the
        // watchers.
        ViewUtil.visibleViews(View.GONE, mBinding.ivClearCarModel, mBinding.ivClearVin, mBinding.ivClearEngineNum);
        // For an authorized vehicle the plate is also locked, or its whole row is hidden when it
        // is empty; for any other vehicle the plate stays editable.
        if (vehicleData.isAuthorized()) {
            if (TextUtils.isEmpty(data.plateNum)) {
                mBinding.llPlateNum.setVisibility(View.GONE);
            } else {
                mBinding.etPlateNum.setFocusable(false);
                ViewUtil.visibleViews(View.GONE, mBinding.ivClearPlateNum);
            }

        }
    }
}
