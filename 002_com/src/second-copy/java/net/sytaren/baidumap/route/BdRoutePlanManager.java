/*
 * Plans a route between two nodes with the navigation SDK and reports its progress to registered
 * listeners. The public planRoute has two paths. With no start node it starts a one-shot location
 * request, and the location callback re-enters planRoute with the fix. Otherwise it records the
 * request and moves to the main thread, where a fresh RoutePlanHandler is built and a
 * RouteRunnable submits the request on the thread pool. Handler messages are turned by
 * routePlanListener into start, success, failure and parse-success events, bounded by a 20-second
 * timeout. The singleton holds the busy flag, the pending end node, the last request and
 * routePlanInfo with the stored preference.
 */
package net.sytaren.baidumap.route;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.MyLocationData;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteResultManager;
import com.baidu.navisdk.adapter.struct.BNMotorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.event.ListenerImp;
import net.sytaren.baidumap.helper.result.OnLocationOneResultListener;
import net.sytaren.baidumap.inter.OnRelease;
import net.sytaren.baidumap.model.CarInfo;
import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdMapManager;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.sytaren.baidumap.utils.DialogUtils;
import net.sytaren.baidumap.utils.SpUtil;
import net.sytaren.baidumap.utils.StoragePoiManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.BMapEngineBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.GsonUtils;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;

public class BdRoutePlanManager {
    private static final String TAG = "BdRoutePlanManager";
    /**
     * Last submitted start, end and application context; refreshPlanRoute and the external-error
     * fallback reuse its end node, or both of its nodes.
     */
    private PlanRouteData currentPlanRouteData;
    /**
     * Milliseconds from onRoutePlanStart until the timeout message is posted: 20 * 1000 = 20000.
     */
    private static final int ROUTE_TIME_OUT = 20 * 1000;
    public static final int ROUTE_PLAN_INTERNAL_ERROR = -1;
    public static final int ROUTE_PLAY_EXTERNAL_ERROR = -2;
    public static final int MSG_NAVI_ROUTE_PLAN_START = 1004;
    public static final int MSG_NAVI_ROUTE_PLAN_ERROR = 1005;
    /**
     * Preferences key holding the route preference as its int value; the constructor reads it and
     * setPreference writes it.
     */
    public static final String SP_KEY = "navi_route_preference";

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the
     * JVM's class initialisation makes that creation happen once.
     */
    private static class InstanceHolder {
        static final BdRoutePlanManager BD_ROUTE_PLAN_MANAGER = new BdRoutePlanManager();
    }

    /**
     * Reads true only between onParseRouteSuccess and the next start, success or failure callback,
     * each of which resets it to false.
     */
    public boolean isParseRouteSuccess() {
        return isParseRouteSuccess.get();
    }

    public static BdRoutePlanManager getInstance() {
        return InstanceHolder.BD_ROUTE_PLAN_MANAGER;
    }

    /**
     * Instance field initialisers run before this body, so routePlanInfo already exists here; a
     * stored value is mapped back through valueNaviPreferenceOf, and DEFAULT's value is used when
     * nothing is stored.
     */
    private BdRoutePlanManager() {
        int preferenceValue = SpUtil.getInt(MainApplication.getInstance(), SP_KEY, BMapBridge.NaviPreference.DEFAULT.value);
        routePlanInfo.preference = BMapBridge.get().valueNaviPreferenceOf(preferenceValue);
    }

    private BMapBridge.RouteClickedListener routeClickedListeners;
    private RoutePlanHandler routePlanHandler;
    private boolean isRefreshPlaning = false;
    /**
     * Atomic because it is written from handler callbacks and may be read from other threads
     * through isParseRouteSuccess.
     */
    private final AtomicBoolean isParseRouteSuccess = new AtomicBoolean(false);
    private final ListenerImp<BMapBridge.RoutePlanListener> routePlanListeners = new ListenerImp<>();
    private final ListenerImp<BMapBridge.RoutePreferenceChangeListener> preferenceChangeListeners = new ListenerImp<>();
    /**
     * Destination held while a location fix is awaited; planRoute clears it once it has a real
     * start node.
     */
    private BNRoutePlanNode mEndNode = null;
    /**
     * True while the location listener is registered, so repeated calls do not register it twice.
     */
    private final AtomicBoolean isStartLocationTimeoutRunnable = new AtomicBoolean(false);
    /**
     * Shared mutable state: preference, plan type and the start and end nodes of the last
     * submitted request; getRoutePlanInfo hands out this same object.
     */
    private final BMapBridge.RoutePlanInfo routePlanInfo = new BMapBridge.RoutePlanInfo();

