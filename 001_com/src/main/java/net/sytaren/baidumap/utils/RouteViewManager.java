/*
 * Moves the navigation SDK's map view between a car container and a phone container and drives the
 * SDK's route result and map lifecycles. onCreate records the given ViewGroup by the kind of its
 * context, attaches the map to one container depending on mirror mode, starts the route result
 * manager once and resumes the map and route. onRemove drops one container, and onDestroy pauses,
 * detaches both containers and destroys the route result manager. isRouteInit ties these together:
 * the first onCreate sets it, onDestroy clears it, and onRemove does nothing while it is clear.
 */
package net.sytaren.baidumap.utils;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

@Deprecated
public class RouteViewManager {

    private static final String TAG = "RouteViewManager";
    private final AtomicBoolean isRouteInit = new AtomicBoolean(false);

    private ViewGroup mCarContainer;
    private ViewGroup mPhoneContainer;

    public static RouteViewManager get() {
        // The holder class creates the instance on first use, and class initialization makes that
        // creation thread-safe.
        return RoutePlanManagerHolder.INSTANCE;
    }

    private static class RoutePlanManagerHolder {
        private static final RouteViewManager INSTANCE = new RouteViewManager();
    }

    public void onCreate(ViewGroup viewGroup) {
        L.d(TAG, "onCreate viewGroup.getContext() = " + viewGroup.getContext());
        // A group whose context is not an Activity is kept as the car container, otherwise as the
        // phone container; a later call of the same kind replaces the earlier one.
        if (!(viewGroup.getContext() instanceof Activity)) {
            mCarContainer = viewGroup;
        } else {
            mPhoneContainer = viewGroup;
        }

        // In mirror mode the map is attached to the car container only after both containers are
        // recorded; otherwise it goes to the phone container only while no car container is held.
        if (EngineBaiduBridge.getImpl().isMirror()) {
            if (mCarContainer != null && mPhoneContainer != null) {
                BaiduNaviManagerFactory.getMapManager().attach(mCarContainer);
            }
        } else {
            if (mPhoneContainer != null && mCarContainer == null) {
                BaiduNaviManagerFactory.getMapManager().attach(mPhoneContainer);
            }
        }
        // The route result manager's onCreate runs once per cycle, until onDestroy clears the flag
        // again.
        if (!isRouteInit.get()) {
            isRouteInit.set(true);
            BaiduNaviManagerFactory.getRouteResultManager().onCreate(MainApplication.getInstance());
        }
        // Route results resume only while not navigating; the map resumes on every call.
        if (!SytarenBaiduMapSdk.get().isNavigation()) {
            BaiduNaviManagerFactory.getRouteResultManager().onResume();
        }
        BaiduNaviManagerFactory.getMapManager().onResume();
        // The map logo is hidden on every onCreate, after the map view has been resumed.
        MapLogoUtils.setMapLogoGone(BaiduNaviManagerFactory.getMapManager().getMapView());
    }

    public void onRemove(ViewGroup viewGroup) {
        if (isRouteInit.get()) {
            L.d(TAG, "onRemove viewGroup.getContext() = " + viewGroup.getContext() +
                    " ,isNavigation=" + SytarenBaiduMapSdk.get().isNavigation());
            // The branch is chosen by the given group's context; the phone container is kept while
            // navigation is running.
            if (!(viewGroup.getContext() instanceof Activity) && mCarContainer != null) {
                L.d(TAG, "removeView car");
                viewGroup.removeView(mCarContainer);
                BaiduNaviManagerFactory.getMapManager().detach(mCarContainer);
                mCarContainer = null;
            } else if (!SytarenBaiduMapSdk.get().isNavigation() && mPhoneContainer != null) {
                L.d(TAG, "removeView phone");
                viewGroup.removeView(mPhoneContainer);
                BaiduNaviManagerFactory.getMapManager().detach(mPhoneContainer);
                mPhoneContainer = null;
            }
        }
    }

    public boolean isShowCarContainer() {
        return mCarContainer != null;
    }

    public void clear() {
        L.d(TAG, "clear");
        BaiduNaviManagerFactory.getMapManager().clearRouteLayer();
    }

    public void onDestroy() {
        // Mirrors onCreate: route results pause only while not navigating, and the map always
        // pauses, even before any onCreate.
        if (!SytarenBaiduMapSdk.get().isNavigation()) {
            BaiduNaviManagerFactory.getRouteResultManager().onPause();
        }
        BaiduNaviManagerFactory.getMapManager().onPause();
        if (isRouteInit.get()) {
            L.d(TAG, "onDestroy");
            long oldTime = SystemClock.elapsedRealtime();
            isRouteInit.set(false);
            if (mCarContainer != null) {
                // Each container is removed from its actual parent before the map is detached from
                // it.
                if (mCarContainer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mCarContainer.getParent()).removeView(mCarContainer);
                }
                BaiduNaviManagerFactory.getMapManager().detach(mCarContainer);
                mCarContainer = null;
            }
            if (mPhoneContainer != null) {
                if (mPhoneContainer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mPhoneContainer.getParent()).removeView(mPhoneContainer);
                }
                BaiduNaviManagerFactory.getMapManager().detach(mPhoneContainer);
                mPhoneContainer = null;
            }
            BaiduNaviManagerFactory.getRouteResultManager().onDestroy();
            // Logs the teardown time in milliseconds, measured on the elapsedRealtime clock.
            L.e(TAG, "onDestroy() 耗时：" + (SystemClock.elapsedRealtime() - oldTime));
        }
    }
}
