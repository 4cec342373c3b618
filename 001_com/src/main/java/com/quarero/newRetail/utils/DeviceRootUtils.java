package com.quarero.newRetail.utils;

import java.io.File;

/**
 * Whether the device is rooted: a su binary in one of the usual places.
 */
public final class DeviceRootUtils {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"};

    private DeviceRootUtils() {
    }

    public static boolean checkRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
