/*
 * Shows a vehicle's position on an AMap map beside the phone's own location, lets the user search
 * places through input tips, sends a chosen place to the vehicle as a destination, and starts
 * walking guidance to the car. onInit creates the map and search view and asks for location
 * permissions; only once they are granted does init() read the cached car point, start a one-shot
 * location fix and ask the presenter for vehicle data. The presenter answers through
 * onVehicleLocation and showContent. onVehicleLocation stores mCarLatLng, redraws the car marker
 * and starts a reverse geocode whose result fills the bottom info layer and defultAddress. The
 * click handler, search callbacks and marker code all share mCarLatLng, hasCarLatLng, mTip and
 * autoCheckInput, and the MapView lifecycle calls are forwarded from the matching activity
 * callbacks.
 */
package com.quarero.newRetail.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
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
import com.quarero.newRetail.utils.AMapTool;
import com.quarero.newRetail.utils.AMapUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.viewfeatures.MapLocationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 车辆定位界面
 */
public class MapCarLocationActivity extends BaseRxActivity<MapLocationPresenter>
        implements AMap.OnMyLocationChangeListener,AMap.OnMarkerClickListener, Inputtips.InputtipsListener,
        AdapterView.OnItemClickListener, MapLocationView{

    /**
     * Created in init(); onDestroy stops and releases it, then nulls it so a second release cannot
     * happen.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Must receive onCreate, onResume, onPause, onSaveInstanceState and onDestroy from this
     * activity, which the overrides below forward.
     */
    @BindView(R.id.map_location)
    MapView mapView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.lly_location_trajectory)
    LinearLayout llyLocationTrajectory;

    @BindView(R.id.map_location_search_view)
    SearchView mSearchView;
    @BindView(R.id.input_list)
    ListView mInputListView;
    @BindView(R.id.map_location_search)
    ImageView mSearchButton;

    /**
     * Taken from mapView in onInit; most map methods here dereference it and so rely on onInit
     * having run first.
     */
    private AMap aMap;

    /**
     * Holds the latest successful input-tip results; it is cleared and refilled in place, so an
     * adapter built from it sees later changes after notifyDataSetChanged.
     */
    private List<Tip> mCurrentTipList = new ArrayList<>(16);
    /**
     * Replaced by the persisted list in initSearchView, appended in onItemClick and written back
     * whole under the same key.
     */
    private List<HistoryTip> mHistoryList = new ArrayList<>(16);
    /**
     * Tip copies of the stored history, offered when the search view gains focus and grown
     * alongside mHistoryList.
     */
    private List<Tip> mHistoryTipList = new ArrayList<>(8);

    /**
     * Rebuilt on every setTipsAdapter call, so it always wraps whichever list was shown last.
     */
    private InputTipsAdapter mIntipAdapter;

    // 泰迪车标记管理
    private Marker mMarkerCar;
    // POI搜索结果
    private Marker mPoiMarker;

    // 泰迪车定位点
    private LatLng mCarLatLng;
    // 为false时跳过下一次输入变化的提示查询
    private boolean autoCheckInput = true;
    // 车辆导航入口
    @BindView(R.id.lly_location_guide)
    LinearLayout llyLocationGuide;

    /**
     * Bottom info layer shared by the searched-place view (showSendLayout) and the car-address
     * view (showCarLocationInfo).
     */
    @BindView(R.id.rl_location_send)
    RelativeLayout rllLocationSend;
    @BindView(R.id.ll_location_send)
    View llLocationSend;
    @BindView(R.id.iv_location_send)
    ImageView ivLocationSend;
    @BindView(R.id.tv_location_address_district)
    TextView tvLocationAddressDistrict;
    @BindView(R.id.tv_location_address_name)
    TextView tvLocationAddressName;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.img_location_guide)
    ImageView btnLocationGuide;
    @BindView(R.id.stop_car_location)
    ImageView stopCarLocation;
    /**
     * Destination name passed to third-party navigation; starts as the unknown-address text and is
     * replaced by each successful reverse geocode, trimmed after the city name.
     */
    private String defultAddress = "未知地址";
    private static final String UNKNOWN_ADDRESS = "未知地址";
    /**
     * Becomes true once car coordinates come from the cache in init() or from a valid
     * onVehicleLocation; guideWalkLine does nothing until then.
     */
    private boolean hasCarLatLng = false;
    /**
     * Set when a tip row is clicked and read by the send button, addTipMarker and showSendLayout.
     */
    private Tip mTip; // 记忆点信息

    @OnClick({
            R.id.rl_back,
            R.id.lly_location_trajectory,
            R.id.map_location_history,
            R.id.lly_location_guide,
            R.id.iv_location_send,
            R.id.map_location_jam,
            R.id.map_location_scale,
            R.id.map_location_car,
            R.id.map_location_me,
            R.id.map_location_search,
            R.id.img_location_guide,
            R.id.stop_car_location,
    })
    public void onViewClick(View view) {
        // Ids without their own case, such as the jam and scale buttons, reach the default branch
        // and are handled by AMapTool.
        switch (view.getId()) {
            // The history button and the trajectory layout open the same track screen.
            case R.id.map_location_history:
            case R.id.lly_location_trajectory:
                // customerType is forwarded only when the launching intent carried it; otherwise
                // the plain overload is used.
                String customerType = getIntent().getStringExtra("customerType");
                if (customerType != null) {
                    MapCarTrackActivity.actionStart(this, customerType);
                } else {
                    MapCarTrackActivity.actionStart(this);
                }
                break;

            //点击导航
            case R.id.lly_location_guide:
                // The request goes out only if Config.checkingVin passes; the progress dialog is
                // dismissed later in onVehicleLocation or showContent.
                if (Config.checkingVin(this)) {
                    showProgressDialog();
                    mPresenter.getCarLocation(this, Config.getVin());

                }
                break;
            //定位发送
            case R.id.iv_location_send:
                // Coordinates become strings by concatenation with an empty string, so a latitude
                // of 31.2 is sent as "31.2".
                String latitude = "" + mTip.getPoint().getLatitude();
                String longitude = "" + mTip.getPoint().getLongitude();
                String name = mTip.getName();

                if (Config.checkingVin(this)) {
                    showProgressDialog();
                    mPresenter.sendDestination(Config.getVin(), "0", latitude, longitude, name);
                }
                break;
            //返回
            case R.id.rl_back:
                finish();
                break;
            //点击搜索框
            case R.id.map_location_search://隐藏搜索栏，切换导航和搜索图标
                // Toggles the search panel, and the icon is then chosen from the new state:
                // visible gives the light icon, hidden gives the dark one.
                rlyLocationSearch.setVisibility(rlyLocationSearch.getVisibility()
                        ==
                        View.VISIBLE ? View.GONE : View.VISIBLE);
                mSearchButton.setImageResource(rlyLocationSearch.getVisibility() == View.VISIBLE ?
                        R.mipmap.search_light : R.mipmap.search_dark);
                break;
            case R.id.img_location_guide://引导walk走路线图
                guideWalkLine();
                break;
            case R.id.map_location_car://切换到車位置
                moveCameraToCarLocation();
                break;
            case R.id.map_location_me://切换到我的位置
                moveCameraToMeLocation();
                break;
            case R.id.stop_car_location://跳转车辆停车点
                // Opens the parking-point screen for the configured vehicle.
                MapCarLocationImgActivity.actionStart(
                        MapCarLocationActivity.this,
                        Config.vin
                );
                break;
            default:
                //点击图标
                AMapTool.handleMapOptionsClick(aMap, view.getId());
                break;
        }
    }

    @BindView(R.id.lly_location_search)
    RelativeLayout rlyLocationSearch;

    /**
     * 规划AMap车辆导航路线
     */
    private void guideWalkLine() {
        // No route is planned until car coordinates are known.
        if (!hasCarLatLng) {
            return;
        }

        // The map's own location layer supplies this; it is null before the first fix, and then
        // nothing happens.
        Location meLocation = aMap.getMyLocation();
        if (meLocation != null && mCarLatLng != null) {
            LatLng loactionLatLng = new LatLng(meLocation.getLatitude(), meLocation.getLongitude());
            //距离较近不进行规划
            if (AMapUtils.calculateLineDistance(loactionLatLng, mCarLatLng) < 2) {
                return;
            }
            //引导走路线
            AMapTool.guideWalkLine(this, aMap, loactionLatLng, mCarLatLng);
            AMapTool.goThirdMapGuide(this, mCarLatLng.latitude, mCarLatLng.longitude,
                    defultAddress
            );
        }
    }

    /**
     * 切换到车当前位置
     */
    private void moveCameraToCarLocation() {
        // Guards both the missing car point and an uninitialised map with the same toast.
        if (mCarLatLng == null || aMap == null) {
            ToastUtils.showShort("未获取到当前车辆位置信息，请稍后重试！");
            return;
        }
        // Centres first and zooms to level 13 second; moveCameraToMeLocation and
        // onMyLocationChange use the same two steps.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(mCarLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
    }

    /**
     * 切换到我的位置
     */
    private void moveCameraToMeLocation() {
        // A null getMyLocation means no phone fix has arrived yet.
        if (aMap == null || aMap.getMyLocation() == null) {
            ToastUtils.showShort("获取当前定位信息失败，请稍后再试！");
            return;
        }

        Location meLocation = aMap.getMyLocation();
        LatLng loactionLatLng = new LatLng(meLocation.getLatitude(), meLocation.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLng(loactionLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
    }
    

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_map_location;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // SOFT_INPUT_ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so
        // the map layout keeps its size.
        mImmersionBar
                .titleBar(R.id.tbar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f)//默认0.0f，状态栏字体颜色为深色要指定该值
                .init();
    }

    /**
     * 初始化UI
     */
    @Override
    protected void onInit(Bundle bundle) {
        tvTitle.setText("车辆定位");
        // The MapView must get onCreate with the saved state before getMap is called.
        mapView.onCreate(bundle);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Clears search focus and hides the tip list before the search listeners are attached,
        // then location permissions are requested.
        hideSoftInput();
        initSearchView();
        //初始化位置服务
        requestLocationPermissions();
    }

    @Override
    protected MapLocationPresenter bindPresenter() {
        return new MapLocationPresenter(this, this);
    }

    /**
     * 输入提示
     */
    private void initSearchView() {

        // History is stored as a list under this key; the cast assumes it holds HistoryTip items.
        mHistoryList = (List<HistoryTip>) SPUtil.getList("MAP_SEARCH_HISTORY_ADDRESS");


        // Each stored entry is rebuilt as a Tip so history and live results can share
        // InputTipsAdapter.
        if (mHistoryList != null && mHistoryList.size() > 0) {
            for (HistoryTip historyTip : mHistoryList) {
                Tip tip = new Tip();
                tip.setName(historyTip.getName());
                tip.setAdcode(historyTip.getAdcode());
                tip.setDistrict(historyTip.getDistrict());
                tip.setAddress(historyTip.getAddress());
                tip.setPostion(new LatLonPoint(historyTip.getLatitude(),
                        historyTip.getLongitude()));
                mHistoryTipList.add(tip);
            }
        }

        // Rows from either history or live results go to onItemClick.
        mInputListView.setOnItemClickListener(this);
        // 对searchview的监听
        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing shows history; setTipsAdapter ignores an empty list, so with no history
                // the list stays hidden.
                if (hasFocus) {
                    setTipsAdapter(mHistoryTipList);
                }
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; suggestions come
                // only from text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // When autoCheckInput is false, exactly one change is skipped (the programmatic
                // setQuery in onItemClick) and the flag is reset.
                if (autoCheckInput) {
                    // Empty text sends no query; whitespace such as "  " is not empty here and
                    // reaches getPoiSearchByKey, where trimming sends it to the clearing branch.
                    if (!TextUtils.isEmpty(newText)) {
                        getPoiSearchByKey(newText);
                    }
                } else {
                    autoCheckInput = true;
                }
                // Returning true marks every change as handled.
                return true;
            }
        });
        // Keeps the field expanded with no submit button, so it is always ready for typing.
        mSearchView.setIconified(false);
        mSearchView.onActionViewExpanded();
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setSubmitButtonEnabled(false);
        // The search panel starts hidden and is shown only by the search button.
        rlyLocationSearch.setVisibility(View.GONE);
    }


    /**
     * 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
     */
    @Override
    protected void onDestroy() {
        // The location client is stopped before it is destroyed, and the map view is destroyed
        // last.
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mapView.onDestroy();
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map keep its own state across recreation.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    /**
     * 在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    private void init() {
        // Last known car coordinates cached as strings; an empty latitude means no cached point
        // and skips the block.
        String address_latitude =
                SPUtil.getString("MAP_ADDRESS_LATITUDE", "");
        String address_longitude =
                SPUtil.getString("MAP_ADDRESS_LONGITUDE", "");
        if (!TextUtils.isEmpty(address_latitude)) {
            mCarLatLng = new LatLng(Double.parseDouble(address_latitude),
                    Double.parseDouble(address_longitude)
            );
            // Sets hasCarLatLng so guidance works before the presenter returns a fresh position.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(mCarLatLng));
            hasCarLatLng = true;
        }
        // Created only once; a constructor exception is printed and swallowed.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //初始化定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置返回地址信息，默认为true
        option.setNeedAddress(true);
        //设置定位模式为Hight_Accuracy高精度模式。
        option.setLocationMode(
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        option.setOnceLocation(true);
        // Single high-accuracy fix with address lookup; the listener below ignores the result.
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(aMapLocation -> {
        });
        mLocationClient.startLocation();

        // Runs after the move to the cached car point, so any camera position it sets wins.
        AMapTool.moveCameraDefault(aMap);
        AMapTool.updateUiSettings(aMap);
        //获取车辆列表,获取当前用户名下车辆信息的VIN和各种STATUS信息
        showProgressDialog();
        // Shows progress before asking the presenter for the user's vehicles.
        mPresenter.getVehicleList(Config.getNo(), Config.getTspId(), Config.getUid3A(),
                Config.getMobile()
        );
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Timber.w("onMapLoaded() init.");
            }
        });
        // This activity handles marker clicks; see onMarkerClick.
        aMap.setOnMarkerClickListener(this);
        // A tap on the map hides the search focus and tip list.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                hideSoftInput();
            }
        });

        // This activity implements the my-location listener and is passed in here.
        AMapTool.setMyLocation(aMap, this);
    }

    /**
     * 手机当前定位点修改回调事件
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        Timber.w("phone location latitude:" + location.getLatitude() + " longtitude:" +
                location.getLongitude()
        );
        // Only a positive latitude recentres the map; a fix with latitude 0.0 is logged but
        // ignored. Each accepted change centres on the phone at zoom 13.
        if (location.getLatitude() > 0) {
            if (aMap != null) {
                //定位后转移定位点
                aMap.moveCamera(CameraUpdateFactory.newLatLng(
                        new LatLng(location.getLatitude(), location.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
            }
        }
    }

    /**
     * 查询
     *
     * @param latitude
     * @param longitude
     */
    private void onRegeocodeQuery(double latitude, double longitude) {
        // Builds a one-off reverse geocoder for the car point; its result arrives on the listener
        // below.
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        GeocodeSearch geocoderSearch = null;
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        GeocodeSearch finalGeocoderSearch = geocoderSearch;
        finalGeocoderSearch
                .setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                        // Failed or empty results leave the info layer and defultAddress as they
                        // were.
                        if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                                || regeocodeResult.getRegeocodeAddress() == null) {
                            return;
                        }


                        // Guide-walk uses this text as the destination name, so it is overwritten
                        // on every successful reverse-geocode result.
                        defultAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        if (!TextUtils.isEmpty(defultAddress)) {

                            String addr = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                            // If the city is empty the province is used. For an address "Zhejiang
                            // Hangzhou Xihu Rd" and city "Hangzhou", indexOf gives 9 and the kept
                            // part is " Xihu Rd". If neither name is found, the full address
                            // stays.
                            String sheng =
                                    regeocodeResult.getRegeocodeAddress().getProvince();
                            String shi = regeocodeResult.getRegeocodeAddress().getCity();
                            if (TextUtils.isEmpty(shi)) {
                                shi = sheng;
                            }
                            int indext = TextUtils.isEmpty(shi) ? -1 : addr.indexOf(shi);
                            if (indext >= 0) {
                                defultAddress = addr.substring(indext + shi.length());
                            }
                            //定位回调处理
                            showCarLocationInfo(regeocodeResult.getRegeocodeAddress());

                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    }
                });
        // Searches within 200 metres of the point, with coordinates in the AMap system.
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        finalGeocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * marker点击事件回调
     * 
     * @param marker
     * @return
     * @see AMap.OnMarkerClickListener 参考AMap.OnMarkerClickListener
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes every marker click, so the map's default info-window handling
        // never runs; only the car marker gets custom toggling.
        Timber.w("onMarkerClick: " + marker.getId());
        if (null != mMarkerCar && mMarkerCar.getId().equals(marker.getId())) {
            // A second click on the car marker hides the window; the first shows it and recentres
            // on the car.
            if (mMarkerCar.isInfoWindowShown()) {
                mMarkerCar.hideInfoWindow();
            } else {
                mMarkerCar.showInfoWindow();
                moveCameraToCarLocation();
            }
        }
        return true;
    }

    /**
     * 刷新覆盖在地图上的泰迪车标记
     */
    private void drawCarMarker() {
        // The old car marker is removed even when no new position exists, so a null point leaves
        // no car marker.
        if (null != mMarkerCar) {
            mMarkerCar.destroy();
        }
        if (mCarLatLng == null) {
            ToastUtils.showShort("未获取到车辆当前位置，请稍后再试！");
            return;
        }
        // After drawing, the camera fits phone and car together with 250 px padding, or centres on
        // the car at zoom 13 when the phone location is unknown.
        mMarkerCar = AMapTool.createCarMarker(this, aMap, mCarLatLng);
        //同时把手机定位与车定位在一个视图内显示
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Location meLocation = aMap.getMyLocation();
        if (meLocation == null || mCarLatLng == null) {
            if (mCarLatLng != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLng(mCarLatLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
            }
        } else {
            builder.include(new LatLng(meLocation.getLatitude(), meLocation.getLongitude()));
            builder.include(mCarLatLng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 250));
        }
    }

    /**
     * Null or empty lists leave the list view unchanged; otherwise a new adapter is set and the
     * list is shown.
     */
    private void setTipsAdapter(List<Tip> list) {
        if (list != null && list.size() > 0) {
            mIntipAdapter = new InputTipsAdapter(getApplicationContext(), list);
            mInputListView.setAdapter(mIntipAdapter);
            mIntipAdapter.notifyDataSetChanged();
            mInputListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 输入提示回调
     *
     * @param list
     * @param i
     */
    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Non-success codes are ignored, so the previous suggestions stay on screen.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            mCurrentTipList.clear();
            mCurrentTipList.addAll(list);
            setTipsAdapter(mCurrentTipList);
        }
    }


    /**
     * 指定点显示事件
     *
     * @param adapterView
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //点击地址列表，显示上面布局和POI信息点
        if (null != mCurrentTipList) {
            // Reads the row from the adapter, which may be showing either history or live results.
            mTip = (Tip) adapterView.getItemAtPosition(position);
            // Stops the setQuery below from starting a new tip search.
            autoCheckInput = false;
            // Passing false fills the field without submitting.
            mSearchView.setQuery(mTip.getName(), false);
            mInputListView.setVisibility(View.GONE);
            //显示坐标点，上面布局
            addTipMarker();
            showSendLayout();
            if (mTip.getPoint() == null) {
                return;
            }
            //添加历史记录
            HistoryTip ht = new HistoryTip();
            ht.setName(mTip.getName());
            ht.setAdcode(mTip.getAdcode());
            ht.setDistrict(mTip.getDistrict());
            ht.setAddress(mTip.getAddress());
            ht.setLatitude(mTip.getPoint().getLatitude());
            ht.setLongitude(mTip.getPoint().getLongitude());
            // Both lists are appended so the history shown this session matches what is persisted;
            // the same place chosen twice is stored twice.
            mHistoryList.add(ht);
            mHistoryTipList.add(mTip);
            SPUtil.putList("MAP_SEARCH_HISTORY_ADDRESS", mHistoryList);


        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Clearing focus closes the keyboard; the tip list is hidden too.
        mSearchView.clearFocus();
        mInputListView.setVisibility(View.GONE);
    }

    /**
     * 显示遮罩发送层
     */
    private void showSendLayout() {
        // Needs a selected tip.
        if (mTip == null) {
            return;
        }
        tvLocationAddressName.setText(mTip.getName());
        // District and address are joined by one space.
        tvLocationAddress.setText(String.format("%s %s", mTip.getDistrict(), mTip.getAddress()));
        //距离
        String distance;
        // Straight-line distance in metres, truncated to an int before AMapTool formats it; empty
        // when either end is unknown.
        Location meLocatiion = aMap.getMyLocation();
        LatLonPoint sP = mTip.getPoint();
        if (meLocatiion == null || sP == null) {
            distance = "";
        } else {
            LatLng meLoactionLatLng =
                    new LatLng(meLocatiion.getLatitude(), meLocatiion.getLongitude());
            LatLng sLoactionLatLng = new LatLng(sP.getLatitude(), sP.getLongitude());
            int ds = (int) AMapUtils.calculateLineDistance(meLoactionLatLng, sLoactionLatLng);
            distance = AMapTool.formatDistance(ds);
        }
        tvLocationAddressDistrict.setText(distance);
        //显示布局结构
        rllLocationSend.setVisibility(View.VISIBLE);
        llLocationSend.setVisibility(View.VISIBLE);
        btnLocationGuide.setVisibility(View.GONE);
        //隐藏输入框，关闭软键盘
        hideSoftInput();
    }

    /**
     * 显示遮罩车当前定位信息层
     *
     * @param regeocodeAddress
     */
    private void showCarLocationInfo(RegeocodeAddress regeocodeAddress) {

        // Building name is preferred; the township is used when the building is empty.
        String information =
                TextUtils.isEmpty(regeocodeAddress.getBuilding()) ? regeocodeAddress.getTownship()
                        : regeocodeAddress.getBuilding();

        tvLocationAddressName.setText(information);
        tvLocationAddress.setText(regeocodeAddress.getFormatAddress());

        // Car mode hides sending and shows the walking-guide button.
        llLocationSend.setVisibility(View.GONE);
        btnLocationGuide.setVisibility(View.VISIBLE);

        //距离
        String distance;
        // Same distance rule as showSendLayout, measured to the car instead of the tip.
        Location meLocatiion = aMap.getMyLocation();
        LatLng sP = mCarLatLng;
        if (meLocatiion == null || sP == null) {
            distance = "";
        } else {
            LatLng meLoactionLatLng =
                    new LatLng(meLocatiion.getLatitude(), meLocatiion.getLongitude());
            int ds = (int) AMapUtils.calculateLineDistance(meLoactionLatLng, sP);
            distance = AMapTool.formatDistance(ds);
        }
        tvLocationAddressDistrict.setText(distance);
    }

    /**
     * 搜索地址的标记点
     */
    private void addTipMarker() {
        // Needs a selected tip.
        if (mTip == null) {
            return;
        }
        mInputListView.setVisibility(View.GONE);
        // Only one search marker exists at a time; the previous one is destroyed first.
        if (null != mPoiMarker) {
            mPoiMarker.destroy();
        }
        final LatLonPoint point = mTip.getPoint();
        if (point != null) {
            LatLng center = new LatLng(point.getLatitude(), point.getLongitude());
            // The icon is anchored at its centre, then the camera moves there at zoom 17.
            mPoiMarker = aMap.addMarker(new MarkerOptions()
                    .position(center)
                    .snippet(mTip.getAddress())
                    .title(mTip.getName())
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tima_location_address)));
            // 焦点移动到坐标点
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 17));
        }
    }

    //region POI搜索

    /**
     * 输入提示监听查询
     *
     * @param key
     */
    private void getPoiSearchByKey(String key) {
        // Trims before testing, so whitespace-only keys count as empty.
        if (!isEmptyOrNullString(key)) {

            // Suggestions are limited to the current city from Config.
            InputtipsQuery mQuery = new InputtipsQuery(key, Config.getCurrentCity());

            mQuery.setCityLimit(true);
            Inputtips inputTips = new Inputtips(getApplicationContext(), mQuery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        } else if (null != mIntipAdapter && null != mCurrentTipList) {
            mCurrentTipList.clear();
            mIntipAdapter.notifyDataSetChanged();
        }
    }

    private boolean isEmptyOrNullString(String pInput) {
        return pInput == null || pInput.trim().length() == 0;
    }

    @Override
    public void showContent(int code, String errmsg) {
        dismissProgressDialog();
        // A 403 code opens the re-login dialog; confirming posts a sticky LoginEvent(false) and
        // opens the login screen without finishing this one.
        if (code == 403) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    //会话过期需要通知首页停止拉取会话列表接口
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MapCarLocationActivity.this, LoginActivity.class));
                }
            });
        } else {
            // Any other code shows errmsg as a toast posted through ThreadUtil to the UI thread.
            ThreadUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(errmsg);
                }
            });
        }
    }

    @Override
    public void onVehicleLocation(LocationResponse mLocationResponse) {
        // The progress dialog from the guide or vehicle-list request closes on every outcome.
        dismissProgressDialog();
        LocationResponse.DataBean data = mLocationResponse.getData();
        // Missing data, latitude or longitude ends with a toast and leaves the current car state
        // unchanged.
        if (data == null || TextUtils.isEmpty(data.getLat()) || TextUtils.isEmpty(data.getLon())) {
            ToastUtils.showShort("无车辆位置信息");
            return;
        }

        double lat = Double.parseDouble(data.getLat());
        double lon = Double.parseDouble(data.getLon());
        // AMapUtil.checkLocation must accept the parsed pair before it is used.
        if (!AMapUtil.checkLocation(lat, lon)) {
            ToastUtils.showShort("非法坐标位置信息");
            return;
        }
        // The point is stored before drawCarMarker and the reverse geocode, which both read it.
        mCarLatLng = new LatLng(lat, lon);
        drawCarMarker();
        onRegeocodeQuery(lat, lon);
        // Set only after valid coordinates are applied.
        hasCarLatLng = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 1 matches requestLocationPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Any denied entry shows a toast and init never runs; an empty result array skips
                // the loop and runs init.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("对不起，请您需要同意定位权限才能查看车辆定位！");
                        return;
                    }
                }
                init();
                break;
        }
    }

    /**
     * If either permission is missing, both are requested together; if both are already granted,
     * init runs at once.
     */
    private void requestLocationPermissions() {
        String[] strings = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        for (String s : strings) {
            if (checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, strings, 1);
                return;
            }
        }
        init();
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
