package net.sytaren.baidumap.inter;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;

/**
 * What the floating panels ask of the map they float on.
 */
public interface OnMapUpdateListener {
    /** The bottom panel is on top again: the map follows the car. */
    void onResumeFollowView();

    /** The nearby panel is on top again. */
    void onResumeNearbyView();

    void onSetLocationMode(MyLocationConfiguration.LocationMode locationMode);

    /** Centres the map on a point. */
    void onUpdateMapScreen(LatLng latLng);

    void onTraffic(boolean enabled);

    /** The part of the map the panels leave free. */
    void onSetMapBounds(int left, int top, int right, int bottom);
}
