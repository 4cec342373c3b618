// Stand-in for the AMap SDK: a road of a route that is closed to the vehicle, and when.
package com.amap.api.navi.model;

public class AMapNaviForbiddenInfo {
    public int forbiddenType;
    public int carType;
    public String roadName;
    public String forbiddenTime;
}
