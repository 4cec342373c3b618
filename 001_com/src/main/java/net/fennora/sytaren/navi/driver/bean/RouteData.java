package net.fennora.sytaren.navi.driver.bean;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

import net.fennora.sytaren.navi.utils.MapUtil;

/**
 * One planned route as the route page shows it.
 */
public class RouteData {
    private Integer routeId;
    private AMapNaviPath aMapNaviPath;
    private int allTime;
    private String allTimeText;
    private int allDistance;
    private String allDistanceText;
    private List<AMapTrafficStatus> trafficStatuses;
    private List<NaviLatLng> points;
    private int trafficLightCount;
    private int tollCost;
    private int engineType;
    private String strategyText;

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public AMapNaviPath getAMapNaviPath() {
        return aMapNaviPath;
    }

    public void setAMapNaviPath(AMapNaviPath path) {
        this.aMapNaviPath = path;
    }

    public int getAllTime() {
        return allTime;
    }

    public String getAllTimeText() {
        return allTimeText;
    }

    /** Seconds, with their text ("1小时20分钟"). */
    public void setAllTime(Context context, int seconds) {
        this.allTime = seconds;
        this.allTimeText = MapUtil.getPhoneNaviFormatTime(context, seconds);
    }

    public int getAllDistance() {
        return allDistance;
    }

    public String getAllDistanceText() {
        return allDistanceText;
    }

    /** Metres, with their text ("12.5公里"). */
    public void setAllDistance(Context context, int meters) {
        this.allDistance = meters;
        this.allDistanceText = MapUtil.getNaviFormatDistance(context, meters);
    }

    public List<AMapTrafficStatus> getTrafficStatuses() {
        return trafficStatuses;
    }

    public void setTrafficStatuses(List<AMapTrafficStatus> trafficStatuses) {
        this.trafficStatuses = trafficStatuses;
    }

    public List<NaviLatLng> getPoints() {
        return points;
    }

    public void setPoints(List<NaviLatLng> points) {
        this.points = points;
    }

    public int getTrafficLightCount() {
        return trafficLightCount;
    }

    public void setTrafficLightCount(int count) {
        this.trafficLightCount = count;
    }

    public int getTollCost() {
        return tollCost;
    }

    public void setTollCost(int tollCost) {
        this.tollCost = tollCost;
    }

    public int getEngineType() {
        return engineType;
    }

    public void setEngineType(int engineType) {
        this.engineType = engineType;
    }

    public String getStrategyText() {
        return strategyText;
    }

    public void setStrategyText(String strategyText) {
        this.strategyText = strategyText;
    }
}
