/*
 * Stand-in for the Baidu bike navigation SDK. The engine starts locally; its licence check is
 * refused (the vendor's server is not here); a route is the straight line between start and end,
 * drawn as a polyline on the given map.
 */
package com.baidu.mapapi.bikenavi;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;

import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.model.MultiRouteDisplayOption;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BikeNavigateHelper {
    public interface AuthListener {
        void onAuthResult(int authResultType, int statusCode);
    }

    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    private AuthListener authListener;
    private boolean initEngine;
    private List<LatLng> route;

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void setAuthListener(AuthListener listener) {
        this.authListener = listener;
    }

    public boolean isInitEngine() {
        return initEngine;
    }

    public void initNaviEngine(Context context, IBEngineInitListener listener) {
        initEngine = true;
        if (authListener != null) authListener.onAuthResult(1, -1);
        if (listener != null) listener.engineInitSuccess();
    }

    public void unInitNaviEngine() {
        initEngine = false;
        route = null;
    }

    public void routePlanWithRouteNode(BikeNaviLaunchParam param, IBRoutePlanListener listener) {
        if (listener == null) return;
        listener.onRoutePlanStart();
        if (!initEngine) {
            listener.onRoutePlanFail(BikeRoutePlanError.ENGINE_NOT_INITED);
            return;
        }
        if (param == null || param.getStartNodeInfo() == null || param.getEndNodeInfo() == null
                || param.getStartNodeInfo().getLocation() == null || param.getEndNodeInfo().getLocation() == null) {
            listener.onRoutePlanFail(BikeRoutePlanError.PARAM_ERROR);
            return;
        }
        route = Arrays.asList(param.getStartNodeInfo().getLocation(), param.getEndNodeInfo().getLocation());
        listener.onRoutePlanSuccess();
    }

    public List<Polyline> displayRoutePlanResult(MapView mapView, int index, MultiRouteDisplayOption option) {
        return displayRoutePlanResult(mapView, index, null, option);
    }

    public List<Polyline> displayRoutePlanResult(MapView mapView, int index, Rect margin, MultiRouteDisplayOption option) {
        List<Polyline> lines = new ArrayList<>();
        if (mapView == null || route == null) return lines;
        Bundle extra = new Bundle();
        extra.putInt("routeIndex", 0);
        lines.add((Polyline) mapView.getMap().addOverlay(new com.baidu.mapapi.map.PolylineOptions().points(route).extraInfo(extra)));
        return lines;
    }
}
