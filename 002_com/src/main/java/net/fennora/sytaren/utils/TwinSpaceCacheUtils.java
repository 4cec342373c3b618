package net.fennora.sytaren.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Sizes and clean-up of the twin space's folders, and the phone's free storage.
 */
public final class TwinSpaceCacheUtils {

    private TwinSpaceCacheUtils() {
    }

    public static long getFolderSize(File folder) {
        return getFolderSize(folder, false);
    }

    /**
     * Bytes of all files under the folder; with skipLinks, symbolic links are not followed.
     */
    public static long getFolderSize(File folder, boolean skipLinks) {
        if (folder == null || !folder.exists()) {
            return 0L;
        }
        if (skipLinks && isLink(folder)) {
            return 0L;
        }
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0L;
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child, skipLinks);
            }
        }
        return size;
    }

    /**
     * Deletes what is in the folder; keepSelf leaves the (then empty) folder itself.
     */
    public static void deleteFolder(File folder, boolean keepSelf) {
        if (folder == null || !folder.exists()) {
            return;
        }
        File[] children = folder.isDirectory() && !isLink(folder) ? folder.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFolder(child, false);
            }
        }
        if (!keepSelf && !folder.delete()) {
            L.w("TwinSpaceCacheUtils", "cannot delete " + folder);
        }
    }

    /**
     * Free bytes of the storage the app keeps its data on.
     */
    public static long getAvailableStorageSize() {
        File dir = MainApplication.getInstance() != null ? MainApplication.getInstance().getFilesDir() : Environment.getDataDirectory();
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return dir.getUsableSpace();
        }
    }

    private static boolean isLink(File file) {
        try {
            File parent = file.getParentFile();
            File candidate = parent == null ? file : new File(parent.getCanonicalFile(), file.getName());
            return !candidate.getCanonicalFile().equals(candidate.getAbsoluteFile());
        } catch (java.io.IOException e) {
            return true;
        }
    }
}
