/*
 * Walks an activity through five runtime permission groups one at a time, in a fixed order:
 * standard location, background location, camera, record audio, then phone state. Each step checks
 * its grant. If the grant is already held, it moves straight to the next step; otherwise it issues
 * a request. The activity must pass its onRequestPermissionsResult through to this class, which
 * continues the chain by request code. When the phone-state step ends, the stored callback
 * receives the location, background location and phone-state results once, and is then cleared.
 */
package net.alraren.connect;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class DangerPermissionManager {

    /**
     * Each step uses its own code so onRequestPermissionsResult can tell which step a system
     * result belongs to; the codes must stay distinct.
     */
    private static final int REQUEST_CODE_STANDARD_LOCATION = 10002;
    private static final int REQUEST_CODE_BACKGROUND_LOCATION = 10003;
    private static final int REQUEST_CODE_READ_PHONE_STATE = 10004;
    private static final int REQUEST_CODE_CAMERA = 10005;
    private static final int REQUEST_CODE_RECORD_AUDIO = 10006;

    private static final String[] PERMISSION_STANDARD_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] PERMISSION_BACKGROUND_LOCATION = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    private static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};
    private static final String[] PERMISSION_RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};
    private static final String[] PERMISSION_READ_PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Held across the asynchronous requests between requestPermission and the final step. A second
     * requestPermission call before the chain ends replaces it, so the first callback never fires.
     */
    private OnRequestDangerPermissionCallback mRequestDangerPermissionCallback;

    /**
     * Starts the chain. A null callback is allowed: the requests still run, but nothing is
     * reported.
     */
    public void requestPermission(FragmentActivity activity, OnRequestDangerPermissionCallback callback) {
        mRequestDangerPermissionCallback = callback;
        requestStandardLocationPermission(activity);
    }

    private void requestStandardLocationPermission(@NonNull FragmentActivity activity) {
        if (hasStandardLocationPermission(activity)) {
            requestBackgroundLocationPermission(activity);
        } else {
            // Asks for both location permissions in a single request; the result comes back
            // through onRequestPermissionsResult with this code.
            ActivityCompat.requestPermissions(activity, PERMISSION_STANDARD_LOCATION, REQUEST_CODE_STANDARD_LOCATION);
        }
    }

    private void requestBackgroundLocationPermission(@NonNull FragmentActivity activity) {
        if (hasBackgroundLocationPermission(activity)) {
            requestCameraPermission(activity);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_BACKGROUND_LOCATION, REQUEST_CODE_BACKGROUND_LOCATION);
        }
    }

    private void requestCameraPermission(@NonNull FragmentActivity activity) {
        if (hasCameraPermission(activity)) {
            requestRecordAudioPermission(activity);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_CAMERA, REQUEST_CODE_CAMERA);
        }
    }
    private void requestRecordAudioPermission(@NonNull FragmentActivity activity) {
        if (hasRecordAudioPermission(activity)) {
            requestReadPhoneStatePermission(activity);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_RECORD_AUDIO, REQUEST_CODE_RECORD_AUDIO);
        }
    }

    private void requestReadPhoneStatePermission(@NonNull FragmentActivity activity) {
        if (hasReadPhoneStatePermission(activity)) {
            // Phone state is already granted here, so true is passed directly instead of checking
            // again. Camera and audio results are never reported.
            if (mRequestDangerPermissionCallback != null) {
                mRequestDangerPermissionCallback.onResult(
                        hasStandardLocationPermission(activity),
                        hasBackgroundLocationPermission(activity),
                        true);
                // Clearing makes the callback fire at most once per requestPermission call.
                mRequestDangerPermissionCallback = null;
            }
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_READ_PHONE_STATE, REQUEST_CODE_READ_PHONE_STATE);
        }
    }

    /**
     * Ignores permissions and grantResults: whatever the user chose, the chain advances to the
     * next step, so a denial never stops later requests. Unknown request codes fall through and do
     * nothing.
     */
    public void onRequestPermissionsResult(FragmentActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_STANDARD_LOCATION) {
            requestBackgroundLocationPermission(activity);
        } else if (requestCode == REQUEST_CODE_BACKGROUND_LOCATION) {
            requestCameraPermission(activity);
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            requestRecordAudioPermission(activity);
        } else if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            requestReadPhoneStatePermission(activity);
        } else if (requestCode == REQUEST_CODE_READ_PHONE_STATE) {
            if (mRequestDangerPermissionCallback != null) {
                mRequestDangerPermissionCallback.onResult(
                        hasStandardLocationPermission(activity),
                        hasBackgroundLocationPermission(activity),
                        hasReadPhoneStatePermission(activity));
                mRequestDangerPermissionCallback = null;
            }
        }
    }

    public boolean hasStandardLocationPermission(@NonNull Context context) {
        return hasPermission(context, PERMISSION_STANDARD_LOCATION);
    }

    /**
     * Below Android Q (API 29) the check is skipped and background location counts as granted.
     * Camera and audio work the same way below M, and phone state below S.
     */
    public boolean hasBackgroundLocationPermission(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return hasPermission(context, PERMISSION_BACKGROUND_LOCATION);
        }
        return true;
    }

    public boolean hasCameraPermission(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return hasPermission(context, PERMISSION_CAMERA);
        }
        return true;
    }

    public boolean hasRecordAudioPermission(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return hasPermission(context, PERMISSION_RECORD_AUDIO);
        }
        return true;
    }

    public boolean hasReadPhoneStatePermission(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return hasPermission(context, PERMISSION_READ_PHONE_STATE);
        }
        return true;
    }

    public boolean hasPermission(@NonNull Context context, @NonNull String[] permission) {
        // Starts true and ANDs each result, so the group counts as granted only if every entry is.
        // For location, fine granted but coarse denied gives false, and an empty array gives true.
        boolean hasPermission = true;
        for (String permissionName : permission) {
            hasPermission &= (ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED);
        }
        return hasPermission;
    }

}
