/*
 * Keeps one app-wide instance that owns both the single SDK listener and the list of
 * SytarenRoutePlanView targets. setRouteClickedListener hands the inner listener to the SDK's
 * route result manager, and the no-argument removeRouteClickedListener clears it without touching
 * the list. Views join and leave through the add and remove methods. Clicks reported by the SDK
 * and calls to the public routeClicked both pass the same route index to every view in the list.
 */
package net.sytaren.baidumap.utils;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteResultManager;

import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.view.SytarenRoutePlanView;
import net.fennora.sytaren.utils.L;

/**
 * Bridges one navigation SDK route-click callback to any number of SytarenRoutePlanView listeners.
 * The SDK holds only the single inner listener, so views come and go without re-registering with
 * the SDK.
 */
public class RouteResultManager {

    private static final String TAG = "RouteResultManager";
    private static RouteResultManager mInstance;
    private final DefIRouteClickedListener mRouteClickedListener = new DefIRouteClickedListener();
    /**
     * Iteration runs over a snapshot, so a view may add or remove itself during dispatch without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<SytarenRoutePlanView> mRouteClickedListeners = new CopyOnWriteArrayList<>();

    public static RouteResultManager getInstance() {
        if (mInstance == null) {
            synchronized (RouteResultManager.class) {
                mInstance = new RouteResultManager();
            }
        }
        return mInstance;
    }

    public void setRouteClickedListener() {
        BaiduNaviManagerFactory.getRouteResultManager().
                setRouteClickedListener(mRouteClickedListener);
    }

    public void removeRouteClickedListener() {
        // Passing null unregisters the inner listener from the SDK; registered views stay in the
        // list for a later setRouteClickedListener.
        BaiduNaviManagerFactory.getRouteResultManager().
                setRouteClickedListener(null);
    }

    public void addRouteClickedListener(SytarenRoutePlanView listener) {
        // The contains check keeps each view at most once, so a view added twice still gets one
        // call per click.
        if (!mRouteClickedListeners.contains(listener)) {
            mRouteClickedListeners.add(listener);
        }
    }

    public void removeRouteClickedListener(SytarenRoutePlanView listener) {
        mRouteClickedListeners.remove(listener);
    }

    private class DefIRouteClickedListener implements IBNRouteResultManager.IRouteClickedListener {

        @Override
        public void routeClicked(int index) {
            L.d(TAG, "routeClicked = " + index + "   size:" + mRouteClickedListeners.size());
            for (SytarenRoutePlanView sytarenRoutePlanView : mRouteClickedListeners) {
                if (sytarenRoutePlanView != null) {
                    sytarenRoutePlanView.routeClicked(index);
                }
            }
        }
    }

    /**
     * Lets app code replay a route selection through the same dispatch without an SDK callback.
     */
    public void routeClicked(int position) {
        L.d(TAG, "routeClicked = " + position + "   size:" + mRouteClickedListeners.size());
        for (SytarenRoutePlanView listener : mRouteClickedListeners) {
            if (listener != null) {
                listener.routeClicked(position);
            }
        }
    }
}
