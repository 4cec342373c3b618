/*
 * Holds no state or logic; it only gives the location screen a view model of its own type.
 */
package com.dalleto.superapp.discover.item.publish;

import android.app.Application;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class LocationViewModel extends BaseViewModel {

    public LocationViewModel(Application application) {
        super(application);
    }
}
