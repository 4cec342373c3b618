/*
 * Offers app-wide MutableLiveData holders that any screen can observe or post to. They cover
 * network, login, version update, profile, selected VIN, GPS, Bluetooth, scan result and refresh
 * signals. initNeededLiveData seeds five of them from current system and Config state, so
 * observers registered in onCreate get a value at once; the rest have no value until something
 * sets one. Config.updateVehicleList posts to isCarListUpdate.
 */
package com.dalleto.superapp.commom.constant;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.model.VersionInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.commom.utils.Util;

/**
 * 全局共用总线，对外提供方便获取数据的LiveData
 */
public class LiveDataBus {

    /**
     * 网路状态
     */
    public static MutableLiveData<Boolean> networkConnected = new MutableLiveData<>();

    /**
     * 登录状态
     */
    public static MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * 版本更新
     */
    public static MutableLiveData<VersionInfoResponse.DataBean> versionUpdateLiveData = new MutableLiveData<>();

    /**
     * 微信code
     */
    public static MutableLiveData<String> wxLoginCode = new MutableLiveData<>();

    /**
     * mall刷新
     */
    public static MutableLiveData<Boolean> mallLiveData = new MutableLiveData<>();

    /**
     * 个人信息更新
     */
    public static MutableLiveData<UserPersonalInfo> userPersonalInfo = new MutableLiveData<>();
    /**
     * vin码更新
     */
    public static MutableLiveData<String> curTspVin = new MutableLiveData<>();

    /**
     * GPS状态
     */
    public static MutableLiveData<Boolean> isGpsEnabled = new MutableLiveData<>();

    /**
     * 蓝牙状态
     */
    public static MutableLiveData<Boolean> isBluetoothEnabled = new MutableLiveData<>();

    /**
     * 扫码结果
     */
    public static MutableLiveData<String> scanCode = new MutableLiveData<>();

    public static MutableLiveData<GaodePullData> gaodePullLivedata = new MutableLiveData<>();

    /**
     * Config.updateVehicleList sets this to true after memory and storage both hold the new
     * vehicle list.
     */
    public static MutableLiveData<Boolean> isCarListUpdate = new MutableLiveData<>();

    /**
     * 全局后台AAA token更新
     */
    public static MutableLiveData<Boolean> aaaTokenUpdate = new MutableLiveData<>();

    /**
     * 是否刷新爱车页面
     */
    public static MutableLiveData<Boolean> refreshWebview = new MutableLiveData<>();

    //方便页面加载时获取当前状态，onCreate()可直接获取liveData值去初始化界面
    public static void initNeededLiveData(Context context) {
        // setValue requires the main thread, so this method must be called there. Because setValue
        // is synchronous, the getValue calls in the log below already see the new values.
        networkConnected.setValue(Util.isNetworkConnected());
        loginState.setValue(CommonUseCase.isLogin());
        // Seeded from Config.getVin, which falls back to the stored APP_VIN when the field is
        // empty.
        curTspVin.setValue(Config.getVin());
        isGpsEnabled.setValue(SystemSettingUtil.checkLocationEnabled(context));
        isBluetoothEnabled.setValue(SystemSettingUtil.checkBluetoothEnabled(context, false));
        LogUtil.d("LiveDataBus",
                "initialized values >>networkConnected=" + networkConnected.getValue()
                        + ", loginState=" +  loginState.getValue()
                        + ", curTspVin=" +  curTspVin.getValue()
                        + ", isGpsEnabled=" +  isGpsEnabled.getValue()
                        + ", isBluetoothEnabled=" +  isBluetoothEnabled.getValue());
    }
}
