/*
 * Stand-in for the Baidu location SDK: fixes come from the device's own location service (GPS and
 * network providers); the address, when asked for, from the platform geocoder. The SDK's server-side
 * district codes are not available, so getAdCode stays null. Without the privacy consent nothing is
 * located, as with the SDK.
 */
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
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

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy agreement not accepted");
        }
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (started) return;
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        long interval = Math.max(1000, option.scanSpan);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)
                        && (option.openGps || !LocationManager.GPS_PROVIDER.equals(provider))) {
                    manager.requestLocationUpdates(provider, interval, 0, systemListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            reportError();
        }
        requestLocation();
    }

    /** Answers with the newest fix the device already has, if any. */
    @SuppressLint("MissingPermission")
    public int requestLocation() {
        if (!started) return 1;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return 2;
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
            }
        } catch (SecurityException e) {
            reportError();
            return 3;
        }
        if (best != null) {
            final Location fix = best;
            handler.post(() -> deliver(fix));
        }
        return 0;
    }

    public void stop() {
        if (!started) return;
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(systemListener);
    }

    public void enableLocInForeground(int id, android.app.Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotification) {
    }

    private void reportError() {
        BDLocation error = new BDLocation();
        error.setLocType(BDLocation.TypeServerError);
        for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(error);
    }

    private void deliver(Location location) {
        if (!started || location == null) return;
        BDLocation bd = new BDLocation();
        bd.setLatitude(location.getLatitude());
        bd.setLongitude(location.getLongitude());
        bd.setAltitude(location.getAltitude());
        bd.setRadius(location.getAccuracy());
        bd.setSpeed(location.getSpeed() * 3.6f);
        bd.setDirection(location.getBearing());
        bd.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        Bundle extras = location.getExtras();
        if (extras != null) bd.setSatelliteNumber(extras.getInt("satellites"));
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    bd.setProvince(address.getAdminArea());
                    bd.setCity(address.getLocality());
                    bd.setDistrict(address.getSubLocality());
                    bd.setStreet(address.getThoroughfare());
                    bd.setAddrStr(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                }
            } catch (Exception ignored) {
                // no address for this fix
            }
        }
        for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(bd);
        if (option.scanSpan < 1000) stop();
    }
}
