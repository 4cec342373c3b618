package net.fennora.sytaren.navi.presenter.inter;

import android.content.Context;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

import net.fennora.sytaren.navi.driver.bean.NavigationCompleteData;
import net.fennora.sytaren.navi.presenter.bean.AgainNavigationData;
import net.fennora.sytaren.navi.presenter.inter.listener.IAimlessModeListener;
import net.fennora.sytaren.navi.presenter.inter.listener.IFollowLocationListener;
import net.fennora.sytaren.navi.presenter.inter.listener.IPlanRoutesListener;
import net.fennora.sytaren.navi.state.ActionFrom;
import net.fennora.sytaren.navi.state.CarType;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;

/**
 * The navigation manager as its SDK listeners and its model see it: the SDK events it takes and
 * the commands it offers.
 */
public interface INaviDataManager {
    void destroy();

    AMapNaviLocation getCurrentLocation();

    void planRoutes(Context context, NaviLatLng start, NaviLatLng end, List<NaviLatLng> wayPoints, IPlanRoutesListener listener);

    void againPlanRoutes();

    void stopNavigation(NavigationPage naviPage, NavigationStopType stopType, AgainNavigationData againNaviData);

    boolean startAimless(int mode, IAimlessModeListener listener);

    void stopAimless(IAimlessModeListener listener);

    boolean startFollow(IFollowLocationListener listener);

    void stopFollow(IFollowLocationListener listener);

    void refreshNavigationData();

    void refreshNavigationSetting();

    void setBroadcastMode(int mode, ActionFrom from);

    void setCurrentCarType(CarType type);

    void onStartNavigation(int type);

    void onLocationChange(AMapNaviLocation location);

    void onNaviInfoUpdate(NaviInfo naviInfo);

    void onTrafficStatusUpdate();

    void onPlayNavigationText(int type, String text);

    void onPlayRing(int ringNum);

    void onArriveDestination();

    void onEmulatorNavigationFinish();

    void onPlanMultipleRoutesSuccess(AMapCalcRouteResult result);

    void onRouteFailure(AMapCalcRouteResult result);

    void onReCalculateRouteForYaw();

    void onReCalculateRouteForTrafficJam();

    void onRecordNavigationTimeArrive();

    void onNavigationComplete(NavigationCompleteData data);

    void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos);

    void updateIntervalCameraInfo(AMapNaviCameraInfo cur, AMapNaviCameraInfo next, int segId);

    void onServiceAreaUpdate(AMapServiceAreaInfo[] infos);

    void onShowCross(AMapNaviCross cross);

    void onHideCross();

    void onShowModeCross(AMapModelCross modelCross);

    void onHideModeCross();

    void onShowLaneInfo(AMapLaneInfo[] laneInfos, byte[] backgroundLane, byte[] frontLane);

    void onShowLaneInfo(AMapLaneInfo laneInfo);

    void onHideLaneInfo();

    void onGpsSignalWeak(boolean weak);

    void notifyParallelRoad(AMapNaviParallelRoadStatus status);

    void onUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos);

    void onUpdateAimlessModeElecCameraInfo(AMapNaviTrafficFacilityInfo[] infos);

    void updateAimlessModeStatistics(AimLessModeStat stat);

    void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info);

    void onUpdateCarUpwards(boolean isNorthUp, boolean changeDrivingDirection);
}
