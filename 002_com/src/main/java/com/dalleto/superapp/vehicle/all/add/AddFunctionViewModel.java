/*
 * Empty view model for the add-function screen; it only hands the Application to the base class.
 */
package com.dalleto.superapp.vehicle.all.add;

import android.app.Application;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class AddFunctionViewModel extends BaseViewModel {
    public AddFunctionViewModel(Application application) {
        super(application);
    }
}