    public void addPreferenceChangeListener(BMapBridge.RoutePreferenceChangeListener listener) {
        preferenceChangeListeners.addListener(listener);
    }

    public void removePreferenceChangeListener(BMapBridge.RoutePreferenceChangeListener listener) {
        preferenceChangeListeners.removeListener(listener);
    }


    public void addRoutePlanCallBack(BMapBridge.RoutePlanListener listener) {
        routePlanListeners.addListener(listener);
    }

    public void removeRoutePlanCallBack(BMapBridge.RoutePlanListener listener) {
        routePlanListeners.removeListener(listener);
    }

    public void setRouteClickedListener(BMapBridge.RouteClickedListener listener) {
        this.routeClickedListeners = listener;
    }

    /**
     * Copies the field into a local first, so a concurrent setRouteClickedListener(null) between
     * the check and the call cannot cause a null dereference.
     */
    private final IBNRouteResultManager.IRouteClickedListener mRouteClickedListener = routeIndex -> {
        BMapBridge.RouteClickedListener listener = routeClickedListeners;
        if (listener != null) {
            listener.routeClicked(routeIndex);
        }
    };


    /**
     * One-shot location callback registered by startLocationTimeoutRunnable; every outcome
     * unregisters it again and clears the pending flag.
     */
    private final OnLocationOneResultListener locationOneResultListener = new OnLocationOneResultListener() {
        @Override
        protected void onStart() {
            DialogUtils.INSTANCE.showLoadingDialogByApp(MainApplication.getInstance(), null);
        }

        // Builds a start node from the fix and plans towards the stored mEndNode using the current
        // plan type.
        @Override
        protected void onSuccess(MyLocationData myLocationData) {
            L.d(TAG, "OnLocationOneResultListener myLocationData = " + GsonUtils.toJson(myLocationData));
            // cancelLocationTimeoutRunnable unregisters this listener and clears the pending
            // flag before planning, even if the public planRoute returns early.
            BNRoutePlanNode mStartNode = new BNRoutePlanNode.Builder().latitude(myLocationData.latitude).longitude(myLocationData.longitude).build();
            cancelLocationTimeoutRunnable();
            planRoute(MainApplication.getInstance(), mStartNode, mEndNode, routePlanInfo.routePlanType);
        }

        // Mirrors cancelLocationTimeoutRunnable by hand, then reports failure through the internal
        // listener with code -1, so public listeners see a normal failure.
        @Override
        protected void onFailure(Throwable e) {
            DialogUtils.INSTANCE.showToast(MainApplication.getInstance(), MainApplication.getInstance().getString(R.string.ec_route_error));
            DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
            BdLocationManager.get().unRegisterListener(locationOneResultListener);
            isStartLocationTimeoutRunnable.set(false);
            routePlanListener.onRoutePlanFailed(ROUTE_PLAN_INTERNAL_ERROR, MainApplication.getInstance().getString(R.string.ec_route_error));
        }
    };


    /**
     * With a network, or with no destination stored, it waits for a fresh fix; otherwise it plans
     * at once from the last cached location.
     */
    private void startLocationTimeoutRunnable() {
        //避免重复请求定位
        if (!isStartLocationTimeoutRunnable.get()) {
            isStartLocationTimeoutRunnable.set(true);
            L.d(TAG, "startLocationTimeoutRunnable");
            // Offline with a destination, a fresh fix is not requested, so the cached location
            // below is used instead.
            if (NetUtils.isOpenNetWork(MainApplication.getInstance()) || mEndNode == null) {
                BdLocationManager.get().registerListener(locationOneResultListener);
                locationOneResultListener.onSubscriberStart();
            } else {
                // Clears the flag before planRoute runs, so the re-entrant call is not blocked by
                // a pending-location state.
                cancelLocationTimeoutRunnable();
                MyLocationData myLocationData = BdLocationManager.get().getMyLocationData();
                // With no cached fix it logs and returns, leaving mEndNode set and firing no
                // listener.
                if (myLocationData == null) {
                    L.e(TAG, "myLocationData is NULL");
                    return;
                }
                // Falls back to the application context when no caller context has been recorded
                // yet.
                planRoute(mContext != null ? mContext : MainApplication.getInstance(), new BNRoutePlanNode.Builder().latitude(myLocationData.latitude).longitude(myLocationData.longitude).build(), mEndNode, routePlanInfo.routePlanType);
            }
        }
    }

