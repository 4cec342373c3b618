/*
 * Copies APKs from preinstall configs into a VM's directory tree, so the VM finds them as system,
 * privileged or user apps the next time it starts. preinstallApp chooses the target folder and
 * file names from the config type. installApp then picks the flat Android 4.4 layout or the
 * per-package folder layout used by later versions. Each path replaces the installed APK only when
 * the new version code is strictly greater, unless the config ignores versions. Before copying, it
 * deletes the matching dalvik-cache dex files so stale compiled code is not reused. The modern
 * path also unpacks native libraries from the APK into the app folder.
 */
package com.galtator.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.PreinstallConfig;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;

class AppPreinstaller {

    /**
     * Parses the APK header with flags 0 and sets both source dirs on the result. Any exception,
     * including an archive the package manager cannot parse, is logged and returned as null.
     */
    private static PackageInfo readPackageInfo(PackageManager packageManager, String sourceDir) {
        try {
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(sourceDir, 0);
            packageInfo.applicationInfo.sourceDir = sourceDir;
            packageInfo.applicationInfo.publicSourceDir = sourceDir;
            return packageInfo;
        } catch (Exception e) {
            VMOSLogger.w("prepare app - get package info -> " + sourceDir + ", " + e.getMessage());
        }
        return null;
    }

