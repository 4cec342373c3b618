/*
 * Vehicle type is kept in the map settings, and each route-plan call and listener change reads it
 * at call time to pick the bike or the car planner. A car route with only an end point first
 * reverse geocodes that point, with a loading dialog, and plans to the matched POI. A route with
 * both ends is planned straight from the given nodes. release tears down in a fixed order: stop
 * navigation, report the exit, clear the SDK's navigation and route-plan flags, then free
 * navigation, map and location.
 */
package net.sytaren.baidumap.bridge;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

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
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.BMapBridgeInterface;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * Bridge implementation that hands each call to the Baidu map singletons: auth, settings, search,
 * route plan, navigation data, map and location. With the bike as vehicle, route plans and their
 * listeners go to the bike planner.
 */
public class BMapBridgeImpl implements BMapBridgeInterface {

    private static final String TAG = "BMapBridgeImpl";

    /**
     * isForce, isOverSeas and the license listener go to the auth manager unchanged, and the
     * engine bridge is initialized only after that call returns.
     */
    @Override
    public void initialize(@NonNull Application application, boolean isForce, boolean isOverSeas ,final BMapBridge.LicenseListener licenseListener) {
        BMapAuthManager.get().initialize(application, isForce, isOverSeas ,licenseListener);
        EngineBaiduBridge.getImpl().init();
    }

    @Override
    public void setVehicleType(BMapBridge.Vehicle vehicle) {
        BdMapSettingManager.getInstance().getSetting().setVehicleType(vehicle.value);
    }

    /**
     * Reads back the integer that setVehicleType stored as vehicle.value and turns it into a
     * Vehicle through BMapBridge.
     */
    @Override
    public BMapBridge.Vehicle getVehicleType() {
        int type = BdMapSettingManager.getInstance().getVehicleType();
        return BMapBridge.get().valueVehicleOf(type);
    }

    @Override
    public void registerNaviDataCallBack(BMapBridge.NaviDataInterface naviDataWatcher) {
        BdNaviDataManager.get().registerNaviDataCallBack(naviDataWatcher);
    }

    @Override
    public void unregisterNaviDataCallBack(BMapBridge.NaviDataInterface naviDataWatcher) {
        BdNaviDataManager.get().unregisterNaviDataCallBack(naviDataWatcher);
    }

    @Override
    public void registerNaviViewCallBack(BMapBridge.NaviViewInterface naviViewWatcher) {
        BdNaviDataManager.get().registerNaviViewCallBack(naviViewWatcher);
    }

    @Override
    public void unregisterNaviViewCallBack(BMapBridge.NaviViewInterface naviViewWatcher) {
        BdNaviDataManager.get().unregisterNaviViewCallBack(naviViewWatcher);
    }

    @Override
    public void registerNaviStatusCallback(BMapBridge.OnNaviStatusCallback callback) {
        BdNaviDataManager.get().registerNaviStatusCallback(callback);
    }

    @Override
    public void unregisterNaviStatusCallback(BMapBridge.OnNaviStatusCallback callback) {
        BdNaviDataManager.get().unregisterNaviStatusCallback(callback);
    }

    @Override
    public void registerSearchResultListener(@NonNull BMapBridge.OnSearchResultCallback callback) {
        BdSearchManager.get().registerSearchResultListener(callback);
    }

    @Override
    public void unregisterSearchResultListener(@NonNull BMapBridge.OnSearchResultCallback callback) {
        BdSearchManager.get().unregisterSearchResultListener(callback);
    }

    @Override
    public void registerRoutePlanListener(BMapBridge.RoutePlanListener callback) {
        // Bike plans are told by the bike planner; unregister under the same vehicle type.
        if (getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().addRoutePlanCallBack(callback);
        } else {
            BdRoutePlanManager.getInstance().addRoutePlanCallBack(callback);
        }
    }

    /**
     * The planner is chosen by the vehicle type now. If the type changed after registering, the
     * listener is removed from the other planner and stays in the one it was added to.
     */
    @Override
    public void unregisterRoutePlanListener(BMapBridge.RoutePlanListener callback) {
        if (getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().removeRoutePlanCallBack(callback);
        } else {
            BdRoutePlanManager.getInstance().removeRoutePlanCallBack(callback);
        }
    }

    @Override
    public void registerMapStatusCallback(@NonNull BMapBridge.OnMapStatusCallback listener) {
        BdMapManager.get().addListener(listener);
    }

    @Override
    public void unregisterMapStatusCallback(@NonNull BMapBridge.OnMapStatusCallback listener) {
        BdMapManager.get().removeListener(listener);
    }

    @Override
    public boolean getAuthKeyResult() {
        return BMapAuthManager.get().isAuthKeyBMap();
    }

    /**
     * Stops navigation as if the user clicked stop, calls onNaviExit on the same status listener,
     * and clears both SDK flags so isNavigation reports false. Only then are navigation
     * unregistered and the map and location managers released.
     */
    @Override
    public void release() {
        L.d(TAG, "release");
        stopNavigation(BMapBridge.StopType.CLICK);
        BdNaviDataManager.get().getNaviStatusListener().onNaviExit();
        SytarenBaiduMapSdk.get().setNavigation(false);
        SytarenBaiduMapSdk.get().setRoutePlan(false);
        BdNaviDataManager.get().unregisterBdNavi();
        BdMapManager.get().release();
        BdLocationManager.get().release();
    }

