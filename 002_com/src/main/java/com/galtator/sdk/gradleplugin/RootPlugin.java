/*
 * Installs a superuser package into a VM by extracting an archive with no backup step. It then
 * moves the APK from system/app into data/app and data/local/tmp and, when the VM's engine client
 * is found, sets two ROM properties to 1. Uninstall deletes a fixed path list, removes the package
 * from the VM and sets the same properties back to 0; uninstallFromFile ignores its file and does
 * the same. No recovery zip is used, so files the archive overwrote are not restored.
 */
package com.galtator.sdk.gradleplugin;

import android.os.Handler;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.FileUtils;

import java.io.File;

class RootPlugin extends AbstractPlugin {
    // Value subtracted from every character while decoding obfuscated strings
    private static final int DECODE_SHIFT = 71;

    public final String[] superuserPaths = new String[]{
            "/system/app/superuser",
            "/data/app/superuser.apk",
            "/system/xbin/daemonsu",
            "/system/xbin/daemonsu_10",
            "/data/app/com.koushikdutta.superuser-1/",
            "/data/local/tmp/superuser.apk"
    };

    private final String[] superuserPackages = new String[]{"com.koushikdutta.superuser"};

    @Override
    PluginType getPluginType() {
        return PluginType.ROOT;
    }

    @Override
    boolean isInstalled(int otId) {
        // Installation is judged only by names under data/app that contain either substring, so a
        // copy left only in data/local/tmp does not count. A missing directory gives a null list
        // and false.
        String[] list = new File(VMOSEnvironment.getVmRootDir(otId), "/data/app").list();
        if (list != null) {
            for (String name : list) {
                if (name.contains("superuser.apk") || name.contains("com.koushikdutta.superuser")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    String[] getPathsForVersion(AndroidVersion androidVersion, boolean enable7ZFix) {
        return superuserPaths;
    }

    @Override
    boolean install(int otId, File zipFile, OnVMOSProgressListener onProgress, Handler handler) {
        try {
            if (!zipFile.exists()) {
                VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，文件不存在 " + zipFile.getAbsolutePath());
                return false;
            }
            String vmDir = VMOSEnvironment.getVmRootDir(otId).getAbsolutePath();
            boolean res = unzipWithProgress(zipFile, vmDir, onProgress, handler);
            if (res) {
                // Runs only after a successful extract. waitFor blocks until chmod ends, but its
                // exit code is not checked, so res stays true even if chmod fails.
                Runtime.getRuntime().exec("chmod 777 -R " + (new File(vmDir, "system").getAbsolutePath())).waitFor();
                File superuserFile = new File(vmDir, "/system/app/superuser/superuser.apk");
                // Both copies are made before the system/app/superuser directory is deleted, since
                // that directory holds their source.
                FileUtils.copyFileNotThrow(superuserFile, new File(vmDir, "/data/app/superuser.apk"));
                FileUtils.copyFileNotThrow(superuserFile, new File(vmDir, "/data/local/tmp/superuser.apk"));
                FileUtils.deleteQuietly(new File(vmDir, "/system/app/superuser"));

                final VMOSEngineClient engineClient = VMOS.get().findEngineClient(otId);
                if (engineClient != null) {
                    // Short pause before the properties are written. An exception here or in the
                    // steps above lands in the catch and returns false, even though the files were
                    // already extracted.
                    Thread.sleep(100L);
                    engineClient.setSystemPropertyInRom(decode(9, "", 19, 172, false).intern(), 1);
                    engineClient.setSystemPropertyInRom("sys.root.enable", 1);
                }
            }
            return res;
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return false;
    }

    @Override
    boolean uninstall(int otId, AndroidVersion androidVersion, boolean enable7ZFix) {
        File vmRootDir = VMOSEnvironment.getVmRootDir(otId);
        // deleteFilesForVersion always returns true, so the package removal and property reset
        // below always run.
        boolean res = deleteFilesForVersion(vmRootDir, androidVersion, enable7ZFix);
        if (res) {
            for (String superuserPackage : superuserPackages) {
                VMOS.get().deletePackageInVm(otId, superuserPackage);
            }
            VMOSEngineClient engineClient = VMOS.get().findEngineClient(otId);
            if (engineClient != null) {
                engineClient.setSystemPropertyInRom(decode(9, "", 19, 172, false).intern(), 0);
                engineClient.setSystemPropertyInRom("sys.root.enable", 0);
            }
        }
        return res;
    }

    @Override
    public boolean uninstallFromFile(int otId, AndroidVersion androidVersion, boolean enable7ZFix, File file) {
        return uninstall(otId, androidVersion, enable7ZFix);
    }

    // Shifts each character, rotates the result left and optionally reverses it
    private static String decode(int rotation, String encoded, int length, int offset, boolean reverse) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The net change per character is offset minus DECODE_SHIFT, worked out in char
            // arithmetic that wraps modulo 65536.
            result[i] = (char) (source[i] + offset);
            result[i] -= DECODE_SHIFT;
        }
        // The first rotation characters move to the end, so length 5 and rotation 2 turn abcde
        // into cdeab, and reversing then gives baedc. Rotation must lie between 0 and length or
        // arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
