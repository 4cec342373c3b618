package net.sytaren.baidumap.inter;

import com.baidu.mapapi.map.MyLocationData;

/**
 * Receives every location fix of BdLocationManager; isFirst marks the first fix after start.
 */
public interface ApiLocationCallBack {
    void onReceiveLocation(MyLocationData myLocationData, boolean isFirst);
}
