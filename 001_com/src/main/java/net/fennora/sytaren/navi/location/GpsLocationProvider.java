package net.fennora.sytaren.navi.location;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;

/**
 * Continuous satellite location while started; every fix and the satellite count go to the
 * listener.
 */
public abstract class GpsLocationProvider {

    public interface IGpsLocationListener {
        void onLocationProvider(Location location);

        void onLocationProvider(AMapLocation location);

        void onLocationError(int code, String message);

        void onGpsSatellitesUpdate(int satellites);
    }

    protected final Context mContext;
    protected final IGpsLocationListener mListener;

    GpsLocationProvider(Context context, IGpsLocationListener listener) {
        this.mContext = context.getApplicationContext();
        this.mListener = listener;
    }

    abstract Location getLastLocation();

    abstract void startLocation();

    abstract void stopLocation();

    void release() {
        stopLocation();
    }
}
