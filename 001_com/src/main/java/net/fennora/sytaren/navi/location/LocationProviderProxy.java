/*
 * Singleton hub that owns one LBS provider and one GPS provider and sends their results to
 * registered listeners on the main thread. It also keeps the latest address fields in the
 * "share_data" SharedPreferences. An LBS fix whose message starts with LOCATION_TYPE_GPS is
 * reverse-geocoded first. The fix is then saved, announced with ACTION_LOCATION_SUCCESS and handed
 * once to each waiting LBS listener. GPS fixes go to every registered GPS listener each time. The
 * providers and the handler exist only after init with navigation enabled. destroy releases them,
 * clears both listener lists and drops the singleton.
 */
package net.fennora.sytaren.navi.location;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.geohash.GeoHash;
import net.fennora.sytaren.im.IStore;
import net.fennora.sytaren.navi.driver.model.BaseSearchModel;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.utils.L;

import org.json.JSONObject;

public final class LocationProviderProxy {

    public static final String ACTION_LOCATION_SUCCESS = "ACTION_LOCATION_SUCCESS";

    public static final int GPS_STRONG_SIZE = 4;

    private static LocationProviderProxy instance;

    /**
     * Latest count from onGpsSatellitesUpdate, returned by getmSatellites.
     */
    private int satellites;
    private float speed;
    /**
     * Starts at 0 and is overwritten by any LBS or GPS fix that carries an altitude;
     * getNearestAltitude returns it.
     */
    private Double altitude = 0D;
    /**
     * Changed only through setmCacheSatellites; nothing in this class reads it except its getter.
     */
    private int mCacheSatellites = 0;


    private String endPointName;

    /**
     * LBS定位 监听
     */
    private LbsLocationProvider.ILbsLocationListener lbsListener = new LbsLocationProvider.ILbsLocationListener() {
        /**
         * 定位结果 如果是GPS 继续逆地理编码，获取精确定位信息，如果不是则直接响应
         */
        @Override
        public void onLocationProvider(Location location) {
            // convertLocation shifts the coordinates to AMap's system. The "SUCCESS" message then
            // skips the reverse lookup and goes straight to saving and notifying.
            AMapLocation aMapLocation = convertLocation(location);
            onLocationProvider(aMapLocation, "SUCCESS");
        }

        @Override
        public void onLocationProvider(AMapLocation location, String msg) {
            // Assumes a non-null location, because toJson is called before any check.
            L.v("LocationProviderProxy", String.format("onLbsLocationProvider() l:%s msg:%s", location.toJson(1), msg));
            // 不是高德 类型时 需要 解析出地址信息

            if (msg.startsWith("LOCATION_TYPE_GPS")) {
                // A fix of GPS type has coordinates but no address. The lookup result is copied
                // in, and the method calls itself again with "SUCCESS" so that pass skips this
                // branch.
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Saving, broadcasting and notifying wait for this lookup; they run once it has
                // updated location.
                BaseSearchModel.getAddressByPoint(MainApplication.getInstance(), latLng).subscribe(locationInfo -> {
                    applyLocationInfo(location, locationInfo);
                    onLocationProvider(location, "SUCCESS");
                });
                return;
            }
            // Each key is written only when the new value is non-empty. A fix with a city but no
            // street keeps the previously saved street, so stored fields can come from different
            // fixes.
            SharedPreferences sp = MainApplication.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            L.d("LocationProviderProxy", "location ==  " + location.toStr());
            if (location.getCityCode() != null && location.getCityCode().length() > 0) {
                editor.putString("cityCode", location.getCityCode());//返回城市编码
            }
            if (location.getCity() != null && location.getCity().length() > 0) {
                editor.putString("cityName", location.getCity());//返回城市名称
            }
            if (location.getDistrict() != null && location.getDistrict().length() > 0) {
                editor.putString("district", location.getDistrict());//返回当前区
            }
            if (location.getAdCode() != null && location.getAdCode().length() > 0) {
                editor.putString("districtCode", location.getAdCode());//返回当前区域编码
            }
            if (location.getProvince() != null && location.getProvince().length() > 0) {
                editor.putString("province", location.getProvince());// 返回省信息
            }
            if (location.getAddress() != null && location.getAddress().length() > 0) {
                editor.putString("address", location.getAddress());//返回地址描述信息，中文格式
            }
            if (location.getCountry() != null && location.getCountry().length() > 0) {
                editor.putString("country", location.getCountry());//国家名称
            }
            if (location.getStreet() != null && location.getStreet().length() > 0) {
                editor.putString("street", location.getStreet());//街道名称
            }
            if (location.getStreetNum() != null && location.getStreetNum().length() > 0) {
                editor.putString("streetNum", location.getStreetNum());//街道门牌号信息
            }
            if (location.getPoiName() != null && location.getPoiName().length() > 0) {
                editor.putString("poiName", location.getPoiName());//返回名胜名称
            }
            // The full string form is always overwritten, even when the address fields were not.
            editor.putString("location", location.toStr());
            // apply writes to disk in the background, but the new values can already be read from
            // this SharedPreferences in the same process.
            editor.apply();
            // The broadcast goes out after the preferences are updated, so receivers that read
            // them see this fix.
            MainApplication.getInstance().sendBroadcast(new Intent(ACTION_LOCATION_SUCCESS));//定位广播
            if (location.hasAltitude()) {
                altitude = location.getAltitude();
            }
            // Listener delivery is posted to the main looper, so it happens after this method
            // returns and after the broadcast.
            handler.post(() -> notifyLocationProvider(location));
        }

        @Override
        public void onLocationError(int code, String message) {
            // Errors reach every waiting LBS listener but do not remove any, so each keeps waiting
            // for the next fix.
            handler.post(() -> notifyLocationError(code, message));
        }

        private void notifyLocationProvider(AMapLocation location) {
            // LBS listeners are one-shot and are dropped after one fix. A listener added during
            // this loop stays registered for the next fix.
            for (ILocationListener listener : lbsListeners) {
                // Removing inside the loop works because a CopyOnWriteArrayList iterator walks a
                // snapshot. The listener is dropped before it is called, so one that registers
                // again from its callback stays in the list.
                lbsListeners.remove(listener);
                listener.onLbsLocationProvider(new LocationInfo(location));
            }
        }

        private void applyLocationInfo(AMapLocation location, LocationInfo locationInfo) {
            // Only code 0 copies the reverse-lookup fields; any other code leaves location unchanged.
            if (locationInfo.code == 0) {
                location.setProvince(locationInfo.province);
                location.setCity(locationInfo.city);
                location.setDistrict(locationInfo.district);
                location.setStreet(locationInfo.street);
                location.setNumber(locationInfo.streetNum);
                location.setPoiName(locationInfo.poiName);
                L.d("LocationProviderProxy", "反查 location = " + location.toJson(1));
            }
        }

        private void notifyLocationError(int code, String message) {
            for (ILocationListener listener : lbsListeners) {
                listener.onLocationError(code, message);
            }
        }
    };


