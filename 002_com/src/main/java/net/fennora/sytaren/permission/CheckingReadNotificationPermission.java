package net.fennora.sytaren.permission;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Reading the phone's notifications (to show messages on the car), granted in the system
 * settings.
 */
public class CheckingReadNotificationPermission extends CheckingSpecialPermission {

    public CheckingReadNotificationPermission(Context context, int type) {
        super(context, type);
    }

    @Override
    public PermissionState checkPermission() {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName())
                ? PermissionState.STATE_GRANT : PermissionState.STATE_DENY;
    }

    @Override
    public Intent getSettingsIntent() {
        return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }
}
