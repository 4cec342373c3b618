/*
 * ViewModel for the virtual air-conditioning screen. It holds the circulation type, which starts
 * at -1, and the work-mode LiveData, and it fetches vehicle state through VehicleControlUseCase.
 */
package com.dalleto.superapp.vehicle.virtual.ac;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.callback.Result;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

public class VirtualAirConditionViewModel extends BaseViewModel {

    // 表示循环模式
    public int acWorkType = -1;
    // 表示当前空调工作模式（制冷，制热，自动）
    MutableLiveData<String> acWorkMode = new MutableLiveData<>();

    public VirtualAirConditionViewModel(@NonNull Application application) {
        super(application);
    }

    public void getVehicleState(Result<GetVehicleStateResponse.VehicleState> result) {
        // The returned Disposable goes into BaseViewModel's mDisposables; the result arrives
        // through the passed callback.
        mDisposables.add(VehicleControlUseCase.getInstance().getVehicleState(result));
    }
}
