/*
 * Declares an ARouter provider contract through which other modules can fetch the user's list of
 * vehicles.
 */
package com.dalleto.superapp.commom.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dalleto.superapp.commom.network.model.VehicleInfo;

import java.util.List;

public interface UserService extends IProvider {
    String TAG = "UserService";

    /**
     * 获取车辆列表
     *
     * @return 车辆列表
     */
    List<VehicleInfo> getVehicleList();
}
