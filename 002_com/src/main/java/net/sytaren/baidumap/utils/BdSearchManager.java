package net.sytaren.baidumap.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.event.ListenerImp;
import net.sytaren.baidumap.helper.result.OnReverseGeoCodeResultListener;
import net.sytaren.baidumap.inter.PoiSearchResultListener;
import net.sytaren.baidumap.model.GroupUserInfo;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.utils.L;

/**
 * Place search, reverse geocoding and input tips, and the markers of search results and of the
 * riding group on the map that is attached.
 */
public class BdSearchManager {
    private static final String TAG = "BdSearchManager";
    public static final int SEARCH_TYPE_KEYWORD = 0;
    public static final int SEARCH_TYPE_NEARBY = 1;
    private static final int NEARBY_RADIUS = 5000;

    private static final BdSearchManager INSTANCE = new BdSearchManager();

    private final CopyOnWriteArrayList<PoiSearchResultListener> poiSearchResultListeners = new CopyOnWriteArrayList<>();
    private final ListenerImp<BMapBridge.OnSearchResultCallback> searchResultCallbacks = new ListenerImp<>();
    private final List<Marker> poiMarkers = new ArrayList<>();
    private final List<Marker> groupMarkers = new ArrayList<>();
    private int searchType = SEARCH_TYPE_KEYWORD;
    private BaiduMap baiduMap;

    public static BdSearchManager get() {
        return INSTANCE;
    }

    private BdSearchManager() {
    }

    /**
     * The map markers are drawn on.
     */
    public void attachMap(BaiduMap map) {
        this.baiduMap = map;
    }

    public void detachMap(BaiduMap map) {
        if (this.baiduMap == map) {
            poiMarkers.clear();
            groupMarkers.clear();
            this.baiduMap = null;
        }
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void registerPoiSearchResultListener(PoiSearchResultListener listener) {
        if (listener != null) {
            poiSearchResultListeners.addIfAbsent(listener);
        }
    }

    public void unRegisterPoiSearchResultListener(PoiSearchResultListener listener) {
        poiSearchResultListeners.remove(listener);
    }

    public void registerSearchResultListener(BMapBridge.OnSearchResultCallback callback) {
        searchResultCallbacks.addListener(callback);
    }

    public void unregisterSearchResultListener(BMapBridge.OnSearchResultCallback callback) {
        searchResultCallbacks.removeListener(callback);
    }

    /**
     * Searches places for the keyword, around the current position when nearby, else in the
     * current city. The answer goes to the PoiSearchResultListeners.
     */
    public void searchPoi(String keyword, boolean nearby) {
        L.d(TAG, "searchPoi keyword=" + keyword + " nearby=" + nearby);
        PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(result -> {
            poiSearch.destroy();
            notifyPoiResult(result);
        });
        boolean sent;
        MyLocationData location = BdLocationManager.get().getMyLocationData();
        if (nearby && location != null) {
            sent = poiSearch.searchNearby(new PoiNearbySearchOption()
                    .keyword(keyword)
                    .location(new LatLng(location.latitude, location.longitude))
                    .radius(NEARBY_RADIUS));
        } else {
            String city = BdLocationManager.get().getCurrentCity();
            sent = poiSearch.searchInCity(new PoiCitySearchOption()
                    .city(TextUtils.isEmpty(city) ? "" : city)
                    .keyword(keyword));
        }
        if (!sent) {
            poiSearch.destroy();
            notifyPoiResult(null);
        }
    }

    private void notifyPoiResult(PoiResult result) {
        for (PoiSearchResultListener listener : poiSearchResultListeners) {
            listener.onGetPoiResult(result);
        }
    }

    /**
     * Input tips for a partly typed keyword.
     */
    public void searchSuggestion(String keyword, String city) {
        SuggestionSearch search = SuggestionSearch.newInstance();
        search.setOnGetSuggestionResultListener(result -> {
            search.destroy();
            ArrayList<BMapBridge.SuggestionInfo> list = new ArrayList<>();
            if (result != null && result.getAllSuggestions() != null) {
                for (com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                    BMapBridge.SuggestionInfo suggestion = new BMapBridge.SuggestionInfo();
                    suggestion.key = info.getKey();
                    suggestion.city = info.getCity();
                    suggestion.district = info.getDistrict();
                    suggestion.uid = info.getUid();
                    if (info.getPt() != null) {
                        suggestion.latitude = info.getPt().latitude;
                        suggestion.longitude = info.getPt().longitude;
                    }
                    list.add(suggestion);
                }
            }
            searchResultCallbacks.notifyAll(callback -> callback.onSearchResult(list));
        });
        if (!search.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(city))) {
            search.destroy();
        }
    }

