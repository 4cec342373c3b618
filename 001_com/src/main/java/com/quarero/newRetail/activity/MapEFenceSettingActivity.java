/*
 * Lets the user create a circular electronic fence around a vehicle's last reported position on an
 * AMap map, and hands the new fence back to the calling activity. onInit wires up the map and
 * reads the vin and customerType extras. Once the map has loaded, the presenter is asked for the
 * car location, and onVehicleLocation stores it in mLatLng and draws the car marker. Pressing OK
 * sends mLatLng and the typed radius to the presenter, and its success callback onNewEFence packs
 * the same values into the activity result and finishes. Presenter errors arrive in showContent,
 * where code 403 leads to a re-login prompt.
 */
package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.EFenceResponse;
import com.quarero.newRetail.model.LocationResponse;
import com.quarero.newRetail.presenter.EFencePresenter;
import com.quarero.newRetail.utils.AMapTool;
import com.quarero.newRetail.utils.AMapUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.viewfeatures.EFenceView;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MapEFenceSettingActivity extends BaseRxActivity<EFencePresenter> implements EFenceView {
    /**
     * Request code that actionStart passes to startActivityForResult, so the caller can match the
     * result set in onNewEFence.
     */
    public static final int requestCode = 0x301;
    private AMap aMap;
    private String customerType;
    private String vin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_setting)
    EditText etSetting;

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.map_op_layout)
    ViewGroup mapOpLayout;

    private Marker mMarkerCar;
    /**
     * Picks the camera zoom in drawCarMarker; starts at 1000 metres.
     */
    private int mRadius = 1000;
    private Circle mCircleCar;
    private LatLng mCarLatLng;
    /**
     * Car position from the latest valid location response; it stays null until onVehicleLocation
     * succeeds, and both submitting and onNewEFence read it.
     */
    private LatLng mLatLng;
    /**
     * Radius text captured when OK is pressed, reused by onNewEFence so the result carries the
     * same value that was sent.
     */
    private String radius = "";


    /**
     * Both extras are read back in onInit and passed on to the presenter's location and fence
     * calls.
     */
    public static void actionStart(Activity context, String customerType, String vin) {
        Intent intent = new Intent(context, MapEFenceSettingActivity.class);
        intent.putExtra("customerType", customerType);
        intent.putExtra("vin", vin);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The less and plus buttons have no case of their own, so they fall to the default branch,
     * which hands the view id to AMapTool.handleMapOptionsClick.
     */
    @OnClick({R.id.tv_ok, R.id.rl_back
            , R.id.map_location_less
            , R.id.map_location_plus
            , R.id.map_location_car
            , R.id.map_location_me

    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ok:
                // Stored in the field before any check so that onNewEFence can later put the exact
                // submitted text into the result.
                radius = etSetting.getText().toString().trim();
                // Without a car position there is no centre for the fence, so submission stops
                // here.
                if (mLatLng == null) {
                    ToastUtils.showShort("无车辆位置信息，无法设置围栏！");
                    return;
                }
                if (!TextUtils.isEmpty(radius)) {
                    if (!Config.checkingVin(this)) return;
                    showProgressDialog();
                    // The centre is sent as the string form of the double coordinates; the
                    // progress dialog is closed again in onNewEFence or in showContent.
                    mPresenter.newEFence(vin, "0", "" + mLatLng.latitude, "" + mLatLng.longitude, radius);
                } else {
                    ToastUtils.showShort("请设置围栏半径");
                }
                break;
            case R.id.map_location_car:
                moveCameraToCarLocation();
                break;
            case R.id.map_location_me:
                moveCameraToMeLocation();
                break;
            default:
                AMapTool.handleMapOptionsClick(aMap, view.getId());
                break;
        }
    }

    private void moveCameraToMeLocation() {
        if (aMap != null) {
            // getMyLocation gives null until a location fix is available, so the button does
            // nothing before then.
            Location location = aMap.getMyLocation();
            if (location == null) {
                return;
            }
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            LatLng myLatLng = new LatLng(lat, lng);
            // Centres first, then zooms to level 13, the same fixed level the car button uses.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(myLatLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        }
    }


    private void moveCameraToCarLocation() {
        // Does nothing until a car position has arrived.
        if (mLatLng != null) {
            if (aMap != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLng(mLatLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
            }
        }


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_map_efence_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvTitle.setText("新建围栏");
        // MapView needs the activity lifecycle forwarded to it, so this call comes before getMap;
        // onResume, onPause, onSaveInstanceState and onDestroy below forward the rest.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }


        customerType = getIntent().getStringExtra("customerType");
        vin = getIntent().getStringExtra("vin");
        init();
        // The dialog stays up until the car location query answers, or it is closed in onMapLoaded
        // when the vin check fails.
        showProgressDialog();
    }


    @Override
    protected EFencePresenter bindPresenter() {
        return new EFencePresenter(this, this);
    }

    /**
     * 销毁地图
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 保存当前的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 设置地图初始视角，地图加载完成后查询车辆位置
     */
    private void init() {
        // A cached map position, if present, sets the first camera centre; the LatLng built here
        // is a local and does not set the car position field.
        String latitude = SPUtil.getString("MAP_ADDRESS_LATITUDE", "");
        String longitude = SPUtil.getString("MAP_ADDRESS_LONGITUDE", "");
        if (!TextUtils.isEmpty(latitude)) {
            LatLng mLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            aMap.moveCamera(CameraUpdateFactory.newLatLng(mLatLng));
        }
        AMapTool.moveCameraDefault(aMap);
        AMapTool.updateUiSettings(aMap);

        // The location query waits until the map has loaded so that onVehicleLocation draws on a
        // ready map.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Timber.w("onMapLoaded: ");
                if (!Config.checkingVin(MapEFenceSettingActivity.this)) {
                    dismissProgressDialog();
                    return;
                }
                mPresenter.getCarLocation(MapEFenceSettingActivity.this, vin, customerType);

            }
        });
        AMapTool.setMyLocation(aMap, this);
    }


    private void drawCarMarker() {
        int tempZoom = 15;
        // A larger radius gives a wider view: 25000 m gives zoom 9, 4500 m gives 13, the starting
        // 1000 m gives 14, and anything under 1000 gives 15.
        if (mRadius >= 20000) {//20KM
            tempZoom = 9;
        } else if (mRadius >= 10000) {
            tempZoom = 10;
        } else if (mRadius >= 5000) {
            tempZoom = 12;
        } else if (mRadius >= 3000) {
            tempZoom = 13;

        } else if (mRadius >= 1000) {
            tempZoom = 14;

        } else {
            tempZoom = 15;
        }

        aMap.moveCamera(CameraUpdateFactory.newLatLng(mLatLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(tempZoom));

        // Destroys the previous marker so that repeated location responses leave only one car
        // marker.
        if (mMarkerCar != null) {
            mMarkerCar.destroy();
        }
        mMarkerCar = AMapTool.createCarMarker(this, aMap, mLatLng);
    }

    @Override
    public void onNewEFence() {
        dismissProgressDialog();
        // Builds the result from local state rather than from server data: the radius text
        // submitted on OK and the current mLatLng.
        EFenceResponse response = new EFenceResponse();
        EFenceResponse.DataBean dataBean = new EFenceResponse.DataBean();
        dataBean.setRadius(radius);
        dataBean.setLat("" + mLatLng.latitude);
        dataBean.setLon("" + mLatLng.longitude);
        dataBean.setEnabled(1);// 新建的围栏默认为开启
        response.setData(dataBean);
        Intent intent = new Intent();
        intent.putExtra("result", response);

        // Returns result code 0, with the fence under the "result" extra, to the activity that
        // called actionStart.
        setResult(0, intent);
        finish();
    }

    @Override
    public void onQueryEFence(EFenceResponse result) {

    }

    @Override
    public void onDeleteEFence() {

    }


    @Override
    public void onVehicleLocation(final LocationResponse response) {
        // The code that touches views and the map is posted to the UI thread, since this presenter
        // callback may arrive on another thread.
        dismissProgressDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LocationResponse.DataBean data = response.getData();
                // Missing data or an empty coordinate string ends here with a toast, and any
                // earlier mLatLng stays in place.
                if (data == null || TextUtils.isEmpty(data.getLat()) || TextUtils.isEmpty(data.getLon())) {
                    ToastUtils.showShort("无车辆位置信息");
                    return;
                }
                double lat = 0;
                double lng = 0;
                lat = Double.parseDouble(data.getLat());
                lng = Double.parseDouble(data.getLon());
                // Coordinates that AMapUtil.checkLocation rejects are not stored, so OK still
                // refuses to submit if no earlier position exists.
                if (!AMapUtil.checkLocation(lat, lng)) {
                    ToastUtils.showShort("非法坐标位置信息");
                    return;
                }
                // Set before drawCarMarker, which centres the camera on this position.
                mLatLng = new LatLng(lat, lng);
                drawCarMarker();
                drawCarEfence();
            }
        });
    }

    private void drawCarEfence() {

    }

    @Override
    public void onEFenceSwitch(int status) {

    }

    @Override
    public void showContent(int code, final String errmsg) {
        dismissProgressDialog();
        // A 403 shows a re-login dialog; confirming it posts a sticky LoginEvent(false) before
        // opening LoginActivity, so subscribers that register later still receive the event.
        if (code == 403) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false)); //重新登录
                    startActivity(new Intent(MapEFenceSettingActivity.this, LoginActivity.class));
                }
            });
        } else {
            // Any other error shows errmsg as a toast on the UI thread.
            ThreadUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(errmsg);
                }
            });
        }
    }
}
