/*
 * Singleton that wraps the AMap location client and holds province/city lookup data. needLocation
 * or startLocation creates the client lazily. The first successful fix is posted to liveLocation
 * on the UI thread. If h5GetLocation is set, the fix is also pushed to the web page through
 * FragAndroid2Js. The client is then stopped and destroyed, so each start yields one fix.
 * asyncLoadLocalProvinceData parses an asset file on an IO thread and caches it for getCityCode
 * and getDefaultAddressOfPicker. Two static helpers open the AMap app through URI schemes.
 */
package com.dalleto.superapp.commom.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.picker.ProvinceInfo;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.web.frag.FragAndroid2Js;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图工具类
 */
public class AMapManager {

    private static final String TAG = "AMapManager";
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile AMapManager INSTANCE = null;

    public static final int MIN_ZOOM_LEVEL = 3;
    public static final int MAX_ZOOM_LEVEL = 19;
    public static final int DEFAULT_ZOOM_LEVEL = 18;

    /**
     * 声明一个AMapLocationClient类对象
     */
    private AMapLocationClient mLocationClient;
    /**
     * 暴露地址信息liveData
     */
    public MutableLiveData<AMapLocation> liveLocation = new MutableLiveData<>();

    /**
     * 省市级联地址数据
     */
    private List<ProvinceInfo> provinceInfoList;
    /**
     * h5去获得定位信息
     */
    private boolean h5GetLocation = false;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private AMapManager() {

    }

