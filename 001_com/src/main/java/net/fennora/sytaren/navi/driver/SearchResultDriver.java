/*
 * Shows up to ten search results on the map as numbered markers, with the selected one red and the
 * rest blue, and turns a user's choice into an action chosen by the driver data's order id: start
 * navigation, set home or company, or set a room destination. The constructor builds the result
 * view and wires its callbacks. addSelfToMapView adds the view, places markers on a later UI pass
 * and installs the map listeners, and onRemove undoes all three. Each result marker carries its
 * result index as its object; marker taps and page swipes both use that index to move the red
 * highlight. Async model calls finish by updating the result list in mDriverData, showing a toast,
 * or replacing this driver with another by type number.
 */
package net.fennora.sytaren.navi.driver;

import android.app.Activity;
import android.graphics.PointF;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.base.BaseDialog;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.common.dialog.StandardDialog;
import net.fennora.sytaren.common.dialog.VirtualDialogFactory;
import net.fennora.sytaren.common.field.Motion;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.common.field.Page;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.common.utils.SytarenDialogUtil;
import net.fennora.sytaren.navi.NewMapView;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.model.Destination;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.bean.ClickSelectDriverData;
import net.fennora.sytaren.navi.driver.bean.DriverData;
import net.fennora.sytaren.navi.driver.bean.PoiItemSearchResult;
import net.fennora.sytaren.navi.driver.bean.RouteSelectDriverData;
import net.fennora.sytaren.navi.driver.model.BaseSearchModel;
import net.fennora.sytaren.navi.driver.model.SearchResultDriverModel;
import net.fennora.sytaren.navi.driver.view.SearchResultDriverView;
import net.fennora.sytaren.navi.helper.ImHelper;
import net.fennora.sytaren.navi.layer.model.MirrorBaseModel;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.navi.utils.MapUtil;
import net.fennora.sytaren.navi.utils.SearchResultUtil;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DisposedObserver;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.RxJavaNonNull;

public class SearchResultDriver extends BaseMapDriver {
    /**
     * Created once in the constructor, then added to and removed from mMapView together with this
     * driver.
     */
    private SearchResultDriverView resultView;
    /**
     * Single marker for a tapped POI or a long-pressed point, created on first use and moved on
     * later clicks. While it is shown, the result markers are hidden.
     */
    private Marker clickMarker;
    /**
     * Holds markers only for results that have coordinates, so a marker's place in this list can
     * differ from the result index stored as its object.
     */
    private List<Marker> poiMarkers = new ArrayList<>();
    /**
     * Added only once, and only when a current location is known when results are shown. onRemove
     * destroys it and sets it back to null.
     */
    private Marker locationMarker;
    /**
     * The marker currently drawn red at z-index 0.7; the other result markers stay blue at 0.6.
     */
    private Marker selectedMarker;
    /**
     * Number of results considered for markers, capped at 10. It stays 0 until showResultsOnMap
     * runs, and computeCenterPoint reads it to reserve room for the list.
     */
    private int resultCount;
    /**
     * Used only to record a history entry before navigation starts.
     */
    private SearchResultDriverModel searchModel;

    /**
     * The order matters: setupListeners hands the view a listener, so resultView must be created
     * first.
     */
    public SearchResultDriver(NewMapView mapView) {
        super(mapView);
        this.searchModel = new SearchResultDriverModel();
        createResultView();
        setupListeners();
    }


    private void createResultView() {
        resultView = new SearchResultDriverView(mContext);
    }

    /**
     * Type number of this driver; navigateToAddress replaces it with type 5.
     */
    @Override
    public int type() {
        return 4;
    }

    /**
     * Voice zoom reuses the same path as the on-screen zoom buttons.
     */
    @Override
    public void onSpeechMapZoomIn() {
        actionListener.onZoomInClick();
    }

    @Override
    public void onSpeechMapZoomOut() {
        actionListener.onZoomOutClick();
    }

