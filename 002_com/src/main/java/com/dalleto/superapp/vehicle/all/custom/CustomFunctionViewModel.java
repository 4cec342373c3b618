/*
 * Backs the custom-function screen; its one action resets the function display profile for the
 * vehicle currently held in LiveDataBus.curTspVin, read when called and passed on as is, even if
 * null.
 */
package com.dalleto.superapp.vehicle.all.custom;

import android.app.Application;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.vehicle.all.FunctionDisplayProfile;

public class CustomFunctionViewModel extends BaseViewModel {
    public CustomFunctionViewModel(Application application) {
        super(application);
    }

    public void resetFunctionDisplayToDefault() {
        FunctionDisplayProfile.resetFunctionDisplayToDefault(LiveDataBus.curTspVin.getValue());
    }
}
