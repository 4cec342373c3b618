package net.fennora.sytaren.navi.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;

import net.fennora.sytaren.utils.L;

/**
 * One-shot network location: each startLbsOnce asks for one fix, which goes to the listener with
 * its kind ("LOCATION_TYPE_GPS" or "LOCATION_TYPE_NETWORK").
 */
public abstract class LbsLocationProvider {

    public interface ILbsLocationListener {
        void onLocationProvider(Location location);

        void onLocationProvider(AMapLocation location, String msg);

        void onLocationError(int code, String message);
    }

    protected final Context mContext;
    protected final ILbsLocationListener mListener;

    LbsLocationProvider(Context context, ILbsLocationListener listener) {
        this.mContext = context.getApplicationContext();
        this.mListener = listener;
    }

    abstract Location getLastLocation();

    abstract void startLocation();

    abstract void stopLocation();

    abstract String getTag();

    void release() {
        stopLocation();
    }

    public void startLbsOnce() {
        startLocation();
    }

    /**
     * Hands a fix or its error to the listener; true for a fix.
     */
    boolean handleLocation(AMapLocation location) {
        if (location == null) {
            mListener.onLocationError(-1, "no location");
            return false;
        }
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            L.w(getTag(), "handleLocation error " + location.getErrorCode() + " " + location.getErrorInfo());
            mListener.onLocationError(location.getErrorCode(), location.getErrorInfo());
            return false;
        }
        String type = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? "LOCATION_TYPE_GPS" : "LOCATION_TYPE_NETWORK";
        mListener.onLocationProvider(location, type);
        return true;
    }

    /**
     * A fix was handed on: the one-shot request is over.
     */
    void onLocationHandled() {
        stopLocation();
    }
}
