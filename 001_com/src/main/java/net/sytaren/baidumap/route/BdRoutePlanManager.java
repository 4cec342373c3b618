/*
 * Keeps one shared route planning request for the app. A request can come with or without a start
 * point; without one, a one-shot location fix (or, when offline, the last known location) supplies
 * it. The request then runs on the main thread: it replaces the RoutePlanHandler, checks network
 * and map activation, and hands a RouteRunnable to the thread pool, which calls the navigation SDK
 * with that handler. SDK, timeout and local status messages all go through the handler into
 * routePlanListener. That listener updates the planning flags and the 20 s timeout and forwards
 * events to registered listeners. The stored route preference and its change listeners are kept
 * here as well.
 */
package net.sytaren.baidumap.route;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.mapapi.map.MyLocationData;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.struct.BNMotorInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.event.ListenerImp;
import net.sytaren.baidumap.helper.result.OnLocationOneResultListener;
import net.sytaren.baidumap.inter.OnRelease;
import net.sytaren.baidumap.inter.RoutePreferenceChangeListener;
import net.sytaren.baidumap.model.CarInfo;
import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdMapManager;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.sytaren.baidumap.utils.DialogUtils;
import net.fennora.sytaren.utils.SpUtil;
import net.sytaren.baidumap.utils.StoragePoiManager;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.BMapEngineBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.GsonUtils;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;

/**
 * The single instance's fields hold one request at a time: type, pending end node, handler and
 * last plan data. Callers from different screens therefore share and overwrite the same state.
 */
public class BdRoutePlanManager {

    /* 默认路线规划 */
    public static final int TYPE_DEFAULT = 0;
    /* 语音规划路线 - 播报语音 */
    public static final int TYPE_SPEECH = 1;
    /* 起车规划路线 - 自动导航 */
    public static final int TYPE_AUTO = 2;
    /**
     * Source-retained marker for int parameters that take one of the TYPE_ constants above; it
     * does not exist at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteType {}

    /**
     * String values stored by NaviRoutePreference and turned into the SDK's int strategy by
     * toBDPreference; setPreference compares them with TextUtils.equals, so case matters.
     */
    public @interface Preference {
        String TIME_FIRST = "TIME_FIRST";
        String DISTANCE_FIRST = "DISTANCE_FIRST";
        String ECONOMIC_ROUTE = "ECONOMIC_ROUTE";
        String DEFAULT = "DEFAULT";
        String NOHIGHWAY = "NOHIGHWAY";
        String ROAD_FIRST = "ROAD_FIRST";
        String NOTOLL = "NOTOLL";
        String AVOID_TRAFFIC_JAM = "AVOID_TRAFFIC_JAM";
    }

    /**
     * 路线规划-内部错误
     */
    public static final int ROUTE_PLAN_INTERNAL_ERROR = -1;
    /**
     * 路线规划-外部错误
     */
    public static final int ROUTE_PLAY_EXTERNAL_ERROR = -2;

    /**
     * Codes posted to RoutePlanHandler by planRouteSendMessage: START triggers onRoutePlanStart,
     * and ERROR carries its message text in obj and becomes a ROUTE_PLAY_EXTERNAL_ERROR failure.
     */
    public static final int MSG_NAVI_ROUTE_PLAN_START = 1004;
    public static final int MSG_NAVI_ROUTE_PLAN_ERROR = 1005;

    /**
     * Overwritten by every planRoute(Context, ...) call, including calls that are rejected, so it
     * holds the last caller's context.
     */
    public Context mContext;

    /**
     * Set by planRoute and planRouteContinue and reset by callBackWhenVoiceDestroy; the location
     * callback reads it again when it replans, so it must be set before a location fix is
     * requested.
     */
    public int type;

    /**
     * Set true once planRoute accepts a request; cleared by the listener's success, failure and
     * parse callbacks and by cancelPlanRoute. While it is true, the public planRoute rejects new
     * requests.
     */
    private boolean isRefreshPlaning = false;
    /**
     * Becomes true only in onParseRouteSuccess and is reset on every start, success and failure,
     * so it reports whether the latest request reached the parsed-route stage.
     */
    private final AtomicBoolean isParseRouteSuccess = new AtomicBoolean(false);

