package net.fennora.sytaren.navi.utils;

import android.content.Context;
import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import java.util.List;

import net.fennora.sytaren.navi.presenter.NaviDataManager;

/**
 * Navigation helpers for logs and settings.
 */
public class NavigationUtil {

    /** "name(lat,lng)" for logs. */
    public static String formatNaviPoi(NaviPoi poi) {
        if (poi == null) {
            return "null";
        }
        LatLng point = poi.getCoordinate();
        return poi.getName() + (point == null ? "" : "(" + point.latitude + "," + point.longitude + ")");
    }

    public static String formatNaviPoi(List<NaviPoi> pois) {
        if (pois == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (NaviPoi poi : pois) {
            if (sb.length() > 1) sb.append(", ");
            sb.append(formatNaviPoi(poi));
        }
        return sb.append(']').toString();
    }

    /**
     * A fixed start and end that replace the real ones for testing; none are configured.
     */
    public static Pair<NaviLatLng, NaviLatLng> getTestCoordinate() {
        return null;
    }

    public static boolean isTTSMute(Context context) {
        return NaviDataManager.setting().isBroadcastMute();
    }
}