    /**
     * Wraps the caller's listener so that null is allowed. Success passes the auth flag through,
     * and errors pass the code and message unchanged.
     */
    @Override
    public void loadMiniAuth(String ak, String sk, final BMapBridge.LicenseListener licenseListener) {
        BMapAuthManager.get().loadAuth(ak, sk, new LoadAuthCallBack() {
            @Override
            public void onSuccess(boolean isAuth) {
                if(null != licenseListener){
                    licenseListener.onSuccess(isAuth);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if(null != licenseListener){
                    licenseListener.onError(code,msg);
                }
            }
        });
    }

    @Override
    public boolean getAuthMiniResult() {
        return BMapAuthManager.get().isAuthMiniBMap();
    }

    @Override
    public boolean isNavigation() {
        return SytarenBaiduMapSdk.get().isNavigation();
    }

    @Override
    public BMapBridge.NavigationInfo getNavigationInfo() {
        return BdNaviDataManager.get().getNavigationInfo();
    }

    /**
     * Only SPEECH starts in speech mode. Every other start type, and null, starts with isSpeech
     * false.
     */
    @Override
    public void startNavigation(BMapBridge.StartType type) {
        boolean isSpeech = false;
        if (type == BMapBridge.StartType.SPEECH)
            isSpeech = true;
        SytarenBaiduMapSdk.get().startNavigation(isSpeech);
    }

    @Override
    public void stopNavigation(BMapBridge.StopType type) {
        BdNaviDataManager.get().getNaviStatusListener().stopNavigation(type);
    }

    @Override
    public void onExitRoutePlan() {
        SytarenBaiduMapSdk.get().onExitRoutePlan();
    }

    /**
     * For a car, the plan goes to the matched POI's uid and coordinates, while the name and
     * description stay the caller's. For example, an end tapped at 39.90,116.40 is planned to the
     * location of the POI found there. If the geocode fails, the dialog is closed and nothing is
     * planned.
     */
    @Override
    public void routePlan(BMapBridge.RoutePlanNode end) {
        L.d(TAG, "routePlan");
        // A bike route goes to the bike planner, which takes the current position as the start.
        if (getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().routePlan(MainApplication.getInstance(), new BMapBridge.RoutePlanInfo(null, end));
            return;
        }
        // Held in a local so the geocode listener below can use it when the result arrives.
        Context mContext = MainApplication.getInstance();
        // Built only to carry the caller's name and description into the node rebuilt in
        // onSuccess; its coordinates are never planned.
        BNRoutePlanNode endNode = new BNRoutePlanNode.Builder()
                .latitude(end.latitude)
                .longitude(end.longitude)
                .name(end.name)
                .description(end.description)
                .build();
        final LatLng latLng = new LatLng(end.latitude, end.longitude);

        BdSearchManager.get().reverseGeoCode(latLng, new OnReverseGeoCodeResultListener() {
            @Override
            public void onStart() {
                DialogUtils.INSTANCE.showLoadingDialogByApp(MainApplication.getInstance(), null);
            }

            @Override
            protected void onFailure(Throwable throwable) {
                // A failed reverse geocode only closes the loading dialog; no route plan is
                // started.
                DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
            }

            @Override
            protected void onSuccess(ReverseGeoCodeResult result) {
                // The id and location of the rebuilt node come from this POI, so the plan targets
                // the matched place rather than the raw tapped point.
                PoiInfo poi = BdSearchManager.get().reverseGeoCodePoi(latLng, result);
                BNRoutePlanNode endNodeNew = new BNRoutePlanNode.Builder()
                        .id(poi.uid)
                        .latitude(poi.location.latitude)
                        .longitude(poi.location.longitude)
                        .name(endNode.getName())
                        .description(endNode.getDescription())
                        .build();
                // Planned with a null start node and the caller's context captured above.
                BdRoutePlanManager.getInstance().planRoute(mContext, null, endNodeNew, BdRoutePlanManager.TYPE_AUTO);
            }
        });
    }

    /**
     * Both ends given: there is no reverse geocode and no loading dialog, the coordinates are
     * planned exactly as passed, and neither node carries an id.
     */
    @Override
    public void routePlan(BMapBridge.RoutePlanNode start, BMapBridge.RoutePlanNode end) {
        L.d(TAG, "routePlan");
        if (getVehicleType() == BMapBridge.Vehicle.BIKE) {
            BikeRoutePlanManager.get().routePlan(MainApplication.getInstance(), new BMapBridge.RoutePlanInfo(start, end));
            return;
        }
        Application mContext = MainApplication.getInstance();
        BNRoutePlanNode startNode = new BNRoutePlanNode.Builder()
                .latitude(start.latitude)
                .longitude(start.longitude)
                .name(start.name)
                .description(start.description)
                .build();
        BNRoutePlanNode endNode = new BNRoutePlanNode.Builder()
                .latitude(end.latitude)
                .longitude(end.longitude)
                .name(end.name)
                .description(end.description)
                .build();

        BdRoutePlanManager.getInstance().planRoute(mContext, startNode, endNode, BdRoutePlanManager.TYPE_AUTO);
    }

    @Override
    public void searchSuggestion(String keyword, String city) {
        BdSearchManager.get().searchSuggestion(keyword, city);
    }

}
