/*
 * Holds the condition screen's state as public mutable fields: skylight support plus warning and
 * tire-pressure string lists that start empty, not null.
 */
package com.dalleto.superapp.vehicle.condition;

import android.app.Application;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class VehicleConditionViewModel extends BaseViewModel {

    public boolean supportSkylight = false;
    public List<String> warningList = new ArrayList<>();
    public List<String> tirePressureList = new ArrayList<>();

    public VehicleConditionViewModel(Application application) {
        super(application);
    }
}
