package com.quarero.newRetail.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.quarero.newRetail.application.TimaApplication;

/**
 * The way to the app's own settings page, where the user grants a refused permission.
 */
public final class BlueUtils {

    private BlueUtils() {
    }

    public static Intent openPermissionSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", TimaApplication.getInstance().getPackageName(), null));
        return intent;
    }
}
