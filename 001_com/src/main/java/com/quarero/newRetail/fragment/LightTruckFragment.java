/*
 * Shows the current vehicle on an AMap view, with a pop-up of mileage, speed, fuel use and
 * remaining oil, plus a grid of support functions that open web pages or the track screen. onInit
 * forwards onCreate to the MapView, configures the map and fills the grid. The first vehicle fetch
 * waits for onMapLoaded; later fetches come from the location button, or from a resume after
 * Config.hasSyncVehicle was set. The presenter answers through showVehicleCondition, which caches
 * the readings and redraws the car marker, or through showContent for errors. getInfoWindow reads
 * the cached readings, so they must be stored before the marker's pop-up is shown.
 */
package com.quarero.newRetail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.MyLocationStyle;
import com.gyf.barlibrary.ImmersionBar;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxFragment;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.ClickUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.LoginActivity;
import com.quarero.newRetail.activity.MainActivity;
import com.quarero.newRetail.activity.MapCarTrackActivity;
import com.quarero.newRetail.activity.WebBrowserActivity;
import com.quarero.newRetail.adapter.TruckSupportAdapter;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.model.TruckInfoResponse;
import com.quarero.newRetail.model.VehicleSupportEntity;
import com.quarero.newRetail.presenter.MapLightTruckPresenter;
import com.quarero.newRetail.utils.AMapUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.viewfeatures.MapLightTruckView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LightTruckFragment extends BaseRxFragment<MapLightTruckPresenter>
        implements AMap.OnMarkerClickListener, TruckSupportAdapter.SupportAdapterLinsenter,
        AMap.InfoWindowAdapter, MapLightTruckView {

    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.rlv_support)
    RecyclerView rlvSupport;
    @BindView(R.id.linlay_support_view)
    LinearLayout llySupportView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lly_location_guide)
    LinearLayout llyLocationGuide;
    /**
     * Taken once from mapView in initMap, then reused for camera moves, markers and the zoom
     * buttons.
     */
    private AMap aMap;

    /**
     * Starting car position. drawCarMarker is only called from showVehicleCondition, which
     * replaces this value first.
     */
    private LatLng mCarLatLng = new LatLng(31.169647, 121.407332);
    /**
     * The single car marker; drawCarMarker destroys the old one before adding a new one.
     */
    private Marker mMarkerCar;

    /**
     * Title given to the car marker. The pop-up itself is built by getInfoWindow, which does not
     * read it.
     */
    private String defultAddress = "未知地址";
    /**
     * Grid items built in initData. The initial capacity of 2 only sizes the backing array; the
     * list grows to five items for the longer menus.
     */
    private ArrayList<VehicleSupportEntity> data = new ArrayList<>(2);
    /**
     * The icon and name arrays are parallel: initData pairs them by index, so entry i of an icon
     * array must match entry i of its name array. onItemClick dispatches on these exact name
     * strings.
     */
    private int[] icons = {R.mipmap.icon_support_location, R.mipmap.icon_support_flow,
            R.mipmap.icon_support_examination, R.mipmap.icon_change_pin, R.mipmap.icon_car_control};
    private int[] iconsheavy = {R.mipmap.icon_support_location, R.mipmap.icon_support_flow,
            R.mipmap.oil, R.mipmap.icon_change_pin, R.mipmap.icon_car_control};
    private String[] namesheavy = {"历史轨迹", "流量查询", "燃油统计", "修改PIN码", "车控"};
    private String[] names = {"历史轨迹", "流量查询", "车辆体检", "修改PIN码", "车控"};

    /**
     * Two-item menu used when the brand ID is 1.
     */
    private int[] iconsTwo = {R.mipmap.icon_support_location, R.mipmap.icon_support_flow};
    private String[] namesTwo = {"历史轨迹", "流量查询"};
    /**
     * Set from the brand ID in initData to "1" or "3"; for any other brand it stays null.
     */
    String truckTypeId;
    String customerType;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_layout_map_light_truck;
    }

    /**
     * One ButterKnife handler for the header and map buttons, dispatched by view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_right, R.id.lly_location_guide, R.id.linlay_support_view, R.id.iv_location_zoomin, R.id.iv_location_zoomout, R.id.iv_back, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Requires the host activity to be MainActivity, because of the cast.
            case R.id.iv_back:
                ((MainActivity) getActivity()).showFragmentPage(false);
                break;
            case R.id.tv_back:
                // Toggles the support grid panel. The linlay_support_view case below does the
                // same, so tapping the panel itself also hides it.
                if (llySupportView.getVisibility() == View.VISIBLE) {
                    llySupportView.setVisibility(View.GONE);
                } else {
                    llySupportView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_right:
                // Drops a tap that ClickUtils treats as too quick after the previous one, so the
                // page is not opened twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Builds the vehicle-switch web page address from the current global host, the
                // brand's truckTypeId and a fixed customerType of 1.
                String url = ConstantHttp.getHttpHostCurrentGlobal() + "/JACH5/#/light/main/?tabbus&truckTypeId=" + truckTypeId
                        + "&customerType=1";
                WebBrowserActivity.actionStart(getActivity(), url, "", true);
                break;
            case R.id.lly_location_guide:
                // Needs a VIN accepted by Config.checkingVin before asking the presenter. The
                // progress dialog shown next is dismissed in showVehicleCondition or showContent.
                if (!Config.checkingVin(getActivity())) {
                    return;
                }
                showProgressDialog();
                mPresenter.getVehicleCondition(getActivity(), Config.vin, "", "", "1");
                break;
            case R.id.linlay_support_view:

                if (llySupportView.getVisibility() == View.VISIBLE) {
                    llySupportView.setVisibility(View.GONE);
                } else {
                    llySupportView.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.iv_location_zoomin:
                // These custom buttons drive the zoom, because initMap hides the built-in zoom
                // controls.
                aMap.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.iv_location_zoomout:
                aMap.animateCamera(CameraUpdateFactory.zoomOut());
                break;
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Sets up the shared title bar: the series name as the title, the left text as a "more
        // functions" toggle for the grid panel, and the right text as the vehicle switch.
        tvTitle.setText(Config.getSeriesName());
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tima_colors_blue));
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setTextSize(14);
        tvBack.setTextColor(ContextCompat.getColor(getContext(), R.color.tima_colors_blue));
        tvBack.setText("更多功能");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("切换车辆");

        // Lets ImmersionBar adjust the title bar view for the status bar.
        View view = rootView.findViewById(R.id.tbar);
        ImmersionBar.setTitleBar(getActivity(), view);

        // MapView needs its onCreate call with the saved state before initMap asks it for the map.
        mapView.onCreate(savedInstanceState);
        initMap();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume, onPause and onDestroy are forwarded to mapView, which keeps the map tied to
        // the fragment lifecycle.
        mapView.onResume();
        // Reload the vehicle state after the vehicle was switched elsewhere
        if (!isFirst && Config.hasSyncVehicle) {
            // Without a stored VIN there is nothing to fetch. Returning here also skips the reset
            // below, so hasSyncVehicle stays set.
            if (TextUtils.isEmpty(Config.getVin())) {
                return;
            }
            // isFirst is cleared by onMapLoaded, so this branch runs only on resumes after the
            // first map load.
            showProgressDialog();
            mPresenter.getVehicleCondition(getActivity(), Config.vin, "", "", "1");
        }
        // Clearing the flag makes one vehicle switch trigger one reload. It is also cleared when
        // the map has not loaded yet, because the onMapLoaded fetch covers that case.
        Config.hasSyncVehicle = false;
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    private void initData() {
        // truckTypeId follows the brand: brands 1 and 3 map to "1" and "3".
        if (Config.getBrandID() == 1) {
            truckTypeId = "1";
        } else if (Config.getBrandID() == 3) {
            truckTypeId = "3";
        }
        // Screen width in pixels. Each grid cell gets a quarter of it; on a 1080-pixel screen that
        // is 270.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Brand 3 gets the five-item list with fuel statistics, brand 1 gets only track history
        // and data usage, and any other brand gets the five-item list with vehicle check-up.
        if (Config.getBrandID() == 3){
            for (int i = 0; i < iconsheavy.length; i++) {
                VehicleSupportEntity entity = new VehicleSupportEntity(i, iconsheavy[i], namesheavy[i]);
                data.add(entity);

            }
        } else if (Config.getBrandID() == 1){
            for (int i = 0; i < iconsTwo.length; i++) {
                VehicleSupportEntity entity = new VehicleSupportEntity(i, iconsTwo[i], namesTwo[i]);
                data.add(entity);
            }
        } else {
            for (int i = 0; i < icons.length; i++) {
                VehicleSupportEntity entity = new VehicleSupportEntity(i, icons[i], names[i]);
                data.add(entity);
            }
        }

        // With four columns, five items lay out as a row of four and then a row of one.
        TruckSupportAdapter adapter = new TruckSupportAdapter(getContext(), data, width / 4);
        adapter.setSupportAdapterLinsenter(this);
        // Vertical and nested scrolling are turned off so the grid does not scroll on its own.
        rlvSupport.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvSupport.setNestedScrollingEnabled(false);
        rlvSupport.setAdapter(adapter);

    }

    @Override
    protected MapLightTruckPresenter bindPresenter() {
        // The presenter receives the host activity cast to BaseRxActivity, so the host must extend
        // it.
        return new MapLightTruckPresenter(this, (BaseRxActivity) getActivity());
    }

    /**
     * 初始化地图
     */
    private void initMap() {

        // Reuses the map if it was already taken, so a repeat call keeps the same AMap.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // Centers on the last position saved under these SPUtil keys. Only the latitude is checked
        // for emptiness; the longitude is parsed along with it.
        String latitude = SPUtil.getString("MAP_ADDRESS_LATITUDE", "");
        String longitude = SPUtil.getString("MAP_ADDRESS_LONGITUDE", "");
        if (!TextUtils.isEmpty(latitude)) {
            LatLng latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        }
        // Zoom 13 applies whether or not a saved position was found.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));


        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(5000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        uiSettings.setZoomPosition(2);
        uiSettings.setZoomControlsEnabled(false);

        // The first vehicle fetch waits until the map has loaded, so the camera moves and the
        // marker act on a ready map. Clearing isFirst here turns on the reloads in onResume.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Timber.w("onMapLoaded() init.");
                isFirst = false;
                if (!Config.checkingVin(getActivity())) {
                    return;
                }
                showProgressDialog();
                mPresenter.getVehicleCondition(getActivity(), Config.vin, "", "", "1");
            }
        });

        aMap.setOnMarkerClickListener(this);
        // Taps on the map itself do nothing.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });

        // getInfoWindow supplies the marker pop-up.
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * 绘制车辆位置
     */
    private void drawCarMarker() {

        // Keeps a single car marker by destroying the previous one before adding the new one.
        if (mMarkerCar != null) {
            mMarkerCar.destroy();
        }

        // Moves the camera to the car and zooms to 17, closer than the 13 set in initMap.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(mCarLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        // Anchor 0.5, 0.5 centers the icon on the car position.
        mMarkerCar = aMap.addMarker(new MarkerOptions().position(mCarLatLng).title(defultAddress).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tima_location_car_truck_bg)));
        // Showing the pop-up makes the map call getInfoWindow, which reads the readings that
        // showVehicleCondition stored just before.
        mMarkerCar.showInfoWindow();// 设置默认显示一个infowinfow
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Timber.w("onMarkerClick: " + marker.getId());
        // Only the car marker toggles its pop-up. Ids are compared because each redraw creates a
        // new Marker object.
        if (mMarkerCar != null && mMarkerCar.getId().equals(marker.getId())) {
            if (mMarkerCar.isInfoWindowShown()) {
                mMarkerCar.hideInfoWindow();
            } else {
                mMarkerCar.showInfoWindow();
            }
        }
        // Returning true marks the click as handled, so the map's default marker click behavior
        // does not also run.
        return true;
    }

    @Override
    public void onItemClick(VehicleSupportEntity vehicleSupportEntity) {
        Timber.w(vehicleSupportEntity.getName());
        if ("车辆体检".equals(vehicleSupportEntity.getName())) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            llySupportView.setVisibility(View.GONE);
            String url = ConstantHttp.getHttpHostCurrentGlobal() + "/JACH5/#/light/main/?diagnosis&truckTypeId=" + truckTypeId
                    + "&customerType=1";
            WebBrowserActivity.actionStart(getActivity(), url, "", true);
        } else if ("流量查询".equals(vehicleSupportEntity.getName())) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            llySupportView.setVisibility(View.GONE);
            String url = ConstantHttp.getHttpHostCurrentGlobal() + "/JACH5/#/light/main/?traffic&truckTypeId=" + truckTypeId
                    + "&customerType=1";
            WebBrowserActivity.actionStart(getActivity(), url, "", true);
        }  else if ("历史轨迹".equals(vehicleSupportEntity.getName())) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            llySupportView.setVisibility(View.GONE);
            // The track screen receives truckTypeId and customerType "1" as extras rather than as
            // a web address.
            Intent intent = new Intent(getContext(), MapCarTrackActivity.class);
            intent.putExtra("truckTypeId", truckTypeId);
            intent.putExtra("customerType", "1");
            startActivity(intent);
        } else if ("燃油统计".equals(vehicleSupportEntity.getName())) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            llySupportView.setVisibility(View.GONE);
            String url = ConstantHttp.getHttpHostCurrentGlobal() + "/JACH5/#/light/main/?fuel&truckTypeId=" + truckTypeId
                    + "&customerType=1";
            WebBrowserActivity.actionStart(getActivity(), url, "", true);
        } else if ("修改PIN码".equals(vehicleSupportEntity.getName())) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            llySupportView.setVisibility(View.GONE);
            String url = ConstantHttp.getHttpHostCurrentGlobal() + "/JACH5/#/light/main/?pin&truckTypeId=" + truckTypeId
                    + "&customerType=1";
            WebBrowserActivity.actionStart(getActivity(), url, "", true);
        }  else if ("车控".equals(vehicleSupportEntity.getName())) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            llySupportView.setVisibility(View.GONE);
            String url = ConstantHttp.getHttpHostCurrentGlobal() + "/JACH5/#/light/main/?carcontrol&truckTypeId=" + truckTypeId + "&customerType=1";
            WebBrowserActivity.actionStart(getActivity(), url, "", true);
        } else {
            // Any name not matched above gets a "stay tuned" toast.
            ToastUtils.showShort("敬请期待！");
        }
    }


    /**
     * Views of the most recently inflated pop-up, rebound on every getInfoWindow call.
     */
    TextView tvDrivenDistance;
    TextView tvCurrentSpeed;
    TextView tvFuelConsumption;
    TextView tvFuelOil;
    /**
     * Latest readings from showVehicleCondition. They are updated even when the response has no
     * usable position, although the marker is then not redrawn.
     */
    String mileage;
    String speed;
    String fuel;
    String oil;
    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a new view each time the pop-up is shown, so it always reflects the cached
        // readings.
        View infoWindow = LayoutInflater.from(getActivity()).inflate(R.layout.layout_light_truck_info_window, null);
        tvDrivenDistance = infoWindow.findViewById(R.id.tv_driven_distance);
        tvCurrentSpeed = infoWindow.findViewById(R.id.tv_current_speed);
        tvFuelConsumption = infoWindow.findViewById(R.id.tv_fuel_consumption);
        tvFuelOil = infoWindow.findViewById(R.id.tv_fuel_oil);
        // Units are appended only to non-empty readings; otherwise the layout's own text stays.
        // For mileage "1200" and speed "60" the pop-up shows 1200Km and 60Km/h.
        if (!TextUtils.isEmpty(mileage)) {
            tvDrivenDistance.setText(mileage + "Km");
        }
        if (!TextUtils.isEmpty(speed)) {
            tvCurrentSpeed.setText(speed + "Km/h");
        }
        if (!TextUtils.isEmpty(fuel)) {
            tvFuelConsumption.setText(fuel + "L/100Km");
        }
        if (!TextUtils.isEmpty(oil)) {
            tvFuelOil.setText(oil + "%");
        }

        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null; the whole pop-up comes from getInfoWindow.
        return null;
    }

    @Override
    public void showContent(int code, String errmsg) {
        // Error path from the presenter. Code 403 opens a re-login dialog; any other code shows
        // errmsg as a toast when it is non-empty.
        dismissProgressDialog();
        if (code == 403) {
            new ReLoginDialog(getActivity()).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    // Posted sticky, so a subscriber that registers later still receives the
                    // LoginEvent before LoginActivity opens.
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
        } else if (!TextUtils.isEmpty(errmsg)) {
            ToastUtils.showShort(errmsg);
        }
    }

    @Override
    public void showVehicleCondition(TruckInfoResponse result) {
        // Closes the dialog opened before each fetch. It then stops quietly on a null result, an
        // empty data list or a null first entry; only the first entry is used.
        dismissProgressDialog();
        if (result == null) {
            return;
        }
        if (result.getData() == null || result.getData().isEmpty()) {
            return;
        }
        TruckInfoResponse.DataBean bean = result.getData().get(0);
        if (bean == null) {
            return;
        }
        mileage = bean.getMileage();
        speed = bean.getSpeed();
        fuel = bean.getAverageFuelConsumption();
        oil = bean.getRemainingOil();

        // Without a latitude or a longitude, the readings are kept but the marker stays where it
        // was, and a toast says there is no position.
        if (data == null || TextUtils.isEmpty(bean.getLat()) || TextUtils.isEmpty(bean.getLon())) {
            ToastUtils.showShort("无车辆位置信息");
            return;
        }
        // Coordinates arrive as strings. For "31.2" and "121.4" the car moves there once
        // AMapUtil.checkLocation accepts the pair; a rejected pair only shows a toast.
        double lat = Double.parseDouble(bean.getLat());
        double lon = Double.parseDouble(bean.getLon());
        if(!AMapUtil.checkLocation(lat, lon) ){
            ToastUtils.showShort("非法坐标位置信息");
            return;
        }
        mCarLatLng = new LatLng(lat, lon);
        drawCarMarker();
    }
}
