package net.fennora.sytaren.navi.driver.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.dao.UserHistoryDao;
import net.fennora.sytaren.navi.database.model.Destination;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.RxJavaNonNull;

/**
 * The stored places of the map (history, favorites, home and company) and the address of a point.
 * Database and network work runs on the io scheduler and answers on the main thread.
 */
public class BaseSearchModel {
    private static final String TAG = "BaseSearchModel";
    private static final String SP_NAME = "navi_destination";
    private static final String KEY_HOME = "home";
    private static final String KEY_COMPANY = "company";
    private static final Gson GSON = new Gson();

    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The address of a point; code is 0 when it was found, else the search's error code.
     */
    public static Observable<LocationInfo> getAddressByPoint(Context context, LatLng latLng) {
        return io(Observable.fromCallable(() -> {
            LocationInfo info = new LocationInfo(latLng.latitude, latLng.longitude);
            try {
                RegeocodeAddress address = new GeocodeSearch(context).getFromLocation(
                        new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
                info.code = 0;
                info.province = address.getProvince();
                info.city = address.getCity();
                info.cityCode = address.getCityCode();
                info.district = address.getDistrict();
                info.adCode = address.getAdCode();
                info.address = address.getFormatAddress();
                if (address.getStreetNumber() != null) {
                    info.street = address.getStreetNumber().getStreet();
                    info.streetNum = address.getStreetNumber().getNumber();
                }
                info.poiName = address.getBuilding();
            } catch (Exception e) {
                L.w(TAG, "getAddressByPoint " + e);
                info.code = e instanceof com.amap.api.services.core.AMapException
                        ? ((com.amap.api.services.core.AMapException) e).getErrorCode() : -1;
            }
            return info;
        }));
    }

    public static void deleteHistory(Context context, SearchAddress address) {
        UserHistoryDao.get().deleteHistory(context, address);
    }

    /**
     * The stored favorite of this place (marking the place as favorite), or an empty wrapper.
     */
    public static Observable<RxJavaNonNull<SearchAddress>> getFavorite(Context context, SearchAddress address) {
        return io(Observable.fromCallable(() -> {
            SearchAddress favorite = UserHistoryDao.get().findFavorite(context, address);
            address.setFavorite(favorite != null);
            return new RxJavaNonNull<>(favorite);
        }));
    }

    public static Observable<Integer> addFavorite(Context context, SearchAddress address) {
        return io(Observable.fromCallable(() -> UserHistoryDao.get().addFavorite(context, address)));
    }

    public static Observable<Integer> removeFavorite(Context context, SearchAddress address) {
        return io(Observable.fromCallable(() -> UserHistoryDao.get().removeFavorite(context, address)));
    }

    public static Observable<Integer> updateFavorite(Context context, SearchAddress address) {
        return io(Observable.fromCallable(() -> UserHistoryDao.get().updateFavorite(context, address)));
    }

    public static Observable<RxJavaNonNull<Destination>> setHomeDestination(Context context, SearchAddress address) {
        return setDestination(context, KEY_HOME, Destination.TYPE_HOME, address);
    }

    public static Observable<RxJavaNonNull<Destination>> setCompanyDestination(Context context, SearchAddress address) {
        return setDestination(context, KEY_COMPANY, Destination.TYPE_COMPANY, address);
    }

    private static Observable<RxJavaNonNull<Destination>> setDestination(Context context, String key, int type, SearchAddress address) {
        return io(Observable.fromCallable(() -> {
            sp(context).edit().putString(key, GSON.toJson(address)).commit();
            return new RxJavaNonNull<>(new Destination(type, address));
        }));
    }

    /** The stored home; null when none. */
    public static SearchAddress getHomeDestination(Context context) {
        return read(context, KEY_HOME);
    }

    /** The stored company; null when none. */
    public static SearchAddress getCompanyDestination(Context context) {
        return read(context, KEY_COMPANY);
    }

    private static SearchAddress read(Context context, String key) {
        String json = sp(context).getString(key, null);
        return json == null ? null : GSON.fromJson(json, SearchAddress.class);
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Tells the user why a search failed (1000 is success).
     */
    public static void toastSearchResult(Context context, int code, String keyword) {
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        if (code == 10091) {
            MToast.show(context, String.format(context.getString(R.string.search_nearby_error_no_current_location), keyword));
        } else {
            MToast.show(context, R.string.search_failure);
        }
    }
}