    /**
     * Route timeout: 20s
     */
    private static final int ROUTE_TIME_OUT = 20 * 1000;
    private static final String TAG = "BdRoutePlanManager";

    public int getType() {
        return type;
    }

    public boolean isParseRouteSuccess() {
        return isParseRouteSuccess.get();
    }

    public boolean isDefaultRoutePlan() {
        return type == TYPE_DEFAULT;
    }

    public boolean isAutoRoutePlan() {
        return type == TYPE_AUTO;
    }

    public boolean isSpeechRoutePlan() {
        return type == TYPE_SPEECH;
    }

    /**
     * Lazy holder idiom: the instance is created when the holder class is first initialised, which
     * the JVM does once even under concurrent calls.
     */
    public static BdRoutePlanManager getInstance() {
        return BdRoutePlanManagerHolder.BD_ROUTE_PLAN_MANAGER;
    }

    private static class BdRoutePlanManagerHolder {
        static final BdRoutePlanManager BD_ROUTE_PLAN_MANAGER = new BdRoutePlanManager();
    }

    private BdRoutePlanManager() {}


    /**
     * 路线规划配置选择更改
     */
    private final ListenerImp<RoutePreferenceChangeListener> preferenceChangeListeners = new ListenerImp<>();

    /**
     * Listeners here are notified by setPreference when the stored value really changes, and
     * unconditionally by replanRoute.
     */
    public void addPreferenceChangeListener(RoutePreferenceChangeListener listener) {
        preferenceChangeListeners.addListener(listener);
    }

    public void removePreferenceChangeListener(RoutePreferenceChangeListener listener) {
        preferenceChangeListeners.removeListener(listener);
    }


    /**
     * 路线规划的listener
     */
    private final ListenerImp<BMapBridge.RoutePlanListener> routePlanListeners = new ListenerImp<>();
    /**
     * Replaced on each private planRoute call. The old one is released and removed from the SDK
     * first, so late messages from an earlier request reach a handler whose listener is null and
     * are dropped.
     */
    private RoutePlanHandler routePlanHandler;

    /**
     * Registered listeners receive the events that routePlanListener forwards; success and failure
     * arrive 300 ms after the handler message.
     */
    public void addRoutePlanCallBack(BMapBridge.RoutePlanListener listener) {
        routePlanListeners.addListener(listener);
    }

    /**
     * 移除监听
     */
    public void removeRoutePlanCallBack(BMapBridge.RoutePlanListener listener) {
        routePlanListeners.removeListener(listener);
    }

    /**
     * Destination held only while waiting for a location fix; planRoute clears it when real
     * planning begins, and cancelPlanRoute clears it too.
     */
    private BNRoutePlanNode mEndNode = null;
    /**
     * Prevents registering the one-shot location listener twice while a fix is still pending.
     */
    private final AtomicBoolean isStartLocationTimeoutRunnable = new AtomicBoolean(false);

