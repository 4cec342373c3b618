// Stand-in for the AMap SDK: the navigation engine. Route planning and guidance run in the
// vendor's native engine against its servers, neither of which exists here: a route request is
// accepted and then reported failed (onCalculateRouteFailure), so no route, guidance or cruise
// data is ever produced. Settings the app makes are kept.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    /** Route calculation failed: no planning service can be reached. */
    public static final int ERROR_NO_ROUTE_SERVICE = 2;
    private static AMapNavi instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AimLessModeListener> aimlessListeners = new CopyOnWriteArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new CopyOnWriteArrayList<>();
    private final NaviSetting naviSetting = new NaviSetting();
    private AMapCarInfo carInfo;
    private int broadcastMode;
    private int aimlessMode = -1;
    private int emulatorSpeed;
    private boolean useExtraGps;
    private boolean multipleRouteNaviMode;
    private boolean trafficStatusUpdateEnabled;
    private boolean ttsPlaying;
    private int soTimeout;
    private int connectionTimeout;

    private AMapNavi(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.listeners.clear();
            instance.aimlessListeners.clear();
            instance.parallelRoadListeners.clear();
            instance = null;
        }
    }

    /** This device's id (the platform's ANDROID_ID). */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void addAimlessModeListener(AimLessModeListener listener) {
        if (listener != null && !aimlessListeners.contains(listener)) {
            aimlessListeners.add(listener);
        }
    }

    public void removeAimlessModeListener(AimLessModeListener listener) {
        aimlessListeners.remove(listener);
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
        if (listener != null && !parallelRoadListeners.contains(listener)) {
            parallelRoadListeners.add(listener);
        }
    }

    public void removeParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.remove(listener);
    }

    // route planning: accepted, then reported failed

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return failRoute();
    }

    public boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        return failRoute();
    }

    public boolean calculateRideRoute(NaviPoi from, List<NaviPoi> wayPoints, NaviPoi to, TravelStrategy strategy) {
        return failRoute();
    }

    public boolean calculateRideRoute(NaviLatLng to) {
        return failRoute();
    }

    public boolean calculateWalkRoute(NaviLatLng to) {
        return failRoute();
    }

    public boolean calculateEleBikeRoute(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
        return failRoute();
    }

    public boolean reCalculateRoute(int strategy) {
        return failRoute();
    }

    private boolean failRoute() {
        AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setErrorCode(ERROR_NO_ROUTE_SERVICE);
        main.post(() -> {
            for (AMapNaviListener l : listeners) {
                l.onCalculateRouteFailure(result);
            }
        });
        return true;
    }

    /**
     * The strategy number for the route preferences: one bit per preference (avoid congestion 1,
     * avoid highways 2, avoid tolls 4, prefer highways 8, multiple routes 16).
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0) | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    // routes and guidance: none without a planned route

    public AMapNaviPath getNaviPath() {
        return null;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>();
    }

    public boolean selectRouteId(int routeId) {
        return false;
    }

    public boolean startNavi(int type) {
        return false;
    }

    public void stopNavi() {
    }

    public boolean readNaviInfo() {
        return false;
    }

    public void refreshNaviInfo() {
    }

    public void switchParallelRoad(int type) {
    }

    public void startAimlessMode(int mode) {
        aimlessMode = mode;
    }

    public void stopAimlessMode() {
        aimlessMode = -1;
    }

    public int getEngineType() {
        return 0;
    }

    // settings

    public NaviSetting getNaviSetting() { return naviSetting; }
    public void setCarInfo(AMapCarInfo carInfo) { this.carInfo = carInfo; }
    public boolean setBroadcastMode(int mode) { broadcastMode = mode; return true; }
    public void setEmulatorNaviSpeed(int speed) { emulatorSpeed = speed; }
    public void setIsUseExtraGPSData(boolean use) { useExtraGps = use; }
    public void setExtraGPSData(int type, Location location) { }
    public void setMultipleRouteNaviMode(boolean multiple) { multipleRouteNaviMode = multiple; }
    public void setTrafficStatusUpdateEnabled(boolean enabled) { trafficStatusUpdateEnabled = enabled; }
    public void setTtsPlaying(boolean playing) { ttsPlaying = playing; }
    public void setUseInnerVoice(boolean useInnerVoice, boolean callbackText) { }
    public void setSoTimeout(int millis) { soTimeout = millis; }
    public void setConnectionTimeout(int millis) { connectionTimeout = millis; }
}
