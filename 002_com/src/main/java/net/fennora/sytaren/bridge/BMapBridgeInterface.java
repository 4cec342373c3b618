package net.fennora.sytaren.bridge;

import android.app.Application;

import net.fennora.sytaren.bridge.BMapBridge.LicenseListener;
import net.fennora.sytaren.bridge.BMapBridge.NaviDataInterface;
import net.fennora.sytaren.bridge.BMapBridge.NaviViewInterface;
import net.fennora.sytaren.bridge.BMapBridge.NavigationInfo;
import net.fennora.sytaren.bridge.BMapBridge.OnMapStatusCallback;
import net.fennora.sytaren.bridge.BMapBridge.OnNaviStatusCallback;
import net.fennora.sytaren.bridge.BMapBridge.OnSearchResultCallback;
import net.fennora.sytaren.bridge.BMapBridge.RoutePlanListener;
import net.fennora.sytaren.bridge.BMapBridge.RoutePlanNode;
import net.fennora.sytaren.bridge.BMapBridge.StartType;
import net.fennora.sytaren.bridge.BMapBridge.StopType;
import net.fennora.sytaren.bridge.BMapBridge.Vehicle;

/**
 * What the map engine bridge offers; BMapBridge hands each call to the engine's implementation.
 */
public interface BMapBridgeInterface {
    void initialize(Application application, boolean isForce, boolean isOverSeas, LicenseListener licenseListener);

    void setVehicleType(Vehicle vehicle);

    Vehicle getVehicleType();

    void registerNaviDataCallBack(NaviDataInterface naviDataWatcher);

    void unregisterNaviDataCallBack(NaviDataInterface naviDataWatcher);

    void registerNaviViewCallBack(NaviViewInterface naviViewWatcher);

    void unregisterNaviViewCallBack(NaviViewInterface naviViewWatcher);

    void registerNaviStatusCallback(OnNaviStatusCallback callback);

    void unregisterNaviStatusCallback(OnNaviStatusCallback callback);

    void registerSearchResultListener(OnSearchResultCallback callback);

    void unregisterSearchResultListener(OnSearchResultCallback callback);

    void registerRoutePlanListener(RoutePlanListener callback);

    void unregisterRoutePlanListener(RoutePlanListener callback);

    void registerMapStatusCallback(OnMapStatusCallback listener);

    void unregisterMapStatusCallback(OnMapStatusCallback listener);

    boolean getAuthKeyResult();

    void release();

    void loadMiniAuth(String ak, String sk, LicenseListener licenseListener);

    boolean getAuthMiniResult();

    boolean isNavigation();

    NavigationInfo getNavigationInfo();

    void startNavigation(StartType type);

    void stopNavigation(StopType type);

    void onExitRoutePlan();

    void routePlan(RoutePlanNode end);

    void routePlan(RoutePlanNode start, RoutePlanNode end);

    void searchSuggestion(String keyword, String city);
}
