/*
 * Wraps AMap search calls (nearby POI search, lookup of one POI by id, and input tips) and the
 * local search history into RxJava streams. These streams do their work on the io scheduler and
 * deliver on the Android main thread. Each search helper builds a query, registers a listener,
 * sets 5-second connection and socket timeouts on the shared ServiceSettings, and fires the async
 * request; the listener later emits one result and completes the emitter. Results carry the
 * service code so callers can pass it to mirrorToastSearchResult. The nearby searches report a
 * missing current location as code 10091 without calling the service, and navigation hands a
 * chosen destination to the route driver.
 */
package net.fennora.sytaren.navi.layer.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.dao.UserHistoryDao;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.bean.PoiItemSearchResult;
import net.fennora.sytaren.navi.driver.bean.PoiResultData;
import net.fennora.sytaren.navi.layer.MirrorBaseDriver;
import net.fennora.sytaren.navi.layer.driver.MirrorRouteDriver;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.navi.speech.NaviSpeechItem;
import net.fennora.sytaren.navi.utils.MapUtil;
import net.fennora.sytaren.navi.utils.SearchResultUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.RxJavaNonNull;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The static methods need no instance; an instance is needed for navigation, the one public method
 * that reaches mDriver.
 */
public class MirrorBaseModel {
    /**
     * Provides the driver manager that startRouteDriver adds the route driver to; when the manager
     * is null no route is started.
     */
    protected MirrorBaseDriver mDriver;

    public MirrorBaseModel(MirrorBaseDriver driver) {
        mDriver = driver;
    }

    /**
     * Fallback for getAllHistory's onErrorReturn, so a failing history query reaches subscribers
     * as an empty wrapper instead of an error.
     */
    private static RxJavaNonNull emptyOnError(Throwable throwable) throws Throwable {
        return new RxJavaNonNull();
    }

