/*
 * Empty view model for the purchase activity; it adds nothing to BaseViewModel and is obtained
 * through ViewModelProvider.
 */
package com.dalleto.superapp.vehicle.network.buy;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

/**
 * 功能：服务购买
 */
public class BuyServiceViewModel extends BaseViewModel {

    public BuyServiceViewModel(@NonNull Application application) {
        super(application);
    }

}