    /**
     * GPS定位监听
     */
    private GpsLocationProvider.IGpsLocationListener gpsListener = new GpsLocationProvider.IGpsLocationListener() {
        /**
         * 定位结果 转换为高德坐标的 AMapLocation
         */
        @Override
        public void onLocationProvider(Location location) {
            // Converted to AMap coordinates in place before being wrapped.
            AMapLocation aMapLocation = convertLocation(location);
            onLocationProvider(aMapLocation);
        }

        @Override
        public void onLocationProvider(AMapLocation location) {
            int satellites = location.getSatellites();
            // Delivery is posted before the logging below, so an exception while building the log
            // JSON cannot block it.
            handler.post(() -> notifyGpsLocation(location));
            try {
                JSONObject json = new JSONObject();
                json.put("satellites", satellites);
                JSONObject aLoc = location.toJson(1);
                Iterator<String> keys = aLoc.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // Copies the AMap JSON into one object after "satellites", so a key with the
                    // same name from aLoc replaces it.
                    json.put(next, aLoc.opt(next));
                }
                L.v("LocationProviderProxy", String.format("onGpsLocationProvider() l:%s", json));
                // This sits inside the try, after the JSON building, so a JSON exception leaves
                // altitude at its previous value.
                if (location.hasAltitude()) {
                    altitude = location.getAltitude();
                }

            } catch (Exception e) {
                L.e("LocationProviderProxy", e);
            }
        }


        private void notifyGpsLocation(AMapLocation location) {
            for (ILocationListener listener : gpsListeners) {
                listener.onGpsLocationProvider(location);
            }
        }

        @Override
        public void onLocationError(int code, String message) {
            L.d("LocationProviderProxy", "onLocationError  code == " + code + "  message == " + message);
            handler.post(() -> notifyGpsError(code, message));
        }

        private void notifyGpsError(int code, String message) {
            for (ILocationListener listener : gpsListeners) {
                listener.onLocationError(code, message);
            }
        }

        @Override
        public void onGpsSatellitesUpdate(int satellites) {
            // Stored before posting, so getmSatellites returns the new count even before listeners
            // are called.
            LocationProviderProxy.this.satellites = satellites;
            handler.post(() -> notifyGpsSatellites(satellites));
        }

