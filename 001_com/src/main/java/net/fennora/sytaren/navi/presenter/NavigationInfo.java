package net.fennora.sytaren.navi.presenter;

import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.NaviInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fennora.sytaren.navi.presenter.bean.ServiceAreaInfo;

/**
 * The latest guidance state of an AMap navigation: the turn, roads, remaining distance and time,
 * the cameras ahead and the service areas ahead. Distances are metres and times seconds, -1 when
 * unknown.
 */
public class NavigationInfo {
    private int crossIconType;
    private String currentRoadName;
    private String nextRoadName;
    private int curStepRetainDistance = -1;
    private int curStepRetainTime = -1;
    private int retainAllDistance = -1;
    private int retainAllTime = -1;
    private List<AMapNaviCameraInfo> cameraInfo = new ArrayList<>();
    private List<ServiceAreaInfo> serviceAreaInfo = new ArrayList<>();

    public void updateNaviInfo(NaviInfo naviInfo) {
        if (naviInfo == null) return;
        crossIconType = naviInfo.getIconType();
        currentRoadName = naviInfo.getCurrentRoadName();
        nextRoadName = naviInfo.getNextRoadName();
        curStepRetainDistance = naviInfo.getCurStepRetainDistance();
        curStepRetainTime = naviInfo.getCurStepRetainTime();
        retainAllDistance = naviInfo.getPathRetainDistance();
        retainAllTime = naviInfo.getPathRetainTime();
    }

    public void updateCameraInfo(AMapNaviCameraInfo[] infos) {
        cameraInfo = infos == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(infos));
    }

    public void updateServiceAreaInfo(AMapServiceAreaInfo[] infos) {
        List<ServiceAreaInfo> list = new ArrayList<>();
        if (infos != null) {
            for (AMapServiceAreaInfo info : infos) {
                if (info != null) list.add(new ServiceAreaInfo(info));
            }
        }
        serviceAreaInfo = list;
    }

    public void reset() {
        crossIconType = 0;
        currentRoadName = null;
        nextRoadName = null;
        curStepRetainDistance = -1;
        curStepRetainTime = -1;
        retainAllDistance = -1;
        retainAllTime = -1;
        cameraInfo = new ArrayList<>();
        serviceAreaInfo = new ArrayList<>();
    }

    public int getCrossIconType() {
        return crossIconType;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public int getCurStepRetainTime() {
        return curStepRetainTime;
    }

    public int getRetainAllDistance() {
        return retainAllDistance;
    }

    public int getRetainAllTime() {
        return retainAllTime;
    }

    public List<AMapNaviCameraInfo> getCameraInfo() {
        return cameraInfo;
    }

    public List<ServiceAreaInfo> getServiceAreaInfo() {
        return serviceAreaInfo;
    }
}
