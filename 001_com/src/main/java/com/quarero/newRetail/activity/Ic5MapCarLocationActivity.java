/*
 * Shows a vehicle's position and routes to it on an AMap map. Once the map has loaded, the
 * presenter is asked for the vehicle list. onVehicleLocation then stores the car coordinates in
 * cLat/cLog, reverse-geocodes them, and drawCarMarker puts a marker titled with the trimmed
 * address. The phone's own position comes from a one-shot AMapLocationClient fix and is kept in
 * myLat/myLng; 0.0 in either pair means "not known yet". The walk, ride and drive buttons run
 * RouteSearch between the two points, draw the returned polyline and fit the camera to it. A
 * SearchView offers input tips and a history list persisted through SPUtil.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.InputTipsAdapter;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.HistoryTip;
import com.quarero.newRetail.model.LocationResponse;
import com.quarero.newRetail.presenter.MapLocationPresenter;
import com.quarero.newRetail.utils.AMapUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.viewfeatures.MapLocationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * @Description: 此页面从服务器获取车辆的位置，再通过逆地理编码获取地址，显示在地图上，
 * 不是直接用服务器返回的地址直接显示的
 */
public class Ic5MapCarLocationActivity extends BaseRxActivity<MapLocationPresenter> implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener, Inputtips.InputtipsListener,
    AMapNaviListener, AMapLocationListener, AdapterView.OnItemClickListener, MapLocationView, RouteSearch.OnRouteSearchListener {

    /**
     * Map view whose lifecycle is forwarded by hand: onCreate in onInit, then onResume, onPause,
     * onSaveInstanceState and onDestroy below. Removing any of these calls leaves the map without
     * the matching lifecycle event.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Taken from mapView in onInit before any other setup runs. The click handlers and
     * changeCamera check it for null, but the route and marker code uses it directly.
     */
    private AMap aMap;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.lly_location_trajectory)
    LinearLayout llyLocationTrajectory;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.rlyLocationSearch)
    RelativeLayout rlyLocationSearch;
    @BindView(R.id.lly_location_guide)
    LinearLayout llyLocationGuide;
    @BindView(R.id.bt_navigation)
    Button btNavigation;
    @BindView(R.id.tv_distance_info)
    TextView tvDistanceInfo;
    @BindView(R.id.ll_plus)
    LinearLayout btPlus;
    @BindView(R.id.ll_minus)
    LinearLayout btMinus;
    @BindView(R.id.mSearchView)
    SearchView mSearchView;
    @BindView(R.id.inputtip_list)
    ListView mInputListView;

    @BindView(R.id.ll_car_position)
    LinearLayout llCarPosition;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.ll_navi)
    LinearLayout llNavi;
    @BindView(R.id.rl_navi_menu)
    RelativeLayout rlNaviMenu;
    /**
     * Read by the llNavi click listener in startAnim to choose between hiding and showing the
     * menu. It flips only inside the delayed runnables, 500 ms after the click.
     */
    private boolean isNaviMenuShow = false;
    /**
     * The single titled car marker. drawCarMarker destroys the previous one before adding a new
     * one, and onMarkerClick matches clicks against it by id.
     */
    private Marker mMarkerCar;
    /**
     * Latest input tips. onGetInputtips clears and refills this same instance so that
     * getPoiSearchByKey can clear it and notify the current adapter.
     */
    private List<Tip> mCurrentTipList = new ArrayList<Tip>(16);
    /**
     * Marker for the tip chosen from the list; addTipMarker destroys it before adding the next
     * one.
     */
    private Marker mPoiMarker;
    /**
     * Tip last picked in onItemClick; addTipMarker and showSendLayout return early while it is
     * null.
     */
    private Tip mTip;
    private InputTipsAdapter mIntipAdapter;
    /**
     * initSearchView replaces this list with the stored one. onItemClick appends to it and writes
     * the whole list back under the same key.
     */
    private List<HistoryTip> mHistoryList = new ArrayList<>(16);
    /**
     * Tip form of the stored history, shown as soon as the search field gains focus.
     */
    private List<Tip> mHistoryTipList = new ArrayList<>(8);
    /**
     * Cleared by onItemClick just before setQuery, so that the text change this causes does not
     * start a new tip query. The listener skips that one change and sets the flag back to true.
     */
    private boolean autoCheckInput = true;
    /**
     * Title of the car marker. It stays at the initial text until a reverse-geocode result gives a
     * non-empty address.
     */
    private String defultAddress = "未知地址";
    /**
     * Created in initLocation and read at once by getMyLocation. It is stopped in onPause and
     * unregistered and destroyed in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Car position used by drawCarMarker. It is replaced only when onVehicleLocation receives
     * coordinates that pass AMapUtil.checkLocation.
     */
    private LatLng mCarLatLng = new LatLng(31.169647, 121.407332);
    /**
     * Created in init with this activity as listener; its results arrive in the on*RouteSearched
     * callbacks.
     */
    private RouteSearch mRouteSearch;
    /**
     * Refreshed from myLat/myLng on each searchRouteResult call when they are non-zero. Otherwise
     * the previous point is kept, and null aborts the search.
     */
    private LatLonPoint mStartPoint;//起点，
    private LatLonPoint mEndPoint;//终点，
    /**
     * Phone latitude and longitude, written by getMyLocation and onLocationChanged. 0.0 is treated
     * as no fix by the position button and by route search.
     */
    private double myLat;
    private double myLng;
    /**
     * Phone position as a LatLng, used by showMylocation. It is set only after a fix with both
     * coordinates non-zero.
     */
    private LatLng myLatLng;
    private LatLonPoint currentLPoint;
    /**
     * Navigation engine from AMapNavi.getInstance with this activity as listener;
     * searchRouteResult asks it to calculate the same route type as the drawn one.
     */
    private AMapNavi mAMapNavi;
    private int[] routeIds;
    private List<NaviLatLng> wayList = new ArrayList<NaviLatLng>();
    /**
     * Keyed by route id. onDriveRouteSearched selects the key at index 0, but only when the array
     * is not empty.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<RouteOverLay>();
    private int selectedRouteId;
    private HashMap<Integer, AMapNaviPath> paths;
    private String lat;
    private String log;
    /**
     * Car latitude and longitude parsed from the server response. 0.0 means unknown, and the
     * refresh, car-position and route code check for it before use.
     */
    private double cLat;
    private double cLog;
    @BindView(R.id.rb_run)
    RadioButton rbRun;
    @BindView(R.id.rb_bike)
    RadioButton rbBick;
    @BindView(R.id.rb_drive)
    RadioButton rbDrive;
    /**
     * Route types passed to searchRouteResult. naviType reuses the values 1 to 3, with 0 meaning
     * no mode chosen, and startNavi branches on that value.
     */
    private final int ROUTE_TYPE_WALK = 1;
    private final int ROUTE_TYPE_RIDE = 2;
    private final int ROUTE_TYPE_DRIVE = 3;
    private int naviType = 0;

    /**
     * ButterKnife dispatches every click on the listed views to this method; each case reads
     * shared fields instead of taking parameters.
     */
    @OnClick({R.id.ll_back, R.id.lly_location_trajectory, R.id.lly_location_guide, R.id.ll_refresh, R.id.bt_navigation, R.id.ll_plus, R.id.ll_minus, R.id.ll_car_position, R.id.ll_position, R.id.ll_navi, R.id.rb_run, R.id.rb_bike, R.id.rb_drive})
    public void onViewClick(View view) {

        switch (view.getId()) {
            // Opens the track screen and forwards the customerType extra only when this activity
            // was started with one.
            case R.id.lly_location_trajectory:
                //行驶轨迹
                String customerType = getIntent().getStringExtra("customerType");
                if (customerType != null) {
                    MapCarTrackActivity.actionStart(this, customerType);
                } else {
                    MapCarTrackActivity.actionStart(this);
                }
                break;
            // When Config.checkingVin returns false nothing happens; otherwise this case only
            // shows the progress dialog.
            case R.id.lly_location_guide:
                if (!Config.checkingVin(this)) {
                    return;
                }
                showProgressDialog();
                break;
            case R.id.ll_back:
                finish();
                break;
            // Needs both car coordinates. aMap.clear removes any route polyline and markers. The
            // reverse-geocode callback then redraws the car marker through drawCarMarker.
            case R.id.ll_refresh:
                if (cLat == 0.0 || cLog == 0.0) {
                    return;
                }
                aMap.clear();
                onRegeocodeQuery(cLat, cLog);
                break;
            // With naviType 0, meaning no mode picked since the menu was reset, startNavi does
            // nothing.
            case R.id.bt_navigation://导航
                startNavi(naviType);
                break;
            // Animated zoom by one level over the 1000 ms used in changeCamera, with no completion
            // callback.
            case R.id.ll_plus:
                changeCamera(
                        CameraUpdateFactory.zoomIn(),
                        null, true);
                break;
            case R.id.ll_minus:
                changeCamera(
                        CameraUpdateFactory.zoomOut(),
                        null, true);
                break;
            // Recenters on the car without changing the zoom level; an unknown position only shows
            // a toast.
            case R.id.ll_car_position:
                if (aMap != null) {
                    if (cLat != 0.0 && cLog != 0.0) {
                        LatLng latLng = new LatLng(cLat, cLog);
                        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    } else {
                        ToastUtils.showShort("车辆位置获取失败");
                    }
                }
                break;
            case R.id.ll_position:
                if (aMap != null) {
                    if (myLat != 0.0 && myLng != 0.0) {
                        LatLng latLng = new LatLng(myLat, myLng);
                        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    } else {
                        ToastUtils.showShort("定位失败");
                    }
                }
                break;
            case R.id.ll_navi:

                break;
            // naviType is set even when searchRouteResult returns early because a position is
            // missing, so the navigation button still uses the chosen mode.
            case R.id.rb_run:
                searchRouteResult(ROUTE_TYPE_WALK, 0);
                naviType = 1;
                break;
            case R.id.rb_bike:
                searchRouteResult(ROUTE_TYPE_RIDE, 0);
                naviType = 2;
                break;
            case R.id.rb_drive:
                searchRouteResult(ROUTE_TYPE_DRIVE, 0);
                naviType = 3;
                break;
        }
    }

    /**
     * Types 1 and 2 both open RideRouteCalculateActivity and tell it the mode through navi_type,
     * along with both endpoints as doubles. Type 3 opens RouteNaviActivity with only the gps flag.
     * Any other value, such as 0, starts nothing.
     */
    private void startNavi(int type) {
        if (type == 1) {
            Intent intent = new Intent(getApplicationContext(), RideRouteCalculateActivity.class);
            intent.putExtra("gps", true);
            intent.putExtra("navi_type", type);
            intent.putExtra("navi_myLat", myLat);
            intent.putExtra("navi_myLng", myLng);
            intent.putExtra("navi_cLat", cLat);
            intent.putExtra("navi_cLog", cLog);
            startActivity(intent);
        } else if (type == 2) {
            Intent intent = new Intent(getApplicationContext(), RideRouteCalculateActivity.class);
            intent.putExtra("gps", true);
            intent.putExtra("navi_type", type);
            intent.putExtra("navi_myLat", myLat);
            intent.putExtra("navi_myLng", myLng);
            intent.putExtra("navi_cLat", cLat);
            intent.putExtra("navi_cLog", cLog);
            startActivity(intent);
        } else if (type == 3) {
            Intent intent = new Intent(getApplicationContext(), RouteNaviActivity.class);
            intent.putExtra("gps", true);
            startActivity(intent);
        }
    }

    /**
     * Does nothing while aMap is null. When animated, the move takes 1000 ms and calls callback,
     * which may be null, when it finishes or is cancelled.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback,
                              boolean animated) {
        if (aMap != null) {
            if (animated) {
                aMap.animateCamera(update, 1000, callback);
            } else {
                aMap.moveCamera(update);
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_ic5_map_car_location;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .statusBarDarkFont(true, 0.2f)
            .init();
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvTitle.setText("定位");
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        hideSoftInput();
        initSearchView();
        initAmap();

        // A failure to create the location client is only logged, so the map still opens without a
        // phone fix.
        try {
            initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the client's last known location so that a position may be available before the
        // one-shot fix arrives in onLocationChanged.
        getMyLocation();
        try {
            init();
        } catch (AMapException e) {
            e.printStackTrace();
        }
        startAnim();
        hideSoftInput();

        showProgressDialog();
    }


    @Override
    protected MapLocationPresenter bindPresenter() {
        return new MapLocationPresenter(this, this);
    }

    /**
     * Rebuilds Tip objects from the stored history so that the tips adapter can show history and
     * live tips the same way.
     */
    private void initSearchView() {
        mHistoryList = SPUtil.getList("MAP_SEARCH_HISTORY_ADDRESS");
        if (mHistoryList != null && mHistoryList.size() > 0) {
            for (HistoryTip historyTip : mHistoryList) {
                Tip tip = new Tip();
                tip.setName(historyTip.getName());
                tip.setAdcode(historyTip.getAdcode());
                tip.setDistrict(historyTip.getDistrict());
                tip.setAddress(historyTip.getAddress());
                tip.setPostion(new LatLonPoint(historyTip.getLatitude(), historyTip.getLongitude()));
                mHistoryTipList.add(tip);
            }
        }
        mInputListView.setOnItemClickListener(this);
        // Focus shows the history. setTipsAdapter ignores empty lists, so with no history nothing
        // appears.
        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setTipsAdapter(mHistoryTipList);
                }
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (autoCheckInput) {
                    if (!TextUtils.isEmpty(newText)) {
                        getPoiSearchByKey(newText);
                    }
                } else {
                    autoCheckInput = true;
                }
                return true;
            }
        });
        // Expands the view so that the query field is shown at once instead of a search icon.
        mSearchView.setIconified(false);
        // 设置该SearchView显示搜索按钮
        mSearchView.onActionViewExpanded();
        // 设置顶部左侧的小图标点击后，searchview不会自动缩回去
        mSearchView.setIconifiedByDefault(false);
        // 设置默认不显示那个搜索按钮，一个箭头
        mSearchView.setSubmitButtonEnabled(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);//注销定位监听
            mLocationClient.onDestroy();
        }
        if (mAMapNavi != null) {
            // destroy is static and releases the shared AMapNavi instance; it is only called when
            // this screen obtained it.
            AMapNavi.destroy();
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        // The map view must resume together with the activity to keep rendering.
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        // Stops the location client while the screen is in the background; mLocationClient is
        // assumed to have been created in onInit.
        super.onPause();
        mapView.onPause();
        mLocationClient.stopLocation();
    }


    /**
     * 初始化AMap对象
     *
     * @throws AMapException
     */
    private void init() throws AMapException {
        rlNaviMenu.setVisibility(View.GONE);
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
        myLocationStyle.interval(5000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true);//设置是否显示定位蓝点
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，设置为false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setOnMyLocationChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);

        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        // The vehicle request waits for the map to finish loading, so the car marker and camera
        // moves in the reply always have a ready map.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Timber.w("onMapLoaded() init.");
                mPresenter.getVehicleList(Config.getNo(), Config.getTspId(), Config.getUid3A(), Config.getMobile());
            }
        });
        aMap.setOnMarkerClickListener(this);
        // Tapping the map clears search focus and hides the tip list.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //隐藏键盘
                hideSoftInput();
            }
        });
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location == null) {
            return;
        }
        Timber.w("phone location latitude:" + location.getLatitude() + " longtitude:" + location.getLongitude());
        double lat = location.getLatitude();
        Bundle bundle = location.getExtras();
        if (bundle != null) {
            int errorCode = bundle.getInt("errorCode", -1);
            if (errorCode == 0) {
                double lati = location.getLatitude();
                double longt = location.getLongitude();
            }
        }
    }

    /**
     * Reverse-geocodes asynchronously within 200 metres, using AMap coordinates. The callback
     * trims the address and then always calls drawCarMarker, so the marker is drawn even when the
     * lookup fails; in that case it keeps the previous title.
     */
    private void onRegeocodeQuery(double lat, double lng) {
        try {
            LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    defultAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    if (!TextUtils.isEmpty(defultAddress)) {
                        String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        String province = regeocodeResult.getRegeocodeAddress().getProvince();
                        String city = regeocodeResult.getRegeocodeAddress().getCity();
                        // An empty city falls back to the province, so the prefix can still be cut
                        // from the address.
                        if (TextUtils.isEmpty(city)) {
                            city = province;
                        }
                        // Cuts everything up to and including the city name. For example,
                        // "上海市徐汇区X路1号" with city "上海市" gives index 0 and the result "徐汇区X路1号".
                        // When the city is not found, or both names are empty, the full address is
                        // kept.
                        int index = TextUtils.isEmpty(city) ? -1 : formatAddress.indexOf(city);
                        if (index >= 0) {
                            defultAddress = formatAddress.substring(index + city.length());
                        }
                    }
                    }
                    drawCarMarker();
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            // The first argument is the point, 200 is the search radius in metres, and
            // GeocodeSearch.AMAP marks the input as AMap coordinates.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);// 设置异步逆向地理编码请求
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击车辆marker时显示或隐藏信息窗
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Timber.w("onMarkerClick: " + marker.getId());
        if (mMarkerCar != null && mMarkerCar.getId().equals(marker.getId())) {
            if (mMarkerCar.isInfoWindowShown()) {
                mMarkerCar.hideInfoWindow();
            } else {
                mMarkerCar.showInfoWindow();
            }
        }
        return true;
    }

    /**
     * draw car maker
     */
    private void drawCarMarker() {
        if (mMarkerCar != null) {
            mMarkerCar.destroy();
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLng(mCarLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        mMarkerCar = aMap.addMarker(new MarkerOptions().position(mCarLatLng).title(defultAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_car)));
    }

    /**
     * 用于显示地图上的tip list
     *
     * @param tipList
     */
    private void setTipsAdapter(List<Tip> tipList) {
        if (tipList != null && tipList.size() > 0) {
            mIntipAdapter = new InputTipsAdapter(getApplicationContext(), tipList);
            mInputListView.setAdapter(mIntipAdapter);
            mIntipAdapter.notifyDataSetChanged();
            mInputListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 通知activity更新列表
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            mCurrentTipList.clear();
            mCurrentTipList.addAll(tipList);
            setTipsAdapter(mCurrentTipList);

        }
    }

    /**
     * 列表click事件，点击后自动在地图上显示
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (mCurrentTipList != null) {
            mTip = (Tip) adapterView.getItemAtPosition(position);
            autoCheckInput = false;
            mSearchView.setQuery(mTip.getName(), false);
            addTipMarker();
            showSendLayout();
            if (mTip.getPoint() == null) {
                return;
            }
            HistoryTip historyTip = new HistoryTip();
            historyTip.setName(mTip.getName());
            historyTip.setAdcode(mTip.getAdcode());
            historyTip.setDistrict(mTip.getDistrict());
            historyTip.setAddress(mTip.getAddress());
            historyTip.setLatitude(mTip.getPoint().getLatitude());
            historyTip.setLongitude(mTip.getPoint().getLongitude());
            mHistoryList.add(historyTip);
            mHistoryTipList.add(mTip);
            SPUtil.putList("MAP_SEARCH_HISTORY_ADDRESS", mHistoryList);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        mSearchView.clearFocus();
        mInputListView.setVisibility(View.GONE);
    }

    /**
     * 显示底部布局
     */
    private void showSendLayout() {
        if (mTip == null) {
            return;
        }
        hideSoftInput();
    }

    /**
     * 在地图上添加marker
     */
    private void addTipMarker() {
        if (mTip == null) {
            return;
        }
        if (mPoiMarker != null) {
            mPoiMarker.destroy();
        }
        LatLonPoint point = mTip.getPoint();
        if (point != null) {
            LatLng markerPosition = new LatLng(point.getLatitude(), point.getLongitude());
            mPoiMarker = aMap.addMarker(new MarkerOptions()
                .position(markerPosition)
                .snippet(mTip.getAddress())
                .title(mTip.getName())
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tima_location_address)));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 17));
        }
    }

    /**
     * 检查是否为空字符串
     */
    private boolean isEmptyOrNullString(String str) {
        if (str == null || str.trim().length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据用户输入的词检索提示
     */
    private void getPoiSearchByKey(String newText) {
        if (!isEmptyOrNullString(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, Config.getCurrentCity());
            inputquery.setCityLimit(true);

            Inputtips inputTips = new Inputtips(getApplicationContext(), inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        } else {
            if (mIntipAdapter != null && mCurrentTipList != null) {
                mCurrentTipList.clear();
                mIntipAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showContent(final int code, final String errmsg) {
        dismissProgressDialog();
        if (code == 403) {
            new ReLoginDialog(Ic5MapCarLocationActivity.this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(Ic5MapCarLocationActivity.this, LoginActivity.class));
                }
            });
            return;
        }
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(errmsg);
            }
        });
    }

    /**
     * 获取当前车辆位置
     */
    @Override
    public void onVehicleLocation(LocationResponse response) {
        dismissProgressDialog();
        LocationResponse.DataBean data = response.getData();
        if (data != null && (!TextUtils.isEmpty(data.getLat()) && !TextUtils.isEmpty(data.getLon()))) {
            double newLat = Double.parseDouble(data.getLat());
            double newLog = Double.parseDouble(data.getLon());
            cLat = newLat;
            cLog = newLog;
            // A zero latitude moves the camera to the phone position, if known, but processing
            // continues.
            if (cLat == 0.0) {
                showMylocation();
            }
            // cLat and cLog are already assigned at this point. A rejected pair therefore stays in
            // them, while mCarLatLng keeps its earlier value.
            if (!AMapUtil.checkLocation(newLat, newLog)) {
                ToastUtils.showShort("非法坐标位置信息");
                return;
            }
            mCarLatLng = new LatLng(newLat, newLog);
            onRegeocodeQuery(newLat, newLog);
        } else {
            ToastUtils.showShort("无车辆位置信息");
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        dismissProgressDialog();
        btNavigation.setVisibility(View.VISIBLE);
        // 尚无算路结果时不选择路线
        if (routeOverlays.size() > 0) {
            mAMapNavi.selectRouteId(routeOverlays.keyAt(0));
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result.getPaths().size() > 0) {
                final DrivePath drivePath = result.getPaths().get(0);
                List<DrivePath> drivepaths = result.getPaths();

                float dis = drivePath.getDistance();
                long dur = drivePath.getDuration();
                // The float distance and long duration are truncated to int before formatting; for
                // example, 1234.7f becomes 1234.
                int disInt = (int) dis;
                int durInt = (int) dur;
                String des = AMapUtil.getFriendlyTime(durInt);
                String disdess = AMapUtil.getFriendlyLength(disInt);

                tvDistanceInfo.setText("距离" + disdess + "，" + "大约需要" + des);

                List<LatLng> pathPoints = new ArrayList<LatLng>();
                for (DrivePath path : drivepaths) {
                    List<DriveStep> steps = path.getSteps();

                    for (DriveStep step : steps) {
                        List<LatLonPoint> polyline = step.getPolyline();
                        for (LatLonPoint latLonPoint :
                            polyline) {
                            pathPoints.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        }
                    }
                }
                List<NaviLatLng> pathSearchList = new ArrayList<NaviLatLng>();
                pathSearchList.add(new NaviLatLng(myLat, myLng));
                pathSearchList.add(new NaviLatLng(cLat, cLog));

                // Clearing the map removes the titled car marker, so a plain car icon is added at
                // cLat/cLog under the route.
                aMap.clear();
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_car)).position(new LatLng(cLat, cLog)));
                aMap.addPolyline(new PolylineOptions().addAll(pathPoints).width(30).color(getResources().getColor(R.color.blue, null)));
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (int i = 0; i < pathPoints.size(); i++) {
                    LatLng latLng = pathPoints.get(i);
                    builder.include(latLng);
                }
                // Fits the camera to every route point, with 200 pixels of padding.
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));

            } else {
                ToastUtils.showShort("对不起，没有搜索到相关数据！");
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        dismissProgressDialog();
        btNavigation.setVisibility(View.VISIBLE);
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result.getPaths().size() > 0) {
                final WalkPath walkPath = result.getPaths().get(0);
                List<WalkPath> drivepaths = result.getPaths();

                float dis = walkPath.getDistance();
                long dur = walkPath.getDuration();
                int disInt = (int) dis;
                int durInt = (int) dur;
                String des = AMapUtil.getFriendlyTime(durInt);
                String disdess = AMapUtil.getFriendlyLength(disInt);

                tvDistanceInfo.setText("距离" + disdess + "，" + "大约需要" + des);

                List<LatLng> pathPoints = new ArrayList<LatLng>();
                for (WalkPath path : drivepaths) {
                    List<WalkStep> steps = path.getSteps();

                    for (WalkStep step : steps) {
                        List<LatLonPoint> polyline = step.getPolyline();
                        for (LatLonPoint latLonPoint :
                            polyline) {
                            pathPoints.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        }
                    }
                }
                aMap.clear();
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_car)).position(new LatLng(cLat, cLog)));
                aMap.addPolyline(new PolylineOptions().addAll(pathPoints).width(30).color(getResources().getColor(R.color.blue, null)));
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (int i = 0; i < pathPoints.size(); i++) {
                    LatLng latLng = pathPoints.get(i);
                    builder.include(latLng);
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));

            } else {
                ToastUtils.showShort("对不起，没有搜索到相关数据！");
            }
        } else if (rCode == 3003) {
            tvDistanceInfo.setText("起点终点距离过长");
            btNavigation.setVisibility(View.INVISIBLE);
            aMap.clear();
            aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_car)).position(new LatLng(cLat, cLog)));
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {
        dismissProgressDialog();
        btNavigation.setVisibility(View.VISIBLE);
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result.getPaths().size() > 0) {
                final RidePath rideRoute = result.getPaths().get(0);
                List<RidePath> drivepaths = result.getPaths();

                float dis = rideRoute.getDistance();
                long dur = rideRoute.getDuration();
                int disInt = (int) dis;
                int durInt = (int) dur;
                String des = AMapUtil.getFriendlyTime(durInt);
                String disdess = AMapUtil.getFriendlyLength(disInt);

                tvDistanceInfo.setText("距离" + disdess + "，" + "大约需要" + des);

                List<LatLng> pathPoints = new ArrayList<LatLng>();
                for (RidePath path : drivepaths) {
                    List<RideStep> steps = path.getSteps();
                    for (RideStep step : steps) {
                        List<LatLonPoint> polyline = step.getPolyline();
                        for (LatLonPoint latLonPoint :
                            polyline) {
                            pathPoints.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        }
                    }
                }
                aMap.clear();
                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_car)).position(new LatLng(cLat, cLog)));
                aMap.addPolyline(new PolylineOptions().addAll(pathPoints).width(30).color(getResources().getColor(R.color.blue, null)));
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (int i = 0; i < pathPoints.size(); i++) {
                    LatLng latLng = pathPoints.get(i);
                    builder.include(latLng);
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
            } else {
                ToastUtils.showShort("对不起，没有搜索到相关数据！");
            }
        }
    }

    /**
     * A null location, or a zero in either coordinate, shows a toast. In that case myLatLng is not
     * set, but myLat and myLng may already hold the values that were read.
     */
    private void getMyLocation() {
        AMapLocation lastLocation = mLocationClient.getLastKnownLocation();
        if (lastLocation == null) {
            ToastUtils.showShort("手机定位获取失败");
            return;
        }
        myLat = lastLocation.getLatitude();
        myLng = lastLocation.getLongitude();
        if (myLat == 0.0 || myLng == 0.0) {
            ToastUtils.showShort("手机定位获取失败");
            return;
        } else {
            myLatLng = new LatLng(myLat, myLng);

        }
    }

    /**
     * 显示手机定位
     */
    private void showMylocation() {
        if (aMap != null && myLatLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(myLatLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        }
    }

    /**
     * 设置路线显示参数
     *
     * @param type
     * @param mode
     */
    public void searchRouteResult(int type, int mode) {
        // The start point is kept from an earlier call when the current phone position is zero. It
        // is only null if no fix has been seen since the screen opened.
        if (myLat != 0.0 && myLng != 0.0) {
            mStartPoint = new LatLonPoint(myLat, myLng);
        }
        if (mStartPoint == null) {
            ToastUtils.showShort("定位中，稍后再试...");
            return;
        }
        if (cLat != 0.0 && cLog != 0.0) {
            mEndPoint = new LatLonPoint(cLat, cLog);
        }
        if (mEndPoint == null) {
            ToastUtils.showShort("终点未设置");
            return;
        }
        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
            mStartPoint, mEndPoint);
        if (type == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
            // For walking and riding, AMapNavi receives only the car position as destination.
            mAMapNavi.calculateWalkRoute(new NaviLatLng(cLat, cLog));
        } else if (type == ROUTE_TYPE_RIDE) {// 骑行路径规划
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
            mAMapNavi.calculateRideRoute(new NaviLatLng(cLat, cLog));
        } else if (type == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            // No pass-through points, no avoid areas and an empty avoid-road name.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                null, "");
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
            List<NaviLatLng> eList = new ArrayList<NaviLatLng>();
            List<NaviLatLng> sList = new ArrayList<NaviLatLng>();
            eList.add(new NaviLatLng(cLat, cLog));
            sList.add(new NaviLatLng(myLat, myLng));
            int i = 0;
            try {
                // Asks for a strategy that avoids congestion and returns multiple routes. If the
                // conversion throws, strategy 0 is used.
                i = mAMapNavi.strategyConvert(true, false, false, false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAMapNavi.calculateDriveRoute(sList, eList, new ArrayList<NaviLatLng>(), i);
        }
    }

    /**
     * A failure to get the navigation instance is only logged, leaving mAMapNavi null.
     */
    private void initAmap() {
        try {
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());//初始化AMapNavi
            mAMapNavi.addAMapNaviListener(this);
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions propagate to onInit, which logs them.
     */
    private void initLocation() throws Exception {
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        // One high-accuracy fix; it arrives in onLocationChanged, which keeps it in currentLPoint
        // and in myLat/myLng for route search.
        option.setOnceLocation(true);// 单次定位

        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();//启动定位
    }

    /**
     * Each tap on llNavi toggles the route menu after 500 ms and slides it over 400 ms. Hiding
     * resets the map to the car marker and clears naviType. Showing starts a walk route search at
     * once and preselects walking.
     */
    private void startAnim() {
        llNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNaviMenuShow) {
                    // Y moves from 0 to 1 times the menu's own height, so the menu slides down.
                    // The menu is set GONE before the animation starts.
                    final TranslateAnimation ctrlAnimation = new
                        TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation
                        .RELATIVE_TO_SELF,
                        0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f);
                    ctrlAnimation.setDuration(400);
                    rlNaviMenu.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlNaviMenu.setVisibility(View.GONE);
                            rlNaviMenu.startAnimation(ctrlAnimation);
                            isNaviMenuShow = false;
                            // Removes the route drawing; the reverse geocode then redraws the
                            // titled car marker.
                            aMap.clear();
                            onRegeocodeQuery(cLat, cLog);
                            naviType = 0;
                        }
                    }, 500);


                } else {
                    // The search starts immediately, before the 500 ms delay, so the route can be
                    // drawn before the menu appears.
                    searchRouteResult(ROUTE_TYPE_WALK, 0);
                    // Y moves from 1 times the menu's own height to 0, so the menu slides up into
                    // place.
                    final TranslateAnimation ctrlAnimation = new
                        TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation
                        .RELATIVE_TO_SELF,
                        0f, Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);
                    ctrlAnimation.setDuration(400);
                    rlNaviMenu.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlNaviMenu.setVisibility(View.VISIBLE);
                            rlNaviMenu.startAnimation(ctrlAnimation);
                            isNaviMenuShow = true;
                            naviType = 1;
                            // Checking rbRun programmatically keeps the radio group in line with
                            // naviType 1; it does not go through onViewClick.
                            rbRun.setChecked(true);
                        }
                    }, 500);

                }
            }
        });
    }

    /**
     * All AMapNaviListener callbacks below are empty. Routes on this screen are drawn only from
     * the RouteSearch callbacks, whatever AMapNavi calculates.
     */
    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * Route ids from AMapNavi are not stored here, so routeOverlays is not filled by this
     * callback.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    /**
     * No bus route search is started on this screen, so this is never needed for drawing.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Activity callback for pointer capture changes; nothing on this screen uses pointer capture.
     */
    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    /**
     * Receives the one-shot fix requested in initLocation. Only error code 0 updates the stored
     * phone position, which later route searches and the position button read.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            if (aMapLocation.getErrorCode() == 0) {
                currentLPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                myLat = aMapLocation.getLatitude();
                myLng = aMapLocation.getLongitude();
                myLatLng = new LatLng(myLat, myLng);
            }
        }
    }
}
