package net.fennora.sytaren.navi.presenter.inter.callback;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapServiceAreaInfo;

import net.fennora.sytaren.navi.driver.bean.NavigationCompleteData;
import net.fennora.sytaren.navi.presenter.NavigationInfo;
import net.fennora.sytaren.navi.presenter.NavigationPathData;
import net.fennora.sytaren.navi.presenter.NavigationSetting;
import net.fennora.sytaren.navi.presenter.bean.AgainNavigationData;

/**
 * A page that shows navigation data, registered with NaviDataManager.registerDataCallback(). Every
 * event has an empty default, so a page takes only what it shows.
 */
public abstract class NavigationDataCallback {

    /**
     * The map of the navigation page while it is visible, for the model junction overlay; null
     * otherwise.
     */
    public AMap getVisibleNaviPageAMap() {
        return null;
    }

    public void noNavigation() {
    }

    public void onNavigationStart(NavigationPathData pathData) {
    }

    public void onNaviInfoUpdate(NavigationPathData pathData, AMapNaviLocation location, NavigationInfo info) {
    }

    public void onTrafficStatusUpdate(NavigationPathData pathData, NavigationInfo info) {
    }

    public void onNavigationComplete(NavigationCompleteData data) {
    }

    public void onNavigationFinish(AgainNavigationData againNaviData) {
    }

    public void onUpdateSpeed(float speed) {
    }

    public void onUpdateSatellites(int count) {
    }

    public void onGpsOpen() {
    }

    public void onGpsClose() {
    }

    public void onUpdateNaviSetting(NavigationSetting setting) {
    }

    public void onUpdateLockStatus() {
    }

    public void onUpdateCamera(AMapNaviCameraInfo[] cameraInfos) {
    }

    public void onUpdateIntervalCameraInfo(AMapNaviCameraInfo cur, AMapNaviCameraInfo next, int segId) {
    }

    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
    }

    public void onShowCross(AMapNaviCross cross) {
    }

    public void onHideCross() {
    }

    public void onShowModelCross(Bitmap bitmap) {
    }

    public void onHideModelCross() {
    }

    public void onShowLaneInfo(AMapLaneInfo laneInfo) {
    }

    public void onHideLaneInfo() {
    }

    public void notifyParallelRoad(AMapNaviParallelRoadStatus status) {
    }
}
