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

    private boolean jumpWeChat = true;

    public CheckingReadNotificationPermission(Context context, int type) {
        super(context, type);
    }

    /** Whether WeChat opens once the access is granted, so its messages start to come in. */
    public void setJumpWeChat(boolean jumpWeChat) {
        this.jumpWeChat = jumpWeChat;
    }

    public boolean isJumpWeChat() {
        return jumpWeChat;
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
