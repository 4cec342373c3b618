/*
 * Holds the logout action for the settings screen and reports when it completes through a LiveData
 * flag.
 */
package com.dalleto.superapp.vehicle.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class VehicleSettingViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> logout;

    public VehicleSettingViewModel(Application application) {
        super(application);
        logout = new MutableLiveData<>();
    }

    public void logout() {
        // Sets the flag to true only when CommonUseCase.logout invokes the callback.
        CommonUseCase.logout(() -> logout.setValue(true));
    }
}
