/*
 * Plans bike routes through the Baidu bike navigation SDK, draws them on the shared navigation map
 * view and reports each stage to registered listeners. A caller starts with routePlan, or with
 * planRouteContinue, which builds a request from the first stored history POI. Once
 * RoutePlanHelper accepts the nodes, clones of them and the plan type are copied into the single
 * shared routePlanInfo, and onRefreshRoutePlan runs. That posts START, checks or redoes SDK
 * activation, restarts the bike engine, clears old overlays and requests the route, which ends in
 * SUCCESS and PARSE_SUCCESS or in FAILED. Status messages pass through a handler bound to the main
 * looper, so listeners receive them on the main thread in the order they were posted.
 */
package net.sytaren.baidumap.route;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.model.MultiRouteDisplayOption;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo;
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeType;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import java.util.ArrayList;
import java.util.List;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.event.ListenerImp;
import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.presenter.MirrorBikeViewProvider;
import net.sytaren.baidumap.utils.DialogUtils;
import net.fennora.sytaren.utils.SpUtil;
import net.sytaren.baidumap.utils.StoragePoiManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;

/**
 * One process-wide instance reached through get(); its overlays, markers, plan record and margin
 * are shared by every caller.
 */
public class BikeRoutePlanManager {

    private final static String TAG = "BikeRoutePlanManager";

    /**
     * Focused and unfocused colours are set once in the constructor, and every
     * displayRoutePlanResult call here passes this same option.
     */
    private final MultiRouteDisplayOption mMultiRouteDisplayOption = new MultiRouteDisplayOption();
    /**
     * Polylines from the last drawing of route 0; when this is non-null, onClearRoutePlan treats
     * the map as holding a drawn result to clear.
     */
    private List<Polyline> polylines;
    /**
     * Markers are added after a successful plan and kept so onClearRoutePlan can remove them
     * before the next plan.
     */
    private Marker mStartMarker;
    private Marker mEndMarker;
    private List<LatLng> mPoints = new ArrayList<>();

    /**
     * Icons are loaded once per instance and reused for every start and end marker.
     */
    private BitmapDescriptor bdStart =
            BitmapDescriptorFactory
                    .fromResource(R.drawable.baidu_map_icon_start);
    private BitmapDescriptor bdEnd =
            BitmapDescriptorFactory.fromResource(R.drawable.baidu_map_icon_end);

    /**
     * Margin handed to the SDK when routes are drawn; all four sides zero selects the display
     * overload that takes no rect.
     */
    private Rect mMarginRect = new Rect();

    /**
     * Holds the value from Preference.getValue(), which the constructor reads back through
     * valueBikePreferenceOf.
     */
    public static final String SP_KEY = "bike_route_preference";
    private final ListenerImp<BMapBridge.RoutePlanListener> routePlanListeners = new ListenerImp<>();
    private final ListenerImp<BMapBridge.RoutePreferenceChangeListener> preferenceChangeListeners = new ListenerImp<>();
    /**
     * Bound to the main looper, so status messages reach listeners on the main thread whichever
     * thread posts them.
     */
    private final RoutePlanHandler mRoutePlanHandler = new RoutePlanHandler(Looper.getMainLooper());
    private BMapBridge.RouteClickedListener routeClickedListener;
    /**
     * The plan record the manager works on: routePlan overwrites its nodes and plan type,
     * setPreference overwrites its preference, and onRoutePlan reads its nodes.
     */
    private final BMapBridge.RoutePlanInfo routePlanInfo = new BMapBridge.RoutePlanInfo();

    /**
     * With the holder idiom the instance is built on the first get() call, so MainApplication must
     * already be available at that point.
     */
    private static class Holder {
        private static final BikeRoutePlanManager BD_ROUTE_PLAN_MANAGER = new BikeRoutePlanManager();
    }

    public static BikeRoutePlanManager get() {
        return Holder.BD_ROUTE_PLAN_MANAGER;
    }

