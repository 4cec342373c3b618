/*
 * Unpacks a guest Android root filesystem into a per-VM directory, adapts it to the host device,
 * boots it, and then serves file transfers, app installs and input events for it. unpackArchive
 * extracts an archive and applies a full or partial update manifest. prepareVmRoot swaps ROM
 * libraries and binaries to match the host gralloc version, binder version and supported ABIs.
 * copyLinkerAssets stages the prelinker assets. startVm writes guest config files, resets socket
 * and vmhal paths, places the initlinker files, builds the init command line, starts helper
 * threads, checks the environment and boots the guest. Every method that takes a guest path is
 * confined to the VM root by isInsideDir.
 */
package com.galtator.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.GeneralUtil;
import com.galtator.core.utils.GsonUtilCore;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorUtil;
import com.galtator.core.utils.VMTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.sample.engine.SampleEngineController;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.LauncherConfig;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 虚拟机启动器，负责启动虚拟机、安装应用、传递输入事件等
 */
@SuppressWarnings({"RedundantIfStatement", "SameParameterValue"})
class VmLauncher extends BaseEngine {

    private final String                             className;

    private       long                               startTimeMs;
    private       long                               lastTimeMs;
    private       long                               elapsedMs;
    private       long pauseMs = 0L;
    private       Boolean                            cancelled          = Boolean.FALSE;
    // Holds the first nonzero error code passed to onError; once it is set, later errors only
    // switch the state to OFF and are not forwarded to the callback.
    private       int errorCode = 0;
    public static final   boolean                    debugFlag          = false;

    {
        this.className = this.getClass().getName();
    }

    public VmLauncher(Context applicationContext_, int vmId_, RomInfo romInfo_, VMOSEnvInfo envInfo_, VMOSPropertyInfo propInfo_,
                      boolean forceBootFlag_) {
        super(applicationContext_, vmId_, romInfo_, envInfo_, propInfo_, forceBootFlag_);
    }

    @Override
    // 解包后对rom做定制处理
    public boolean prepareVmRoot(int vmId_) throws IOException {
        String romPath_ = VMOSEnvironment.getVmRootDir(vmId_).getAbsolutePath();
        return applyRomFixes(romPath_);
    }

