// Stand-in for the AMap SDK: the vehicle's position for the navigation engine (matched to the road
// by the engine, or set by the app as outside GPS data).
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private NaviLatLng coord;
    private float speed;
    private float bearing;
    private float accuracy;
    private double altitude;
    private long time;

    public NaviLatLng getCoord() { return coord; }
    public float getSpeed() { return speed; }
    public float getBearing() { return bearing; }
    public float getAccuracy() { return accuracy; }
    public double getAltitude() { return altitude; }
    public long getTime() { return time; }

    public void setCoord(NaviLatLng coord) { this.coord = coord; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setBearing(float bearing) { this.bearing = bearing; }
    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public void setTime(long time) { this.time = time; }
}
