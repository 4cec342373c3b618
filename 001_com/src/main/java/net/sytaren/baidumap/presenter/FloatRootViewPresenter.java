/*
 * Keeps a stack of floating child views inside the container that a ViewHost supplies, and shows,
 * covers, uncovers and removes them on the main thread. The top of the stack is the active view. A
 * view that gets covered has its bottom items hidden and is paused. A view that gets uncovered is
 * made visible and resumed. Each view's onAdded/onResume and onRemoved calls follow its window
 * attach and detach. The presenter also passes location-mode changes to the top view, passes
 * history updates to every view, and starts route planning to a coordinate, reverse-geocoding it
 * first when no POI id is given.
 */
package net.sytaren.baidumap.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

import java.util.Stack;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.helper.result.OnReverseGeoCodeResultListener;
import net.sytaren.baidumap.inter.OnMapUpdateListener;
import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.sytaren.baidumap.utils.DialogUtils;
import net.sytaren.baidumap.view.SearchNearbyView;
import net.sytaren.baidumap.view.map.FloatFlowView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

public class FloatRootViewPresenter {

    private static final String TAG = "FloatRootViewPresenter";

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_SETTING_HOME = STATE_DEFAULT + 1;
    public static final int STATE_SETTING_COMPANY = STATE_DEFAULT + 2;
    public int mState = STATE_DEFAULT;
    private Context mContext;

    /**
     * Host that owns the container the views are added to; it is told after every add and remove.
     */
    private final ViewHost listener;

    /**
     * Optional; when it is null, detach callbacks only call onRemoved and skip the follow/nearby
     * resume notifications.
     */
    public OnMapUpdateListener mapUpdateListener;

    /**
     * The context is read from the container here, so the host must already return a non-null
     * container at construction time.
     */
    public FloatRootViewPresenter(ViewHost listener) {
        this.listener = listener;
        mContext = listener.getContainer().getContext();
    }


    /**
     * Delegates with no bundle and the container's default layout params.
     */
    public void addView(BaseFloatChildView baseFloatChildView) {
        addView(baseFloatChildView, null);
    }

    public void addView(BaseFloatChildView baseFloatChildView, Bundle bundle) {
        addView(baseFloatChildView, bundle, null);
    }

    public Context getContext() {
        return mContext;
    }


    /**
     * Bottom-to-top order of the views in the container; every push and pop runs inside a
     * runOnMainThread block.
     */
    private final Stack<BaseFloatChildView> mChildViewStack = new Stack<>();


