package net.fennora.sytaren.navi.model;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

/**
 * A position with what is known of its address. code is 0 when the position (or its address
 * lookup) succeeded.
 */
public class LocationInfo {
    public int code;
    public double latitude;
    public double longitude;
    public LatLng point;
    public NaviLatLng naviPoint;
    public float angle;
    public float speed;
    public long time;
    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String adCode;
    public String street;
    public String streetNum;
    public String poiName;
    public String address;

    public LocationInfo(double latitude, double longitude) {
        setPosition(latitude, longitude);
    }

    public LocationInfo(Location location) {
        setPosition(location.getLatitude(), location.getLongitude());
        angle = location.getBearing();
        speed = location.getSpeed();
        time = location.getTime();
    }

    public LocationInfo(AMapLocation location) {
        this((Location) location);
        code = location.getErrorCode();
        province = location.getProvince();
        city = location.getCity();
        cityCode = location.getCityCode();
        district = location.getDistrict();
        adCode = location.getAdCode();
        street = location.getStreet();
        streetNum = location.getStreetNum();
        poiName = location.getPoiName();
        address = location.getAddress();
    }

    private void setPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.point = new LatLng(latitude, longitude);
        this.naviPoint = new NaviLatLng(latitude, longitude);
    }

    @Override
    public String toString() {
        return "LocationInfo{code=" + code + ", " + latitude + "," + longitude + ", city=" + city + ", adCode=" + adCode + "}";
    }
}