    // Overwrites generic ROM files with variants chosen from the host gralloc version, Android
    // release, brand, ABI support and binder version, then fixes permissions and links. Every copy
    // goes through copyFileNotThrow, so a missing variant does not stop the remaining steps, and
    // the method always returns true unless an IOException escapes.
    private boolean applyRomFixes(String romPath_) throws IOException {
        boolean needExtendArm;
        AndroidVersion version_ = deviceAbi.getAndroidVersion();
        boolean isSupport32bit_ = deviceAbi.isSupport32bit();
        boolean isSupport64bit_ = deviceAbi.isSupport64bit();
        int grallocVersion = NativeUtil.check_gralloc_version();
        VMOSLogger.e("needExtendArm afterUnpackRom nret " + grallocVersion + ",sdk:" + Build.VERSION.SDK_INT + ",isSupport32bit:" + isSupport32bit_ + " isSupport64bit:" + isSupport64bit_);
        // grallocVersion 2 selects the extended variants below, except for the Android 9.0
        // template. grallocVersion 1 selects the libui51 variants. Any other value leaves libui
        // and libhostlibui as unpacked.
        needExtendArm = grallocVersion == 2;
        // 判断接口支持版本
        if (needExtendArm) {
            // The Android 9.0 template is left untouched when grallocVersion is 2, so the extended
            // variants are only applied to other templates.
            if (AndroidVersion.ANDROID_9_0 != version_) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Huawei or Honor hosts without 64-bit support, init, adbd, sh and (only if
                    // the variant exists) daemonsu are replaced by their "_10" variants before the
                    // library swap.
                    if ((Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor")) && !isSupport64bit_) {
                        FileUtils.copyFileNotThrow(new File(romPath_, "init_10"), new File(romPath_, "init"));
                        FileUtils.copyFileNotThrow(new File(romPath_, "sbin/adbd_10"), new File(romPath_, "sbin/adbd"));
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/bin/sh_10"), new File(romPath_, "system/bin/sh"));
                        File daemonsuFile = new File(romPath_, "system/xbin/daemonsu_10");
                        if (daemonsuFile.exists()) {
                            FileUtils.copyFileNotThrow(daemonsuFile, new File(romPath_, "system/xbin/daemonsu"));
                        }
                    }
                    // Each ABI's lib directory is only touched when the host supports that ABI, so
                    // a 32-bit-only host never writes into system/lib64.
                    if (isSupport32bit_) {
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libui10.so"), new File(romPath_, "system/lib/libui.so"));
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libhostlibui_10.so"), new File(romPath_, "system/lib/libhostlibui.so"));
                    }
                    if (isSupport64bit_) {
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/lib64/libui10.so"), new File(romPath_, "system/lib64/libui.so"));
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/lib64/libhostlibui_10.so"), new File(romPath_, "system/lib64/libhostlibui.so"));
                    }
                } else {
                    // Below Android 10 with grallocVersion 2, the "71" variants of libui and
                    // libhostlibui are used instead of the "10" variants.
                    if (isSupport32bit_) {
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libhostlibui71.so"), new File(romPath_, "system/lib/libhostlibui.so"));
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libui71.so"), new File(romPath_, "system/lib/libui.so"));
                    }
                    if (isSupport64bit_) {
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/lib64/libhostlibui71.so"), new File(romPath_, "system/lib64/libhostlibui.so"));
                        FileUtils.copyFileNotThrow(new File(romPath_, "system/lib64/libui71.so"), new File(romPath_, "system/lib64/libui.so"));
                    }
                }
            }
        } else {
            //gralloc版本为1
            if (grallocVersion == 1) {
                // With grallocVersion 1, libui comes from the "51" variant but libhostlibui still
                // comes from the "71" variant.
                if (isSupport32bit_) {
                    FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libui51.so"), new File(romPath_, "system/lib/libui.so"));
                    FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libhostlibui71.so"), new File(romPath_, "system/lib/libhostlibui.so"));
                }
                if (isSupport64bit_) {
                    FileUtils.copyFileNotThrow(new File(romPath_, "system/lib64/libui51.so"), new File(romPath_, "system/lib64/libui.so"));
                    FileUtils.copyFileNotThrow(new File(romPath_, "system/lib64/libhostlibui71.so"), new File(romPath_, "system/lib64/libhostlibui.so"));
                }
            }
        }
        //不支持64位且binder版本为7时切换为32位binder
        if (!isSupport64bit_ && NativeUtil.getBdVer() == 7) {
            //备份64位的binder
            FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libbinder.so"), new File(romPath_, "system/lib/libbinder_b64.so"));
            // The current files are saved to "_b64" names first; if the "_b32" copies ran first,
            // the originals would be overwritten and lost.
            FileUtils.copyFileNotThrow(new File(romPath_, "system/bin/servicemanager"), new File(romPath_, "system/bin/servicemanager_b64"));
            FileUtils.copyFileNotThrow(new File(romPath_, "sbin/healthd"), new File(romPath_, "sbin/healthd_b64"));

            //移动32位的到环境
            FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libbinder_b32.so"), new File(romPath_, "system/lib/libbinder.so"));
            // After this swap the "_b64" backup stays on disk, which is what lets a later run on a
            // 64-bit host take the restore branch below.
            FileUtils.copyFileNotThrow(new File(romPath_, "system/bin/servicemanager_b32"), new File(romPath_, "system/bin/servicemanager"));
            FileUtils.copyFileNotThrow(new File(romPath_, "sbin/healthd_b32"), new File(romPath_, "sbin/healthd"));
        } else if (new File(romPath_, "system/lib/libbinder_b64.so").exists()) {
            //恢复64位的binder
            FileUtils.copyFileNotThrow(new File(romPath_, "system/lib/libbinder_b64.so"), new File(romPath_, "system/lib/libbinder.so"));
            // The existence of libbinder_b64.so is the only marker of an earlier 32-bit swap, so
            // the 64-bit files are restored whenever that backup is present and the 32-bit
            // condition no longer holds.
            FileUtils.copyFileNotThrow(new File(romPath_, "system/bin/servicemanager_b64"), new File(romPath_, "system/bin/servicemanager"));
            FileUtils.copyFileNotThrow(new File(romPath_, "sbin/healthd_b64"), new File(romPath_, "sbin/healthd"));
        }
        //赋权
        NativeUtil.nativeRunConmand("chmod -R 777 " + romPath_);
        //符号链接
        NativeUtil.fixLink(romPath_ + "/%s");
        //9.0模版执行独立命令
        if (AndroidVersion.ANDROID_9_0 == version_) {
            // The "%s" template passed to the link helpers is the VM root followed by "/%s",
            // leaving the relative path to be filled in.
            NativeUtil.fixLink9(romPath_ + "/%s");
        }

        File vmosPatchScriptFile = new File(romPath_, "vmos_patch.sh");
        if (vmosPatchScriptFile.exists()) {
            // The patch script is only handed to deRootfs when the ROM ships one.
            NativeUtil.deRootfs(vmosPatchScriptFile.getAbsolutePath());
        }
        return true;
    }

