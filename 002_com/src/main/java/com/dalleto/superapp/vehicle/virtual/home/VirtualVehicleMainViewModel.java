/*
 * Holds plain public state for the virtual vehicle home screen: curVin, a warning list, a
 * sunroof-display flag, and Bluetooth and GPS status flags, with no logic of its own.
 */
package com.dalleto.superapp.vehicle.virtual.home;

import android.app.Application;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

import java.util.List;

public class VirtualVehicleMainViewModel extends BaseViewModel {
    public String curVin;

    public List<String> warningList;
    public boolean supportSkylight = false;//支持车辆天窗状态的显示

    public boolean isBluetoothConnected;//蓝牙是否连接成功
    public boolean isGpsEnabled;//系统GPS是否开启

    public VirtualVehicleMainViewModel(Application application) {
        super(application);
    }
}