    private void cancelLocationTimeoutRunnable() {
        L.d(TAG, "cancelLocationTimeoutRunnable");
        DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
        BdLocationManager.get().unRegisterListener(locationOneResultListener);
        isStartLocationTimeoutRunnable.set(false);
    }

    /**
     * Only resets the plan type; a request already submitted is not affected.
     */
    public void callBackWhenVoiceDestroy() {
        routePlanInfo.routePlanType = BMapBridge.RoutePlanType.DEFAULT;
    }

    /**
     * Stops everything in flight: the SDK request, the route-click listener, the busy flag, both
     * timeouts, the location wait and all stored nodes.
     */
    public void cancelPlanRoute() {
        L.d(TAG, "cancelPlanRoute");
        if (routePlanHandler != null) {
            L.d(TAG, "planRoute() removeRequestByHandler");
            // Release first, so any message still queued on the old handler finds a null listener
            // and is ignored.
            routePlanHandler.release();
            BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(routePlanHandler);
        }
        BaiduNaviManagerFactory.getRouteResultManager().setRouteClickedListener(null);
        setRefreshPlaning(false);
        cancelRouteTimeoutRunnable();
        cancelLocationTimeoutRunnable();
        routePlanInfo.startNode = null;
        routePlanInfo.endNode = null;
        mEndNode = null;
    }

    /**
     * Last context passed to planRoute; setPreference uses it for the network check and the toast,
     * so it may be null before the first plan.
     */
    public Context mContext;

    public Context getContext() {
        return mContext;
    }

    /**
     * When already navigating it only speaks a prompt; otherwise it replans to the first stored
     * history POI, doing nothing if the list is empty.
     */
    public void planRouteContinue(Context context, boolean auto) {
        L.d(TAG, "planRouteContinue isAuto=" + auto);
        if (BMapBridge.get().isNavigation()) {
            EngineBaiduBridge.getImpl().onPlayTTSText("继续导航", 1, "");
        } else {
            List<StoragePoiInfo> historyPois = StoragePoiManager.get().getHistoryPois(context);
            if (historyPois != null && historyPois.size() > 0) {
                if (auto) {
                    // auto chooses AUTO, otherwise DEFAULT; this type is handed on through
                    // startLocationTimeoutRunnable to planRoute.
                    routePlanInfo.routePlanType = BMapBridge.RoutePlanType.AUTO;
                } else {
                    routePlanInfo.routePlanType = BMapBridge.RoutePlanType.DEFAULT;
                }
                StoragePoiInfo storagePoiInfo = historyPois.get(0);
                if (storagePoiInfo == null) {
                    L.e(TAG, "planRouteContinue() storagePoiInfo is null");
                    return;
                }
                L.d(TAG, "planRouteContinue() to:" + storagePoiInfo);
                // The start node is unknown here, so only the destination is stored and the
                // location path supplies the start.
                mEndNode = new BNRoutePlanNode.Builder().latitude(storagePoiInfo.getLatitude()).longitude(storagePoiInfo.getLongitude()).name(storagePoiInfo.getName()).description(storagePoiInfo.getAddress()).build();
                startLocationTimeoutRunnable();
            }
        }
    }