    /**
     * Emits the whole history list once; subscribers should read the wrapper, since after a
     * failure it holds no list.
     */
    public static Observable<RxJavaNonNull<List<SearchAddress>>> getAllHistory(Context context) {
        // fromCallable defers queryAll until subscription, so it runs on the io scheduler and an
        // exception from queryAll reaches onErrorReturn.
        return Observable.fromCallable(() -> new RxJavaNonNull<>(UserHistoryDao.get().queryAll(context)))
                .subscribeOn(Schedulers.io())
                .onErrorReturn(MirrorBaseModel::emptyOnError)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keyword search bounded by a circle of searchRadius around point, ten results per page,
     * sorted by distance. BUFFER lets the single emission wait if the subscriber has not yet
     * requested items.
     */
    public static Flowable<RxJavaNonNull<PoiResultData>> getNearbyByPoi(Context context, LatLonPoint point, final String keyWord, final int pageNum, final int searchRadius) {
        return Flowable.create((FlowableOnSubscribe<RxJavaNonNull<PoiResultData>>) e -> searchNearbyByPoint(keyWord, pageNum, context, point, searchRadius, e),
                BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fallback used by searchPoiDetail's local branch; it returns an empty wrapper.
     */
    private static RxJavaNonNull emptyOnErrorB(Throwable throwable) throws Throwable {
        return new RxJavaNonNull();
    }

    /**
     * Emits one PoiResultData from the input-tips service. This stream has no onErrorReturn, so if
     * the listener has not emitted within 5500 ms of subscription the timeout operator delivers a
     * TimeoutException to onError.
     */
    public static Observable<PoiResultData> getPoiByKeyWord(Context context, SearchAddress keyword) {
        return Observable.create((ObservableOnSubscribe<PoiResultData>) e -> queryInputTips(keyword, context, e))
                .subscribeOn(Schedulers.io())
                .timeout(5500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps a result code to a toast. Success shows nothing, the five network and engine timeout
     * codes share one message, and 10091 shows the no-location message. Any other code is shown
     * raw; for example, code 42 shows "code:42".
     */
    public static void mirrorToastSearchResult(Context context, int code, String errorMsg) {
        switch (code) {
            case AMapException.CODE_AMAP_SUCCESS:
                break;
            case AMapException.CODE_AMAP_CLIENT_SOCKET_TIMEOUT_EXCEPTION:
            case AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION:
            case AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION:
            case AMapException.CODE_AMAP_ENGINE_CONNECT_TIMEOUT:
            case AMapException.CODE_AMAP_ENGINE_RETURN_TIMEOUT:
                MToast.show(context, R.string.search_failure);
                break;
            // no current location
            case 10091: {
                // errorMsg fills the placeholder in the localized message, and the parameter is
                // reused to hold the finished text.
                errorMsg = String.format(MainApplication.getInstance().getString(R.string.search_nearby_error_no_current_location), errorMsg);
                MToast.show(context, errorMsg);
                break;
            }
            default:
                MToast.show(context, "code:" + code);
                break;
        }
    }

    /**
     * Same as getNearbyByPoint, but centred on the current location, with a caller-chosen page
     * size.
     */
    public static Flowable<RxJavaNonNull<PoiResultData>> queryByNearby(Context context, String keyword, int searchRadius, int pageNum, int pageSize) {
        return Flowable.create((FlowableOnSubscribe<RxJavaNonNull<PoiResultData>>) e -> searchNearbyAtCurrent(
                keyword, pageSize, pageNum, context, searchRadius, e), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fallback for searchPoiItemById(SearchAddress) when its input is incomplete; it returns an
     * empty wrapper.
     */
    private static RxJavaNonNull emptyOnErrorC(Throwable throwable) throws Throwable {
        return new RxJavaNonNull();
    }

    /**
     * Looks up full POI details for a saved address. With an id, a name and coordinates all
     * present, it queries the service by id. Otherwise no request is sent: with coordinates it
     * emits a success-coded PoiItem built from the address fields (the id may be empty or null),
     * and without them it emits a wrapper around null.
     */
    public static Flowable<RxJavaNonNull<PoiItemSearchResult>> searchPoiDetail(Context context, SearchAddress searchAddress) {
        String poiId = searchAddress.getPoi_id();
        String name = searchAddress.getName();
        LatLng latLng = searchAddress.getLatLng();
        if (poiId == null || poiId.length() == 0 || name == null || name.length() == 0 || latLng == null) {
            L.e("MirrorBaseModel", String.format("searchPoiItemById() error poiId:%s, name:%s, latLng:%s",
                    poiId, name, latLng));
            // searchResult stays null when latLng is null, so the wrapper emitted below then holds
            // null.
            PoiItemSearchResult searchResult = null;
            if (latLng != null) {
                searchResult = new PoiItemSearchResult();
                searchResult.setCode(AMapException.CODE_AMAP_SUCCESS);
                searchResult.setPoiItem(new PoiItem(searchAddress.getPoi_id(), new LatLonPoint(latLng.latitude, latLng.longitude), name, searchAddress.getDistrict()));
            }
            // Copied into an effectively final local so the lambda can capture it.
            PoiItemSearchResult finalSearchResult = searchResult;
            return Flowable.create((FlowableOnSubscribe<RxJavaNonNull<PoiItemSearchResult>>)
                            emitter -> emitPoiItemResult(finalSearchResult, emitter),
                    BackpressureStrategy.BUFFER)
                    .onErrorReturn(MirrorBaseModel::emptyOnErrorB)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return searchPoiItemByIdFlow(context, poiId, name, latLng.latitude, latLng.longitude, searchAddress.getDistrict());
    }

    /**
     * Looks up a map Poi by its id; no district is known here, so an empty string is passed as the
     * districtName of the fallback item.
     */
    public static Flowable<RxJavaNonNull<PoiItemSearchResult>> searchPoiItemById(Context context, Poi poi) {
        return searchPoiItemByIdFlow(context, poi.getPoiId(), poi.getName(),
                poi.getCoordinate().latitude, poi.getCoordinate().longitude, "");
    }

    /**
     * Starts route planning from the current location to destinationInfo. Without a location a
     * failure toast is shown. If MapUtil returns a distance of 200 or less, a nearby toast is
     * shown instead of planning.
     */
    public void navigation(Context context, SearchAddress destinationInfo, boolean isFirstAdd) {
        LocationInfo locationInfo = LocationProviderProxy.get().getCurrentLocation();
        if (locationInfo == null) {
            MToast.show(context, R.string.current_location_has_failure);
        } else if (MapUtil.calculateTowPointDistance(locationInfo.naviPoint, destinationInfo.getNaviPoint()) <= 200f) {
            MToast.show(context, R.string.destination_is_nearby);
        } else {
            // The route ends at the destination's exit point, while the nearness check above
            // measures to its plain navi point.
            final NaviLatLng finalEndPoint = destinationInfo.getExitNaviPoint();
            startRouteDriver(locationInfo, finalEndPoint, destinationInfo);
        }
    }

    /**
     * Checks the current location first; without one it emits the 10091 result and sends no
     * request. resultData and wrapper are shared with the listener, which fills them once the
     * service answers.
     */
    private static void searchNearbyByPoint(String keyWord, int pageNum, Context context, LatLonPoint point, int searchRadius, FlowableEmitter emitter) throws Throwable {
        PoiResultData resultData = new PoiResultData();
        LocationInfo locationInfo = LocationProviderProxy.get().getCurrentLocation();
        final RxJavaNonNull<PoiResultData> wrapper = new RxJavaNonNull<>(resultData);
        if (locationInfo == null) {
            // no current location
            resultData.setCode(10091);
            emitter.onNext(wrapper);
            emitter.onComplete();
        } else {
            PoiSearch.Query query = new PoiSearch.Query(keyWord, "", "");
            // Page size is fixed at 10 here, while searchNearbyAtCurrent takes it from the caller.
            query.setPageSize(10);
            query.setPageNum(pageNum);
            query.setDistanceSort(true);
            PoiSearch poiSearch = new PoiSearch(context, query);
            poiSearch.setBound(new PoiSearch.SearchBound(point, searchRadius));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int resultCode) {
                    // The code is set before the success check so failure codes reach the caller;
                    // addresses stay unset when the list is null or empty.
                    resultData.setCode(resultCode);
                    if (resultCode == AMapException.CODE_AMAP_SUCCESS) {

                        ArrayList<PoiItem> poiItems = poiResult.getPois();
                        if (poiItems != null && !poiItems.isEmpty()) {
                            resultData.setAddresses(SearchResultUtil.convertPoiList(poiItems));
                        }
                    }
                    emitter.onNext(wrapper);
                    emitter.onComplete();
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int result) {
                }
            });
            // These timeouts go on the shared ServiceSettings singleton, so the change is not
            // scoped to this query; they are set before the request is sent.
            ServiceSettings.getInstance().setConnectionTimeOut(5 * 1000);
            ServiceSettings.getInstance().setSoTimeOut(5 * 1000);
            // searchPOIAsyn returns at once; the stream completes later from onPoiSearched.
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Same lookup as searchPoiDetail, but incomplete input yields an empty wrapper rather than a
     * locally built item.
     */
    public static Flowable<RxJavaNonNull<PoiItemSearchResult>> searchPoiItemById(Context context, SearchAddress searchAddress) {
        String poiId = searchAddress.getPoi_id();
        String name = searchAddress.getName();
        LatLng latLng = searchAddress.getLatLng();

        if (poiId == null || poiId.length() == 0 || name == null || name.length() == 0 || latLng == null) {
            L.e("MirrorBaseModel", String.format("searchPoiItemById() error poiId:%s, name:%s, latLng:%s",
                    poiId, name, latLng));
            return Flowable.create((FlowableOnSubscribe<RxJavaNonNull<PoiItemSearchResult>>) MirrorBaseModel::emitEmptyResult,
                    BackpressureStrategy.BUFFER).onErrorReturn(MirrorBaseModel::emptyOnErrorC)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return searchPoiItemByIdFlow(context, poiId, name, latLng.latitude, latLng.longitude, searchAddress.getDistrict());
    }

    /**
     * Uses the speech item's title as the name and its subtitle as the districtName for the
     * fallback item.
     */
    public static Flowable<RxJavaNonNull<PoiItemSearchResult>> searchPoiItemById(Context context, NaviSpeechItem naviSpeech) {
        return searchPoiItemByIdFlow(context, naviSpeech.getPoiId(), naviSpeech.getTitle(),
                naviSpeech.getLat(), naviSpeech.getLng(), naviSpeech.getSubTitle());
    }

    /**
     * Like searchNearbyByPoint, but the circle is centred on the current location and the page
     * size comes from the caller.
     */
    private static void searchNearbyAtCurrent(String keyWord, int pageSize, int pageNum, Context context, int searchRadius, FlowableEmitter<RxJavaNonNull<PoiResultData>> emitter) throws Throwable {
        PoiResultData resultData = new PoiResultData();
        LocationInfo locationInfo = LocationProviderProxy.get().getCurrentLocation();
        final RxJavaNonNull<PoiResultData> wrapper = new RxJavaNonNull<>(resultData);
        if (locationInfo == null) {
            // no current location
            resultData.setCode(10091);
            emitter.onNext(wrapper);
            emitter.onComplete();
        } else {
            PoiSearch.Query query = new PoiSearch.Query(keyWord, "", "");
            query.setPageSize(pageSize);
            query.setPageNum(pageNum);
            query.setDistanceSort(true);
            PoiSearch poiSearch = new PoiSearch(context, query);
            // The centre comes from the same location snapshot that passed the null check above.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(locationInfo.latitude, locationInfo.longitude), searchRadius));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int resultCode) {
                    resultData.setCode(resultCode);
                    if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                        ArrayList<PoiItem> poiItems = poiResult.getPois();
                        if (poiItems != null && !poiItems.isEmpty()) {
                            resultData.setAddresses(SearchResultUtil.convertPoiList(poiItems));
                        }
                    }
                    // Emission happens even for failure codes, so subscribers receive exactly one
                    // item and must check the code.
                    emitter.onNext(wrapper);
                    emitter.onComplete();
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int result) {
                }
            });
            ServiceSettings.getInstance().setConnectionTimeOut(5 * 1000);
            ServiceSettings.getInstance().setSoTimeOut(5 * 1000);
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Packs start, end and destination into the bundle under fixed keys and adds a new
     * MirrorRouteDriver with it. When the manager is null nothing is added, and setEndPointName is
     * skipped as well because it sits inside the check.
     */
    private void startRouteDriver(LocationInfo locationInfo, NaviLatLng finalEndPoint, SearchAddress address) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ROUTE_START", locationInfo.naviPoint);
        bundle.putParcelable("ROUTE_END", finalEndPoint);
        bundle.putParcelable("ROUTE_DESTINATION_INFO", address);
        if (mDriver.getDriverManager() != null) {
            LocationProviderProxy.get().setEndPointName(address.getName());
            mDriver.getDriverManager().add(new MirrorRouteDriver(), bundle);
        }
    }

    /**
     * Emits a wrapper with no value and completes, so subscribers get one item instead of an empty
     * stream.
     */
    private static void emitEmptyResult(FlowableEmitter<RxJavaNonNull<PoiItemSearchResult>> emitter) throws Throwable {
        emitter.onNext(new RxJavaNonNull<>());
        emitter.onComplete();
    }

    /**
     * searchResult may be null here; it is wrapped as is.
     */
    private static void emitPoiItemResult(PoiItemSearchResult searchResult, FlowableEmitter<RxJavaNonNull<PoiItemSearchResult>> emitter) throws Throwable {
        emitter.onNext(new RxJavaNonNull<>(searchResult));
        emitter.onComplete();
    }

    /**
     * Shared by each searchPoiItemById overload and by searchPoiDetail on its full-input path. The
     * request runs in searchPoiIdAsync, and any error becomes an empty wrapper before the result
     * is moved to the main thread.
     */
    private static Flowable<RxJavaNonNull<PoiItemSearchResult>> searchPoiItemByIdFlow(final Context context, final String poiId, final String name, final double lat, final double lng, String districtName) {
        return Flowable.create((FlowableOnSubscribe<RxJavaNonNull<PoiItemSearchResult>>) emitter ->
                        searchPoiIdAsync(poiId, context, lat, lng, name, districtName, emitter),
                BackpressureStrategy.BUFFER).onErrorReturn(MirrorBaseModel::emptyOnErrorD).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static RxJavaNonNull emptyOnErrorD(Throwable throwable) throws Throwable {
        return new RxJavaNonNull();
    }

    /**
     * Requests a single POI by id, with "all" extensions. On success a null item is replaced by
     * one built from the given id, coordinates, name and districtName, so a success code always
     * comes with an item; on failure the result carries only the code.
     */
    private static void searchPoiIdAsync(String poiId, Context context, double lat, double lng, String name, String districtName, FlowableEmitter<RxJavaNonNull<PoiItemSearchResult>> emitter) throws Throwable {
        PoiSearch.Query query = new PoiSearch.Query(poiId, null);
        query.setExtensions("all");
        PoiSearch search = new PoiSearch(context, query);
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
                PoiItemSearchResult searchResult = new PoiItemSearchResult();
                searchResult.setCode(resultCode);
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiItem == null) {
                        poiItem = new PoiItem(poiId, new LatLonPoint(lat, lng), name, districtName);
                    }
                    searchResult.setPoiItem(poiItem);
                }
                emitter.onNext(new RxJavaNonNull<>(searchResult));
                emitter.onComplete();
            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int result) {
            }
        });
        // As in the nearby searches, the timeouts are set on the shared settings before the
        // request goes out.
        ServiceSettings.getInstance().setConnectionTimeOut(5 * 1000);
        ServiceSettings.getInstance().setSoTimeOut(5 * 1000);
        // Returns at once; the emitter is completed later from onPoiItemSearched.
        search.searchPOIIdAsyn(poiId);
    }

    /**
     * Requests tips for the address name within a city. The city is the address's ad code if it
     * has one, otherwise the city code saved in preferences. A current location, when present, is
     * attached to the query, and the listener hands the results to emitTipsResult.
     */
    private static void queryInputTips(SearchAddress keyword, Context context, ObservableEmitter emitter)  throws Throwable {
        String keywordCityCode = keyword.getAd_code();
        String cityCode = TextUtils.isEmpty(keywordCityCode) ? SpUtil.getCityCode(context) : keywordCityCode;
        InputtipsQuery inputQuery = new InputtipsQuery(keyword.getName(), cityCode);
        LocationInfo locationInfo = LocationProviderProxy.get().getCurrentLocation();
        if (locationInfo != null) {
            inputQuery.setLocation(new LatLonPoint(locationInfo.latitude, locationInfo.longitude));
        }
        Inputtips inputTips = new Inputtips(context, inputQuery);
        inputTips.setInputtipsListener((tipList, rCode) -> emitTipsResult(emitter, tipList, rCode));
        ServiceSettings.getInstance().setConnectionTimeOut(5 * 1000);
        ServiceSettings.getInstance().setSoTimeOut(5 * 1000);
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Emits one PoiResultData carrying rCode. On success with tips, only the tips that
     * SearchResultUtil.isPoi accepts are converted. For example, three tips of which one passes
     * give a single address, and a list where none pass is still set, as an empty list. With no
     * tips or a failure code, the addresses are left unset.
     */
    private static void emitTipsResult(ObservableEmitter emitter, List tipList, int rCode) {
        PoiResultData resultData = new PoiResultData();
        resultData.setCode(rCode);
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tipList != null && !tipList.isEmpty()) {
                SearchResultUtil.printTips(tipList);
                ArrayList<SearchAddress> addresses = new ArrayList<>();
                for (Tip tip : (List<Tip>) tipList) {
                    if (SearchResultUtil.isPoi(tip)) {
                        addresses.add(SearchResultUtil.convert(tip));
                    }
                }
                resultData.setAddresses(addresses);
                // Each branch emits once and completes, so the observable in getPoiByKeyWord ends
                // before its timeout fires.
                emitter.onNext(resultData);
                emitter.onComplete();
            } else {
                emitter.onNext(resultData);
                emitter.onComplete();
            }
        } else {
            emitter.onNext(resultData);
            emitter.onComplete();
        }
    }
}
