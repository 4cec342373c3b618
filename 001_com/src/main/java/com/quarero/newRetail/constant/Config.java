/*
 * Holds the signed-in user's session, brand and vehicle data in static fields that any code can
 * read or assign. Each getter returns the in-memory field and falls back to a value stored through
 * SPUtil when the field is empty or zero, so values survive a process restart once they have been
 * persisted. setVehicleBrand and updateDefaultVehicle write to both places. clear() wipes both but
 * keeps the user code, location and city. The list of all vehicles lives only in memory and is
 * searched by VIN.
 */
package com.quarero.newRetail.constant;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.utils.SPUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class Config {
    public static String currentCity = "";
    public static String currentEnv = "";
    public static String a3Token = "";
    public static String token = "";
    public static String vin = "";
    public static String mobile = "";
    public static String userName = "";
    public static String brandName = "";
    public static String brandNo = "";
    /**
     * Zero means unset: getBrandID() then reads APP_USER_BRANDID from SPUtil instead.
     */
    public static int brandId;
    public static String seriesName = "";
    public static String defaultVehicle = "";
    public static String userType = "";
    public static String userId = "";
    public static String userCode = "";
    public static String uid3A = "";
    public static String refreshToken = "";
    /**
     * Zero means unset for getTspId(); checkingTSP treats any value of 0 or below, after that
     * fallback, as a user with no connected vehicle.
     */
    public static int tspId;
    public static String attribute4 = "";
    public static String no = "";
    public static String series_no = "";
    public static String uuid = "";
    public static boolean hasSyncVehicle;
    /**
     * Kept only in memory and never written to SPUtil; it is null until setVehicleInfo runs and is
     * set back to null by clear().
     */
    private static List<VehicleInfo> datas;

    public final static String HTTP_SHOW_HEAD_KEY_TOKEN = "timaToken";

    //http
    public final static int CONTROL_TURNS_TASK_COUNT = 15;
    public final static int CONTROL_TURNS_TASK_TIME = 2000;
    public final static int HTTP_OFF_LINE_CODE = 403;
    public final static String NETOWRK_BROADCAST_ACTION = "com.jr.newwork";
    public final static String NETWORK_STATE = "network_state";
    /**
     * 自定义标志码  session 不存在
     */
    public static final int NOT_SESSION = -9999;

    /**
     * 清除登录信息，保留用户编码、定位与城市
     */
    public static void clear() {
        // Every session field below is reset to empty or 0, but currentCity, currentEnv, uuid and
        // hasSyncVehicle are left as they are.
        token = "";
        a3Token = "";
        vin = "";
        mobile = "";
        userName = "";
        attribute4 = "";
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
        refreshToken = "";
        no = "";
        datas= null;
        // The user code is resolved before SPUtil.clear(); if the field is empty, the stored
        // APP_USER_CODE is read so that it can be written back below.
        userCode = TextUtils.isEmpty(userCode) ? SPUtil.getString("APP_USER_CODE", "") : userCode;
        String location = SPUtil.getString("APP_CURRENT_LOCATION", "");
        String latitude = SPUtil.getString("MAP_ADDRESS_LATITUDE", "");
        String longitude = SPUtil.getString("MAP_ADDRESS_LONGITUDE", "");
        // This local shadows the field; getCurrentCity() returns the field if set, otherwise the
        // stored APP_CURRENT_CITY, so the city survives the wipe either way.
        String currentCity = getCurrentCity();
        // All the values kept above must be read first, because this erases every stored key;
        // afterwards they are restored and APP_LOGIN is stored as false.
        SPUtil.clear();
        SPUtil.putString("APP_USER_CODE", userCode);
        SPUtil.putObject("APP_LOGIN", false);
        SPUtil.putString("APP_CURRENT_LOCATION", location);
        SPUtil.putString("APP_CURRENT_CITY", currentCity);
        SPUtil.putString("MAP_ADDRESS_LATITUDE", latitude);
        SPUtil.putString("MAP_ADDRESS_LONGITUDE", longitude);
    }

    /**
     * Each getter below returns the field when it is non-empty (non-zero for ints) and otherwise
     * reads its SPUtil key with an empty or 0 default; the loaded value is not copied back into
     * the field, so storage is read again on every call while the field stays empty.
     */
    public static int getTspId() {
        return tspId==0 ? (int) SPUtil.getObject("APP_TSP_ID", 0) : tspId;
    }

    public static String getMobile() {
        return TextUtils.isEmpty(mobile) ? SPUtil.getString("APP_MOBILE", "") : mobile;
    }

    public static String getUserName() {
        return TextUtils.isEmpty(userName) ? SPUtil.getString("APP_USER_NAME", "") : userName;
    }

    public static String getBrandName() {
        return TextUtils.isEmpty(brandName) ? SPUtil.getString("APP_USER_BRANDNAME", "") : brandName;
    }

    public static String getBrandNo() {
        return TextUtils.isEmpty(brandNo) ? SPUtil.getString("APP_USER_BRANDNO", "") : brandNo;
    }

    public static String getSeriesNo() {
        return TextUtils.isEmpty(series_no) ? SPUtil.getString("APP_USER_SERIES_NO", "") : series_no;
    }


    public static int getBrandID() {
        return brandId==0 ? (int) SPUtil.getObject("APP_USER_BRANDID", 0) : brandId;
    }

    public static String getSeriesName() {
        return TextUtils.isEmpty(seriesName) ? SPUtil.getString("APP_USER_SERIESNAME", "") : seriesName;

    }

    public static String getDefaultVehicle() {
        return TextUtils.isEmpty(defaultVehicle) ? SPUtil.getString("APP_USER_DEFAULT_VEHICLE", "") : defaultVehicle;
    }

    public static String getUserCode() {
        return TextUtils.isEmpty(userCode) ? SPUtil.getString("APP_USER_CODE", "") : userCode;
    }

    public static String getToken() {
        return TextUtils.isEmpty(token) ? SPUtil.getString("APP_TOKEN", "") : token;
    }

    public static String getA3Token() {
        return TextUtils.isEmpty(a3Token) ? SPUtil.getString("APP_A3_TOKEN", "") : a3Token;
    }

    public static String getRefreshToken() {
        return TextUtils.isEmpty(refreshToken) ? SPUtil.getString("APP_REFRESH_TOKEN", "") : refreshToken;
    }

    public static String getVin() {
        return TextUtils.isEmpty(vin) ? SPUtil.getString("APP_VIN", "") : vin;
    }

    public static String getNo() {
        return TextUtils.isEmpty(no) ? SPUtil.getString("APP_NO", "") : no;
    }

    public static String getUid3A() {
        return TextUtils.isEmpty(uid3A) ? SPUtil.getString("APP_3A_UID", "") : uid3A;
    }

    public static String getUserType() {
        return TextUtils.isEmpty(userType) ? SPUtil.getString("APP_USER_TYPE", "") : userType;
    }

    public static String getUserId() {
        return TextUtils.isEmpty(userId) ? SPUtil.getString("APP_USER_ID", "") : userId;
    }

    public static String getCurrentCity() {
        return TextUtils.isEmpty(currentCity) ? SPUtil.getString("APP_CURRENT_CITY", "") : currentCity;
    }

    public static String getCurrentEnv() {
        return TextUtils.isEmpty(currentEnv) ? SPUtil.getString("APP_CURRENT_ENV", "") : currentEnv;
    }

    public static String getAttribute4() {
        return TextUtils.isEmpty(attribute4) ? SPUtil.getString("APP_ATTRIBUTE4", "") : attribute4;
    }

    /**
     * Goes through getVin(), so a stored VIN counts even when the field is empty; with no VIN it
     * shows the localized no-VIN toast and returns false.
     */
    public static boolean checkingVin(Context mContext) {
        String vin = getVin();
        if (TextUtils.isEmpty(vin)) {
            ToastUtils.showShort(mContext.getString(R.string.new_str_vehicle_no_vin));
            return false;
        }
        return true;
    }

    public static boolean checkingTSP(Context mContext) {
        int tspId = getTspId();
        if (tspId <= 0) {
            ToastUtils.showShort("非车联网用户,无车辆信息！");
            return false;
        }
        return true;
    }

    /**
     * 修改默认车辆信息
     *
     * @param info 车辆信息
     */
    public static void updateDefaultVehicle(VehicleInfo info) {
        // Starts empty so that if Gson throws JsonParseException, an empty string overwrites both
        // the field and APP_USER_DEFAULT_VEHICLE, and getDefaultVehicle() then returns empty.
        String json = "";
        try {
            json = new Gson().toJson(info);
        } catch (JsonParseException e) {
            Timber.tag("get default vehicle ").w("default vehicle data json parse exception...%s", e.toString());
        }
        defaultVehicle = json;
        SPUtil.putString("APP_USER_DEFAULT_VEHICLE", json);
    }

    /**
     * 设置车辆品牌
     *
     * @param brandId    品牌ID
     * @param brandName
     * @param seriesName
     */
    public static void setVehicleBrand(int brandId, String brandName, String brandNo,String series_no, String seriesName) {
        // Each value goes to both the field and SPUtil, so the getters return it even after memory
        // is lost; only seriesName is normalized, turning null into empty before it is stored.
        Config.brandId = brandId;
        Config.brandName = brandName;
        Config.brandNo = brandNo;
        Config.series_no = series_no;
        Config.seriesName = TextUtils.isEmpty(seriesName) ? "" : seriesName;
        SPUtil.putObject("APP_USER_BRANDID", brandId);
        SPUtil.putString("APP_USER_BRANDNAME", brandName);
        SPUtil.putString("APP_USER_BRANDNO", brandNo);
        SPUtil.putString("APP_USER_SERIES_NO", series_no);
        SPUtil.putString("APP_USER_SERIESNAME",Config.seriesName);
    }

    /**
     * 获得所有车的详情
     * @return
     */
    public static List<VehicleInfo> getVehicleInfo(){
        // Returns the shared list itself, which is null before the first setVehicleInfo or after
        // clear(); changes made by callers affect what getVehicleInfo(String) finds.
        return datas;
    }

    /**
     * 设置所有车的详情，list集合[{},{}...]
     * @param vehicleInfos
     */
    public static void setVehicleInfo(List<VehicleInfo> vehicleInfos){
        // The contents of one reused list are replaced rather than the reference; vehicleInfos
        // must not be null, since addAll would throw NullPointerException.
        if(datas == null){
            datas = new ArrayList<>();
        }
        if(!datas.isEmpty()){
            datas.clear();
        }
        datas.addAll(vehicleInfos);
    }

    /**
     * 根据vin 获取 车的详情
     * @param vin
     * @return
     */
    public static VehicleInfo getVehicleInfo(String vin){
        // Linear search that returns the first entry whose getVin() matches by TextUtils.equals,
        // or null when the list is unset, vin is empty or nothing matches.
        if(datas==null || TextUtils.isEmpty(vin)) return null;
        Iterator<VehicleInfo> iterator = datas.iterator();
        while (iterator.hasNext()) {
            VehicleInfo bean = iterator.next();
            if(TextUtils.equals(bean.getVin(),vin)){
                return bean;
            }
        }
        return null;
    }


}
