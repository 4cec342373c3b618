/*
 * Passes fence switch requests to EFenceUseCase.setElectronicFence together with switchResult,
 * which receives the outcome. The activity treats a false value as failure and rolls its switch
 * back.
 */
package com.dalleto.superapp.vehicle.location.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.SetEFenceRequest;
import com.dalleto.superapp.vehicle.location.frags.bottom.fence.EFenceUseCase;

public class VehicleLocationSettingViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> switchResult = new MutableLiveData<>();

    public VehicleLocationSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void switchElectronicFence(SetEFenceRequest request) {
        EFenceUseCase.setElectronicFence(request, switchResult);
    }

}
