/*
 * Stand-in for the Baidu navigation SDK: the entry to its managers. The routing and guidance
 * engine, its map renderer and its licence server are not rebuilt. The engine starts locally; the
 * licence checks are refused (the vendor's server is not here); a route request is answered with the
 * straight line through its points, measured on the earth's surface; guidance events come from
 * whatever drives the RouteGuideManager's listener.
 */
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapView;
import com.baidu.navisdk.adapter.struct.BNMotorInfo;
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos;
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.baidu.platform.comapi.map.MapTextureView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class BaiduNaviManagerFactory {
    /** Messages a route request sends to its handler: routes found, then routes ready to show. */
    public static final int MSG_ROUTE_PLAN_SUCCESS = 1002;
    public static final int MSG_ROUTE_PLAN_PARSED = 8000;

    private static final NaviManager NAVI_MANAGER = new NaviManager();
    private static final CommonSettingManager COMMON_SETTING_MANAGER = new CommonSettingManager();
    private static final CruiserManager CRUISER_MANAGER = new CruiserManager();
    private static final MapManager MAP_MANAGER = new MapManager();
    private static final ProfessionalNaviSettingManager PROFESSIONAL_MANAGER = new ProfessionalNaviSettingManager();
    private static final RoutePlanManager ROUTE_PLAN_MANAGER = new RoutePlanManager();
    private static final RouteResultManager ROUTE_RESULT_MANAGER = new RouteResultManager();
    private static final RouteResultSettingManager ROUTE_RESULT_SETTING_MANAGER = new RouteResultSettingManager();
    private static final TTSManager TTS_MANAGER = new TTSManager();
    private static final MiniMapManager MINI_MAP_MANAGER = new MiniMapManager();
    private static final RouteGuideManager ROUTE_GUIDE_MANAGER = new RouteGuideManager();

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static CommonSettingManager getCommonSettingManager() {
        return COMMON_SETTING_MANAGER;
    }

    public static CruiserManager getCruiserManager() {
        return CRUISER_MANAGER;
    }

    public static MapManager getMapManager() {
        return MAP_MANAGER;
    }

    public static ProfessionalNaviSettingManager getProfessionalNaviSettingManager() {
        return PROFESSIONAL_MANAGER;
    }

    public static RoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    public static IBNRouteResultManager getRouteResultManager() {
        return ROUTE_RESULT_MANAGER;
    }

    public static RouteResultSettingManager getRouteResultSettingManager() {
        return ROUTE_RESULT_SETTING_MANAGER;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS_MANAGER;
    }

    public static IBNMiniMapViewManager getMiniMap() {
        return MINI_MAP_MANAGER;
    }

    public static RouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE_MANAGER;
    }

    static final class NaviManager implements IBaiduNaviManager {
        private boolean inited;
        private Context context;
        private final String cuid = UUID.randomUUID().toString().replace("-", "");

        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void init(Context context, BNaviInitConfig config) {
            this.context = context.getApplicationContext();
            INaviInitListener listener = config == null ? null : config.getNaviInitListener();
            if (listener != null) listener.initStart();
            inited = true;
            if (listener != null) {
                listener.onAuthResult(1, "key check refused: the licence server is not reachable");
                listener.initSuccess();
            }
        }

        Context getContext() {
            return context;
        }

        @Override
        public void enableOutLog(boolean enable) {
        }

        @Override
        public void startLocationMonitor() {
        }

        @Override
        public void setGpsNeverClose(boolean neverClose) {
        }

        @Override
        public String getCUID() {
            return cuid;
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }

        @Override
        public void loadAuth(String masterKey, String deviceId, IBNLicenseListener listener) {
            if (listener != null) {
                listener.onError(-1, "licence refused: the licence server is not reachable");
            }
        }
    }

    public static final class CommonSettingManager {
        private String carNum = "";
        private int carPowerType;
        private BNMotorInfo motorInfo;
        private boolean multiRouteEnable;

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public void setCarNum(String carNum, int powerType) {
            this.carNum = carNum;
            this.carPowerType = powerType;
        }

        public String getCarNum() {
            return carNum;
        }

        public int getCarPowerType() {
            return carPowerType;
        }

        public void setMotorInfo(BNMotorInfo motorInfo) {
            this.motorInfo = motorInfo;
        }

        public BNMotorInfo getMotorInfo() {
            return motorInfo;
        }

        public void setMultiRouteEnable(boolean enable) {
            this.multiRouteEnable = enable;
        }

        public boolean isMultiRouteEnable() {
            return multiRouteEnable;
        }
    }

    public static final class CruiserManager {
        private boolean started;

        public boolean isCruiserStarted() {
            return started;
        }

        public void startCruise() {
            started = true;
        }

        public void stopCruise() {
            started = false;
        }
    }

    /** The one map the navigation SDK shares between its pages. */
    public static final class MapManager {
        private MapView mapView;
        private boolean resumed;
        private boolean routeLayerShown;

        public MapView getMapView() {
            if (mapView == null && NAVI_MANAGER.getContext() != null) {
                mapView = new MapView(NAVI_MANAGER.getContext());
            }
            return mapView;
        }

        public void attach(ViewGroup container) {
            MapView view = getMapView();
            if (view == null || container == null) return;
            ViewParent parent = view.getParent();
            if (parent == container) return;
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
            container.addView(view, 0);
        }

        public void detach(ViewGroup container) {
            if (mapView != null && container != null && mapView.getParent() == container) {
                container.removeView(mapView);
            }
        }

        public void onResume() {
            resumed = true;
            if (mapView != null) mapView.onResume();
        }

        public void onPause() {
            resumed = false;
            if (mapView != null) mapView.onPause();
        }

        public boolean isResumed() {
            return resumed;
        }

        void showRouteLayer(boolean shown) {
            routeLayerShown = shown;
        }

        public boolean isRouteLayerShown() {
            return routeLayerShown;
        }

        public void clearRouteLayer() {
            routeLayerShown = false;
        }
    }

    public static final class ProfessionalNaviSettingManager {
        private boolean avoidanceNotificationVisible;
        private boolean avoidanceReminderVisible;
        private int guideViewMode;

        public int getGuideViewMode(int vehicleType) {
            return guideViewMode;
        }

        public void setGuideViewMode(int mode) {
            guideViewMode = mode;
        }

        public void setAvoidanceNotificationVisible(boolean visible) {
            avoidanceNotificationVisible = visible;
        }

        public void setAvoidanceReminderVisible(boolean visible) {
            avoidanceReminderVisible = visible;
        }
    }

    public static final class RoutePlanManager {
        private static final double EARTH_RADIUS = 6371008.8;
        /** Speed used to turn a length into a travel time (metres per second, about 40 km/h). */
        private static final double AVERAGE_SPEED = 40 / 3.6;

        private final List<Handler> pending = new ArrayList<>();
        private boolean avoidBlockedRoad;
        private BNRoutePlanInfos routePlanInfos;
        private int lastPreference;
        private int lastVehicleType;

        /**
         * Plans the straight route through the nodes and sends 1002 and then 8000 to the handler.
         * Returns false (nothing is sent) for fewer than two nodes.
         */
        public boolean routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            if (nodes == null || nodes.size() < 2 || nodes.contains(null)) {
                return false;
            }
            double length = 0;
            for (int i = 1; i < nodes.size(); i++) {
                length += distance(nodes.get(i - 1), nodes.get(i));
            }
            lastPreference = preference;
            lastVehicleType = extras == null ? 0 : extras.getInt("calc_route_vehicle_type");
            int passTime = (int) Math.round(length / AVERAGE_SPEED);
            routePlanInfos = new BNRoutePlanInfos(Collections.singletonList(
                    new BNRoutePlanItem(length, passTime, "", 0, 0)));
            MAP_MANAGER.showRouteLayer(true);
            if (handler != null) {
                synchronized (pending) {
                    pending.add(handler);
                }
                handler.sendMessage(Message.obtain(handler, MSG_ROUTE_PLAN_SUCCESS));
                handler.sendMessage(Message.obtain(handler, MSG_ROUTE_PLAN_PARSED));
            }
            return true;
        }

        static double distance(BNRoutePlanNode a, BNRoutePlanNode b) {
            double lat1 = Math.toRadians(a.getLatitude());
            double lat2 = Math.toRadians(b.getLatitude());
            double dLat = lat2 - lat1;
            double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
        }

        /** Drops what the request made with this handler has not delivered yet. */
        public void removeRequestByHandler(Handler handler) {
            if (handler == null) return;
            synchronized (pending) {
                pending.remove(handler);
            }
            handler.removeMessages(MSG_ROUTE_PLAN_SUCCESS);
            handler.removeMessages(MSG_ROUTE_PLAN_PARSED);
        }

        public void setAvoidBlockedRoad(boolean avoid) {
            avoidBlockedRoad = avoid;
        }

        public BNRoutePlanInfos getRoutePlanInfo() {
            return routePlanInfos;
        }

        public int getLastPreference() {
            return lastPreference;
        }

        public int getLastVehicleType() {
            return lastVehicleType;
        }
    }

    static final class RouteResultManager implements IBNRouteResultManager {
        private IRouteClickedListener listener;
        private boolean created;
        private boolean resumed;
        private int selectedRoute;

        @Override
        public void onCreate(Context context) {
            created = true;
        }

        @Override
        public void onResume() {
            resumed = created;
        }

        @Override
        public void onPause() {
            resumed = false;
        }

        @Override
        public void onDestroy() {
            created = false;
            resumed = false;
        }

        @Override
        public void selectRoute(int index) {
            selectedRoute = index;
        }

        @Override
        public void fullView() {
        }

        /** Guidance starts on the selected route. */
        @Override
        public void startNavi() {
            ROUTE_GUIDE_MANAGER.naviStarted = true;
        }

        @Override
        public void setRouteClickedListener(IRouteClickedListener listener) {
            this.listener = listener;
        }
    }

    public static final class RouteResultSettingManager {
        private final int[] routeMargin = new int[4];
        private boolean realRoadCondition;

        public void setRouteMargin(int left, int top, int right, int bottom) {
            routeMargin[0] = left;
            routeMargin[1] = top;
            routeMargin[2] = right;
            routeMargin[3] = bottom;
        }

        public void setRealRoadCondition(Context context, boolean enabled) {
            realRoadCondition = enabled;
        }

        public boolean isRealRoadCondition() {
            return realRoadCondition;
        }
    }

    static final class TTSManager implements IBNTTSManager {
        private IBNOuterTTSPlayerCallback callback;

        @Override
        public void initTTS(IBNOuterTTSPlayerCallback callback) {
            this.callback = callback;
        }
    }

    static final class MiniMapManager implements IBNMiniMapViewManager {
        private IRouteClickedListener listener;
        private boolean nightMode;
        private boolean fullView;

        /** Null while the engine has not started, as the SDK answers then. */
        @Override
        public View onCreate(Context context) {
            if (!NAVI_MANAGER.isInited()) return null;
            FrameLayout layout = new FrameLayout(context);
            layout.addView(new MapTextureView(context));
            return layout;
        }

        @Override
        public void setMapDpiScale(float scale) {
        }

        @Override
        public void setNaviMode(int mode) {
        }

        @Override
        public void touchAble(boolean touchAble) {
        }

        @Override
        public void setFullViewMarginSize(int left, int top, int right, int bottom) {
        }

        @Override
        public void fullView(boolean fullView) {
            this.fullView = fullView;
        }

        @Override
        public void offset(long x, long y) {
        }

        @Override
        public void setNightMode(boolean night) {
            nightMode = night;
        }

        @Override
        public void setRouteClickedListener(IRouteClickedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean setFixedLevel(float level) {
            return true;
        }

        @Override
        public boolean setFixedLevelEnable(boolean enable) {
            return true;
        }

        @Override
        public boolean setRotateMode(int mode) {
            return true;
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onDestroy() {
            listener = null;
        }
    }

    /** Turn-by-turn guidance: its view and the listener its events go to. */
    public static final class RouteGuideManager {
        private IBNaviListener naviListener;
        private boolean naviStarted;
        private ViewGroup guidePage;

        public void setNaviListener(IBNaviListener listener) {
            this.naviListener = listener;
        }

        public IBNaviListener getNaviListener() {
            return naviListener;
        }

        public boolean isNaviStarted() {
            return naviStarted;
        }

        /** The guidance page; it holds the shared map. */
        public View onCreate(Context context) {
            FrameLayout layout = new FrameLayout(context);
            MAP_MANAGER.attach(layout);
            guidePage = layout;
            return layout;
        }

        /** Ends the guidance page; the shared map leaves it. */
        public void onDestroy(boolean notifyUser) {
            MAP_MANAGER.detach(guidePage);
            guidePage = null;
        }

        public void stopNavi() {
            naviStarted = false;
            MAP_MANAGER.clearRouteLayer();
            if (naviListener != null) naviListener.onNaviGuideEnd();
        }
    }
}
