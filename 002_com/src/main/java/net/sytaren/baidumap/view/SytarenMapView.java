package net.sytaren.baidumap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.base.BaseMapView;
import net.sytaren.baidumap.inter.ApiLocationCallBack;
import net.sytaren.baidumap.inter.BaiduViewChangeListener;
import net.fennora.sytaren.navi.view.BaiduMapChoiceViewProxy;
import net.sytaren.baidumap.inter.OnMapUpdateListener;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;
import net.sytaren.baidumap.presenter.RoutePlanPresenter;
import net.sytaren.baidumap.presenter.SytarenNaviLayoutPresenter;
import net.sytaren.baidumap.presenter.ViewHost;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.FloatRootManager;
import net.sytaren.baidumap.view.group.GroupTalkView;
import net.sytaren.baidumap.view.map.FloatFlowView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.utils.L;

/**
 * The map screen: the navigation SDK's shared map with the floating panels over it (a
 * FloatRootViewPresenter), the route page while a route is planned and the guidance page while
 * navigating. createMap(type) builds it; type TYPE_GROUP starts with the riding group panel,
 * every other type with the search/home/company panel.
 */
public class SytarenMapView extends BaseMapView implements ViewHost, OnMapUpdateListener, ApiLocationCallBack {
    private static final String TAG = "SytarenMapView";
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_GROUP = 8;

    public static final int CAR_VISUAL_NORTH_UP = 1;
    public static final int CAR_VISUAL_CAR_UP = 2;
    public static final int CAR_VISUAL_3D = 3;

    private FrameLayout flMapContainer;
    private FrameLayout flRouteContainer;
    private FrameLayout flNaviContainer;
    private FrameLayout flFloatContainer;

    private SytarenNaviLayoutPresenter naviLayoutPresenter;
    private FloatRootViewPresenter floatPresenter;
    private RoutePlanPresenter routePlanPresenter;
    private SytarenRoutePlanView routePage;
    private BaiduMap baiduMap;
    private MyLocationConfiguration.LocationMode locationMode;
    private CopyOnWriteArrayList<BaiduViewChangeListener> viewChangeListeners;
    private String mapStatusJson;
    private boolean naviShown;

    private final BMapBridge.RoutePlanListener routePlanListener = new BMapBridge.RoutePlanListener() {
        @Override
        public void onRoutePlanStart() {
            showRoutePage();
        }
    };

    private final BMapBridge.OnNaviStatusCallback naviStatusCallback = new BMapBridge.OnNaviStatusCallback() {
        @Override
        public void onNaviStart(BMapBridge.StartType type) {
            showNavi();
        }

        @Override
        public void onNaviExit(BMapBridge.StopType type) {
            hideNavi();
        }

        @Override
        public void onExitRoutePlan() {
            hideRoutePage();
        }
    };

    public SytarenMapView(Context context) {
        this(context, null);
    }