    /**
     * Reads the route colours and the saved preference from the application, falling back to the
     * DEFAULT bike preference value when nothing is stored.
     */
    private BikeRoutePlanManager() {
        Resources resources = MainApplication.getInstance().getResources();
        mMultiRouteDisplayOption.setFocusColor(resources.getColor(R.color.bike_focused_color));
        mMultiRouteDisplayOption.setNoFocusColor(resources.getColor(R.color.bike_unfocused_color));

        // 读取上次偏好算路配置
        int preferenceValue = SpUtil.getInt(MainApplication.getInstance(), SP_KEY, BMapBridge.BikePreference.DEFAULT.value);
        routePlanInfo.preference = BMapBridge.get().valueBikePreferenceOf(preferenceValue);
    }

    /**
     * 添加算路配置修改监听
     *
     * @param listener -
     */
    public void addPreferenceChangeListener(BMapBridge.RoutePreferenceChangeListener listener) {
        preferenceChangeListeners.addListener(listener);
    }

    public void removePreferenceChangeListener(BMapBridge.RoutePreferenceChangeListener listener) {
        preferenceChangeListeners.removeListener(listener);
    }

    /**
     * 监听规划路线是否成功
     *
     * @param listener -
     */
    public void addRoutePlanCallBack(BMapBridge.RoutePlanListener listener) {
        routePlanListeners.addListener(listener);
    }

    public void removeRoutePlanCallBack(BMapBridge.RoutePlanListener listener) {
        routePlanListeners.removeListener(listener);
    }

    /**
     * 设置点击路线监听器
     *
     * @param routeClickedListener 监听器
     */
    public void setRouteClickedListener(BMapBridge.RouteClickedListener routeClickedListener) {
        this.routeClickedListener = routeClickedListener;
    }

    /**
     * 设置展示路线
     *
     * @param index 路线索引
     */
    public void onRoutePlanSelect(int index) {
        // Does nothing when there is no map view; otherwise it redraws the current result with the
        // given route in focus, where index 0 is the route focused right after planning.
        MapView mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
        if (mapView != null) {
            //根据传入index显示路线、靠传入index值显示
            if (isMarginRectEmpty()) {
                BikeNavigateHelper.getInstance().displayRoutePlanResult(mapView, index, mMultiRouteDisplayOption);
            } else {
                BikeNavigateHelper.getInstance().displayRoutePlanResult(mapView, index, mMarginRect, mMultiRouteDisplayOption);
            }
        }
    }

    /**
     * 获取算路数据
     *
     * @return 算路基本信息
     */
    public BMapBridge.RoutePlanInfo getRoutePlanInfo() {
        return routePlanInfo;
    }

    public void setPreference(BMapBridge.Preference preference) {
        L.d(TAG, "setPreference:" + preference);
        // A null preference is ignored, and this also covers a routePlan request that carries
        // none.
        if (preference == null) return;
        // 判断当前网络是否是有效的
        if (!NetUtils.isOpenNetWork(MainApplication.getInstance())) {
            DialogUtils.INSTANCE.showToast(MainApplication.getInstance(), MainApplication.getInstance().getString(R.string.map_sdk_no_network));
            return;
        }
        // Only a real change is saved and announced, so setting the same value twice notifies
        // listeners once.
        if (routePlanInfo.preference != preference) {
            routePlanInfo.preference = preference;
            // 应用设置并保存
            SpUtil.put(MainApplication.getInstance(), SP_KEY, routePlanInfo.preference.getValue());
            preferenceChangeListeners.notifyAll(BMapBridge.RoutePreferenceChangeListener::onRoutePreferenceChange);
        }
    }

