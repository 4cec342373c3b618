/*
 * Shows a vehicle's electronic fence on an AMap map. Once the map finishes loading, it draws the
 * car marker at a default position and asks EFencePresenter for the fence, either directly by VIN
 * or through the vehicle list; the presenter answers through the EFenceView callbacks.
 * onQueryEFence and onActivityResult both parse the fence's radius and coordinates into the shared
 * fields radius, mRadius, latLng and mControlType, then redraw the marker and circle from them.
 * The marker's popup, built in getInfoWindow, shows the radius and a button that switches the
 * fence on or off. Deletion goes through a confirmation dialog, after which onDeleteEFence
 * restores the empty state.
 */
package com.quarero.newRetail.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.R2;
import com.quarero.newRetail.blue.tima_dialog.TipDialog;
import com.quarero.newRetail.blue.tima_dialog.TipType;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.EFenceResponse;
import com.quarero.newRetail.model.LocationResponse;
import com.quarero.newRetail.presenter.EFencePresenter;
import com.quarero.newRetail.utils.AMapTool;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.utils.dialog.ProgressDialogUtil;
import com.quarero.newRetail.viewfeatures.EFenceView;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Acts as both the map's info-window adapter and the presenter's view, so marker popups and
 * presenter results read and write the same instance fields.
 */
public class MapElectronicFenceActivity extends BaseRxActivity<EFencePresenter> implements AMap.InfoWindowAdapter, EFenceView {


