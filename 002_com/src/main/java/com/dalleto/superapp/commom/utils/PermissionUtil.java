/*
 * Wraps PermissionX to check and request runtime permission groups for an AppCompatActivity,
 * reporting the outcome through GrantCallback. Check methods only read the current grant state;
 * request methods build a permission list and hand it to one of two private request routines.
 * doRequest reports onAllowed only when every permission is granted, while doRequestAnyGranted
 * reports onAllowed when at least one is. Results arrive asynchronously after the system dialog
 * closes, so callers continue their flow inside the callback rather than after the request call
 * returns.
 */
package com.dalleto.superapp.commom.utils;

import android.Manifest;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalleto.superapp.commom.log.LogUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtil {

    public static void runWithPermissions(AppCompatActivity activity, GrantCallback grantCallback, String... permissions) {

        // The non-short-circuit & still queries every permission; with no permissions passed the
        // loop is skipped and onAllowed runs at once.
        boolean allAllowed = true;
        for (String permission : permissions) {
            allAllowed = allAllowed & PermissionX.isGranted(activity, permission);
        }

        if (allAllowed) {
            grantCallback.onAllowed();
        } else {
            // The whole list is requested, including permissions that were already granted.
            doRequest(activity, null, Arrays.asList(permissions), "本功能依赖于这些权限", grantCallback);
        }
    }

    public static boolean checkCallPhone(AppCompatActivity activity) {
        return PermissionX.isGranted(activity, Manifest.permission.CALL_PHONE);
    }

    public static boolean checkManageExternalStorage(AppCompatActivity activity) {

        return PermissionX.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    public static void requestExternalStorage(AppCompatActivity activity, GrantCallback callback) {

        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);


        doRequest(activity, null, permission, "如需正常使用数字钥匙功能，需要授予读写存储的权限", callback);
    }

    public static void requestCallPhone (AppCompatActivity activity, GrantCallback callback) {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.CALL_PHONE);

        doRequest(activity, null, permission, "本功能需要拨打电话权限才能正常使用", callback);
    }

    /**
     * 蓝牙权限判断
     * @param activity
     * @return boolean
     */
    public static boolean checkBluetoothPermission(AppCompatActivity activity) {

        // The three Bluetooth runtime permissions were added in API 31, so on older versions the
        // check passes without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;

        // All three must be granted; BLUETOOTH and BLUETOOTH_ADMIN, which the request method also
        // asks for, are not checked here.
        return PermissionX.isGranted(activity.getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN) &&
                PermissionX.isGranted(activity.getApplicationContext(), Manifest.permission.BLUETOOTH_ADVERTISE) &&
                    PermissionX.isGranted(activity.getApplicationContext(), Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * 蓝牙权限请求
     * @param activity
     * @param callback
     */
    public static void requestBluetoothPermission(AppCompatActivity activity, GrantCallback callback) {
        // Below API 31 this returns without calling either callback method, so callers waiting on
        // the callback hear nothing; checkBluetoothPermission returns true there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.BLUETOOTH_SCAN);
        permission.add(Manifest.permission.BLUETOOTH_ADVERTISE);
        permission.add(Manifest.permission.BLUETOOTH_CONNECT);
        permission.add(Manifest.permission.BLUETOOTH);
        permission.add(Manifest.permission.BLUETOOTH_ADMIN);

        // Uses doRequestAnyGranted, so granting any one of these five counts as allowed.
        doRequestAnyGranted(activity, null, permission, "数字钥匙需要蓝牙权限才能正常使用", callback);
    }


    public static boolean checkLocationPermission(AppCompatActivity activity) {
        // Both must be granted; coarse location alone returns false.
        return PermissionX.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionX.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void requestLocationPermission(AppCompatActivity activity, Fragment fragment, GrantCallback callback) {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // A non-null fragment makes the request run from that fragment; null falls back to the
        // activity.
        doRequest(activity, fragment, permission, "数字钥匙需要定位权限才能正常使用", callback);
    }


    private static void doRequest(AppCompatActivity activity, Fragment fragment, List<String> permissions, String tip, GrantCallback callback){
        // A non-null fragment takes precedence over the activity as the request host.
        PermissionBuilder builder = (null != fragment ? PermissionX.init(fragment) : PermissionX.init(activity))
                .permissions(permissions);
        builder.explainReasonBeforeRequest().request((allGranted, grantedList, deniedList) -> {
            // Exactly one callback method runs per completed request: onAllowed only if every
            // listed permission ended up granted, otherwise onDenied.
            if (allGranted) {
                LogUtil.d(TAG, "doRequest#allGranted");
                callback.onAllowed();
            } else {
                LogUtil.d(TAG, "doRequest#one or all are denied");
                callback.onDenied();
            }
        });
    }


    /**
     * 申请部分权限即可
     * @param activity
     * @param fragment
     * @param permissions
     * @param tip
     * @param callback
     */
    private static void doRequestAnyGranted(AppCompatActivity activity, Fragment fragment, List<String> permissions, String tip, GrantCallback callback){
        PermissionBuilder builder = (null != fragment ? PermissionX.init(fragment) : PermissionX.init(activity))
                .permissions(permissions);
        builder.explainReasonBeforeRequest().request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                LogUtil.d(TAG, "doRequest#allGranted");
                callback.onAllowed();
            } else {
                LogUtil.d(TAG, "doRequest#one or all are denied");
                // Partial grant counts as success: for example with BLUETOOTH_SCAN granted and the
                // other four denied, grantedList has one entry and onAllowed runs.
                if (grantedList.size() > 0){
                    callback.onAllowed(); // 有一个权限通过了
                }else{
                    callback.onDenied();
                }
            }
        });
    }



    /**
     * Tag for the log lines written by both request routines.
     */
    private static final String TAG = "PermissionUtil";

    /**
     * Receives the outcome of a request; each completed request calls exactly one of the two
     * methods.
     */
    public interface GrantCallback {
        void onAllowed();
        void onDenied();
    }
}
