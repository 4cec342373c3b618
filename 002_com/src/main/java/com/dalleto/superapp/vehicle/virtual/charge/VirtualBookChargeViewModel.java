/*
 * Holds the charge parameters that the booking screen loads and edits.
 */
package com.dalleto.superapp.vehicle.virtual.charge;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsGet;

public class VirtualBookChargeViewModel extends BaseViewModel {
    /**
     * Null until the activity's LiveData observer assigns it.
     */
    public ChargeExtParamsGet extParams;
    public VirtualBookChargeViewModel(@NonNull Application application) {
        super(application);
    }
}
