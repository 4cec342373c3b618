// Stand-in for the AMap SDK: the location client. Its only source is the device's own
// LocationManager (GPS/network providers): each fix becomes an AMapLocation, with the address from
// the platform Geocoder when one is asked for. A missing permission or provider is reported as a
// failed location.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation lastLocation;
    private boolean started;
    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(convert(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option.clone();
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public synchronized void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }


    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        List<String> providers = new ArrayList<>();
        if (manager != null) {
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors && !LocationManager.GPS_PROVIDER.equals(p)) {
                    continue;
                }
                if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving && !LocationManager.NETWORK_PROVIDER.equals(p)) {
                    continue;
                }
                if (manager.getAllProviders().contains(p)) {
                    providers.add(p);
                }
            }
        }
        if (providers.isEmpty()) {
            started = false;
            post(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location provider"));
            return;
        }
        try {
            for (String p : providers) {
                manager.requestLocationUpdates(p, option.getInterval(), 0, deviceListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            started = false;
            manager.removeUpdates(deviceListener);
            post(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission"));
        }
    }

    public void stopLocation() {
        started = false;
        if (manager != null) {
            manager.removeUpdates(deviceListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        synchronized (this) {
            listeners.clear();
        }
    }

    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void post(AMapLocation location) {
        main.post(() -> deliver(location));
    }

    private void deliver(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = location;
            if (option.isOnceLocation()) {
                stopLocation();
            }
        }
        List<AMapLocationListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (AMapLocationListener l : copy) {
            l.onLocationChanged(location);
        }
    }

    private AMapLocation convert(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.setCountry(nz(a.getCountryName()));
                    location.setProvince(nz(a.getAdminArea()));
                    location.setCity(nz(a.getLocality()));
                    location.setDistrict(nz(a.getSubLocality()));
                    location.setStreet(nz(a.getThoroughfare()));
                    location.setNumber(nz(a.getSubThoroughfare()));
                    location.setPoiName(nz(a.getFeatureName()));
                    location.setAddress(a.getMaxAddressLineIndex() >= 0 ? nz(a.getAddressLine(0)) : "");
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address service: the fix keeps empty address parts
            }
        }
        return location;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
