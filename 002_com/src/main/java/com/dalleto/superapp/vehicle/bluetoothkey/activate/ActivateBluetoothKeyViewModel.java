/*
 * An empty view model for the activation page that only passes the application to BaseViewModel.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.activate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class ActivateBluetoothKeyViewModel extends BaseViewModel {

    public ActivateBluetoothKeyViewModel(@NonNull Application application) {
        super(application);
    }
}