    /**
     * No timer is scheduled here. Online, or when there is no end node, it subscribes for a fresh
     * fix. Offline with an end node, it plans at once from the last cached location.
     */
    private void startLocationTimeoutRunnable() {
        /*
           判断是否已经开启定位超时处理逻辑
         */
        if (isStartLocationTimeoutRunnable.get()) return;
        // Set before branching; the offline branch calls cancelLocationTimeoutRunnable, which
        // resets it to false right away.
        isStartLocationTimeoutRunnable.set(true);
        /*
           开启超时处理逻辑
         */
        L.d(TAG, "startLocationTimeoutRunnable");

        // Example: no network and mEndNode set gives the else branch, which uses the cached fix.
        // With network, or with mEndNode null, the code waits for a new fix and shows the loading
        // dialog.
        if (NetUtils.isOpenNetWork(MainApplication.getInstance()) || mEndNode == null) {
            DialogUtils.INSTANCE.showLoadingDialogByApp(MainApplication.getInstance(), null);
            /*
               网络可用（或没有终点）时，去获取当前位置定位数据
             */
            BdLocationManager.get().registerListener(locationOneResultListener);
            locationOneResultListener.onSubscriberStart();

        } else {
            /*
               网络不可用时，关闭Loading等待框，用最近的定位数据作为起点
             */
            cancelLocationTimeoutRunnable();
            MyLocationData myLocationData = BdLocationManager.get().getMyLocationData();
            if (myLocationData == null) {
                L.e(TAG, "myLocationData is NULL");
                // With no cached fix, this returns without planning or notifying route listeners,
                // and mEndNode stays as set.
                return;
            }
            BNRoutePlanNode startNode = new BNRoutePlanNode.Builder()
                    .latitude(myLocationData.latitude)
                    .longitude(myLocationData.longitude).build();

            // The start node is non-null, so this call goes straight to the planning checks
            // instead of back into this method.
            planRoute(MainApplication.getInstance(), startNode, mEndNode, type);
        }
    }


    /**
     * Reverses the online branch of startLocationTimeoutRunnable: it hides the dialog,
     * unsubscribes the listener and clears the guard so a later request can subscribe again.
     */
    private void cancelLocationTimeoutRunnable() {
        L.d(TAG, "cancelLocationTimeoutRunnable");
        DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
        BdLocationManager.get().unRegisterListener(locationOneResultListener);
        isStartLocationTimeoutRunnable.set(false);
    }


    /**
     * 获取定位的callback
     */
    private final OnLocationOneResultListener locationOneResultListener = new OnLocationOneResultListener() {
        @Override
        protected void onStart() {
            DialogUtils.INSTANCE.showLoadingDialogByApp(MainApplication.getInstance(), null);
        }

        @Override
        protected void onSuccess(MyLocationData myLocationData) {
            L.d(TAG, "OnLocationOneResultListener myLocationData = " + GsonUtils.toJson(myLocationData));
            BNRoutePlanNode beginNode = new BNRoutePlanNode.Builder()
                    .latitude(myLocationData.latitude)
                    .longitude(myLocationData.longitude).build();

            planRoute(MainApplication.getInstance(), beginNode, mEndNode, type);
        }

        @Override
        protected void onFailure(Throwable e) {
            DialogUtils.INSTANCE.showToast(MainApplication.getInstance(), MainApplication.getInstance().getString(R.string.ec_route_error));
            DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
            BdLocationManager.get().unRegisterListener(locationOneResultListener);
            isStartLocationTimeoutRunnable.set(false);
            routePlanListener.onRoutePlanFailed(
                    ROUTE_PLAN_INTERNAL_ERROR,
                    MainApplication.getInstance().getString(R.string.ec_route_error));
        }
    };

    /**
     * 还原路线规划类型为默认
     */
    public void callBackWhenVoiceDestroy() {
        // Only the type is reset; any request already in progress keeps running.
        this.type = BdRoutePlanManager.TYPE_DEFAULT;
    }

    /**
     * 删除之前设置的目的地<br>
     */
    public void cancelPlanRoute() {
        // Releasing the handler first means any message the SDK still sends for the removed
        // request finds no listener. currentPlanRouteData is kept, so refreshPlanRoute can still
        // replan afterwards.
        L.d(TAG, "cancelPlanRoute");

        if (routePlanHandler != null) {
            L.d(TAG, "planRoute() removeRequestByHandler");
            routePlanHandler.release();
            BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(routePlanHandler);
        }
        setRefreshPlaning(false);
        cancelRouteTimeoutRunnable();
        cancelLocationTimeoutRunnable();
        mEndNode = null;
    }

    /**
     * Internal listener that RoutePlanHandler calls on the main looper. It updates this class's
     * state and fans events out to routePlanListeners.
     */
    private final BMapBridge.RoutePlanListener routePlanListener = new BMapBridge.RoutePlanListener() {
        @Override
        public void onRoutePlanStart() {
            L.d(TAG, "onRoutePlanStart()");
            // Each start, including the retry after a failed activation, resets the parse flag and
            // restarts the 20 s timeout.
            isParseRouteSuccess.set(false);
            startRouteTimeoutRunnable();
            routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onRoutePlanStart);
        }