    /**
     * A null PackageInfo gives 0, so a missing or unreadable installed APK counts as version 0.
     * From Android P on, the long version code is used, which also holds the major part.
     */
    private static long getVersionCode(PackageInfo packageInfo) {
        if (null != packageInfo) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } else {
            VMOSLogger.w("prepare app - get package info is null");
            return 0L;
        }
    }

    /**
     * Only the new APK must exist and be readable; the old one may be absent and then reads as
     * version 0. Equal versions return false. For example, old 5 and new 5 skip the copy, and a
     * missing old file with new 3 copies.
     */
    private static boolean isNewerVersion(File oldApkFile, File newApkFile) {
        if (newApkFile.exists() && newApkFile.canRead()) {
            PackageManager packageManager = VMOSAppContext.getContext().getPackageManager();
            PackageInfo oldPackageInfo = readPackageInfo(packageManager, oldApkFile.getAbsolutePath());
            long oldVersionCode = getVersionCode(oldPackageInfo);
            PackageInfo newPackageInfo = readPackageInfo(packageManager, newApkFile.getAbsolutePath());
            long newVersionCode = getVersionCode(newPackageInfo);
            boolean newer = newVersionCode > oldVersionCode;
            VMOSLogger.d("prepare app - local version = %d , new version = %d - %s", oldVersionCode, newVersionCode, newApkFile.getAbsolutePath());
            return newer;
        } else {
            VMOSLogger.e("prepare app - file not exists or cannot read, " + newApkFile.getAbsolutePath());
            return false;
        }
    }

    /**
     * Config types other than the three handled here do nothing. Exceptions from any branch are
     * logged together with the config.
     */
    static void preinstallApp(String vmDir, AndroidVersion version, PreinstallConfig preinstallConfig) {
        try {
            String filepath = preinstallConfig.getFilepath();

            if (PreinstallConfig.TYPE.SYSTEM_APP == preinstallConfig.getType()) {
                // System and private apps keep the folder and file names given in the config; the
                // second path string is the prefix the dalvik-cache file names use.
                installApp(version, vmDir, filepath, "system/app", "system@app", preinstallConfig.getDirectoryName(), preinstallConfig.getFilename(), preinstallConfig.isIgnoreVersion());

            } else if (PreinstallConfig.TYPE.PRIVATE_APP == preinstallConfig.getType()) {
                installApp(version, vmDir, filepath, "system/priv-app", "system@priv-app", preinstallConfig.getDirectoryName(), preinstallConfig.getFilename(), preinstallConfig.isIgnoreVersion());

            } else if (PreinstallConfig.TYPE.USER_APP == preinstallConfig.getType()) {
                Context context = VMOSAppContext.getContext();
                PackageInfo packageInfo = readPackageInfo(context.getPackageManager(), filepath);
                if (packageInfo != null) {
                    String packageName = packageInfo.packageName;
                    // User apps take their names from the APK's package name. For com.example.app
                    // on 4.4 this gives data/app/com.example.app-1.apk. On later versions it gives
                    // data/app/com.example.app-1/base.apk.
                    String directoryName = AndroidVersion.ANDROID_4_4 == version ? null : packageName + "-1";
                    String apkName = TextUtils.isEmpty(directoryName) ? packageName + "-1.apk" : "base.apk";
                    installApp(version, vmDir, filepath, "data/app", "data@app", directoryName, apkName, preinstallConfig.isIgnoreVersion());

                } else {
                    File apkFile = new File(filepath);
                    VMOSLogger.w("prepareApp is package null, exists = " + apkFile.exists() + " -> " + filepath);
                }
            }

        } catch (Exception e) {
            VMOSLogger.e("prepare app config error, " + preinstallConfig + ", " + e.getMessage());
        }
    }

    /**
     * The directory name is not passed on the 4.4 path, which places the APK directly in the
     * install folder.
     */
    private static void installApp(AndroidVersion version, String vmDir, String preinstallApkFilepath, String appInstallPath, String dalvikCacheDirPrefix, String directoryName, String apkName, boolean ignoreVersion) {
        if (AndroidVersion.ANDROID_4_4 == version) {
            installKitkat(vmDir, preinstallApkFilepath, appInstallPath, dalvikCacheDirPrefix, apkName, ignoreVersion);
        } else {
            installModern(vmDir, preinstallApkFilepath, appInstallPath, dalvikCacheDirPrefix, directoryName, apkName, ignoreVersion);
        }
    }

    /**
     * On 4.4 only the APK file itself is replaced; the install folder holds many apps, so it is
     * never deleted.
     */
    private static void installKitkat(String vmDir, String preinstallApkFilepath, String appInstallPath, String dalvikCacheDirPrefix, String apkName, boolean ignoreVersion) {
        File preinstallApkFile = new File(preinstallApkFilepath);
        try {
            long start = SystemClock.uptimeMillis();

            // An empty APK name would make appInstallFile the install folder itself, so that case
            // is refused here.
            if (preinstallApkFile.exists() && !TextUtils.isEmpty(apkName)) {
                File appInstallDir = new File(vmDir, appInstallPath);
                File appInstallFile = new File(appInstallDir, apkName);

                if (ignoreVersion || isNewerVersion(appInstallFile, preinstallApkFile)) {
                    File dalvikCacheDir = new File(vmDir, "data/dalvik-cache");
                    File dalvikCacheFile = new File(dalvikCacheDir, dalvikCacheDirPrefix + "@" + apkName + "@classes.dex");
                    FileUtils.deleteQuietly(dalvikCacheFile);
                    FileUtils.deleteQuietly(appInstallFile);
                    FileUtils.copyFile(preinstallApkFile, appInstallFile);
                    // waitFor blocks until chmod ends, so the file is readable before this method
                    // returns.
                    Runtime.getRuntime().exec("chmod -R 777 " + appInstallFile.getAbsolutePath()).waitFor();
                    VMOSLogger.d("prepare app kitkat finished cost " + (SystemClock.uptimeMillis() - start) + "ms - copy " + preinstallApkFile.getAbsolutePath() + " to " + appInstallFile.getAbsolutePath());

                } else {
                    VMOSLogger.d("prepare app kitkat 无需更新预装应用");
                }

            } else {
                VMOSLogger.e("prepare app kitkat error: 文件不存在或文件名为空 -> " + preinstallApkFile.getAbsolutePath() + ", " + apkName);
            }

        } catch (Exception e) {
            VMOSLogger.e("prepare app error: " + preinstallApkFile.getAbsolutePath(), e);
        }
    }

    private static void installModern(String vmDir, String preinstallApkFilepath, String appInstallPath, String dalvikCacheDirPrefix, String directoryName, String apkName, boolean ignoreVersion) {
        File preinstallApkFile = new File(preinstallApkFilepath);
        try {
            long start = SystemClock.uptimeMillis();
            // Both names are required; with an empty directory name the deleteQuietly call below
            // would target the whole install folder.
            if (preinstallApkFile.exists() && !TextUtils.isEmpty(apkName) && !TextUtils.isEmpty(directoryName)) {
                File appInstallDir = new File(vmDir, appInstallPath);
                File appInstallSubDir = new File(appInstallDir, directoryName);
                File appInstallFile = new File(appInstallSubDir, apkName);

                if (ignoreVersion || isNewerVersion(appInstallFile, preinstallApkFile)) {
                    File dalvikCacheDirArm64 = new File(vmDir, "data/dalvik-cache/arm64");
                    File dalvikCacheDirArm = new File(vmDir, "data/dalvik-cache/arm");
                    String dalvikCacheFilename = dalvikCacheDirPrefix + "@" + directoryName + "@" + apkName + "@classes.dex";
                    FileUtils.deleteQuietly(new File(dalvikCacheDirArm64, dalvikCacheFilename));
                    FileUtils.deleteQuietly(new File(dalvikCacheDirArm, dalvikCacheFilename));
                    // The whole app folder is removed, not just the APK, so native libraries from
                    // an older version can't outlive the update.
                    FileUtils.deleteQuietly(appInstallSubDir);
                    FileUtils.copyFile(preinstallApkFile, appInstallFile);
                    // Libraries are extracted after the APK copy, and chmod runs last so its
                    // recursive pass also covers the new lib folders.
                    unzipAndCopyLibs(preinstallApkFile, appInstallSubDir);
                    Runtime.getRuntime().exec("chmod -R 777 " + appInstallSubDir.getAbsolutePath()).waitFor();
                    VMOSLogger.d("prepare app finished cost " + (SystemClock.uptimeMillis() - start) + "ms - copy " + preinstallApkFile.getAbsolutePath() + " to " + appInstallFile.getAbsolutePath());

                } else {
                    VMOSLogger.d("prepare app 无需更新预装应用");
                }
            } else {
                VMOSLogger.e("prepare app error: 文件不存在或文件夹名/文件名为空 -> " + preinstallApkFile.getAbsolutePath() + ", " + directoryName + ", " + apkName);
            }

        } catch (Exception e) {
            VMOSLogger.e("prepare app error: " + preinstallApkFile.getAbsolutePath(), e);
        }
    }

    /**
     * Extracts the APK into a scratch folder in the host app's cache, named after the install
     * folder. The scratch folder is cleared before use and again in finally. Only arm64-v8a and
     * armeabi-v7a libraries are copied, into lib/arm64 and lib/arm. Other ABIs in the APK are left
     * out.
     */
    private static void unzipAndCopyLibs(File apkFile, File installDir) {
        File tmpUncompressFile = new File(VMOSAppContext.getContext().getCacheDir(), installDir.getName());
        try {
            FileUtils.deleteQuietly(tmpUncompressFile);

            boolean unzipSuccess = SevenZUtils.unzipArchive(VMOSAppContext.getContext(), apkFile.getAbsolutePath(), tmpUncompressFile.getAbsolutePath());
            // The unzip result is only logged. If extraction failed, the ABI folders below are
            // missing and no libraries are copied.
            VMOSLogger.d("prepare system app - unzip archive %s > %s %s", apkFile.getAbsolutePath(), tmpUncompressFile.getAbsolutePath(), unzipSuccess);

            File arm64SrcDir = new File(tmpUncompressFile, "lib/arm64-v8a");
            File arm64DstDir = new File(installDir, "lib/arm64");
            if (arm64SrcDir.exists()) {
                copyFilesInDir(arm64SrcDir, arm64DstDir);
            }

            File armSrcDir = new File(tmpUncompressFile, "lib/armeabi-v7a");
            File armDstDir = new File(installDir, "lib/arm");
            if (armSrcDir.exists()) {
                copyFilesInDir(armSrcDir, armDstDir);
            }

        } catch (Exception e) {
            VMOSLogger.e(e);

        } finally {
            FileUtils.deleteQuietly(tmpUncompressFile);
        }
    }

    /**
     * Copies only the top-level entries of sourceDir into targetDir, creating targetDir first when
     * needed.
     */
    private static void copyFilesInDir(File sourceDir, File targetDir) {
        if (!sourceDir.exists()) {
            return;
        }

        if (targetDir != null && !targetDir.exists()) {
            targetDir.mkdirs();
        }

        File[] sourceFiles = sourceDir.listFiles();
        if (sourceFiles != null) {
            for (File file : sourceFiles) {
                String sourceFilePath = file.getPath();
                // Takes the text after the last '/', which is the file's own name, so the copy
                // keeps the same name in targetDir.
                String newFileName = sourceFilePath.substring(sourceFilePath.lastIndexOf('/') + 1);
                FileUtils.copyFileWithFileChannel(file, new File(targetDir, newFileName));

            }
        }
    }
}
