/*
 * Shows a display-only map card with the virtual vehicle's marker and a text line for its
 * location, both fed by LiveData held in VirtualManager. Each non-null position clears the map,
 * adds one car marker and centres the camera there at zoom 18, and each location update picks the
 * POI and address text. The map view is created in onViewCreated before its AMap is read, and the
 * other lifecycle callbacks pass pause, resume, save and destroy on to it. Tapping the overlay
 * view shows a permission toast or opens the full location activity.
 */
package com.dalleto.superapp.vehicle.virtual.card.location;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.StringUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentVehicleLocationBinding;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/virtual/VirtualVehicleLocationFragment")
public class VirtualVehicleLocationFragment extends BaseFragment<VehicleFragmentVehicleLocationBinding, BaseViewModel> {

    /**
     * Set from the "HIDE_TITLE" argument by RouteUtil.inject in applyViewBinding; true hides the
     * title view.
     */
    boolean mHideTitle;

    @Override
    protected void observeLiveData() {
        // A null LatLng is ignored, so the last marker and camera position stay on screen.
        VirtualManager.getInstance().virtualVehicleLatLng.observe(this, latLng -> {
            if (latLng != null) {
                LogUtil.d(TAG, "observe#vehicleLatLng = " + latLng);
                markVehicleLocation(latLng);
                moveMapCenter(latLng);
            }
        });

        // The location value is a string map read by the keys "poi" and "address"; a null map
        // counts as both empty.
        VirtualManager.getInstance().virtualVehicleLocation.observe(this, locationInfo -> {
            String locationPoi = "";
            String locationAddress = "";
            if (locationInfo != null) {
                locationPoi = locationInfo.getOrDefault("poi", "");
                locationAddress = locationInfo.getOrDefault("address", "");
            }
            // Both empty shows the not-found text alone; a POI shows with the address below it
            // when present; an address alone goes into the POI view. For example, poi "" and
            // address "X" shows only "X".
            if (TextUtils.isEmpty(locationPoi) && TextUtils.isEmpty(locationAddress)) {
                mBinding.tvLocationPoi.setText(StringUtils.getString(R.string.vehicle_not_found_location));
                mBinding.tvLocationPoi.setVisibility(View.VISIBLE);
                mBinding.tvLocationAddress.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(locationPoi)) {
                    mBinding.tvLocationPoi.setText(locationPoi);
                    if (!TextUtils.isEmpty(locationAddress)) {
                        mBinding.tvLocationAddress.setText(locationAddress);
                        mBinding.tvLocationAddress.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvLocationAddress.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvLocationPoi.setText(locationAddress);
                    mBinding.tvLocationAddress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Zoom 18 with no tilt or bearing, matching initLocationStyle; only logs while aMap is null.
     */
    private void moveMapCenter(LatLng aLatLng) {
        LogUtil.d(TAG, "moveMapCenter#center=" + aLatLng.toString());
        if (null != aMap) {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(aLatLng, 18, 0.0f, 0.0f)));
        }
    }

    /**
     * Clearing first leaves one flat, fixed car marker; with aMap null, nothing is added.
     */
    private void markVehicleLocation(LatLng aLatLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(aLatLng);
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.vehicle_icon_car_location));
        markerOptions.setFlat(true);
        if (null != aMap) {
            aMap.clear();
            aMap.addMarker(markerOptions);
        }
    }

    @Override
    protected void initViewModel() {

    }

    private AMap aMap;

    /**
     * Needs mapLocation.onCreate to have run first; fixes the zoom at 18 and turns off the zoom
     * buttons and all gestures, so the map cannot be moved by the user.
     */
    private void initLocationStyle() {
        aMap = mBinding.mapLocation.getMap();
        LogUtil.d(TAG, "getMinZoomLevel =" + aMap.getMinZoomLevel());
        LogUtil.d(TAG, "getMaxZoomLevel =" + aMap.getMaxZoomLevel());
        //设置希望展示的地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

        //获取UiSettings类对象
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false); // 不显示缩放按钮
        uiSettings.setAllGesturesEnabled(false); // 不允许进行手势操作
    }

    @Override
    protected void applyViewBinding() {
        // Must run before mHideTitle is read, since it fills that field from the fragment
        // arguments.
        RouteUtil.inject(this);

        if (mHideTitle) {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        mBinding.vMask.setOnClickListener(v -> {
            GetVehicleStateResponse.VehicleState state = VirtualManager.getInstance().virtualVehicleState.getValue();
            // Only a positionExpiration of exactly "false" blocks with a toast; a null state or
            // any other value opens the activity.
            if (state != null && TextUtils.equals(state.getPositionExpiration(), "false")) {
                LogUtil.d(TAG, "PositionExpiration is invalid!");
                ToastUtil.showShort("未授权位置信息权限，请于车机端开启权限");
            } else {
                RouteUtil.navigate("/virtual/VirtualVehicleLocationActivity");
            }
            // The click is recorded for tracking in both branches.
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view needs its own onCreate with the saved state before getMap is called in
        // initLocationStyle.
        mBinding.mapLocation.onCreate(savedInstanceState);
        initLocationStyle();
    }

    @Override
    public void onDestroyView() {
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
        // Lets the map view store its own state in the same bundle it later gets in onCreate.
        mBinding.mapLocation.onSaveInstanceState(outState);
    }
}