        @Override
        public void onRoutePlanSuccess() {
            L.d(TAG, "onRoutePlanSuccess()");
            setRefreshPlaning(false);
            // The route timeout keeps running here; only onParseRouteSuccess or onRoutePlanFailed
            // cancel it.
            isParseRouteSuccess.set(false);

            CBThreadPoolExecutor.runOnMainThread(() -> {
                        routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onRoutePlanSuccess);
            }, 300L);
        }

        @Override
        public void onRoutePlanFailed(int errCode, String errMsg) {
            L.d(TAG, "onRoutePlanFailed()");
            setRefreshPlaning(false);
            isParseRouteSuccess.set(false);
            cancelRouteTimeoutRunnable();

            // errCode and errMsg are effectively final, so the delayed lambda passes the same
            // values to every listener.
            CBThreadPoolExecutor.runOnMainThread(() -> {
                routePlanListeners.notifyAll(listener -> listener.onRoutePlanFailed(errCode, errMsg));
            }, 300L);

        }

        @Override
        public void onParseRouteSuccess() {
            L.d(TAG, "onParseRouteSuccess()");
            setRefreshPlaning(false);
            cancelRouteTimeoutRunnable();
            routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onParseRouteSuccess);
            // Set after listeners are notified, so a listener that checks isParseRouteSuccess()
            // inside this callback still sees false.
            isParseRouteSuccess.set(true);
        }
    };

    /**
     * Runs on a pool thread 20 s after the last start. It posts code 1003 so the timeout failure
     * is handled on the main looper like other messages. If the handler was released, the message
     * is ignored.
     */
    private final Runnable routeTimeoutRunnable = () -> {
        if (routePlanHandler != null) {
            Message message = Message.obtain();
            // 路线规划超时
            message.what = 1003;
            routePlanHandler.sendMessage(message);
        }
    };

    /**
     * Static, so it holds no reference to the outer instance. It receives START and ERROR from
     * planRouteSendMessage, 1003 from the timeout, and SDK messages because it is passed to
     * routePlan.
     */
    private static class RoutePlanHandler extends Handler implements OnRelease {
        private BMapBridge.RoutePlanListener routePlanListener;

        public RoutePlanHandler(Looper looper, BMapBridge.RoutePlanListener listener) {
            super(looper);
            this.routePlanListener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            L.d(TAG, "msg.what = " + msg.what);
            switch (msg.what) {
                // Code 1001 is accepted and ignored, so it does not reach the default warning log.
                case 1001:
                    break;
                case MSG_NAVI_ROUTE_PLAN_START:
                    if (routePlanListener != null) {
                        routePlanListener.onRoutePlanStart();
                    }
                    break;
                case MSG_NAVI_ROUTE_PLAN_ERROR:
                    Object obj = msg.obj;
                    // An ERROR message with null obj is dropped; in that case only the route
                    // timeout ends the attempt.
                    if (routePlanListener != null && obj != null) {
                        routePlanListener.onRoutePlanFailed(ROUTE_PLAY_EXTERNAL_ERROR, obj.toString());
                    }
                    break;
                // 路线规划成功
                case 1002:
                    if (routePlanListener != null) {
                        routePlanListener.onRoutePlanSuccess();
                    }
                    break;
                // 路线规划超时
                case 1003:
                    if (routePlanListener != null) {
                        routePlanListener.onRoutePlanFailed(ROUTE_PLAN_INTERNAL_ERROR,
                                MainApplication.getInstance().getString(R.string.ec_route_error));
                    }
                    break;
                // 路线解析成功
                case 8000:
                    if (routePlanListener != null) {
                        routePlanListener.onParseRouteSuccess();
                    }
                    break;
                // Unhandled codes are only logged; no state changes.
                default:
                    L.w(TAG, "what : " + msg.what);
                    break;
            }
        }

        @Override
        public void release() {
            this.routePlanListener = null;
        }
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * While navigating, it only speaks the text and returns. Otherwise it takes the first history
     * entry as the destination and gets the start from location. An empty or null history does
     * nothing.
     */
    public void planRouteContinue(Context context, boolean isAutoRoutePlan) {
        L.d(TAG, "planRouteContinue isAuto=" + isAutoRoutePlan);
        if (BMapBridge.get().isNavigation()) {
            EngineBaiduBridge.getImpl().onPlayTTSText("继续导航", 1, "");
            return;
        }
        List<StoragePoiInfo> historyPois = StoragePoiManager.get().getHistoryPois(context);

        if (historyPois != null && historyPois.size() > 0) {
            // Only TYPE_AUTO or TYPE_DEFAULT are chosen here; TYPE_SPEECH is never set by this
            // method.
            if (isAutoRoutePlan) {
                type = TYPE_AUTO;
            } else {
                type = TYPE_DEFAULT;
            }
            StoragePoiInfo storagePoiInfo = historyPois.get(0);
            if (storagePoiInfo == null) {
                L.e(TAG, "planRouteContinue() storagePoiInfo is null");
                return;
            }
            L.d(TAG, "planRouteContinue() to:" + storagePoiInfo);
            mEndNode = new BNRoutePlanNode.Builder()
                    .latitude(storagePoiInfo.getLatitude())
                    .longitude(storagePoiInfo.getLongitude())
                    .name(storagePoiInfo.getName())
                    .description(storagePoiInfo.getAddress()).build();

            // Goes to location directly, so the isRefreshPlaning check happens only when the fix
            // arrives and planRoute is called.
            startLocationTimeoutRunnable();
        }
    }

    /**
     * Convenience overload: it passes a null start, so the request always goes through the
     * location fix path first.
     */
    public boolean planRoute(Context context, String id, double la, double lon, String name, String descr, @RouteType int type) {
        BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                .id(id)
                .latitude(la)
                .longitude(lon)
                .name(name)
                .description(descr).build();

        return getInstance().planRoute(context, null, node, type);
    }

    /**
     * BNRoutePlanNode,自定义的路线规划的点
     */
    public boolean planRoute(Context mContext, BNRoutePlanNode startNode, BNRoutePlanNode endNode,
                             @RouteType int type) {
        // Returns true when the request is accepted, either waiting for a location fix or posted
        // to the main thread; it returns false when a plan is running or navigation is not
        // initialised. True does not mean a route was found.
        this.mContext = mContext;
        /*
           是否有正在规划的任务
         */
        if (isRefreshPlaning()) {
            // The rejection also tears down any pending location wait, so a location-triggered
            // call that arrives during planning ends here.
            L.d(TAG, "Route planning is currently underway.");
            cancelLocationTimeoutRunnable();
            return false;
        }
        /*
           没有起点时先开启定位
         */
        if (startNode == null) {
            // type and destination are stored so the location callback can re-enter this method
            // with a real start node.
            this.type = type;
            this.mEndNode = endNode;
            startLocationTimeoutRunnable();
            return true;
        }
        if (!BdMapManager.get().isNaviInit()) {
            L.e(TAG, "增加堵塞 等待主实例地图打开");
            cancelLocationTimeoutRunnable();
            BMapEngineBridge.getImpl().showGoneBaiduMapView();
            return false;
        }

        // The pending destination is no longer needed, because the nodes are now passed
        // explicitly.
        mEndNode = null;
        // 设置刷新中
        setRefreshPlaning(true);
        cancelLocationTimeoutRunnable();

        Context applicationContext = mContext.getApplicationContext();
        // Saved with the application context, so refreshPlanRoute and the activation retry can
        // reuse the nodes after the caller's context is gone.
        currentPlanRouteData = new PlanRouteData(applicationContext ,startNode, endNode);
        // Reset for each new request, so each one gets at most one vehicle-switch retry after a
        // failed activation.
        isActiveRetried = false;
        this.type = type;

        // The request runs later on the main thread; callers only learn the outcome through the
        // listeners.
        CBThreadPoolExecutor.runOnMainThread(() -> {
            planRoute(startNode, endNode);
        });

        return true;
    }

    /**
     * The order matters: release the old handler, create the new one, queue START (which starts
     * the timeout), then check the network and start node. Any ERROR is queued after START, so
     * listeners always see a start before a failure.
     */
    private void planRoute(BNRoutePlanNode startNode, BNRoutePlanNode endNode) {
        L.d(TAG, "planRoute() type=" + type);

        if (routePlanHandler != null) {
            L.d(TAG, "planRoute() removeRequestByHandler");
            routePlanHandler.release();
            BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(routePlanHandler);
        }
        // 初始化监听
        routePlanHandler = new RoutePlanHandler(Looper.getMainLooper(), routePlanListener);

        // Handler messages are processed in queue order, so onRoutePlanStart runs before any error
        // posted below.
        planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_START, null);

        if (!NetUtils.isOpenNetWork(MainApplication.getInstance())) {
            planRouteSendMessage(
                    MSG_NAVI_ROUTE_PLAN_ERROR,
                    MainApplication.getInstance().getString(R.string.map_sdk_no_network));
            return;
        }
        
        if (startNode == null) {
            planRouteSendMessage(
                    MSG_NAVI_ROUTE_PLAN_ERROR,
                    MainApplication.getInstance().getString(R.string.ec_route_error_node));
            return;
        }

        /*
           已激活直接算路，未激活时再次激活，激活成功后再算路
         */
        EngineBaiduBridge.getImpl().getBMapActive(new EngineBaiduBridge.OnActiveBaiduCallBack() {
            @Override
            public void onSuccess() {
                // The SDK routePlan call runs on a pool thread, not on the thread of this
                // callback.
                RouteRunnable runnable = new RouteRunnable(startNode, endNode);
                CBThreadPoolExecutor.getThreadPoolExecutor().execute(runnable);
            }

            @Override
            public void onError(int getCode, String errorMessage) {
                // 再次激活
                EngineBaiduBridge.getImpl().activeBMap(new EngineBaiduBridge.OnActiveBaiduCallBack() {
                    @Override
                    public void onSuccess() {
                        L.d(TAG, "activeBMap onSuccess");
                        RouteRunnable runnable = new RouteRunnable(startNode, endNode);
                        CBThreadPoolExecutor.getThreadPoolExecutor().execute(runnable);

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        L.d(TAG, "activeBMap onError errorCode=" + errorCode + " msg=" + message);

                        // On this mode, the first failed activation switches the vehicle to CAR and
                        // replans from the saved currentPlanRouteData nodes rather than the nodes
                        // passed in.
                        if (EngineBaiduBridge.getImpl().supportBaiDuNaviMode() == 3 &&
                                currentPlanRouteData != null && !isActiveRetried) {
                            // Trace: in mode 3, the first activation error sets the flag, switches
                            // to CAR and calls this method again with a new handler and START. A
                            // second error sees the flag set and posts ERROR.
                            isActiveRetried = true;
                            BMapBridge.get().setVehicleType(BMapBridge.Vehicle.CAR);
                            // This calls the private method, so isRefreshPlaning stays true and
                            // the retry replaces the current handler.
                            planRoute(currentPlanRouteData.startNode, currentPlanRouteData.endNode);
                        } else {
                            // If message is null, the handler drops this error and the 20 s
                            // timeout reports the failure instead.
                            planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_ERROR, message);
                        }
                    }
                });

            }
        });
    }

    /**
     * Status is sent through the handler rather than by calling the listener directly, so it is
     * handled on the main looper in order with SDK messages. Without a handler, the status is only
     * logged.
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
     * The last accepted request. cancelPlanRoute does not clear it, so refreshPlanRoute can still
     * use it.
     */
    private PlanRouteData currentPlanRouteData;

    private boolean isActiveRetried = false;

    /**
     * Immutable snapshot of one accepted request's context and nodes.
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
     * Any pending copy is removed before scheduling, so only one timeout is ever pending. Each new
     * start pushes the deadline 20 s forward.
     */
    private void startRouteTimeoutRunnable() {
        L.d(TAG, "startRouteTimeoutRunnable");
        CBThreadPoolExecutor.getThreadPoolExecutor().removeExecuteDelay(routeTimeoutRunnable);
        CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(routeTimeoutRunnable, ROUTE_TIME_OUT);
    }

    private void cancelRouteTimeoutRunnable() {
        L.d(TAG, "cancelRouteTimeoutRunnable");
        CBThreadPoolExecutor.getThreadPoolExecutor().removeExecuteDelay(routeTimeoutRunnable);
    }

    /**
     * With the limit switch on, the plate for the current vehicle type goes to the SDK:
     * motorcycles through BNMotorInfo, others through setCarNum with the power type. With no saved
     * CarInfo, earlier SDK settings stay. With the switch off, both are cleared.
     */
    private void limitSwitchConfig() {
        if (BdMapSettingManager.getInstance().isLimitSwitch()) {
            int vehicleType = BdMapSettingManager.getInstance().getVehicleType();
            CarInfo carInfo = BdMapSettingManager.getInstance().getCarInfo(vehicleType);
            if (carInfo != null) {
                L.d(TAG, "setCarNum:" + carInfo.carNum + " ," + carInfo.carPowerType + "  vehicleType:" + vehicleType);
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
     * A null carInfo gives an empty plate, motor type -1 and displacement "0", which the off
     * branch uses to clear motorcycle data.
     */
    private BNMotorInfo getBNMotorInfo(CarInfo carInfo) {
        return new BNMotorInfo.Builder()
                .plate(carInfo == null ? "" : carInfo.carNum)
                .plateType(2)
                .motorType(carInfo == null ? -1 : carInfo.carPowerType)
                .displacement(String.valueOf(carInfo == null ? 0 : carInfo.getMotorcycleCC()))
                .build();
    }

    /**
     * 刷新当前路线
     */
    public void refreshPlanRoute() {
        // Replans to the last destination from the current location node. A null node goes through
        // the location fix path, and the public entry rejects the call while planning is running.
        if (currentPlanRouteData == null) {
            L.e(TAG, new RuntimeException("currentPlanRouteData == NULL"));
            return;
        }
        planRoute(currentPlanRouteData.context, BdLocationManager.get().getLocationNode(),
                currentPlanRouteData.endNode, type);
    }

    /**
     * Inner class so run() can read the current handler and the outer configuration methods; it
     * runs on a thread-pool thread.
     */
    private class RouteRunnable implements Runnable {

        private BNRoutePlanNode startNode;
        private BNRoutePlanNode endNode;

        public RouteRunnable(BNRoutePlanNode startNode, BNRoutePlanNode endNode) {
            this.startNode = startNode;
            this.endNode = endNode;
        }

        @Override
        public void run() {
            // Two-node list, start first and end second; a null node would fail at the toString
            // logging before routePlan.
            List<BNRoutePlanNode> list = new ArrayList<>();
            L.d(TAG, "planRoute startNode = " + startNode.toString());
            L.d(TAG, "planRoute endNode = " + endNode.toString());
            list.add(startNode);
            list.add(endNode);

            // Any running cruise is stopped before a new route request.
            if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
                BaiduNaviManagerFactory.getCruiserManager().stopCruise();
            }

            Bundle extras = new Bundle();
            // The app's stored vehicle type is converted to the SDK value and passed in the extras
            // under the vehicle-type key.
            int vehicle = BdMapSettingManager.toBDVehicleType(BdMapSettingManager.getInstance().getVehicleType());
            L.e(TAG, "planRoute vehicle=" + vehicle);
            extras.putInt("calc_route_vehicle_type", vehicle);

            // 设置导航多备选路线
            BaiduNaviManagerFactory.getCommonSettingManager().setMultiRouteEnable(true);
            // 设置屏蔽道路功能
            BaiduNaviManagerFactory.getRoutePlanManager().setAvoidBlockedRoad(true);

            BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setAvoidanceNotificationVisible(true);
            BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setAvoidanceReminderVisible(true);

            // Plate restrictions are applied before routePlan, so this request uses them.
            BdRoutePlanManager.this.limitSwitchConfig();

            // 路线规则
            int bdRoutePreference = BdRoutePlanManager.this.getBdRoutePreference(MainApplication.getInstance());
            // The handler field is read at run time, so if a newer request has replaced it, SDK
            // messages for this plan go to the newer handler.
            boolean routePlan = BaiduNaviManagerFactory.getRoutePlanManager()
                    .routePlan(list, bdRoutePreference, extras, BdRoutePlanManager.this.routePlanHandler);
            // History is saved when the SDK accepts the request, before any route result, and the
            // write is posted to the main thread.
            if (routePlan) {
                CBThreadPoolExecutor.runOnMainThread(() -> {
                    // 保存到历史记录
                    StoragePoiManager.get().addHistoryPoi(MainApplication.getInstance(),
                            new StoragePoiInfo(
                                    0,
                                    endNode.getLatitude(),
                                    endNode.getLongitude(),
                                    endNode.getName(),
                                    endNode.getDescription(),
                                    endNode.getId()
                            ));
                });
            }
            L.d(TAG, "planRoute() routePlan bool = " + routePlan);
        }
    }

    /**
     * Converts the stored string strategy to the SDK's int form through NaviRoutePreference.
     */
    public int getBdRoutePreference(Context context) {
        return NaviRoutePreference.toBDPreference(getRoutePreferenceStr(context));
    }

    /**
     * 获取当前的策略
     */
    public String getRoutePreferenceStr(Context context) {
        return NaviRoutePreference.getPreference(context);
    }

    /**
     * 设置路线策略
     */
    public void setPreference(Context context, @Preference String preference) {
        // Offline, it shows a toast and changes nothing. If the value is unchanged, nothing is
        // written and no listener is notified.
        L.d(TAG, "preference:" + preference);
        /*
           判断当前是否存在网络
         */
        if (!NetUtils.isOpenNetWork(context)) {
            DialogUtils.INSTANCE.showToast(context,context.getString(R.string.map_sdk_no_network));
            return;
        }

        if (!TextUtils.equals(getRoutePreferenceStr(context), preference)) {
            // 写入路线策略
            NaviRoutePreference.setPreference(context, preference);
            // 通知回调
            preferenceChangeListeners.notifyAll(RoutePreferenceChangeListener::onRoutePreferenceChange);
        }
    }

    /**
     * Maps an SDK int strategy back to its stored string and writes it directly under the
     * "bd_route_preference" key.
     */
    public void saveBaiduPreference(Context mContext, int preference) {
        String defaultPreference = NaviRoutePreference.getDefinedPreference(mContext, preference);
        L.d(TAG, "saveBaiduPreference() " + defaultPreference);
        SpUtil.put(mContext, "bd_route_preference", defaultPreference);
    }

    /**
     * 重新规划路线，通知路线策略监听
     */
    public void replanRoute() {
        // Plans nothing itself; it relies on preference listeners to react by starting a new plan.
        L.d(TAG, "replanRoute()");
        preferenceChangeListeners.notifyAll(RoutePreferenceChangeListener::onRoutePreferenceChange);
    }

    /**
     * The callback is held weakly, so the running task does not keep the caller alive. The task is
     * returned as OnRelease for the caller to release.
     */
    public OnRelease asyncRoutePlans(RoutePlanRunnable.ResultCallBack callBack) {
        RoutePlanRunnable runnable = new RoutePlanRunnable(new WeakReference<>(callBack));
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(runnable);

        return runnable;
    }

    /**
     * Read by the public planRoute to reject overlapping requests.
     */
    public boolean isRefreshPlaning() {
        return isRefreshPlaning;
    }

    /**
     * Public, so outside code can clear or set the guard that planRoute checks.
     */
    public void setRefreshPlaning(boolean refreshPlaning) {
        isRefreshPlaning = refreshPlaning;
    }

}
