package com.dalleto.superapp.ec.inner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalleto.superapp.commom.storage.SPUtil;

/**
 * Requests dangerous permissions one group at a time, in a fixed chain: standard location,
 * background location, storage, camera, audio, phone state. Each step moves on at once if the
 * group is already granted. Otherwise it waits for onRequestPermissionsResult.
 */
public class DangerPermissionManager {
    /**
     * Each code must differ from the others, because onRequestPermissionsResult picks the next
     * step by code alone. The values stay below 65536, since FragmentActivity only accepts 16-bit
     * request codes.
     */
    private static final int REQUEST_CODE_STANDARD_LOCATION = 10002;
    private static final int REQUEST_CODE_BACKGROUND_LOCATION = 10003;
    private static final int REQUEST_CODE_READ_PHONE_STATE = 10004;
    private static final int REQUEST_CODE_CAMERA = 10005;
    private static final int REQUEST_CODE_RECORD_AUDIO = 10006;
    private static final int REQUEST_CODE_EXTERNAL_STORAGE = 10007;
    private static final String[] PERMISSION_STANDARD_LOCATION =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final String[] PERMISSION_BACKGROUND_LOCATION = new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    private static final String[] PERMISSION_CAMERA = new String[]{Manifest.permission.CAMERA};

    private static final String[] PERMISSION_RECORD_AUDIO = new String[]{Manifest.permission.RECORD_AUDIO};

    private static final String[] PERMISSION_READ_PHONE_STATE = new String[]{Manifest.permission.READ_PHONE_STATE};

    private static final String[] PERMISSION_EXTERNAL_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Holds the caller for one run. It is cleared after it fires, so it is called at most once per
     * run.
     */
    private OnRequestDangerPermissionCallback mRequestDangerPermissionCallback;

    /**
     * Starting again replaces any pending callback, and the earlier callback is then never called.
     */
    public void requestPermission(FragmentActivity activity, OnRequestDangerPermissionCallback requestDangerPermissionCallback) {
        this.mRequestDangerPermissionCallback = requestDangerPermissionCallback;
        requestStandardLocationPermission(activity);
    }

    /**
     * 请求标准定位权限
     */
    private void requestStandardLocationPermission(FragmentActivity activity) {
        if (hasStandardLocationPermission(activity)) {
            // 已授权
            requestBackgroundLocationPermission(activity);
        } else {
            // 要求授权
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSION_STANDARD_LOCATION[0]) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSION_STANDARD_LOCATION[1])) {
                // The flag is only written when the rationale would be shown for both fine and
                // coarse location. The request below is sent either way.
                SPUtil.putNoClearBoolean("APP_LOCATION_PERMISSION_REQUESTED", true);
            }
            ActivityCompat.requestPermissions(activity, PERMISSION_STANDARD_LOCATION, REQUEST_CODE_STANDARD_LOCATION);
        }
    }

    /**
     * 请求后台定位权限
     */
    private void requestBackgroundLocationPermission(FragmentActivity activity) {
        if (hasBackgroundLocationPermission(activity)) {
            // 已授权
            requestExternalStoragePermission(activity);
        } else {
            // Background location is requested on its own and only after the foreground step, as
            // Android requires them in separate requests.
            ActivityCompat.requestPermissions(activity, PERMISSION_BACKGROUND_LOCATION, REQUEST_CODE_BACKGROUND_LOCATION);
        }
    }

    /**
     * 请求外部存储读写权限
     */
    private void requestExternalStoragePermission(FragmentActivity activity) {
        if (hasExternalStoragePermission(activity)) {
            requestCameraPermission(activity);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_EXTERNAL_STORAGE, REQUEST_CODE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission(FragmentActivity activity) {
        if (hasCameraPermission(activity)) {
            requestRecordAudioPermission(activity);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_CAMERA, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * 请求录音权限
     */
    private void requestRecordAudioPermission(FragmentActivity activity) {
        if (hasRecordAudioPermission(activity)) {
            requestReadPhoneStatePermission(activity);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_RECORD_AUDIO, REQUEST_CODE_RECORD_AUDIO);
        }
    }

    /**
     * 请求读取手机状态权限
     */
    private void requestReadPhoneStatePermission(FragmentActivity activity) {
        if (hasReadPhoneStatePermission(activity)) {
            if (this.mRequestDangerPermissionCallback != null) {
                // Phone state is known to be granted in this branch, so true is passed directly
                // instead of checking again.
                this.mRequestDangerPermissionCallback.onResult(hasStandardLocationPermission(activity), hasBackgroundLocationPermission(activity), true);
                this.mRequestDangerPermissionCallback = null;
            }
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_READ_PHONE_STATE, REQUEST_CODE_READ_PHONE_STATE);
        }
    }

    /**
     * grantResults is never read, so a denial still moves on to the next step. The final result is
     * read back through the has* checks. Unknown codes are ignored.
     */
    public void onRequestPermissionsResult(FragmentActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_STANDARD_LOCATION) {
            requestBackgroundLocationPermission(activity);
        } else if (requestCode == REQUEST_CODE_BACKGROUND_LOCATION) {
            requestExternalStoragePermission(activity);
        } else if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE) {
            requestCameraPermission(activity);
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            requestRecordAudioPermission(activity);
        } else if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            requestReadPhoneStatePermission(activity);
        } else if (requestCode == REQUEST_CODE_READ_PHONE_STATE) {
            if (this.mRequestDangerPermissionCallback != null) {
                this.mRequestDangerPermissionCallback.onResult(hasStandardLocationPermission(activity), hasBackgroundLocationPermission(activity), hasReadPhoneStatePermission(activity));
                this.mRequestDangerPermissionCallback = null;
            }
        }
    }

    public boolean hasStandardLocationPermission(Context context) {
        return hasPermission(context, PERMISSION_STANDARD_LOCATION);
    }

    public boolean hasExternalStoragePermission(Context context) {
        return hasPermission(context, PERMISSION_EXTERNAL_STORAGE);
    }

    public boolean hasBackgroundLocationPermission(Context context) {
        // Below Android 10 there is no separate background permission, so this reports true and
        // the chain skips the step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return hasPermission(context, PERMISSION_BACKGROUND_LOCATION);
        } else {
            return true;
        }
    }

    public boolean hasCameraPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return hasPermission(context, PERMISSION_CAMERA);
        } else {
            return true;
        }
    }

    public boolean hasRecordAudioPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return hasPermission(context, PERMISSION_RECORD_AUDIO);
        } else {
            return true;
        }
    }

    public boolean hasReadPhoneStatePermission(Context context) {
        // Checked only from Android 12. Earlier versions report true and the step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return hasPermission(context, PERMISSION_READ_PHONE_STATE);
        } else {
            return true;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only if every entry is granted, and an empty array gives true. Checking goes on after a
     * denial, but the result stays false.
     */
    public static boolean hasPermission(Context context, String[] permissions) {
        boolean has = true;
        for (String permission : permissions) {
            has &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return has;
    }
}
