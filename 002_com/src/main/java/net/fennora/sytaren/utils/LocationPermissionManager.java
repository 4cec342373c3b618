package net.fennora.sytaren.utils;

import android.app.Activity;

/**
 * Location while the app is in the background (the car screen keeps running then): asked for
 * after the location itself, as the system wants.
 */
public class LocationPermissionManager {
    private static final LocationPermissionManager sInstance = new LocationPermissionManager();

    public static LocationPermissionManager getInstance() {
        return sInstance;
    }

    public void requestBackgroundLocationPermission(Activity activity, PermissionCheck.RequestResultListener listener) {
        if (PermissionCheck.checkPermissionGrant(activity, PermissionCheck.getRequestPermissions(PermissionCheck.TYPE_BACKGROUND_LOCATION))) {
            listener.onResult(true);
            return;
        }
        PermissionCheck.startCheckPermission(PermissionCheck.TYPE_LOCATION, granted -> {
            if (granted) {
                PermissionCheck.startCheckPermission(PermissionCheck.TYPE_BACKGROUND_LOCATION, listener);
            } else {
                listener.onResult(false);
            }
        });
    }
}