    /**
     * Posting defers marker placement and centering to a later message on the UI thread, after
     * resultView has been added. The three listeners set here are cleared again in onRemove.
     */
    @Override
    public void addSelfToMapView(DriverData driverData) {
        super.addSelfToMapView(driverData);
        mMapView.addView(resultView);
        mMapView.post(this::showResultsOnMap);
        mMapView.getMap().setOnPOIClickListener(poiClickListener);
        mMapView.getMap().setOnMapLongClickListener(mapLongClickListener);
        mMapView.getMap().setOnMarkerClickListener(markerClickListener);
    }

    /**
     * Centers the map, passes the driver data to the view, draws markers for the first results,
     * starts favorite lookups for every result and adds the location marker. Each call adds new
     * markers to poiMarkers.
     */
    private void showResultsOnMap() {
        PointF pointF = computeCenterPoint();
        mMapView.getMap().setPointToCenter((int) pointF.x, (int) pointF.y);
        SearchAddress clickItem = null;
        // The click marker's object is passed to the view as the tapped item; it is null when no
        // click marker exists.
        if (clickMarker != null) {
            clickItem = (SearchAddress) clickMarker.getObject();
        }
        if (mDriverData != null) {
            resultView.onAddToMap(mDriverData, clickItem);
        }
        List<SearchAddress> poiItems = null;
        if (mDriverData != null) {
            poiItems = mDriverData.getSearchResultDriverData().getPoiItems();
        }
        // Hides any marker left from an earlier tap so that only result markers show.
        if (poiItems != null) {
            if (clickMarker != null) {
                clickMarker.setVisible(false);
            }
            // For example, 14 results give resultCount 10 and markers for indices 0 to 9 only,
            // while 4 results give 4 markers.
            resultCount = poiItems.size() > 10 ? 10 : poiItems.size();
            for (int i = 0; i < resultCount; i++) {
                SearchAddress poiItem = poiItems.get(i);
                LatLng latLng = poiItem.getLatLng();
                if (latLng != null) {
                    Marker marker;
                    // The first result starts selected: red, drawn above the blue markers, with
                    // the camera moved to it at zoom level 17.
                    if (i == 0) {
                        marker = mMapView.getMap().addMarker(new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(resultView.getRedPoiResId(i)))
                                .position(latLng)
                                .zIndex(0.7f)
                                .visible(true));
                        mMapView.moveToPoint(latLng, 17);
                        selectedMarker = marker;
                    } else {
                        marker = mMapView.getMap().addMarker(new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(resultView.getBluePoiResId(i)))
                                .position(latLng)
                                .zIndex(0.6f)
                                .visible(true));
                    }
                    // The index stored here is what onMarkerClick and onPageSelected compare to
                    // find a result's marker.
                    marker.setObject(i);
                    poiMarkers.add(marker);
                }
            }
            // The lookups run for the whole list, not just the first ten. Single results are
            // ignored, and the view is refreshed once from position 0 when all lookups are done.
            // If any lookup fails, onComplete is not called, so this refresh does not happen.
            if (!poiItems.isEmpty()) {
                List<SearchAddress> finalPoiItems = poiItems;
                Observable.fromIterable(poiItems)
                        .flatMap(this::getFavoriteObservable)
                        .subscribe(new Observer<RxJavaNonNull<SearchAddress>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(RxJavaNonNull<SearchAddress> nonNull) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                L.e(TAG, "-----onCompleted---------");
                                resultView.notifyFavorite(finalPoiItems, 0);
                            }
                        });
            }
        }
        // The icon depends on whether mContext is an Activity. Since the marker is created only
        // while the field is null, later calls keep the first position.
        LocationInfo info = LocationProviderProxy.get().getCurrentLocation();
        if (info != null) {
            if (locationMarker == null) {
                locationMarker = mMapView.getMap().addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(mContext instanceof Activity ? R.drawable.theme_ivi_map_ic_position_phone : R.drawable.theme_ivi_map_ic_position))
                        .anchor(0.5f, 0.5f)
                        .setFlat(true)
                        .position(info.point)
                        .zIndex(2.2f)
                        .visible(true));
            }
        }

    }

    /**
     * Wraps the model call as a raw Observable so that it can be used as a method reference in
     * flatMap.
     */
    private Observable getFavoriteObservable(SearchAddress poiItem) throws Throwable {
        return BaseSearchModel.getFavorite(mContext, poiItem);
    }

    /**
     * Closes the progress dialog before popping the top fragment.
     */
    @Override
    public void onChangeRoomDestinationSuccess() {
        SytarenDialogUtil.dismiss();
        ActivityBridge.getImpl().popTopFragment();
    }

    /**
     * The failure type is not used; every failure shows the same toast.
     */
    @Override
    public void onChangeRoomDestinationFailure(int type) {
        SytarenDialogUtil.dismiss();
        CToast.show("终点设置失败");
    }

    /**
     * Back handling is left entirely to the view, and its return value tells the caller whether
     * the press was consumed.
     */
    @Override
    public boolean onBackPressed() {
        return resultView.onBackPressed();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        resultView.onThemeChanged(theme);
    }

    /**
     * The three map listeners are kept as fields so the same instances can be installed and later
     * cleared.
     */
    private AMap.OnPOIClickListener poiClickListener = this::handlePoiClick;
    private AMap.OnMapLongClickListener mapLongClickListener = this::handleLongClick;
    private AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        // Only result markers carry an Integer object, so taps on the click or location marker
        // return false and are left to the map's default handling.
        @Override
        public boolean onMarkerClick(Marker marker) {
            Object object = marker.getObject();
            if (!(object instanceof Integer)) {
                return false;
            }
            Integer posInteger = (Integer) object;
            // For example, with marker 0 selected, tapping marker 3 turns 0 blue at 0.6, turns 3
            // red at 0.7, tells the view about 3 and returns true. Tapping the already selected
            // marker, or tapping when nothing is selected, returns false.
            Object obj = selectedMarker == null ? null : selectedMarker.getObject();
            if (obj != null) {
                Integer posSelected = (Integer) obj;
                if (!posSelected.equals(posInteger)) {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(resultView.getBluePoiResId(posSelected)));
                    selectedMarker.setZIndex(0.6f);
                    marker.setIcon(BitmapDescriptorFactory.fromResource(resultView.getRedPoiResId(posInteger)));
                    marker.setZIndex(0.7f);
                    selectedMarker = marker;
                    resultView.onMarkerClick(posInteger);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * The motion status is reported even when poi is null; only the search is skipped.
     */
    private void handlePoiClick(Poi poi) {
        onStatusAction(NewMotion.GLOBAL_NAVIGATION, Motion.MAP_GENERAL_POI_CLICK.toString());
        if (poi != null) {
            searchPoiClick(poi);
        }
    }

    /**
     * Each long press reports its status and starts a reverse lookup for the pressed point.
     */
    private void handleLongClick(LatLng latLng) {
        onStatusAction(NewMotion.GLOBAL_NAVIGATION, Motion.MAP_GENERAL_LONG_CLICK.toString());
        searchAddressByPoint(latLng);
    }

    /**
     * Without a network the user gets a toast and nothing is searched.
     */
    private void searchPoiClick(Poi poi) {
        if (!NetUtils.isOpenNetWork(mContext)) {
            CToast.show(R.string.stander_network_avoid);
            return;
        }
        MirrorBaseModel.searchPoiItemById(mContext, poi)
                .subscribe(this::handlePoiSearchResult);
    }

    /**
     * A null payload is ignored. Only code 1000 takes the result path; any other code goes to
     * toastSearchResult.
     */
    private void handlePoiSearchResult(RxJavaNonNull nonNull) throws Throwable {
        PoiItemSearchResult poiItemSearchResult = (PoiItemSearchResult) nonNull.get();
        if (poiItemSearchResult != null) {
            int code = poiItemSearchResult.getCode();
            if (code == 1000) {
                PoiItem poiItem = poiItemSearchResult.getPoiItem();
                if (poiItem == null) {
                    MToast.show(R.string.search_result_null);
                } else {
                    // The view gets the details first; the marker is moved only when the item has
                    // coordinates.
                    resultView.onUpdatePoiItem(poiItem);
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    if (latLonPoint != null) {
                        showClickMarker(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                    }
                }
            } else {
                BaseSearchModel.toastSearchResult(mContext, code, "");
            }
        }
    }

    /**
     * The reverse lookup result is handled asynchronously in handleLocationUpdate.
     */
    private void searchAddressByPoint(LatLng latLng) {
        BaseSearchModel.getAddressByPoint(mContext, latLng)
                .subscribe(this::handleLocationUpdate);
    }

    /**
     * Only code 0 updates the view and marker; any other code is dropped without a message.
     */
    private void handleLocationUpdate(LocationInfo locationInfo) throws Throwable {
        if (locationInfo.code == 0) {
            resultView.onUpdateLocationInfo(locationInfo);
            showClickMarker(locationInfo.point);
        }
    }

    /**
     * Hides every result marker and reuses the one click marker. Anchor (0.5, 0.85) ties the point
     * to near the bottom of the icon.
     */
    private void showClickMarker(LatLng latLng) {
        for (Marker mMarker : poiMarkers) {
            if (mMarker != null) {
                mMarker.setVisible(false);
            }
        }
        if (clickMarker == null) {
            clickMarker = mMapView.getMap().addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.general_icon_map_click_select))
                    .anchor(0.5f, 0.85f)
                    .position(latLng)
                    .zIndex(0.8f)
                    .visible(true));
        } else {
            clickMarker.setPosition(latLng);
        }
    }

    // Center of the map area below the title bar, leaving room for up to three result items when shown
    private PointF computeCenterPoint() {
        PointF pointF = new PointF();
        int width = mMapView.getWidth();
        int height = mMapView.getHeight();
        // Both sizes come from dimension resources, so they are in pixels like the view's width
        // and height.
        float titleHeight = mMapView.getResources().getDimension(R.dimen.general_title_height);
        float itemHeight = mMapView.getResources().getDimension(R.dimen.x240);
        // Integer division, so a width of 1081 gives x = 540.
        pointF.x = width / 2;
        float h;
        // Example: height 1000, title 100, item 240 and resultCount 5 with the list shown give h =
        // 1000 - 100 - 3*240 = 180, so y = 100 + 90 = 190. With the list hidden, h = 900 and y =
        // 550.
        if (resultView.isResultDisplay()) {
            h = height - titleHeight - itemHeight * (resultCount > 3 ? 3 : resultCount);
        } else {
            h = height - titleHeight;
        }
        pointF.y = titleHeight + h / 2;
        return pointF;
    }

    /**
     * Reverses addSelfToMapView and destroys the markers this driver owns. The marker fields are
     * set to null so a later addSelfToMapView creates them again.
     */
    @Override
    public void onRemove() {
        super.onRemove();
        mMapView.removeView(resultView);
        mMapView.getMap().setOnPOIClickListener(null);
        mMapView.getMap().setOnMapLongClickListener(null);
        mMapView.getMap().setOnMarkerClickListener(null);
        if (!poiMarkers.isEmpty()) {
            for (Marker mMarker : poiMarkers) {
                if (mMarker != null) {
                    MapUtil.onDestroyMarker(mMarker);
                }
            }
            poiMarkers.clear();
        }
        if (clickMarker != null) {
            MapUtil.onDestroyMarker(clickMarker);
            clickMarker = null;
        }
        if (locationMarker != null) {
            MapUtil.onDestroyMarker(locationMarker);
            locationMarker = null;
        }
    }

    /**
     * Page id for this driver.
     */
    @Override
    public Page page() {
        return Page.MAP_SEARCH_RESULT;
    }

    /**
     * Field initializers have already run when the constructor body calls this, so actionListener
     * is not null here.
     */
    private void setupListeners() {
        resultView.setActionListener(actionListener);
        checkPermission();
    }


    /**
     * Receives the view's callbacks. It is also called directly for voice zoom and from
     * onPoiActionClick.
     */
    private SearchResultDriverView.OnActionListener actionListener = new SearchResultDriverView.OnActionListener() {

        @Override
        public void onZoomInClick() {
            mMapView.zoomIn();
        }

        @Override
        public void onZoomOutClick() {
            mMapView.zoomOut();
        }

        @Override
        public void onLocationClick() {
            mMapView.moveCurrentLocation();
        }

        // autoLockCar is ignored; the home action is always called with 0.
        @Override
        public void onCenter(boolean autoLockCar) {
            mMapView.onLeftMenuHomeClick(0);
        }

        @Override
        public void onLeftDown(boolean autoLockCar) {
            goBack();
        }

        @Override
        public void onLeftUp(boolean autoLockCar) {

        }

        @Override
        public void onRightDown(boolean autoLockCar) {

        }

        @Override
        public void onRightUp(boolean autoLockCar) {

        }

        @Override
        public void onBroadcastText(String text) {
            VoiceBridge.getImpl().ttsDirection(text);
        }

        // Undoes showClickMarker: hides the click marker, drops the reference so the next tap
        // creates a new one, and shows the result markers again.
        @Override
        public void onPoiParentBackPressed() {
            if (clickMarker != null) {
                clickMarker.setVisible(false);
                clickMarker = null;
            }
            for (Marker mMarker : poiMarkers) {
                if (mMarker != null) {
                    mMarker.setVisible(true);
                }
            }
        }

        @Override
        public void onBackClick() {
            goBack();
        }

        // Recenters with room for the list, then restores the result markers. count is not used.
        @Override
        public void onResultDisplay(int count) {
            PointF pointF = computeCenterPoint();
            mMapView.getMap().setPointToCenter((int) pointF.x, (int) pointF.y);
            onPoiParentBackPressed();
        }

        // Recenters over the full area below the title; count is not used.
        @Override
        public void onResultDismiss(int count) {
            PointF pointF = computeCenterPoint();
            mMapView.getMap().setPointToCenter((int) pointF.x, (int) pointF.y);
        }

        @Override
        public void onPageSelected(int position, SearchAddress poiItem) {
            // position is the result's index, which its marker carries as its object. A result
            // without a position has no marker, so then the old selection only turns blue and none
            // is highlighted. The favorite lookup below runs even when there is no old selection
            // or it carries no index.
            Object object = selectedMarker == null ? null : selectedMarker.getObject();
            if (object != null) {
                Integer integer = (Integer) object;
                selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(resultView.getBluePoiResId(integer)));
                selectedMarker.setZIndex(0.6f);
                // Markers are matched by the index stored as their object, not by list position.
                // The camera pans to the match without changing zoom.
                for (Marker marker : poiMarkers) {
                    if (Integer.valueOf(position).equals(marker.getObject())) {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(resultView.getRedPoiResId(position)));
                        marker.setZIndex(0.7f);
                        selectedMarker = marker;
                        mMapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(selectedMarker.getPosition()));
                    }
                }
            }
            // Refreshes this result's favorite state on its own, whether or not a marker matched.
            BaseSearchModel.getFavorite(mContext, poiItem)
                    .subscribe(nonNull -> updateFavoriteState(position, nonNull));
        }

        // position indexes the full result list in mDriverData. The view is notified even when
        // that list is null or empty and nothing was written.
        private void updateFavoriteState(int position, RxJavaNonNull nonNull) throws Throwable {
            DriverData driverData = mDriverData;
            if (driverData != null) {
                List<SearchAddress> poiItems = driverData.getSearchResultDriverData().getPoiItems();
                if (poiItems != null && poiItems.size() > 0) {
                    poiItems.get(position).setFavorite(((SearchAddress) nonNull.get()).isFavorite());
                }
                resultView.notifyFavorite(poiItems, position);
            }
        }

        // isFavorite is the item's current state: true removes the favorite and false adds it.
        // Both paths update the stored item at position only after the database call returns.
        @Override
        public void onItemFavoriteClick(SearchAddress poiItem, boolean isFavorite, int position) {
            if (isFavorite) {
                BaseSearchModel.removeFavorite(mContext, poiItem)
                        .subscribe(new DisposedObserver<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                DriverData driverData = mDriverData;
                                if (driverData != null) {
                                    List<SearchAddress> poiItems = driverData.getSearchResultDriverData().getPoiItems();
                                    if (poiItems != null && poiItems.size() > 0) {
                                        SearchAddress searchAddress = poiItems.get(position);
                                        // An _id of 0 marks the item as no longer saved.
                                        searchAddress.set_id(0);
                                        searchAddress.setFavorite(false);
                                    }
                                }
                                CToast.show(R.string.cancel_favorite_4);
                            }
                        });
            } else {
                BaseSearchModel.addFavorite(mContext, poiItem)
                        .subscribe(new DisposedObserver<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                DriverData driverData = mDriverData;
                                if (driverData != null) {
                                    List<SearchAddress> poiItems = driverData.getSearchResultDriverData().getPoiItems();
                                    if (poiItems != null && poiItems.size() > 0) {
                                        SearchAddress searchAddress = poiItems.get(position);
                                        // The id returned by addFavorite is stored so that a later
                                        // removal can refer to this entry.
                                        searchAddress.set_id(integer);
                                        searchAddress.setFavorite(true);
                                    }
                                }
                                CToast.show(R.string.favorite_success_4);
                            }
                        });
            }
        }

        // Items with a non-empty poi id are fetched again by id, with a progress dialog, before
        // going anywhere. Items without one go straight to goHere, and a null item is ignored.
        @Override
        public void onClickGoHere(SearchAddress poiItem, boolean isMirror, int method) {
            if (poiItem != null) {
                if (poiItem.getPoi_id() != null && poiItem.getPoi_id().length() > 0) {
                    MirrorBaseModel.searchPoiItemById(mContext, poiItem)
                            .doOnRequest(this::showSearchingDialog)
                            .subscribe(nonNull -> onSearchResult(isMirror, nonNull));
                } else {
                    goHere(poiItem, isMirror);
                }
            }
        }

        @Override
        public void onFavoriteClick(String text, SearchAddress searchAddress, int method, boolean isMirror) {

        }

        // The request count passed in is not used; the dialog is shown on each request.
        private void showSearchingDialog(long number) throws Throwable {
            SytarenDialogUtil.show(mContext.getString(R.string.searching));
        }

        // The progress dialog is dismissed first, in every case. Code handling is the same as in
        // handlePoiSearchResult, but the item is converted and used as the destination.
        private void onSearchResult(boolean isMirror, RxJavaNonNull nonNull) throws Throwable {
            SytarenDialogUtil.dismiss();
            PoiItemSearchResult poiItemSearchResult = (PoiItemSearchResult) nonNull.get();
            if (poiItemSearchResult != null) {
                int searchCode = poiItemSearchResult.getCode();
                if (searchCode == 1000) {
                    PoiItem poiItem = poiItemSearchResult.getPoiItem();
                    if (poiItem == null) {
                        CToast.show(R.string.search_result_null);
                    } else {
                        SearchAddress address = SearchResultUtil.convert(poiItem);
                        goHere(address, isMirror);
                    }
                } else {
                    BaseSearchModel.toastSearchResult(mContext, searchCode, "");
                }
            }
        }

        // Needs a current location. An item without a point does nothing, and an item close to the
        // current location only shows a toast.
        private void goHere(SearchAddress poiItem, boolean isMirror) {
            LocationInfo locationInfo = LocationProviderProxy.get().getCurrentLocation();
            if (locationInfo == null) {
                CToast.show(R.string.current_location_has_failure);
            } else {
                if (poiItem.getPoint() != null) {
                    // For example, a distance of 150 shows the nearby toast, while 250 goes on to
                    // record history and navigate.
                    if (MapUtil.calculateTowPointDistance(locationInfo.point, poiItem.getPoint()) <= 200) {
                        CToast.show(R.string.destination_is_nearby);
                    } else {
                        // A failed history write becomes id 0, so navigation still goes ahead.
                        searchModel.addHistoryByPoi(mContext, poiItem)
                                .onErrorReturn(throwable -> 0)
                                .subscribe(id -> navigateToAddress(isMirror, locationInfo, poiItem, id));
                    }
                }
            }
        }

        // The history id is not used. The route runs from the current navigation point to the
        // item's exit point.
        private void navigateToAddress(boolean isMirror, LocationInfo locationInfo, SearchAddress poiItem, Integer id) throws Throwable {
            if (isMirror) {
                onStatusAction(NewMotion.GLOBAL_WRC_CLICK, Motion.MAP_GENERAL_GO_HEAR_F.toString());
            }
            RouteSelectDriverData routeSelectDriverData = new RouteSelectDriverData();
            routeSelectDriverData.setStart(locationInfo.naviPoint);
            routeSelectDriverData.setEnd(poiItem.getExitNaviPoint());
            routeSelectDriverData.setAddress(poiItem.getName());
            DriverData driverData = mDriverData;
            if (driverData != null) {
                driverData.setRouteSelectDriverData(routeSelectDriverData);
                // Driver type 5 takes over with the same DriverData, which now carries the route.
                mMapView.replaceDriver(5, mDriverData);
            }
        }

        // The result arrives in onHomeSet.
        @Override
        public void onSetHome(SearchAddress poiItem, boolean isMirror) {
            BaseSearchModel.setHomeDestination(mContext, poiItem)
                    .subscribe(nonNull -> onHomeSet(isMirror, nonNull));
        }

        // A null Destination opens the home-not-set dialog (type 0); otherwise the driver returns
        // to its origin.
        private void onHomeSet(boolean isMirror, RxJavaNonNull nonNull) throws Throwable {
            Destination destination = (Destination) nonNull.get();
            if (isMirror) {
                onStatusAction(NewMotion.GLOBAL_WRC_CLICK, Motion.MAP_GENERAL_SET_HOME_DESTINATION_F.toString());
            }
            if (destination == null) {
                showNotSetDialog(SearchResultDriver.this, 0);
            } else {
                returnAfterDestinationSet(SearchResultDriver.this);
            }
        }

        // Same flow as onSetHome, with company type 1.
        @Override
        public void onSetCompany(SearchAddress poiItem, boolean isMirror) {
            BaseSearchModel.setCompanyDestination(mContext, poiItem)
                    .subscribe(nonNull -> onCompanySet(isMirror, nonNull));
        }

        private void onCompanySet(boolean isMirror, RxJavaNonNull nonNull) throws Throwable {
            Destination destination = (Destination) nonNull.get();
            if (isMirror) {
                onStatusAction(NewMotion.GLOBAL_WRC_CLICK, Motion.MAP_GENERAL_SET_COMPANY_DESTINATION_F.toString());
            }
            if (destination == null) {
                showNotSetDialog(SearchResultDriver.this, 1);
            } else {
                returnAfterDestinationSet(SearchResultDriver.this);
            }
        }

        // roomId stays null when there is no click-select data. If the map view has no ImHelper,
        // nothing happens.
        @Override
        public void onSetRoomLocationClick(SearchAddress poiItem, boolean isMirror) {
            if (poiItem != null) {
                String roomId = null;
                ClickSelectDriverData clickSelectDriverData;
                if (mDriverData != null) {
                    clickSelectDriverData = mDriverData.getClickSelectDriverData();
                } else {
                    clickSelectDriverData = null;
                }
                if (clickSelectDriverData != null) {
                    roomId = clickSelectDriverData.getRoomId();
                }
                ImHelper imHelper = mMapView.getImHelper();
                if (imHelper != null) {
                    imHelper.setRoomEndLocation(poiItem, roomId);
                }
            }
        }

        // The order id in the driver data picks the action: -1 goes there, 0 sets home, 1 sets
        // company and 8 sets the room destination. Any other value, or missing driver data, does
        // nothing.
        @Override
        public void onPoiActionClick(SearchAddress poiItem, boolean isMirror, int method) {
            DriverData driverData = mDriverData;
            if (driverData != null) {
                int orderId = driverData.getOrderId();
                switch (orderId) {
                    case -1:
                        actionListener.onClickGoHere(poiItem, isMirror, method);
                        break;
                    case 1:
                        actionListener.onSetCompany(poiItem, isMirror);
                        break;
                    case 0:
                        actionListener.onSetHome(poiItem, isMirror);
                        break;
                    case 8:
                        actionListener.onSetRoomLocationClick(poiItem, isMirror);
                        break;
                }
            }
        }
    };

    /**
     * Static, so it takes the driver explicitly; the listener passes SearchResultDriver.this.
     */
    static void returnAfterDestinationSet(SearchResultDriver that) {
        DriverData driverData = that.mDriverData;
        if (driverData != null) {
            // Pop origins until the top one is driver type 0 or 1
            int from = driverData.getFromNoPop();
            // The loop ends only when the value read without popping is 0 or 1. Each other value
            // is popped first.
            while (from != 1
                    && from != 0) {
                that.mDriverData.popFrom();
                from = that.mDriverData.getFromNoPop();
            }
        }
        driverData = that.mDriverData;
        if (driverData != null) {
            CToast.show(R.string.set_address_success);
            // The popped origin becomes the driver type shown next, and it reuses the same
            // DriverData.
            int from = driverData.popFrom();
            that.mMapView.replaceDriver(from, that.mDriverData);
        }
    }

    /**
     * type 0 gives the home texts and 1 the company texts; any other type leaves both empty.
     */
    static void showNotSetDialog(SearchResultDriver that, int type) {
        that.mContext.getString(R.string.easy_conn_dialog_ok);
        String msg = "";
        String msgContent = "";
        if (type == 0) {
            msg = that.mContext.getString(R.string.home_not_set);
            msgContent = that.mContext.getString(R.string.go_set_home);
        } else if (type == 1) {
            msg = that.mContext.getString(R.string.company_not_set);
            msgContent = that.mContext.getString(R.string.go_set_company);
        }
        BaseDialog dialog;
        // A Config flag decides between a virtual standard dialog and a mirror dialog built on the
        // context.
        if (Config.isMotoOrEasyRide()) {
            dialog = VirtualDialogFactory.create(StandardDialog.class);
        } else {
            dialog = DialogFactory.createDialog(that.mContext, MirrorStandardDialog.class);
        }
        // If the factory returns null, no dialog is shown and the user gets no message.
        if (dialog != null) {
            dialog.setTitle(msg);
            dialog.setContent(msgContent);
            dialog.setActionListener(new BaseDialog.ActionListener() {
                @Override
                public void onLeftAction(boolean isDialogMirror) {
                }

                // The left action does nothing. The right action opens the set-home or set-company
                // driver, passing -1L.
                @Override
                public void onRightAction(boolean isDialogMirror) {
                    if (type == 0) {
                        that.mMapView.replaceDriver(Driver.TYPE_SET_HOME, -1L);
                    } else if (type == 1) {
                        that.mMapView.replaceDriver(Driver.TYPE_SET_COMPANY, -1L);
                    }
                }
            });
            dialog.show();
        }
    }

}
