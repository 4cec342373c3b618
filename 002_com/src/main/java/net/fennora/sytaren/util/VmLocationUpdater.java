/*
 * Keeps the virtual machine's location in step with the host while apps inside it listen for
 * location. addLocationListener records one key per package and listener hash, starts fused
 * updates, and starts a loop on a background handler thread. Every 1200 ms that loop fetches the
 * last known fix and passes it to VMBridge.setVmLocation. removeLocationListener drops keys, and
 * when none remain, stopLoop clears the pending loop post and stops the fused request.
 * addLocationListener, removeLocationListener and release do nothing unless VmosRomSingleton
 * reports the overseas version.
 */
package net.fennora.sytaren.util;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.galtator.logger.VMOSLogger;

import java.util.HashSet;
import java.util.Set;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.vm.VmosRomSingleton;

/**
 * 主要作用是位置更新 
 */
public class VmLocationUpdater {
    private String TAG = "LocationMana";

    static VmLocationUpdater instance;

    private Handler handler = null;
    /**
     * Each key is the package name, with the listener hash code appended when it is not -1. For
     * example, package "com.a" with hash 42 gives key "com.a42".
     */
    private Set<String> listenerKeys = new HashSet<>();
    /**
     * Delay in milliseconds between one fetch and the next post of locationTask.
     */
    private final long intervalMillis = 1200;


    private Runnable locationTask = new Runnable() {
        public void run() {
            GmsLocationHelper.getInstance().getLastLocation(new GmsLocationHelper.LastLocationCallback() {
                @Override
                public void onLocation(Location location) {
                    // The fix may be null, and this runs on the thread that delivers the Task
                    // result, not on the update_location thread.
                    VMBridge.getImpl().setVmLocation(location, "*");
                }
            });

            // Reposting itself is what makes the loop; it only ends when
            // removeCallbacksAndMessages(null) in startLoop or stopLoop drops the pending post.
            Handler mHandler = getHandler();
            if (mHandler != null) {
                mHandler.postDelayed(this, intervalMillis);
            } else {
                Log.d(TAG, "run: stop location cross loop");
            }
        }
    };

    private VmLocationUpdater() {

    }


    /**
     * Lazily starts one HandlerThread named update_location. getLooper waits until that thread's
     * looper exists, so the handler is always built on a real looper.
     */
    private Handler getHandler() {
        if (handler == null) {
            synchronized (this) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("update_location");
                    thread.start();
                    Looper looper = thread.getLooper();
                    handler = new Handler(looper);
                }
            }
        }
        return handler;
    }

    public static VmLocationUpdater getInstance() {
        if (instance == null) {
            instance = new VmLocationUpdater();
        }
        return instance;
    }


    private void startLoop() {
        Handler mHandler = getHandler();
        // With no keys the loop is not started. A one-shot request reaches here before any key is
        // added, so on its own it starts nothing.
        if (listenerKeys.size() == 0 ) {
            return;
        }
        if (mHandler != null) {
            // Dropping pending posts first keeps only one copy of locationTask scheduled, so
            // repeated adds do not multiply the fetch rate.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(locationTask);
        }

    }

    private void stopLoop() {
        VMOSLogger.dt(TAG, " setLocation stop");
        // Clearing the set means both the last removal and release leave no listeners behind.
        listenerKeys.clear();
        GmsLocationHelper.getInstance().stopLocationRequest();
        Handler mHandler = getHandler();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void addLocationListener(Bundle bundle) {
        if (!VmosRomSingleton.getInstance().isOverseasVersion()) {
            return;
        }

        if (bundle == null) {
            return;
        }
        String packageName = bundle.getString("package_name");
        long interval = bundle.getLong("location_interval");
        int numUpdates = bundle.getInt("location_numUpdates");
        int hashCode = bundle.getInt("location_hashCode");

        // A one-shot request registers no key and starts no fused request; it only restarts the
        // loop when other listeners already exist.
        if (numUpdates == 1) {
            Log.d(TAG, "addLocationListener: only one time" );
            startLoop();
            return;
        }
        if (packageName == null) return;
        String key = packageName;


        // Bundle.getInt returns 0 for a missing key, so a bundle without location_hashCode gives
        // the key packageName + "0".
        if (hashCode != -1) {
            key += hashCode;
        }
        // Being a set, adding the same key twice keeps one entry, and one removal then clears it.
        this.listenerKeys.add(key);
        Log.e(TAG, String.format("locationMap  size =  %s ", listenerKeys.size()));
        GmsLocationHelper.getInstance().startLocationRequest();
        startLoop();
    }

    public void removeLocationListener(Bundle bundle) {
        if (!VmosRomSingleton.getInstance().isOverseasVersion()) {
            return;
        }

        if (bundle == null) {
            return;
        }
        String packageName = bundle.getString("package_name");
        if (packageName == null) return;
        int hashCode = bundle.getInt("location_hashCode");
        // The key must be built exactly as addLocationListener builds it, or the removal misses
        // and the loop keeps running.
        if (hashCode != -1) {
            packageName += hashCode;
        }
        VMOSLogger.dt(TAG, "removeLocationListener key  " + packageName);
        Log.d(TAG, String.format("locationMap  size =  %s ", listenerKeys.size()));
        listenerKeys.remove(packageName);
        // Only removing the last key stops the loop and the fused request.
        if (listenerKeys.size() == 0) {
            stopLoop();
        }
    }


    private Location getFakeLocation() {
        Location fakeLocation = new Location(LocationManager.GPS_PROVIDER);
        fakeLocation.setLongitude(114.37);
        fakeLocation.setLatitude(30.56);
        fakeLocation.setTime(System.currentTimeMillis());
        fakeLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fakeLocation.setAccuracy(0.8835405f);
        fakeLocation.setVerticalAccuracyMeters(0.013434073f);
        Log.d(TAG, "getFakeLocation: " + fakeLocation.toString());
        return fakeLocation;
    }

    /**
     * 释放资源，包括定时器和监听列表
     */
    public void release() {
        if (!VmosRomSingleton.getInstance().isOverseasVersion()) {
            return;
        }
        Handler mHandler = getHandler();
        if (mHandler != null) {
            // quitSafely lets messages already due run and then ends the thread's looper; stopLoop
            // afterwards clears the keys and the fused request.
            mHandler.getLooper().quitSafely();
        }
        stopLoop();
    }

}