    public SytarenMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_sytaren_map;
    }

    @Override
    protected void init() {
        flMapContainer = findViewById(R.id.fl_map_container);
        flRouteContainer = findViewById(R.id.fl_route_container);
        flNaviContainer = findViewById(R.id.fl_navi_container);
        flFloatContainer = findViewById(R.id.fl_float_container);
        viewChangeListeners = new CopyOnWriteArrayList<>();
        locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
    }

    private boolean isCreated() {
        return floatPresenter != null;
    }

    /**
     * Puts the shared map into this screen and starts following the phone's position.
     */
    public void createMap(int type) {
        if (isCreated()) {
            return;
        }
        L.d(TAG, "createMap type=" + type + " mirror=" + isMirrorView());
        naviLayoutPresenter = new SytarenNaviLayoutPresenter(flMapContainer);
        naviLayoutPresenter.onCreate();
        routePlanPresenter = new RoutePlanPresenter();
        floatPresenter = new FloatRootViewPresenter(this);
        floatPresenter.mapUpdateListener = this;
        if (!isMirrorView()) {
            FloatRootManager.get().setPhoneRootViewPresenter(floatPresenter);
        }
        MapView mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
        if (mapView != null) {
            baiduMap = mapView.getMap();
            baiduMap.setMyLocationEnabled(true);
            BdSearchManager.get().attachMap(baiduMap);
        } else {
            L.e(TAG, "createMap: the navigation engine has no map yet");
        }
        setLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING);
        floatPresenter.addView(type == TYPE_GROUP ? new GroupTalkView(getContext()) : new FloatFlowView(getContext()));
        applyMapStatusJson();
        BdLocationManager.get().registerListener(this);
        BdLocationManager.get().startLocation(getContext());
        BdRoutePlanManager.getInstance().addRoutePlanCallBack(routePlanListener);
        BdNaviDataManager.get().registerNaviStatusCallback(naviStatusCallback);
        if (SytarenBaiduMapSdk.get().isNavigation()) {
            showNavi();
        } else if (BdRoutePlanManager.getInstance().isRefreshPlaning() || BdRoutePlanManager.getInstance().isParseRouteSuccess()) {
            showRoutePage();
        }
    }

    /**
     * Puts the shared map back into this screen after another screen held it.
     */
    protected void reattachMap() {
        if (naviLayoutPresenter != null) {
            naviLayoutPresenter.onCreate();
        }
    }

    private void showRoutePage() {
        if (routePage != null || naviShown || routePlanPresenter == null) {
            return;
        }
        routePage = routePlanPresenter.showRoutePlan(flRouteContainer);
        routePage.setRoutePlanStateListener(naviLayoutPresenter::setRouteMargin);
        flFloatContainer.setVisibility(GONE);
    }

    private void hideRoutePage() {
        if (routePage == null) {
            return;
        }
        routePlanPresenter.removeRoutePlan(flRouteContainer);
        routePage = null;
        flFloatContainer.setVisibility(naviShown ? GONE : VISIBLE);
    }

    private void showNavi() {
        if (naviShown || naviLayoutPresenter == null) {
            return;
        }
        hideRoutePage();
        naviShown = true;
        flFloatContainer.setVisibility(GONE);
        naviLayoutPresenter.showNaviView(flNaviContainer, getContext(), false,
                BdMapSettingManager.getInstance().isTrafficEnabled(), false);
    }

    private void hideNavi() {
        if (!naviShown) {
            return;
        }
        naviShown = false;
        naviLayoutPresenter.removeNaviView(flNaviContainer);
        flFloatContainer.setVisibility(VISIBLE);
    }

    // ViewHost

    @Override
    public ViewGroup getContainer() {
        return flFloatContainer;
    }

    @Override
    public void onViewAdd(BaseFloatChildView view) {
        BaiduMapChoiceViewProxy.getProxy().setTopView(view);
        for (BaiduViewChangeListener listener : viewChangeListeners) {
            listener.onTopViewChanged(view);
        }
    }

    @Override
    public void onViewRemove(BaseFloatChildView topView) {
        BaiduMapChoiceViewProxy.getProxy().setTopView(topView);
        for (BaiduViewChangeListener listener : viewChangeListeners) {
            listener.onTopViewChanged(topView);
        }
    }

    public void addViewChangeListener(BaiduViewChangeListener listener) {
        if (listener != null) {
            viewChangeListeners.addIfAbsent(listener);
        }
    }

    public void removeViewChangeListener(BaiduViewChangeListener listener) {
        viewChangeListeners.remove(listener);
    }

    // OnMapUpdateListener

    @Override
    public void onResumeFollowView() {
        setLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING);
    }

    @Override
    public void onResumeNearbyView() {
        setLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
    }

    @Override
    public void onSetLocationMode(MyLocationConfiguration.LocationMode mode) {
        setLocationMode(mode);
    }

    @Override
    public void onUpdateMapScreen(LatLng latLng) {
        if (baiduMap != null && latLng != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        }
    }

    /**
     * Live traffic on the map and in guidance; the choice is stored.
     */
    @Override
    public void onTraffic(boolean enabled) {
        if (BdMapSettingManager.getInstance().isTrafficEnabled() != enabled) {
            BdMapSettingManager.getInstance().getSetting().setTrafficEnabled(enabled);
        }
        if (naviLayoutPresenter != null) {
            naviLayoutPresenter.onChangeTrafficEnabled(enabled);
            naviLayoutPresenter.setRoadCondition(enabled);
        }
    }

    @Override
    public void onSetMapBounds(int left, int top, int right, int bottom) {
        if (naviLayoutPresenter != null) {
            naviLayoutPresenter.setRouteMargin(left, top, getWidth() - right, getHeight() - bottom);
        }
    }

    private void setLocationMode(MyLocationConfiguration.LocationMode mode) {
        locationMode = mode;
        if (baiduMap != null) {
            baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mode, true, null));
            MyLocationData data = BdLocationManager.get().getMyLocationData();
            if (data != null && mode != MyLocationConfiguration.LocationMode.NORMAL) {
                baiduMap.setMyLocationData(data);
            }
        }
        if (floatPresenter != null) {
            floatPresenter.onLocationModeChanged(mode);
        }
    }

    public boolean isMapFollowing() {
        return locationMode == MyLocationConfiguration.LocationMode.FOLLOWING;
    }

    @Override
    public void onReceiveLocation(MyLocationData myLocationData, boolean isFirst) {
        if (baiduMap != null) {
            baiduMap.setMyLocationData(myLocationData);
        }
    }

    // What the map layers ask

    /**
     * The camera as JSON, to come back to it later (see setMapStatusJson).
     */
    public String getMapStatusJson() {
        if (baiduMap == null || baiduMap.getMapStatus() == null || baiduMap.getMapStatus().target == null) {
            return null;
        }
        MapStatus status = baiduMap.getMapStatus();
        try {
            return new JSONObject()
                    .put("latitude", status.target.latitude)
                    .put("longitude", status.target.longitude)
                    .put("zoom", status.zoom)
                    .put("rotate", status.rotate)
                    .put("overlook", status.overlook)
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A camera saved by getMapStatusJson; the map starts there instead of at the phone's position.
     */
    public void setMapStatusJson(String json) {
        this.mapStatusJson = json;
        applyMapStatusJson();
    }

    private void applyMapStatusJson() {
        if (baiduMap == null || android.text.TextUtils.isEmpty(mapStatusJson)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(mapStatusJson);
            MapStatus status = new MapStatus.Builder()
                    .target(new LatLng(object.getDouble("latitude"), object.getDouble("longitude")))
                    .zoom((float) object.getDouble("zoom"))
                    .rotate((float) object.optDouble("rotate", 0))
                    .overlook((float) object.optDouble("overlook", 0))
                    .build();
            setLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
        } catch (JSONException e) {
            L.e(TAG, "setMapStatusJson " + e);
        }
    }

    public void showScaleControl(boolean show) {
        MapView mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
        if (mapView != null) {
            mapView.showScaleControl(show);
        }
    }

    public void zoomIn() {
        if (naviShown) {
            naviLayoutPresenter.zoomInMap();
        } else if (routePage != null) {
            routePlanPresenter.zoomIn();
        } else if (baiduMap != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    public void zoomOut() {
        if (naviShown) {
            naviLayoutPresenter.zoomOutMap();
        } else if (routePage != null) {
            routePlanPresenter.zoomOut();
        } else if (baiduMap != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    /**
     * 1 north up, 2 heading up, 3 heading up in 3D.
     */
    public void setCarVisual(int mode) {
        if (baiduMap == null) {
            return;
        }
        MapStatus.Builder builder = new MapStatus.Builder(baiduMap.getMapStatus());
        if (mode == CAR_VISUAL_NORTH_UP) {
            builder.rotate(0).overlook(0);
            setLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING);
        } else if (mode == CAR_VISUAL_CAR_UP) {
            builder.overlook(0);
            setLocationMode(MyLocationConfiguration.LocationMode.COMPASS);
        } else if (mode == CAR_VISUAL_3D) {
            builder.overlook(-45);
            setLocationMode(MyLocationConfiguration.LocationMode.COMPASS);
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Shows the whole route (while a route is shown).
     */
    public void fullView(boolean isFullView) {
        if (naviShown) {
            naviLayoutPresenter.fullView(isFullView);
        } else if (routePage != null && isFullView) {
            BaiduNaviManagerFactory.getRouteResultManager().fullView();
        }
    }

    /**
     * Back to the phone's position, following it.
     */
    public void onMapResetLocation() {
        setLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING);
        MyLocationData data = BdLocationManager.get().getMyLocationData();
        if (baiduMap != null && data != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
        }
    }

    public void onClickSearchButton() {
        if (floatPresenter != null) {
            floatPresenter.addView(new SearchTipsView(getContext()));
        }
    }

    /**
     * Picks a result of the search shown (index from 0).
     */
    public void onClickSearchItem(int index, Boolean isFirst) {
        BaseFloatChildView top = floatPresenter == null ? null : floatPresenter.getTopView();
        if (top instanceof SearchResultView) {
            ((SearchResultView) top).onClickItem(index);
        }
    }

    public void popReserveFollow() {
        if (floatPresenter != null) {
            floatPresenter.popReserveFollow();
        }
    }

    /**
     * The results of the search shown; empty when none is shown.
     */
    public ArrayList<BMapBridge.SuggestionInfo> getSearchResultList() {
        BaseFloatChildView top = floatPresenter == null ? null : floatPresenter.getTopView();
        if (top instanceof SearchResultView) {
            return ((SearchResultView) top).getSuggestionInfos();
        }
        return new ArrayList<>();
    }

    @Override
    public void setSplitMirror(boolean splitMirror) {
        super.setSplitMirror(splitMirror);
        if (routePlanPresenter != null) {
            routePlanPresenter.setSplitMirrorStart(splitMirror);
        }
        for (int i = 0; i < flFloatContainer.getChildCount(); i++) {
            View child = flFloatContainer.getChildAt(i);
            if (child instanceof BaseFloatChildView) {
                ((BaseFloatChildView) child).setSplitMirror(splitMirror);
            }
        }
    }

    // Lifecycle

    @Override
    public void onStart() {
        if (!isCreated()) {
            createMap(TYPE_DEFAULT);
        }
        naviLayoutPresenter.onStart();
        routePlanPresenter.onStart();
    }

    @Override
    public void onResume() {
        if (!isCreated()) {
            return;
        }
        BaiduNaviManagerFactory.getMapManager().onResume();
        naviLayoutPresenter.onResume();
        routePlanPresenter.onResume();
        BaseFloatChildView top = floatPresenter.getTopView();
        if (top != null) {
            top.onResume();
        }
    }

    @Override
    public void onPause() {
        if (!isCreated()) {
            return;
        }
        naviLayoutPresenter.onPause();
        routePlanPresenter.onPause();
        BaseFloatChildView top = floatPresenter.getTopView();
        if (top != null) {
            top.onPause();
        }
    }

    @Override
    public void onStop() {
        if (!isCreated()) {
            return;
        }
        naviLayoutPresenter.onStop();
        routePlanPresenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isCreated()) {
            return;
        }
        BdLocationManager.get().unRegisterListener(this);
        BdRoutePlanManager.getInstance().removeRoutePlanCallBack(routePlanListener);
        BdNaviDataManager.get().unregisterNaviStatusCallback(naviStatusCallback);
        floatPresenter.removeAllView();
        FloatRootManager.get().removePhoneRootViewPresenter(floatPresenter);
        BdSearchManager.get().detachMap(baiduMap);
        routePlanPresenter.removeRoutePlan(flRouteContainer);
        routePlanPresenter.onDestroy();
        naviLayoutPresenter.removeNaviView(flNaviContainer);
        naviLayoutPresenter.onDestroy();
        viewChangeListeners.clear();
    }
}
