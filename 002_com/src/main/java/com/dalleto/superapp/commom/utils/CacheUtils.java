/*
 * Resolves the app's working directories and creates any that are missing before returning them.
 * Camera, picture and crash folders sit under the package-named root from getAppCache, which is
 * recomputed on every call, while the image-loader, compressed-photo, log, PDF and user-info paths
 * sit directly in the app's external cache directory. sendUpdateBroadcast asks the media scanner
 * to index a file written to these places.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.dalleto.superapp.commom.base.BaseApp;

import java.io.File;

public class CacheUtils {

    /**
     * Root folder named after the package. It is on external storage when SDCardUtils reports it
     * enabled, otherwise under the app's internal files directory. It is created if missing, and the camera,
     * picture and crash folders sit inside it.
     */
    public static File getAppCache(){
        File externalStorageDirectory;
        // SD state is checked on each call, so the root can switch between external and internal
        // storage if the card's state changes.
        if (SDCardUtils.isSDCardEnable()){
            externalStorageDirectory = new File(Environment.getExternalStorageDirectory(), BaseApp.getAppContext().getPackageName());
        }else {
            externalStorageDirectory = new File(BaseApp.getAppContext().getFilesDir(),BaseApp.getAppContext().getPackageName());
        }
        FileUtils.createOrExistsDir(externalStorageDirectory);
        return externalStorageDirectory;
    }

    public static File getImageCache(){
        // The "glide" folder lives in the external cache, apart from the package-named root.
        File cache = new File(BaseApp.getAppContext().getExternalCacheDir(), "glide");
        FileUtils.createOrExistsDir(cache);
        return cache;
    }

    public static File getCameraCache() {
        // Camera files go to "image" under the root, not to the "glide" image cache.
        File cameraCache = new File(getAppCache(),"image");
        FileUtils.createOrExistsDir(cameraCache);
        return cameraCache;
    }

    public static File getPicturesCache() {
        File picturesCache = new File(getAppCache(),"picture");
        FileUtils.createOrExistsDir(picturesCache);
        return picturesCache;
    }

    public static File getImageCompressCache() {
        File imageCompressCache = new File(BaseApp.getAppContext().getExternalCacheDir(),"photo");
        FileUtils.createOrExistsDir(imageCompressCache);
        return imageCompressCache;
    }

    public static File getLogFileCompressDir(String dirName) {
        // Any folder name may be passed, so callers choose their own subfolder in the external
        // cache.
        File logFileCompressDir = new File(BaseApp.getAppContext().getExternalCacheDir(),dirName);
        FileUtils.createOrExistsDir(logFileCompressDir);
        return logFileCompressDir;
    }

    public static File getUserInfoFile(String fileName) {
        File userInfoFile = new File(BaseApp.getAppContext().getExternalCacheDir(),fileName);
        // Unlike the other getters, this path names a file rather than a folder, so it goes
        // through createFileByDeleteOldFile instead of createOrExistsDir.
        FileUtils.createFileByDeleteOldFile(userInfoFile);
        return userInfoFile;
    }

    /**
     * 获取电子文件临时存放目录
     */
    public static File getElectricFileCache() {
        File electricFileCache = new File(BaseApp.getAppContext().getExternalCacheDir(),"pdf_file");
        FileUtils.createOrExistsDir(electricFileCache);
        return electricFileCache;
    }

    /**
     * 获得崩溃文件存放路径
     */
    public static File getCrashCache() {
        File crashCache = new File(getAppCache(),"crash");
        FileUtils.createOrExistsDir(crashCache);
        return crashCache;
    }

    public static void sendUpdateBroadcast(File target){
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(target);
        intent.setData(uri);
        BaseApp.getAppContext().sendBroadcast(intent);
    }
}