    /**
     * Returns true when a plan or a location wait was started, and false when busy or when
     * navigation is not initialised. The plan type is stored even when it returns false.
     */
    public boolean planRoute(Context context, BNRoutePlanNode mStartNode, BNRoutePlanNode mEndNode, BMapBridge.RoutePlanType routePlanType) {
        this.mContext = context;
        routePlanInfo.routePlanType = routePlanType;
        // While a plan is in progress a new one is refused; the flag is cleared by the success,
        // failure and parse-success callbacks, or by cancelPlanRoute.
        if (isRefreshPlaning()) {
            L.d(TAG, "Route planning is currently underway.");
            return false;
        }
        // A null start defers the request: the destination is kept and the location callback calls
        // this method again with a real start node.
        if (mStartNode == null) {
            this.mEndNode = mEndNode;
            startLocationTimeoutRunnable();
            return true;
        }
        // Checked only on the path with a start node, so a location wait can begin before
        // initialisation.
        if (!BdMapManager.get().isNaviInit()) {
            //地图未初始化 不允许 起算路线 。
            L.e(TAG, "增加阻塞 等待主实例地图打开");
            BMapEngineBridge.getImpl().showGoneBaiduMapView();
            return false;
        }
        // Clears the pending destination, so a later location fix cannot replay this request.
        this.mEndNode = null;
        setRefreshPlaning(true);
        cancelLocationTimeoutRunnable();
        // Only the application context is kept in currentPlanRouteData, so later replans do not
        // hold on to a caller's Activity.
        Context applicationContext = context.getApplicationContext();
        currentPlanRouteData = new PlanRouteData(applicationContext, mStartNode, mEndNode);
        // The busy flag is already set here, so a second call made before this runnable executes
        // returns false.
        CBThreadPoolExecutor.runOnMainThread(() -> planRoute(mStartNode, mEndNode));
        return true;
    }

    /**
     * Runs on the main thread. Each call drops the previous SDK request and handler, so only the
     * newest handler can deliver callbacks.
     */
    private void planRoute(BNRoutePlanNode mStartNode, BNRoutePlanNode mEndNode) {
        if (routePlanHandler != null) {
            L.d(TAG, "planRoute() removeRequestByHandler");
            routePlanHandler.release();
            BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(routePlanHandler);
        }
        // Bound to the main looper, so every route callback and timeout is delivered on the main
        // thread.
        routePlanHandler = new RoutePlanHandler(Looper.getMainLooper(), routePlanListener);

        // Posting start first arms the 20 s timeout before any early error below, so the error
        // path still clears it through onRoutePlanFailed.
        planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_START, null);

