package com.quarero.newRetail.utils;

import android.content.Context;

/**
 * Ids of this device for the backend: the device id (kept once made) and the IMEI stand-in.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getIMEI(Context context) {
        return com.quarero.app.common.utils.DeviceUtils.getDeviceId(context);
    }

    public static String getDeviceId(Context context) {
        return getIMEI(context);
    }
}
