/*
 * Implements the map bridge interface by forwarding each call to manager objects for auth,
 * settings, navigation data, search, map and location. Calls that depend on travel mode read the
 * vehicle type from BMapBridge when they run. They pick BikeRoutePlanManager for BIKE and
 * BdRoutePlanManager for any other type, so changing the mode changes which manager later calls
 * reach. Car route planning turns the caller's end node into a BNRoutePlanNode. When that node has
 * no uid, a reverse geocode lookup runs first. release() stops navigation and then tears down the
 * navigation, map and location managers.
 */
package net.sytaren.baidumap.bridge;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.helper.result.OnReverseGeoCodeResultListener;
import net.sytaren.baidumap.inter.LoadAuthCallBack;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.route.BikeRoutePlanManager;
import net.sytaren.baidumap.utils.BMapAuthManager;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdMapManager;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.DialogUtils;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.BMapBridgeInterface;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

public class BMapBridgeImpl implements BMapBridgeInterface {
    private static final String TAG = "BMapBridgeImpl";

    /**
     * 初始化百度地图相关
     *
     * @param enabled         SDK Debug LOG 调试开关
     * @param offlineLocation 是否离线定位开关
     */
    @Override
    public void initialize(Application application, boolean enabled,
                           boolean offlineLocation,
                           BMapBridge.LicenseListener callback) {
        BMapAuthManager.get().initialize(application, enabled, offlineLocation, callback);
        EngineBaiduBridge.getImpl().init();
    }

    /**
     * 设置导航类型
     *
     * @param vehicleType {@link BMapBridge.Vehicle}
     */
    @Override
    public void setVehicleType(BMapBridge.Vehicle vehicleType) {
        // Stores the enum's numeric value. getVehicleType reads that int back and maps it to the
        // enum through valueVehicleOf.
        BdMapSettingManager.getInstance().getSetting().setVehicleType(vehicleType.value);
    }

    /**
     * 获取导航类型
     *
     * @return {@link BMapBridge.Vehicle}
     */
    @Override
    public BMapBridge.Vehicle getVehicleType() {
        int vehicleType = BdMapSettingManager.getInstance().getVehicleType();
        return BMapBridge.get().valueVehicleOf(vehicleType);
    }

    /**
     * 注册导航数据监听
     *
     * @param callback {@link NaviDataInterface} 仅做导航中数据监听回调不做内容解析
     */
    @Override
    public void registerNaviDataCallBack(BMapBridge.NaviDataInterface callback) {
        // The navigation data, view, status and bike listeners all live in BdNaviDataManager
        // whatever the vehicle type. Preference and route-plan listeners instead follow the mode.
        BdNaviDataManager.get().registerNaviDataCallBack(callback);
    }

    /**
     * 反注册导航数据监听
     *
     * @param callback {@link NaviDataInterface} 仅做导航中数据监听回调不做内容解析
     */
    @Override
    public void unregisterNaviDataCallBack(BMapBridge.NaviDataInterface callback) {
        BdNaviDataManager.get().unregisterNaviDataCallBack(callback);
    }

    /**
     * 注册导航视图监听
     *
     * @param callback {@link NaviViewInterface} 导航界面显示、销毁监听
     */
    @Override
    public void registerNaviViewCallBack(BMapBridge.NaviViewInterface callback) {
        BdNaviDataManager.get().registerNaviViewCallBack(callback);
    }

    /**
     * 反注册导航视图监听
     *
     * @param callback {@link NaviViewInterface} 导航界面显示、销毁监听
     */
    @Override
    public void unregisterNaviViewCallBack(BMapBridge.NaviViewInterface callback) {
        BdNaviDataManager.get().unregisterNaviViewCallBack(callback);
    }

    /**
     * 注册导航状态监听
     *
     * @param callback {@link OnNaviStatusCallback}
     */
    @Override
    public void registerNaviStatusCallback(BMapBridge.OnNaviStatusCallback callback) {
        BdNaviDataManager.get().registerNaviStatusCallback(callback);
    }

    /**
     * 反注册导航状态监听
     *
     * @param callback {@link OnNaviStatusCallback}
     */
    @Override
    public void unregisterNaviStatusCallback(BMapBridge.OnNaviStatusCallback callback) {
        BdNaviDataManager.get().unregisterNaviStatusCallback(callback);
    }