    /**
     * 继续导航
     *
     * @param context 上下文
     * @param isAuto  true:自动继续导航 false:手动继续导航
     */
    public void planRouteContinue(Context context, boolean isAuto) {
        L.d(TAG, "planRouteContinue isAuto=" + isAuto);
        // While navigation is running, the request only plays a spoken prompt and plans nothing.
        if (BMapBridge.get().isNavigation()) {
            EngineBaiduBridge.getImpl().onPlayTTSText("继续导航", 1, "");
            return;
        }
        List<StoragePoiInfo> poiInfoList = StoragePoiManager.get().getHistoryPois(context);
        // With a null or empty history, nothing is planned and no status message is sent.
        if (null != poiInfoList && poiInfoList.size() > 0) {
            if (isAuto) {
                routePlanInfo.routePlanType = BMapBridge.RoutePlanType.AUTO;
            } else {
                routePlanInfo.routePlanType = BMapBridge.RoutePlanType.DEFAULT;
            }
            // The first stored entry becomes the destination.
            StoragePoiInfo storagePoiInfo = poiInfoList.get(0);
            if (null == storagePoiInfo) {
                L.e(TAG, "planRouteContinue() storagePoiInfo is null");
                return;
            }
            L.d(TAG, "planRouteContinue() to:" + storagePoiInfo);
            // The start node is null here; routePlan hands it as is to the RoutePlanHelper node
            // check.
            BMapBridge.RoutePlanInfo continueInfo = new BMapBridge.RoutePlanInfo(null,
                    new BMapBridge.RoutePlanNode(storagePoiInfo.getLatitude(), storagePoiInfo.getLongitude(), storagePoiInfo.getName(),
                            storagePoiInfo.getAddress(), storagePoiInfo.getUid()));
            continueInfo.routePlanType = routePlanInfo.routePlanType;
            routePlan(context, continueInfo);
        }
    }

