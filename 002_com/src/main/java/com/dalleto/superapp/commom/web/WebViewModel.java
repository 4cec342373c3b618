/*
 * Adds nothing to BaseViewModel; its only constructor passes the Application straight to the base
 * class.
 */
package com.dalleto.superapp.commom.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class WebViewModel extends BaseViewModel {

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

}
