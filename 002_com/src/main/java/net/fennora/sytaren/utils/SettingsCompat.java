package net.fennora.sytaren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "draw over other apps" permission.
 */
public class SettingsCompat {

    private SettingsCompat() {
    }

    public static boolean hasSystemAlertWindowPermission(Context context) {
        return context != null && Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system page where the user grants this app the overlay permission.
     */
    public static void requestOverLay(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
