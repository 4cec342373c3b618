/*
 * A map screen for a virtual vehicle that shows where the vehicle and the user are, shows the
 * user's address, and offers a keyword place search. Location data comes from the view model's
 * LiveData and from VirtualManager and AMapManager, and observers turn it into map markers,
 * reverse-geocoded addresses and distance updates. A search runs from a text change through
 * newSearchPoi and the async onPoiSearched, then into mModel.searchResultPoiItems, whose observer
 * draws markers and opens the result sheet. Two bottom sheets take turns: fcvResult for search
 * results and llBottomFrag for the position panels, so opening one hides the other. The MapView is
 * driven by the activity's lifecycle callbacks.
 */
package com.dalleto.superapp.vehicle.virtual.location;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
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
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.PermissionUtil;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityVehicleLocationBinding;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.dalleto.superapp.vehicle.virtual.location.frags.bottom.search.VirtualSearchResultFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/virtual/VirtualVehicleLocationActivity")
public class VirtualVehicleLocationActivity extends BaseActivity<VehicleActivityVehicleLocationBinding, VirtualVehicleLocationViewModel>
        implements PoiSearchV2.OnPoiSearchListener {

    /**
     * Values compared against mCaller; of the two, only CALLER_SEND_TO_CAR changes behaviour here,
     * by opening the search bar in onResume.
     */
    public static final String CALLER_FENCE = "CALLER_FENCE";
    public static final String CALLER_SEND_TO_CAR = "CALLER_SEND_TO_CAR";
    private final String FRAG_SEARCH_HISTORY = "FRAG_SEARCH_HISTORY";

    /**
     * Left package-private so the route injector can assign it from the "CALLER" extra; onResume
     * reads it once and then clears it.
     */
    String mCaller;

    /**
     * Each mode's tag is the fragment tag in the FragmentManager, and its position is only
     * compared to choose which function button is activated.
     */
    enum BottomFrag {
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
     *  页数 数据
     */
    public static final int SEARCH_PAGE_SIZE = 20;
    public static final int SEARCH_MAX_PAGE_NUM = 3;

    /**
     * Stays null until initOther gets it from the MapView, which is why several methods check it
     * before use.
     */
    private AMap aMap;

    private Marker mVehicleLocationMarker;
    private PoiSearchV2.Query mQuery;
    private PoiSearchV2 mSearch;
    /**
     * Starts at -1, meaning no state seen yet, and is used only to spot a settle-to-expanded
     * change in the sheet callback.
     */
    private int mLastSearchResultSheetState = -1;

    /**
     * Stays null when GeocodeSearch construction fails; doGeocodeSearch then does nothing and the
     * address comes from AMapManager.liveLocation instead.
     */
    private GeocodeSearch mUserLocationGeocodeSearch;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VirtualVehicleLocationViewModel.class);
    }

    private PopupWindow popupWindow;

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);

        // Without permission, a tip popup is shown and kept in popupWindow so whichever grant
        // callback runs can dismiss it on the UI thread.
        if (!PermissionUtil.checkLocationPermission(this)) {
            explainForPermission(getString(R.string.float_location_permission_tip));
            PermissionUtil.requestLocationPermission(this, null, new PermissionUtil.GrantCallback() {
                @Override
                public void onAllowed() {
                    runOnUiThread(() -> {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    });

                    // Permission alone is not enough: if system location services are off the user
                    // is sent to enable them, and AMapManager only starts locating when they are
                    // on.
                    if(!SystemSettingUtil.checkLocationEnabled(VirtualVehicleLocationActivity.this)) {
                        SystemSettingUtil.requestEnableLocation(VirtualVehicleLocationActivity.this);
                    } else {
                        AMapManager.getInstance().startLocation();
                    }
                }

                @Override
                public void onDenied() {
                    runOnUiThread(() -> {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    });
                }
            });
        } else {
            // With permission already granted only the system location switch is checked;
            // AMapManager is not started from this branch.
            if(!SystemSettingUtil.checkLocationEnabled(this)) {
                SystemSettingUtil.requestEnableLocation(this);
            }
        }

        initTitleBar(com.dalleto.superapp.vehicle.R.id.in_title_bar, "车辆定位");

        initSearchBar();

        // The view model needs the VIN before any observer or data request uses it.
        mModel.curVin = VirtualManager.getInstance().virtualTspVin;

        mBinding.fcvBottom.setOnTouchListener((v, motionEvent) -> {
            // Consume all touches on the bottom container
            return true;
        });

        showBottomFrag(BottomFrag.USER_POSITION);

        mBinding.ivFuncFence.setOnClickListener(view -> {
            VirtualManager.hintUnsupported();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivFuncVehiclePosition.setOnClickListener(view -> {
            LogUtil.d(TAG, "OnClick#VehiclePosition");
            showBottomFrag(BottomFrag.VEHICLE_POSITION);
            mModel.showVehiclePosition.setValue(true);
            // When the vehicle position is unknown the panel still switches and
            // showVehiclePosition is still set, but the buttons keep the state showBottomFrag gave
            // them and only a toast is shown.
            if (mModel.vehicleLatLng != null) {
                mBinding.ivFuncVehiclePosition.setActivated(true);
                mBinding.ivFuncUserPosition.setActivated(false);
                moveMapCenterTo(mModel.vehicleLatLng);
            } else {
                LogUtil.d(TAG, "OnClick#VehiclePosition, vehicleLatLng is null");
                ToastUtil.showShort(StringUtils.getString(com.dalleto.superapp.vehicle.R.string.vehicle_not_found_location));
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivFuncUserPosition.setOnClickListener(view -> {
            LogUtil.d(TAG, "OnClick#UserPosition");
            showBottomFrag(BottomFrag.USER_POSITION);
            mModel.showVehiclePosition.setValue(false);
            // With no user location yet, the panel switches but the map does not move.
            if (mModel.userLocation.getValue() != null) {
                mBinding.ivFuncVehiclePosition.setActivated(false);
                mBinding.ivFuncUserPosition.setActivated(true);
                Location location = mModel.userLocation.getValue();
                // Fall back to the global location when no latitude is known yet
                if (location.getLatitude() == 0 && AMapManager.getInstance().liveLocation.getValue() != null) {
                    location = AMapManager.getInstance().liveLocation.getValue();
                    mModel.userLocation.setValue(location);
                }
                // If the latitude is 0 and the global location is also null, the camera is still
                // moved to the stored coordinates, for example (0.0, 0.0).
                moveMapCenterTo(new LatLng(location.getLatitude(), location.getLongitude()));
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivZoomIn.setOnClickListener(view -> {
            aMap.moveCamera(CameraUpdateFactory.zoomIn());
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivZoomOut.setOnClickListener(view -> {
            aMap.moveCamera(CameraUpdateFactory.zoomOut());
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        initSearchResultFrag();
    }


    /**
     * Shows a tip explaining the location permission request.
     */
    private void explainForPermission(String desString) {
        // Posting with a 0 ms delay defers the popup to a later pass of the main looper, so
        // showAtLocation runs once llSearchBar can anchor it.
        mBinding.getRoot().postDelayed(new Runnable() {

            @Override
            public void run() {
                popupWindow = PermissionsUtils.getInstance().getRequestPermissionTip(VirtualVehicleLocationActivity.this, desString);
                popupWindow.showAtLocation(mBinding.llSearchBar, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Dims the window to 30% alpha while the tip is shown.
                PermissionsUtils.getInstance().setAlpha(VirtualVehicleLocationActivity.this,0.3f);
            }

        }, 0);
    }

    private void initSearchResultFrag() {
        // The result sheet can't be hidden by dragging and peeks at a third of the app screen
        // height, for example 800 px on a 2400 px screen.
        BottomSheetBehavior searchResultBottomSheet = BottomSheetBehavior.from(mBinding.fcvResult);
        LogUtil.d(TAG, "initSearchResultFrag");
        searchResultBottomSheet.setHideable(false);
        searchResultBottomSheet.setSkipCollapsed(false);
        searchResultBottomSheet.setPeekHeight(ScreenUtils.getAppScreenHeight() / 3);
        searchResultBottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                LogUtil.d(TAG, "searchResultBottomSheet#onStateChanged, newState: " + newState);
                // This branch only logs; no focused item is cleared here.
                if (mLastSearchResultSheetState == BottomSheetBehavior.STATE_SETTLING &&
                        newState == BottomSheetBehavior.STATE_EXPANDED) {
                    LogUtil.d(TAG, "Spot#onStateChanged#clear focusedPoiItem");
                }
                mLastSearchResultSheetState = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    protected void observeLiveData() {
        VirtualManager.getInstance().virtualSupportFunctions.observe(this, functions -> {
            LogUtil.d(TAG, "observe#supportFunctions=" + functions);

            // An empty or null list returns early, so the fence button keeps whatever visibility
            // the layout gives it.
            if (CollectionUtils.isEmpty(functions)) {
                LogUtil.d(TAG, "observe#supportFunctions is null!");
                return;
            }

            adjustSupportFunctions(functions);
        });

        mModel.userLocation.observe(this, location -> {
            if (location == null) {
                return;
            }
            // Each new user location starts a reverse geocode, whose result sets userPosition and
            // userCityCode, and asks the view model to recompute the distance to the vehicle.
            doGeocodeSearch(location.getLatitude(), location.getLongitude());
            mModel.tryCalculateDistance();
        });

        VirtualManager.getInstance().virtualVehicleLatLng.observe(this, vehicleLatLng -> {
            LogUtil.d(TAG, "observe#vehicleLatLng = " + vehicleLatLng);
            // Null updates are ignored, so the last known vehicle position and its marker stay in
            // place.
            if (vehicleLatLng != null) {
                mModel.vehicleLatLng = vehicleLatLng;
                mModel.tryCalculateDistance();
                markVehicleLocation(mModel.vehicleLatLng);
            }
        });

        mModel.searchResultPoiItems.observe(this, poiItemV2s -> {
            LogUtil.d(TAG, "observe#searchResultPoiItems=" + poiItemV2s);
            markSearchResult(poiItemV2s);
            LogUtil.d(TAG, "observeResult#plz showResultFrag");
            // The result fragment is rebuilt with the current trimmed input as its keyword every
            // time the result list changes.
            showResultFrag(mBinding.etInput.getText().toString().trim());
        });
    }


    @Override
    protected void requestInitialData() {
        mModel.loadPoiHistory();

        // Seeds userLocation from the global location so the address and distance can work before
        // the map reports its first fix.
        Location location = AMapManager.getInstance().liveLocation.getValue();
        if (location != null) {
            mModel.userLocation.setValue(location);
        }

        showBottomFrag(BottomFrag.VEHICLE_POSITION);

        mModel.showVehiclePosition.setValue(true);

        // Reads VirtualManager directly instead of mModel.vehicleLatLng, since that field is only
        // filled when the vehicle observer fires.
        LatLng latLng = VirtualManager.getInstance().virtualVehicleLatLng.getValue();
        if ( latLng != null ) {
            mBinding.ivFuncVehiclePosition.setActivated(true);
            mBinding.ivFuncUserPosition.setActivated(false);
            moveMapCenterTo(latLng);
        } else {
            LogUtil.d(TAG, "init vehicleLatLng is null");
        }
    }


    private void adjustSupportFunctions(List<VehicleFunction> functions) {
        boolean hasElectronicFence = false;
        // The loop stops at the first function whose code is "ELECTRIC_FENCE"; the button is only
        // ever made visible here, never hidden again.
        for (VehicleFunction f : functions) {
            if (TextUtils.equals(f.getCode(), "ELECTRIC_FENCE")) {
                hasElectronicFence = true;
                break;
            }
        }
        LogUtil.d(TAG, "VSupportFunctions#show electronicFence=" + hasElectronicFence);
        if (hasElectronicFence) {
            mBinding.ivFuncFence.setVisibility(View.VISIBLE);
        }
    }


    private void showResultFrag(String keyWord) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new fragment is made on every call and replaces the old one, so results always show
        // with the latest keyword.
        Fragment fragment = RouteUtil.navigateFragment("/virtual/VirtualSearchResultFragment");
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        transaction.replace(mBinding.fcvResult.getId(), fragment, BottomFrag.SEARCH_RESULT.tag);
        transaction.commit();
        // The result sheet is made unhideable and expanded while the position sheet is hidden;
        // hideResultFrag undoes both.
        BottomSheetBehavior.from(mBinding.fcvResult).setHideable(false);
        BottomSheetBehavior.from(mBinding.fcvResult).setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior.from(mBinding.llBottomFrag).setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void hideResultFrag() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BottomFrag.SEARCH_RESULT.tag);
        if (fragment != null) {
            LogUtil.d(TAG, "Destroy SearchResultFragment now");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }
        // Clear the markers on the map
        if ( aMap != null ) {
            // clear() also removes the vehicle marker, so it is added again right after.
            aMap.clear();
        }
        markVehicleLocation(mModel.vehicleLatLng);

        // The result sheet has to be made hideable again before it can be set to STATE_HIDDEN.
        BottomSheetBehavior.from(mBinding.fcvResult).setHideable(true);
        BottomSheetBehavior.from(mBinding.fcvResult).setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior.from(mBinding.llBottomFrag).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void showBottomFrag(BottomFrag bottomMode) {
        FragmentManager fragManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragManager.beginTransaction();
        // Hide All
        fragManager.getFragments().forEach(transaction::hide);

        // Activation follows the mode: VEHICLE_POSITION turns on only the vehicle button,
        // USER_POSITION only the user button, and any other mode turns both off.
        mBinding.ivFuncVehiclePosition.setActivated(bottomMode.position == BottomFrag.VEHICLE_POSITION.position);
        mBinding.ivFuncUserPosition.setActivated(bottomMode.position == BottomFrag.USER_POSITION.position);

        int position = bottomMode.position;
        Fragment fragment = fragManager.findFragmentByTag(bottomMode.tag);
        // An existing added fragment is reused; otherwise a new one is added under the mode's tag.
        if (fragment != null && fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The route to the user-position fragment is the one instantiated for any mode lacking
            // an added fragment, and it is stored under that mode's tag.
            fragment = RouteUtil.navigateFragment("/virtual/VirtualUserPositionFragment");
            transaction.add(mBinding.fcvBottom.getId(), fragment, bottomMode.tag);
        }
        transaction.commit();
        BottomSheetBehavior.from(mBinding.llBottomFrag).setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    private void markVehicleLocation(LatLng latLng) {
        MarkerOptions markOptions = new MarkerOptions()
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(com.dalleto.superapp.vehicle.R.drawable.vehicle_icon_car_location))
                .setFlat(true);
        // The previous marker is destroyed first so at most one vehicle marker is on the map.
        if (mVehicleLocationMarker != null) {
            mVehicleLocationMarker.destroy();
        }
        if (aMap != null) {
            mVehicleLocationMarker = aMap.addMarker(markOptions);
            mVehicleLocationMarker.setObject(666);  // Tag identifying the vehicle location marker
        }
    }

    private void markSearchResult(List<PoiItemV2> poiItems) {
        // An empty list returns before clear(), so markers from the previous search stay on the
        // map.
        if (CollectionUtils.isEmpty(poiItems)) {
            return;
        }

        aMap.clear();
        markVehicleLocation(mModel.vehicleLatLng);
        LogUtil.d(TAG, "markSearchResult start,num = " + poiItems.size());

        ArrayList<MarkerOptions> markerOptions = new ArrayList<>(poiItems.size());
        for (PoiItemV2 item : poiItems) {
            LogUtil.d(TAG, "mark-poiItemV2=" + item.toString());
            LatLonPoint point = item.getLatLonPoint();
            MarkerOptions option = new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(item.getTitle())
                    .snippet(item.getSnippet())
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(com.dalleto.superapp.vehicle.R.drawable.icon_location_blue));
            markerOptions.add(option);
        }

        if (!markerOptions.isEmpty() && aMap != null) {
            // The true flag asks AMap to move the camera so the added markers are in view; each
            // marker then stores its list index, which matches the order of poiItems.
            ArrayList<Marker> marks = aMap.addMarkers(markerOptions, true);
            for (int i = 0; i < marks.size(); i++) {
                // Indexes start at 0, so with a page of 20 results the objects run from 0 to 19.
                marks.get(i).setObject(i);
            }
        }
    }

    @Override
    protected void initOther(Bundle savedInstanceState) {
        // The MapView has to get onCreate before getMap() returns a usable map; the null check
        // keeps initAMap from running twice.
        mBinding.mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mBinding.mapView.getMap();
            initAMap();
        }
    }

    private void processMarkerClick(Marker marker) {
        if (marker == null) {
            return;
        }
        try {
            // Search markers hold their index and the vehicle marker holds 666 from
            // markVehicleLocation, so the value tells them apart.
            Integer index = (Integer) marker.getObject();
            // Clicks on the vehicle location marker are ignored
            if (index == 666) {
                return;
            }
        } catch (IllegalArgumentException ignored) {
            LogUtil.d(TAG, "fine, it not vehicleLocationMarker,go on...");
        }
        // For a search marker, the map centres on it and the result fragment is asked to show just
        // that place's title and snippet.
        moveMapCenterTo(marker.getPosition());
        final String titleStr = marker.getTitle();
        final String address = marker.getSnippet();
        Fragment fragment = findFragment(BottomFrag.SEARCH_RESULT);
        if (fragment instanceof VirtualSearchResultFragment) {
            ((VirtualSearchResultFragment) fragment).showOnlyOnePoi(titleStr, address);
        }
    }

    public void dropDownSearchResultSheet() {
        List<PoiItemV2> value = mModel.searchResultPoiItems.getValue();
        // Only collapses when there are results and the sheet is fully expanded, for example after
        // a search while the list covers the map.
        if(CollectionUtils.isEmpty(value)) {
            return;
        }
        BottomSheetBehavior searchResultBottomSheet = BottomSheetBehavior.from(mBinding.fcvResult);
        if (searchResultBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            LogUtil.d(TAG, "dropDownSearchResultSheet # do!");
            searchResultBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void executeCmdFromChildFrags(int cmdCode) {
    }

    private void moveMapCenterTo(LatLng center) {
        LogUtil.d(TAG, "moveMapCenter#center=" + center.toString());
        if (aMap != null) {
            // The camera uses zoom 18, tilt 0 and bearing 0, so each jump also resets any tilt or
            // rotation the user applied.
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 18, 0, 0));
            aMap.moveCamera(update);
        }
    }


    private void initAMap() {
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                LogUtil.v(TAG, "onMyLocationChange#location=" + location.toString());
                // The callback may come from outside the main thread, and LiveData.setValue must
                // run on it, hence runOnUiThread.
                runOnUiThread(() -> mModel.userLocation.setValue(location));
            }
        });
        AMap.OnMarkerClickListener markerListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LogUtil.d(TAG, "onMarkerClick#marker=" + marker.getTitle());
                processMarkerClick(marker);
                // Returning false leaves the map's default marker click handling in place, such as
                // showing the info window.
                return false;
            }
        };
        aMap.setOnMarkerClickListener(markerListener);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // This type keeps locating and rotates the user icon with the device without re-centring
        // the camera, so user panning is not undone; updates come every 1000 ms.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.dalleto.superapp.vehicle.R.drawable.vl_icon_point_user_position));
        // Transparent stroke and fill hide the accuracy circle, leaving only the user icon.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        LogUtil.d(TAG, "getMinZoomLevel =" + aMap.getMinZoomLevel());
        LogUtil.d(TAG, "getMaxZoomLevel =" + aMap.getMaxZoomLevel());
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.getUiSettings().setZoomControlsEnabled(false);

        try {
            mUserLocationGeocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            LogUtil.et(TAG, "Create GeocodeSearch Exception!use AmapManager", e);
            // Use the address from the global location instead
            AMapManager.getInstance().liveLocation.observe(this, location -> {
                LogUtil.d(TAG, "Observe AMapManager-liveLocation now");
                mModel.userPosition.setValue(location.getAddress());
            });
            return;
        }
        mUserLocationGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only result code 1000 is handled; any other code is just logged and leaves the
                // address and city code unchanged.
                if (i == 1000) {
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    String cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                    String adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                    LogUtil.d(TAG, "onRegeocodeSearched#Succeed, regeocodeResult=" + address);
                    // The listener may fire off the main thread, so the LiveData and city code are
                    // updated on the UI thread; the city code is later used to scope POI searches.
                    runOnUiThread(() -> {
                        mModel.userPosition.setValue(address);
                        mModel.userCityCode = cityCode;
                    });
                } else {
                    LogUtil.d(TAG, "onRegeocodeSearched#Failed, resultID=" + i);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                LogUtil.d(TAG, "onGeocodeSearched#resultID=" + i);
            }
        });
    }

    private void doGeocodeSearch(double latitude, double longitude) {
        if (mUserLocationGeocodeSearch == null) {
            return;
        }
        // The reverse geocode searches a 200 metre radius around the point, using AMap
        // coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP);
        mUserLocationGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }


    public boolean isFragmentVisible(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // Returns false both when no fragment has the tag and when it exists but is hidden or
        // detached.
        return fragment != null && fragment.isVisible();
    }

    public Fragment findFragment(BottomFrag bottomFrag) {
        return getSupportFragmentManager().findFragmentByTag(bottomFrag.tag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
        // mCaller is cleared after its first use, so returning to the activity does not open the
        // search bar again.
        if (mCaller != null) {
            LogUtil.d(TAG, "onResume#mCaller = " + mCaller);
            if (TextUtils.equals(mCaller, CALLER_SEND_TO_CAR)) {
                showSearchBar(false);
            }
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
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the search bar is visible, Back leaves search mode (hides the bar, results and
        // history) instead of closing the activity.
        if (mBinding.llSearchBar.getVisibility() == View.VISIBLE) {
            hideSearchBar();
            LogUtil.d(TAG, "onBackPressed#plz hideResultFrag");
            hideResultFrag();
            LogUtil.d(TAG, "onBackPressed#ask hideSearchHistoryPage");
            showOrHideSearchHistoryPage(false);
        } else {
            super.onBackPressed();
        }
    }

    private void initSearchBar() {
        mBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable et) {
                String input = mBinding.etInput.getText().toString().trim();
                // The clear button uses the raw text while the divider and search button use the
                // trimmed text, so input of only spaces shows the clear button but hides the
                // search button and shows history.
                boolean inputIsEmpty = TextUtils.isEmpty(mBinding.etInput.getText());
                mBinding.ivClear.setVisibility(inputIsEmpty ? View.GONE : View.VISIBLE);

                inputIsEmpty = TextUtils.isEmpty(input);
                mBinding.vDivider.setVisibility(inputIsEmpty ? View.GONE : View.VISIBLE);
                mBinding.tvSearch.setVisibility(inputIsEmpty ? View.GONE : View.VISIBLE);

                // Empty input resets the page counter to 0 and closes the results; any other input
                // starts a fresh search on every change, so typing "abc" sends three searches.
                if (inputIsEmpty) {
                    LogUtil.d(TAG, "inputIsEmpty#ask showSearchHistoryPage");
                    VirtualVehicleLocationActivity.this.showOrHideSearchHistoryPage(true);
                    resetCurQueryPageNum();
                    LogUtil.d(TAG, "inputIsEmpty#plz hideResultFrag");
                    hideResultFrag();
                } else {
                    LogUtil.d(TAG, "inputIsNotEmpty#ask hideSearchHistoryPage");
                    VirtualVehicleLocationActivity.this.showOrHideSearchHistoryPage(false);
                    newSearchPoi(mBinding.etInput.getText().toString().trim());
                }
            }
        });
        mBinding.ivClear.setOnClickListener(view -> {
            mBinding.etInput.setText("");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvSearch.setOnClickListener(view -> {
            LogUtil.d(TAG, "OnClick#tvSearch");
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mBinding.etInput.getWindowToken(), 0);
            LogUtil.d(TAG, "OnClick#tvSearch#plz showResultFrag");
            // The search button runs no new search; results already arrive as text changes, so it
            // only hides the keyboard and collapses the result sheet.
            dropDownSearchResultSheet();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (hasFocus) {
                imm.showSoftInput(mBinding.etInput, InputMethodManager.SHOW_IMPLICIT);
            } else {
                imm.hideSoftInputFromWindow(mBinding.etInput.getWindowToken(), 0);
            }
        });
    }

    public void showSearchBar(boolean isSearchForCar) {
        mBinding.llSearchBar.setVisibility(View.VISIBLE);
        // Setting empty text fires afterTextChanged, which shows search history, resets the page
        // count and hides old results.
        mBinding.etInput.setText("");
        mBinding.etInput.requestFocus();
        // searchTarget becomes 2 for a search for the car and 1 otherwise.
        mModel.searchTarget = isSearchForCar ? 2 : 1;
    }

    public void hideSearchBar() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, and onBackPressed checks
        // this visibility to decide what Back does.
        mBinding.llSearchBar.setVisibility(View.INVISIBLE);
    }

    public void showOrHideSearchHistoryPage(boolean showOrHide0) {
        LogUtil.d(TAG, "showOrHideSearchHistoryPage#params -> show0=" + showOrHide0);
        mBinding.fcvHistory.setVisibility(showOrHide0 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An existing history fragment is reused when showing; hiding removes it, so it is rebuilt
        // the next time it is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAG_SEARCH_HISTORY);
        if (showOrHide0) {
            if (fragment == null) {
                LogUtil.d(TAG, "showOrHideSearchHistoryPage#create1 now");
                fragment = RouteUtil.navigateFragment("/virtual/VirtualSearchHistoryFragment");
            }
            LogUtil.d(TAG, "showOrHideSearchHistoryPage#replace2 now");
            transaction.replace(mBinding.fcvHistory.getId(), fragment, FRAG_SEARCH_HISTORY);
        } else if (fragment != null) {
            LogUtil.d(TAG, "showOrHideSearchHistoryPage#remove3 now");
            transaction.remove(fragment);
        }
        LogUtil.d(TAG, "showOrHideSearchHistoryPage#commit4 now");
        transaction.commit();
    }

    /**
     * Starts a new AMap keyword POI search in the user's city.
     */
    public void newSearchPoi(String keyWord) {
        LogUtil.d(TAG, "searchPoi start of keyWord=" + keyWord + ", cityCode=" + mModel.userCityCode);
        // Every new keyword starts again at page 1 with a page size of 20; the category is empty
        // and the city is userCityCode, which may still be null before the first reverse geocode.
        curQueryPageNum = 1;
        mQuery = new PoiSearchV2.Query(keyWord, "", mModel.userCityCode);
        mQuery.setPageSize(SEARCH_PAGE_SIZE);
        mQuery.setPageNum(curQueryPageNum);
        try {
            mSearch = new PoiSearchV2(this, mQuery);
        } catch (AMapException e) {
            LogUtil.et(TAG, "newSearchPoi#AMapException occurred", e);
        }

        if (mSearch != null) {
            mSearch.setOnPoiSearchListener(this);
            mSearch.searchPOIAsyn();
        }
    }

    /**
     * 0 means no search since the last reset, 1 the first page, and each moreSearchPoi adds one,
     * so two calls after a new search reach page 3.
     */
    private int curQueryPageNum = 0;

    public boolean isFirstPage() {
        return curQueryPageNum == 1;
    }

    public int getCurQueryPageNum() {
        return curQueryPageNum;
    }

    public void resetCurQueryPageNum() {
        curQueryPageNum = 0;
    }

    public void moreSearchPoi() {
        LogUtil.d(TAG, "moreSearchPoi");
        // Does nothing until newSearchPoi has made both a query and a search object.
        if (mQuery == null || mSearch == null) {
            LogUtil.d(TAG, "moreSearchPoi#query-search is null");
            return;
        }
        // The page number goes up before the async search, so getCurQueryPageNum already reports
        // the new page while results are loading.
        mQuery.setPageNum(++curQueryPageNum);
        mSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int rCode) {
        if (rCode == 1000) {
            runOnUiThread(() -> {
                PoiSearchV2.Query query = poiResultV2.getQuery();
                // Results whose query string differs from the latest mQuery are dropped, so a slow
                // reply for "ab" can't overwrite the results for "abc".
                if (query != null && mQuery != null
                        && !TextUtils.equals(query.getQueryString(), mQuery.getQueryString())) {
                    return;
                }
                // Each page replaces the LiveData value, so its observer redraws markers and
                // rebuilds the result fragment from this page alone.
                mModel.searchResultPoiItems.setValue(poiResultV2.getPois());
            });
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {
    }
}
