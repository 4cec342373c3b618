package com.quarero.newRetail.utils;

import com.quarero.newRetail.application.TimaApplication;

import java.io.File;

/**
 * The app's cache folders: compressed pictures and downloads.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    private static String dir(String name) {
        File base = TimaApplication.getInstance().getExternalCacheDir();
        if (base == null) {
            base = TimaApplication.getInstance().getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getImageCompressCache() {
        return dir("image_compress");
    }

    public static String getDownloadCache() {
        return dir("download");
    }
}
