package net.fennora.sytaren.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.permission.CheckingPermission;
import net.fennora.sytaren.permission.CheckingPermissionEntityUtils;

/**
 * The runtime permissions the car link needs (location, microphone, phone state): whether they
 * are all granted, whether the driver was asked yet, and reminding the driver by voice.
 */
public class DangerPermissionCheckHelper {

    static final int[] TYPES = {PermissionCheck.TYPE_LOCATION, PermissionCheck.TYPE_RECORD_AUDIO,
            PermissionCheck.TYPE_PHONE_STATE};
    private static final String KEY_REQUESTED = "danger_permission_requested";

    private DangerPermissionCheckHelper() {
    }

    public static boolean isAllPermissionSuccess() {
        Context context = MainApplication.getInstance();
        for (int type : TYPES) {
            CheckingPermission permission = CheckingPermissionEntityUtils.getCheckingPermissionFromType(context, type);
            if (permission.checkPermission() != CheckingPermission.PermissionState.STATE_GRANT) {
                return false;
            }
        }
        return true;
    }

    /** True until the permissions page was shown once. */
    public static boolean isFirstRequest() {
        return !SpUtil.getBoolean(MainApplication.getInstance(), KEY_REQUESTED, false);
    }

    public static void setRequested() {
        SpUtil.put(MainApplication.getInstance(), KEY_REQUESTED, true);
    }

    /** Opens the system page for drawing over other apps. */
    public static void requestFloatWindowPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Tells the driver by voice to grant the permissions on the phone (from: the key pressed). */
    public static void showTTSForPermission(String from) {
        L.d("DangerPermissionCheckHelper", "showTTSForPermission from " + from);
        MapEngineController.get().playTts(MainApplication.getInstance().getString(R.string.danger_permission_tts), 0);
    }
}
