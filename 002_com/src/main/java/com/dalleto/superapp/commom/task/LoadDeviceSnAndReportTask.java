/*
 * Derives a short device identifier in the background and reports it. load() hashes a stored
 * serial number together with Config.getUid3A() using MD5, keeps the first 16 hex characters and
 * caches them through Config; the success callback in execute() then triggers
 * CommonUseCase.reportDeviceSn(). Separately, getWidevineID() reads the DRM unique device id and
 * returns it as lowercase hex, or an empty string when it cannot be read.
 */
package com.dalleto.superapp.commom.task;

import android.media.MediaDrm;
import android.os.Build;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.storage.SPUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/**
 * 后台异步读取设备Sn码，加密后缓存并上报
 */
public class LoadDeviceSnAndReportTask {
    private static final String TAG = "LoadDeviceSnTask";
    private static final String KEY_DEVICE_SN = "DeviceSn";
    private static final String KEY_VERSION = "Version";
    private static final String curVersion = "v2";
    private static final Properties mProperties = new Properties();

    /**
     * WidevineId
     */
    public static String getWidevineID() {
        // Stays empty until the last step of the try block, so any failure before that step makes
        // both the catch and the final return give an empty string.
        String widevineId = "";
        MediaDrm mMediaDrm = null;
        try {
            // Widevine DRM scheme UUID
            final UUID WV_UUID =
                    new UUID(
                            // 0xedef8ba979d64acea3c827dcd51d21ed
                            -1301668207276963122L, -6645017420763422227L);
            mMediaDrm = new MediaDrm(WV_UUID);
            final byte[] widevineIdBytes = mMediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            if (widevineIdBytes == null) {
                return "";
            }
            final StringBuilder sb = new StringBuilder();
            for (byte b : widevineIdBytes) {
                // %02x prints each byte as two lowercase hex digits, and negative bytes as their
                // unsigned value: the bytes {0x0a, -1} give "0aff".
                sb.append(String.format("%02x", b));
            }
            widevineId = sb.toString();
        } catch (Exception | Error e) {
            return widevineId;
        } finally {
            // close() exists only from API 28 (P); earlier releases free the DRM session with
            // release().
            if (mMediaDrm != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mMediaDrm.close();
                } else {
                    mMediaDrm.release();
                }
            }
        }
        return widevineId;
    }

    public static void execute() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // load() runs on an IO thread; its return value or a thrown exception decides
                // whether onSuccess or onFail is called.
                return load();
            }

            @Override
            public void onSuccess(String deviceSnEncrypt) {
                LogUtil.d(TAG,
                        "loadDeviceSnTask" + "#onSuccess, final deviceSnEncrypt=" + deviceSnEncrypt);
                // The value is not passed on here: load() has already cached it through
                // Config.cacheDeviceSnEncrypt before this callback runs, so the report always
                // follows the cache write.
                CommonUseCase.reportDeviceSn();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                LogUtil.et(TAG, "loadDeviceSnTask#onFail", e);
            }
        });
    }

    /**
     * 修改文件夹权限为所有用户可读、写、执行
     *
     * @param fileFolder 文件夹（这里要求是文件夹，不是文件）
     */
    private static void changeFolderPermission(File fileFolder) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Set<PosixFilePermission> permissions = new HashSet<>();
            //OTHERS_READ 所有用户可读
            permissions.add(PosixFilePermission.OTHERS_READ);
            //OTHERS_WRITE 所有用户可写
            permissions.add(PosixFilePermission.OTHERS_WRITE);
            //OTHERS_EXECUTE 所有用户可执行
            permissions.add(PosixFilePermission.OTHERS_EXECUTE);

            try {
                Files.setPosixFilePermissions(
                        Paths.get(fileFolder.getAbsolutePath()), permissions);
            } catch (Exception e) {
                LogUtil.et(TAG, "Change folder " + fileFolder.getAbsolutePath()
                        + " permission failed.", e);
            }
        }
    }

    private static String load() throws AccessDeniedException {
        // Reads the persistence store that SPUtil.cacheString writes. A missing key yields the
        // empty default, which is then hashed with the uid like any other value.
        final String deviceSnUnEncrypt = SPUtil.loadString("RF_DEVICE_SN", "");
        String deviceSnEncrypt = EncryptUtils.encryptMD5ToString(deviceSnUnEncrypt + Config.getUid3A());
        LogUtil.d(TAG, "encryptMD5 deviceSnEncrypt is >> " + deviceSnEncrypt);
        // An MD5 hex digest has 32 characters, so this normally cuts it to its first 16; a result
        // of 16 characters or fewer is kept whole.
        if (deviceSnEncrypt.length() > 16) {
            deviceSnEncrypt = deviceSnEncrypt.substring(0, 16);
        }
        LogUtil.d(TAG, "Final deviceSnEncrypt to be cached is >> " + deviceSnEncrypt);
        Config.cacheDeviceSnEncrypt(deviceSnEncrypt);
        return deviceSnEncrypt;
    }
}