    @BindView(R2.id.rl_back)
    LinearLayout rlBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.map)
    MapView mapView;

    @BindView(R2.id.tv_e_new)
    TextView tvEFenceNew;
    @BindView(R2.id.lly_fence_new)
    LinearLayout llyFenceNew;
    @BindView(R2.id.rll_no_data)
    RelativeLayout rllNoData;
    @BindView(R2.id.rll_e_new)
    RelativeLayout rlyENew;
    @BindView(R2.id.btn_delete)
    TextView btnDelete;
    @BindView(R2.id.map_op_layout)
    ViewGroup mapOpLayout;
    private AMap aMap;
    /**
     * Compared with tvEFenceNew's current text to decide whether tapping rll_e_new opens the
     * settings screen or asks to delete.
     */
    private static final String NEW_TYPE = "去设置";
    /**
     * The two switch labels: CONTROL_TYPE_ON is shown while the fence is disabled and
     * CONTROL_TYPE_OFF while it is enabled; the click handler reads the label back to pick the
     * state to request.
     */
    private static final String CONTROL_TYPE_ON = "点击开启";
    private static final String CONTROL_TYPE_OFF = "点击关闭";
    private Marker mMarkerCar;//添加车位标记
    private Circle mCircleCar;
    private TextView tvControl;
    /**
     * Radius exactly as the response gives it, shown with a "KM" suffix in the popup; it stays
     * null until a fence has been loaded.
     */
    private String radius;
    /**
     * 0 means the fence is disabled; any other value is treated as enabled.
     */
    private int mControlType;
    private EFenceResponse mEFenceResponse;
    /**
     * Circle radius in metres, derived from radius: "1.5" gives 1.5 * 1000 = 1500.
     */
    private double mRadius;
    private LatLng mLatLng;


    /**
     * Adds no extras, so customerType reads as null in onInit and the VIN comes from Config.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MapElectronicFenceActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick({R2.id.rl_back, R2.id.rll_e_new, R2.id.btn_delete, R2.id.map_location_less, R2.id.map_location_plus, R2.id.map_location_car, R2.id.map_location_me})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.lly_fence_new) {
            MapEFenceSettingActivity.actionStart(this, customerType, vin);
        } else if (id == R.id.rll_e_new) {
            // Any label other than NEW_TYPE leads to the delete confirmation instead of the
            // settings screen.
            if (NEW_TYPE.equals(tvEFenceNew.getText().toString())) {
                MapEFenceSettingActivity.actionStart(this, customerType, vin);
            } else {
                confirmDeleteEFence();
            }
        } else if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.btn_delete) {
            confirmDeleteEFence();
        } else if (id == R.id.map_location_car) {
            moveCameraToCarLocation();
        } else if (id == R.id.map_location_me) {
            moveCameraToMeLocation();
        } else {
            // Every id not matched above, such as map_location_less and map_location_plus, is
            // handled by AMapTool.
            AMapTool.handleMapOptionsClick(aMap, id);
        }
    }

    /**
     * @Description：相机移动到车辆位置
     */
    private void moveCameraToCarLocation() {
        // Uses the field latLng, which holds the default coordinates until a fence is loaded;
        // centring and zooming to 13 are two separate camera updates.
        if (latLng != null && aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13f));
        }
    }

    private void moveCameraToMeLocation() {
        if (aMap != null) {
            // 获取当前定位点
            Location myLocation = aMap.getMyLocation();
            // getMyLocation returns null until the first location fix, so before that the button
            // does nothing.
            if (myLocation == null) {
                return;
            }
            double locationLat = myLocation.getLatitude();
            double locationLon = myLocation.getLongitude();
            // This local shadows the field latLng, so the car position and fence centre are left
            // unchanged.
            LatLng latLng = new LatLng(locationLat, locationLon);
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13f));
        }
    }

    /**
     * 删除电子围栏
     **/
    private void confirmDeleteEFence() {
        new TipDialog.Builder(this).setMessage("是否要删除电子围栏？")
                .setMultiple(false)
                .setType(TipType.TIP_TYPE6)
                .setCanceledOnTouchOutside(true)
                .setOnPositiveListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void confirm(TipDialog dialog) {
                        // The delete request is sent before the dialog closes; the spinner shown
                        // next is cleared by onDeleteEFence or by showContent on error.
                        mPresenter.deleteEFence(vin);
                        dialog.dismiss();
                        showProgressDialog();
                    }
                }).build().show();
    }

    @Override
    public void showProgressDialog() {
        ProgressDialogUtil.showProgressDialog(this);
    }

    @Override
    public void dismissProgressDialog() {
        ProgressDialogUtil.dismissProgressDialog(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_map_e_fence;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * 车辆vin码
     */
    private String vin;
    /**
     * 车辆客户类型
     */
    private String customerType;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvTitle.setText("电子围栏");
        // MapView.onCreate must run before getMap and before the other lifecycle calls forwarded
        // below.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        customerType = getIntent().getStringExtra("customerType");
        // Only customerType "2" takes the VIN from the intent; otherwise, including when the extra
        // is null, Config's VIN is used.
        if (customerType != null && customerType.equals("2")) {
            vin = getIntent().getStringExtra("vin");
        } else {
            vin = Config.getVin();
        }
        // This spinner stays up until a presenter callback dismisses it.
        showProgressDialog();
        init();
    }

    @Override
    protected EFencePresenter bindPresenter() {
        return new EFencePresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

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
     * 初始化地图设置
     */
    private void init() {
        AMapTool.moveCameraDefault(aMap);
        AMapTool.updateUiSettings(aMap);
        // The fence lookup waits until the map has loaded so that the marker and circle can be
        // drawn as soon as data arrives.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Timber.w("onMapLoaded: ");
                drawCarMarker();
                if (customerType != null && customerType.equals("2")) {
                    mPresenter.qureyEFence(vin);
                } else {
                    mPresenter.getVehicleList(Config.getNo(), Config.getTspId(), Config.getUid3A(), Config.getMobile());
                }
            }
        });
        // Registering this activity makes getInfoWindow supply the car marker's popup.
        aMap.setInfoWindowAdapter(this);
        AMapTool.setMyLocation(aMap, this);
    }

    //经纬度
    private LatLng latLng = new LatLng(31.169647, 121.407332);

    /**
     * Recentres the camera at zoom 12 and destroys the previous marker first, so repeated calls
     * leave exactly one car marker.
     */
    private void drawCarMarker() {
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        if (mMarkerCar != null) {
            mMarkerCar.destroy();
        }
        mMarkerCar = AMapTool.createCarMarker(this, aMap, latLng);
    }

    /**
     * Removes the old circle first so at most one is drawn; it uses the current latLng and
     * mRadius, so both must be set before this is called.
     */
    private void drawCarEfence() {
        if (mCircleCar != null) mCircleCar.remove();
        mCircleCar = aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(mRadius)
                .fillColor(getResources().getColor(R.color.new_colors_white_45))
                .strokeColor(Color.GRAY)
                .strokeWidth(2));
    }

    /**
     * The reference is kept, so a later drawCarEfence calls remove on it again before adding a new
     * circle.
     */
    private void removeCarEfence() {
        if (mCircleCar != null) mCircleCar.remove();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 0x301 with non-null data; unlike onQueryEFence, it draws the
        // circle whatever the enabled value is.
        if (requestCode == 0x301 && data != null) {
            Log.e("TAG", "getInfoWindow: ");
            mEFenceResponse = (EFenceResponse) data.getSerializableExtra("result");
            radius = mEFenceResponse.getData().getRadius();
            mControlType = mEFenceResponse.getData().getEnabled();
            rllNoData.setVisibility(View.GONE);
            rlyENew.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);
            mapOpLayout.setVisibility(View.VISIBLE);
            // parseDouble throws NumberFormatException if the radius or coordinates are not
            // numeric.
            mRadius = Double.parseDouble(radius) * 1000;
            double lat = Double.parseDouble(mEFenceResponse.getData().getLat());
            double lon = Double.parseDouble(mEFenceResponse.getData().getLon());
            latLng = new LatLng(lat, lon);
            drawCarMarker();
            drawCarEfence();
        }
    }

    @Override
    public void showContent(int code, String errmsg) {
        this.dismissProgressDialog();
        // A 403 opens the re-login dialog; confirming it posts a sticky LoginEvent(false), which
        // stays on the bus for subscribers registered later, then opens the login screen.
        if (code == 403) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    Intent intent1 = new Intent(MapElectronicFenceActivity.this, LoginActivity.class);
                    MapElectronicFenceActivity.this.startActivity(intent1);
                }
            });
        } else {
            ThreadUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // This one error text is dropped without a toast; every other message is
                    // shown.
                    if ("数据不存在".equals(errmsg)) return;
                    ToastUtils.showShort(errmsg);
                }
            });
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Log.e("TAG", "getInfoWindow: ");
        View viewInfoWindow =
                LayoutInflater.from(this).inflate(R.layout.layout_efence_info_window, null);
        tvControl = viewInfoWindow.findViewById(R.id.tv_info_control);
        TextView tvRadius = viewInfoWindow.findViewById(R.id.tv_info_radius);
        tvRadius.setText(radius + "KM");
        if (mControlType == 0) {//关闭
            tvControl.setText(CONTROL_TYPE_ON);
        } else {//开启
            tvControl.setText(CONTROL_TYPE_OFF);
        }
        tvControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type;
                // A visible CONTROL_TYPE_OFF label means the fence is on, so 0 (disable) is
                // requested; any other label requests 1 (enable).
                if (CONTROL_TYPE_OFF.equals(tvControl.getText().toString())) {
                    type = 0;//关闭
                } else {
                    type = 1;//开启
                }
                showProgressDialog();
                mPresenter.setEFenceSwitch(vin, type);
            }
        });
        return viewInfoWindow;
    }

    @Override
    public void onNewEFence() {

    }

    @Override
    public void onVehicleLocation(LocationResponse entity) {

    }

    @Override
    public void onEFenceSwitch(int type) {
        this.dismissProgressDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The state is stored before redrawing so the next popup built by getInfoWindow
                // shows the matching label.
                mControlType = type;
                // Disabling removes the circle, and enabling redraws it from the stored latLng and
                // mRadius.
                if (type == 0) {//关闭
                    removeCarEfence();
                    tvControl.setText(CONTROL_TYPE_ON);
                } else {//开启
                    tvControl.setText(CONTROL_TYPE_OFF);
                    drawCarEfence();
                }
            }
        });
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow already supplies the whole popup.
        return null;
    }

    @Override
    public void onDeleteEFence() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeCarEfence();
                rllNoData.setVisibility(View.VISIBLE);
                // Resetting the label to NEW_TYPE makes the next tap on rll_e_new open the
                // settings screen instead of deleting.
                tvEFenceNew.setText(NEW_TYPE);
                tvEFenceNew.setVisibility(View.VISIBLE);
                rlyENew.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
                mapOpLayout.setVisibility(View.GONE);
            }
        });
        this.dismissProgressDialog();
    }

    @Override
    public void onQueryEFence(EFenceResponse response) {
        this.dismissProgressDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mEFenceResponse = response;
                radius = mEFenceResponse.getData().getRadius();
                rllNoData.setVisibility(View.GONE);
                rlyENew.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
                mapOpLayout.setVisibility(View.VISIBLE);
                mRadius = Double.parseDouble(radius) * 1000;
                double lat = Double.parseDouble(mEFenceResponse.getData().getLat());
                double lon = Double.parseDouble(mEFenceResponse.getData().getLon());
                latLng = new LatLng(lat, lon);
                drawCarMarker();
                mControlType = mEFenceResponse.getData().getEnabled();
                // The marker is always drawn, but the circle only when the fence is enabled.
                if (mControlType != 0) {
                    drawCarEfence();
                }
            }
        });
    }
}