        private void notifyGpsSatellites(int satellites) {
            for (ILocationListener listener : gpsListeners) {
                listener.onGpsSatellitesUpdate(satellites);
            }
        }

    };

    private LbsLocationProvider lbsProvider;
    private GpsLocationProvider gpsProvider;

    private Handler handler;

    /**
     * LBS listeners are one-shot and removed after a fix; GPS listeners stay until stopGps or
     * destroy. Copy-on-write lists let main-thread iteration run alongside registration from other
     * threads.
     */
    private CopyOnWriteArrayList<ILocationListener> lbsListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ILocationListener> gpsListeners = new CopyOnWriteArrayList<>();

    private LocationProviderProxy() {
    }

    /**
     * Created without a context, so the instance has no providers until init is called.
     */
    public static synchronized LocationProviderProxy get() {
        if (instance == null) {
            synchronized (LocationProviderProxy.class) {
                if (instance == null) {
                    instance = new LocationProviderProxy();
                }
            }
        }
        return instance;
    }

    /**
     * After this, get() builds a new empty instance that needs init again before any location is
     * produced.
     */
    public void destroy() {
        if (lbsProvider != null) {
            lbsProvider.release();
            lbsProvider = null;
        }
        if (gpsProvider != null) {
            gpsProvider.release();
            gpsProvider = null;
        }
        this.lbsListeners.clear();
        this.gpsListeners.clear();
        instance = null;
    }

    /**
     * 【定位能力】初始化 LBS 与 GPS 定位
     */
    public void init(Context context) {

        // When navigation is disabled, the providers and the handler stay null and the start
        // methods only register listeners.
        if (NaviBridge.getImpl().enableNavi()) {
            lbsProvider = new AMapLbsLocationProvider(context, lbsListener);
            gpsProvider = new AMapGpsLocationProvider(context, gpsListener);
            handler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Changes the argument in place. If the converter returns null or an array whose length is not
     * 2, the original Android coordinates are kept.
     */
    static AMapLocation convertLocation(Location location) {
        double[] latLng = CoordinateConverter.androidGpsConvertAMap(MainApplication.getInstance(), location.getLatitude(), location.getLongitude());
        if (latLng != null && latLng.length == 2) {
            location.setLatitude(latLng[0]);
            location.setLongitude(latLng[1]);
        }
        return new AMapLocation(location);
    }

    /**
     * Reads an integer "altitude" key that this class never writes, so the result is 0 unless
     * other code stores it.
     */
    public int getAltitude() {
        SharedPreferences sp = MainApplication.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return sp.getInt("altitude", 0);
    }

    /**
     * 获取当前位置
     */
    public synchronized LocationInfo getCurrentLocation() {
        // The GPS provider's last fix is preferred. When there is none, the LBS last fix is used,
        // and a single LBS fix is also requested even if a cached one was found, so later calls
        // get fresher data.
        LocationInfo locationInfo = null;
        if (gpsProvider != null) {
            Location location = gpsProvider.getLastLocation();
            if (location != null) {
                locationInfo = new LocationInfo(location);
            }
        }
        if (locationInfo == null && lbsProvider != null) {
            Location location = lbsProvider.getLastLocation();
            if (location != null) {
                locationInfo = new LocationInfo(location);
            }
            lbsProvider.startLbsOnce();
        }
        return locationInfo;
    }


    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = null;
        this.endPointName = endPointName;
    }

    public Double getNearestAltitude() {
        return altitude;
    }

    /**
     * Returns 0 when the key is missing. Double.valueOf throws NumberFormatException if the stored
     * text is not numeric.
     */
    public double getLongitude() {
        if (getPreference("longitude") == null) {
            L.e("LocationProviderProxy", "getLatitude: longitude = null");
            return 0;
        }
        return Double.valueOf(getPreference("longitude"));//当前的经度

    }

    public double getLatitude() {

        if (getPreference("latitude") == null) {
            L.e("LocationProviderProxy", "getLatitude: latitude = null");
            return 0;
        }
        return Double.valueOf(getPreference("latitude"));//当前的纬度
    }

    public String getCountry() {
        return getPreference("country");//国家名称
    }

    public String getProvince() {
        return getPreference("province");// 返回省信息
    }

    public String getCityName() {

        return getPreference("cityName");//返回城市名称
    }

    public String getCityCode() {

        return getPreference("cityCode");//返回城市编码
    }

    public String getDistrict() {
        return getPreference("district");//返回当前区
    }

    public String getDistrictCode() {
        return getPreference("districtCode");
    }//返回当前区域编码

    public String getAddress() {
        return getPreference("address");//返回地址描述信息，中文格式
    }

    public String getStreet() {
        return getPreference("street");//街道名称
    }

    public String getStreetNum() {
        return getPreference("streetNum");//街道门牌号信息
    }

    public String getPoiName() {
        return getPreference("poiName");//返回名胜名称
    }

    public String getAMapLocationString() {
        return getPreference("location");
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Every address getter reads the same "share_data" file that the LBS listener writes, so the
     * values reflect the last saved fix, not a live query.
     */
    private String getPreference(String key) {
        SharedPreferences sp = MainApplication.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    public void setmCacheSatellites(int mCacheSatellites) {
        this.mCacheSatellites = mCacheSatellites;
    }

    public int getmSatellites() {
        return satellites;
    }

    public int getmCacheSatellites() {
        return mCacheSatellites;
    }

    public void startLbsOnce() {
        startLbsOnce(null);
    }

    /**
     * Gated by CustomMadeManager's supportNavi, a separate check from the enableNavi check in
     * init. Without support, the listener gets error -1 at once and is not registered.
     */
    public void startLbsOnce(ILocationListener locationListener) {
        L.d("LocationProviderProxy", "startLbsOnce()");
        if (CustomMadeManager.config().supportNavi()) {
            if (locationListener != null) {
                // Registering the same listener twice still gives it a single callback per fix.
                if (!lbsListeners.contains(locationListener)) {
                    lbsListeners.add(locationListener);
                }
            }
            if (lbsProvider != null) {
                L.d("LocationProviderProxy", "mLbsLocationProvider.startLbsOnce()");
                lbsProvider.startLbsOnce();
            }
        } else {
            if (locationListener != null) {
                locationListener.onLocationError(-1, "not support navi ");
            }
        }
    }

    public void removeLbsLocationProviderListener(ILocationListener listener) {
        if (listener != null) {
            lbsListeners.remove(listener);
        }
    }

    /**
     * Restarts the GPS provider without changing the registered listeners.
     */
    public synchronized void resumeGps() {
        L.d("LocationProviderProxy", "resumeGps()");
        if (gpsProvider != null) {
            gpsProvider.stopLocation();
            gpsProvider.startLocation();
        }
    }

    public synchronized void startGps(ILocationListener locationListener) {
        L.d("LocationProviderProxy", "startGps()");
        if (locationListener != null) {
            if (!gpsListeners.contains(locationListener)) {
                gpsListeners.add(locationListener);
            }
        }
        if (gpsProvider != null) {
            gpsProvider.startLocation();
        }
    }

    /**
     * The provider is stopped no matter how many other GPS listeners are still registered.
     */
    public synchronized void stopGps(ILocationListener locationListener) {
        L.d("LocationProviderProxy", "stopGps()");
        if (locationListener != null) {
            gpsListeners.remove(locationListener);
        }
        if (gpsProvider != null) {
            gpsProvider.stopLocation();
        }
    }

    public synchronized void setSpeed(float speed) {
        L.d("LocationProviderProxy", "timeOut setSpeed:" + speed);
        this.speed = speed;
    }

    public synchronized void sendImCurrentLocation() {
        LocationInfo currentLocation = getCurrentLocation();
        if (currentLocation != null) {
            // Angle and speed are truncated to int before reporting, so 12.9 becomes 12.
            reportImLocation(currentLocation.latitude, currentLocation.longitude, (int) currentLocation.angle, (int) currentLocation.speed);
        }
    }

    public synchronized void sendImGpsLocation(AMapNaviLocation location) {
        NaviLatLng coord = location.getCoord();
        if (coord != null) {
            this.speed = location.getSpeed();
            // The stored speed is divided by 3.6 and truncated; for example, 36.0 is reported as
            // 10.
            reportImLocation(coord.getLatitude(), coord.getLongitude(), (int) location.getBearing(), (int) (speed / (float) 3.6));
        }
    }

    private void reportImLocation(double latitude, double longitude, int direction, int speed) {
        IStore store = ImDispatcher.get().getStore();
        if (store != null && store.isReportLocation()) {
            // Sends nothing when there is no store or reporting is off. Otherwise the position
            // goes out along with a 12-character base32 geohash.
            String hash = GeoHash.withCharacterPrecision(latitude, longitude, 12).toBase32();
            if (!TextUtils.isEmpty(hash)) {
                ImDispatcher.get().location(latitude, longitude, hash, direction, speed);
            }
        }
    }

    public static final boolean ENABLE_GPRMC = false;

    /**
     * 定位监听 --- 需要回调到当前页 定位，调用接口
     */
    public abstract static class ILocationListener {

        /**
         * Every callback has an empty default, so subclasses override only the ones they need.
         */
        public void onLbsLocationProvider(LocationInfo locationInfo) {
        }

        public void onGpsLocationProvider(AMapLocation aMapLocation) {
        }

        public void onGpsSatellitesUpdate(int satellites) {
        }

        public void onGpsSwitchOpen() {
        }

        public void onLocationError(int code, String message) {
        }

        public void onGpsSwitchClose() {
        }
    }
}
