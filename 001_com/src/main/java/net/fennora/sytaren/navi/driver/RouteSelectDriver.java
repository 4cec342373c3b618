package net.fennora.sytaren.navi.driver;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.entity.PathStrategy;
import net.fennora.sytaren.navi.NewMapView;
import net.fennora.sytaren.navi.driver.bean.RouteData;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.presenter.inter.listener.IPlanRoutesListener;
import net.fennora.sytaren.utils.L;

/**
 * The phone map page that plans the routes to a destination and lets the user pick one. A route
 * choice started by voice starts the first route unless it is cancelled first.
 */
public class RouteSelectDriver extends BaseMapDriver implements IPlanRoutesListener {
    public static final int TYPE = 5;
    private static final String TAG = "RouteSelectDriver";

    private final NaviLatLng start;
    private final NaviLatLng end;
    private boolean fromSpeech;
    private final List<RouteData> routes = new ArrayList<>();

    public RouteSelectDriver(NewMapView mapView, NaviLatLng start, NaviLatLng end, boolean fromSpeech) {
        super(mapView);
        this.start = start;
        this.end = end;
        this.fromSpeech = fromSpeech;
    }

    @Override
    public int type() {
        return TYPE;
    }

    @Override
    public void addSelfToMapView() {
        plan();
    }

    private void plan() {
        NaviDataManager.get().planRoutes(mContext, start, end, null, this);
    }

    public boolean isFromSpeech() {
        return fromSpeech;
    }

    /**
     * Stops the voice choice: the routes stay for the user to pick by hand.
     */
    public void cancelRouteSelectSpeech(boolean speak) {
        L.d(TAG, "cancelRouteSelectSpeech speak=" + speak);
        fromSpeech = false;
    }

    /**
     * The navigation settings changed while the routes show: they are planned again with them.
     */
    public void onNaviSettingChanged(PathStrategy pathStrategy, boolean plateNumberChanged, boolean trafficUpdate) {
        if (pathStrategy != null) {
            NaviDataManager.get().updatePathStrategy(pathStrategy, this::plan);
        } else if (plateNumberChanged) {
            NaviDataManager.get().onCarNumberSettingChanged();
            plan();
        }
    }

    @Override
    public void prePlan(boolean checkMotoLicense) {
        routes.clear();
    }

    @Override
    public void onPlanSuccess(ArrayList<RouteData> data) {
        routes.addAll(data);
        if (fromSpeech && !routes.isEmpty()) {
            fromSpeech = false;
            NaviDataManager.get().startNavigation(routes.get(0).getRouteId(), null, null, false);
        }
    }

    @Override
    public void onPlanFailure(int code, String msg) {
        L.w(TAG, "plan failed " + code + " " + msg);
    }

    @Override
    public void onRemove() {
        NaviDataManager.get().resetRoutesListener();
    }
}
