package com.dalleto.superapp.vehicle.ac;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.callback.Result;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

/**
 * State of the AC page: the current AC work mode and the vehicle-state query it starts with.
 */
public class AirConditionViewModel extends BaseViewModel {

    // 表示当前空调工作模式（"15" 发动机，"1" 制冷，"2" 制热，"3" 除霜，"0" 关闭）
    MutableLiveData<String> acWorkMode = new MutableLiveData<>();

    public AirConditionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Queries the vehicle state through VehicleControlUseCase; the disposable lives with this
     * ViewModel.
     */
    public void getVehicleState(Result<GetVehicleStateResponse.VehicleState> result) {
        mDisposables.add(VehicleControlUseCase.getInstance().getVehicleState(result));
    }
}
