/*
 * A view model for TempActivity that holds no state and only passes the Application up to
 * BaseViewModel.
 */
package com.dalleto.superapp.home.temp;

import android.app.Application;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class TempViewModel extends BaseViewModel {

    public TempViewModel(Application application) {
        super(application);
    }
}
