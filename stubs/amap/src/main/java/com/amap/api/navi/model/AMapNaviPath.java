// Stand-in for the AMap SDK: a planned route (length in metres, time in seconds, points, costs).
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private int allLength;
    private int allTime;
    private int tollCost;
    private int trafficLightCount;
    private String labels = "";
    private final List<NaviLatLng> coordList = new ArrayList<>();
    private final List<Object> trafficStatuses = new ArrayList<>();
    private final List<AMapNaviForbiddenInfo> forbiddenInfos = new ArrayList<>();
    private AMapRestrictionInfo restrictionInfo;

    public int getAllLength() { return allLength; }
    public int getAllTime() { return allTime; }
    public int getTollCost() { return tollCost; }
    public int getTrafficLightCount() { return trafficLightCount; }
    public String getLabels() { return labels; }
    public List<NaviLatLng> getCoordList() { return coordList; }
    public List<Object> getTrafficStatuses() { return trafficStatuses; }
    public List<AMapNaviForbiddenInfo> getForbiddenInfos() { return forbiddenInfos; }
    public AMapRestrictionInfo getRestrictionInfo() { return restrictionInfo; }
}