    /**
     * Asks what lies at the point; the listener hears onStart, then the answer or the failure.
     */
    public void reverseGeoCode(LatLng latLng, OnReverseGeoCodeResultListener listener) {
        listener.onStart();
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(result -> {
            geoCoder.destroy();
            listener.onResult(result);
        });
        if (!geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng))) {
            geoCoder.destroy();
            listener.onError(new IllegalStateException("reverseGeoCode not sent"));
        }
    }

    /**
     * The place of the answer nearest to latLng; without places, one at latLng named by the
     * answer's address.
     */
    public synchronized PoiInfo reverseGeoCodePoi(LatLng latLng, ReverseGeoCodeResult result) {
        if (result == null) {
            return null;
        }
        PoiInfo poiInfo = null;
        List<PoiInfo> poiList = result.getPoiList();
        if (poiList != null && poiList.size() > 0) {
            int index = -1;
            int minDistance = 10000;
            for (int i = 0; i < poiList.size(); i++) {
                int distance = (int) DistanceUtil.getDistance(latLng, poiList.get(i).location);
                if (distance < minDistance) {
                    index = i;
                    minDistance = distance;
                }
            }
            if (index >= 0) {
                poiInfo = poiList.get(index);
            }
        }
        if (poiInfo == null) {
            poiInfo = new PoiInfo();
            poiInfo.setName(result.getAddress());
            poiInfo.setAddress("");
            poiInfo.setLocation(latLng);
        }
        return poiInfo;
    }

    /**
     * Marks the places (their numbers start at startIndex) and fits them into the free map area.
     */
    public void addPoiMarkers(List<PoiInfo> items, int startIndex, int paddingLeft, int paddingTop,
                              int paddingRight, int paddingBottom) {
        clearPoiMarkers();
        if (baiduMap == null || items == null || items.isEmpty()) {
            return;
        }
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.baidu_map_icon_end);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (int i = 0; i < items.size(); i++) {
            PoiInfo info = items.get(i);
            if (info == null || info.location == null) {
                continue;
            }
            Bundle extra = new Bundle();
            extra.putInt("index", startIndex + i);
            poiMarkers.add((Marker) baiduMap.addOverlay(new MarkerOptions().position(info.location).icon(icon).extraInfo(extra)));
            bounds.include(info.location);
        }
        LatLngBounds box = bounds.build();
        if (box != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(box, paddingLeft, paddingTop, paddingRight, paddingBottom));
        }
    }

    /**
     * Centres the map on the marker with this index over all pages.
     */
    public void selectPoiMarker(int index) {
        if (baiduMap == null) {
            return;
        }
        for (Marker marker : poiMarkers) {
            Bundle extra = marker.getExtraInfo();
            if (extra != null && extra.getInt("index", -1) == index) {
                marker.setZIndex(Integer.MAX_VALUE);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                return;
            }
        }
    }

    public void clearPoiMarkers() {
        for (Marker marker : poiMarkers) {
            marker.remove();
        }
        poiMarkers.clear();
    }

    /**
     * Redraws the markers of the group members with a known position.
     */
    public void onUpDateGroup() {
        for (Marker marker : groupMarkers) {
            marker.remove();
        }
        groupMarkers.clear();
        if (baiduMap == null) {
            return;
        }
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.baidu_map_icon_start);
        for (GroupUserInfo user : GroupInfoManager.get().getGroupUserInfoList()) {
            if (user.latitude == 0 && user.longitude == 0) {
                continue;
            }
            groupMarkers.add((Marker) baiduMap.addOverlay(new MarkerOptions()
                    .position(new LatLng(user.latitude, user.longitude)).icon(icon)));
        }
    }

    /**
     * Fits all members (and the phone) into the map area left by the paddings.
     */
    public void onSeeAllGroupMarkers(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int type) {
        onUpDateGroup();
        if (baiduMap == null) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (Marker marker : groupMarkers) {
            bounds.include(marker.getPosition());
        }
        MyLocationData location = BdLocationManager.get().getMyLocationData();
        if (location != null) {
            bounds.include(new LatLng(location.latitude, location.longitude));
        }
        LatLngBounds box = bounds.build();
        if (box != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(box, paddingLeft, paddingTop, paddingRight, paddingBottom));
        }
    }

    public void onClearGroupMarkers(int type) {
        for (Marker marker : groupMarkers) {
            marker.remove();
        }
        groupMarkers.clear();
    }

    /**
     * Leaves the group view: the member markers go and the map returns to the phone's position.
     */
    public void onBackCarPosition(int type) {
        onClearGroupMarkers(type);
        MyLocationData location = BdLocationManager.get().getMyLocationData();
        if (baiduMap != null && location != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.latitude, location.longitude)));
        }
    }
}
