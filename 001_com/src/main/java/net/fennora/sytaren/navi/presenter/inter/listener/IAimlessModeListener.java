package net.fennora.sytaren.navi.presenter.inter.listener;

import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;

/**
 * Cruise mode: follow mode plus the cameras, facilities and congestion the SDK detects ahead.
 */
public abstract class IAimlessModeListener extends IFollowLocationListener {
    public void onUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    public void onUpdateAimlessModeElecCameraInfo(AMapNaviTrafficFacilityInfo[] infos) {
    }

    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }
}
