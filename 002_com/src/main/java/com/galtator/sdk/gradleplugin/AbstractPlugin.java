/*
 * Base for plugins that are put into a VM root directory by extracting an archive over it and are
 * removed by deleting a per-version list of paths. Subclasses supply the type, the path lists and
 * the install and uninstall steps. Install code can call backupFiles before unzipWithProgress, so
 * the files the archive would overwrite are kept in a per-type recovery zip. Uninstall code can
 * later extract that zip back after deleteFilesForVersion has removed the plugin's paths.
 */
package com.galtator.sdk.gradleplugin;

import android.os.Handler;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.DynamicBoolean;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;
import com.galtator.utils.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

abstract class AbstractPlugin {
    abstract PluginType getPluginType();

    abstract boolean uninstall(int otId, AndroidVersion androidVersion, boolean enable7ZFix);

    abstract boolean uninstallFromFile(int otId, AndroidVersion androidVersion, boolean enable7ZFix, File originalFile);

    abstract boolean install(int otId, File zipFile, OnVMOSProgressListener onProgress, Handler handler);

    abstract boolean isInstalled(int otId);

    abstract String[] getPathsForVersion(AndroidVersion androidVersion, boolean enable7ZFix);

    protected boolean unzipWithProgress(File zipFile, String vmDir, OnVMOSProgressListener onProgress, Handler handler) {
        // 只有在解压返回之后，进度才会回调给监听器
        final DynamicBoolean uiCallback = new DynamicBoolean(false);
        boolean res = SevenZUtils.unzipArchiveWithProgress(VMOSAppContext.getContext(),
                zipFile.getAbsolutePath(), vmDir, onProgress == null ? null : (file, progress) -> {
                    handler.post(() -> {
                        if (uiCallback.get()) {
                            onProgress.onProgress((int) (progress * 100));
                        }
                    });
                });
        uiCallback.set(true);
        return res;
    }

    protected File getRecoveryFile(String vmDir) {
        File original = new File(vmDir, "plugin_recovery");
        if (!original.exists()) {
            original.mkdirs();
        }
        // The name comes from the type enum, so XPOSED gives plugin_recovery/xposed.zip and
        // ED_XPOSED gives ed_xposed.zip. Only the directory is created here, not the zip.
        return new File(original, getPluginType().name().toLowerCase() + ".zip");
    }

    /**
     * 备份安装文件，这个文件将会用于恢复和卸载
     *
     * @param vmDir    虚拟机主目录
     * @param zipFile  插件压缩包
     * @return 恢复文件
     */
    protected File backupFiles(String vmDir, File zipFile) {
        // 原始文件的备份压缩包
        File recoveryFile = getRecoveryFile(vmDir);

        List<String> fileList = SevenZUtils.getArchiveFiles(VMOSAppContext.getContext(), zipFile.getAbsolutePath());
        List<File> needBackupFiles = new ArrayList<>();

        for (int i = 0; i < fileList.size(); i++) {
            File file = new File(vmDir, fileList.get(i));
            // Only archive entries that already exist in the VM as regular files are saved; files
            // the archive adds new and directories are not backed up.
            if (file.exists() && file.isFile()) {
                VMOSLogger.d(getClass().getSimpleName() + " backup file -> " + file.getAbsolutePath());
                needBackupFiles.add(file);
            }
        }
        // 把原始文件压缩进文件
        if (!needBackupFiles.isEmpty()) {
            ZipUtils.toZip(needBackupFiles.toArray(new File[0]), vmDir, recoveryFile);
            return recoveryFile;
        } else {
            return recoveryFile;
        }
    }

    protected boolean deleteFilesForVersion(File vmDir, AndroidVersion androidVersion, boolean enable7ZFix) {
        String[] fileList = getPathsForVersion(androidVersion, enable7ZFix);
        if (fileList != null) {
            for (String s : fileList) {
                // Paths begin with a slash but are resolved under vmDir, so /system/xposed.prop
                // with vmDir /vm/1 becomes /vm/1/system/xposed.prop.
                File file = new File(vmDir, s);
                if (file.exists()) {
                    VMOSLogger.d(getClass().getSimpleName() + " delete file -> " + file.getAbsolutePath() + " -> " + file.exists());
                    FileUtils.deleteQuietly(file);
                }
            }
        }
        // A null path list deletes nothing, and the result is true in every case.
        return true;
    }
}
