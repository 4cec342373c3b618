/*
 * Shows the vehicle's position on a small AMap card, with POI and address text, and opens a full
 * location screen on tap. applyViewBinding injects the route arguments and wires the mask click.
 * observeLiveData listens to the shared vehicleLatLng and vehicleLocation LiveData of
 * VehicleControlUseCase. onViewCreated creates the MapView, checks the phone's location permission
 * and system setting before starting location through AMapManager, and then configures the map.
 * aMap is assigned only in initLocationStyle, so map updates that arrive while it is still null
 * are dropped by the null checks.
 */
package com.dalleto.superapp.vehicle.card.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.StringUtils;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.PermissionUtil;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.ReportUtils;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentVehicleLocationBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/vehicle/VehicleLocationFragment")
public class VehicleLocationFragment extends BaseFragment<VehicleFragmentVehicleLocationBinding, BaseViewModel> {
    /**
     * Package-private so the route injector can write it; RouteUtil.inject sets it from the
     * HIDE_TITLE argument, and true hides the title view.
     */
    boolean mHideTitle;
    //---------------------- 初始化位置权限检查   --------------------------
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 19;
    /**
     * Coarse and fine location are requested together under code 19, which
     * onRequestPermissionsResult checks before starting location.
     */
    private static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    //---------------------- /初始化位置权限检查   --------------------------
    private AMap aMap;
    /**
     * Explanation popup shown while the system permission dialog is up; it is dismissed and
     * cleared when any permission result arrives.
     */
    private PopupWindow popupWindow;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void applyViewBinding() {
        // Must run before mHideTitle is read, or the argument has not been copied in yet and the
        // title stays visible.
        RouteUtil.inject(this);
        if (mHideTitle) {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        // If the vehicle state reports positionExpiration as the string "false", a toast asks the
        // user to enable the permission on the vehicle unit and the detail screen is not opened. A
        // null state or any other value navigates and reports CHECK_POSITION. Click tracking runs
        // in both branches.
        mBinding.vMask.setOnClickListener(v -> {
            GetVehicleStateResponse.VehicleState vehicleState = VehicleControlUseCase.getInstance().vehicleState.getValue();
            if (vehicleState != null
                    && TextUtils.equals(vehicleState.getPositionExpiration(), "false")) {
                LogUtil.d(TAG, "PositionExpiration is invalid!");
                ToastUtil.showShort("未授权位置信息权限，请于车机端开启权限");
            } else {
                RouteUtil.navigate("/vehicle/VehicleLocationActivity");
                CDPDottingUtil.reportVehicleEvent(CdpConstant.CHECK_POSITION);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // Each non-null coordinate first replaces the marker and then centers the camera on it;
        // null emissions are ignored.
        VehicleControlUseCase.getInstance().vehicleLatLng.observe(this, vehicleLatLng -> {
            if (vehicleLatLng != null) {
                LogUtil.d(TAG, "observe#vehicleLatLng = " + vehicleLatLng);
                markVehicleLocation(vehicleLatLng);
                moveMapCenter(vehicleLatLng);
            }
        });
        // getOrDefault covers only missing keys, and a key mapped to null gives null, which
        // TextUtils.isEmpty also treats as empty. Examples: poi "A" with address "B" shows A on
        // the POI line and B below it. Empty poi with address "B" shows B on the POI line and
        // hides the address line. Both empty, or a null map, shows the not-found string.
        VehicleControlUseCase.getInstance().vehicleLocation.observe(this, vehicleLocationMap -> {
            String tempPoi = "";
            String tempAddress = "";
            if (vehicleLocationMap != null) {
                tempPoi = vehicleLocationMap.getOrDefault("poi", "");
                tempAddress = vehicleLocationMap.getOrDefault("address", "");
            }
            if (TextUtils.isEmpty(tempPoi) && TextUtils.isEmpty(tempAddress)) {
                mBinding.tvLocationPoi.setText(StringUtils.getString(R.string.vehicle_not_found_location));
                mBinding.tvLocationPoi.setVisibility(View.VISIBLE);
                mBinding.tvLocationAddress.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(tempPoi)) {
                    mBinding.tvLocationPoi.setText(tempPoi);
                    if (!TextUtils.isEmpty(tempAddress)) {
                        mBinding.tvLocationAddress.setText(tempAddress);
                        mBinding.tvLocationAddress.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvLocationAddress.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvLocationPoi.setText(tempAddress);
                    mBinding.tvLocationAddress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Zoom 18 with zero tilt and bearing, the same zoom as initLocationStyle, so every update
     * resets the view to this framing.
     */
    private void moveMapCenter(LatLng latLng) {
        LogUtil.d(TAG, "moveMapCenter#center=" + latLng.toString());
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18f, 0, 0)));
        }
    }

    /**
     * aMap.clear removes every overlay first, so at most one car marker is on the map at a time.
     */
    private void markVehicleLocation(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.vehicle_icon_car_location));
        markerOptions.setFlat(true);
        if (aMap != null) {
            aMap.clear();
            aMap.addMarker(markerOptions);
        }
    }

    /**
     * Relies on mapLocation.onCreate having been called, which onViewCreated does first. With all
     * gestures and the zoom buttons disabled, the user cannot move the map; only code positions
     * the camera.
     */
    private void initLocationStyle() {
        aMap = mBinding.mapLocation.getMap();
        LogUtil.d(TAG, "getMinZoomLevel =" + aMap.getMinZoomLevel());
        LogUtil.d(TAG, "getMaxZoomLevel =" + aMap.getMaxZoomLevel());
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setAllGesturesEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MapView needs onCreate with the saved state before getMap is used. The lifecycle
        // overrides at the end of the class forward the matching calls.
        mBinding.mapLocation.onCreate(savedInstanceState);
        //---------------------- 位置权限逻辑   --------------------------
        if (!PermissionUtil.checkLocationPermission((AppCompatActivity) requireActivity())) {
            explainForPermission(getString(com.dalleto.superapp.common.R.string.float_location_permission_tip));
            requestPermissions(LOCATION_PERMISSION, PERMISSION_LOCATION_REQUEST_CODE);
        } else {
            if (!SystemSettingUtil.checkLocationEnabled(requireActivity())) {
                SystemSettingUtil.requestEnableLocation((AppCompatActivity) requireActivity());
            } else {
                ReportUtils.reportLocation("查看车辆位置");
                AMapManager.getInstance().startLocation();
            }
        }
        //---------------------- /位置权限逻辑   --------------------------
        initLocationStyle();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup is dismissed for every result, including a denial or an unrelated request
        // code.
        requireActivity().runOnUiThread(() -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Only the first entry is checked. It matches LOCATION_PERMISSION[0],
        // ACCESS_COARSE_LOCATION, so granting coarse location alone is enough to proceed.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
                // Same system-setting check as in onViewCreated, so location starts only when the
                // setting is also enabled.
                if (!SystemSettingUtil.checkLocationEnabled(requireActivity())) {
                    SystemSettingUtil.requestEnableLocation((AppCompatActivity) requireActivity());
                } else {
                    ReportUtils.reportLocation("查看车辆位置");
                    AMapManager.getInstance().startLocation();
                }
            }
        }
    }

    /**
     * Posts to the UI thread, anchors the popup at the top center with 20 px x and y offsets, and
     * dims the activity window to 0.3 alpha.
     */
    private void explainForPermission(String message) {
        requireActivity().runOnUiThread(() -> {
            popupWindow = PermissionsUtils.getInstance().getRequestPermissionTip(requireActivity(), message);
            popupWindow.showAtLocation(mBinding.getRoot(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 20, 20);
            PermissionsUtils.getInstance().setAlpha(requireActivity(), 0.3f);
        });
    }

    @Override
    public void onDestroyView() {
        // Destroys the MapView before the superclass tears the fragment's view down.
        mBinding.mapLocation.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapLocation.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapLocation.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map's state in the same bundle that onViewCreated later passes back to
        // mapLocation.onCreate.
        mBinding.mapLocation.onSaveInstanceState(outState);
    }
}
