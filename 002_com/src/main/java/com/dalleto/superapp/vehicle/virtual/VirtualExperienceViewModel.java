/*
 * Empty ViewModel for the experience activity; it only passes the Application to BaseViewModel.
 */
package com.dalleto.superapp.vehicle.virtual;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class VirtualExperienceViewModel extends BaseViewModel {

    public VirtualExperienceViewModel(@NonNull Application application) {
        super(application);
    }
}