    /**
     * 进行路线规划
     *
     * @param context       上下文
     * @param routePlanInfo 算路信息
     */
    public void routePlan(final Context context, final BMapBridge.RoutePlanInfo routePlanInfo) {
        // The parameter shadows the field with the same name, so the code reaches the field
        // through BikeRoutePlanManager.this.
        final BMapBridge.RoutePlanNode sNode = routePlanInfo.startNode;
        final BMapBridge.RoutePlanNode eNode = routePlanInfo.endNode;
        RoutePlanHelper.get().checkRoutePlanNode(sNode, eNode, new RoutePlanHelper.ResultListener() {
            @Override
            public void onStart() {
                DialogUtils.INSTANCE.showLoadingDialogByApp(MainApplication.getInstance(), null);
            }

            @Override
            public void onSucceed(BMapBridge.RoutePlanNode sNode, BMapBridge.RoutePlanNode eNode) {
                L.d(TAG, "onSucceed sNode=" + sNode + " , eNode=" + eNode);
                DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
                // Any exception while copying or starting is routed to onFailed, which closes the
                // loading dialog and posts FAILED.
                try {
                    BikeRoutePlanManager.this.routePlanInfo.startNode = sNode.clone();
                    BikeRoutePlanManager.this.routePlanInfo.endNode = eNode.clone();
                    // The plan type comes from the argument; planRouteContinue sets it on the
                    // info it passes here.
                    BikeRoutePlanManager.this.routePlanInfo.routePlanType = routePlanInfo.routePlanType;
                    // The preference is applied before planning, so a new one is saved and
                    // announced first, while a null one leaves the current preference in place.
                    setPreference(routePlanInfo.preference);
                    onRefreshRoutePlan(context);
                } catch (Exception e) {
                    onFailed(e.toString());
                }
            }

            @Override
            public void onFailed(final String error) {
                L.e(TAG, "routePlan onFailed: " + error);
                DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
                // When the node check itself fails, listeners get FAILED without an earlier START,
                // because onRefreshRoutePlan never ran.
                CBThreadPoolExecutor.runOnMainThread(() -> BikeRoutePlanManager.this.planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_FAILED,
                        MainApplication.getInstance().getString(R.string.ec_route_error)), 300L);
            }
        });
    }

    /**
     * 清除路线规划
     */
    public void onClearRoutePlan() {
        L.d(TAG, "onClearRoutePlan");
        // map.clear() and polyline removal run only when a drawn result is recorded and the view
        // exists; markers are removed separately, so their references are dropped even without a
        // view.
        MapView mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
        if (null != polylines && null != mapView) {
            mapView.getMap().clear();
            for (Overlay overlay : polylines) {
                overlay.remove();
            }
            polylines = null;
        }
        if (null != mStartMarker) {
            mStartMarker.remove();
            mStartMarker = null;
        }
        if (null != mEndMarker) {
            mEndMarker.remove();
            mEndMarker = null;
        }
    }

    /**
     * 刷新路线规划
     *
     * @param context 上下文
     */
    public void onRefreshRoutePlan(final Context context) {
        L.d(TAG, "onRefreshRoutePlan ");
        // START is posted before the activation check, so each outcome posted later from this path
        // follows it in the handler queue.
        planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_START, null);
        // 先确认sdk激活状态，未激活则重新激活后再进行算路
        EngineBaiduBridge.getImpl().getBMapActive(new EngineBaiduBridge.OnActiveBaiduCallBack() {
            @Override
            public void onSuccess() {
                onRoutePlan(context);
            }

            @Override
            public void onError(int code, String error) {
                // If the activation check reports an error, activation is tried once more, and a
                // second error ends the attempt with FAILED carrying that error text.
                EngineBaiduBridge.getImpl().activeBMap(new EngineBaiduBridge.OnActiveBaiduCallBack() {
                    @Override
                    public void onSuccess() {
                        onRoutePlan(context);
                    }

                    @Override
                    public void onError(int code, String error) {
                        L.d(TAG, "onRefreshRoutePlan onError: " + code + " " + error);
                        BikeRoutePlanManager.this.planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_FAILED, error);
                    }
                });
            }
        });
    }

    /**
     * Expects routePlanInfo.startNode and endNode to be set, as routePlan does before calling
     * onRefreshRoutePlan.
     */
    private void onRoutePlan(final Context context) {
        // An engine left from an earlier plan is torn down, so initialisation always starts from a
        // fresh engine.
        if (BikeNavigateHelper.getInstance().isInitEngine()) {
            BikeNavigateHelper.getInstance().unInitNaviEngine();
        }
        onClearRoutePlan(); // 刷新算路之前，清除上一次算路的路线和标记点等
        BikeNavigateHelper.getInstance().initNaviEngine(context, new IBEngineInitListener() {
            @Override
            public void engineInitSuccess() {
                L.d(TAG, "BikeNavi engineInitSuccess");

                // Coordinates are read from the shared plan once the engine is ready, not at the
                // time onRoutePlan is called.
                LatLng startPt = new LatLng(routePlanInfo.startNode.latitude, routePlanInfo.startNode.longitude);
                BikeRouteNodeInfo startNode = new BikeRouteNodeInfo();
                startNode.setLocation(startPt);
                startNode.setType(BikeRouteNodeType.KEYWORD);
                // The keyword is the description unless it is empty, in which case the name is
                // used; a node named "Station" with an empty description gives the keyword
                // "Station".
                startNode.setKeyword(TextUtils.isEmpty(routePlanInfo.startNode.description) ? routePlanInfo.startNode.name : routePlanInfo.startNode.description);

                LatLng endPt = new LatLng(routePlanInfo.endNode.latitude, routePlanInfo.endNode.longitude);
                BikeRouteNodeInfo endNode = new BikeRouteNodeInfo();
                endNode.setLocation(endPt);
                endNode.setType(BikeRouteNodeType.KEYWORD);
                endNode.setKeyword(TextUtils.isEmpty(routePlanInfo.endNode.description) ? routePlanInfo.endNode.name : routePlanInfo.endNode.description);

                BikeNaviLaunchParam param = new BikeNaviLaunchParam()
                        .extraNaviMode(0)
                        .startNodeInfo(startNode)
                        .endNodeInfo(endNode)
                        .vehicle(1);
                BikeNavigateHelper.getInstance().routePlanWithRouteNode(param, new IBRoutePlanListener() {
                    @Override
                    public void onRoutePlanStart() {

                    }

                    @Override
                    public void onRoutePlanSuccess() {
                        L.d(TAG, "BikeNavi onRoutePlanSuccess");
                        // 先初始化导航界面
                        MirrorBikeViewProvider.get().createMultiNaviView(context);

                        BikeRoutePlanManager.this.planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_SUCCESS, null);
                        // 开始设置路线在地图上展示
                        MapView mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
                        if (null != mapView) {
                            BaiduMap map = mapView.getMap();
                            // Taps on route lines go to onPolylineClickListener, which brings the
                            // tapped route into focus.
                            map.setOnPolylineClickListener(onPolylineClickListener);
                            //构建Marker（标记）图标
                            MarkerOptions startOption = new MarkerOptions()
                                    .position(startPt)
                                    .icon(bdStart)
                                    .zIndex(9).draggable(true);
                            startOption.perspective(false);
                            // The start marker uses zIndex 9 and the end marker zIndex 5, so the
                            // start icon draws over the end icon where they overlap.
                            mStartMarker = (Marker) (map.addOverlay(startOption));
                            mStartMarker.setDraggable(true);

                            MarkerOptions endOption = new MarkerOptions()
                                    .position(endPt)
                                    .icon(bdEnd)
                                    .zIndex(5);
                            endOption.perspective(false);
                            mEndMarker = (Marker) (map.addOverlay(endOption));
                            mEndMarker.setDraggable(true);

                            // Route 0 gets focus first, and the returned polylines are kept so
                            // onClearRoutePlan can remove them.
                            if (isMarginRectEmpty()) {
                                polylines = BikeNavigateHelper.getInstance().displayRoutePlanResult(mapView, 0, mMultiRouteDisplayOption);
                            } else {
                                polylines = BikeNavigateHelper.getInstance().displayRoutePlanResult(mapView, 0, mMarginRect, mMultiRouteDisplayOption);
                            }
                            // 存储目的地
                            StoragePoiManager.get().addHistoryPoi(MainApplication.getInstance(), new StoragePoiInfo(0, routePlanInfo.endNode.latitude, routePlanInfo.endNode.longitude,
                                    routePlanInfo.endNode.name, routePlanInfo.endNode.description, routePlanInfo.endNode.uid));
                        }
                        // This is posted even when the map view is missing, so listeners get
                        // PARSE_SUCCESS after SUCCESS in both cases; without a view, no markers,
                        // routes or history entry are added.
                        BikeRoutePlanManager.this.planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_PARSE_SUCCESS, null);
                    }

                    @Override
                    public void onRoutePlanFail(BikeRoutePlanError error) {
                        L.d(TAG, "BikeNavi error = " + error.toString());
                        // The SDK error detail only goes to the log, while listeners receive a
                        // fixed route-error string.
                        BikeRoutePlanManager.this.planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_FAILED, MainApplication.getInstance().getString(R.string.ec_route_error));
                    }

                });

            }

            @Override
            public void engineInitFail() {
                // A failure message is posted, so listeners that got START get an end message for
                // this attempt.
                BikeNavigateHelper.getInstance().unInitNaviEngine();
                // The engine is torn down again, so the next attempt starts without one.
                BikeRoutePlanManager.this.planRouteSendMessage(MSG_NAVI_ROUTE_PLAN_FAILED, MainApplication.getInstance().getString(R.string.ec_route_error));
            }

        });
    }

    private final BaiduMap.OnPolylineClickListener onPolylineClickListener = new BaiduMap.OnPolylineClickListener() {
        @Override
        public boolean onPolylineClick(Polyline polyline) {
            // The index comes from the polyline's extra bundle and defaults to 0 when the key is
            // absent.
            int routeIndex = polyline.getExtraInfo().getInt("routeIndex", 0);
            MapView mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
            if (null != mapView) {
                //点击polyline后，根据传入routeIndex改变显示样式
                if (isMarginRectEmpty()) {
                    BikeNavigateHelper.getInstance().displayRoutePlanResult(mapView, routeIndex, mMultiRouteDisplayOption);
                } else {
                    BikeNavigateHelper.getInstance().displayRoutePlanResult(mapView, routeIndex, mMarginRect, mMultiRouteDisplayOption);
                }
            }
            // The listener gets the index even when there is no map view and nothing was redrawn.
            if (null != routeClickedListener) {
                routeClickedListener.routeClicked(routeIndex);
            }
            return false;
        }
    };

    /**
     * Values are stored as given and only read on the next route drawing, so routes already on the
     * map keep their old framing.
     */
    public void setRoutePlanMargin(int left, int top, int right, int bottom) {
        L.d(TAG, "setRouteMargin: " + left + " " + top + " " + right + " " + bottom);
        mMarginRect.left = left;
        mMarginRect.top = top;
        mMarginRect.right = right;
        mMarginRect.bottom = bottom;
    }

    /**
     * Only all four sides zero counts as empty: (0,0,0,0) selects the overload without a rect,
     * while (0,200,0,0) passes the rect.
     */
    private boolean isMarginRectEmpty() {
        return 0 == mMarginRect.left && 0 == mMarginRect.top && 0 == mMarginRect.right && 0 == mMarginRect.bottom;
    }

    /**
     * 发送算路状态
     *
     * @param msgType 状态类型
     * @param obj     附加参数
     */
    private void planRouteSendMessage(int msgType, Object obj) {
        // Message.obtain takes a message from the pool; obj carries the error text for FAILED and
        // is null for the other types.
        Message message = Message.obtain();
        message.what = msgType;
        message.obj = obj;
        mRoutePlanHandler.sendMessage(message);
    }

    private class RoutePlanHandler extends Handler {
        RoutePlanHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each failure is reported with code -1, and a null obj is replaced by a fixed
            // unknown-error text; unknown message types are ignored.
            super.handleMessage(msg);
            L.d(TAG, "msg.what = " + msg.what);
            switch (msg.what) {
                case MSG_NAVI_ROUTE_PLAN_START:
                    routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onRoutePlanStart);
                    break;
                case MSG_NAVI_ROUTE_PLAN_SUCCESS:
                    routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onRoutePlanSuccess);
                    break;
                case MSG_NAVI_ROUTE_PLAN_FAILED:
                    final Object error = msg.obj;
                    if (null != error) {
                        routePlanListeners.notifyAll(listener -> listener.onRoutePlanFailed(-1, error.toString()));
                    } else {
                        routePlanListeners.notifyAll(listener -> listener.onRoutePlanFailed(-1, "未知错误"));
                    }
                    break;
                case MSG_NAVI_ROUTE_PLAN_PARSE_SUCCESS:
                    routePlanListeners.notifyAll(BMapBridge.RoutePlanListener::onParseRouteSuccess);
                    break;
            }
        }
    }

    /**
     * Status codes travel in Message.what, and the handler maps each one to a single
     * RoutePlanListener callback.
     */
    public static final int MSG_NAVI_ROUTE_PLAN_START = 2004;
    public static final int MSG_NAVI_ROUTE_PLAN_SUCCESS = 2005;
    public static final int MSG_NAVI_ROUTE_PLAN_FAILED = 2006;
    public static final int MSG_NAVI_ROUTE_PLAN_PARSE_SUCCESS = 2007;
}
