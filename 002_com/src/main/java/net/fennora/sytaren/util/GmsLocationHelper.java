/*
 * Wraps the Google Play services fused location client in a lazily created singleton.
 * getLastLocation hands the last known fix, or null, to a caller's callback. startLocationRequest
 * and stopLocationRequest register and remove a high-accuracy update request on the shared
 * locationCallback. Each of these three first checks that fine or coarse location permission is
 * held; when neither is held, the method only logs and returns. The client and the request are
 * built once, in the constructor, from the application context held in the context field.
 */
package net.fennora.sytaren.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/*
* 主要作用是通过 GMS 获取 VM 位置信息
*/
public class GmsLocationHelper {

    /**
     * Set on the first getInstance call and returned unchanged by every later call.
     */
    static GmsLocationHelper instance;

    private String TAG = "GmsLocationManager";
    private FusedLocationProviderClient fusedClient;

    private LocationRequest locationRequest;


    private GmsLocationHelper() {
        // Field initializers run before the constructor body, so context already holds the
        // application instance here even though it is declared further down.
        fusedClient = LocationServices.getFusedLocationProviderClient(context);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both intervals are 5000 ms: updates are asked for every five seconds and are not
        // delivered faster than that.
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);
    }

    /**
     * The same object is passed to requestLocationUpdates and removeLocationUpdates, so
     * stopLocationRequest removes exactly the request that startLocationRequest made.
     */
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
        }
    };

    public static GmsLocationHelper getInstance() {
        if (instance == null) {
            instance = new GmsLocationHelper();
        }
        return instance;
    }

    public void getLastLocation(LastLocationCallback callback) {
        // With no permission the callback is never invoked, not even with null.
        if (isLocationPermissionMissing()) {
            Log.e(TAG, "requestNewLocationData: checkPermission fail");
            return;
        }
        try {
            fusedClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    // A failed task is reported as null, and a successful task can also yield null
                    // when no fix is known, so every callback must handle null.
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    callback.onLocation(location);
                }
            });
        } catch (Exception e) {
            // If adding the listener throws, the error is logged and the callback is never called.
            L.e(TAG, e);
        }
    }


    public interface LastLocationCallback {
        void onLocation(Location location);
    }


    private Context context = MainApplication.getInstance();


    @SuppressLint("MissingPermission")
    public void startLocationRequest() {
        Log.d(TAG, "startLocationRequest: start location listener !");
        if (isLocationPermissionMissing()) {
            Log.e(TAG, "requestNewLocationData: checkPermission fail");
            return;
        }
        // Updates are requested only after the availability query succeeds and reports location as
        // available; otherwise nothing is registered.
        fusedClient.getLocationAvailability().addOnSuccessListener(new OnSuccessListener<LocationAvailability>() {
            @Override
            public void onSuccess(LocationAvailability locationAvailability) {
                if (locationAvailability.isLocationAvailable()) {
                    // Checked again because the permission can be revoked while the availability
                    // query is pending.
                    if (isLocationPermissionMissing()) {
                        Log.e(TAG, "requestNewLocationData: checkPermission fail");
                        return;
                    }
                    // Looper.myLooper() is the looper of the thread running this success listener,
                    // and that looper receives the update callbacks.
                    fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                } else {
                    Log.e(TAG, "onSuccess: can't start listener");
                }

            }
        });

    }

    public void stopLocationRequest() {
        fusedClient.removeLocationUpdates(locationCallback);
    }

    private boolean isLocationPermissionMissing() {
        // Returns true only when both fine and coarse location are denied; either one being
        // granted is enough to proceed.
        return ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

}
