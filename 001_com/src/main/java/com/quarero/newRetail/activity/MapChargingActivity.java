/*
 * Shows the car's position on a map and lets the user search for a place and send it to the car as
 * a destination. At startup the activity reads stored coordinates from SPUtil, and once the map
 * has loaded it asks the presenter for the vehicle list. Tapping the guide entry asks the
 * presenter for the car's location; the reply arrives in onVehicleLocation, which validates it,
 * stores it in mCarLatLng and reverse-geocodes it so drawCarMarker can title the car marker with a
 * shortened address. Typing in the search view requests input tips for the current city, and
 * picking one sets mTip, places a marker, opens the send panel and appends the pick to a persisted
 * history that is offered when the search view gains focus. Presenter errors come back through
 * showContent.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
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
import com.quarero.newRetail.utils.AMapUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.viewfeatures.MapLocationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Description 车辆位置引导界面
 */
public class MapChargingActivity extends BaseRxActivity<MapLocationPresenter> implements AMap.OnMyLocationChangeListener,
        AMap.OnMarkerClickListener, Inputtips.InputtipsListener, AdapterView.OnItemClickListener, MapLocationView {

    /**
     * These view fields are assigned by MapChargingActivity_ViewBinding and set back to null by
     * its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.keyWord)
    SearchView mSearchView;
    @BindView(R.id.rly_location_search)
    RelativeLayout rlyLocationSearch;
    @BindView(R.id.lly_location_trajectory)
    LinearLayout llyLocationTrajectory;
    @BindView(R.id.lly_location_guide)
    LinearLayout llyLocationGuide;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.tv_location_address_district)
    TextView tvLocationAddressDistrict;
    @BindView(R.id.iv_location_send)
    ImageView ivLocationSend;

    @BindView(R.id.rll_location_send)
    RelativeLayout rllLocationSend;

    @BindView(R.id.inputtip_list)
    ListView mInputListView;


    /**
     * One handler serves all four clickable views; the guide and send branches return before
     * showing a progress dialog when Config.checkingVin fails.
     */
    @OnClick({R.id.rl_back, R.id.lly_location_trajectory,
            R.id.lly_location_guide, R.id.iv_location_send})
    public void onViewClick(View view) {


        switch (view.getId()) {
            case R.id.lly_location_trajectory:
                MapCarTrackActivity.actionStart(this);
                break;
            case R.id.lly_location_guide:
                if (!Config.checkingVin(this)) {
                    return;
                }
                // The dialog is dismissed by onVehicleLocation or showContent, whichever callback
                // the presenter invokes.
                showProgressDialog();
                mPresenter.getCarLocation(this, Config.getVin());

                break;
            case R.id.iv_location_send:
                //发送目标地
                String latitude = "" + mTip.getPoint().getLatitude();
                // Coordinates are turned into decimal strings by concatenation, so a latitude of
                // 31.5 is sent as "31.5". Reading mTip here relies on a tip having been picked in
                // onItemClick, since showSendLayout opens the send panel only once mTip is
                // non-null.
                String longitude = "" + mTip.getPoint().getLongitude();
                String address = mTip.getName();

                if (!Config.checkingVin(this)) {
                    return;
                }
                showProgressDialog();
                mPresenter.sendDestination(Config.getVin(), "0", latitude, longitude, address);
                break;
            case R.id.rl_back:
                finish();
                break;
            default:

                break;

        }
    }

    private AMap aMap;
    private Marker mMarkerCar;
    private Marker mPoiMarker;
    private Tip mTip;
    /**
     * Fixed starting coordinate, replaced by stored coordinates in init or by a validated vehicle
     * location in onVehicleLocation; drawCarMarker always centres on whatever value it holds at
     * that moment.
     */
    private LatLng mCarLatLng = new LatLng(31.169647, 121.407332);
    private InputTipsAdapter mIntipAdapter;
    /**
     * Latest live input tips; it is cleared and refilled in place rather than replaced, so an
     * adapter built on it sees the new rows.
     */
    private List<Tip> mCurrentTipList = new ArrayList<>(16);
    /**
     * Replaced in initSearchView by the list stored under MAP_SEARCH_HISTORY_ADDRESS; onItemClick
     * appends to it and writes the whole list back.
     */
    private List<HistoryTip> mHistoryList = new ArrayList<>(16);
    /**
     * The same history in Tip form, built once in initSearchView and extended in onItemClick, so
     * one adapter type can show both history and live results.
     */
    private List<Tip> mHistoryTipList = new ArrayList<>(8);

    //程序设置查询文本时置为false，跳过一次输入提示查询
    private boolean autoCheckInput = true;
    /**
     * Title of the car marker; it is replaced by the reverse-geocoded address and keeps its
     * previous value when the lookup fails.
     */
    private String defultAddress = "未知地址";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_map_location;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * mapView.onCreate has to run before getMap, and aMap must be set before init uses it. The
     * progress dialog opened at the end stays up until showContent or onVehicleLocation dismisses
     * it.
     */
    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvTitle.setText("汽车定位");
        //获取地图控件引用
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        hideSoftInput();
        initSearchView();
        init();
        hideSoftInput();

        showProgressDialog();
    }

    @Override
    protected MapLocationPresenter bindPresenter() {
        return new MapLocationPresenter(this, this);
    }


    /**
     * Stored HistoryTip entries are converted to Tip objects with their saved latitude and
     * longitude, so the history can be fed to the same InputTipsAdapter as live results.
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

        // Gaining focus shows the history; with no history setTipsAdapter returns early and the
        // list keeps its previous state.
        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    setTipsAdapter(mHistoryTipList);
                }
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A false flag means the text change came from setQuery in onItemClick, so one
                // query is skipped and the flag is set back to true for the next user edit. Empty
                // text never triggers a search.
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
        // Together these keep the search field expanded as a text box instead of collapsing it to
        // an icon.
        mSearchView.setIconified(false);
        mSearchView.onActionViewExpanded();
        mSearchView.setIconifiedByDefault(false);
        // 不显示提交按钮
        mSearchView.setSubmitButtonEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        //暂停地图的绘制
        mapView.onPause();
    }


    /**
     * Stored coordinates are used only when the latitude string is non-empty; zoom level 13 is
     * applied either way. The vehicle list is requested from the load callback, so the request
     * waits until the map is ready.
     */
    private void init() {


        String latitudeStr = SPUtil.getString("MAP_ADDRESS_LATITUDE", "");
        String longitude = SPUtil.getString("MAP_ADDRESS_LONGITUDE", "");
        if (!TextUtils.isEmpty(latitudeStr)) {
            mCarLatLng = new LatLng(Double.parseDouble(latitudeStr),
                    Double.parseDouble(longitude));
            aMap.moveCamera(CameraUpdateFactory.newLatLng(mCarLatLng));
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        UiSettings settings = aMap.getUiSettings();

        //隐藏默认定位按钮
        settings.setMyLocationButtonEnabled(false);

        //设置缩放按钮位置
        settings.setZoomPosition(1);

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Timber.w("onMapLoaded() init.");
                mPresenter.getVehicleList(Config.getNo(),
                        Config.getTspId(), Config.getUid3A(), Config.getMobile());
            }
        });

        aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        // Tapping the map clears search focus and hides the suggestion list.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                hideSoftInput();
            }
        });


    }


    /**
     * 方法必须重写
     */

    @Override
    public void onMyLocationChange(Location aLocation) {
        // Only logs the phone's position; the car marker is not moved from here.
        Timber.w("phone location latitude:" + aLocation.getLatitude() + " longtitude:" + aLocation.getLongitude());
        double latitude = aLocation.getLatitude();
    }

    /**
     * 响应逆地理编码
     */
    private void onRegeocodeQuery(double latitude, double longitude) {

        // The lookup is asynchronous, and the listener calls drawCarMarker on both the failure and
        // success paths, so the marker is drawn even when no address is found, then titled with
        // the previous defultAddress.
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    drawCarMarker();
                    return;
                }
                // The full formatted address becomes the title first; when it is empty the city
                // stripping below is skipped and that empty value is used.
                defultAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                if (!TextUtils.isEmpty(defultAddress)) {
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    String province = regeocodeResult.getRegeocodeAddress().getProvince();
                    String city = regeocodeResult.getRegeocodeAddress().getCity();
                    // This strips everything up to and including the city. For example, address
                    // "ProvCityDistRoad" with city "City" gives index 4 + 4 = 8, so the title
                    // becomes "DistRoad". An empty city (municipality) uses the province; an
                    // address without it keeps the full text.
                    if (TextUtils.isEmpty(city)) {
                        city = province;
                    }
                    // indexOf returns the first match, so a city name that also appears earlier in
                    // the address cuts the text at that earlier point.
                    int index = TextUtils.isEmpty(city) ? -1 : address.indexOf(city);
                    if (index >= 0) {
                        defultAddress = address.substring(index + city.length());
                    }
                }

                drawCarMarker();
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP));
    }


    /**
     * The info window is toggled only for the car marker. Returning true for every marker consumes
     * the click, so the map applies none of its own default marker-click handling.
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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * The previous car marker is destroyed so repeated location replies leave a single marker; the
     * camera centres on mCarLatLng and then zooms to 17.
     */
    private void drawCarMarker() {

        if (mMarkerCar != null) {
            mMarkerCar.destroy();
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLng(mCarLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mMarkerCar = aMap.addMarker(new MarkerOptions()
                .position(mCarLatLng)
                .title(defultAddress)
                .anchor(0.5F, 0.5F)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tima_location_car_bg)));

    }


    /**
     * 更新搜索结果列表
     **/
    private void setTipsAdapter(List<Tip> tips) {
        // A null or empty list changes nothing, so the previous adapter and list visibility
        // remain.
        if (tips == null || tips.size() <= 0) {
            return;
        }
        // A fresh adapter is built on every call over the list passed in, either mCurrentTipList
        // or mHistoryTipList.
        mIntipAdapter = new InputTipsAdapter(getApplicationContext(), tips);
        mInputListView.setAdapter(mIntipAdapter);
        mIntipAdapter.notifyDataSetChanged();
        mInputListView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Failed requests are ignored and the earlier results stay on screen; successful ones are
        // copied into mCurrentTipList.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            mCurrentTipList.clear();
            mCurrentTipList.addAll(tipList);
            setTipsAdapter(mCurrentTipList);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (mCurrentTipList != null) {
            mTip = (Tip) adapterView.getItemAtPosition(i);
            autoCheckInput = false;
            mSearchView.setQuery(mTip.getName(), false);
            mInputListView.setVisibility(View.GONE);
            addTipMarker();
            showSendLayout();

            // Tips without coordinates still show the send panel but get no marker and are not
            // saved to history. Picking the same place again appends another history entry, since
            // nothing checks for duplicates.
            if (mTip.getPoint() == null) {
                return;
            }
            HistoryTip tip = new HistoryTip();
            tip.setName(mTip.getName());
            tip.setAdcode(mTip.getAdcode());
            tip.setDistrict(mTip.getDistrict());
            tip.setAddress(mTip.getAddress());
            tip.setLatitude(mTip.getPoint().getLatitude());
            tip.setLongitude(mTip.getPoint().getLongitude());
            mHistoryList.add(tip);

            mHistoryTipList.add(mTip);
            // The whole history list is rewritten on every selection.
            SPUtil.putList("MAP_SEARCH_HISTORY_ADDRESS", mHistoryList);
        }
    }

    /**
     * Clearing focus on the search view and hiding the suggestion list are always done together
     * here, by map taps, tip selection and init.
     */
    private void hideSoftInput() {
        mSearchView.clearFocus();
        mInputListView.setVisibility(View.GONE);
    }

    private void showSendLayout() {
        if (mTip == null) {
            return;
        }
        tvLocationAddress.setText(mTip.getName());
        // District and address are joined with no separator.
        tvLocationAddressDistrict.setText(mTip.getDistrict() + mTip.getAddress());
        rllLocationSend.setVisibility(View.VISIBLE);

        hideSoftInput();
    }

    //搜索结果页中将目的地增加到地图上
    private void addTipMarker() {

        if (mTip == null) {
            return;
        }
        mInputListView.setVisibility(View.GONE);
        // The previous destination marker is removed so only the latest pick is shown; the camera
        // then centres on the new point at zoom 17.
        if (mPoiMarker != null) {
            mPoiMarker.destroy();
        }

        LatLonPoint point = mTip.getPoint();
        if (point != null) {
            LatLng llselect = new LatLng(point.getLatitude(), point.getLongitude());
            mPoiMarker = aMap.addMarker(new MarkerOptions()
                    .position(llselect)
                    .snippet(mTip.getAddress())
                    .title(mTip.getName())
                    .anchor(0.5F, 0.5F)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tima_location_address)));

            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(llselect, 17));


        }
    }

    /**
     * True for null, "" and whitespace-only text such as "   ".
     */
    private boolean isEmptyOrNullString(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * 输入提示查询
     *
     * @param key 输入关键字
     */
    private void getPoiSearchByKey(String key) {
        // Whitespace-only text passes the TextUtils.isEmpty check in onQueryTextChange and ends up
        // in the else branch, which empties the live results. setCityLimit(true) restricts tips to
        // Config.getCurrentCity().
        if (!isEmptyOrNullString(key)) {
            InputtipsQuery inputtipsQuery = new InputtipsQuery(key, Config.getCurrentCity());
            inputtipsQuery.setCityLimit(true);
            Inputtips inputtips = new Inputtips(getApplicationContext(),
                    inputtipsQuery);
            inputtips.setInputtipsListener(this);
            inputtips.requestInputtipsAsyn();
        } else {
            if (mIntipAdapter != null && mCurrentTipList != null) {
                mCurrentTipList.clear();
                mIntipAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showContent(int code, String errmsg) {
        // The dialog is dismissed before either branch runs.
        dismissProgressDialog();
        // Code 403 opens a re-login dialog instead of a toast; confirming posts a sticky
        // LoginEvent(false) before starting LoginActivity.
        if (code == 403) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MapChargingActivity.this, LoginActivity.class));
                }
            });
            return;
        }
        // The message is shown through ThreadUtil.runOnUIThread, so this method may be called from
        // a non-UI thread.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(errmsg);
            }
        });
    }

    @Override
    public void onVehicleLocation(LocationResponse response) {
        // The dialog opened by the guide click is dismissed before any validation.
        dismissProgressDialog();

        LocationResponse.DataBean data = response.getData();
        if (data == null) {
            ToastUtils.showShort("无车辆位置信息");
            return;
        }
        // Latitude and longitude arrive as strings and are parsed here before
        // AMapUtil.checkLocation validates them.
        double latitude = Double.parseDouble(data.getLat());
        double lon = Double.parseDouble(data.getLon());

        // Rejected coordinates leave mCarLatLng and the existing marker untouched; only accepted
        // ones are stored and reverse-geocoded.
        if (!AMapUtil.checkLocation(latitude, lon)) {
            ToastUtils.showShort("非法坐标位置信息");
            return;
        }
        mCarLatLng = new LatLng(latitude, lon);
        onRegeocodeQuery(latitude, lon);
    }
}
