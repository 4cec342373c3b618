package net.fennora.sytaren.navi.presenter;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

import net.fennora.sytaren.navi.presenter.inter.INaviDataManager;

/**
 * Hands the AMapNavi navigation events to the manager. Cruise events come through
 * AMapAimlessModeListenerImpl, so the older copies of them here are left out.
 */
public class AMapNaviListenerImpl implements AMapNaviListener {
    private final INaviDataManager manager;

    public AMapNaviListenerImpl(INaviDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int type) {
        manager.onStartNavigation(type);
    }

    @Override
    public void onTrafficStatusUpdate() {
        manager.onTrafficStatusUpdate();
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        manager.onLocationChange(location);
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        manager.onPlayNavigationText(type, text);
    }

    @Override
    public void onGetNavigationText(String text) {
    }

    @Override
    public void onEndEmulatorNavi() {
        manager.onEmulatorNavigationFinish();
    }

    @Override
    public void onArriveDestination() {
        manager.onArriveDestination();
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
        manager.onReCalculateRouteForYaw();
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        manager.onReCalculateRouteForTrafficJam();
    }

    @Override
    public void onArrivedWayPoint(int index) {
    }

    @Override
    public void onGpsOpenStatus(boolean open) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        manager.onNaviInfoUpdate(naviInfo);
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] infos) {
        manager.updateCameraInfo(infos);
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo cur, AMapNaviCameraInfo next, int segId) {
        manager.updateIntervalCameraInfo(cur, next, segId);
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
        manager.onServiceAreaUpdate(infos);
    }

    @Override
    public void showCross(AMapNaviCross cross) {
        manager.onShowCross(cross);
    }

    @Override
    public void hideCross() {
        manager.onHideCross();
    }

    @Override
    public void showModeCross(AMapModelCross modelCross) {
        manager.onShowModeCross(modelCross);
    }

    @Override
    public void hideModeCross() {
        manager.onHideModeCross();
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] backgroundLane, byte[] frontLane) {
        manager.onShowLaneInfo(laneInfos, backgroundLane, frontLane);
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
        manager.onShowLaneInfo(laneInfo);
    }

    @Override
    public void hideLaneInfo() {
        manager.onHideLaneInfo();
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public void notifyParallelRoad(int type) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
        manager.onPlayRing(type);
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        manager.onPlanMultipleRoutesSuccess(result);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        manager.onRouteFailure(result);
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {
        manager.onGpsSignalWeak(weak);
    }
}
