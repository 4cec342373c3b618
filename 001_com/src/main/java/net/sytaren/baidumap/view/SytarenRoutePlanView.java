/*
 * Shows route-planning results from the Baidu navigation SDK as an overlay on the Baidu map. init
 * binds the inflated layout, wires the back, start-navigation, refresh, preference and
 * vehicle-switch controls, shows a loading state, then sets up the map. refreshRoutePlan fills the
 * route item views from a plan list, and errorRoutePlan shows a failure state with a retry.
 * Preference changes, vehicle switches, car-number input and refresh taps all lead to
 * onRoutePreferenceChange, which clears the results and asks BdRoutePlanManager to plan again. A
 * ViewState pair decides whether the route list or the preference panel is visible, and listeners
 * are added on attach and resume and removed on detach, pause and destroy.
 */
package net.sytaren.baidumap.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.base.BaseMapView;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.bridge.EngineBaiduBridgeInterface;
import net.sytaren.baidumap.communication.DataInputManager;
import net.sytaren.baidumap.customview.PressEffectImageView;
import net.sytaren.baidumap.inter.ApiLocationCallBack;
import net.sytaren.baidumap.inter.AppInfoCallback;
import net.sytaren.baidumap.inter.RoutePreferenceChangeListener;
import net.sytaren.baidumap.model.CarInfo;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.AutoChangeWidthHelper;
import net.sytaren.baidumap.utils.BMapAuthManager;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.sytaren.baidumap.utils.BdMapUtils;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.sytaren.baidumap.utils.DialogUtils;
import net.fennora.sytaren.utils.OutlineProvider;
import net.sytaren.baidumap.utils.RadioGroupUtil;
import net.sytaren.baidumap.utils.RouteResultManager;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;

/**
 * Acts as the selection listener for its own route item group through
 * RadioGroupUtil.OnViewSelected, and is registered with BdRoutePlanManager as a
 * RoutePreferenceChangeListener so it replans when told the preference changed.
 */
@SuppressLint("ViewConstructor")
public class SytarenRoutePlanView extends BaseMapView implements RadioGroupUtil.OnViewSelected, RoutePreferenceChangeListener {
    private static final String TAG = "SytaRenRoutePlanView";
    /**
     * Stored flag: onResume sets it to true and onPause sets it to false.
     */
    public static final String SP_LEFT_CYCLE_ON_RESUME = "SP_LEFT_CYCLE_ON_RESUME";
    /**
     * Stored flag that reads as true until first set. While it is true, choosing car in the
     * vehicle switch shows a confirmation dialog instead of switching, and confirming sets it to
     * false.
     */
    public static final String IS_FIRST_CHANGE = "IS_FIRST_CHANGE";

    /**
     * refreshLayout combines these two flags. The route container is visible only when
     * showRoutePreference is false and showRouteContainer is true, so opening the panel hides
     * existing results without losing them.
     */
    private static class ViewState {
        public boolean showRoutePreference = false;
        public boolean showRouteContainer = false;
    }

    private ImageView route_plan_back;
    private View routePlanContainer;
    private RoutePlanStateView routePlanStateView;
    private TextView routePreference;
    private RoutePlanItemView route_plan_item_a;
    private RoutePlanItemView route_plan_item_b;
    private RoutePlanItemView route_plan_item_c;
    private FrameLayout route_plan_layout;
    private TextView preference_0;
    private TextView preference_1;
    private ImageView preference_back;
    private TextView preference_text;
    private TextView preference_2;
    private TextView preference_3;
    private TextView preference_4;
    private TextView preference_5;
    private PressEffectImageView refresh_route_plan;
    private SwitchVehicleView switchVehicleView;

    /**
     * Created at the start of init. hidePreferenceLayout and refreshRoutePlan read it during init,
     * so it must exist before they run.
     */
    private ViewState mViewState;
    private AutoChangeWidthHelper helper;
    private View clPlan;
    private View preference_layout_content;
    private View preference_layout_content_list;
    private View vShade;
    private MapZoomButtonView mapZoomButtonView;
    /**
     * 第一次搜索路线
     */
    private boolean isFirstRoutePlan;
    /**
     * Wraps the children of route_plan_route. refreshRoutePlan casts each of its views to
     * RoutePlanItemView, so every child must be one.
     */
    private RadioGroupUtil routeGroup;
    private View preference_layout;
    private View startNavi;
    /**
     * Assigned only in initMap for a view that is not a mirror view. For a mirror view it stays
     * null, and the map-related methods then do nothing.
     */
    private BaiduMap mBaiduMap;
    /**
     * Static, so it is shared by every instance. Once any instance sees the map load, later
     * instances skip the night shade in initMap.
     */
    private static boolean isMapLoaded = false;


    public SytarenRoutePlanView(@NonNull Context context) {
        this(context, null);
    }

