package com.galtator.utils;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

/**
 * What the host device offers the engine: free space and CPU architecture.
 */
public final class CheckPhoneInfoTools {

    private CheckPhoneInfoTools() {
    }

    /**
     * Free bytes of the data partition.
     */
    public static long getDataFreeSpace() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getAvailableBytes();
    }

    public static boolean checkX86() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("x86")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupport64() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
