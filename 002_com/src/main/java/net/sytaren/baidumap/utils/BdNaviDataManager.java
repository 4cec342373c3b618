package net.sytaren.baidumap.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNaviListener;

import java.util.ArrayList;
import java.util.List;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.event.ListenerImp;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.utils.L;

/**
 * Guidance of the navigation engine for the rest of the app: it keeps the current guidance
 * (NavigationInfo), hands each guidance event to the NaviDataInterface watchers, and runs the start
 * and end of navigation, told to the OnNaviStatusCallback watchers.
 */
public class BdNaviDataManager {
    private static final String TAG = "BdNaviDataManager";
    private static final BdNaviDataManager INSTANCE = new BdNaviDataManager();

    private final ListenerImp<BMapBridge.NaviDataInterface> dataCallbacks = new ListenerImp<>();
    private final ListenerImp<BMapBridge.NaviViewInterface> viewCallbacks = new ListenerImp<>();
    private final ListenerImp<BMapBridge.OnNaviStatusCallback> statusCallbacks = new ListenerImp<>();
    private final NaviStatusListener naviStatusListener = new NaviStatusListener();
    private volatile BMapBridge.NavigationInfo navigationInfo = new BMapBridge.NavigationInfo();

    private final IBNaviListener engineListener = new IBNaviListener() {
        @Override
        public void onRoadNameUpdate(String roadName) {
            navigationInfo.currentRoad = roadName;
            dataCallbacks.notifyAll(callback -> callback.onRoadNameUpdate(roadName));
        }

        @Override
        public void onRemainInfoUpdate(int remainDistance, int remainTime) {
            navigationInfo.remainDistance = remainDistance;
            navigationInfo.remainTime = remainTime;
            dataCallbacks.notifyAll(callback -> callback.onRemainInfoUpdate(remainDistance, remainTime));
        }

        @Override
        public void onGuideInfoUpdate(String turnIconName, Bitmap turnIcon, int distance, String roadName, boolean exitRoad) {
            BMapBridge.BNaviGuideInfo info = new BMapBridge.BNaviGuideInfo();
            info.turnIconName = turnIconName;
            info.turnIcon = turnIcon;
            info.distance = distance;
            info.roadName = roadName;
            info.exitRoad = exitRoad;
            navigationInfo.naviGuideInfo = info;
            dataCallbacks.notifyAll(callback -> callback.onGuideInfoUpdate(info));
        }

        @Override
        public void onLaneInfoUpdate(int action, List<Drawable> lanes) {
            List<BMapBridge.BNavLineInfo> items = new ArrayList<>();
            if (lanes != null) {
                for (Drawable lane : lanes) {
                    BMapBridge.BNavLineInfo item = new BMapBridge.BNavLineInfo();
                    item.drawable = lane;
                    items.add(item);
                }
            }
            navigationInfo.navLineAction = actionOf(action);
            navigationInfo.navLineItems = items;
            dataCallbacks.notifyAll(callback -> callback.onLaneInfoUpdate(action, items));
        }

        @Override
        public void onSpeedUpdate(int speed, int limitSpeed) {
            navigationInfo.speed = speed;
            navigationInfo.speedLimit = limitSpeed;
            dataCallbacks.notifyAll(callback -> callback.onSpeedUpdate(speed, limitSpeed));
        }

        @Override
        public void onEnlargeMapUpdate(int action, View enlargeMap, String remainDistance, int progress, String roadName, Bitmap turnIcon) {
            BMapBridge.EnlargeMapInfo info = new BMapBridge.EnlargeMapInfo();
            info.enlargeAction = actionOf(action);
            info.enlargeMap = enlargeMap;
            info.enlargeDrawable = enlargeMap instanceof ImageView ? ((ImageView) enlargeMap).getDrawable() : null;
            info.remainDistance = remainDistance;
            info.progress = progress;
            info.roadName = roadName;
            info.turnIcon = turnIcon;
            navigationInfo.enlargeMapInfo = info;
            dataCallbacks.notifyAll(callback -> callback.onEnlargeMapUpdate(action, enlargeMap, remainDistance, progress, roadName, turnIcon));
        }

        @Override
        public void onGuideViewModeChanged(int mode) {
            dataCallbacks.notifyAll(callback -> callback.onGuideViewModeChanged(mode));
        }

        @Override
        public void onNaviGuideEnd() {
            dataCallbacks.notifyAll(BMapBridge.NaviDataInterface::onNaviGuideEnd);
        }

        @Override
        public void onArriveDestination() {
            dataCallbacks.notifyAll(BMapBridge.NaviDataInterface::onArriveDestination);
        }
    };