    public SytarenRoutePlanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public SytarenRoutePlanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Landscape chooses between two layouts by the physical height of the car display.
        // Portrait has a single layout.
        if (isLand()) {
            final DisplayMetrics carDisplayMetrics = EngineBaiduBridge.getImpl().getCarDisplayMetrics();
            if (carDisplayMetrics != null) {
                // The threshold is ydpi * 365 / 160 pixels. For example, with ydpi 240 the
                // threshold is 547.5 px, so a display 480 px high gets the low layout and one 600
                // px high gets the regular landscape layout. A null metrics object also falls
                // through to the regular landscape layout.
                if (carDisplayMetrics.heightPixels < ((carDisplayMetrics.ydpi * 365) / 160)) {
                    L.d(TAG," getLayoutId  land: low layout");
                    return R.layout.view_route_plan_landscape2;
                }
            }
            L.d(TAG," getLayoutId  land: height layout carDisplayMetrics:");
            return R.layout.view_route_plan_landscape;
        }
        L.d(TAG," getLayoutId  vertical:  layout");
        return R.layout.view_route_plan_portrait;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init() {
        L.d(TAG, "init()");
        mViewState = new ViewState();
        // Starts hidden, but refreshRoutePlan(null) at the end of init sets it VISIBLE again, in
        // the loading state.
        setVisibility(GONE);
        route_plan_back = findViewById(R.id.route_plan_back);
        routePlanContainer = findViewById(R.id.route_plan_container);
        routePlanStateView = findViewById(R.id.route_plan_state_view);
        routePreference = findViewById(R.id.route_plan_preference);
        route_plan_layout = findViewById(R.id.route_plan_layout);
        route_plan_item_a = findViewById(R.id.route_plan_item_a);
        route_plan_item_b = findViewById(R.id.route_plan_item_b);
        route_plan_item_c = findViewById(R.id.route_plan_item_c);
        preference_0 = findViewById(R.id.preference_0);
        preference_1 = findViewById(R.id.preference_1);
        preference_back = findViewById(R.id.preference_back);
        preference_text = findViewById(R.id.preference_text);
        preference_2 = findViewById(R.id.preference_2);
        preference_3 = findViewById(R.id.preference_3);
        preference_4 = findViewById(R.id.preference_4);
        preference_5 = findViewById(R.id.preference_5);
        preference_layout_content = findViewById(R.id.preference_layout_content);
        refresh_route_plan = findViewById(R.id.refresh_route_plan);
        switchVehicleView = findViewById(R.id.switch_vehicle_view);
        // Not every layout has the vehicle switch, so everything about it is skipped when the view
        // is absent.
        if (switchVehicleView != null) {
            onRefreshSwitchVehicleView();
            // The callback returns false on no network, while a refresh plan is in progress, when
            // the selected type is already the current one, or while the first car confirmation is
            // pending. Only the last path changes the vehicle type and returns true.
            switchVehicleView.setOnSwitchVehicleListener(isSelectMoto -> {
                L.d(TAG, "onSwitchVehicle isMoto:" + isSelectMoto);
                if (!NetUtils.isOpenNetWork(context)) {
                    DialogUtils.INSTANCE.showToast(context, context.getString(R.string.map_sdk_no_network) );
                    return false;
                }
                if (BdRoutePlanManager.getInstance().isRefreshPlaning()) {
                    return false;
                }
                if (BMapBridge.get().getVehicleType() == (isSelectMoto ? BMapBridge.Vehicle.MOTOR : BMapBridge.Vehicle.CAR)) {
                    return false;
                }
                // On the first switch to car, only the dialog is shown here. After confirmation
                // the flag is false and onCarOnClick is called on the switch view, so a later car
                // selection skips the dialog.
                if (!isSelectMoto && SpUtil.getBoolean(getContext(), IS_FIRST_CHANGE, true)) {
                    DialogUtils.INSTANCE.showConfirmDialog(
                            getContext().getString(R.string.map_change_car_num_title),
                            getContext().getString(R.string.map_change_car_num_text),
                            null,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    SpUtil.put(getContext(), IS_FIRST_CHANGE, false);
                                    switchVehicleView.onCarOnClick();
                                    return null;
                                }
                            });
                    return false;
                }
                // The type is set before replanning so that the new plan and the car-number check
                // both see it. onRefreshCarNum shows its entry only for MOTOR.
                BMapBridge.get().setVehicleType(isSelectMoto ? BMapBridge.Vehicle.MOTOR : BMapBridge.Vehicle.CAR);

                onRoutePreferenceChange();
                onRefreshCarNum();
                return true;
            });
        }
        // Runs whether or not the vehicle switch exists.
        onRefreshCarNum();

        preference_layout_content_list = findViewById(R.id.preference_layout_content_list);
        clPlan = findViewById(R.id.cl_plan);
        ViewGroup route_plan_route = findViewById(R.id.route_plan_route);
        routeGroup = new RadioGroupUtil(route_plan_route);
        routeGroup.setOnViewSelected(this);
        // Selects the first route item before any result has arrived.
        routeGroup.selectedView(0);

        startNavi = findViewById(R.id.route_plan_start_Navi);
        // Navigation starts only after the protocol dialog reports agreement. A refusal is passed
        // to the navi status listener instead.
        startNavi.setOnClickListener(v ->
                EngineBaiduBridge.getImpl().showNaviProtocol(new EngineBaiduBridgeInterface.OnActionListener() {
                    @Override
                    public void onAgree() {
                        SytarenBaiduMapSdk.get().startNavigation(false);
                    }

                    @Override
                    public void onRefuse() {
                        BdNaviDataManager.get().getNaviStatusListener().onRefuseProtocol();
                    }
                }));
        findViewById(R.id.route_plan_back).setOnClickListener(v -> {
            L.d(TAG, "route_plan_back,finishLayout()");
            SytarenBaiduMapSdk.get().onExitRoutePlan();
        });
        preference_layout = findViewById(R.id.preference_layout);
        // Runs before any result exists, so refreshLayout also leaves the route container
        // INVISIBLE here. preference_layout must be found in every layout, because neither this
        // call nor the later ones check it for null.
        hidePreferenceLayout();
        // Tapping anywhere on the preference overlay itself, not only the back arrow, closes the
        // panel.
        preference_layout.setOnClickListener(v -> {
            hidePreferenceLayout();
        });
        preference_layout.setBackgroundResource(isMirrorView() ? R.color.c_l6 : R.color.c_nav_plan_bg);
        findViewById(R.id.preference_back).setOnClickListener(v -> hidePreferenceLayout());
        // The preference panel opens only when there is network, which matches the check in the
        // vehicle switch.
        routePreference.setOnClickListener(v -> {
            if (!NetUtils.isOpenNetWork(context)) {
                DialogUtils.INSTANCE.showToast(context,context.getString(R.string.map_sdk_no_network));
                return;
            }
            showPreferenceLayout();
        });
        findViewById(R.id.refresh_route_plan).setOnClickListener(v -> {
            // 重新规划
            onRoutePreferenceChange();
        });
        helper = new AutoChangeWidthHelper(context);
        helper.initDisplay(isLand(), clPlan, routePlanStateView, preference_layout_content);

        // Order matters here. refreshRoutePlan needs startNavi and routeGroup set, and it reads
        // the preference label set by preferenceGroupInit. initZoomInOutButton must come before
        // initMap because the map status listener uses mapZoomButtonView.
        setRoutePlanViewDisplay();
        preferenceGroupInit();
        refreshRoutePlan(null);
        // Removed again in onDestroy.
        BdRoutePlanManager.getInstance().addPreferenceChangeListener(this);

        initZoomInOutButton();
        initMap();
    }

    private void onRefreshSwitchVehicleView() {
        if (switchVehicleView != null) {
            // Visibility follows EngineBaiduBridge.isSwitchVehicleType each time. It is rechecked
            // after engine activation and after a plan error.
            int visibility = EngineBaiduBridge.getImpl().isSwitchVehicleType() ? View.VISIBLE : View.GONE;
            switchVehicleView.setVisibility(visibility);
        }
    }

    /**
     * 刷新车牌号
     */
    private void onRefreshCarNum() {
        // Layouts without the car-number entry return here, so this method is safe to call from
        // every callback.
        View view = findViewById(R.id.v_car_num);
        if (view == null) {
            return;
        }
        boolean support = EngineBaiduBridge.getImpl().supportLimitPlate();
        boolean limitSwitch = BdMapSettingManager.getInstance().isLimitSwitch();
        int vehicleType = BdMapSettingManager.getInstance().getVehicleType();
        // The entry is shown only when all four conditions hold: no CarInfo stored for the
        // settings vehicle type, the bridge vehicle is MOTOR, the limit switch is on, and plate
        // limits are supported. For example, a motorcycle with limits enabled but a stored plate
        // keeps the entry hidden.
        boolean isCarInfoVisible = BdMapSettingManager.getInstance().getCarInfo(vehicleType) == null
                && BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.MOTOR && limitSwitch
                && support;
        L.d(TAG,"onRefreshCarNum isCarInfoVisible:"+isCarInfoVisible + " , vehicleType: "+BMapBridge.get().getVehicleType());
        if (isCarInfoVisible) {
            view.setVisibility(VISIBLE);
            findViewById(R.id.iv_car_num).setVisibility(VISIBLE);
            OutlineProvider.clipRoundRect(view, getResources().getDimension(R.dimen.b_r_1));
            // Installed again each time the entry is shown, which replaces the previous listener.
            // It opens the plate setting page, whose result comes back through appInfoCallback.
            findViewById(R.id.iv_car_num_add).setOnClickListener(view1 -> {
                BdMapSettingManager.getInstance().openCarNumSettingPage();
            });
        } else {
            view.setVisibility(GONE);
            findViewById(R.id.iv_car_num).setVisibility(GONE);
        }
    }

    /**
     * Registered only when the map loads without a cached location. It feeds each fix into the map
     * and is unregistered and set to null in onDestroy.
     */
    private ApiLocationCallBack apiLocationCallBack = new ApiLocationCallBack() {
        @Override
        public void onReceiveLocation(MyLocationData myLocationData, boolean isFirst) {
            L.d(TAG, "onReceiveLocation");
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationData(myLocationData);
            }
        }
    };


    /**
     * Registered while attached. A plate from the data input becomes the stored CarInfo with
     * limits switched on, then the entry is refreshed and a new plan is requested so the plate
     * affects the route.
     */
    private AppInfoCallback appInfoCallback = new AppInfoCallback() {
        @Override
        public void onCarNumCallBack(String carNumber, int displacementNum) {
            // The energy type comes only from the plate length. The displacement is stored
            // alongside it as the motorcycle CC.
            CarInfo carInfo = new CarInfo(carNumber, getEnergyType(carNumber));
            carInfo.setMotorcycleCC(displacementNum);
            BdMapSettingManager.getInstance().getSetting().setCarNum(carInfo);
            BdMapSettingManager.getInstance().getSetting().setLimitSwitch(true);
            onRefreshCarNum();
            onRoutePreferenceChange();
        }
    };
    /**
     * Each new plan start rechecks the car-number entry, because vehicle type or stored plate may
     * have changed.
     */
    private BMapBridge.RoutePlanListener routePlanListener = new BMapBridge.RoutePlanListener() {
        @Override
        public void onRoutePlanStart() {
            onRefreshCarNum();
        }
    };

    /**
     * 车牌结尾是7位：小型车
     * 车牌结尾8位：电动车
     *
     * @param carNumber 车牌
     * @return 0:燃油车，1:新能源电车，-1:其他
     */
    private int getEnergyType(String carNumber) {
        if (carNumber.length() == 8) {
            return 1;
        } else if (carNumber.length() == 7) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each registration here has a matching removal in onDetachedFromWindow, so a view that is
        // attached and detached repeatedly does not stack callbacks.
        DataInputManager.get().registerCallBack(appInfoCallback);
        BdRoutePlanManager.getInstance().addRoutePlanCallBack(routePlanListener);
        EngineBaiduBridge.getImpl().registerBMapActiveListener(onActiveBaiduCallBack);
    }

    @Override
    protected void onDetachedFromWindow() {
        DataInputManager.get().unRegisterCallBack(appInfoCallback);
        BdRoutePlanManager.getInstance().removeRoutePlanCallBack(routePlanListener);
        EngineBaiduBridge.getImpl().unRegisterBMapActiveListener(onActiveBaiduCallBack);
        super.onDetachedFromWindow();
    }

    @Override
    public void setSplitMirror(boolean mirror) {
        super.setSplitMirror(mirror);
        helper.setWiderMode(mirror);
        if (clPlan != null) {
            setRoutePlanViewDisplay();
        }
    }

    /**
     * 初始化参数
     */
    private void setRoutePlanViewDisplay() {
        // Waits until clPlan is laid out so that getRight returns its real edge. In landscape the
        // left margin is the card's right edge plus p_16dp. For example, if the card ends at 400
        // px and p_16dp resolves to 24 px, the left margin is 424 px. In portrait the margins are
        // fixed and left equals right.
        ViewUtils.ensureViewLayoutComplete(clPlan, () -> {//路径规划屏幕偏移
            if (clPlan == null) {
                return;
            }
            int top;
            int right;
            int bottom;
            int left;
            if (isLand()) {
                top = (int) getResources().getDimension(R.dimen.p_16dp);
                bottom = (int) getResources().getDimension(R.dimen.p_16dp);
                right = (int) getResources().getDimension(R.dimen.p_16dp);
                left = clPlan.getRight() + (int) getResources().getDimension(R.dimen.p_16dp);
            } else {
                top = (int) getResources().getDimension(R.dimen.p_66dp);
                right = (int) getResources().getDimension(R.dimen.p_60dp);
                bottom = (int) getResources().getDimension(R.dimen.p_178dp);
                left = right;
            }
            L.d(TAG,"setRouteMargin left="+left+" , top="+top+" ,right="+right+" ,bottom="+bottom);
            // With no listener set, the computed margins are dropped. A listener set later gets
            // them only on the next call, such as from setSplitMirror.
            if (routePlanStateListener != null) {
                routePlanStateListener.setRouteMargin(left, top, right, bottom);
            }
        });
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // A mirror view skips the entire map setup, so mBaiduMap stays null there.
        if (!isMirrorView()) {
            vShade = findViewById(R.id.v_shade);
            if (vShade != null) {
                // Runs only for a night map theme before any instance has seen the map load. The
                // shade colour is applied, and a task is posted with delay 300 that makes the
                // shade transparent again.
                if (ThemeManager.get().getMapTheme().isMapNight() && !isMapLoaded) {
                    vShade.setBackgroundColor(BdMapUtils.getMapShadowColor(ThemeManager.get().getMapTheme().isMapNight()));
                    if (vShade != null) {
                        CBThreadPoolExecutor.runOnMainThread(
                                () -> vShade.setBackgroundColor(getResources().getColor(R.color.nsdk_transparent)),300);
                    }
                }
            }

            // The map comes from the navigation SDK's map view, not from this layout. The location
            // setup and listeners below apply to that map.
            mBaiduMap = BaiduNaviManagerFactory.getMapManager().getMapView().getMap();
            MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;
            // NORMAL mode with the default marker (a null custom marker), animated and rotated
            // with the heading.
            MyLocationConfiguration config = new MyLocationConfiguration.Builder(
                    locationMode, true).setCustomMarker(null)
                    .setAnimation(true).setMarkerRotation(true).build();
            mBaiduMap.setMyLocationConfiguration(config);
            mBaiduMap.showOperateLayer(false);

            final MyLocationData myLocationData = BdLocationManager.get().getMyLocationData();
            // A fixed fallback coordinate is used when BdLocationManager has no cached location.
            LatLng defaultLatLng = new LatLng(39.904595, 116.407004);
            LatLng latLng = defaultLatLng;
            if (myLocationData != null) {
                latLng = new LatLng(myLocationData.latitude, myLocationData.longitude);
            }

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(17.0f);

            // A duration of 0 moves to the target at zoom 17 without a visible animation.
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()),
                    0);


            // On load, the my-location layer is enabled. Without a cached fix, the method
            // registers for location updates and returns early, so the 50-delay shade clearing
            // below is not posted on that path.
            mBaiduMap.setOnMapLoadedCallback(() -> {
                isMapLoaded = true;
                L.d(TAG, "onMapLoaded");
                if (mBaiduMap != null) {
                    mBaiduMap.setMyLocationEnabled(true);
                    L.d(TAG, "setOnMapLoadedCallback myLocationData:" + myLocationData);
                    if (myLocationData == null) {
                        BdLocationManager.get().registerListener(apiLocationCallBack);
                        return;
                    } else {
                        mBaiduMap.setMyLocationData(myLocationData);
                    }
                }
                if (vShade != null) {
                    CBThreadPoolExecutor.runOnMainThread(
                            () -> vShade.setBackgroundColor(getResources().getColor(R.color.nsdk_transparent)),50);
                }
            });
            mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {
                    float currentLevel = mapStatus.zoom;
                    // Zoom buttons are managed only after the first route result. Before that,
                    // changes are just logged.
                    if (!isFirstRoutePlan) {
                        L.e(TAG, "currentLevel:" + currentLevel);
                        return;
                    }
                    // At the maximum zoom, the toast shows only if zoom-in was still enabled, so
                    // repeated callbacks at the limit do not repeat it. The minimum zoom is
                    // handled the same way with zoom-out.
                    CBThreadPoolExecutor.runOnMainThread(() -> {
                        if (mBaiduMap == null) {
                            L.e(TAG, "mBaiduMap is null");
                            return;
                        }
                        if (currentLevel >= mBaiduMap.getMaxZoomLevel()) {
                            if (mapZoomButtonView.isZoomInEnable()) {
                                DialogUtils.INSTANCE.showToast(getContext(),getContext().getString(R.string.is_max_zoom_baidu));

                            }
                            mapZoomButtonView.setZoomInEnable(false);
                            mapZoomButtonView.setZoomOutEnable(true);
                        } else if (currentLevel <= mBaiduMap.getMinZoomLevel()) {
                            if (mapZoomButtonView.isZoomOutEnable()) {
                                DialogUtils.INSTANCE.showToast(getContext(),getContext().getString(R.string.is_min_zoom_baidu));
                            }
                            mapZoomButtonView.setZoomInEnable(true);
                            mapZoomButtonView.setZoomOutEnable(false);
                        } else {
                            mapZoomButtonView.setZoomInEnable(true);
                            mapZoomButtonView.setZoomOutEnable(true);
                        }
                    });
                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                }
            });

        }
    }

    /**
     * 更新车辆位置和视角
     */
    public void onMapReset() {
        // Does nothing without a map or a cached fix. Otherwise it centres on the fix and then
        // zooms to 17, as two separate status updates without animation.
        L.d(TAG, "onMapReset");
        if (mBaiduMap != null) {
            final MyLocationData myLocationData = BdLocationManager.get().getMyLocationData();
            if (myLocationData == null) {
                return;
            }
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(
                    new LatLng(myLocationData.latitude, myLocationData.longitude));
            mBaiduMap.setMapStatus(mapStatusUpdate);
            mapStatusUpdate = MapStatusUpdateFactory.zoomTo(17.0f);
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Both show and hide change only the preference flag and let refreshLayout derive every
     * visibility from ViewState.
     */
    private void showPreferenceLayout() {
        mViewState.showRoutePreference = true;
        refreshLayout(mViewState);
    }

    private void hidePreferenceLayout() {
        mViewState.showRoutePreference = false;
        refreshLayout(mViewState);
    }

    /**
     * Cases: with the panel open, the container is INVISIBLE, the panel VISIBLE and clPlan GONE.
     * With the panel closed and results present, the container is VISIBLE, the loading dialog is
     * dismissed and the state view goes GONE. With the panel closed and no results, the container
     * is INVISIBLE and clPlan VISIBLE.
     */
    private void refreshLayout(ViewState state) {
        boolean isShowRouteContainer = !state.showRoutePreference && state.showRouteContainer;
        L.d(TAG, "refreshLayout isShowRouteContainer=" + isShowRouteContainer);
        if (routePlanContainer != null) {
            routePlanContainer.setVisibility(isShowRouteContainer ? VISIBLE : INVISIBLE);
        }
        //主界面试图规划的Container和Loading不能同时出现
        if (routePlanStateView != null && isShowRouteContainer) {
            DialogUtils.INSTANCE.dismissLoadingDialogByApp(getContext());
            routePlanStateView.setVisibility(GONE);
            // The state view is also put into its success state while it is hidden.
            routePlanStateView.loadRoutePlanSuccess();
        }
        preference_layout.setVisibility(state.showRoutePreference ? VISIBLE : GONE);
        if (clPlan != null) {
            L.d(TAG, "refreshLayout 000");
            clPlan.setVisibility(state.showRoutePreference ? GONE : VISIBLE);
        }

    }


    private void initZoomInOutButton() {
        mapZoomButtonView = findViewById(R.id.map_zoom_button_view);
        // Hidden at start, and no method in this class makes it visible.
        mapZoomButtonView.setVisibility(GONE);
        mapZoomButtonView.setOnClickButton(new MapZoomButtonView.OnClickButton() {
            @Override
            public void clickZoomInButton() {
                zoomIn();
            }

            @Override
            public void clickZoomOutButton() {
                zoomOut();
            }
        });
    }

    public void zoomIn() {
        // Mirror views have no map and log instead. Otherwise the map zooms only when the current
        // level is below the maximum, and a null map status leaves it unchanged.
        if (isMirrorView()) {
            L.e(TAG, "mirror view zoomIn is not support");
            return;
        }
        if (mBaiduMap != null) {
            MapStatus mapStatus = mBaiduMap.getMapStatus();

            if (!(mapStatus == null || mapStatus.zoom >= mBaiduMap.getMaxZoomLevel())) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
            }
        }
    }


    public void zoomOut() {
        // Same as zoomIn but toward the minimum level.
        if (isMirrorView()) {
            L.e(TAG, "mirror view zoomOut is not support");
            return;
        }
        if (mBaiduMap != null) {
            MapStatus mapStatus = mBaiduMap.getMapStatus();
            if (!(mapStatus == null || mapStatus.zoom <= mBaiduMap.getMinZoomLevel())) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
            }
        }
    }

    private void preferenceGroupInit() {
        // All six preference views need a String tag that getGroupTag knows, or selection throws.
        // Selecting one updates the label and stores the preference through BdRoutePlanManager,
        // and the isClick flag decides whether the panel also closes.
        RadioGroupUtil radioGroupUtil = new RadioGroupUtil(preference_layout, new int[]{R.id.preference_0,
                R.id.preference_1, R.id.preference_2, R.id.preference_3, R.id.preference_4,
                R.id.preference_5});
        radioGroupUtil.setOnViewSelected((view, isClick) -> {
            Object tag = view.getTag();
            if (tag instanceof String) {
                routePreference.setText(getResources().getString(getGroupTag(tag.toString())));
                BdRoutePlanManager.getInstance().setPreference(view.getContext(), tag.toString());
                if (isClick) {
                    hidePreferenceLayout();
                }
            } else {
                throw new RuntimeException("preference tag 未配置");
            }
        });
        View[] views = radioGroupUtil.getViews();
        // The initial selection is the view whose tag equals the stored preference string. For
        // example, a stored "NOTOLL" selects the view tagged NOTOLL. If none matches, the first
        // view is used.
        String savedPreference = BdRoutePlanManager.getInstance().getRoutePreferenceStr(getContext());
        View selView = views[0];
        for (View checkView : views) {
            if (checkView.getTag() != null && TextUtils.equals(checkView.getTag().toString(), savedPreference)) {
                selView = checkView;
                break;
            }
        }
        radioGroupUtil.selectedView(selView);
    }

    @StringRes
    private int getGroupTag(String groupTag) {
        switch (groupTag) {
            case "DEFAULT":
                return R.string.map_p_default;
            case "TIME_FIRST":
                return R.string.map_p_time_first;
            case "ROAD_FIRST":
                return R.string.map_p_road_first;
            case "NOHIGHWAY":
                return R.string.map_p_no_highway;
            case "NOTOLL":
                return R.string.map_p_notoll;
            case "AVOID_TRAFFIC_JAM":
                return R.string.map_p_avoid_traffic_jam;
            default:
                throw new RuntimeException("preference tag 未配置");
        }
    }

    @Override
    public void onStart() {
        // Only logs.
        L.d(TAG, "onStart()");
    }

    @Override
    public void onResume() {
        L.d(TAG, "onResume()");
        // onResume adds this view as a route-click listener before calling
        // setRouteClickedListener. onPause undoes both through removeRouteClickedListener.
        SpUtil.put(getContext(), SP_LEFT_CYCLE_ON_RESUME, true);
        RouteResultManager.getInstance().addRouteClickedListener(this);
        RouteResultManager.getInstance().setRouteClickedListener();
        onRefreshCarNum();
    }

    /**
     * 规划路线的结果
     */
    public void refreshRoutePlan(List<BNRoutePlanItem> planList) {
        L.d(TAG, "refreshRoutePlan: " + planList);
        setVisibility(VISIBLE);
        if (routePlanStateView != null) {
            routePlanStateView.setVisibility(VISIBLE);
            // Loading is shown first in both cases. Only refreshLayout hides it, and only when the
            // container becomes visible.
            routePlanStateView.loadRoutePlanLoading();
        }
        if (planList != null && !planList.isEmpty()) {
            isFirstRoutePlan = true;
            BaiduNaviManagerFactory.getRouteResultManager().selectRoute(0);
            BaiduNaviManagerFactory.getRouteResultManager().fullView();
            startNavi.setVisibility(VISIBLE);
            mViewState.showRouteContainer = true;
        } else {
            startNavi.setVisibility(GONE);
            mViewState.showRouteContainer = false;
        }
        if (routePlanContainer != null) {
            refreshLayout(mViewState);
        }
        // 刷新路线
        View[] views = routeGroup.getViews();
        // The number of item views is fixed by the layout. For example, 2 plans with 3 item views
        // fill a and b and hide c, while plans beyond the view count are not shown.
        for (int i = 0; i < views.length; i++) {
            RoutePlanItemView routePlanItemView = (RoutePlanItemView) views[i];
            if (planList != null && planList.size() > i) {
                final BNRoutePlanItem routePlanItem = planList.get(i);
                routePlanItemView.setVisibility(VISIBLE);
                routePlanItemView.setPassTimeText(routePlanItem.getPassTimeStr());
                routePlanItemView.setLengthText(routePlanItem.getLength(), routePlanItem.getLengthStr());
                routePlanItemView.setPusLabelNameText(routePlanItem.getPusLabelName());
                routePlanItemView.setTollText(String.valueOf(routePlanItem.getToll()));
                routePlanItemView.setLightsText(routePlanItem.getLength(), String.valueOf(routePlanItem.getLights()));
                L.d(TAG, "refreshRoutePlan i = " + i + " , routePlanItemView = " + routePlanItemView);
            } else {
                routePlanItemView.setVisibility(GONE);
            }
        }
        // Resets the list to the first item so that it matches selectRoute(0) in the SDK.
        routeGroup.selectedView(0);
    }

    public void errorRoutePlan(int errorCode, final String errorMsg) {
        // The body runs through CBThreadPoolExecutor.runOnMainThread. The container visibility
        // uses the same rule as refreshLayout, but the preference panel and clPlan are left as
        // they are.
        CBThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                setVisibility(VISIBLE);
                if (routePlanContainer != null) {
                    routePlanContainer.setVisibility(!mViewState.showRoutePreference && mViewState.showRouteContainer ? VISIBLE : INVISIBLE);
                }
                if (routePlanStateView != null) {
                    routePlanStateView.setVisibility(VISIBLE);
                    // The retry action replans through onRoutePreferenceChange, just like the
                    // refresh button.
                    routePlanStateView.loadRoutePlanFailed(errorMsg, v -> {
                        onRoutePreferenceChange();
                    });
                }
                // Rechecks the vehicle switch visibility after the failure.
                onRefreshSwitchVehicleView();
            }
        });
    }

    @Override
    public void onPause() {
        L.d(TAG, "onPause()");
        // Mirrors onResume: sets the stored flag to false and removes the route-click listener.
        SpUtil.put(getContext(), SP_LEFT_CYCLE_ON_RESUME, false);
        RouteResultManager.getInstance().removeRouteClickedListener();
    }

    @Override
    public void onStop() {
        L.d(TAG, "onStop()");
    }

    @Override
    public void onDestroy() {
        // Unregisters the listeners added in init, onResume and initMap, and clears the map
        // callbacks. apiLocationCallBack is unregistered before it is set to null.
        // mapZoomButtonView must exist, so init must have run first.
        super.onDestroy();
        L.d(TAG, "onDestroy()");
        BdRoutePlanManager.getInstance().removePreferenceChangeListener(this);
        RouteResultManager.getInstance().removeRouteClickedListener(this);
        BdLocationManager.get().unRegisterListener(apiLocationCallBack);
        if (mBaiduMap != null) {
            mBaiduMap.setOnMapStatusChangeListener(null);
            mBaiduMap.setOnMapLoadedCallback(null);
        }
        apiLocationCallBack = null;
        mapZoomButtonView.setOnClickButton(null);
    }

    public void routeClicked(int index) {
        // Updates only the highlighted item in the list. The SDK call in onViewSelected runs only
        // for clicks.
        L.d(TAG, "routeClicked: " + index);
        routeGroup.selectedView(index);
    }

    @Override
    public void onViewSelected(View selView, boolean isClick) {
        // The index comes from the item's position in routeGroup. A user click selects that route
        // in the SDK and shows its full view.
        int selIndex = routeGroup.indexOf(selView);
        L.d(TAG, "selIndex = " + selIndex + " ，isClick = " + isClick);
        if (isClick) {
            BaiduNaviManagerFactory.getRouteResultManager().selectRoute(selIndex);
            BaiduNaviManagerFactory.getRouteResultManager().fullView();
        }
    }

    @Override
    public void onRoutePreferenceChange() {
        if (routePreference != null) {
            // The label update is posted to the view's queue, and its text comes from the stored
            // preference through getGroupTag.
            routePreference.post(() -> routePreference.setText(getResources().getString(getGroupTag(BdRoutePlanManager.getInstance().getRoutePreferenceStr(getContext())))));
        }
        // 重置,防止正在放大切屏幕不正确
        mapZoomButtonView.setZoomInEnable(true);
        mapZoomButtonView.setZoomOutEnable(true);
        // Clears the results and shows loading before a new plan is requested.
        refreshRoutePlan(null);
        // Replans right away when BMapAuthManager reports isAuthMiniBMap. Otherwise it activates
        // the map engine first and replans on success.
        if (BMapAuthManager.get().isAuthMiniBMap()) {
            // 重新规划
            BdRoutePlanManager.getInstance().refreshPlanRoute();
        } else {
            EngineBaiduBridge.getImpl().activeBMap(new EngineBaiduBridge.OnActiveBaiduCallBack() {
                @Override
                public void onSuccess() {
                    L.d(TAG, "activeBMap onSuccess");
                    // 重新规划
                    BdRoutePlanManager.getInstance().refreshPlanRoute();
                }

                @Override
                public void onError(int errorCode, String msg) {
                    L.d(TAG, "activeBMap onError errorCode=" + errorCode + " msg=" + msg);
                    // When activation fails and supportBaiDuNaviMode returns 3, the vehicle is
                    // forced to CAR and a plan is still requested. Every other failure code goes
                    // to errorRoutePlan.
                    if (EngineBaiduBridge.getImpl().supportBaiDuNaviMode() == 3) {
                        BMapBridge.get().setVehicleType(BMapBridge.Vehicle.CAR);
                        BdRoutePlanManager.getInstance().refreshPlanRoute();
                    } else {
                        errorRoutePlan(errorCode, msg);
                    }
                }
            });
        }
    }

    /**
     * Registered while attached. Both success and error rerun onRefreshSwitchVehicleView.
     */
    private EngineBaiduBridge.OnActiveBaiduCallBack onActiveBaiduCallBack = new EngineBaiduBridge.OnActiveBaiduCallBack() {
        @Override
        public void onSuccess() {
            L.d(TAG, "onActiveBaiduCallBack onSuccess ");
            onRefreshSwitchVehicleView();
        }

        @Override
        public void onError(int errorCode, String msg) {
            L.d(TAG, "onActiveBaiduCallBack onError errorCode:" + errorCode + " msg:" + msg);
            onRefreshSwitchVehicleView();
        }
    };

    public boolean onBackPressed() {
        // Always returns false.
        return false;
    }

    /**
     * Null until setRoutePlanStateListener is called. It receives only the route margins from
     * setRoutePlanViewDisplay.
     */
    private OnRoutePlanStateListener routePlanStateListener;

    /**
     * 路线规划的回调
     */
    public interface OnRoutePlanStateListener {

        /**
         * 设置路线的边距
         */
        void setRouteMargin(int left, int top, int right, int bottom);
    }

    public void setRoutePlanStateListener(OnRoutePlanStateListener routePlanStateListener) {
        this.routePlanStateListener = routePlanStateListener;
    }

    @Override
    public void onThemeChanged(Theme theme) {
        clPlan.setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
        route_plan_back.setImageDrawable(theme.drawable(getContext(), R.drawable.baidu_title_ic_back));

        routePreference.setBackground(theme.drawable(getContext(), R.drawable.route_plan_preference_but));
        routePreference.setTextColor(theme.color(R.color.b_c_t3));
        if (route_plan_layout != null) {
            route_plan_layout.setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
        }
        if (route_plan_item_a != null) {
            route_plan_item_a.setBackground(theme.drawable(getContext(), R.drawable.route_plan_item_bg));
            route_plan_item_b.setBackground(theme.drawable(getContext(), R.drawable.route_plan_item_bg));
            route_plan_item_c.setBackground(theme.drawable(getContext(), R.drawable.route_plan_item_bg));
            route_plan_item_a.onThemeChanged(theme);
            route_plan_item_b.onThemeChanged(theme);
            route_plan_item_c.onThemeChanged(theme);
        }
        startNavi.setBackground(theme.drawable(getContext(), R.drawable.ec_map_highlight_but));
        mapZoomButtonView.onThemeChange(theme);
        refresh_route_plan.setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
        refresh_route_plan.setImageDrawable(theme.drawable(getContext(), R.drawable.baidu_button_ic_refresh));

        if (switchVehicleView != null) {
            switchVehicleView.setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
            switchVehicleView.onThemeChanged(theme);
        }

        preference_layout_content.setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
        if(preference_layout_content_list != null) {
            preference_layout_content_list.setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
        }

        preference_0.setTextColor(theme.colorStateList(R.color.route_preference_item_color));
        preference_1.setTextColor(theme.colorStateList(R.color.route_preference_item_color));
        preference_2.setTextColor(theme.colorStateList(R.color.route_preference_item_color));
        preference_3.setTextColor(theme.colorStateList(R.color.route_preference_item_color));
        preference_4.setTextColor(theme.colorStateList(R.color.route_preference_item_color));
        preference_5.setTextColor(theme.colorStateList(R.color.route_preference_item_color));

        preference_0.setBackground(theme.drawable(getContext(), R.drawable.route_preference_item_bg));
        preference_1.setBackground(theme.drawable(getContext(), R.drawable.route_preference_item_bg));
        preference_2.setBackground(theme.drawable(getContext(), R.drawable.route_preference_item_bg));
        preference_3.setBackground(theme.drawable(getContext(), R.drawable.route_preference_item_bg));
        preference_4.setBackground(theme.drawable(getContext(), R.drawable.route_preference_item_bg));
        preference_5.setBackground(theme.drawable(getContext(), R.drawable.route_preference_item_bg));
        preference_back.setImageDrawable(theme.drawable(getContext(), R.drawable.baidu_title_ic_back));
        preference_text.setTextColor(theme.color(R.color.b_c_t1));

        if (routePlanStateView != null) {
            routePlanStateView.setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg_bottom));
            routePlanStateView.onThemeChanged(theme);
        }
    }
}