    /**
     * h5去获得定位信息
     */
    public void setH5GetLocation(boolean h5GetLocation) {
        // The next successful fix reads this flag and clears it, so one call of true yields at
        // most one push to the page.
        this.h5GetLocation = h5GetLocation;
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * racing threads from each creating one.
     */
    public static AMapManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AMapManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AMapManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 当用户同意最新图商隐私政策后，调用此方法确保定位使用合规
     *
     * @param context Context
     */
    public void updatePrivacyAgree(Context context) {
        // Marks the privacy notice as shown and agreed for both the map SDK and the search
        // services, with every flag set to true.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    /**
     * 初始化定位服务并开启定位
     */
    private void initAndStartLocation() {
        //初始化定位
        try {
            // The constructor declares a checked exception. On failure the method returns and
            // mLocationClient stays null, so a later start call tries creation again.
            mLocationClient = new AMapLocationClient(BaseApp.getAppContext());
        } catch (Exception e){
            LogUtil.et(TAG, "initLocation#初始化定位失败 >> " + e.getMessage(), e);
            return;
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location is ignored without logging.
                if (aMapLocation != null) {
                    LogUtil.d(TAG, "onLocationChanged#success#aMapLocation=" + aMapLocation.toStr());
                    // Only LOCATION_SUCCESS goes on. Any other code is only logged, and the client
                    // keeps running at its interval.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        // LiveData.setValue must run on the main thread, so the update, the page
                        // push and the stop are all posted there.
                        ThreadUtils.runOnUiThread(() -> {
                            liveLocation.setValue(aMapLocation);
                            if (h5GetLocation) {
                                // Builds a call such as
                                // getAndroidLocaltion({"localprovince":…,"localcity":…,"latitude":…,"longitude":…,"address":…}).
                                // The JsonObject's toString supplies the literal argument.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("localprovince", aMapLocation.getProvince());
                                jsonObject.addProperty("localcity", aMapLocation.getCity());
                                jsonObject.addProperty("latitude", aMapLocation.getLatitude());
                                jsonObject.addProperty("longitude", aMapLocation.getLongitude());
                                jsonObject.addProperty("address", aMapLocation.getAddress());
                                FragAndroid2Js.getInstance().loadJavascriptNoReturn("getAndroidLocaltion(" + jsonObject + ")");
                                // Clears the flag so the page gets one push per request. The
                                // stopLocation that follows destroys the client and nulls it, so
                                // the next start builds a new client.
                                h5GetLocation = false;
                            }
                            //定位成功后停止定位启动一次所用
                            stopLocation();
                        });
                    } else {
                        // Failures are not retried here. The client keeps requesting at the
                        // configured interval until a fix succeeds or it is stopped.
                        LogUtil.e(TAG, "AmapError#location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        /**
         * 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
         */
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * Hight_Accuracy为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式。
         */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置是否返回地址信息（默认返回地址信息）。true:返回逆地理编码信息; false:不返回逆地理编码信息
         */
        mLocationOption.setNeedAddress(true);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(1000 * 15);
        //设置定位时间间隔
        mLocationOption.setInterval(2000 * 5);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.stopLocation();
        // The options above set an HTTP timeout of 1000*15 = 15,000 ms and an interval of 2000*5 =
        // 10,000 ms. Because success stops the client, the interval only matters while fixes keep
        // failing.
        mLocationClient.startLocation();
    }

    /**
     * 重新开启定位
     */
    public void restartLocation() {
        // Does nothing after stopLocation or destroyLocation, because both null the client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * 当前页需要定位，请使用此方法
     */
    public void needLocation(AppCompatActivity activity) {
        // The permission check does not block. The client is created or started below in the same
        // call, whatever the user later answers.
        processLocationPermission(activity);

        // Creates the client on first use. Otherwise it restarts the one that already exists.
        if (mLocationClient == null) {
            initAndStartLocation();
            LogUtil.d(TAG, "needLocation");
        } else {
            mLocationClient.startLocation();
        }
    }

    /**
     * 当前页需要定位，请使用此方法
     */
    public void needLocation(Fragment fragment) {
        // Same flow as the activity overload, with the permission request made through the
        // fragment.
        processLocationPermission(fragment);

        if (mLocationClient == null) {
            initAndStartLocation();
            LogUtil.d(TAG, "needLocation");
        } else {
            mLocationClient.startLocation();
        }
    }

    /**
     * 定位权限校验
     */
    private void processLocationPermission(Fragment fragment) {
        // requireActivity throws if the fragment is not attached, and the cast requires an
        // AppCompatActivity host.
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        if (!PermissionUtil.checkLocationPermission(activity)) {
            // The request passes a null activity, so the fragment makes the request. Once granted,
            // it also asks the user to turn on the device location switch if it is off. Denial
            // does nothing.
            PermissionUtil.requestLocationPermission(null, fragment, new PermissionUtil.GrantCallback() {
                @Override
                public void onAllowed() {
                    //检查app定位开关是否开启
                    if (!SystemSettingUtil.checkLocationEnabled(activity)) {
                        SystemSettingUtil.requestEnableLocation(activity);
                    }
                }

                @Override
                public void onDenied() {

                }
            });
        } else {
            //检查app定位开关是否开启
            if (!SystemSettingUtil.checkLocationEnabled(activity)) {
                // Permission is already held, so only the device location switch is checked.
                SystemSettingUtil.requestEnableLocation(activity);
            }
        }
    }

    /**
     * 定位权限校验
     */
    private void processLocationPermission(AppCompatActivity activity) {
        if (!PermissionUtil.checkLocationPermission(activity)) {
            // Same as the fragment variant, but the activity makes the request and the fragment is
            // null.
            PermissionUtil.requestLocationPermission(activity, null, new PermissionUtil.GrantCallback() {
                @Override
                public void onAllowed() {
                    //检查app定位开关是否开启
                    if (!SystemSettingUtil.checkLocationEnabled(activity)) {
                        SystemSettingUtil.requestEnableLocation(activity);
                    }
                }

                @Override
                public void onDenied() {

                }
            });
        } else {
            //检查app定位开关是否开启
            if (!SystemSettingUtil.checkLocationEnabled(activity)) {
                SystemSettingUtil.requestEnableLocation(activity);
            }
        }
    }

    /**
     * 开始定位之前需要权限检查
     */
    public void startLocation() {
        // Unlike needLocation, this makes no permission or location-switch checks.
        if (mLocationClient == null) {
            initAndStartLocation();
        } else {
            mLocationClient.startLocation();
        }
        LogUtil.d(TAG, "startLocation");
    }

    /**
     * 停止定位并销毁定位客户端
     */
    public void stopLocation() {
        if (mLocationClient != null) {
            // The client is stopped, destroyed and nulled. A second call is a no-op, and the next
            // start builds a fresh client.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            LogUtil.d(TAG, "stopLocation");
        }
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        if (mLocationClient != null) {
            // Destroys the client without a separate stop call first.
            mLocationClient.onDestroy();
            mLocationClient = null;
            LogUtil.d(TAG, "destroyLocation");
        }
    }

    /**
     * 异步加载本地省市数据
     */
    public void asyncLoadLocalProvinceData(TransferData transferData) {
        // Reading and parsing happen in doInBackground on an IO thread, and the result is handed
        // to onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ProvinceInfo>>() {
            @Override
            public List<ProvinceInfo> doInBackground() {
                //读取省市区本地数据
                String originalJSON = ResourceUtils.readStringFromAssert("province.json");
                // The TypeToken keeps the generic List<ProvinceInfo> type, which erasure would
                // otherwise lose, so Gson builds ProvinceInfo items.
                return JsonUtil.fromJson(originalJSON, new TypeToken<List<ProvinceInfo>>() {
                }.getType());
            }

            @Override
            public void onSuccess(List<ProvinceInfo> result) {
                // On a null or empty result nothing is cached and transferData is never called.
                if (result == null || result.isEmpty()) {
                    LogUtil.e(TAG, "loadLocalProvinceInfo failed!");
                    return;
                }
                // Builds a list that runs parallel to the provinces: entry i holds the city names
                // of province i. Provinces A{a1,a2} and B{b1} give [[a1,a2],[b1]].
                List<List<String>> cityList = new ArrayList<>();
                for (ProvinceInfo provinceInfo : result) {
                    List<String> cityNames = new ArrayList<>();
                    for (ProvinceInfo.City city : provinceInfo.getChildren()) {
                        cityNames.add(city.getName());
                    }
                    cityList.add(cityNames);
                }
                // Cached only after a non-empty parse. Until then getCityCode returns "" and the
                // picker default is [0,0].
                provinceInfoList = result;
                transferData.getProvinceAndCity(result, cityList);
            }
        });
    }

    /**
     * 根据传递的省和市查询相应的code
     *
     * @param province 省
     * @param city     市
     * @return 市级别的code
     */
    public String getCityCode(String province, String city) {
        // Returns "" before the province data has loaded.
        if (provinceInfoList == null) {
            return "";
        }
        for (ProvinceInfo info : provinceInfoList) {
            // Names must match exactly. The first matching province and city win, and no match
            // returns "".
            if (info.getName().equals(province)) {
                for (ProvinceInfo.City c : info.getChildren()) {
                    if (c.getName().equals(city)) {
                        return c.getCode();
                    }
                }
            }
        }
        return "";
    }

    /**
     * 获取地址选择器默认数据角标
     */
    public List<Integer> getDefaultAddressOfPicker(String pickedCity) {
        // Always returns exactly two entries: [provinceIndex, cityIndex].
        List<Integer> defaultItem = new ArrayList<>(2);
        if (provinceInfoList == null) {
            defaultItem.add(0);
            defaultItem.add(0);
        } else {
            // The labelled break leaves both loops at the first match.
            loop:
            for (int i = 0; i < provinceInfoList.size(); i++) {
                ProvinceInfo item = provinceInfoList.get(i);
                List<ProvinceInfo.City> cities = item.getChildren();
                for (int j = 0; j < cities.size(); j++) {
                    // Matches by city name alone across all provinces. TextUtils.equals treats two
                    // nulls as equal.
                    if (TextUtils.equals(cities.get(j).getName(), pickedCity)) {
                        defaultItem.add(i);
                        defaultItem.add(j);
                        break loop;
                    }
                }
            }
            // If no city matches, the result falls back to [0,0].
            if (defaultItem.isEmpty()) {
                defaultItem.add(0);
                defaultItem.add(0);
            }
        }
        return defaultItem;
    }

    /**
     * 调用高德地图进行路线导航
     *
     * @param context  Context
     * @param poiName  终点名称
     * @param poiLatitude  终点纬度
     * @param poiLongitude  终点经度
     */
    public static void goAMapAndNavi(Context context, String poiName, String poiLatitude, String poiLongitude) {
        StringBuilder sb = new StringBuilder("androidamap://navi?sourceApplication=sample-app");
        // The poiname parameter is left out when the name is null or empty. Coordinates are always
        // appended as given.
        if (!TextUtils.isEmpty(poiName)) {
            sb.append("&poiname=").append(poiName);
        }
        sb.append("&lat=").append(poiLatitude).append("&lon=").append(poiLongitude).append("&dev=1&style=2");
        Uri uri = Uri.parse(sb.toString());
        LogUtil.d(TAG, "goAMapAndNavi#uri = " + uri);
        //将功能Scheme以URI的方式传入data
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        //启动该页面即可
        intent.setPackage("com.autonavi.minimap");
        // setPackage limits the intent to the AMap app. If it is missing,
        // ActivityNotFoundException shows a toast; other exceptions are only logged.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.et(TAG, "goAMapAndNavi#Exception occurred!", e);
            if (e instanceof ActivityNotFoundException) {
                ToastUtil.showShort("请先安装高德地图应用");
            }
        }
    }


    /**
     * 调用高德地图进行路线规划
     *
     * @param context  Context
     * @param poiName  终点名称
     * @param poiLatitude  终点纬度
     * @param poiLongitude  终点经度
     */
    public static void goAMapAndRoutePlan(Context context, String poiName, String poiLatitude, String poiLongitude) {
        StringBuilder sb = new StringBuilder("amapuri://route/plan/?sourceApplication=sample-app");
        if (!TextUtils.isEmpty(poiName)) {
            sb.append("&poiname=").append(poiName);
        }
        // The destination goes in dlat and dlon. With the same example this ends in
        // &dlat=30.1&dlon=120.2&dev=0&t=0.
        sb.append("&dlat=").append(poiLatitude).append("&dlon=").append(poiLongitude).append("&dev=0&t=0");
        Uri uri = Uri.parse(sb.toString());
        LogUtil.d(TAG, "goAMapAndRoutePlan#uri = " + uri);
        //将功能Scheme以URI的方式传入data
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        //启动该页面即可
        intent.setPackage("com.autonavi.minimap");
        // Same failure handling as goAMapAndNavi.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.et(TAG, "goAMapAndRoutePlan#Exception occurred!", e);
            if (e instanceof ActivityNotFoundException) {
                ToastUtil.showShort("请先安装高德地图应用");
            }
        }
    }

    /**
     * Receives the parsed provinces and, as its second argument, the parallel city-name lists
     * built in asyncLoadLocalProvinceData.
     */
    public interface TransferData {
        void getProvinceAndCity(List<ProvinceInfo> options1ItemsProvince, List<List<String>> options2ItemsCity);
    }
}
