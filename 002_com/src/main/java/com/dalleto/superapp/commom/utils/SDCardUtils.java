/*
 * Reports external-storage state, paths and free space through static methods on a class that
 * cannot be instantiated. Several methods return the text "sdcard unable!" in place of a path or
 * size when storage is not mounted. getSDCardPath finds the mount point by reading /proc/mounts
 * and falls back to the platform's external storage directory; getFreeSpace and getFreeBytes
 * measure whatever path it returns with StatFs.
 */
package com.dalleto.superapp.commom.utils;

import android.os.Environment;
import android.os.StatFs;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.dalleto.superapp.commom.log.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * <pre>
 *     desc   : SDCard相关工具类
 * </pre>
 */
public class SDCardUtils {

    private static final String TAG = "SDCardUtils";

    private SDCardUtils() {
        // Throwing here makes even reflective construction fail.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * SD卡是否可用
     *
     * @return true : 可用<br>false : 不可用
     */
    public static boolean isSDCardEnable() {
        // Only the fully mounted state counts; a read-only mount is treated as unavailable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取SD卡路径
     */
    public static String getSDCardPath() {
        if (!isSDCardEnable()) {
            return "sdcard unable!";
        }
        Process cmd = null;
        BufferedReader bufferedReader = null;
        try {
            cmd = Runtime.getRuntime().exec("cat /proc/mounts");
            bufferedReader =
                    new BufferedReader(new InputStreamReader(new BufferedInputStream(cmd.getInputStream())));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    // Mount lines separate device, mount point, type, options and two numbers with
                    // spaces, so fields[1] is the mount point; /mnt/sdcard/.android_secure yields
                    // /mnt/sdcard/.
                    String[] fields = line.split(" ");
                    if (5 <= fields.length) {
                        return fields[1].replace("/.android_secure", "") + File.separator;
                    }
                }
            }
            // After all output has been read, this waits for the process to end. An exit
            // code of 1 returns the failure text instead of a path.
            if (0 != cmd.waitFor() && 1 == cmd.exitValue()) {
                return " 命令执行失败";
            }
        } catch (Exception e) {
            LogUtil.et(TAG, e);
        } finally {
            // Runs on every exit, including the early return from the loop, so the reader is
            // closed and the process destroyed.
            CloseUtils.closeIOQuietly(bufferedReader);
            if (cmd != null) {
                cmd.destroy();
            }
        }
        // Reached when no mount line matches, when the command ends with a code other than 1, or
        // after an exception.
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    /**
     * 获取系统目录路径
     */
    public static  String getRootDirectoryPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }

    /**
     * 获取SD卡中的对应数据路径
     *
     * @return sdcard/data/
     */
    public static String getDataPath() {
        if (!isSDCardEnable()) {
            return "sdcard unable!";
        }
        return Environment.getExternalStorageDirectory().getPath()
                + File.separator
                + "data"
                + File.separator;
    }

    /**
     * 获取SD卡剩余空间
     *
     * @return String
     */
    public static String getFreeSpace() {
        if (!isSDCardEnable()) {
            return "sdcard unable!";
        }
        // getSDCardPath starts a new process here. Bytes are blocks times block size: 1000
        // available blocks of 4096 bytes give 4,096,000 bytes, which ConvertUtils formats as a
        // size with a unit.
        StatFs stat = new StatFs(getSDCardPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return ConvertUtils.byte2FitMemorySize(availableBlocks * blockSize);
    }

    /**
     * 获取指定路径所在空间的剩余可用容量字节数，单位byte
     *
     * @param filePath 文件路径
     * @return 容量字节 SDCard可用空间，内部存储可用空间
     */
    public static long getFreeBytes(String filePath) {
        // 如果是sd卡的下的路径，则获取sd卡可用容量
        if (filePath.startsWith(getSDCardPath())) {
            // getSDCardPath ran its shell command for the test and runs it again here.
            filePath = getSDCardPath();
        } else {
            // 如果是内部存储的路径，则获取内存存储的可用容量
            filePath = Environment.getDataDirectory().getAbsolutePath();
        }
        // When storage is not mounted, getSDCardPath returns a text that no real path starts with,
        // so the data directory is measured.
        StatFs stat = new StatFs(filePath);
        // Four blocks are held back: 1000 available blocks of 4096 bytes give 996 × 4096 =
        // 4,079,616 bytes, and fewer than four blocks give a negative result.
        long availableBlocks = (long) stat.getAvailableBlocks() - 4;
        return stat.getBlockSize() * availableBlocks;
    }

    /**
     * 获取SD卡信息
     *
     * @return SD卡信息字符串
     */
    public static String getSDCardInfo() {
        // Built before the check, so it is thrown away when storage is unavailable.
        SDCardInfo sd = new SDCardInfo();
        if (!isSDCardEnable()) {
            return "sdcard unable!";
        }
        sd.isExist = true;
        StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
        sd.totalBlocks = sf.getBlockCountLong();
        sd.blockByteSize = sf.getBlockSizeLong();
        sd.availableBlocks = sf.getAvailableBlocksLong();
        // Available counts only the blocks that ordinary apps may use; free also counts blocks the
        // system reserves.
        sd.availableBytes = sf.getAvailableBytes();
        sd.freeBlocks = sf.getFreeBlocksLong();
        sd.freeBytes = sf.getFreeBytes();
        sd.totalBytes = sf.getTotalBytes();
        return sd.toString();
    }

    /**
     * A plain holder whose toString prints each field as name=value on its own line, for example
     * isExist=true.
     */
    private static class SDCardInfo {
        boolean isExist;
        long   totalBlocks;
        long   freeBlocks;
        long   availableBlocks;
        long   blockByteSize;
        long   totalBytes;
        long   freeBytes;
        long   availableBytes;

        @Override
        public String toString() {
            return "isExist=" + isExist +
                    "\ntotalBlocks=" + totalBlocks +
                    "\nfreeBlocks=" + freeBlocks +
                    "\navailableBlocks=" + availableBlocks +
                    "\nblockByteSize=" + blockByteSize +
                    "\ntotalBytes=" + totalBytes +
                    "\nfreeBytes=" + freeBytes +
                    "\navailableBytes=" + availableBytes;
        }
    }
}
