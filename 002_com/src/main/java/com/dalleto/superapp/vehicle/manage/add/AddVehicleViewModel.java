/*
 * Sends the add-vehicle and plate bind/unbind requests through ApiRepository and reports each
 * outcome only as a Boolean on addResult or modifyResult, which the activity observes. Both
 * methods turn a null or empty plate into "", build the request, and in the callback post the
 * server's success flag, or false when the call itself fails, together with a toast. Nothing is
 * returned to the caller directly.
 */
package com.dalleto.superapp.vehicle.manage.add;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.AddVehicleRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ModifyVehiclePlateNumRequest;
import com.dalleto.superapp.commom.toast.ToastUtil;

public class AddVehicleViewModel extends BaseViewModel {

    /**
     * Becomes true only when the server reports success; a rejected request and a failed call both
     * give false.
     */
    MutableLiveData<Boolean> addResult = new MutableLiveData<>();
    MutableLiveData<Boolean> modifyResult = new MutableLiveData<>();

    public AddVehicleViewModel(Application application) {
        super(application);
    }

    public void addVehicle(String carModel, String vin, String plateNum, String engineNum) {
        // Keeps a null plate out of the request; engineNum gets no such handling.
        if (TextUtils.isEmpty(plateNum)) {
            plateNum = "";
        }
        AddVehicleRequest request = new AddVehicleRequest(carModel, vin, plateNum, engineNum);
        // The user's phone, ids and number are read from Config and added to every add request.
        request.setPhone(Config.getMobile());
        request.setAaaUserID(Config.getUid3A());
        request.setNo(Config.getNo());
        request.setUserId(Config.getUserId());

        LogUtil.d(TAG, "addVehicle#request = " + request);
        ApiRepository.addVehicle(request, new HttpCallBack<VehicleBaseResponse>() {
            @Override
            public void onSuccess(VehicleBaseResponse response) {
                LogUtil.d(TAG, "addVehicle#onSuccess#response=" + response.toString());
                // The value is posted before the toast, so observers react even when the server
                // rejects the request.
                addResult.setValue(response.isReturnSuccess());
                if (response.isReturnSuccess()) {
                    ToastUtil.showShort("保存成功");
                } else {
                    ToastUtil.showShort(response.getReturnErrMsg());
                    LogUtil.w(TAG, "addVehicle#msg = " + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                LogUtil.et(TAG, "addVehicle#onFailure#reason=" + ex.getMessage(), ex);
                addResult.setValue(false);
                ToastUtil.showShort("保存失败，请稍后重试");
            }
        });
    }

    /**
     * 绑定或解绑车牌
     *
     * @param free     true 解绑
     * @param vin      vin 码
     * @param plateNum 车牌号
     */
    public void modifyVehiclePlateNum(boolean free, String vin, String plateNum) {
        if (TextUtils.isEmpty(plateNum)) {
            plateNum = "";
        }
        // The flag is sent as a string: free true gives "0" (unbind), false gives "1" (bind).
        ModifyVehiclePlateNumRequest request = new ModifyVehiclePlateNumRequest(free ? "0" : "1", vin, plateNum);

        LogUtil.d(TAG, "modifyVehiclePlateNum#request = " + request);
        ApiRepository.modifyVehiclePlateNum(request, new HttpCallBack<VehicleNewBaseResponse>() {
            @Override
            public void onSuccess(VehicleNewBaseResponse response) {
                LogUtil.d(TAG, "modifyVehiclePlateNum#onSuccess#response=" + response.toString());
                modifyResult.setValue(response.isReturnSuccess());
                if (response.isReturnSuccess()) {
                    ToastUtil.showShort(free ? "车牌解绑成功" : "车牌绑定成功");
                } else {
                    // A blank server message falls back to a fixed bind or unbind failure text
                    // that matches the free flag.
                    ToastUtil.showShort(TextUtils.isEmpty(response.getReturnErrMsg()) ? (free ? "车牌解绑失败" : "车牌绑定失败") : response.getReturnErrMsg());
                    LogUtil.w(TAG, "modifyVehiclePlateNum#msg = " + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                LogUtil.et(TAG, "modifyVehiclePlateNum#onFailure#reason=" + ex.getMessage(), ex);
                // Both bind and unbind failures show the same generic retry toast as a failed add.
                modifyResult.setValue(false);
                ToastUtil.showShort("保存失败，请稍后重试");
            }
        });
    }
}
