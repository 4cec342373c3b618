/*
 * An empty view model for the grant management page that only passes the application to
 * BaseViewModel.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.grant.manage;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class KeyGrantManageViewModel extends BaseViewModel {

    public KeyGrantManageViewModel(@NonNull Application application) {
        super(application);
    }
}
