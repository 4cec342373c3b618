package net.fennora.sytaren.navi.presenter;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

/**
 * The route being navigated, as the SDK last reported it.
 */
public class NavigationPathData {
    private final Context context;
    private AMapNaviPath path;

    public NavigationPathData(Context context) {
        this.context = context;
    }

    public void updatePath(AMapNaviPath path) {
        if (path != null) {
            this.path = path;
        }
    }

    public AMapNaviPath getPath() {
        return path;
    }

    public LatLng getStartPoint() {
        return path == null ? null : toLatLng(path.getStartPoint());
    }

    public LatLng getEndPoint() {
        return path == null ? null : toLatLng(path.getEndPoint());
    }

    private static LatLng toLatLng(NaviLatLng point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
