package net.fennora.sytaren.permission;

import android.content.Context;

import net.fennora.sytaren.utils.PermissionCheck;

/**
 * The CheckingPermission of a permission type (see PermissionCheck for the types).
 */
public class CheckingPermissionEntityUtils {

    private CheckingPermissionEntityUtils() {
    }

    public static CheckingPermission getCheckingPermissionFromType(Context context, int type) {
        switch (type) {
            case PermissionCheck.TYPE_OVERLAY:
                return new CheckingOverlayPermission(context, type);
            case PermissionCheck.TYPE_POST_NOTIFICATION:
                return new CheckingPostNotificationPermission(context, type);
            case PermissionCheck.TYPE_READ_NOTIFICATION:
                return new CheckingReadNotificationPermission(context, type);
            default:
                return new CheckingPermission(context, type, PermissionCheck.getRequestPermissions(type));
        }
    }
}
