/*
 * Keeps the signed-in session, the selected vehicle and the server base addresses in static fields
 * that any code in the process can read, with most of them mirrored into SPUtil storage under an
 * APP_ key. Most getters return the in-memory value and fall back to the stored value when the
 * field is empty or zero. Setters such as setVin and setVehicleBrand write both places. clear()
 * wipes the session on sign-out but carries the user code, location and city across the storage
 * wipe. Vehicle-list updates also signal LiveDataBus.isCarListUpdate, and the base URLs are read
 * lazily and then kept.
 */
package com.dalleto.superapp.commom.constant;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.ut.device.UTDevice;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Config {
    private static final String TAG="Config";

    public static final String HTTP_SHOW_HEAD_KEY_TOKEN = "timaToken";
    public static final String HTTP_SHOW_HEAD_KEY_IDENTITY_PARAM = "identityParam";
    public static final int HTTP_OFF_LINE_CODE = 403;

    public static String showPageType = "";
    /****************************************保存到本地的存储字段*****************************************/
    public static String no="";
    public static String series_no="";
    //车辆品牌id
    public static int brandId;
    //车辆品牌名
    public static String brandName="";
    //车辆品牌编码
    public static String brandNo="";
    //车系名称
    public static String seriesName="";
    //默认车辆
    public static String defaultVehicle="";
    //保存选择城市
    public static String currentCity = "";
    //当前环境
    public static String currentEnv = "";
    //用户类型
    public static String userType = "";
    //tspId
    public static int tspId;
    //车辆列表
    private static List<VehicleInfo> vehicleList;
    //用户手机号
    public static String mobile = "";
    //用户真实姓名
    public static String userName = "";
    //用户ID
    public static String userId = "";
    //userCode
    public static String userCode = "";

    public static String a3Token = "";
    public static String a3RefreshToken = "";
    // 多媒体高德位置信息
    public static String attribute4 = "";
    // 车辆总里程
    public static double totalDistance = 0;

    //当前选择车辆的vin码
    public static String vin = "";
    //车型code
    public static String selectVehicleModelCode;
    //车型名称
    public static String selectVehicleModelName;

    /****************************************保存到本地每次退出需清除的存储字段*****************************************/
    //保存当前已登录用户TOKEN
    public static String token="";
    public static String refreshToken="";
    public static String uid3A="";
    public static int acTemperatureProgress=9;

    /****************************************临时存储字段*****************************************/
    public static String uuid="";
    //JV初始化结果
    public static boolean initJVSuccess;
    public static int initJVFailureCode;
    public static String initJVFailureReason;

    //保存设备sn码的加密值
    public static String deviceSnEncrypt = "";

    public static ValueCallback<Uri[]> uriValueCallback;

    /**
     * Null until the first get or set call. getHttpBaseUrl fills it from storage or from the
     * built-in default and keeps it, so a later change to storage alone is not seen until
     * setHttpBaseUrl runs.
     */
    public static String httpBaseUrl;
    /**
     * Filled lazily in the same way by getH5BaseUrl and getM116H5BaseUrl, whose defaults depend on
     * httpBaseUrl.
     */
    public static String h5BaseUrl;
    public static String h5M116BaseUrl;

    public static boolean informationShouldRefresh; // 是否刷新专栏数据
    public static boolean focusShouldRefresh; // 是否刷新关注数据

    /**
     * Decoded copy of the APP_LOGIN_USER_PERSONAL_INFO JSON. Null means it is not loaded yet, was
     * cleared or could not be decoded, and getUserPersonalInfo retries the decode while it stays
     * null.
     */
    private static UserPersonalInfo userPersonalInfo;

    //车圈车辆刷新车辆状态标识
    public static boolean hasSyncVehicle;

    //查询车辆状态间隔时间 2s
    public static final int CONTROL_TURNS_TASK_TIME = 2 * 1000;
    //查询车辆状态次数
    public static final int CONTROL_TURNS_TASK_COUNT = 15;

    /**
     * 清除需要清除数据
     */
    public static void clear() {
        clearUserPersonalInfo();
        // Resets the session fields to empty or zero so the getters fall through to storage, which
        // is rewritten below. currentCity, currentEnv, the selected model fields, deviceSnEncrypt
        // and the base URLs are left as they are.
        token = "";
        a3Token = "";
        a3RefreshToken = "";
        vin = "";
        mobile = "";
        userName = "";
        brandName = "";
        brandNo = "";
        series_no = "";
        brandId = 0;
        seriesName = "";
        defaultVehicle = "";
        userType = "";
        tspId = 0;
        userId = "";
        uid3A = "";
        no = "";
        refreshToken = "";
        vehicleList = null;
        attribute4 = "";
        totalDistance = 0d;
        //若userCode缓存清空数据，则重新获取；userCode默认不进行注销清空数据，方便下一次登录
        if (TextUtils.isEmpty(userCode)) {
            // userCode is deliberately kept across sign-out. If memory has lost it, it is re-read
            // from storage here so that it can be written back after the wipe.
            userCode = SPUtil.getString("APP_USER_CODE", "");
        }
        // 保留定位使用的数据
        final String APP_CURRENT_LOCATION = SPUtil.getString("APP_CURRENT_LOCATION", "");
        // These values are read before SPUtil.clear() so they can be restored after it. The city
        // comes from getCurrentCity, which prefers the in-memory currentCity, a field this method
        // does not reset.
        final String mapAddressLatitude = SPUtil.getString("MAP_ADDRESS_LATITUDE", "");
        final String mapAddressLongitude = SPUtil.getString("MAP_ADDRESS_LONGITUDE", "");
        // 已经选择什么城市
        final String APP_CURRENT_CITY = Config.getCurrentCity();

        // Only the kept keys are written back, plus APP_LOGIN set to false. A location or
        // coordinate key that was never stored comes back as an empty string.
        SPUtil.clear();
        SPUtil.putString("APP_USER_CODE", userCode);
        SPUtil.putBoolean("APP_LOGIN", false);
        SPUtil.putString("APP_CURRENT_LOCATION", APP_CURRENT_LOCATION);
        SPUtil.putString("APP_CURRENT_CITY", APP_CURRENT_CITY);
        SPUtil.putString("MAP_ADDRESS_LATITUDE", mapAddressLatitude);
        SPUtil.putString("MAP_ADDRESS_LONGITUDE", mapAddressLongitude);
    }

    public static int getTspId() {
        // Zero counts as unset, so a zero field falls back to APP_TSP_ID. The stored value is not
        // copied into tspId, so storage is read again on every such call. The string getters below
        // follow the same pattern, treating an empty or null field as unset.
        if (tspId == 0) {
            return SPUtil.getInt("APP_TSP_ID",0);
        }
        return tspId;
    }

    public static String getMobile() {
        if (TextUtils.isEmpty(mobile)) {
            return SPUtil.getString("APP_MOBILE","");
        }
        return mobile;
    }

    public static String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            return SPUtil.getString("APP_USER_NAME","");
        }
        return userName;
    }

    public static String getBrandName() {
        if (TextUtils.isEmpty(brandName)) {
            return SPUtil.getString("APP_USER_BRANDNAME","");
        }
        return brandName;
    }

    public static String getBrandNo() {
        if (TextUtils.isEmpty(brandNo)) {
            return SPUtil.getString("APP_USER_BRANDNO","");
        }
        return brandNo;
    }

    public static String getSeriesNo() {
        if (TextUtils.isEmpty(series_no)) {
            return SPUtil.getString("APP_USER_SERIES_NO","");
        }
        return series_no;
    }

    public static int getBrandID() {

        if (brandId == 0) {
            return SPUtil.getInt("APP_USER_BRANDID",0);
        }
        return brandId;
    }

    public static String getSeriesName() {
        if (TextUtils.isEmpty(seriesName)) {
            return SPUtil.getString("APP_USER_SERIESNAME","");
        }
        return seriesName;
    }

    public static String getUserCode() {
        if (TextUtils.isEmpty(userCode)) {
            return SPUtil.getString("APP_USER_CODE","");
        }
        return userCode;
    }

    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            return SPUtil.getString("APP_TOKEN","");
        }
        return token;
    }

    public static String getA3Token() {
        if (TextUtils.isEmpty(a3Token)) {
            return SPUtil.getString("APP_A3_TOKEN", "");
        }
        return a3Token;
    }
    public static String getA3RefreshToken() {
        if (TextUtils.isEmpty(a3RefreshToken)) {
            return SPUtil.getString("APP_A3_REFRESH_TOKEN", "");
        }
        return a3RefreshToken;
    }

    public static String getRefreshToken() {
        if (TextUtils.isEmpty(refreshToken)) {
            return SPUtil.getString("APP_REFRESH_TOKEN", "");
        }
        return refreshToken;
    }

    public static String getVin() {
        if (TextUtils.isEmpty(vin)) {
            return SPUtil.getString("APP_VIN", "");
        }
        return vin;
    }

    public static String getNo() {
        if (TextUtils.isEmpty(no)) {
            return SPUtil.getString("APP_NO", "");
        }
        return no;
    }

    public static String getUid3A() {
        if (TextUtils.isEmpty(uid3A)) {
            return SPUtil.getString("APP_3A_UID", "");
        }
        return uid3A;
    }

    public static String getUserType() {
        if (TextUtils.isEmpty(userType)) {
            return SPUtil.getString("APP_USER_TYPE", "");
        }
        return userType;
    }

    public static String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            return SPUtil.getString("APP_USER_ID", "");
        }
        return userId;
    }

    public static String getCurrentCity() {
        if (TextUtils.isEmpty(currentCity)) {
            return SPUtil.getString("APP_CURRENT_CITY", "");
        }
        return currentCity;
    }

    public static String getCurrentEnv() {
        if (TextUtils.isEmpty(currentEnv)) {
            return SPUtil.getString("APP_CURRENT_ENV", "");
        }
        return currentEnv;
    }

    public static String getAttribute4() {
        if (TextUtils.isEmpty(attribute4)) return SPUtil.getString("APP_ATTRIBUTE4", "");
        return attribute4;
    }

    public static boolean getPrivacyAgreed() {
        // clear() neither saves nor restores this key, which is read through
        // SPUtil.getNoClearBoolean rather than the getBoolean family used elsewhere.
        return SPUtil.getNoClearBoolean("APP_PRIVACY_AGREED", false);
    }

    public static String getAgreementVersion() {
        return SPUtil.loadString("1.0.0", "1.0.0");
    }

    public static double getTotalDistance() {
        // Only the in-memory value is returned. Unlike the other getters there is no stored
        // fallback, so after a restart this is 0 until setTotalDistance runs; clear() also resets
        // it to 0.
        return totalDistance;
    }

    public static void setTotalDistance(double totalDistance) {
        Config.totalDistance = totalDistance;
    }

    /**
     * 判断是否有tspId，如果没有则提示非车联网用户
     * @param context 上下文
     * @return true标识用户为车联网用户
     */
    public static boolean checkingTSP(Context context) {
        // Goes through getTspId, so a tspId found only in storage still counts. For 0 or a
        // negative id it shows a short toast and returns false.
        if (getTspId() > 0) {
            return true;
        } else {
            ToastUtil.showShort("非车联网用户,无车辆信息！");
            return false;
        }

    }

    /**
     * 若是车联网用户更新默认车辆信息，将数据保存
     */
    public static void updateDefaultVehicle(VehicleInfo vehicleInfo) {
        // Starts empty so that a JsonParseException during serialization leaves both the field and
        // APP_USER_DEFAULT_VEHICLE empty rather than holding the previous vehicle.
        String vehicleStr = "";
        try {
            vehicleStr = new Gson().toJson(vehicleInfo);
        } catch (JsonParseException e) {
            LogUtil.et(TAG, "default vehicle data json parse exception", e);
        }
        defaultVehicle = vehicleStr;
        SPUtil.putString("APP_USER_DEFAULT_VEHICLE", vehicleStr);
    }

    public static void setVehicleBrand(int brandId, String brandName, String brandNo, String series_no, String seriesName) {
        LogUtil.d(TAG, "setVehicleBrand#brandId = " + brandId + ", brandName = " + brandName + ", brandNo" + brandNo + ", series_no = " + series_no + ", seriesName = " + seriesName);
        Config.brandId = brandId;
        Config.brandName = brandName;
        Config.brandNo = brandNo;
        Config.series_no = series_no;
        // Only seriesName is turned from null into an empty string; the other strings are stored
        // exactly as passed.
        if (seriesName == null) {
            seriesName = "";
        }
        Config.seriesName = seriesName;
        // The stored copies use the same keys that getBrandID, getBrandName, getBrandNo,
        // getSeriesNo and getSeriesName fall back to.
        SPUtil.putInt("APP_USER_BRANDID", brandId);
        SPUtil.putString("APP_USER_BRANDNAME", brandName);
        SPUtil.putString("APP_USER_BRANDNO", brandNo);
        SPUtil.putString("APP_USER_SERIES_NO", series_no);
        SPUtil.putString("APP_USER_SERIESNAME", seriesName);
    }

    /**
     * 保存默认车辆配置信息
     * @return 默认车辆
     */
    public static String getDefaultVehicle() {
        if (TextUtils.isEmpty(defaultVehicle)) {
            return SPUtil.getString("APP_USER_DEFAULT_VEHICLE", "");
        }
        return defaultVehicle;
    }

    /**
     * 获取车辆列表
     * @return 车辆列表
     */
    public static List<VehicleInfo> getVehicleList() {
        // The TypeToken keeps the List<VehicleInfo> element type that a plain class literal would
        // lose to erasure. A non-empty in-memory list is returned as the same object, not a copy;
        // a null or empty one triggers a decode of APP_USER_VEHICLE_LIST.
        Type type = new TypeToken<List<VehicleInfo>>() {
        }.getType();
        if (vehicleList != null && !vehicleList.isEmpty()){
            return vehicleList;
        }
        try {
            vehicleList = GsonUtils
                    .fromJson(SPUtil.getString("APP_USER_VEHICLE_LIST", ""), type);
        } catch (Exception e) {
            // On failure vehicleList is left null or empty, so the next call tries the decode
            // again.
            LogUtil.e("Gson#fromJson", "getVehicleList#fromJson failed");
            return null;
        }
        return vehicleList;
    }

    /**
     * 更新车辆列表信息
     * @param list 车辆列表数据
     */
    public static void updateVehicleList(List<VehicleInfo> list) {
        // The existing list object is reused: it is cleared and refilled in place, so a list
        // obtained earlier from getVehicleList sees the new contents. list must not be null, or
        // addAll throws.
        if (vehicleList == null) {
            vehicleList = new ArrayList<>();
        }
        //若不为空则清空数据保存新的
        if (!vehicleList.isEmpty()) {
            vehicleList.clear();
        }
        vehicleList.addAll(list);
        // If serialization fails an empty string is stored, so after a restart getVehicleList
        // finds nothing, even though memory held the new list.
        String vehicleListString = "";
        try {
            vehicleListString = new Gson().toJson(vehicleList);
        } catch (Exception e) {
            LogUtil.e("Gson#toJson", "vehicleListString toJson failed");
        }
        // Order is memory, then storage, then the isCarListUpdate signal. LiveData.setValue must
        // run on the main thread, so this method must be called there too.
        SPUtil.putString("APP_USER_VEHICLE_LIST", vehicleListString);
        // 通知车辆列表已更新
        LiveDataBus.isCarListUpdate.setValue(true);
    }

    /**
     * 根据VIN码查找车辆信息
     * @param vin 车VIN码
     * @return VehicleInfo 车辆信息
     */
    public static VehicleInfo getVehicleInfoByVin(String vin) {
        // Searches only the in-memory list, not storage, so the result is null until
        // getVehicleList or updateVehicleList has filled it. The first VIN match wins, and
        // TextUtils.equals tolerates an entry with a null VIN.
        if (vehicleList == null || TextUtils.isEmpty(vin)) {
            return null;
        }
        return vehicleList
                .stream()
                .filter(vehicle -> TextUtils.equals(vehicle.getVin(), vin))
                .findFirst()
                .orElse(null);
    }

    //存储当前选中的vin
    public static void setVin(String vin) {
        Config.vin = vin;
        SPUtil.putString("APP_VIN", vin);
    }

    /**
     * 生成设备唯一ID
     * 最多16个
     * @return 设备ID
     */
    public static String generateDeviceId() {
        String deviceId = UTDevice.getUtdid(BaseApp.getAppContext());
        // The UTDevice id is cut to at most 16 characters; for example, a 24-character id keeps
        // its first 16. A null or shorter id passes through unchanged. Nothing is stored, so each
        // call asks UTDevice again.
        if (deviceId != null && deviceId.length() > 16) {
            deviceId = deviceId.substring(0, 16);
        }
        LogUtil.d(TAG, "generateDeviceId#deviceId = " + deviceId);
        return deviceId;
    }

    /**
     * 获取设备sn
     * 加密值
     * @return 设备sn
     */
    public static String getDeviceSnEncrypt() {
        // Held only in memory and never persisted, so in a new process this is empty until
        // cacheDeviceSnEncrypt runs.
        String sn = deviceSnEncrypt;
        LogUtil.d(TAG, "getDeviceSnEncrypt#sn=" + sn);
        return sn;
    }

    /**
     * 保存设备sn码
     * @param sn 设备sn
     */
    public static void cacheDeviceSnEncrypt(String sn) {
        deviceSnEncrypt = sn;
        LogUtil.d(TAG, "cacheDeviceSnEncrypt#sn=" + sn);
    }

    /**
     * 获取http请求根地址
     */
    public static String getHttpBaseUrl() {
        if (TextUtils.isEmpty(httpBaseUrl)) {
            httpBaseUrl = SPUtil.getString("APP_HTTP_BASE_URL", "https://prod.vendor.example");
        }
        return httpBaseUrl;
    }

    /**
     * 设置http请求根地址
     * @param url 根地址
     */
    public static synchronized void setHttpBaseUrl(String url) {
        // Updates memory and storage together. H5Constant's prefixed URLs were built when that
        // class loaded and do not change.
        httpBaseUrl = url;
        SPUtil.putString("APP_HTTP_BASE_URL", url);
    }

    /**
     * 获取h5根地址
     */
    public static String getH5BaseUrl() {
        if (TextUtils.isEmpty(h5BaseUrl)) {
            // With no stored H5 base, the default is the PRO constant when the HTTP base equals
            // the built-in default literal, otherwise the UAT one. The H5 environment therefore
            // follows the HTTP one unless it is set explicitly.
            h5BaseUrl = SPUtil.getString("APP_H5_BASE_URL",
                    TextUtils.equals(getHttpBaseUrl(), "https://prod.vendor.example") ? H5Constant.H5_BASE_URL_PRO : H5Constant.H5_BASE_URL_UAT);
        }
        return h5BaseUrl;
    }

    /**
     * 设置h5地址
     * @param url 地址
     */
    public static synchronized void setH5BaseUrl(String url) {
        h5BaseUrl = url;
        SPUtil.putString("APP_H5_BASE_URL", url);
    }

    /**
     * 获取M116 h5根地址
     */
    public static String getM116H5BaseUrl() {
        if (TextUtils.isEmpty(h5M116BaseUrl)) {
            // Same rule as getH5BaseUrl, choosing between the two M116 constants.
            h5M116BaseUrl = SPUtil.getString("APP_M116_H5_BASE_URL",
                    TextUtils.equals(getHttpBaseUrl(), "https://prod.vendor.example") ? H5Constant.H5_M116_BASE_URL_PRO : H5Constant.H5_M116_BASE_URL_UAT);
        }
        return h5M116BaseUrl;
    }

    /**
     * 设置M116 h5地址
     * @param url 地址
     */
    public static synchronized void setM116H5BaseUrl(String url) {
        h5M116BaseUrl = url;
        SPUtil.putString("APP_M116_H5_BASE_URL", url);
    }

    /**
     * 获取登入账号用户个人信息
     * @return UserPersonalInfo
     */
    public static UserPersonalInfo getUserPersonalInfo() {
        // Returns the cached object if there is one; otherwise it decodes the stored JSON. An
        // empty string, which clearUserPersonalInfo writes, or a failed decode yields null, and
        // the decode is tried again on the next call.
        if (userPersonalInfo != null) {
            return userPersonalInfo;
        }
        //缓存的json
        String userJsonStr = SPUtil.getString("APP_LOGIN_USER_PERSONAL_INFO", "");
        if (!TextUtils.isEmpty(userJsonStr)) {
            try {
                userPersonalInfo = GsonUtils.fromJson(userJsonStr, UserPersonalInfo.class);
            } catch (Exception e) {
                LogUtil.et(TAG, "Config#getUserPersonalInfo#Json Exception", e);
            }
        }
        return userPersonalInfo;
    }

    /**
     * 清除保存的用户信息
     */
    public static void clearUserPersonalInfo(){
        // The key is overwritten with an empty string rather than removed; getUserPersonalInfo
        // treats an empty string as absent.
        userPersonalInfo = null;
        //内容清空覆盖
        SPUtil.putString("APP_LOGIN_USER_PERSONAL_INFO", "");
    }

    /**
     * 缓存登入账号用户个人信息
     * @param info UserPersonalInfo
     */
    public static synchronized void saveUserPersonalInfo(UserPersonalInfo info) {
        // The object is kept as given, so getUserPersonalInfo returns this same instance until
        // clearUserPersonalInfo or a later save. Its JSON is logged and stored for the next
        // process.
        userPersonalInfo = info;
        String userJsonStr = GsonUtils.toJson(info);
        LogUtil.d(TAG, "saveUserPersonalInfo#userJsonStr=" + userJsonStr);
        //存入数据
        SPUtil.putString("APP_LOGIN_USER_PERSONAL_INFO", userJsonStr);
    }
}
