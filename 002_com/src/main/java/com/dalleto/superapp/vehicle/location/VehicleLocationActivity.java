/*
 * Runs a map screen that shows the vehicle, the user's own location, an electronic fence overlay
 * and keyword POI search results, with a switchable bottom panel and a search-result bottom sheet.
 * Vehicle data, fence data and supported functions arrive through VehicleControlUseCase LiveData.
 * User location, panel sizes and search results arrive through the view model. All of these are
 * observed in observeLiveData and drawn on aMap. aMap.clear() wipes every marker and overlay, so
 * each place that clears the map re-adds the fence from the saved overlayFenceOptions and redraws
 * the vehicle marker. Typing in the search field starts an asynchronous PoiSearchV2 query. Its
 * results come back through onPoiSearched into searchResultPoiItems, which drives the map markers
 * and the result fragment.
 */
package com.dalleto.superapp.vehicle.location;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.DrawableUtil;
import com.dalleto.superapp.commom.utils.PermissionUtil;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.ReportUtils;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityVehicleLocationBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.location.frags.bottom.fence.ElectronicFenceFragment;
import com.dalleto.superapp.vehicle.location.frags.bottom.fence.MapFence;
import com.dalleto.superapp.vehicle.location.frags.bottom.search.SearchResultFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆位置服务页面-容器
 */
