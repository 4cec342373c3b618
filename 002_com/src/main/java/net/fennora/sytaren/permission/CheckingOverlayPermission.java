package net.fennora.sytaren.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Drawing over other apps, granted in the system settings.
 */
public class CheckingOverlayPermission extends CheckingSpecialPermission {

    public CheckingOverlayPermission(Context context, int type) {
        super(context, type);
    }

    @Override
    public PermissionState checkPermission() {
        return Settings.canDrawOverlays(context) ? PermissionState.STATE_GRANT : PermissionState.STATE_DENY;
    }

    @Override
    public Intent getSettingsIntent() {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }
}
