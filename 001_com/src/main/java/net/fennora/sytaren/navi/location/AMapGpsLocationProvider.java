package net.fennora.sytaren.navi.location;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import net.fennora.sytaren.utils.L;

/**
 * Satellite location through the map engine's location client (device sensors, one fix a second).
 */
class AMapGpsLocationProvider extends GpsLocationProvider {
    private static final String TAG = "AMapGpsLocationProvider";

    private AMapLocationClient locationClient;
    private volatile AMapLocation lastLocation;

    private final AMapLocationListener locationListener = location -> {
        if (location == null) {
            return;
        }
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            mListener.onLocationError(location.getErrorCode(), location.getErrorInfo());
            return;
        }
        lastLocation = location;
        mListener.onLocationProvider(location);
        mListener.onGpsSatellitesUpdate(location.getSatellites());
    };

    AMapGpsLocationProvider(Context context, IGpsLocationListener listener) {
        super(context, listener);
        try {
            locationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    @Override
    Location getLastLocation() {
        return lastLocation;
    }

    @Override
    void startLocation() {
        if (locationClient == null) {
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        option.setInterval(1000);
        option.setOnceLocation(false);
        option.setNeedAddress(false);
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    @Override
    void stopLocation() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
        }
    }

    @Override
    void release() {
        super.release();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
