package net.fennora.sytaren.bridge;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.navi.model.NaviLatLng;

import net.fennora.sytaren.baidumap.BaiduMapEntryHelper;
import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.utils.L;
import net.sytaren.baidumap.utils.BdLocationManager;

/**
 * The navigation engines of the module: the first one (AMap) and the second one (Baidu), each on
 * as far as the channel's features allow; the position from the engine that is on; and a
 * navigation started on the first engine's map.
 */
public class NaviBridgeImpl implements NaviBridgeInterface {
    private static final String TAG = "NaviBridgeImpl";
    /** The first engine's map on the car screen (it opens the route page from KEY_ROUTE). */
    private static final String AMAP_LAYER = "net.fennora.sytaren.navi.layer.AMapLayer";
    public static final String KEY_ROUTE = "KEY_ROUTE";

    @Override
    public boolean enableNavi() {
        return CustomMadeManager.config().supportNavi();
    }

    @Override
    public boolean enableBaidu() {
        return BMapBridge.get().enableBMap() && CustomMadeManager.config().supportBaiduNavi();
    }

    @Override
    public boolean enableWeather() {
        return CustomMadeManager.config().supportWeather();
    }

    @Override
    public boolean isSupportBaidu() {
        return BaiduMapEntryHelper.getInstance().isSupportBaidu();
    }

    /** The position of the engine that is on; null while it has none. */
    @Override
    public Location getCurrentLocation() {
        double latitude;
        double longitude;
        if (enableNavi()) {
            LocationInfo info = LocationProviderProxy.get().getCurrentLocation();
            if (info == null) {
                return null;
            }
            latitude = info.latitude;
            longitude = info.longitude;
        } else if (enableBaidu() && !BdLocationManager.get().isEmptyLocationNode()) {
            latitude = BdLocationManager.get().getLatitude();
            longitude = BdLocationManager.get().getLongitude();
        } else {
            return null;
        }
        Location location = new Location("navi");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Opens the first engine's map with the routes from start to end, to pick one and go.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void startNavi(Location start, Location end, String endName, String from) {
        L.d(TAG, "startNavi from " + from);
        SearchAddress destination = new SearchAddress();
        destination.setName(endName);
        destination.setType(2);
        destination.setLocation(end.getLatitude(), end.getLongitude());
        Bundle route = new Bundle();
        route.putParcelable("ROUTE_START", new NaviLatLng(start.getLatitude(), start.getLongitude()));
        route.putParcelable("ROUTE_END", new NaviLatLng(end.getLatitude(), end.getLongitude()));
        route.putParcelable("ROUTE_DESTINATION_INFO", destination);
        Bundle args = new Bundle();
        args.putBundle(KEY_ROUTE, route);
        try {
            LayerManager.get().add((Class<? extends Layer>) Class.forName(AMAP_LAYER), args);
        } catch (ClassNotFoundException e) {
            L.e(TAG, "no map for the navigation: " + e);
        }
    }
}