@Route(path = "/vehicle/VehicleLocationActivity")
public class VehicleLocationActivity extends BaseActivity<VehicleActivityVehicleLocationBinding, VehicleLocationViewModel>
        implements PoiSearchV2.OnPoiSearchListener {

    /**
     * 每页最大显示poi-item-num
     */
    public static final int SEARCH_PAGE_SIZE = 20;

    /**
     * 最大查询页数
     */
    public static final int SEARCH_MAX_PAGE_NUM = 3;
    /**
     * 搜索历史页-标签-FRAGMENT-TAG
     */
    private final String FRAG_SEARCH_HISTORY = "FRAG_SEARCH_HISTORY";

    /**
     * Marker Key
     */
    private static final int MARKER_TAG_EXTRA = 666;

    /**
     * Caller values checked once in onResume: this one opens the fence panel, if its button is
     * visible.
     */
    public static final String CALLER_FENCE = "CALLER_FENCE";
    /**
     * This caller value opens the search bar with search target 1 and stops the back key from
     * closing it.
     */
    public static final String CALLER_SEND_TO_CAR = "CALLER_SEND_TO_CAR";

    /**
     * Filled from the "CALLER" extra; onResume acts on it once and then sets it to null, so later
     * resumes do nothing with it.
     */
    @Autowired(name = "CALLER")
    String mCaller;

    /**
     * 底部浮窗Frag
     */
    enum BottomFrag {
        /**
         * Each tag is the FragmentManager tag of the panel. position is compared in
         * showBottomFrag, where only position 1 loads the fence fragment and every other value
         * loads the user-position fragment under its own tag.
         */
        E_FENCE("FRAG_ELECTRONIC_FENCE", 1),
        CHARGE_SPOT("FRAG_CHARGE_SPOT", 2),
        VEHICLE_POSITION("FRAG_VEHICLE_POSITION", 3),
        USER_POSITION("FRAG_USER_POSITION", 4),

        SEARCH_RESULT("FRAG_SEARCH_RESULT", 5);
        final String tag;
        final int position;

        BottomFrag(String tag, int position) {
            this.tag = tag;
            this.position = position;
        }
    }

    /**
     * Matched in onRequestPermissionsResult to continue starting location after the user grants
     * access.
     */
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 19;
    private static final String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Created by explainForPermission and dismissed and nulled in onRequestPermissionsResult.
     */
    private PopupWindow popupWindow;
    private AMap aMap;
    /**
     * Replaced on every markVehicleLocation call: the old marker is destroyed before a new one is
     * added.
     */
    private Marker mVehicleLocationMarker;
    /**
     * Stays null if GeocodeSearch creation fails in initAMap; doGeocodeSearch then returns without
     * querying.
     */
    private GeocodeSearch mUserLocationGeocodeSearch;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VehicleLocationViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);

        // Without permission, a tip popup is shown and permissions are requested, and location
        // starts later in onRequestPermissionsResult. With permission but the system location
        // switch off, only the enable request is made here.
        if (!PermissionUtil.checkLocationPermission(this)) {
            explainForPermission(getString(R.string.float_location_permission_tip));
            requestPermissions(LOCATION_PERMISSION, PERMISSION_LOCATION_REQUEST_CODE);
        } else {
            if (!SystemSettingUtil.checkLocationEnabled(this)) {
                SystemSettingUtil.requestEnableLocation(this);
            } else {
                // 埋点
                ReportUtils.reportLocation("查看车辆位置");
                // 请求启动定位
                AMapManager.getInstance().startLocation();
            }
        }

        // initTitleBar
        initTitleBar(com.dalleto.superapp.vehicle.R.id.in_title_bar, "车辆定位");
        ImageView iv_action = mBinding.inTitleBar.getRoot().findViewById(com.dalleto.superapp.vehicle.R.id.iv_action);
        iv_action.setImageDrawable(DrawableUtil.getDrawableCompat(this, com.dalleto.superapp.vehicle.R.drawable.vehicle_selector_icon_more));
        iv_action.setOnClickListener(view -> {
            // Request code 1231 is the one onActivityResult checks for; the current fence info is
            // passed to the settings page under "ROUTE_DATA".
            RouteUtil.navigateWithObjectForResult(this, "/vehicle/VehicleLocationSettingActivity", "ROUTE_DATA", mModel.curFenceInfo.getValue(), 1231);
        });

        // 初始化-搜索框
        initSearchBar();

        // 底部浮窗-消耗掉所有的触摸事件-不让其传递给MapView
        mBinding.fcvBottom.setOnTouchListener((v, event) -> true);

        // 默认显示用户位置
        showBottomFrag(BottomFrag.USER_POSITION);

        // click-事件
        // 电子围栏Item
        mBinding.ivFuncFence.setOnClickListener(v1 -> {
            // showBottomFrag below sets these same activation states from the panel's position.
            mBinding.ivFuncFence.setActivated(true);
            mBinding.ivFuncVehiclePosition.setActivated(false);
            mBinding.ivFuncUserPosition.setActivated(false);

            showBottomFrag(BottomFrag.E_FENCE);
            // The fence value may be null; moveMapCenterToFence then leaves the camera where it
            // is.
            moveMapCenterToFence(VehicleControlUseCase.getInstance().curMapFence.getValue());
        });
        // 车辆位置Item
        mBinding.ivFuncVehiclePosition.setOnClickListener(v1 -> {
            LogUtil.d(TAG, "OnClick#VehiclePosition");
            showBottomFrag(BottomFrag.VEHICLE_POSITION);
            // The panel switches and showVehiclePosition is set even when no vehicle position is
            // known yet; only the remote query and recentering need vehicleLatLng.
            mModel.showVehiclePosition.setValue(true);

            if (mModel.vehicleLatLng != null) {
                mBinding.ivFuncFence.setActivated(false);
                mBinding.ivFuncVehiclePosition.setActivated(true);
                mBinding.ivFuncUserPosition.setActivated(false);

                // 发送远程查车指令
                showLoading("查询中");
                // The loading dialog is cancelled on both success and failure. On success the map
                // recenters on mModel.vehicleLatLng, which the vehicleLatLng observer keeps up to
                // date.
                VehicleControlUseCase.getInstance().getVehicleLocationByClick(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (inLoading()) {
                            cancelLoading();
                        }
                        moveMapCenterWithDefaultZoom(mModel.vehicleLatLng);
                    }

                    @Override
                    public void onFailure() {
                        if (inLoading()) {
                            cancelLoading();
                        }
                    }
                });

            } else {
                LogUtil.d(TAG, "OnClick#VehiclePosition, vehicleLatLng is null");

                // 提示，车辆还未上传地址
                ToastUtil.showShort(StringUtils.getString(com.dalleto.superapp.vehicle.R.string.vehicle_not_found_location));
            }
        });
        // 用户位置Item
        mBinding.ivFuncUserPosition.setOnClickListener(v1 -> {
            LogUtil.d(TAG, "OnClick#UserPosition");
            showBottomFrag(BottomFrag.USER_POSITION);
            mModel.showVehiclePosition.setValue(false);

            // 定位用户的位置
            if (mModel.userLocation.getValue() != null) {
                mBinding.ivFuncFence.setActivated(false);
                mBinding.ivFuncVehiclePosition.setActivated(false);
                mBinding.ivFuncUserPosition.setActivated(true);

                Location cur = mModel.userLocation.getValue();
                LatLng curPosition = new LatLng(cur.getLatitude(), cur.getLongitude());
                moveMapCenterWithDefaultZoom(curPosition);
            }
        });
        // 放大
        mBinding.ivZoomIn.setOnClickListener(v1 -> aMap.moveCamera(CameraUpdateFactory.zoomIn()));
        // 缩小
        mBinding.ivZoomOut.setOnClickListener(v2 -> aMap.moveCamera(CameraUpdateFactory.zoomOut()));

        // init-FragmentContainerView-SearchResult
        initSearchResultFrag();

        // addOnGlobalLayoutListener
        mBinding.llBottomFrag.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.llBottomFrag.getViewTreeObserver().removeOnGlobalLayoutListener(this); // prevent loop

                mModel.topDistance.setValue(mBinding.inTitleBar.rlTitleBar.getBottom());
                mModel.bottomDistance.setValue(mBinding.llBottomFrag.getHeight());
            }
        });
    }

    private void explainForPermission(String desString) {
        // Posted to the root view so the popup is shown once the view is attached. The window is
        // dimmed to alpha 0.3 until the permission result dismisses the popup.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // 在页面的合适位置弹出解释窗口
                popupWindow = PermissionsUtils.getInstance().getRequestPermissionTip(VehicleLocationActivity.this, desString);
                popupWindow.showAtLocation(mBinding.getRoot(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 20, 20);
                //设置屏幕透明度
                PermissionsUtils.getInstance().setAlpha(VehicleLocationActivity.this, 0.3f);
            }
        });
    }

    /**
     * -1 means no sheet state has been reported yet; every BottomSheetBehavior state constant is
     * positive.
     */
    private int mLastSearchResultSheetState = -1;

    private void initSearchResultFrag() {
        // With fitToContents off and a peek height of a third of the app screen (2400 px gives 800
        // px), the collapsed result sheet has a fixed size. Hiding is disabled here;
        // showResultFrag and hideResultFrag switch it per call.
        BottomSheetBehavior<FragmentContainerView> b = BottomSheetBehavior.from(mBinding.fcvResult);
        LogUtil.d(TAG, "initSearchResultFrag");

        // 允许自己定制高度
        b.setFitToContents(false);
        // 不允许隐藏
        b.setHideable(false);
        // 手势拖拽-半开状态
        b.setSkipCollapsed(false);
        // 初始高度
        b.setPeekHeight(ScreenUtils.getAppScreenHeight() / 3);
        // 状态变化回调
        b.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                LogUtil.d(TAG, "searchResultBottomSheet#onStateChanged, newState: " + (newState));

                // A settle that ends expanded is only logged; no state is changed.
                if (mLastSearchResultSheetState == BottomSheetBehavior.STATE_SETTLING && newState == BottomSheetBehavior.STATE_EXPANDED) {
                    LogUtil.d(TAG, "Spot#onStateChanged#clear focusedPoiItem");
                }

                mLastSearchResultSheetState = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Clears all markers and overlays, then re-adds the fence from its saved options and redraws
     * the vehicle marker; the whole step is skipped before the map exists.
     */
    private void clearMapAndMarkVehicle() {
        // 清除地图上已有的信息
        if (aMap != null) {
            aMap.clear();
            // ReDraw fence?
            mModel.overlayFence = aMap.addGroundOverlay(mModel.overlayFenceOptions);

            // ReDraw vehicle
            markVehicleLocation(mModel.vehicleLatLng);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings page opened with request code 1231 is handled. The fence is fetched
        // again only when that page reports "fence_switch_changed" as true.
        if (resultCode == RESULT_OK && requestCode == 1231 && data != null) {
            boolean fenceSwitchChanged = data.getBooleanExtra("fence_switch_changed", false);
            LogUtil.d(TAG, "onActivityResult#fence switch changed = " + fenceSwitchChanged);
            if (fenceSwitchChanged) {
                // 重新请求电子围栏信息，更新UI
                mModel.getElectronicFence();
            }
        }
    }

    /**
     * 权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup is dismissed on the UI thread and nulled, so a later explainForPermission
        // creates a fresh one.
        runOnUiThread(() -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Only the first result is checked; it belongs to coarse location because
        // LOCATION_PERMISSION lists that permission first.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //具有权限
            if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
                //位置判断
                if (!SystemSettingUtil.checkLocationEnabled(this)) {
                    // 2.检查系统定位开关
                    SystemSettingUtil.requestEnableLocation(this);
                } else {
                    // 埋点
                    ReportUtils.reportLocation("查看车辆位置");
                    // 请求启动定位
                    AMapManager.getInstance().startLocation();
                }
            }
        }
    }

    private void adjustMapViewToShowAllPoints(LatLng userLatLng, LatLng vehicleLatLng) {
        // Needs the map and at least one point; with one point the bounds cover just that point.
        if (aMap == null || userLatLng == null && vehicleLatLng == null) return;
        // Returns until the global layout listener has stored both panel sizes; the bottomDistance
        // observer calls this again once they exist.
        if (mModel.topDistance.getValue() == null || mModel.bottomDistance.getValue() == null) return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (userLatLng != null) {
            builder.include(userLatLng);
        }
        if (vehicleLatLng != null) {
            builder.include(vehicleLatLng);
        }

        // 避开标题栏和底部浮窗
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                SizeUtils.dp2px(110), SizeUtils.dp2px(100),
                mModel.topDistance.getValue(),
                mModel.bottomDistance.getValue()));
    }

    /**
     * Maps a whole fence radius to a zoom level that falls from 15 in linear steps, with quotients
     * rounded HALF_UP to two places. Worked values: radius ≤1 gives 14, radius 2 gives 13, 3 gives
     * 15−(0.33+2)=12.67, 5 gives 12, 10 gives 11, 20 gives 10, 30 gives 9 and 50 gives 8. The
     * segments join, so 6 gives 15−(0.2+3)=11.8 right after 5's 12. Zero and negative radii fall
     * in the first branch, and a radius above 50 matches no branch and returns 15.
     */
    private float calculateZoomLevelByRadius(int radius) {
        BigDecimal defaultZoomLevel = BigDecimal.valueOf(15);
        if (radius <= 1) {
            defaultZoomLevel = defaultZoomLevel.subtract(BigDecimal.ONE);
        } else if (radius == 2) {
            defaultZoomLevel = defaultZoomLevel.subtract(BigDecimal.valueOf(2));
        } else if (radius <= 5) {
            defaultZoomLevel = defaultZoomLevel.subtract(
                    BigDecimal.valueOf(radius - 2).divide(BigDecimal.valueOf(3), 2, RoundingMode.HALF_UP)
                            .add(BigDecimal.valueOf(2)));
        } else if (radius <= 10) {
            defaultZoomLevel = defaultZoomLevel.subtract(
                    BigDecimal.valueOf(radius - 5).divide(BigDecimal.valueOf(5), 2, RoundingMode.HALF_UP)
                            .add(BigDecimal.valueOf(3)));
        } else if (radius <= 20) {
            defaultZoomLevel = defaultZoomLevel.subtract(
                    BigDecimal.valueOf(radius - 10).divide(BigDecimal.valueOf(10), 2, RoundingMode.HALF_UP)
                            .add(BigDecimal.valueOf(4)));
        } else if (radius <= 30) {
            defaultZoomLevel = defaultZoomLevel.subtract(
                    BigDecimal.valueOf(radius - 20).divide(BigDecimal.valueOf(10), 2, RoundingMode.HALF_UP)
                            .add(BigDecimal.valueOf(5)));
        } else if (radius <= 50) {
            defaultZoomLevel = defaultZoomLevel.subtract(
                    BigDecimal.valueOf(radius - 30).divide(BigDecimal.valueOf(20), 2, RoundingMode.HALF_UP)
                            .add(BigDecimal.valueOf(6)));
        }
        LogUtil.d(TAG, "calculateZoomLevelByRadius#radius = " + radius + ", zoomLevel = " + defaultZoomLevel.floatValue());
        return defaultZoomLevel.floatValue();
    }

    /**
     * 观察LiveData
     */
    @Override
    protected void observeLiveData() {
        // With no current VIN the page closes itself; otherwise the VIN is stored on the view
        // model.
        LiveDataBus.curTspVin.observe(this, v -> {
            if (v == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
                return;
            }
            mModel.curVin = v;
        });

        // A fence with both coordinates is drawn or updated. Otherwise the overlay is destroyed
        // and its options are nulled, so later clear-and-redraw steps re-add no fence.
        VehicleControlUseCase.getInstance().curMapFence.observe(this, fence -> {
            LogUtil.d(TAG, "observe#curMapFence = " + fence);

            if (fence != null && !TextUtils.isEmpty(fence.latitude) && !TextUtils.isEmpty(fence.longitude)) {
                overlayElectronicFence(fence);
            } else {
                if (mModel.overlayFence != null) {
                    LogUtil.d(TAG, "destroy overlayFence1");
                    mModel.overlayFence.destroy();
                    mModel.overlayFence = null;
                    mModel.overlayFenceOptions = null;
                }
            }
        });

        VehicleControlUseCase.getInstance().supportFunctions.observe(this, v -> {
            LogUtil.d(TAG, "observe#supportFunctions=" + v);
            // An empty or null list changes nothing, so the fence button keeps its current
            // visibility.
            if (CollectionUtils.isEmpty(v)) {
                LogUtil.d(TAG, "observe#supportFunctions is null!");
                return;
            }
            adjustSupportFunctions(v);
        });

        // Every non-null user location triggers a reverse geocode for the address shown in the
        // panel and a new distance calculation.
        mModel.userLocation.observe(this, v -> {
            if (v == null) return;

            doGeocodeSearch(v.getLatitude(), v.getLongitude());

            mModel.tryCalculateDistance();
        });

        VehicleControlUseCase.getInstance().vehicleLatLng.observe(this, latLng -> {
            LogUtil.d(TAG, "observe#vehicleLatLng = " + latLng);
            // A null position is ignored, so the last known vehicle position and its marker stay
            // in place.
            if (latLng != null) {
                mModel.vehicleLatLng = latLng;
                // 计算距离
                mModel.tryCalculateDistance();
                // 标记车辆位置
                markVehicleLocation(mModel.vehicleLatLng);
            }
        });

        // Runs when the bottom panel height is stored; it fits the camera only when a user
        // location is known, and includes the vehicle if that is known too.
        mModel.bottomDistance.observe(this, v -> {
            if (mModel.userLocation.getValue() == null) return;

            LatLng userLatLng = new LatLng(mModel.userLocation.getValue().getLatitude(), mModel.userLocation.getValue().getLongitude());
            adjustMapViewToShowAllPoints(userLatLng, mModel.vehicleLatLng);
        });

        // New results replace all search markers, and a fresh result fragment is opened with the
        // trimmed search text as its keyword.
        mModel.searchResultPoiItems.observe(this, v -> {
            LogUtil.d(TAG, "observe#searchResultPoiItems=" + v);
            markSearchResult(v);

            LogUtil.d(TAG, "observeResult#plz showResultFrag");
            showResultFrag(mBinding.etInput.getText().toString().trim());
        });

        mModel.curFenceInfo.observe(this, v -> {
            LogUtil.d(TAG, "observe#curFenceInfo = " + v);

            // iv_action
            View tb = mBinding.inTitleBar.getRoot();
            View action = tb.findViewById(com.dalleto.superapp.vehicle.R.id.iv_action);
            // INVISIBLE rather than GONE keeps the title bar's layout unchanged when there is no
            // fence info.
            action.setVisibility(v != null ? View.VISIBLE : View.INVISIBLE);
        });

        VehicleControlUseCase.getInstance().vehicleLocation.observe(this, d -> {
            LogUtil.d(TAG, "observe#vehiclePosition=" + d);
            String address = null;
            // The address falls back to the "poi" entry when "address" is missing or empty; with
            // no data the address becomes null.
            if (d != null) {
                address = d.getOrDefault("address", "");
                if (TextUtils.isEmpty(address)) {
                    address = d.getOrDefault("poi", "");
                }
            }
            mModel.vehicleAddress.setValue(address);
        });
    }

    @Override
    protected void requestInitialData() {
        // Starts the vehicle location fetch and loads search history. It seeds the user location
        // from AMapManager's last fix, opens the vehicle panel and centers on the vehicle at zoom
        // 18. It then tries to fit both points, which only moves the camera if the panel sizes are
        // already measured.
        VehicleControlUseCase.getInstance().getVehicleLocation();

        mModel.loadPoiHistory();

        // 直接使用AmapManager的定位数据
        LatLng userLatLng = null;
        Location cur = AMapManager.getInstance().liveLocation.getValue();
        if (cur != null) {
            mModel.userLocation.setValue(cur);

            userLatLng = new LatLng(cur.getLatitude(), cur.getLongitude());
        }

        // 查车
        showBottomFrag(BottomFrag.VEHICLE_POSITION);
        mModel.showVehiclePosition.setValue(true);

        // 定位车
        LatLng vehicleLatLng = VehicleControlUseCase.getInstance().vehicleLatLng.getValue();
        if (vehicleLatLng != null) {
            mBinding.ivFuncFence.setActivated(false);
            mBinding.ivFuncVehiclePosition.setActivated(true);
            mBinding.ivFuncUserPosition.setActivated(false);

            moveMapCenterWithDefaultZoom(vehicleLatLng);
        } else {
            LogUtil.d(TAG, "init vehicleLatLng is null");
        }

        // 双定位都有的话，居中显示
        adjustMapViewToShowAllPoints(userLatLng, vehicleLatLng);
    }

    /**
     * Converts a distance string to pixels: value × 1000 divided by the map's scale per pixel,
     * rounded HALF_UP to the scale of the product. For example, "0.5" with a scale of 2.0 gives
     * 500.0 / 2.0 = 250.0.
     */
    @Deprecated
    private float calculatePixelOfDistance(String distance) {
        BigDecimal scalePerPixel = BigDecimal.valueOf(aMap.getScalePerPixel());
        return (new BigDecimal(distance)
                .multiply(BigDecimal.valueOf(1000))
                .divide(scalePerPixel, RoundingMode.HALF_UP)).floatValue();
    }

    /**
     * 绘制电子围栏(需要更换不同图片默认Overlay)
     *
     * @param fence 电子围栏
     */
    public void overlayElectronicFence(MapFence fence) {
        // Latitude, longitude and radius must parse as numbers, or parsing throws
        // NumberFormatException. The overlay width is radius × 2 × 1000, so "1.5" gives 3000.
        LatLng fenceCenter = new LatLng(Double.parseDouble(fence.latitude), Double.parseDouble(fence.longitude));
        float fenceWidth = Float.parseFloat(fence.radius) * 2 * 1000;

        /*
         * fixed：中心点相同，如果因为半径大小变化，重新定义半径
         * update：中心点已变，直接新增范围
         * create：第一次绘制范围，需要定义样式
         */
        if (mModel.overlayFence == null ||
                mModel.overlayFence.getPosition().latitude != fenceCenter.latitude ||
                mModel.overlayFence.getPosition().longitude != fenceCenter.longitude) {

            // destroy
            if (mModel.overlayFence != null) {
                mModel.overlayFence.destroy();
                mModel.overlayFence = null;
            }

            // create
            LogUtil.d(TAG, "overlayElectronicFence#create overlayFence,fenceWidth = " + fenceWidth + ",fence = " + fence);
            // The options are kept on the view model because every clear-and-redraw path re-adds
            // the fence from them.
            mModel.overlayFenceOptions = new GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .image(BitmapDescriptorFactory.fromResource(com.dalleto.superapp.vehicle.R.drawable.vehicle_img_e_fence_circle))
                    .position(fenceCenter, fenceWidth).visible(true);
            mModel.overlayFence = aMap.addGroundOverlay(mModel.overlayFenceOptions);
        } else {
            LogUtil.d(TAG, "overlayElectronicFence#change overlayFence = " + fence);

            // fixed
            if (mModel.overlayFence != null && mModel.overlayFence.getWidth() != fenceWidth) {
                // Update width
                mModel.overlayFence.setDimensions(fenceWidth);

                // Should Modify-Option
                mModel.overlayFenceOptions.position(mModel.overlayFenceOptions.getLocation(), fenceWidth);
            }
        }

        // The camera moves to the fence only while the fence button is active; otherwise the
        // update changes the overlay alone.
        if (mBinding.ivFuncFence.isActivated()) {
            // A fractional radius such as "1.5" is rounded to the nearest whole number.
            CameraPosition camera = new CameraPosition(fenceCenter, calculateZoomLevelByRadius(Math.round(Float.parseFloat(fence.radius))), 0f, 0f);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
        }
    }

    public void moveMapCenterToFence(MapFence fence) {
        // Skipped when there is no fence, an empty coordinate, or a radius of exactly "0". The
        // radius must parse as well.
        if (fence != null && !TextUtils.isEmpty(fence.latitude) && !TextUtils.isEmpty(fence.longitude) &&
                !TextUtils.equals("0", fence.radius)) {
            LatLng fenceCenter = new LatLng(Double.parseDouble(fence.latitude), Double.parseDouble(fence.longitude));

            CameraPosition camera =
                    new CameraPosition(fenceCenter, calculateZoomLevelByRadius(Math.round(Float.parseFloat(fence.radius))), 0, 0);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
        }
    }

    /**
     * Looks for the "ELECTRIC_FENCE" code and stops at the first match. Only on a match is the
     * fence button shown and the fence requested.
     */
    private void adjustSupportFunctions(List<VehicleFunction> v) {
        boolean electronicFence = false;
        for (VehicleFunction vehicleFunction : v) {
            if (TextUtils.equals(vehicleFunction.getCode(), "ELECTRIC_FENCE")) {
                electronicFence = true;
                break;
            }
        }
        LogUtil.d(TAG, "VSupportFunctions#show electronicFence=" + electronicFence);
        if (electronicFence) {
            // 拿到功能函数后再去获取围栏
            mBinding.ivFuncFence.setVisibility(View.VISIBLE);
            mModel.getElectronicFence();
        }
    }

    /**
     * Each call replaces the result container with a new fragment that gets the keyword under
     * "keyWord". The result sheet is made non-hideable and expanded, and the bottom info panel is
     * hidden.
     */
    private void showResultFrag(String keyWord) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        Fragment f = RouteUtil.navigateFragment("/vehicle/SearchResultFragment");
        Bundle b = new Bundle();
        b.putString("keyWord", keyWord);
        f.setArguments(b);
        ft.replace(mBinding.fcvResult.getId(), f, BottomFrag.SEARCH_RESULT.tag);
        ft.commit();

        // show result frag
        BottomSheetBehavior.from(mBinding.fcvResult).setHideable(false);
        BottomSheetBehavior.from(mBinding.fcvResult).setState(BottomSheetBehavior.STATE_EXPANDED);
        // hide fixedInfo frag
        BottomSheetBehavior.from(mBinding.llBottomFrag).setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Removes the result fragment if present, then clears the map to drop the search markers.
     * After that it re-adds the fence and vehicle marker. The result sheet is set hideable before
     * being hidden, because BottomSheetBehavior only accepts the hidden state on a hideable sheet.
     * Finally the bottom info panel is expanded again.
     */
    public void hideResultFrag() {
        Fragment f = getSupportFragmentManager().findFragmentByTag(BottomFrag.SEARCH_RESULT.tag);
        if (f != null) {
            LogUtil.d(TAG, "Destroy SearchResultFragment now");

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(f);
            ft.commit();
        }

        // 清理地图上的搜索结果标记
        if (aMap != null) {
            aMap.clear();
            mModel.overlayFence = aMap.addGroundOverlay(mModel.overlayFenceOptions);
        }

        // 恢复车辆位置
        markVehicleLocation(mModel.vehicleLatLng);

        // hide result frag
        BottomSheetBehavior.from(mBinding.fcvResult).setHideable(true);
        BottomSheetBehavior.from(mBinding.fcvResult).setState(BottomSheetBehavior.STATE_HIDDEN);
        // show fixedInfo frag
        BottomSheetBehavior.from(mBinding.llBottomFrag).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Hides every fragment the manager holds, including the result and history fragments, not only
     * bottom panels. It then shows the requested panel, reusing an added fragment found by its tag
     * or adding a new one, and expands the bottom panel sheet.
     */
    private void showBottomFrag(BottomFrag frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // 隐藏所有的Fragment
        fm.getFragments().forEach(gf -> ft.hide(gf));

        // 设置单选状态
        mBinding.ivFuncFence.setActivated(frag.position == BottomFrag.E_FENCE.position);
        mBinding.ivFuncVehiclePosition.setActivated(frag.position == BottomFrag.VEHICLE_POSITION.position);
        mBinding.ivFuncUserPosition.setActivated(frag.position == BottomFrag.USER_POSITION.position);

        // 要显示的的Fragment
        String path = frag.position == 1 ? "/vehicle/ElectronicFenceFragment" : "/vehicle/UserPositionFragment";
        Fragment show = fm.findFragmentByTag(frag.tag);

        // An existing fragment is reused if it is added. Otherwise a new one is added under the
        // same tag.
        if (show != null && show.isAdded()) {
            ft.show(show);
        } else {
            Fragment tFrag = RouteUtil.navigateFragment(path);
            ft.add(mBinding.fcvBottom.getId(), tFrag, frag.tag);
        }

        ft.commit();

        // show
        BottomSheetBehavior.from(mBinding.llBottomFrag).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 标记车辆位置
     */
    private void markVehicleLocation(LatLng latLng) {
        // init
        MarkerOptions options = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(com.dalleto.superapp.vehicle.R.drawable.vehicle_icon_car_location))
                .setFlat(true);

        // destroy
        if (mVehicleLocationMarker != null) {
            mVehicleLocationMarker.destroy();
        }

        // add marker
        if (aMap != null) {
            mVehicleLocationMarker = aMap.addMarker(options);
            // flag
            mVehicleLocationMarker.setObject(MARKER_TAG_EXTRA);
        }
    }

    private void markSearchResult(List<PoiItemV2> pois) {
        // An empty or null list returns before clearing, so any earlier markers stay on the map.
        if (CollectionUtils.isEmpty(pois)) return;

        // 清理地图上的标记
        aMap.clear();
        // ReDraw fence
        mModel.overlayFence = aMap.addGroundOverlay(mModel.overlayFenceOptions);
        // ReDraw vehicle
        markVehicleLocation(mModel.vehicleLatLng);

        LogUtil.d(TAG, "markSearchResult start,num = " + pois.size());
        // mark
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>(pois.size());
        for (PoiItemV2 poiItem : pois) {
            LogUtil.d(TAG, "mark-poiItemV2=" + poiItem.toString());

            LatLonPoint point = poiItem.getLatLonPoint();
            markerOptionsList.add(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(poiItem.getTitle()).snippet(poiItem.getSnippet())
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(com.dalleto.superapp.vehicle.R.drawable.icon_location_blue)));
        }

        if (!markerOptionsList.isEmpty() && aMap != null) {
            // 一次addMarkers
            ArrayList<Marker> findMarkers = aMap.addMarkers(markerOptionsList, true);
            for (int i = 0; i < findMarkers.size(); i++) {
                // 作为数组标记
                findMarkers.get(i).setObject(i);
            }
        }
    }

    @Override
    protected void initOther(Bundle savedInstanceState) {
        // !!!此方法必须重写
        mBinding.mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mBinding.mapView.getMap();
            initAMap();
        }
    }

    /**
     * Vehicle markers are ignored. A marker with no object makes the Integer unboxing throw
     * NullPointerException, and a non-Integer object throws ClassCastException; both are caught,
     * and processing continues. Otherwise the map centers on the marker at zoom 18, and the result
     * fragment, if present, shows just that POI's title and snippet.
     */
    private void processMarkerClick(Marker marker) {
        if (marker == null) {
            return;
        }

        try {
            // 车辆位置Marker不处理
            if ((Integer) marker.getObject() == MARKER_TAG_EXTRA) {
                return;
            }
        } catch (ClassCastException | NullPointerException e) {
            LogUtil.d(TAG, "fine, it not vehicleLocationMarker,go on...");
        }

        // 居中显示
        moveMapCenterWithDefaultZoom(marker.getPosition());

        // 详情展示
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        Fragment sFrag = findFragment(BottomFrag.SEARCH_RESULT);
        if (sFrag instanceof SearchResultFragment) {
            ((SearchResultFragment) sFrag).showOnlyOnePoi(title, snippet);
        }
    }

    /**
     * Collapses the result sheet to its peek height, but only when results exist and the sheet is
     * fully expanded.
     */
    public void dropDownSearchResultSheet() {
        if (!CollectionUtils.isEmpty(mModel.searchResultPoiItems.getValue())) {
            BottomSheetBehavior<FragmentContainerView> b = BottomSheetBehavior.from(mBinding.fcvResult);
            if (b.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                LogUtil.d(TAG, "dropDownSearchResultSheet # do!");
                b.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Always uses zoom 18 with no tilt or bearing. center must be non-null, because it is logged
     * with toString before the map check.
     */
    private void moveMapCenterWithDefaultZoom(LatLng center) {
        LogUtil.d(TAG, "moveMapCenter#center=" + center.toString());
        if (aMap != null) {
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(center, (float) 18, 0, 0));
            aMap.moveCamera(cu);
        }
    }

    /**
     * Sets up the map once. Location changes are passed to the UI thread because LiveData.setValue
     * must run on the main thread. Marker clicks go to processMarkerClick. The blue-dot style
     * requests a fix every 1000 ms with a transparent accuracy circle. The reverse geocoder is
     * created last.
     */
    private void initAMap() {
        // 设置定位监听
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                LogUtil.v(TAG, "onMyLocationChange#location=" + location.toString());

                runOnUiThread(() -> {
                    mModel.userLocation.setValue(location);
                });
            }
        });

        // MarkerClick
        AMap.OnMarkerClickListener markerListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LogUtil.d(TAG, "onMarkerClick#marker=" + marker.getTitle());

                processMarkerClick(marker);

                // Returning false leaves the map's default marker-click handling in place after
                // processMarkerClick.
                return false;
            }
        };
        // 绑定Marker点击事件监听
        aMap.setOnMarkerClickListener(markerListener);


        // 定位蓝点样式
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(com.dalleto.superapp.vehicle.R.drawable.vl_icon_point_user_position));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        LogUtil.d(TAG, "getMinZoomLevel =" + aMap.getMinZoomLevel());
        LogUtil.d(TAG, "getMaxZoomLevel =" + aMap.getMaxZoomLevel());

        // 设置自定义缩放等级
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

        // 关闭缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // 初始化逆地理编码搜索功能
        try {
            mUserLocationGeocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            // If the geocoder cannot be created, the user address comes from AMapManager's
            // location instead. The early return leaves mUserLocationGeocodeSearch null, so
            // doGeocodeSearch does nothing.
            LogUtil.et(TAG, "Create GeocodeSearch Exception!use AmapManager", e);
            AMapManager.getInstance().liveLocation.observe(this, loc -> {
                LogUtil.d(TAG, "Observe AMapManager-liveLocation now");
                mModel.userPosition.setValue(loc.getAddress());
            });
            return;
        }
        mUserLocationGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // On success the address and city code are stored on the UI thread. The city code
                // becomes the search region in newSearchPoi; failures only log.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    String cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                    String adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                    LogUtil.d(TAG, "onRegeocodeSearched#Succeed, regeocodeResult=" + formatAddress);

                    runOnUiThread(() -> {
                        mModel.userPosition.setValue(formatAddress);
                        mModel.userCityCode = cityCode;
                    });
                } else {
                    LogUtil.d(TAG, "onRegeocodeSearched#Failed, resultID=" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                LogUtil.d(TAG, "onGeocodeSearched#resultID=" + rCode);
            }
        });
    }

    /**
     * 地理编码查询
     */
    private void doGeocodeSearch(double latitude, double longitude) {
        // The query uses a radius argument of 200 and the AMap coordinate system. The answer
        // arrives asynchronously in onRegeocodeSearched.
        if (mUserLocationGeocodeSearch == null) return;

        // 逆地理编码
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP);
        mUserLocationGeocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Returns true only when a fragment with that tag exists and is visible.
     */
    public boolean isFragmentVisible(String tag) {
        Fragment historyFrag = getSupportFragmentManager().findFragmentByTag(tag);
        if (historyFrag != null && historyFrag.isVisible()) {
            return true;
        }
        return false;
    }

    public void executeCmdFromChildFrags(int cmd) {
    }

    /**
     * Returns null when no fragment of that panel type has been added yet.
     */
    public Fragment findFragment(BottomFrag type) {
        return getSupportFragmentManager().findFragmentByTag(type.tag);
    }

    @Override
    protected void onResume() {
        // The MapView must follow the activity lifecycle, so onResume, onPause,
        // onSaveInstanceState and onDestroy are forwarded to it.
        super.onResume();

        mBinding.mapView.onResume();

        if (mCaller != null) {
            LogUtil.d(TAG, "onResume#mCaller = " + mCaller);

            if (TextUtils.equals(CALLER_FENCE, mCaller)) {
                // The fence button is visible only after supportFunctions reported
                // "ELECTRIC_FENCE"; if that has not happened by this resume, the fence caller has
                // no effect.
                if (mBinding.ivFuncFence.getVisibility() == View.VISIBLE) {
                    mBinding.ivFuncFence.performClick();
                }
            } else if (TextUtils.equals(CALLER_SEND_TO_CAR, mCaller)) {
                showSearchBar(false);
                mSearchBarBackEnabled = false;
            }

            // Cleared so the caller action runs only on the first resume after the extra was
            // injected.
            mCaller = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mBinding.mapView.onSaveInstanceState(outState);//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mBinding.mapView.onDestroy();

        // Requests the vehicle location again while the page is being destroyed.
        VehicleControlUseCase.getInstance().getVehicleLocation();
    }

    /**
     * When false, the back key skips closing the search bar and goes straight to the default back
     * behavior.
     */
    boolean mSearchBarBackEnabled = true;

    @Override
    public void onBackPressed() {
        // With the search bar open, back closes the bar, the results and the history page instead
        // of leaving the page.
        if (mSearchBarBackEnabled && mBinding.llSearchBar.getVisibility() == View.VISIBLE) {
            hideSearchBar();

            LogUtil.d(TAG, "onBackPressed#plz hideResultFrag");
            hideResultFrag();

            LogUtil.d(TAG, "onBackPressed#ask hideSearchHistoryPage");
            showOrHideSearchHistoryPage(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 处理-电子围栏-From历史搜索-选择框
     */
    public void transmitFenceCenter(PoiItemV2 poi) {
        // Passes a chosen POI to the fence panel; nothing happens if that panel has not been
        // created.
        ElectronicFenceFragment fence = (ElectronicFenceFragment) getSupportFragmentManager().findFragmentByTag(BottomFrag.E_FENCE.tag);
        if (fence != null) {
            fence.receiveFenceCenter(poi);
        }
    }

    public void focusHistoryItem(PoiItemV2 poi) {
        if (poi != null) {
            LogUtil.d(TAG, "OnItemClick#poi = " + poi.getTitle());

            // setValue notifies the results observer at once, which marks the POI and opens the
            // result sheet expanded. The collapse below then overrides that to the peek height.
            mModel.searchResultPoiItems.setValue(CollectionUtils.newArrayList(poi));

            // hide Place Frag
            showOrHideSearchHistoryPage(false);
            // show Result Frag
            BottomSheetBehavior.from(mBinding.fcvResult).setState(BottomSheetBehavior.STATE_COLLAPSED);

            // hide keyboards
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mBinding.etInput.getWindowToken(), 0);
        }
    }

    private void initSearchBar() {
        // The back arrow uses the same path as the system back key, so it respects
        // mSearchBarBackEnabled.
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // 搜索记录切换
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon follows the raw text, while the divider and search button follow
                // the trimmed text. Input of only spaces therefore shows the clear icon, hides the
                // search button, and goes back to history.
                boolean inputIsEmpty = TextUtils.isEmpty(mBinding.etInput.getText());
                mBinding.ivClear.setVisibility(inputIsEmpty ? View.GONE : View.VISIBLE);
                boolean inputNotEmpty = !TextUtils.isEmpty(mBinding.etInput.getText().toString().trim());
                mBinding.vDivider.setVisibility(inputNotEmpty ? View.VISIBLE : View.GONE);
                mBinding.tvSearch.setVisibility(inputNotEmpty ? View.VISIBLE : View.GONE);

                // Blank input shows history, resets paging to 0 and removes the results. Any other
                // change starts a new page-1 search on every edit.
                if (!inputNotEmpty) {
                    LogUtil.d(TAG, "inputIsEmpty#ask showSearchHistoryPage");
                    showOrHideSearchHistoryPage(true);
                    resetCurQueryPageNum();

                    LogUtil.d(TAG, "inputIsEmpty#plz hideResultFrag");
                    hideResultFrag();
                } else {
                    LogUtil.d(TAG, "inputIsNotEmpty#ask hideSearchHistoryPage");
                    showOrHideSearchHistoryPage(false);

                    newSearchPoi(mBinding.etInput.getText().toString().trim());
                }
            }
        });

        // 处理-搜索框叉叉点击事件
        mBinding.ivClear.setOnClickListener(v1 -> {
            // Emptying the text fires the watcher, which shows history and hides the results.
            mBinding.etInput.setText("");
        });

        // 处理-搜索点击事件
        mBinding.tvSearch.setOnClickListener(v1 -> {
            LogUtil.d(TAG, "OnClick#tvSearch");

            hideInputMethod();

            LogUtil.d(TAG, "OnClick#tvSearch#plz showResultFrag");
            dropDownSearchResultSheet();
        });

        // 搜索框聚焦
        mBinding.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (hasFocus) {
                imm.showSoftInput(mBinding.etInput, InputMethodManager.SHOW_IMPLICIT);
            } else {
                imm.hideSoftInputFromWindow(mBinding.etInput.getWindowToken(), 0);
            }
        });
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.etInput.getWindowToken(), 0);
    }

    /**
     * Setting empty text fires the watcher, so history is shown and results are hidden.
     * searchTarget is 2 for searches started from input and 1 otherwise.
     */
    public void showSearchBar(boolean searchByInput) {
        mBinding.llSearchBar.setVisibility(View.VISIBLE);
        mBinding.etInput.setText("");
        mBinding.etInput.requestFocus();

        // 搜索目标
        mModel.searchTarget = searchByInput ? 2 : 1;
    }

    public void hideSearchBar() {
        // INVISIBLE keeps the bar's space; onBackPressed treats the bar as open only while it is
        // VISIBLE.
        mBinding.llSearchBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows or hides the history container and adds or removes its fragment. A removed fragment is
     * no longer found by its tag, so the next show creates a new one. A transaction is committed
     * on every call, even when it is empty.
     */
    public void showOrHideSearchHistoryPage(boolean show) {
        LogUtil.d(TAG, "showOrHideSearchHistoryPage#params -> show0=" + show);

        mBinding.fcvHistory.setVisibility(show ? View.VISIBLE : View.GONE);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // 获取-历史搜索-fragment
        Fragment tf = getSupportFragmentManager().findFragmentByTag(FRAG_SEARCH_HISTORY);
        if (show) {
            if (tf == null) { // 首次创建直接Replace即可
                LogUtil.d(TAG, "showOrHideSearchHistoryPage#create1 now");
                tf = RouteUtil.navigateFragment("/vehicle/SearchHistoryFragment");
            }
            LogUtil.d(TAG, "showOrHideSearchHistoryPage#replace2 now");
            ft.replace(mBinding.fcvHistory.getId(), tf, FRAG_SEARCH_HISTORY);
        } else { // 非展示
            if (tf != null) {
                LogUtil.d(TAG, "showOrHideSearchHistoryPage#remove3 now");
                ft.remove(tf);
            }
        }
        LogUtil.d(TAG, "showOrHideSearchHistoryPage#commit4 now");
        ft.commit();
    }

    /**
     * Kept so moreSearchPoi can ask for further pages of the latest search.
     */
    private PoiSearchV2.Query mQuery;
    private PoiSearchV2 mSearch;
    /**
     * 0 means no active search, 1 is the first page, and moreSearchPoi raises it by one per call.
     */
    private int curQueryPageNum = 0;

    /**
     * 开始进行poi搜索
     */
    public void newSearchPoi(String keyWord) {
        LogUtil.d(TAG, "searchPoi start of keyWord=" + keyWord + ", cityCode=" + mModel.userCityCode);
        // Every new keyword restarts at page 1 with SEARCH_PAGE_SIZE items per page.
        curQueryPageNum = 1;

        // The region is the city code from the last reverse geocode, which is null until one has
        // succeeded.
        mQuery = new PoiSearchV2.Query(keyWord, "", mModel.userCityCode);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // 设置每页最多返回多少条poiitem
        mQuery.setPageSize(SEARCH_PAGE_SIZE);

        // 设置查询页码
        mQuery.setPageNum(curQueryPageNum);

        try {
            mSearch = new PoiSearchV2(this, mQuery);
        } catch (AMapException e) {
            LogUtil.et(TAG, "newSearchPoi#AMapException occurred", e);
        }

        // Results are delivered to this activity's onPoiSearched.
        if (mSearch != null) {
            mSearch.setOnPoiSearchListener(this);
            // 异步搜索
            mSearch.searchPOIAsyn();
        }
    }

    public boolean isFirstPage() {
        return curQueryPageNum == 1;
    }

    public int getCurQueryPageNum() {
        return curQueryPageNum;
    }

    public void resetCurQueryPageNum() {
        curQueryPageNum = 0;
    }

    /**
     * Raises the page number on the stored query and runs the stored search again. It logs and
     * does nothing if no search has been started.
     */
    public void moreSearchPoi() {
        LogUtil.d(TAG, "moreSearchPoi");
        if (mQuery != null && mSearch != null) {
            mQuery.setPageNum(++curQueryPageNum);

            mSearch.searchPOIAsyn();// 异步搜索
        } else {
            LogUtil.d(TAG, "moreSearchPoi#query-search is null");
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 result, int rCode) {
        // Failed searches are ignored. Results are handled on the UI thread because they update
        // LiveData and views.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            runOnUiThread(() -> {
                PoiSearchV2.Query query = result.getQuery();
                // Each edit starts its own asynchronous search, so a late result whose query text
                // differs from the latest query is dropped. For example, a late result for "a" is
                // dropped after "ab" was typed.
                if (query != null && mQuery != null
                        && !TextUtils.equals(query.getQueryString(), mQuery.getQueryString())) {
                    return;
                }
                // Each accepted page replaces the whole result list rather than appending to it.
                mModel.searchResultPoiItems.setValue(result.getPois());
            });
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItem, int rCode) {
    }
}
