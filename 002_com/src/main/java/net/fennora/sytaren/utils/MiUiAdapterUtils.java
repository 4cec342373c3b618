package net.fennora.sytaren.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * MIUI 13 and later keep apps in the background off the network unless allowed: the user is
 * asked to allow it for the car link.
 */
public class MiUiAdapterUtils {

    private MiUiAdapterUtils() {
    }

    /** Told whether to ask the user to open the app's settings. */
    public interface OnShowOpenSettingListener {
        void showOpenSetting(boolean show);
    }

    /** True on MIUI 13 or later. */
    public static boolean isMiui13OrLater() {
        String version = GeneralUtil.getSystemProperty("ro.miui.ui.version.code", "");
        try {
            return !version.isEmpty() && Integer.parseInt(version) >= 13;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void adapterMiui13ForEc(OnShowOpenSettingListener listener) {
        boolean show = "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && isMiui13OrLater();
        listener.showOpenSetting(show);
    }

    /** Opens this app's page of the system settings. */
    public static void goOpenSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
