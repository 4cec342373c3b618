/*
 * Declares three public fields with defaults of null, false and false, and no logic. The activity
 * shown only creates this ViewModel.
 */
package com.dalleto.superapp.vehicle.bluetoothkey;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class BluetoothKeyManageViewModel extends BaseViewModel {
    public String curVin;
    public boolean supportSelfCalibrate;
    public boolean supportSwitchPE;

    public BluetoothKeyManageViewModel(@NonNull Application application) {
        super(application);
    }
}
