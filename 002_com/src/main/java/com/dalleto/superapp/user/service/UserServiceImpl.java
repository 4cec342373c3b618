/*
 * Router-registered UserService implementation whose init only writes a debug log and whose
 * getVehicleList returns null, so callers must handle a null list.
 */
package com.dalleto.superapp.user.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.service.UserService;

import java.util.List;

@Route(path = "/user/UserService")
public class UserServiceImpl implements UserService {
    @Override
    public void init(Context context) {
        LogUtil.d("UserService", "init");
    }

    @Override
    public List<VehicleInfo> getVehicleList() {
        return null;
    }
}