    @Override
    public boolean copyLinkerAssets() {
        try {
            RomBootstrap.prepare(mContext.getApplicationContext(), vmId, deviceAbi.getAndroidVersion(), deviceAbi.isSupport64bit(), deviceAbi.isSupport32bit());

            File dir = VMOSEnvironment.getVmbDir();
            File linker32File = new File(dir, "libprelinker32.so");
            File linker64File = new File(dir, "libprelinker64.so");
            VMOSLogger.d("copy assets initlinker");
            FileUtils.copyInputStreamToFile(mContext.getAssets().open("libprelinker32.so"), linker32File);
            FileUtils.copyInputStreamToFile(mContext.getAssets().open("libprelinker64.so"), linker64File);
            linker32File.setExecutable(true);
            linker64File.setExecutable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    // Shorthand for onError with no throwable.
    private void reportError(int errorCode_) {
        onError(errorCode_, null);
    }

    @Override
    protected void onError(int errorCode_, Throwable throwable) {
        setState(DisplayController.VmState.OFF);
        if (errorCode != 0) {
            return;
        }
        errorCode = errorCode_;
        if (callback != null) {
            callback.onError(errorCode_, throwable);
        }
    }

    // Turns the bitmask returned by checkEnvBeforeRunVM into one message line per set bit,
    // skipping bits for ABIs the host does not support. For example, ret 0x21 gives "guestOSInfo
    // not exist\n/system/bin/sh mode error\n", while ret 0x2 on a 64-bit-only host gives an empty
    // string. startVm treats any non-empty result as a fatal error.
    String describeMissingFiles(int ret) {
        String error = "";
        boolean isSupport64bit_ = deviceAbi.isSupport64bit();
        boolean isSupport32bit_ = deviceAbi.isSupport32bit();
        if ((ret & 0x1) != 0) {
            error += "guestOSInfo not exist\n";
        }
        if (isSupport32bit_ && (ret & 0x2) != 0) {
            error += "initlinker32 not exist\n";
        }
        if (isSupport64bit_ && (ret & 0x4) != 0) {
            error += "initlinker64 not exist\n";
        }
        if (isSupport64bit_ && (ret & 0x8) != 0) {
            error += "libui.so not exist\n";
        }
        if (isSupport64bit_ && (ret & 0x10) != 0) {
            error += "libhostlibui.so not exist\n";
        }
        if ((ret & 0x20) != 0) {
            error += "/system/bin/sh mode error\n";
        }
        if ((ret & 0x40) != 0) {
            error += "libprelinker64.so not exist\n";
        }
        if (isSupport64bit_ && (ret & 0x80) != 0) {
            error += "initlinker64 interpreter error\n";
        }
        if (isSupport32bit_ && (ret & 0x100) != 0) {
            error += "initlinker32 interpreter error\n";
        }
        return error;
    }

    @Override
    protected void writeConfigFiles(String vmRoot, int pluginPort, VMOSEnvInfo envInfo_, VMOSPropertyInfo propInfo_) {
        writeEnvInfo(vmRoot, envInfo_);
        writeGuestConfig(vmRoot, pluginPort, envInfo_, propInfo_);
        Properties prop = new Properties();
        try {
            FileUtils.forceMkdir(new File(vmRoot, "data/misc/netinfo"));
            //写入空的网络信息
            FileOutputStream fOut = new FileOutputStream(new File(vmRoot, "data/misc/netinfo/info.txt"));
            prop.store(fOut, null);
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 禁止安装的应用包列表
        try {
            // The blacklist is wrapped by hand as {"appPackageNames":[...]} with empty names
            // dropped, so ["a","","b"] becomes {"appPackageNames":["a","b"]}. It is written with
            // isJson false because it is already a JSON string. A null list leaves json_ null,
            // which deletes the file.
            List<String> list_ = propInfo_.getPackageNameBlacklist();
            // 需要写成json
            String json_ = null;
            if (list_ != null) {
                JSONObject jObject_ = new JSONObject();
                JSONArray jArrays_ = new JSONArray();
                for (int i_ = 0; i_ < list_.size(); i_++) {
                    if (!TextUtils.isEmpty(list_.get(i_))) {
                        jArrays_.put(list_.get(i_));
                    }
                }
                jObject_.put("appPackageNames", jArrays_);
                json_ = jObject_.toString();
            }
            writeConfigFile(new File(vmRoot, "/data/misc/pkgs/forb_ins.txt"), json_, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 可安装应用列表
        writeConfigFile(new File(vmRoot, "/data/misc/pkgs/permit_ins.txt"), propInfo_.getPackageNameWhitelist(), true);
        // vm特殊属性适配
        writeConfigFile(new File(vmRoot, "/data/property/persist.adb.tcp.port"), propInfo_.isEnableAdb() ? "5666" : "0", false);
        writeConfigFile(new File(vmRoot, "/data/property/persist.clip.enable"), propInfo_.isEnableClipboardPenetrate() ? "1" : "0", false);
        writeConfigFile(new File(vmRoot, "/data/property/persist.noti.enable"), propInfo_.isEnableNotificationPenetrate() ? "1" : "0", false);
        writeConfigFile(new File(vmRoot, "/data/property/persist.root.enable"), propInfo_.isEnableRoot() ? "1" : "0", false);
        // 启动器配置
        LauncherConfig launcherConfig = propInfo_.getLauncherConfig();
        // A null launcher config yields null lists, which makes writeConfigFile delete both filter
        // files rather than leave stale ones.
        List<String> packageFilterList = launcherConfig == null ? null : launcherConfig.getLauncherPackageFilterList();
        writeConfigFile(new File(vmRoot, "/data/misc/pkgs/pkg_filter.txt"), packageFilterList, true);
        List<String> classFilterList = launcherConfig == null ? null : launcherConfig.getLauncherClassFilterList();
        writeConfigFile(new File(vmRoot, "/data/misc/pkgs/class_filter.txt"), classFilterList, true);
    }

    // A null value deletes the file, so an unset option never leaves a file from a previous boot
    // behind. Otherwise the value is written as Gson JSON when isJson is true, or via
    // String.valueOf (for example "1"), and the file is made readable. Failures are only logged.
    private void writeConfigFile(File file, Object value, boolean isJson) {
        try {
            if (value != null) {
                FileUtils.writeStringToFile(file, isJson ? GsonUtils.toJson(value) : String.valueOf(value));
                file.setReadable(true);
            } else {
                FileUtils.deleteQuietly(file);
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    @Override
    protected int startVm(EngineCallback pluginCallback_) throws Exception {
        int ret = -1;
        try {
            int targetSdkVersion_ = mContext.getApplicationInfo().targetSdkVersion;
            boolean isSupport64bit_ = deviceAbi.isSupport64bit();
            AndroidVersion version_ = deviceAbi.getAndroidVersion();
            String vmRoot = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
            String dataDir_ = VMOSEnvironment.getDataDir();
            // The VM id is passed in the pluginPort position of writeConfigFiles.
            writeConfigFiles(vmRoot, vmId, envInfo, propInfo);
            File socketRootDir = VMOSEnvironment.getVmSocketDir(vmId);
            String socketRoot_ = socketRootDir.getAbsolutePath();
            // Directory creation failures are ignored here; a later step that needs the directory
            // fails in its own try block instead.
            try {
                FileUtils.forceMkdir(VMOSEnvironment.getSocketRootDir());
            } catch (IOException e) {
            }
            try {
                FileUtils.forceMkdir(socketRootDir);
            } catch (IOException e) {
            }
            //删除残留的socket
            FileUtils.deleteQuietly(new File(socketRoot_, "/start"));
            // Socket and pipe paths left by a previous run are deleted before the guest starts, so
            // none of them remains at these locations.
            FileUtils.deleteQuietly(new File(socketRoot_, "/zygote"));
            FileUtils.deleteQuietly(new File(socketRoot_, "/zygote64"));
            FileUtils.deleteQuietly(new File(socketRoot_, "/zygote32"));
            FileUtils.deleteQuietly(new File(socketRoot_, "/zygote_mgr"));
            FileUtils.deleteQuietly(new File(socketRoot_, "/rfopengles22501"));
            FileUtils.deleteQuietly(new File(socketRoot_, "/rfserver"));
            FileUtils.deleteQuietly(new File(socketRoot_, "/rftouch22801"));
            FileUtils.deleteQuietly(new File(socketRoot_, "/rfaudio"));
            //删除残留
            FileUtils.deleteQuietly(new File(vmRoot, "dev/socket/bcs"));
            FileUtils.deleteQuietly(new File(vmRoot, "dev/socket/bis"));
            FileUtils.deleteQuietly(new File(vmRoot, "dev/socket/bhs"));

            //make vmhal init battery
            int level_ = SensorUtil.getBatteryLevel(mContext);
            try {
                FileUtils.forceMkdir(new File(vmRoot, "dev/socket"));
                FileUtils.forceMkdir(new File(vmRoot, "dev/myproc"));
                FileUtils.forceMkdir(new File(vmRoot, "data/myproc"));
                // dev/socket, dev/myproc and data/myproc are created first and then emptied, so
                // they exist and start empty on every boot.
                FileUtils.cleanDirectory(new File(vmRoot, "dev/socket"));
                FileUtils.cleanDirectory(new File(vmRoot, "dev/myproc"));
                FileUtils.deleteQuietly(new File(vmRoot, "dev/__properties__"));
                //删除__kmsg__
                FileUtils.deleteQuietly(new File(vmRoot, "dev/__kmsg__"));

                // This whole setup block shares one catch, so the first failure skips the
                // remaining steps, is only logged, and boot continues.
                FileUtils.cleanDirectory(new File(vmRoot, "data/myproc"));
                //删除软连接 重新创建
                NativeUtil.unlink(new File(vmRoot, "storage/self/primary").getPath());
                // chmod dev to 777
                NativeUtil.chmodTraverse(new File(vmRoot, "dev").getAbsolutePath(), 0777);
                //初始化vmhal
                FileUtils.forceMkdir(new File(socketRoot_, "vmhal"));
                // Builds a fake power_supply tree under the socket root: battery capacity holds
                // the host battery level read above, battery type is "Battery", dc type is
                // "Mains", and the remaining attribute files start empty.
                FileUtils.forceMkdir(new File(socketRoot_, "vmhal/power_supply"));
                FileUtils.forceMkdir(new File(socketRoot_, "vmhal/power_supply/battery"));
                FileUtils.forceMkdir(new File(socketRoot_, "vmhal/power_supply/dc"));
                FileUtils.forceMkdir(new File(socketRoot_, "vmhal/power_supply/usb"));
                FileUtils.forceMkdir(new File(socketRoot_, "log"));
                File batteryCapacity_ = new File(socketRoot_, "vmhal/power_supply/battery/capacity");
                batteryCapacity_.createNewFile();
                FileUtils.writeStringToFile(batteryCapacity_, String.valueOf(level_));
                File batteryType_ = new File(socketRoot_, "vmhal/power_supply/battery/type");
                batteryType_.createNewFile();
                FileUtils.writeStringToFile(batteryType_, "Battery");
                new File(socketRoot_, "/vmhal/power_supply/battery/temp").createNewFile();
                new File(socketRoot_, "/vmhal/power_supply/battery/voltage_now").createNewFile();
                new File(socketRoot_, "/vmhal/power_supply/battery/status").createNewFile();

                File dcType_ = new File(socketRoot_, "vmhal/power_supply/dc/type");
                dcType_.createNewFile();
                FileUtils.writeStringToFile(dcType_, "Mains");
                new File(socketRoot_, "/vmhal/power_supply/dc/online").createNewFile();

                new File(socketRoot_, "/vmhal/power_supply/usb/type").createNewFile();
                new File(socketRoot_, "/vmhal/power_supply/usb/online").createNewFile();

                //为dev/socket 创建socket 入口的软链接
                NativeUtil.symlink(socketRoot_, new File(vmRoot, "dev/socket/socket").getAbsolutePath());
                //为data/osimg/socket/ex_engine 创建软链接
                NativeUtil.symlink(new File(dataDir_, "osimg/socket/ex_engine").getAbsolutePath(), new File(vmRoot, "dev/socket/socket/ex_engine").getAbsolutePath());
                NativeUtil.symlink(new File(dataDir_, "osimg/socket/ex_plugin").getAbsolutePath(), new File(vmRoot, "dev/socket/socket/ex_plugin").getAbsolutePath());

                File storageDir_ = new File(vmRoot, "storage/emulated/0");
                if (!storageDir_.exists()) {
                    storageDir_.mkdirs();
                }
                //重新创建
                NativeUtil.symlink(storageDir_.getAbsolutePath(), new File(vmRoot, "storage/self/primary").getAbsolutePath());
                //move logger to clean old logs
                File logcat_ = new File(socketRoot_, "/log/__my_logcat__");
                if (logcat_.exists()) {
                    // An existing logcat file is moved to a ".bak" name so this boot starts a new
                    // log; only one backup is kept at that name.
                    FileUtils.moveFile(logcat_, new File(socketRoot_, "/log/__my_logcat__.bak"));
                }
                //清理proc目录
                FileUtils.cleanDirectory(new File(vmRoot, "proc"), entry -> entry.getName().startsWith("map") || entry.getName().startsWith("statu"));
                File init32File = new File(vmRoot, "system/bin/initlinker32");
                File init64File = new File(vmRoot, "system/bin/initlinker64");
                //删除原有initlinker
                FileUtils.deleteQuietly(init32File);
                // Any old initlinker files are removed so the symlink or copy below creates fresh
                // ones.
                FileUtils.deleteQuietly(init64File);
                //复制预链接模块到虚拟目录
                ApplicationInfo applicationInfo = mContext.getApplicationInfo();
                String nativeLibraryDir_ = applicationInfo.nativeLibraryDir;
                File preLinkerFile32 = new File(nativeLibraryDir_, deviceAbi.getVMOSSolutionTag().getLinkerBaseName() + "32.so");
                File preLinkerFile64 = new File(nativeLibraryDir_, deviceAbi.getVMOSSolutionTag().getLinkerBaseName() + "64.so");
                // With targetSdkVersion 29 or higher the initlinker files become symlinks to the
                // prelinkers in the app's native library dir; below 29 they are copied. The 32-bit
                // file is always placed, the 64-bit one only when the host supports 64-bit.
                if (targetSdkVersion_ >= Build.VERSION_CODES.Q) {
                    NativeUtil.symlink(preLinkerFile32.getAbsolutePath(), init32File.getAbsolutePath()); //targetSdk>=29 写软链接
                    if (isSupport64bit_) {
                        NativeUtil.symlink(preLinkerFile64.getAbsolutePath(), init64File.getAbsolutePath()); //targetSdk>=29 写软链接
                    }
                } else {
                    FileUtils.copyFile(preLinkerFile32, init32File); //硬拷贝
                    if (isSupport64bit_) {
                        FileUtils.copyFile(preLinkerFile64, init64File); //硬拷贝
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                VMOSLogger.e("环境初始化失败：%s", e.getMessage());
            }
            // P and Q are consecutive API levels, so rpllk runs exactly when the initlinker files
            // were copied rather than symlinked. Both files are passed regardless of ABI support,
            // using the prelinker copies under the data dir's vmb directory.
            if (targetSdkVersion_ <= Build.VERSION_CODES.P) {
                VMOSLogger.d("rpllk initlinker");
                File rpl_init32_ = new File(vmRoot, "system/bin/initlinker32");
                File rpl_init64_ = new File(vmRoot, "system/bin/initlinker64");
                NativeUtil.rpllk(rpl_init32_.getAbsolutePath(), new File(dataDir_, "vmb/libprelinker32.so").getAbsolutePath());
                NativeUtil.rpllk(rpl_init64_.getAbsolutePath(), new File(dataDir_, "vmb/libprelinker64.so").getAbsolutePath());
            }
            NativeUtil.setenvnames(deviceAbi.isNsdk());
            String gralloc_names = NativeUtil.getgrallockeys(GeneralUtil.getSystemProperty("ro.hardware", ""),
                    GeneralUtil.getSystemProperty("ro.product.board", ""),
                    GeneralUtil.getSystemProperty("ro.board.platform", ""), GeneralUtil.getSystemProperty("ro.arch", ""));
            int gralloc_version = NativeUtil.check_gralloc_version();
            envInfo.getImei();
            String mac = envInfo.getMac();
            String serialno = envInfo.getSerialno();
            int width = envInfo.getDisplayWidth();
            int height = envInfo.getDisplayHeight();
            int dpi = envInfo.getDisplayDpi();
            boolean isHuaWei = Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor");
            String init_cmd = "";
            // The init command line fields are: init path, width, height, dpi, Huawei flag, mac,
            // serial, gralloc names, gralloc version, VM root and guest SDK int. For example
            // "<root>/init 1080 1920 320 0 <mac> <serial> <names> 2 <root> 25". The Huawei flag is
            // 1 only on Huawei or Honor hosts below Android 9; from Android 9 on it is always 0.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                init_cmd = new File(vmRoot, "init").getAbsolutePath() + " " + width + " " + height + " " + dpi + " " + (isHuaWei ? 1 : 0) + " " + mac + " " + serialno + " " + gralloc_names + " " + gralloc_version + " " + vmRoot + " " + version_.getSdkInt() + "\n";
            } else {
                init_cmd = new File(vmRoot, "init").getAbsolutePath() + " " + width + " " + height + " " + dpi + " 0" + " " + mac + " " + serialno + " " + gralloc_names + " " + gralloc_version + " " + vmRoot + " " + version_.getSdkInt() + "\n";
            }
            File init_cmd_file_ = new File(vmRoot, "init_shell.sh");
            // The command is saved as init_shell.sh inside the VM root and made executable; the
            // same string is also passed directly to the boot call below.
            FileUtils.writeStringToFile(init_cmd_file_, init_cmd, "UTF-8");
            init_cmd_file_.setExecutable(true);
            // Only Huawei or Honor hosts below Android 9 start zygote from here, choosing the
            // 32/64 or 32-only 7.1 variant by ABI support for the 7.1 template, then start
            // zygote_mgr and VmPostStart.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && isHuaWei) {
                if (version_ == AndroidVersion.ANDROID_7_1) {
                    if (isSupport64bit_) {
                        NativeUtil.startzygote_32_64(isHuaWei);
                    } else {
                        NativeUtil.startzygote71_32(isHuaWei);
                    }
                } else {
                    NativeUtil.startzygote(isHuaWei);
                }
                NativeUtil.zygote_mgr();
                VmPostStart.start(mContext, socketRoot_, vmRoot, isSupport64bit_, version_);
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The pipe, ashmem and audio services run on their own threads because they
                    // are started without waiting for them, so startVm can go on to boot the
                    // guest.
                    NativeUtil.start_pipe(mContext.getApplicationInfo().nativeLibraryDir, "qemu_pipe");
                }
            }).start();
            // The ashmem server is only started when both the app's targetSdkVersion and the
            // device SDK are 29 or higher.
            if (mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //启动ashmem
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        NativeUtil.start_ashmem_server(new File(VMOSEnvironment.getVmSocketDir(vmId), "ashmem").getAbsolutePath());
                    }
                }).start();
            }
            //设置相机 handler
            CameraManagerUtil.getInstance().setHandler(handler);
            //初始化AudioPlayer
            NativeAudioManagerUtil.getInstance().initNativeAudioManager(mContext, audioConfig, this.audioListener);
            // 启动AudioSocket服务
            new Thread() {
                @Override
                public void run() {
                    if (AndroidVersion.ANDROID_9_0 == version_) {
                        // The Android 9.0 template gets an explicit 48000 sample rate; other
                        // templates use the startAudioPlayer overload without one.
                        NativeAudioManagerUtil.startAudioPlayer(new File(socketRoot_, "/rfaudio").getAbsolutePath(), 48000);
                    } else {
                        NativeAudioManagerUtil.startAudioPlayer(new File(socketRoot_, "/rfaudio").getAbsolutePath());
                    }
                }
            }.start();
            if (AndroidVersion.ANDROID_9_0 != version_) {
                // The environment check is skipped for the Android 9.0 template. For other
                // templates, any set bit that describeMissingFiles reports aborts the boot before
                // the guest is started.
                int checkRet = NativeUtil.checkEnvBeforeRunVM(dataDir_, VMOSEnvironment.formatVmId(vmId));
                String error = describeMissingFiles(checkRet);
                if (!TextUtils.isEmpty(error)) {
                    throw new Exception(error);
                }
                Log.e("vmcheck", "check return " + Integer.toBinaryString(checkRet));
            }
            ret = startVm(init_cmd, pluginCallback_);
            try {
                int value = version_.getValue();
                VMOSLogger.d("vmtools_init " + value);
                //初始化 vmtools的流程
                VMTools.vmtools_init(envInfo.getDisplayWidth(), envInfo.getDisplayHeight(), 22501, value);
                // vmtoolsInitialized is set only after vmtools_init succeeds; if the window was
                // ready earlier, it is set up here with the stored size and dpi, because it could
                // not be set up before vmtools existed.
                vmtoolsInitialized = true;
                if (windowReady) {
                    VMTools.vmtools_resetup_window(surfaceId, 0, 0, windowWidth, windowHeight, windowDpi);
                }
                File batteryFilePathRoot_ = new File(socketRoot_, "vmhal/power_supply/battery");
                File statusFile = new File(batteryFilePathRoot_, "status");
                // The battery status file, left empty before boot, is filled with "Full" only
                // after the boot call returns.
                FileUtils.writeStringToFile(statusFile, "Full\n", "UTF-8");
            } catch (IOException e) {
                VMOSLogger.e(e);
            }
        } catch (IOException e) {
            VMOSLogger.e(e);
        }
        return ret;
    }

    @Override
    public boolean sendTouchEvent(int action, int pointerCount, MotionEvent event, float scaleUnit) {
        if (deviceAbi.isSupport64bit()) {
            if (0 > VMTools.vmtools_input_event64(action, pointerCount, event, scaleUnit)) {
                return false;
            }
            return true;
        } else {
            return VMTools.vmtools_input_event(action, pointerCount, event, scaleUnit) >= 0;
        }
    }

    @Override
    public boolean sendKeyEvent(int code) {
        if (deviceAbi.isSupport64bit()) {
            return VMTools.vmtools_input_keyevent64(code) >= 0;
        } else {
            return VMTools.vmtools_input_keyevent(code) >= 0;
        }
    }

    @Override
    public boolean unpackArchive(Context applicationContext, String archivePath,
                                 int type, SevenZUtils.OnSevenZProgressListener onSevenZProgressListener) throws IOException {
        boolean ret = false;
        switch (type) {
            case 0: {
                SevenZUtils.unzipArchiveWithProgressOrThrow(applicationContext, archivePath,
                        VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath(), onSevenZProgressListener);
                ret = applyFullUpdate();
                break;
            }
            case 1: {
                SevenZUtils.unzipArchiveWithProgressOrThrow(applicationContext, archivePath,
                        VMOSEnvironment.getPartUpGradeVmRootDir(vmId).getAbsolutePath(), onSevenZProgressListener);
                ret = applyPartUpdate();
                break;
            }
            default:
                break;
        }

        return ret;
    }

    /**
     * 应用全量升级
     *
     * @return true：成功，false：失败
     */
    protected boolean applyFullUpdate() {
        File configFile = VMOSEnvironment.getFullUpdateGradeConfigFile(vmId);
        File vmRootDir = VMOSEnvironment.getVmRootDir(vmId);
        boolean success = true;


        // 如果存在全量升级的描述文件，则应用这个配置
        if (configFile.exists()) {
            try {
                FullUpdateConfig fullUpdateConfig = GsonUtilCore.fromJson(configFile, FullUpdateConfig.class);
                if (fullUpdateConfig != null) {
                    // 删除列出的文件
                    if (fullUpdateConfig.getDeleteFiles() != null) {
                        for (String folderPath : fullUpdateConfig.getDeleteFiles()) {
                            File target = new File(vmRootDir, folderPath);
                            if (!isInsideDir(vmRootDir, target)) {
                                throw new IOException("Path outside of vm root: " + folderPath);
                            }
                            // File.delete removes only a plain file or an empty directory; the
                            // deletePaths list uses deleteQuietly instead.
                            target.delete();
                        }
                    }
                    // 删除指定的文件路径
                    if (fullUpdateConfig.getDeletePaths() != null) {
                        for (String filePath : fullUpdateConfig.getDeletePaths()) {
                            File target = new File(vmRootDir, filePath);
                            if (!isInsideDir(vmRootDir, target)) {
                                throw new IOException("Path outside of vm root: " + filePath);
                            }
                            FileUtils.deleteQuietly(target);
                        }
                    }
                    // 替换文件内容
                    if (fullUpdateConfig.getReplaceEntries() != null) {
                        for (FullUpdateConfig.FileReplaceEntry fileReplaceEntry : fullUpdateConfig.getReplaceEntries()) {
                            File target = new File(vmRootDir, fileReplaceEntry.getPath());
                            if (!isInsideDir(vmRootDir, target)) {
                                throw new IOException("Path outside of vm root: " + fileReplaceEntry.getPath());
                            }
                            FileUtils.replaceFileContent(target,
                                    fileReplaceEntry.getTarget(), fileReplaceEntry.getReplacement());
                        }
                    }
                }
            } catch (Exception e) {
                VMOSLogger.e(e);
                success = false;
            }

            // 删除升级描述文件
            FileUtils.deleteQuietly(configFile);
        }


        return success;
    }


    // Copies modified files, deletes removed files, then copies added files, each from the staging
    // dir into the VM root. Any path that escapes its directory, or any failed copy, returns false
    // at once and leaves the staging dir and config in place. A null config skips straight to
    // cleanup and returns true.
    protected boolean applyPartUpdate() {
        File vmRootDir = VMOSEnvironment.getVmRootDir(vmId);

        File configFile = VMOSEnvironment.getPartUpGradeConfigDir(vmId);
        String configString = FileUtils.readFileString(configFile);
        PartUpdateConf partUpdateConf = GsonUtils.toObject(configString, PartUpdateConf.class);

        File partUpdateVmRootDir = VMOSEnvironment.getPartUpGradeVmRootDir(vmId);

        if (partUpdateConf != null) {
            String[] modifiedFiles = partUpdateConf.getModified_files();
            if (modifiedFiles != null) {
                for (String filePath : modifiedFiles) {
                    File source = new File(partUpdateVmRootDir, filePath);
                    File target = new File(vmRootDir, filePath);
                    if (!isInsideDir(partUpdateVmRootDir, source) || !isInsideDir(vmRootDir, target)) {
                        return false;
                    }
                    if (!FileUtils.copyFileWithFileChannel(source, target)) {
                        return false;
                    }
                }
            }

            String[] deletedFiles = partUpdateConf.getDeleted_files();
            if (deletedFiles != null) {
                for (String filePath : deletedFiles) {
                    File target = new File(vmRootDir, filePath);
                    if (!isInsideDir(vmRootDir, target)) {
                        return false;
                    }
                    target.delete();
                }
            }

            String[] addedFiles = partUpdateConf.getAdded_files();
            if (addedFiles != null) {
                for (String filePath : addedFiles) {
                    File source = new File(partUpdateVmRootDir, filePath);
                    File target = new File(vmRootDir, filePath);
                    if (!isInsideDir(partUpdateVmRootDir, source) || !isInsideDir(vmRootDir, target)) {
                        return false;
                    }
                    if (!FileUtils.copyFileWithFileChannel(source, target)) {
                        return false;
                    }
                }
            }
        }

        // 删除资源文件及其中的文件夹
        FileUtils.deleteQuietly(partUpdateVmRootDir);
        // Cleanup runs only when every step succeeded, so a partial update that failed can be
        // inspected or retried from the same staging files.
        FileUtils.deleteQuietly(configFile);

        return true;
    }

    @Override
    protected Result installApp(String apkPath, int uid) {
        try {
            if (com.galtator.remote.AppInstallGuard.isBlocked(apkPath)) {
                throw new VMOSEngineException(10008);
            }
            VmController.requireEngine().installApk(this.vmId, apkPath, null, uid);
            String exec_ = "install_app_" + apkPath;
            com.galtator.remote.ExecResult installResult = com.galtator.remote.AppInstallGuard.begin(exec_);
            if (!installResult.isSuccess()) {
                throw installResult.toException("安装失败");
            }
            return Result.succeed();
        } catch (Exception e) {
            VMOSLogger.w(e);
            return Result.failure(e);
        }
    }

    @Override
    public boolean pushFile(String srcFilePath, String desFilePath, EngineCallback callback) {
        try {
            File src = new File(srcFilePath);
            File vmRootDir = VMOSEnvironment.getVmRootDir(vmId);
            File des = new File(vmRootDir, desFilePath);
            if (!isInsideDir(vmRootDir, des)) {
                throw new IOException("Path outside of vm root: " + desFilePath);
            }
            copyFile(src, des, callback);
            String relativePath = desFilePath;
            try {
                String canonicalPath = des.getCanonicalPath();
                String rootCanonicalPath = vmRootDir.getCanonicalPath();
                relativePath = canonicalPath.replace(rootCanonicalPath, "");
            } catch (Exception e) {
                relativePath = des.getAbsolutePath().replace(vmRootDir.getAbsolutePath(), "");
            }

            // 通知SampleEngine推送文件在虚拟机中的路径
            SampleEngineController.getInstance().setMode(vmId, relativePath);
            // Waits 200 ms after notifying SampleEngineController, before pushFile returns true.
            Thread.sleep(200L);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean pullFile(String srcFilePath, String desFilePath, EngineCallback callback) {
        try {
            File vmRootDir = VMOSEnvironment.getVmRootDir(vmId);
            File src = new File(vmRootDir, srcFilePath);
            if (!isInsideDir(vmRootDir, src)) {
                throw new IOException("Path outside of vm root: " + srcFilePath);
            }
            File des = new File(desFilePath);
            BaseEngine.copyFile(src, des, callback);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void flushFramebuffer() {
        NativeUtil.forceFlushFramebuffer();
    }

    // Compares canonical paths, which resolve "." and ".." and symlinks, so "../vm1/x" under
    // "/data/vm0" resolves to "/data/vm1/x" and is rejected. A separator is appended to the base
    // before the prefix test so that "/data/vm01" does not count as inside "/data/vm0". The base
    // itself counts as inside, and an IOException counts as outside.
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(basePath) || filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}
