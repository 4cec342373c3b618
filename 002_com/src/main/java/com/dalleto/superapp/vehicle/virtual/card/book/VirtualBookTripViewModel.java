/*
 * Holds the booked-charge card's cached charge data and the LiveData that reports switch results
 * to VirtualBookTripFragment.
 */
package com.dalleto.superapp.vehicle.virtual.card.book;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;
import com.dalleto.superapp.commom.toast.ToastUtil;

public class VirtualBookTripViewModel extends BaseViewModel {
    /**
     * Package-private; written by the fragment's charge-data observer and read by
     * checkAndChargeNow.
     */
    ChargeExtParamsGet chargeExtParams;
    public MutableLiveData<Boolean> switchResult = new MutableLiveData<>();

    public VirtualBookTripViewModel(@NonNull Application application) {
        super(application);
    }

    public void switchBookCharge(boolean isChecked) {
        // Always reports success, synchronously through setValue, so the caller must be on the
        // main thread.
        switchResult.setValue(true);
        ToastUtil.showShort(isChecked ? "开启预约充电成功" : "关闭预约充电成功");
    }
}
