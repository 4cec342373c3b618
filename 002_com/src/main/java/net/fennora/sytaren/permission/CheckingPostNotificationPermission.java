package net.fennora.sytaren.permission;

import android.Manifest;
import android.content.Context;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.SpUtil;

/**
 * Posting notifications (asked for at runtime from Android 13 on); it is asked for once.
 */
public class CheckingPostNotificationPermission extends CheckingPermission {

    private static final String KEY_REQUESTED = "post_notification_requested";

    public CheckingPostNotificationPermission(Context context, int type) {
        super(context, type, new String[]{Manifest.permission.POST_NOTIFICATIONS});
    }

    /** True once the permission was asked for on Android 13 or later. */
    public static boolean isRequestedForAndroid13() {
        return SpUtil.getBoolean(MainApplication.getInstance(), KEY_REQUESTED, false);
    }

    public static void setRequested() {
        SpUtil.put(MainApplication.getInstance(), KEY_REQUESTED, true);
    }
}
