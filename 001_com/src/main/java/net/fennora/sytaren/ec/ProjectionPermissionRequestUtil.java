package net.fennora.sytaren.ec;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import net.fennora.sytaren.utils.SettingsCompat;

/**
 * Asks for the permissions projection needs beyond screen capture: drawing over other apps.
 */
public final class ProjectionPermissionRequestUtil {

    /**
     * Whether the user granted the permission.
     */
    public interface OnPermissionResultListener {
        void onResult(boolean isGranted);
    }

    private ProjectionPermissionRequestUtil() {
    }

    /**
     * Opens the system page for drawing over other apps; the listener hears whether it is granted
     * once the user comes back.
     */
    public static void requestAlertWindowPermission(Activity activity, OnPermissionResultListener listener) {
        if (SettingsCompat.hasSystemAlertWindowPermission(activity)) {
            listener.onResult(true);
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            listener.onResult(false);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("alert_window_" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    listener.onResult(SettingsCompat.hasSystemAlertWindowPermission(activity));
                });
        launcher[0].launch(intent);
    }
}
