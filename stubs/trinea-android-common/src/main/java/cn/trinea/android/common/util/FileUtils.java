/* Stand-in for trinea android-common: file helpers. */
package cn.trinea.android.common.util;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};
    private static final String[] SU_PATHS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"};

    private FileUtils() {
    }

    /** A size in bytes as text with a unit, e.g. 1536 gives "1.5 KB". */
    public static String readableFileSize(long size) {
        if (size <= 0) return "0";
        int group = Math.min(UNITS.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + UNITS[group];
    }

    /** True when an su binary is found in one of the usual places. */
    public static boolean isDeviceRooted() {
        for (String path : SU_PATHS) {
            if (new File(path + "su").exists()) return true;
        }
        return false;
    }
}
