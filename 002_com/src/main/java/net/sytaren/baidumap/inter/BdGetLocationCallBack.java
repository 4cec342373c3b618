package net.sytaren.baidumap.inter;

/**
 * A location fix with its district code (null until the address is known).
 */
public interface BdGetLocationCallBack {
    void onLocationChange(double latitude, double longitude, String cityCode);
}
