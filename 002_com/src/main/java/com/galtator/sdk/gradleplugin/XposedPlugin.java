/*
 * Installs and removes the Xposed framework in a VM. install backs up the files the archive would
 * overwrite into the recovery zip, extracts the archive and opens up permissions on system.
 * uninstall first looks for an install record in the "plugin" SharedPreferences. If one exists, it
 * restores or deletes the recorded files from a per-VM backup directory; otherwise it deletes the
 * version's path list and extracts the recovery zip back over the VM. The path list for each
 * version decides which library files are deleted, and a fix flag chooses between arrays on 7.1
 * and 5.1.
 */
package com.galtator.sdk.gradleplugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class XposedPlugin extends AbstractPlugin {
    /**
     * Shared by uninstall and uninstallByRecord, which read the per-VM record keys in this file
     * and remove them.
     */
    private final SharedPreferences prefs = VMOSAppContext.getContext().getSharedPreferences("plugin", Context.MODE_PRIVATE);

    /**
     * The path arrays differ only in whether lib64/libxposed_art.so is present and where
     * xposed.prop sits. getPathsForVersion picks one, and deleteFilesForVersion deletes its paths
     * in array order.
     */
    private final String[] xposedFilesBase = {
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/xposed.prop",
            "/system/lib/libxposed_art.so"
    };
    private final String[] xposedFilesWithLib64 = {
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/xposed.prop",
            "/system/lib/libxposed_art.so",
            "/system/lib64/libxposed_art.so"
    };
    private final String[] xposedFilesNoLib64 = {
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/xposed.prop",
            "/system/lib/libxposed_art.so"
    };
    private final String[] xposedFilesLib64Last = new String[]{
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/lib/libxposed_art.so",
            "/system/lib64/libxposed_art.so",
            "/system/xposed.prop"
    };

    private final String[] xposedFilesAndroid9 = new String[]{
            "/data/data/de.robv.android.xposed.installer",
            "/system/app/XposedInstaller_3.1.5",
            "/system/framework/XposedBridge.jar",
            "/system/lib/libxposed_art.so",
            "/system/lib64/libxposed_art.so",
            "/system/xposed.prop"
    };

    @Override
    PluginType getPluginType() {
        return PluginType.XPOSED;
    }

    @Override
    boolean isInstalled(int otId) {
        return new File(VMOSEnvironment.getVmRootDir(otId), "/system/app/XposedInstaller_3.1.5").exists();
    }

    @Override
    boolean install(int otId, File zipFile, OnVMOSProgressListener onProgress, Handler handler) {
        try {
            if (zipFile.exists()) {
                String vmDir = VMOSEnvironment.getVmRootDir(otId).getAbsolutePath();
                File backupFile = backupFiles(vmDir, zipFile);
                // Extraction starts only when the recovery zip is on disk. If no existing file
                // matched the archive and no earlier zip is left, backupFiles writes nothing and
                // install fails here with a warning.
                if (backupFile == null || backupFile.exists()) {
                    boolean res = unzipWithProgress(zipFile, vmDir, onProgress, handler);
                    if (res) {
                        // chmod runs only after a successful extract and its exit code is ignored,
                        // so the result reflects the extract alone.
                        Runtime.getRuntime().exec("chmod 777 -R " + (new File(vmDir, "system").getAbsolutePath())).waitFor();
                    }
                    return res;
                } else {
                    VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，备份还原文件失败 " + backupFile.getAbsolutePath());
                }
            } else {
                VMOSLogger.w(getClass().getSimpleName() + " 安装插件失败，文件不存在 " + zipFile.getAbsolutePath());
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return false;
    }

    private File getBackupFile(int otId, PluginType pluginType) {
        // The directory name joins the lowercased type and the formatted VM id. Only the parent
        // backup_for_plugin directory is created here.
        String backupDirName = String.format("restore_files_for_%s_%s", pluginType.name().toLowerCase(), VMOSEnvironment.formatOtId(otId));

        File backupDir = new File(VMOSEnvironment.getFilesDir(), "backup_for_plugin");
        if (!backupDir.exists()) {
            backupDir.mkdirs();
        }
        return new File(backupDir, backupDirName);
    }

    @Deprecated
    boolean uninstallByRecord(int otId, PluginType pluginType, String recordKey) {
        JSONArray installFiles = null;
        try {
            // A value that cannot be read or parsed leaves installFiles null. That case and an
            // empty array both return false and keep the record.
            installFiles = new JSONArray(prefs.getString(recordKey, null));
        } catch (Exception ignored) {
        }
        try {
            if (installFiles != null && installFiles.length() > 0) {
                File romRootDir = VMOSEnvironment.getVmRootDir(otId);
                File backupFiles = getBackupFile(otId, pluginType);


                List<File> directories = new ArrayList<>();
                for (int i = 0; i < installFiles.length(); i++) {
                    String file = installFiles.optString(i);
                    File path = new File(romRootDir, file);
                    if (path.exists()) {
                        // Each recorded file is restored from its copy at the same relative path
                        // under the backup directory, or deleted when no copy exists. Directories
                        // are held back until all files are handled.
                        if (path.isFile()) {
                            File recoveryFile = new File(backupFiles, file);
                            if (recoveryFile.exists()) {
                                try {
                                    FileUtils.copyFile(recoveryFile, path);
                                    VMOSLogger.d("uninstall %s - restore file: %s", pluginType.pluginName, path.getAbsolutePath());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // An IOException aborts at once, before the backup directory
                                    // and the record are removed, so a later uninstall can retry.
                                    // Other exceptions from the copy are only printed and the loop
                                    // goes on.
                                    return false;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                path.delete();
                                VMOSLogger.d("uninstall %s - delete file: %s", pluginType.pluginName, path.getAbsolutePath());
                            }
                        } else {
                            directories.add(path);
                        }
                    }
                }
                for (File e : directories) {
                    String[] list = e.list();
                    // Only directories that are empty at this point are removed, in record order.
                    // A parent listed before a child directory that is removed later stays behind.
                    if (list == null || list.length <= 0) {
                        e.delete();
                        VMOSLogger.d("uninstall %s - delete directory: %s", pluginType.pluginName, e.getAbsolutePath());
                    }
                }
                // Cleanup runs only once every recorded entry was handled, so the backups and the
                // record are removed together.
                FileUtils.deleteQuietly(backupFiles);
                VMOSLogger.d("uninstall %s - delete backup directory: %s", pluginType.pluginName, backupFiles.getAbsolutePath());
                prefs.edit().remove(recordKey).apply();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean uninstall(int otId, AndroidVersion androidVersion, boolean enable7ZFix) {
        PluginType pluginType = PluginType.XPOSED;
        // The key always uses XPOSED and the formatted VM id, whatever getPluginType returns. A
        // stored record takes priority over the recovery zip.
        String recordKey = String.format("plugin_files_%s_%s", pluginType.name().toLowerCase(), VMOSEnvironment.formatOtId(otId));
        if (prefs.contains(recordKey)) {
            return uninstallByRecord(otId, pluginType, recordKey);
        } else {
            File recoveryFile = getRecoveryFile(VMOSEnvironment.getVmRootDir(otId).getAbsolutePath());
            boolean res = uninstallFromFile(otId, androidVersion, enable7ZFix, recoveryFile);
            // The recovery zip is deleted only after a successful restore, so it survives a failed
            // attempt.
            if (res && recoveryFile.exists()) {
                recoveryFile.delete();
            }
            return res;
        }
    }

    @Override
    public boolean uninstallFromFile(int otId, AndroidVersion androidVersion, boolean enable7ZFix, File file) {
        try {
            // Without the recovery zip nothing is deleted and false is returned, so the plugin
            // files stay in place.
            if (file.exists()) {
                File vmRootDir = VMOSEnvironment.getVmRootDir(otId);
                if (deleteFilesForVersion(vmRootDir, androidVersion, enable7ZFix)) {
                    // Deleting the plugin paths first and then extracting the backup puts back the
                    // original files that install overwrote.
                    boolean res = SevenZUtils.unzipArchive(VMOSAppContext.getContext(), file.getAbsolutePath(), vmRootDir.getAbsolutePath());
                    if (res) {
                        Runtime.getRuntime().exec("chmod 777 -R " + (new File(vmRootDir, "system").getAbsolutePath())).waitFor();
                    }
                    return res;
                } else {
                    VMOSLogger.w(getClass().getSimpleName() + "");
                }
            } else {
                VMOSLogger.w(getClass().getSimpleName() + " 卸载插件失败，文件不存在 " + file.getAbsolutePath());
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }

        return false;
    }

    @Override
    String[] getPathsForVersion(AndroidVersion androidVersion, boolean enable7ZFix) {
        // Versions are compared by identity. Any version other than 9.0, 7.1 and 5.1 yields null,
        // which makes deleteFilesForVersion delete nothing.
        if (AndroidVersion.ANDROID_9_0 == androidVersion) {
            return xposedFilesAndroid9;
        } else if (AndroidVersion.ANDROID_7_1 == androidVersion) {
            // The flag picks opposite kinds of list on the two versions: on 7.1 true includes
            // lib64, while on 5.1 true leaves it out.
            return enable7ZFix ? xposedFilesLib64Last : xposedFilesNoLib64;
        } else if (AndroidVersion.ANDROID_5_1 == androidVersion) {
            return enable7ZFix ? xposedFilesBase : xposedFilesWithLib64;
        } else {
            return null;
        }
    }
}