    /**
     * 注册骑行导航数据监听
     *
     * @param callback {@link BikeDataInterface}
     */
    @Override
    public void registerBikeDataCallBack(BMapBridge.BikeDataInterface callback) {
        BdNaviDataManager.get().registerBikeDataCallBack(callback);
    }

    /**
     * 反注册骑行导航数据监听
     *
     * @param callback {@link BikeDataInterface}
     */
    @Override
    public void unregisterBikeDataCallBack(BMapBridge.BikeDataInterface callback) {
        BdNaviDataManager.get().unregisterBikeDataCallBack(callback);
    }

    /**
     * 注册导航偏好变化监听
     *
     * @param callback {@link RoutePreferenceChangeListener}
     */
    @Override
    public void registerPreferenceCallback(BMapBridge.RoutePreferenceChangeListener callback) {
        // The manager is chosen by the vehicle type at the moment of the call. Register and its
        // matching unregister must therefore happen under the same vehicle type. A listener added
        // while the type was BIKE and removed after switching would be removed from
        // BdRoutePlanManager, and it would stay in BikeRoutePlanManager.
        if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().addPreferenceChangeListener(callback);
        } else {
            BdRoutePlanManager.getInstance().addPreferenceChangeListener(callback);
        }
    }

    /**
     * 反注册导航偏好变化监听
     *
     * @param callback {@link RoutePreferenceChangeListener}
     */
    @Override
    public void unregisterPreferenceCallback(BMapBridge.RoutePreferenceChangeListener callback) {
        if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().removePreferenceChangeListener(callback);
        } else {
            BdRoutePlanManager.getInstance().removePreferenceChangeListener(callback);
        }
    }

    /**
     * 注册搜索结果监听
     *
     * @param callback {@link OnSearchResultCallback} 关键词搜索，地址转经纬度搜索
     */
    @Override
    public void registerSearchResultListener(BMapBridge.OnSearchResultCallback callback) {
        BdSearchManager.get().registerSearchResultListener(callback);
    }

    /**
     * 反注册搜索结果监听
     *
     * @param callback {@link OnSearchResultCallback} 关键词搜索，地址转经纬度搜索
     */
    @Override
    public void unregisterSearchResultListener(BMapBridge.OnSearchResultCallback callback) {
        BdSearchManager.get().unregisterSearchResultListener(callback);
    }

    /**
     * 注册路线规划变化监听
     *
     * @param callback {@link RoutePlanListener}
     */
    @Override
    public void registerRoutePlanListener(BMapBridge.RoutePlanListener callback) {
        // Same rule as the preference listener: the route-plan listener goes to the manager for
        // the current vehicle type, and removal must happen under that same type.
        if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().addRoutePlanCallBack(callback);
        } else {
            BdRoutePlanManager.getInstance().addRoutePlanCallBack(callback);
        }
    }

    /**
     * 反注册路线规划变化监听
     *
     * @param callback {@link RoutePlanListener}
     */
    @Override
    public void unregisterRoutePlanListener(BMapBridge.RoutePlanListener callback) {
        if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().removeRoutePlanCallBack(callback);
        } else {
            BdRoutePlanManager.getInstance().removeRoutePlanCallBack(callback);
        }
    }

    /**
     * 添加地图变化监听
     *
     * @param callback {@link OnMapStatusCallback} 地图变化监控
     */
    @Override
    public void registerMapStatusCallback(BMapBridge.OnMapStatusCallback callback) {
        // Map status listeners are kept by BdMapManager, which release() also releases.
        BdMapManager.get().addListener(callback);
    }

    /**
     * 反注册地图变化监听
     *
     * @param callback {@link OnMapStatusCallback} 地图变化监控
     */
    @Override
    public void unregisterMapStatusCallback(BMapBridge.OnMapStatusCallback callback) {
        BdMapManager.get().removeListener(callback);
    }

    /**
     * 获取百度地图包名鉴权结果
     */
    @Override
    public boolean getAuthKeyResult() {
        // This is the package-name key auth result. The cloud mini-engine auth is reported
        // separately by getAuthMiniResult.
        return BMapAuthManager.get().isAuthKeyBMap();
    }

    /**
     * 释放百度地图相关资源
     */
    @Override
    public void release() {
        L.d(TAG, "release");
        // First the status listener is told to stop navigation as if the user had tapped stop, and
        // then it is told navigation exited. Both go through BdNaviDataManager, so they run before
        // unregisterBdNavi. Clearing the two flags makes isNavigation report false afterwards.
        stopNavigation(BMapBridge.StopType.CLICK);
        BdNaviDataManager.get().getNaviStatusListener().onNaviExit();
        SytarenBaiduMapSdk.get().setNavigation(false);
        SytarenBaiduMapSdk.get().setRoutePlan(false);
        BdNaviDataManager.get().unregisterBdNavi();
        BdMapManager.get().release();
        BdLocationManager.get().release();
    }

    // ---------------------------- Cloud mini engine license related API ----------------------------//

    /**
     * 云端加载鉴权信息
     */
    @Override
    public void loadMiniAuth(String countryCode, String autoId, final BMapBridge.LicenseListener callback) {
        // Adapts LoadAuthCallBack to the caller's LicenseListener and passes isReAuth and the
        // error code and message through unchanged. A null callback is allowed, and the result is
        // then dropped.
        BMapAuthManager.get().loadAuth(countryCode, autoId, new LoadAuthCallBack() {
            @Override
            public void onSuccess(boolean isReAuth) {
                if (callback != null) {
                    callback.onSuccess(isReAuth);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    /**
     * 获取云端鉴权状态标识
     *
     * @return true 已鉴权
     */
    @Override
    public boolean getAuthMiniResult() {
        return BMapAuthManager.get().isAuthMiniBMap();
    }

    // ----------------------------------------- Navigation Group API -----------------------------------------//

    /**
     * 获取导航数据状态
     *
     * @return true 正在导航中,false 未在导航
     */
    @Override
    public boolean isNavigation() {
        // Reads the flag that release() sets back to false.
        return SytarenBaiduMapSdk.get().isNavigation();
    }

    /**
     * 获取导航数据相关信息
     *
     * @return {@link NavigationInfo}
     */
    @Override
    public BMapBridge.NavigationInfo getNavigationInfo() {
        return BdNaviDataManager.get().getNavigationInfo();
    }

    /**
     * 获取骑行数据相关信息
     *
     * @return {@link BikeNaviInfo} 骑行导航数据
     */
    @Override
    public BMapBridge.BikeNaviInfo getBikeNaviInfo() {
        return BdNaviDataManager.get().getBikeNaviInfo();
    }

    /**
     * 获取路径规划相关信息
     *
     * @return {@link RoutePlanInfo} 规划路线基本数据
     */
    @Override
    public BMapBridge.RoutePlanInfo getRoutePlanInfo() {
        // Returns the info held by the manager for the current vehicle type, so after a mode
        // switch it reflects the other manager's state.
        if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
            return BikeRoutePlanManager.get().getRoutePlanInfo();
        } else {
            return BdRoutePlanManager.getInstance().getRoutePlanInfo();
        }
    }

    /**
     * 设置导航偏好
     *
     * @param preference {@link Preference}
     */
    @Override
    public void setPreference(BMapBridge.Preference preference) {
        if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().setPreference(preference);
        } else {
            BdRoutePlanManager.getInstance().setPreference(preference);
        }
    }

    /**
     * 设置导航偏好
     *
     * @param preference 偏好名称
     */
    @Override
    public void setPreference(String preference) {
        // The name is resolved with the lookup for the current mode, and then the enum overload
        // picks the manager again by the same type. For example, under BIKE a name goes through
        // nameBikePreferenceOf and ends in BikeRoutePlanManager.setPreference.
        BMapBridge.Preference naviPreference;
        if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
            naviPreference = BMapBridge.get().nameBikePreferenceOf(preference);
        } else {
            naviPreference = BMapBridge.get().nameNaviPreferenceOf(preference);
        }
        setPreference(naviPreference);
    }

    /**
     * 开始导航
     *
     * @param startType {@link BMapBridge.StartType}
     */
    @Override
    public void startNavigation(BMapBridge.StartType startType) {
        // Only StartType.SPEECH passes true, and every other start type passes false.
        SytarenBaiduMapSdk.get().startNavigation(startType == BMapBridge.StartType.SPEECH);
    }

    /**
     * 停止导航
     */
    @Override
    public void stopNavigation(BMapBridge.StopType stopType) {
        // Stopping is delegated to the status listener held by BdNaviDataManager. release() relies
        // on this.
        BdNaviDataManager.get().getNaviStatusListener().stopNavigation(stopType);
    }

    /**
     * 退出规划路线
     */
    @Override
    public void onExitRoutePlan() {
        SytarenBaiduMapSdk.get().onExitRoutePlan();
    }

    /**
     * 开启算路
     */
    @Override
    public void planRoute(BMapBridge.RoutePlanInfo routePlanInfo) {
        // Uses the application instance as the context when the caller supplies none.
        planRoute(MainApplication.getInstance(),routePlanInfo);
    }

    @Override
    public void planRoute(Context context,BMapBridge.RoutePlanInfo routePlanInfo) {
        // If the SDK shows the location permission dialog, this call plans nothing and gives the
        // caller no callback.
        if (SytarenBaiduMapSdk.get().checkShowLocationPermissionDialog()) { return;}
        // In bike mode the whole routePlanInfo goes to BikeRoutePlanManager, so the end-node check
        // and uid lookup below apply only to other modes.
        if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().routePlan(context,routePlanInfo);
            return;
        }
        BMapBridge.RoutePlanNode endNode = routePlanInfo.endNode;
        // A missing end node is only logged, and nothing is planned.
        if (endNode == null) {
            L.e(TAG, "planRoute error,endNode is NULL");
            return;
        }
        BMapBridge.RoutePlanNode startNode = routePlanInfo.startNode;

        // TextUtils.isEmpty treats a null uid and an empty uid the same. In either case planning
        // continues later, in onSuccess, after the reverse geocode returns.
        if (TextUtils.isEmpty(endNode.uid)) {
            // 终点无uid时，先逆地理编码获取uid再算路
            LatLng latlng = new LatLng(endNode.latitude, endNode.longitude);
            BdSearchManager.get().reverseGeoCode(latlng, new OnReverseGeoCodeResultListener() {

                @Override
                public void onStart() {
                    // A loading dialog covers the lookup. On failure a no-network toast is shown
                    // and the dialog is dismissed, and no route is planned.
                    DialogUtils.INSTANCE.showLoadingDialogByApp(MainApplication.getInstance(), null);
                }

                @Override
                protected void onFailure(Throwable throwable) {
                    DialogUtils.INSTANCE.showToast(MainApplication.getInstance(),
                            MainApplication.getInstance().getString(R.string.map_sdk_no_network));
                    DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
                }

                @Override
                protected void onSuccess(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // The uid and coordinates come from the POI that reverseGeoCodePoi picks for
                    // the lookup point. The name and description stay those of the caller's end
                    // node, so the shown label is kept while the position may move to the POI's
                    // location.
                    PoiInfo poiInfo = BdSearchManager.get().reverseGeoCodePoi(latlng,reverseGeoCodeResult);
                    BNRoutePlanNode planNode = new BNRoutePlanNode.Builder()
                            .id(poiInfo.uid)
                            .latitude(poiInfo.location.latitude)
                            .longitude(poiInfo.location.longitude)
                            .name(endNode.name)
                            .description(endNode.description)
                            .build();
                    L.d(TAG, "planRoute() node:" + planNode.toString());
                    // Null is passed as the start node in both branches. The routePlanType comes
                    // from the caller's info.
                    BdRoutePlanManager.getInstance().planRoute(context,null, planNode, routePlanInfo.routePlanType);
                }
            });
        } else {
            // When a uid is present, the node is built straight from the caller's fields and
            // planning starts at once, with no lookup.
            BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                    .id(endNode.uid)
                    .latitude(endNode.latitude)
                    .longitude(endNode.longitude)
                    .name(endNode.name)
                    .description(endNode.description)
                    .build();
            L.d(TAG, "planRoute() node:" + node.toString());
            BdRoutePlanManager.getInstance().planRoute(context,null, node, routePlanInfo.routePlanType);
        }
    }

    /**
     * 搜索建议
     *
     * @param keyword 关键词
     * @param city    城市
     */
    @Override
    public void searchSuggestion(String keyword, String city) {
        // The method returns nothing and passes both strings unchanged to BdSearchManager.
        BdSearchManager.get().searchSuggestion(keyword, city);
    }

}
