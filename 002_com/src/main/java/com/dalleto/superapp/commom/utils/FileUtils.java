package com.dalleto.superapp.commom.utils;

import com.blankj.utilcode.util.FileIOUtils;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers of the app: folders, copies, sizes, time stamps for file names and tar.gz packing
 * of the log files.
 */
public class FileUtils {

    private FileUtils() {
    }

    public static boolean createOrExistsDir(File dir) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(dir);
    }

    public static boolean createFileByDeleteOldFile(File file) {
        return com.blankj.utilcode.util.FileUtils.createFileByDeleteOldFile(file);
    }

    public static boolean copyFile(File src, File dest) {
        return com.blankj.utilcode.util.FileUtils.copy(src, dest);
    }

    /** Deletes the folder with all it holds. */
    public static boolean deleteDir(File dir) {
        return com.blankj.utilcode.util.FileUtils.delete(dir);
    }

    /** Deletes what the folder holds and keeps the folder. */
    public static boolean deleteFilesInDir(File dir) {
        return com.blankj.utilcode.util.FileUtils.deleteFilesInDir(dir);
    }

    /** Bytes in the folder and its subfolders; 0 for none. */
    public static long getDirLength(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        long length = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                length += file.isDirectory() ? getDirLength(file) : file.length();
            }
        }
        return length;
    }

    public static boolean writeFileFromString(File file, String content, boolean append) {
        return FileIOUtils.writeFileFromString(file, content, append);
    }

    /** Time stamp for file names, to the second: yyyyMMddHHmmss. */
    public static String getCurrentTimeStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /** Time stamp to the millisecond: yyyy-MM-dd HH:mm:ss.SSS. */
    public static String getCurrentMSTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }

    /**
     * Packs the files of the folder into &lt;outDir&gt;/&lt;folder name&gt;.tar.gz and returns
     * the archive's path.
     */
    public static String tarGZip(File dir, String outDir) {
        createOrExistsDir(new File(outDir));
        File archive = new File(outDir, dir.getName() + ".tar.gz");
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GzipCompressorOutputStream(
                new BufferedOutputStream(new FileOutputStream(archive))))) {
            tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!file.isFile()) {
                        continue;
                    }
                    tar.putArchiveEntry(new TarArchiveEntry(file, file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            tar.write(buffer, 0, n);
                        }
                    }
                    tar.closeArchiveEntry();
                }
            }
        } catch (IOException e) {
            archive.delete();
        }
        return archive.getAbsolutePath();
    }
}