        // Errors posted here reach listeners as code -2 with the message text.
        if (!NetUtils.isOpenNetWork(MainApplication.getInstance())) {
            planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_ERROR, MainApplication.getInstance().getString(R.string.map_sdk_no_network));
            return;
        }

        if (mStartNode == null) {
            //提示当前位置不明确。
            planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_ERROR, MainApplication.getInstance().getString(R.string.ec_route_error_node));
            return;
        }
        // Plans only once the engine reports active; on error it tries activeBMap once before
        // failing.
        EngineBaiduBridge.getImpl().getBMapActive(new EngineBaiduBridge.OnActiveBaiduCallBack() {
            @Override
            public void onSuccess() {
                RouteRunnable routeRunnable = new RouteRunnable(mStartNode, mEndNode);
                CBThreadPoolExecutor.getThreadPoolExecutor().execute(routeRunnable);
            }

            @Override
            public void onError(int errorCode, String msg) {
                EngineBaiduBridge.getImpl().activeBMap(new EngineBaiduBridge.OnActiveBaiduCallBack() {
                    @Override
                    public void onSuccess() {
                        L.d(TAG, "activeBMap onSuccess");
                        RouteRunnable routeRunnable = new RouteRunnable(mStartNode, mEndNode);
                        CBThreadPoolExecutor.getThreadPoolExecutor().execute(routeRunnable);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        L.d(TAG, "activeBMap onError errorCode=" + errorCode + " msg=" + msg);
                        // Retries with the stored nodes after switching the vehicle to CAR; any
                        // other error is passed on as a plan error message.
                        if (EngineBaiduBridge.getImpl().supportBaiDuNaviMode() == 3 && currentPlanRouteData != null && errorCode == ROUTE_PLAY_EXTERNAL_ERROR) {
                            //保底逻辑：改用汽车导航重新算路。
                            BMapBridge.get().setVehicleType(BMapBridge.Vehicle.CAR);
                            planRoute(currentPlanRouteData.startNode, currentPlanRouteData.endNode);
                        } else {
                            planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_ERROR, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Messages go through the handler instead of a direct call, so the listener always runs on the
     * main looper; with no handler the message is only logged.
     */
    private void planRouteSendMessage(int what, Object obj) {
        L.ps(TAG, "planRouteSendMessage what=" + what);
        if (routePlanHandler != null) {
            Message message = Message.obtain();
            message.what = what;
            message.obj = obj;
            routePlanHandler.sendMessage(message);
        } else {
            L.e(TAG, "planRouteSendMessage routePlanHandler is NULL");
        }
    }

    /**
     * Internal listener driven by RoutePlanHandler; it keeps the busy flag, the parse flag and the
     * timeout in step before forwarding to public listeners.
     */
    private final BMapBridge.RoutePlanListener routePlanListener = new BMapBridge.RoutePlanListener() {
        @Override
        public void onRoutePlanStart() {
            L.d(TAG, "onRoutePlanStart()");
            // Start is forwarded at once, while success and failure are forwarded after 300 ms on
            // the main thread.
            isParseRouteSuccess.set(false);
            startRouteTimeoutRunnable();
            routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onRoutePlanStart);
        }

        @Override
        public void onRoutePlanSuccess() {
            L.d(TAG, "onRoutePlanSuccess()");
            // Unlike failure and parse success, this callback leaves the 20 s timeout running.
            setRefreshPlaning(false);
            isParseRouteSuccess.set(false);
            CBThreadPoolExecutor.runOnMainThread(() -> routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onRoutePlanSuccess), 300L);
        }

        @Override
        public void onRoutePlanFailed(int code, String msg) {
            L.d(TAG, "onRoutePlanFailed()");
            setRefreshPlaning(false);
            isParseRouteSuccess.set(false);
            // Cancelling here keeps a later timeout from reporting a second failure for the same
            // request.
            cancelRouteTimeoutRunnable();
            CBThreadPoolExecutor.runOnMainThread(() -> routePlanListeners.notifyAll(listener -> listener.onRoutePlanFailed(code, msg)), 300L);
        }

        @Override
        public void onParseRouteSuccess() {
            L.d(TAG, "onParseRouteSuccess()");
            setRefreshPlaning(false);
            cancelRouteTimeoutRunnable();
            routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onParseRouteSuccess);
            // Set after listeners are notified, so a listener that calls isParseRouteSuccess
            // during this callback still reads false.
            isParseRouteSuccess.set(true);
        }
    };

    /**
     * Restarts the timer: any pending timeout is removed first, so each start gives a full 20000
     * ms.
     */
    private void startRouteTimeoutRunnable() {
        //重新规划路线 20s 超时
        L.d(TAG, "startRouteTimeoutRunnable");
        CBThreadPoolExecutor.getThreadPoolExecutor().removeExecuteDelay(routeTimeoutRunnable);
        CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(routeTimeoutRunnable, ROUTE_TIME_OUT);
    }

    private void cancelRouteTimeoutRunnable() {
        L.d(TAG, "cancelRouteTimeoutRunnable");
        CBThreadPoolExecutor.getThreadPoolExecutor().removeExecuteDelay(routeTimeoutRunnable);
    }

    /**
     * Goes through the current handler, so a released handler drops the message; with no handler
     * nothing happens.
     */
    private final Runnable routeTimeoutRunnable = () -> {
        if (routePlanHandler != null) {
            Message message = Message.obtain();
            message.what = RoutePlanHandler.ROUTE_TIME_OUT;
            routePlanHandler.sendMessage(message);
        }
    };

    /**
     * Limit switch on: applies the stored plate of the current vehicle, as motor info for MOTOR
     * and as a car number otherwise. Limit switch off: clears both.
     */
    private void limitSwitchConfig() {
        if (BdMapSettingManager.getInstance().isLimitSwitch()) {
            int vehicleType = BdMapSettingManager.getInstance().getVehicleType();
            CarInfo carInfo = BdMapSettingManager.getInstance().getCarInfo(vehicleType);
            if (carInfo != null) {
                L.d(TAG, "setCarNum:" + carInfo.carNum + " ," + carInfo.carPowerType + "  vehicleType:" + vehicleType);
                // With the switch on but no CarInfo stored for this vehicle, the SDK settings are
                // left as they were.
                if (vehicleType == BMapBridge.Vehicle.MOTOR.getValue()) {
                    BaiduNaviManagerFactory.getCommonSettingManager().setMotorInfo(getBNMotorInfo(carInfo));
                } else {
                    BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(carInfo.carNum, carInfo.carPowerType);
                }
            }
        } else {
            BaiduNaviManagerFactory.getCommonSettingManager().setCarNum("");
            BaiduNaviManagerFactory.getCommonSettingManager().setMotorInfo(getBNMotorInfo(null));
        }
    }

    /**
     * Null carInfo gives plate "", motor type -1 and displacement "0"; otherwise the car's number,
     * power type and CC value as a string.
     */
    private BNMotorInfo getBNMotorInfo(CarInfo carInfo) {
        return new BNMotorInfo.Builder().plate(carInfo == null ? "" : carInfo.carNum)
                .plateType(2)
                .motorType(carInfo == null ? -1 : carInfo.carPowerType)
                .displacement(String.valueOf(carInfo != null ? carInfo.getMotorcycleCC() : 0))
                .build();
    }

    /**
     * Replans from the current location node to the last destination, with the stored application
     * context and the current plan type.
     */
    public void refreshPlanRoute() {
        if (currentPlanRouteData == null) {
            L.e(TAG, new RuntimeException("currentPlanRouteData == NULL"));
            return;
        }
        // If getLocationNode returns null, this takes the location-wait path of planRoute.
        planRoute(currentPlanRouteData.context, BdLocationManager.get().getLocationNode(), currentPlanRouteData.endNode, routePlanInfo.routePlanType);
    }


    public int getBdRoutePreference() {
        return routePlanInfo.preference.getValue();
    }

    public BMapBridge.RoutePlanInfo getRoutePlanInfo() {
        return routePlanInfo;
    }

    /**
     * Offline, the change is refused with a toast; an equal preference is neither persisted nor
     * announced.
     */
    public void setPreference(BMapBridge.Preference preference) {
        L.d(TAG, "setPreference:" + preference + " ,mContext=" + mContext);
        if (!NetUtils.isOpenNetWork(getContext())) {
            DialogUtils.INSTANCE.showToast(getContext(), MainApplication.getInstance().getString(R.string.map_sdk_no_network));
            return;
        }
        if (routePlanInfo.preference != preference) {
            routePlanInfo.preference = preference;
            // Persists getValue(), the same int the constructor maps back through
            // valueNaviPreferenceOf.
            SpUtil.put(MainApplication.getInstance(), SP_KEY, routePlanInfo.preference.getValue());
            preferenceChangeListeners.notifyAll(BMapBridge.RoutePreferenceChangeListener::onRoutePreferenceChange);
        }
    }

    /**
     * Notifies preference listeners even though the preference did not change, so their replan
     * logic runs again.
     */
    public void replanRoute() {
        L.d(TAG, "replanRoute()");
        preferenceChangeListeners.notifyAll(BMapBridge.RoutePreferenceChangeListener::onRoutePreferenceChange);
    }


    public boolean isRefreshPlaning() {
        return isRefreshPlaning;
    }

    /**
     * Public setter: outside code can clear the busy flag, which lets planRoute accept a new
     * request.
     */
    public void setRefreshPlaning(boolean mIsRefreshPlaning) {
        this.isRefreshPlaning = mIsRefreshPlaning;
    }


    public void setRouteMargin(int left, int top, int right, int down) {
        BaiduNaviManagerFactory.getRouteResultSettingManager().setRouteMargin(left, top, right, down);
    }

    /**
     * Main-looper handler that also receives routePlan callbacks, because RouteRunnable passes it
     * to the SDK; release detaches the listener so a stale handler goes silent.
     */
    private static class RoutePlanHandler extends Handler implements OnRelease {
        public final static int ROUTE_TIME_OUT = 1003;
        private BMapBridge.RoutePlanListener routePlanListener;

        public RoutePlanHandler(Looper looper, BMapBridge.RoutePlanListener routePlanListener) {
            super(looper);
            this.routePlanListener = routePlanListener;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            L.d(TAG, "msg.what = " + msg.what);
            switch (msg.what) {
                case 1001:
                    break;
                // Timeout failures use code -1 (internal), while MSG_NAVI_ROUTE_PLAN_ERROR uses
                // -2.
                case ROUTE_TIME_OUT:
                    if (this.routePlanListener != null) {
                        this.routePlanListener.onRoutePlanFailed(ROUTE_PLAN_INTERNAL_ERROR, MainApplication.getInstance().getString(R.string.ec_route_error));
                    }
                    break;
                case MSG_NAVI_ROUTE_PLAN_START:
                    if (this.routePlanListener != null) {
                        this.routePlanListener.onRoutePlanStart();
                    }
                    break;
                // 1002 maps to success and 8000 to parse success; 1001 is accepted and ignored.
                case 1002:
                    if (this.routePlanListener != null) {
                        this.routePlanListener.onRoutePlanSuccess();
                    }
                    break;
                case MSG_NAVI_ROUTE_PLAN_ERROR:
                    Object obj = msg.obj;
                    // An error message without obj text is dropped, and no failure is reported for
                    // it.
                    if (this.routePlanListener != null && obj != null) {
                        this.routePlanListener.onRoutePlanFailed(ROUTE_PLAY_EXTERNAL_ERROR, obj.toString());
                    }
                    break;
                case 8000:
                    if (this.routePlanListener != null) {
                        this.routePlanListener.onParseRouteSuccess();
                    }
                    break;
                default:
                    L.w(TAG, "what : " + msg.what);
                    break;
            }
        }

        @Override
        public void release() {
            routePlanListener = null;
        }
    }

    /**
     * Snapshot of one request; its fields are final, so replans reuse nodes that later calls
     * cannot change.
     */
    private static class PlanRouteData {
        final Context context;
        final BNRoutePlanNode startNode;
        final BNRoutePlanNode endNode;

        PlanRouteData(Context context, BNRoutePlanNode startNode, BNRoutePlanNode endNode) {
            this.context = context;
            this.startNode = startNode;
            this.endNode = endNode;
        }
    }


    /**
     * Submits one request on a pool thread, reading routePlanHandler and the preference when it
     * runs rather than when it was built.
     */
    private class RouteRunnable implements Runnable {
        private BNRoutePlanNode startNode;
        private BNRoutePlanNode endNode;

        /**
         * Publishes the nodes to routePlanInfo on the constructing thread, before the request
         * runs. Both nodes must be non-null here.
         */
        public RouteRunnable(BNRoutePlanNode pStartNode, BNRoutePlanNode pEndNode) {
            super();
            startNode = pStartNode;
            endNode = pEndNode;
            routePlanInfo.startNode = new BMapBridge.RoutePlanNode(startNode.getLatitude(), startNode.getLongitude(), startNode.getName(), startNode.getDescription(), startNode.getId());
            routePlanInfo.endNode = new BMapBridge.RoutePlanNode(endNode.getLatitude(), endNode.getLongitude(), endNode.getName(), endNode.getDescription(), endNode.getId());
            L.d(TAG, "RouteRunnable routePlanInfo = " + routePlanInfo);
        }

        @Override
        public void run() {
            // The SDK gets the waypoints in order: start first, destination second.
            List<BNRoutePlanNode> list = new ArrayList<>();
            L.d(TAG, "planRoute startNode = " + startNode.toString());
            L.d(TAG, "planRoute endNode = " + endNode.toString());
            list.add(startNode);
            list.add(endNode);

            // Cruise mode is stopped before a route is calculated.
            if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
                BaiduNaviManagerFactory.getCruiserManager().stopCruise();
            }

            Bundle bundle = new Bundle();
            // Maps the stored vehicle type to the SDK's value and passes it through the bundle
            // with the route call.
            int vehicle = BdMapSettingManager.toBDVehicleType(BdMapSettingManager.getInstance().getVehicleType());
            L.e(TAG, "planRoute vehicle=" + vehicle);
            bundle.putInt("calc_route_vehicle_type", vehicle);
            //开启多路线走这里
            BaiduNaviManagerFactory.getCommonSettingManager().setMultiRouteEnable(true);
            BaiduNaviManagerFactory.getRoutePlanManager().setAvoidBlockedRoad(true);
            BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setAvoidanceNotificationVisible(true);
            BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setAvoidanceReminderVisible(true);
            BaiduNaviManagerFactory.getRouteResultManager().setRouteClickedListener(mRouteClickedListener);
            //偏好 限行，按偏好走之前 过滤 已限行车型
            limitSwitchConfig();
            int bdRoutePreference = getBdRoutePreference();
            // routePlanHandler is read now, so if a newer plan replaced it, results go to that
            // newer handler.
            boolean isSuccess = BaiduNaviManagerFactory.getRoutePlanManager().routePlan(list, bdRoutePreference, bundle, routePlanHandler);
            // The destination is saved to history only when the SDK accepts the request, and the
            // save is run on the main thread.
            if (isSuccess) {
                CBThreadPoolExecutor.runOnMainThread(() -> StoragePoiManager.get().addHistoryPoi(MainApplication.getInstance(), new StoragePoiInfo(0, endNode.getLatitude(), endNode.getLongitude(), endNode.getName(), endNode.getDescription(), endNode.getId())));
            }
            L.d(TAG, "planRoute() routePlan bool = " + isSuccess);
        }
    }
}
