/*
 * Loads vehicle data for the management screen and exposes each outcome as LiveData: the vehicle
 * list, whether the refresh succeeded, whether setting the default vehicle succeeded, and the SIM
 * certification page URL. After each network refresh it reconciles the app-wide current vehicle
 * with the new list before publishing the list. Default-vehicle and certification requests go to
 * VehicleControlUseCase and ApiRepository. Failures turn into false values or toasts.
 */
package com.dalleto.superapp.vehicle.manage;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.callback.Result;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SimCertificateRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SimCertificateResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

import java.util.List;

/**
 * 车辆管理
 **/
public class VehicleManageViewModel extends BaseViewModel {

    /**
     * The list is public; the three result streams below are package-private and are observed by
     * VehicleManageActivity.
     */
    public MutableLiveData<List<VehicleInfo>> vehicleList = new MutableLiveData<>();
    MutableLiveData<Boolean> getLatestResult = new MutableLiveData<>();
    MutableLiveData<Boolean> setDefaultResult = new MutableLiveData<>();
    MutableLiveData<String> certificateWebUrl = new MutableLiveData<>();

    public VehicleManageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes the list stored in Config without a network call. setValue must be called on the
     * main thread.
     */
    public void getCachedVehicleList() {
        LogUtil.d(TAG, "getCachedVehicleList#start");
        vehicleList.setValue(Config.getVehicleList());
    }

    public void getLatestVehiclesList() {
        LogUtil.d(TAG, "getLatestVehiclesList#start");
        CommonUseCase.getVehicleList(false, new Result<List<VehicleInfo>>() {
            @Override
            public void onSuccess(List<VehicleInfo> vehicles) {
                LogUtil.d(TAG, "getVehicleList#onSuccess");
                // 一、先判断CurTspVin设置是否变了，新车辆里没有时，置空
                String curTspVin = LiveDataBus.curTspVin.getValue();
                // With no current VIN nothing changes. An empty list clears it. A list without it
                // switches to any vehicle flagged def or defToNathor equal to 1, or clears it if
                // there is none. Example: current "A", list [B def=0, C def=1] gives
                // useVehicle("C").
                if (!TextUtils.isEmpty(curTspVin)) {
                    if (CollectionUtils.isEmpty(vehicles)) {
                        LogUtil.d(TAG, "VehicleManage#CurTspVin has been removed, Exit using!");
                        LiveDataBus.curTspVin.setValue(null);
                    } else if (vehicles.stream().noneMatch(v -> TextUtils.equals(curTspVin, v.getVin()))) {
                        VehicleInfo vinUser = vehicles.stream()
                                .filter(v -> v.getDef() == 1 || v.getDefToNathor() == 1).findAny().orElse(null);
                        if (vinUser != null) {
                            VehicleControlUseCase.useVehicle(vinUser.getVin());
                        }else {
                            //没有默认车辆，退出使用
                            LiveDataBus.curTspVin.setValue(null);
                        }
                    }
                }

                // 二、展示车辆列表
                vehicleList.setValue(vehicles);
                // setValue notifies observers synchronously, so the adapter is filled before the
                // loading indicator is closed.
                getLatestResult.setValue(true);
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "getLatestVehiclesList#onFailure", e);
                // A failed refresh leaves vehicleList unchanged.
                getLatestResult.setValue(false);
            }
        });
    }

    public void setDefaultVehicle(String vin, String beAuthorized) {
        LogUtil.d(TAG, "setDefaultVehicle#vin=" + vin + ", beAuthorized=" + beAuthorized);
        VehicleControlUseCase.setDefaultVehicle(vin, beAuthorized, new Result<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                setDefaultResult.setValue(success);
            }

            @Override
            public void onFailure(Throwable e) {
                // The interface's default failure handling runs first, then false is published.
                Result.super.onFailure(e);
                setDefaultResult.setValue(false);
            }
        });
    }

    public void simCertificate(String vin) {
        SimCertificateRequest head = new SimCertificateRequest();
        // The request combines the stored mobile number, token and user number with the chosen
        // VIN.
        head.setPhone(Config.getMobile());
        head.setToken(Config.getToken());
        head.setUserId(Config.getNo());
        head.setVin(vin);
        ApiRepository.simCertificate(head, new HttpCallBack<SimCertificateResponse>() {
            @Override
            public void onSuccess(SimCertificateResponse response) {
                LogUtil.d(TAG, "simCertificate#onSuccess#response=" + response.toString());
                // Only result code "200" with a non-empty data string counts as success, and that
                // string is published as the page URL. Otherwise the server message is toasted, or
                // a fixed fallback when the message is empty.
                if (TextUtils.equals("200", response.getResultCode()) && !TextUtils.isEmpty(response.getData())) {
                    certificateWebUrl.setValue(response.getData());
                } else {
                    ToastUtil.showShort(TextUtils.isEmpty(response.getResultMsg()) ? "认证失败，请稍后重试" : response.getResultMsg());
                }
            }

            @Override
            public void onFailure(Throwable reason) {
                // A network failure shows the same fallback toast and publishes nothing.
                LogUtil.et(TAG, "simCertificate#onFailure#reason=" + reason.getMessage(), reason);
                ToastUtil.showShort("认证失败，请稍后重试");
            }
        });
    }

}
