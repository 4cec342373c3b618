package net.sytaren.baidumap.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.helper.result.OnLocationOneResultListener;
import net.sytaren.baidumap.inter.ApiLocationCallBack;
import net.sytaren.baidumap.inter.BdGetLocationCallBack;
import net.fennora.sytaren.utils.L;

/**
 * The phone's position for the map module: it runs the location client, keeps the last fix with its
 * address, and hands every fix to the registered listeners.
 */
public class BdLocationManager {
    private static final String TAG = "BdLocationManager";
    private static final int SCAN_SPAN = 1000;
    /** A GPS fix this accurate (metres) counts as a good signal. */
    private static final float GOOD_SIGNAL_RADIUS = 30f;

    /**
     * Told when the GPS signal turns good or weak.
     */
    public interface LocationCallback {
        void onSignalChanged(boolean boolLevelSignalGood);
    }

    private static final BdLocationManager INSTANCE = new BdLocationManager();

    private final CopyOnWriteArrayList<ApiLocationCallBack> apiListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<BdGetLocationCallBack> locationCallBacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<LocationCallback> signalCallbacks = new CopyOnWriteArrayList<>();

    private LocationClient locationClient;
    private volatile BDLocation lastLocation;
    private volatile MyLocationData myLocationData;
    private boolean signalGood;
    private boolean firstFix = true;

    private final BDAbstractLocationListener clientListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            onLocation(location);
        }
    };

    public static BdLocationManager get() {
        return INSTANCE;
    }

    private BdLocationManager() {
    }

    /**
     * Starts continuous location, once; later calls ask for a fresh fix.
     */
    public synchronized void startLocation(Context context) {
        if (locationClient == null) {
            try {
                locationClient = new LocationClient(context.getApplicationContext());
            } catch (Exception e) {
                L.e(TAG, "startLocation: " + e);
                return;
            }
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setScanSpan(SCAN_SPAN);
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(clientListener);
        }
        if (!locationClient.isStarted()) {
            firstFix = true;
            locationClient.start();
        } else {
            locationClient.requestLocation();
        }
    }

    /**
     * Starts location and hands fixes to the callback until it removes itself.
     */
    public void startLocationOnce(Context context, BdGetLocationCallBack callBack) {
        addLocationCallBack(callBack);
        startLocation(context);
    }

    /**
     * Keeps the location client running while the app shows navigation.
     */
    public synchronized void enableLocInForeground() {
        if (locationClient != null) {
            locationClient.enableLocInForeground(1, null);
        }
    }

    public synchronized void release() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(clientListener);
            locationClient.stop();
            locationClient = null;
        }
        apiListeners.clear();
        locationCallBacks.clear();
    }

    private void onLocation(BDLocation location) {
        if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                && location.getLocType() != BDLocation.TypeNetWorkLocation)) {
            L.w(TAG, "onLocation no fix: " + location);
            return;
        }
        lastLocation = location;
        MyLocationData data = new MyLocationData.Builder()
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .accuracy(location.getRadius())
                .direction(location.getDirection())
                .speed(location.getSpeed())
                .satellitesNum(location.getSatelliteNumber())
                .build();
        myLocationData = data;
        boolean good = location.getLocType() == BDLocation.TypeGpsLocation && location.getRadius() <= GOOD_SIGNAL_RADIUS;
        if (good != signalGood) {
            signalGood = good;
            for (LocationCallback callback : signalCallbacks) {
                callback.onSignalChanged(good);
            }
        }
        boolean isFirst = firstFix;
        firstFix = false;
        for (ApiLocationCallBack listener : apiListeners) {
            listener.onReceiveLocation(data, isFirst);
        }
        for (BdGetLocationCallBack callBack : locationCallBacks) {
            callBack.onLocationChange(location.getLatitude(), location.getLongitude(), location.getAdCode());
        }
    }

    public void registerListener(ApiLocationCallBack listener) {
        if (listener != null) {
            apiListeners.addIfAbsent(listener);
        }
    }

    public void unRegisterListener(ApiLocationCallBack listener) {
        if (listener == null) {
            return;
        }
        apiListeners.remove(listener);
        if (listener instanceof OnLocationOneResultListener) {
            ((OnLocationOneResultListener) listener).cancel();
        }
    }

    public void addLocationCallBack(BdGetLocationCallBack callBack) {
        if (callBack != null) {
            locationCallBacks.addIfAbsent(callBack);
        }
    }

    public void removeCallbackListener(BdGetLocationCallBack callBack) {
        if (callBack != null) {
            locationCallBacks.remove(callBack);
        }
    }

    public void addLocationCallback(LocationCallback callback) {
        if (callback != null) {
            signalCallbacks.addIfAbsent(callback);
        }
    }

    public void removeLocationCallback(LocationCallback callback) {
        if (callback != null) {
            signalCallbacks.remove(callback);
        }
    }

    public MyLocationData getMyLocationData() {
        return myLocationData;
    }

    /**
     * The current position as a route start; null before the first fix.
     */
    public BNRoutePlanNode getLocationNode() {
        BDLocation location = lastLocation;
        if (location == null) {
            return null;
        }
        return new BNRoutePlanNode.Builder()
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .name(location.getAddrStr())
                .description(location.getAddrStr())
                .build();
    }

    public boolean isEmptyLocationNode() {
        return lastLocation == null;
    }

    public boolean ifSignalIsGood() {
        return signalGood;
    }

    public double getLatitude() {
        return lastLocation == null ? 0 : lastLocation.getLatitude();
    }

    public double getLongitude() {
        return lastLocation == null ? 0 : lastLocation.getLongitude();
    }

    public double getAltitude() {
        return lastLocation == null ? 0 : lastLocation.getAltitude();
    }

    public String getAddress() {
        return lastLocation == null ? null : lastLocation.getAddrStr();
    }

    public String getProvince() {
        return lastLocation == null ? null : lastLocation.getProvince();
    }

    public String getCurrentCity() {
        return lastLocation == null ? null : lastLocation.getCity();
    }

    public String getDistrict() {
        return lastLocation == null ? null : lastLocation.getDistrict();
    }

    /**
     * The district code of the last fix; null until the address is known.
     */
    public String getCurrentAdCode() {
        return lastLocation == null ? null : lastLocation.getAdCode();
    }
}