    /**
     * All work is deferred to the main thread. The duplicate check compares only against the
     * current top, so a view whose tag matches a deeper entry is still pushed. If the container is
     * null, nothing is pushed but onViewAdd is still reported.
     */
    public void addView(final BaseFloatChildView base, Bundle bundle, ViewGroup.LayoutParams params) {
        L.d(TAG, "addView: " + base + " bundle =  " + bundle);
        CBThreadPoolExecutor.runOnMainThread(() -> {
            BaseFloatChildView topView = getTopView();
            // Example: the top view has tag "search" and another "search" view arrives; the new
            // view gets onRemoved and the method returns without pushing it or calling onViewAdd.
            if (topView != null && topView.selfTag().equals(base.selfTag())) {
                L.e(TAG, "addView: " + base.selfTag() + "error ,This Top View is " + topView.selfTag());
                base.onRemoved();
                return;
            }
            if (listener.getContainer() != null) {
                base.presenter = this;
                // onAdded(bundle) and onResume run only when the view reaches a window, not at the
                // time addView is called.
                base.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        L.d(TAG, "onViewAttachedToWindow v = " + v);
                        base.onAdded(bundle);
                        base.onResume();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        L.d(TAG, "onViewDetachedFromWindow  v = " + v);
                        base.onRemoved();
                        if (mapUpdateListener == null) {
                            L.d(TAG, "mapUpdateListener is null");
                            return;
                        }
                        // The stack was already popped before the container detached v, so
                        // getTopView is the newly exposed view. The follow view is resumed only
                        // when the view leaving is not itself a FloatFlowView.
                        if (!(v instanceof FloatFlowView) && getTopView() instanceof FloatFlowView) {
                            mapUpdateListener.onResumeFollowView();
                        } else if (getTopView() instanceof SearchNearbyView) {
                            mapUpdateListener.onResumeNearbyView();
                        }
                    }
                });
                // The covered view is paused before the new view is pushed, so at most one view is
                // resumed at a time.
                if (topView != null) {
                    topView.goneItemWhenBottom();
                    topView.onPause();
                }
                // The push happens before the container add, so the stack already shows base on
                // top if its attach callback runs during addView.
                mChildViewStack.push(base);
                if (params == null) {
                    listener.getContainer().addView(base);
                } else {
                    listener.getContainer().addView(base, params);
                }
            }
            listener.onViewAdd(base);
        });
    }

    /**
     * The top entry is popped without comparing it to base, so the stack and the container stay in
     * step only when base is the current top; an empty stack makes pop throw EmptyStackException.
     */
    public void removeView(final BaseFloatChildView base) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (listener.getContainer() != null && mChildViewStack != null) {
                mChildViewStack.pop();
                listener.getContainer().removeView(base);
                BaseFloatChildView topView = getTopView();
                // The newly exposed view is shown and resumed, and the host gets it, or null when
                // the stack is now empty.
                if (topView != null) {
                    topView.setVisibility(View.VISIBLE);
                    topView.onResume();
                }
                listener.onViewRemove(topView);
            }
        });

    }

    public void removeAllView() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (listener.getContainer() == null) {
                return;
            }
            // Each pop triggers that view's detach callback, so every view receives onRemoved; the
            // host is then told with null.
            while (mChildViewStack.size() > 0)
                listener.getContainer().removeView(mChildViewStack.pop());
            listener.onViewRemove(null);
        });
    }

    /**
     * Unwinds to the bottom entry only. Example: the stack [flow, search, detail] removes detail,
     * then search, then resumes flow. The logged size is read before the deferred work runs.
     */
    public void popReserveFollow() {
        L.d(TAG, "popReserveFollow size=" + mChildViewStack.size());
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (listener.getContainer() == null) {
                return;
            }
            while (mChildViewStack.size() > 1)
                listener.getContainer().removeView(mChildViewStack.pop());
            BaseFloatChildView topView = getTopView();
            if (topView != null) {
                topView.setVisibility(View.VISIBLE);
                topView.onResume();
            }
            listener.onViewRemove(topView);
        });
    }

    public void logStackView() {
        for (BaseFloatChildView base : mChildViewStack) {
            L.d(TAG, "base:" + base.toString());
        }
    }

    /**
     * Returns null on an empty stack instead of letting peek throw.
     */
    public BaseFloatChildView getTopView() {
        BaseFloatChildView topView = null;
        if (mChildViewStack.size() > 0) {
            topView = mChildViewStack.peek();
        }
        return topView;
    }

    /**
     * Stack iteration runs from bottom to top, so when tags repeat, the lowest matching view is
     * returned.
     */
    public BaseFloatChildView findViewByTag(String selfTag) {
        if (TextUtils.isEmpty(selfTag)) return null;
        for (BaseFloatChildView top : mChildViewStack) {

            if (selfTag.equals(top.selfTag())) {
                return top;
            }
        }
        return null;
    }

    /**
     * Only the active view reacts; covered views miss the change.
     */
    public void onLocationModeChanged(MyLocationConfiguration.LocationMode mLocationMode) {
        BaseFloatChildView topView = getTopView();
        if (topView != null) {
            topView.onLocationModeChanged(mLocationMode);
        }
    }

    public void onUpdateHistory(StoragePoiInfo info) {
        if (mChildViewStack.size() > 0) {
            // Unlike the location-mode update, every view in the stack is told, from bottom to
            // top.
            for (BaseFloatChildView top : mChildViewStack) {
                top.onUpdateHistory(info);
            }
        }
    }

    /**
     * Shows a toast and plans nothing unless the home side has started. The mContext parameter
     * shadows the field. Without a POI id, the destination is reverse-geocoded first; with one,
     * the node is built straight from the arguments.
     */
    public void planRoute(Context mContext, final double latitude, final double longitude, final String name, final String description, final String poiId) {
        if (!EngineBaiduBridge.getImpl().isHomeStarted()) {
            DialogUtils.INSTANCE.showToast(mContext, mContext.getString(R.string.please_app_to_front));
            return;
        }
        L.ps(TAG, "planRoute() " + latitude + "," + longitude + " name:" + name + " description:"
                + description + " ,uid:" + poiId);
        if (TextUtils.isEmpty(poiId)) {
            LatLng latLng = new LatLng(latitude, longitude);
            BdSearchManager.get().reverseGeoCode(latLng, new OnReverseGeoCodeResultListener() {

                @Override
                public void onStart() {
                    // The loading dialog is shown on the application context and closed in both
                    // outcomes; a failure ends without any route being planned.
                    DialogUtils.INSTANCE.showLoadingDialogByApp(MainApplication.getInstance(), null);
                }

                @Override
                protected void onFailure(Throwable exception) {
                    DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
                }

                @Override
                protected void onSuccess(ReverseGeoCodeResult result) {
                    DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
                    // The node takes its uid and coordinates from the geocoded POI, not the passed
                    // latitude/longitude, while name and description still come from the caller.
                    PoiInfo info = BdSearchManager.get().reverseGeoCodePoi(latLng, result);

                    BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                            .id(info.uid)
                            .latitude(info.location.latitude)
                            .longitude(info.location.longitude)
                            .name(name)
                            .description(description)
                            .build();
                    L.d(TAG, "planRoute() node:" + node.toString());
                    BdRoutePlanManager.getInstance().planRoute(mContext, null, node, BdRoutePlanManager.TYPE_DEFAULT);
                }
            });
        } else {
            BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                    .id(poiId)
                    .latitude(latitude)
                    .longitude(longitude)
                    .name(name)
                    .description(description)
                    .build();
            L.d(TAG, "planRoute() node:" + node.toString());
            BdRoutePlanManager.getInstance().planRoute(mContext, null, node, BdRoutePlanManager.TYPE_DEFAULT);
        }
    }

    public LatLng getMapCenterLatLng() {
        return null;
    }
}
