/*
 * Hosts the Baidu navigation map in a fixed container and switches between the route-result page
 * and a full SytarenNaviView. A route-plan listener, registered in the constructor, creates the
 * route-result page on start or success and destroys it on failure. An AtomicBoolean keeps that
 * page from being created or destroyed twice. onCreate attaches the map manager and applies the
 * theme style, and showNaviView builds the navigation view that the lifecycle calls then forward
 * to. onDestroy undoes all of this and unregisters the listener.
 */
package net.sytaren.baidumap.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.MapResourceUtils;
import net.sytaren.baidumap.view.SytarenNaviView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class SytarenNaviLayoutPresenter {

    private static final String TAG = "SytarenNaviLayoutPresenter";

    private final FrameLayout flMapContainer;
    private SytarenNaviView mNaviView;
    /**
     * Loaded once per presenter; set as the map background only when the night style is applied
     * with withResume true.
     */
    private final BitmapDescriptor mMapBackgroundImage = BitmapDescriptorFactory.fromResource(R.drawable.theme_ivi_map_bg);

    /**
     * True while the route-result manager is created and resumed, so repeated start and success
     * events don't recreate it and removal runs only after a creation.
     */
    private final AtomicBoolean isRoutePlanResume = new AtomicBoolean(false);

    /**
     * Shows the route-plan page at once when a refresh plan is already in progress, so it does not
     * wait for a callback. Field initializers run before this body, so mRoutePlanListener is
     * already set when it is registered.
     */
    public SytarenNaviLayoutPresenter(FrameLayout flMapContainer) {
        this.flMapContainer = flMapContainer;
        if (BdRoutePlanManager.getInstance().isRefreshPlaning()) {
            showRoutePlanView();
        }
        BdRoutePlanManager.getInstance().addRoutePlanCallBack(mRoutePlanListener);
    }

    /**
     * Start, plan success and parse success all show the route page, and failure destroys it; the
     * boolean flag makes repeated events no-ops.
     */
    private final BMapBridge.RoutePlanListener mRoutePlanListener = new BMapBridge.RoutePlanListener() {
        @Override
        public void onRoutePlanSuccess() {
            showRoutePlanView();
        }

        @Override
        public void onParseRouteSuccess() {
            showRoutePlanView();
        }

        @Override
        public void onRoutePlanStart() {
            showRoutePlanView();
        }

        @Override
        public void onRoutePlanFailed(int code, String msg) {
            removeRoutePlanView();
        }
    };

    /**
     * Starts navigation on the route-result manager, then destroys any previous view before
     * building a new one. The new view is added to the container before createNaviView runs. After
     * layout, the identity check skips a view that has since been replaced; otherwise it applies
     * the style with withResume false and starts and resumes the view.
     */
    public SytarenNaviView showNaviView(ViewGroup container, Context context, boolean enableBlueTooth, boolean trafficEnabled, boolean isImmersive) {
        BaiduNaviManagerFactory.getRouteResultManager().startNavi();
        long createNaviTime = SystemClock.elapsedRealtime();
        if (mNaviView != null) {
            ViewParent vp = mNaviView.getParent();
            if (vp instanceof ViewGroup) {
                ((ViewGroup) vp).removeView(mNaviView);
            }
            mNaviView.onDestroy();
        }
        mNaviView = new SytarenNaviView(container.getContext());
        L.e(TAG, "初始化导航功能耗时：" + (SystemClock.elapsedRealtime() - createNaviTime));
        container.addView(mNaviView);
        mNaviView.createNaviView(context, enableBlueTooth, trafficEnabled, isImmersive);
        L.e(TAG, "初始化导航功总能耗时：" + (SystemClock.elapsedRealtime() - createNaviTime));
        SytarenBaiduMapSdk.get().setNavigation(true);
        BdLocationManager.get().enableLocInForeground();
        final SytarenNaviView naviView = mNaviView;
        naviView.post(() -> {
            if (mNaviView != naviView) {
                return;
            }
            L.d(TAG, "showNaviView() mNaviView=" + naviView.getWidth() + "     + mNaviView.getHeight()=" + naviView.getHeight());
            setNaviMapCustomStyle(ThemeManager.get().getMapTheme(), false);
            naviView.onStart();
            naviView.onResume();
        });
        return mNaviView;
    }

    /**
     * Only detaches; the reference stays, so lifecycle calls still reach the view until
     * showNaviView or onDestroy destroys it.
     */
    public void removeNaviView(ViewGroup container) {
        L.d(TAG, "removeNaviView mNaviView = " + mNaviView);
        if (mNaviView == null) {
            return;
        }
        container.removeView(mNaviView);
    }

    public void showRoutePlanView() {
        if (!isRoutePlanResume.get()) {
            L.d(TAG, "showRoutePlanView");
            isRoutePlanResume.set(true);
            BaiduNaviManagerFactory.getRouteResultManager().onCreate(flMapContainer.getContext());
            BaiduNaviManagerFactory.getRouteResultManager().onResume();
        }
    }

    public void removeRoutePlanView() {
        if (isRoutePlanResume.get()) {
            isRoutePlanResume.set(false);
            L.d(TAG, "removeRoutePlanView");
            BaiduNaviManagerFactory.getRouteResultManager().onPause();
            BaiduNaviManagerFactory.getRouteResultManager().onDestroy();
        }
    }

    public void setRouteMargin(int left, int top, int right, int bottom) {
        BaiduNaviManagerFactory.getRouteResultSettingManager().setRouteMargin(left, top, right, bottom);
    }

    public void onChangeTrafficEnabled(boolean enabled) {
        BaiduNaviManagerFactory.getRouteResultSettingManager().setRealRoadCondition(MainApplication.getInstance(), enabled);
    }

    /**
     * These delegating methods do nothing until showNaviView has created a view.
     */
    public void updateParams(int mode) {
        if (mNaviView == null) {
            return;
        }
        mNaviView.updateParams(mode);
    }

    public void setRoadCondition(boolean enabled) {
        if (mNaviView == null) {
            return;
        }
        mNaviView.setRoadCondition(enabled);
    }

    public void fullView(boolean isFullView) {
        if (mNaviView == null) {
            return;
        }
        mNaviView.fullView(isFullView);
    }

    public void zoomInMap() {
        if (mNaviView == null) {
            return;
        }
        mNaviView.zoomInMap();
    }

    public void zoomOutMap() {
        if (mNaviView == null) {
            return;
        }
        mNaviView.zoomOutMap();
    }

    /**
     * Reports false when no navigation view exists.
     */
    public boolean getRoadCondition() {
        if (mNaviView != null) {
            return mNaviView.getRoadCondition();
        }
        return false;
    }

    /**
     * Attaches the shared map manager to this presenter's container and resumes it. The style is
     * applied with withResume true, so a night theme gets its custom style.
     */
    public void onCreate() {
        L.d(TAG, "onCreate");
        BaiduNaviManagerFactory.getMapManager().attach(flMapContainer);
        BaiduNaviManagerFactory.getMapManager().onResume();
        setNaviMapCustomStyle(ThemeManager.get().getMapTheme(), true);
    }

    /**
     * The custom style file and background image apply only when the theme is night and withResume
     * is true; every other combination disables both. With no map view yet, nothing changes.
     */
    public void setNaviMapCustomStyle(Theme theme, boolean withResume) {
        MapView mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
        L.d(TAG, "setNaviMapCustomStyle mapView = " + mapView);
        if (mapView != null) {
            BaiduMap baiduMap = mapView.getMap();
            L.d(TAG, "onCreateNaviMap isMapNight = " + theme.isMapNight() + " ,enable=" + withResume);
            if (theme.isMapNight() && withResume) {
                mapView.setMapCustomStylePath(MapResourceUtils.getCustomStyleFilePath(MainApplication.getInstance(), "081e6d594545b73aa0733c09a4509c45.sty"));
                mapView.setMapCustomStyleEnable(true);
                baiduMap.setMapBackgroundImage(mMapBackgroundImage);
            } else {
                mapView.setMapCustomStyleEnable(false);
                baiduMap.setMapBackgroundImage(null);
            }
        }
    }

    public void onStart() {
        L.d(TAG, "onStart");
        if (mNaviView != null) {
            mNaviView.onStart();
        }
    }

    public void onResume() {
        L.d(TAG, "onResume");
        if (mNaviView != null) {
            mNaviView.onResume();
        }
    }

    public void onPause() {
        L.d(TAG, "onPause");
        if (mNaviView != null) {
            mNaviView.onPause();
        }
    }

    public void onStop() {
        L.d(TAG, "onStop");
        if (mNaviView != null) {
            mNaviView.onStop();
        }
    }

    /**
     * The map manager is paused before it is detached from the container. The route page goes
     * next, and the listener is removed so later route events cannot recreate it. The navigation
     * view is destroyed and cleared last.
     */
    public void onDestroy() {
        L.d(TAG, "onDestroy");
        BaiduNaviManagerFactory.getMapManager().onPause();
        BaiduNaviManagerFactory.getMapManager().detach(flMapContainer);
        removeRoutePlanView();
        BdRoutePlanManager.getInstance().removeRoutePlanCallBack(mRoutePlanListener);
        if (mNaviView != null) {
            mNaviView.onDestroy();
            mNaviView = null;
        }
    }
}
