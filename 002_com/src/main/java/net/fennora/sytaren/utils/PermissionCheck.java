package net.fennora.sytaren.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.permission.CheckingPermission;
import net.fennora.sytaren.permission.CheckingPermissionEntityUtils;

/**
 * The permissions the module asks for, by type number, and asking for them (through
 * PermissionRequestManager); the listener hears whether all were granted.
 */
public class PermissionCheck {

    public static final int TYPE_RECORD_AUDIO = 2;
    public static final int TYPE_LOCATION_SEARCH = 6;
    public static final int TYPE_LOCATION = 8;
    public static final int TYPE_CAMERA = 12;
    public static final int TYPE_LOCATION_WIFI = 13;
    public static final int TYPE_PHONE_STATE = 14;
    public static final int TYPE_NEARBY_WIFI = 15;
    public static final int TYPE_OVERLAY = 17;
    public static final int TYPE_POST_NOTIFICATION = 18;
    public static final int TYPE_READ_NOTIFICATION = 19;
    public static final int TYPE_BACKGROUND_LOCATION = 20;

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Hears whether the permissions asked for were all granted. */
    public interface RequestResultListener {
        void onResult(boolean isRequestOk);
    }

    private PermissionCheck() {
    }

    /**
     * The runtime permissions of a type; empty for the ones granted in the system settings.
     */
    public static String[] getRequestPermissions(int type) {
        switch (type) {
            case TYPE_RECORD_AUDIO:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case TYPE_LOCATION_SEARCH:
            case TYPE_LOCATION:
            case TYPE_LOCATION_WIFI:
                return LOCATION.clone();
            case TYPE_CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case TYPE_PHONE_STATE:
                return new String[]{Manifest.permission.READ_PHONE_STATE};
            case TYPE_NEARBY_WIFI:
                return new String[]{Manifest.permission.NEARBY_WIFI_DEVICES};
            case TYPE_POST_NOTIFICATION:
                return new String[]{Manifest.permission.POST_NOTIFICATIONS};
            case TYPE_BACKGROUND_LOCATION:
                return new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION};
            default:
                return new String[0];
        }
    }

    public static boolean checkPermissionGrant(String permission) {
        return MainApplication.getInstance().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissionGrant(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startCheckPermission(int type) {
        startCheckPermission(type, null);
    }

    public static void startCheckPermission(int type, RequestResultListener listener) {
        checkFennoRaPermissions(CheckingPermissionEntityUtils.getCheckingPermissionFromType(
                MainApplication.getInstance(), type), listener);
    }

    public static void checkFennoRaPermissions(CheckingPermission permission, RequestResultListener listener) {
        checkFennoRaPermissions(Collections.singletonList(permission), listener);
    }

    public static void checkFennoRaPermissions(List<CheckingPermission> permissions, RequestResultListener listener) {
        PermissionRequestManager.getManager().request(permissions, listener);
    }

    /**
     * The permissions showing the phone screen on the car needs: drawing over other apps, and the
     * notification permission when the tips ask for it.
     */
    public static void checkFennoRaPermissions(DialogTips tips, RequestResultListener listener) {
        Context context = MainApplication.getInstance();
        List<CheckingPermission> permissions = new ArrayList<>();
        permissions.add(CheckingPermissionEntityUtils.getCheckingPermissionFromType(context, TYPE_OVERLAY));
        if (tips.isShowPostNotificationBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(CheckingPermissionEntityUtils.getCheckingPermissionFromType(context, TYPE_POST_NOTIFICATION));
        }
        checkFennoRaPermissions(permissions, listener);
    }
}