    public static BdNaviDataManager get() {
        return INSTANCE;
    }

    private BdNaviDataManager() {
        BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(engineListener);
    }

    private static BMapBridge.Action actionOf(int value) {
        for (BMapBridge.Action action : BMapBridge.Action.values()) {
            if (action.value == value) {
                return action;
            }
        }
        return null;
    }

    public void registerNaviDataCallBack(BMapBridge.NaviDataInterface callback) {
        dataCallbacks.addListener(callback);
    }

    public void unregisterNaviDataCallBack(BMapBridge.NaviDataInterface callback) {
        dataCallbacks.removeListener(callback);
    }

    public void registerNaviViewCallBack(BMapBridge.NaviViewInterface callback) {
        viewCallbacks.addListener(callback);
    }

    public void unregisterNaviViewCallBack(BMapBridge.NaviViewInterface callback) {
        viewCallbacks.removeListener(callback);
    }

    public void registerNaviStatusCallback(BMapBridge.OnNaviStatusCallback callback) {
        statusCallbacks.addListener(callback);
    }

    public void unregisterNaviStatusCallback(BMapBridge.OnNaviStatusCallback callback) {
        statusCallbacks.removeListener(callback);
    }

    /**
     * The guidance as last reported; empty while not navigating.
     */
    public BMapBridge.NavigationInfo getNavigationInfo() {
        return navigationInfo;
    }

    public NaviStatusListener getNaviStatusListener() {
        return naviStatusListener;
    }

    /**
     * Stops listening to the navigation engine (until navigation starts again).
     */
    public void unregisterBdNavi() {
        BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(null);
    }

    /**
     * Start and end of navigation and the other status events of the screens.
     */
    public class NaviStatusListener {

        public void onNaviStart(BMapBridge.StartType type) {
            L.d(TAG, "onNaviStart type=" + type);
            BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(engineListener);
            navigationInfo = new BMapBridge.NavigationInfo();
            SytarenBaiduMapSdk.get().setNavigation(true);
            SytarenBaiduMapSdk.get().setRoutePlan(false);
            EngineBaiduBridge.getImpl().notifyNaviStatus(true);
            statusCallbacks.notifyAll(callback -> callback.onNaviStart(type));
        }

        /**
         * Ends navigation for this reason; does nothing while not navigating.
         */
        public void stopNavigation(BMapBridge.StopType type) {
            if (!SytarenBaiduMapSdk.get().isNavigation()) {
                return;
            }
            L.d(TAG, "stopNavigation type=" + type);
            BaiduNaviManagerFactory.getRouteGuideManager().stopNavi();
            exit(type);
        }

        /**
         * Navigation has ended without a stop request (e.g. the engine was released).
         */
        public void onNaviExit() {
            if (SytarenBaiduMapSdk.get().isNavigation()) {
                exit(BMapBridge.StopType.CLICK);
            }
        }

        private void exit(BMapBridge.StopType type) {
            SytarenBaiduMapSdk.get().setNavigation(false);
            navigationInfo = new BMapBridge.NavigationInfo();
            EngineBaiduBridge.getImpl().notifyNaviStatus(false);
            statusCallbacks.notifyAll(callback -> callback.onNaviExit(type));
        }

        public void onExitRoutePlan() {
            statusCallbacks.notifyAll(BMapBridge.OnNaviStatusCallback::onExitRoutePlan);
        }

        public void onRefuseProtocol() {
            statusCallbacks.notifyAll(BMapBridge.OnNaviStatusCallback::onRefuseProtocol);
        }

        public void onHomeClick(int type) {
            statusCallbacks.notifyAll(callback -> callback.onHomeClick(type));
        }
    }
}
