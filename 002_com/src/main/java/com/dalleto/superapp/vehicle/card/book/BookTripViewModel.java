/*
 * Holds the booking last delivered to the fragment and sends requests that turn it on or off.
 * switchBookCharge returns early, without any request or switchResult value, when there is no
 * booking or when LiveDataBus has no current TSP VIN. Otherwise it sets the new status on the held
 * booking, copies the booking's fields into a ChargeExtParamsSet, and sends it through
 * VehicleControlUseCase.remoteBookCharge. The outcome is published on switchResult, which the
 * fragment observes to revert the switch or refetch.
 */
package com.dalleto.superapp.vehicle.card.book;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsSet;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.SetBookChargeRequest;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

public class BookTripViewModel extends BaseViewModel {

    public BookTripViewModel(@NonNull Application app) {
        super(app);
    }

    /**
     * Written by the fragment's vehicleChargeData observer; null means there is no valid booking.
     */
    ChargeExtParamsGet chargeExtParams;//content for current remote control, maybe null that means no valid book.

    public MutableLiveData<Boolean> switchResult = new MutableLiveData<>();
    public void switchBookCharge(boolean isOpen) {
        if (chargeExtParams == null) {
            LogUtil.e(TAG, "switchBookCharge#cur chargeExtParams is null");
            return;
        }
        String tspVin = LiveDataBus.curTspVin.getValue();
        if (TextUtils.isEmpty(tspVin)) {
            LogUtil.e(TAG, "switchBookCharge#curTspVin is empty");
            return;
        }
        SetBookChargeRequest request = new SetBookChargeRequest(tspVin);
        // This is the same object as chargeExtParams, not a copy, so the new status is applied to
        // the stored booking before the server answers; onFailure restores it.
        ChargeExtParamsGet curCharge = chargeExtParams;
        curCharge.setSubChargeStatus(isOpen ? 1 : 0);
        ChargeExtParamsSet extSet = new ChargeExtParamsSet();
        extSet.setSubStartTime(curCharge.getSubStartTime());
        extSet.setSubEndTime(curCharge.getSubEndTime());
        extSet.setChargeStatus(curCharge.getChargeStatus());
        extSet.setChargegunStatus(curCharge.getChargegunStatus());
        extSet.setCycle(curCharge.getCycle());
        extSet.setIsUpperLimit(curCharge.getIsUpperLimit());
        // Copies the status just set at the top of the method, so the request carries the
        // requested on/off value while every other field is unchanged.
        extSet.setSubChargeStatus(curCharge.getSubChargeStatus());
        request.setExtParams(extSet);
        LogUtil.d(TAG, "invokeApi start#switchBookCharge >> params=" + request);
        VehicleControlUseCase.getInstance().remoteBookCharge(isOpen ? "开启预约充电" : "关闭预约充电", request, new ResultCallback() {
            @Override
            public void onSuccess() {
                // setValue, unlike postValue, must run on the main thread.
                switchResult.setValue(true);
            }

            @Override
            public void onFailure() {
                switchResult.setValue(false);
                // Restores the opposite of the requested value: a failed attempt to open sets the
                // status back to 0, and a failed attempt to close sets it back to 1.
                chargeExtParams.setSubChargeStatus(!isOpen ? 1 : 0);
                LogUtil.e(TAG, "switchBookCharge#onFailure");
            }
        });
    }
}
