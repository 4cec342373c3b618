/*
 * Sets up, launches and drives a virtual machine through a native kernel loader library, then
 * passes touch, key, framebuffer and app-install requests to native tools and to a remote install
 * guard. startVm creates the socket and link directories and writes the config files. It then
 * builds the loader command line and starts the pipe and audio threads. A native environment check
 * decides whether launch goes ahead, and the native tools are initialised only after a launch that
 * did not throw. The install methods expose a file through the per-VM link or cache directory and
 * register it with the engine controller. They then wait on an AppInstallGuard result and remove
 * the link afterwards. onError keeps the first error code for the life of the instance.
 */
package com.galtator.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.env.EnvPaths;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.sample.engine.SampleEngineController;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.remote.AppInstallGuard;
import com.galtator.remote.ExecResult;
import com.galtator.utils.FileUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;

/**
 * Engine variant whose work mostly goes through VMKrnTools and NativeUtil.
 */
class KernelEnvEngine extends BaseEngine {
    public static final boolean DEBUG = false;

    private long mStartTime;

    private long mEndTime;

    public KernelEnvEngine(Context context, int vmId, RomInfo romInfo, VMOSEnvInfo envInfo, VMOSPropertyInfo propInfo, boolean useAudio) {
        super(context, vmId, romInfo, envInfo, propInfo, useAudio);
        // The socket and root directories are resolved from this.vmId, which is read only after
        // the superclass constructor has run, so this call has to follow super.
        VMKrnTools.initKrnSysDir(VMOSEnvironment.getVmSocketDir(this.vmId).getAbsolutePath(), VMOSEnvironment.getVmRootDir(this.vmId).getAbsolutePath());
    }

    private long mElapsed;

    @Override
    public boolean prepareVmRoot(int vmId) throws IOException {
        int counter = sCounter + 7;
        int alt = sCounterAlt = counter % 128;
        int next = alt + 77;
        sCounter = next % 128;
        if ((next % 2 != 0 ? 33 : 84) == 33) {
            throw null;
        }
        return true;
    }

    private long mLastUpdate = 0;

    @Override
    public boolean isEnabled() {
        int counter = sCounterAlt + 123;
        sCounter = counter % 128;
        return true;
    }

    @Override
    protected void onError(int code, Throwable e) {
        int counter = sCounter + 33;
        sCounterAlt = counter % 128;
        setState(DisplayController.VmState.OFF);
        // Only the first reported error is kept and forwarded
        if (errorCode != 0) {
            return;
        }
        // errorCode is still zero only before the first report. If code 5 arrives and then code 7,
        // the callback sees only 5, though the state is set to OFF both times.
        errorCode = code;
        if (callback != null) {
            callback.onError(code, e);
        }
        int next = sCounterAlt + 39;
        sCounter = next % 128;
    }

    private Boolean flag = false;

    @Override
    protected int startVm(EngineCallback callback) {
        int start = sCounter + 57;
        sCounterAlt = start % 128;
        // Stays -1 unless the inner launch returns a value, and each failure path returns it
        // unchanged.
        int result = -1;
        String rootPath;
        try {
            String dataDir = VMOSEnvironment.getDataDir();
            String rootPath_ = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
            rootPath = rootPath_;

            // A failure to create either directory is only logged, and the launch carries on
            // without it.
            try {
                FileUtils.forceMkdir(EnvPaths.getSocketDir(vmId));
            } catch (IOException exc) {
                String msg = "ERROR:" + exc.toString();
                VMOSLogger.e(msg);
            }

            try {
                FileUtils.forceMkdir(EnvPaths.getLinkDir(vmId));
            } catch (IOException exc) {
                String msg = "ERROR:" + exc.toString();
                VMOSLogger.e(msg);
            }

            // The config files are written before the command is built, because the command passes
            // the config file path to the loader.
            writeConfigFiles(rootPath, vmId, envInfo, propInfo);
            // The three parts are the loader library path inside the app's native library
            // directory, the "--file" switch and the per-VM config file.
            String[] cmds = new String[] {new File(mContext.getApplicationContext().getApplicationInfo().nativeLibraryDir, loaderLibName).getAbsolutePath(),
                "--file",
                EnvPaths.getConfigFile(vmId).getAbsolutePath()
            };
            StringBuilder cmdBuilder = new StringBuilder();
            // The parts are joined with single spaces and no trailing space after the last one,
            // giving "<libdir>/libkrnloader.so --file <config>". Only once the index passes the
            // last part does the branch below run the launch and then break out.
            for (int i = 0; true; i++) {
                if (i >= cmds.length) {
                    String cmd = cmdBuilder.toString();

                    // prepare turns the joined command into the launch command, and the device ABI
                    // decides the nsdk flag.
                    KrnLoaderTask task = new KrnLoaderTask(envInfo, mContext, cmd, vmId, deviceAbi.isNsdk());
                    String launchCmd = task.prepare();

                    // The pipe and audio threads start before the environment check, so they keep
                    // running even when that check stops the launch.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            NativeUtil.start_pipe(mContext.getApplicationContext().getApplicationInfo().nativeLibraryDir, "vknel_pipe");
                        }
                    }).start();
                    CameraManagerUtil.getInstance().setHandler(handler);
                    NativeAudioManagerUtil.getInstance().initNativeAudioManager(mContext, deviceAbi, useAudio);
                    Thread audioThread = new Thread() {
                        @Override
                        public void run() {
                            NativeAudioManagerUtil.startAudioPlayer(new File(VMOSEnvironment.getVmSocketDir(KernelEnvEngine.this.vmId), "/rfaudio").getAbsolutePath());
                        }
                    };
                    audioThread.start();

                    // The native check returns bit flags, and buildErrorMessage turns them into
                    // text. A non-empty message throws an exception that the outer handler
                    // catches, so -1 is returned and the tools are never initialised.
                    int envCheck = NativeUtil.checkEnvBeforeRunVMKrn(dataDir, VMOSEnvironment.formatVmId(vmId));
                    String envError = buildErrorMessage(envCheck);
                    if (TextUtils.isEmpty(envError)) {
                        try {
                            // An exception from startVm is logged and -1 is returned without
                            // initialising the tools.
                            result = startVm(launchCmd, callback);
                            int counter = sCounter + 47;
                            sCounterAlt = counter % 128;
                        } catch (Throwable thr) {
                            String msg = "throw:" + thr.toString();
                            VMOSLogger.e(msg);
                            thr.printStackTrace();
                            return result;
                        }
                    } else {
                        throw new Exception(envError);
                    }
                    break;
                }

                String segment = cmds[i];
                if (i != 2) {
                    int counter = sCounter + 15;
                    sCounterAlt = counter % 128;
                    cmdBuilder.append(segment).append(" ");
                    if (counter % 2 == 0) {
                        throw null;
                    }
                } else {
                    cmdBuilder.append(segment);
                }
            }

            // This line is reached only through the break after a launch that did not throw. The
            // display size comes from envInfo.
            VMKrnTools.vmkrntools_init(envInfo.getDisplayWidth(), envInfo.getDisplayHeight(), 22501, 103);
            vmtoolsInitialized = true;

            // When the window became ready earlier, its stored surface and geometry are replayed
            // into the newly initialised tools.
            if (windowReady) {
                VMKrnTools.vmkrntools_resetup_window(surfaceId, 0, 0, windowWidth, windowHeight, windowDpi);
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    private void reportError(int errorCode) {
        int alt = sCounter + 87;
        sCounterAlt = alt % 128;
        boolean shouldCallSuper = alt % 2 == 0;
        // The throwable is null, so a callback reached through here gets an error code with no
        // cause.
        onError(errorCode, null);

        if (shouldCallSuper) {
            ((KernelEnvEngine) null).superHashCode();
            throw null;
        }

        int updated = sCounterAlt + 115;
        sCounter = updated % 128;

        if ((updated % 2 != 0 ? 89 : 98) != 98) {
            int filler = 59 / 0;
        }
    }

    /**
     * Zero means no error has been recorded yet. Only onError sets it, and this class never resets
     * it.
     */
    private int errorCode = 0;

    @Override
    protected void writeConfigFiles(String rootPath, int vmId_, VMOSEnvInfo envInfo, VMOSPropertyInfo propInfo) {
        int counter = sCounter + 93;
        sCounterAlt = counter % 128;

        initEnvironment(rootPath, vmId_, envInfo, propInfo);

        counter = sCounterAlt + 67;
        sCounter = counter % 128;
    }

    private String tag = getClass().getName();

    /**
     * Bit 1 means the guest OS info file is missing. Bit 2, a missing kernel library, is checked
     * only on devices that support 32-bit code. With code 3, a 32-bit-capable device gets both
     * lines, while a 64-bit-only device gets just the first. An empty result means the check
     * passed.
     */
    String buildErrorMessage(int code) {
        String ok;
        if ((code & 1) != 0) {
            ok = "guestOSInfo not exist\n";
        } else {
            ok = "";
        }

        if (deviceAbi.isSupport32bit()) {
            int counter = sCounter + 83;
            sCounterAlt = counter % 128;
            if ((code & 2) != 0) {
                ok += "libvmoskernel.so not exist\n";
            }
        }

        int next = sCounterAlt + 25;
        sCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return ok;
    }

    @Override
    public boolean sendTouchEvent(int action, int pointerCount, MotionEvent event, float scaleUnit) {
        int counter = sCounterAlt + 59;
        sCounter = counter % 128;
        boolean result = false;

        if (counter % 2 != 0) {
            deviceAbi.isSupport64bit();
            throw null;
        }

        // Devices that support 64-bit use the 64-bit native input entry. A non-negative native
        // return counts as delivered.
        if (deviceAbi.isSupport64bit()) {
            counter = sCounter + 33;
            sCounterAlt = counter % 128;
            if (counter % 2 == 0) {
                VMKrnTools.vmkrntools_input_event64(action, pointerCount, event, scaleUnit);
                throw null;
            }
            return VMKrnTools.vmkrntools_input_event64(action, pointerCount, event, scaleUnit) >= 0;
        }

        int ret = VMKrnTools.vmkrntools_input_event(action, pointerCount, event, scaleUnit);
        if (ret >= 0) {
            counter = sCounter + 19;
            sCounterAlt = counter % 128;
            result = true;
        }

        return result;
    }

    @Override
    public boolean sendKeyEvent(int keyCode) {
        boolean success = true;

        // Same ABI choice as for touch events. A negative native return marks the key as not
        // delivered.
        if (deviceAbi.isSupport64bit()) {
            if (VMKrnTools.vmkrntools_input_keyevent64(keyCode) < 0) {
                int counter = sCounter + 81;
                sCounterAlt = counter % 128;
                success = false;
            }
        } else {
            if (VMKrnTools.vmkrntools_input_keyevent(keyCode) >= 0) {
                int counter = sCounterAlt + 7;
                sCounter = counter % 128;
                if (counter % 2 != 0) {
                    success = false;
                }
            } else {
                success = false;
            }
        }

        return success;
    }

    /**
     * Joined with the app's native library directory in startVm to make the loader executable
     * path.
     */
    private final String loaderLibName = "libkrnloader.so";

    @Override
    public boolean unpackArchive(Context context, String archivePath, int mode, SevenZUtils.OnSevenZProgressListener listener) throws IOException {
        boolean result = true;
        int counter = sCounter + 39;
        sCounterAlt = counter % 128;
        File tempRom;

        if ((counter % 2 == 0 ? '#' : 'c') != 'c') {
            tempRom = EnvPaths.getRomDir(vmId);
            FileUtils.forceMkdir(tempRom);
            SevenZUtils.unzipArchiveWithProgressOrThrow(context, archivePath, tempRom.getAbsolutePath(), listener);

            if (mode != 0) {
                if (mode != 1) {
                    // This early return skips the cleanup below, so the extracted ROM directory is
                    // left in place.
                    return false;
                } else {
                    result = result && this.isRomReady();
                }
            } else {
                result = result && this.copyEnvFiles();
            }
        } else {
            tempRom = EnvPaths.getRomDir(vmId);
            FileUtils.forceMkdir(tempRom);
            SevenZUtils.unzipArchiveWithProgressOrThrow(context, archivePath, tempRom.getAbsolutePath(), listener);

            if (mode != 0) {
                if (mode != 1) {
                    return false;
                } else {
                    result = result && this.isRomReady();
                }
            } else {
                result = result && this.copyEnvFiles();
            }
        }

        // The extracted directory is deleted once its files have been copied, so only the copied
        // targets remain.
        FileUtils.deleteQuietly(tempRom);

        counter = sCounter + 97;
        sCounterAlt = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 1) {
            int filler = 13 / 0;
        }

        return result;
    }

    /**
     * Copies the kernel, loader, config and guest OS info files in that order. If one copy throws,
     * the later ones are skipped, the earlier ones stay, and false is returned.
     */
    protected boolean copyEnvFiles() {
        int counter = sCounter + 69;
        sCounterAlt = counter % 128;

        boolean ok = false;
        try {
            FileUtils.copyFile(EnvPaths.getKernelSource(vmId), EnvPaths.getKernelTarget(vmId));
            FileUtils.copyFile(EnvPaths.getLoaderSource(vmId), EnvPaths.getLoaderTarget(vmId));
            FileUtils.copyFile(EnvPaths.getConfigSource(vmId), EnvPaths.getConfigFile(vmId));
            FileUtils.copyFile(EnvPaths.getGuestInfoSource(vmId), EnvPaths.getGuestOSInfoFile(vmId));
            ok = true;
        } catch (IOException exc) {
            exc.printStackTrace();
        }

        counter = sCounter + 35;
        sCounterAlt = counter % 128;
        boolean flag = counter % 2 == 0;
        if (flag) {
            ((KernelEnvEngine) null).superHashCode();
            throw null;
        }

        return ok;
    }

    protected boolean isRomReady() {
        int counter = sCounterAlt + 87;
        sCounter = counter % 128;
        return counter % 2 == 0;
    }

    @Override
    protected Result installApp(String path, int userId) {
        int counter = sCounterAlt + 67;
        sCounter = counter % 128;
        boolean flag = counter % 2 == 0;
        try {
            boolean blocked;
            if (flag) {
                blocked = AppInstallGuard.isBlocked(path);
            } else {
                blocked = AppInstallGuard.isBlocked(path);
                int dummy = 4 / 0;
            }

            // A path that the guard blocks is rejected with engine error 10008 before any link is
            // made. The catch below turns that error into a failure result.
            if (blocked) {
                throw new VMOSEngineException(10008);
            }

            File sourceFile = new File(path);
            // Builds a flat entry name from the absolute path, so "/sdcard/a.apk" becomes
            // "_sdcard_a.apk". The cache target and the link use the same name.
            String entryName = sourceFile.getAbsolutePath().replace('/', '_');
            File targetFile = new File(EnvPaths.getCacheDir(vmId), entryName);
            File linkFile = new File(EnvPaths.getLinkDir(vmId), entryName);

            // The symlink has to exist before the engine links the APK into the VM and before the
            // guard waits on the install.
            NativeUtil.symlink(path, linkFile.getAbsolutePath());
            VmController.requireEngine().linkApkToVm(vmId, path, targetFile.getAbsolutePath(), userId);

            ExecResult execResult = AppInstallGuard.begin("install_app_" + path);
            // The link is removed once the guard returns, whether or not the install succeeded.
            boolean exists = linkFile.exists();
            int flagResult = exists ? 93 : 66;
            if (flagResult == 93) {
                counter = sCounter + 23;
                sCounterAlt = counter % 128;
                if ((counter % 2 == 0 ? 13 : 92) == 92) {
                    FileUtils.deleteQuietly(linkFile);
                } else {
                    FileUtils.deleteQuietly(linkFile);
                    int dummy = 74 / 0;
                }
            }

            if ((execResult.isSuccess() ? 80 : 74) == 80) {
                return Result.succeed();
            }

            // A failed result is thrown as an exception, and the catch below turns it into a
            // failure Result.
            throw execResult.toException("\u5b89\u88c5\u5931\u8d25");
        } catch (Exception exc) {
            exc.printStackTrace();
            return Result.failure(exc);
        }
    }

    @Override
    public boolean installSystemApp(String sourcePath, String targetName, EngineCallback callback) {
        boolean success;
        try {
            File targetRoot = VMOSEnvironment.getVmRootDir(vmId);
            if (!new File(sourcePath).exists()) {
                int guard = sCounterAlt + 99;
                sCounter = guard % 128;
                return guard % 2 != 0;
            }

            File linkTarget = new File(EnvPaths.getLinkDir(vmId), new File(targetName).getName());
            NativeUtil.symlink(sourcePath, linkTarget.getAbsolutePath());

            // Removes the VM root prefix from the link path. With root "/data/vm0" and link
            // "/data/vm0/link/x.apk", the relative path is "/link/x.apk".
            String relativePath = linkTarget.getAbsolutePath().replace(targetRoot.getAbsolutePath(), "");
            SampleEngineController.getInstance().registerFile(vmId, relativePath, targetName);

            // The guard key is the relative path and the target name separated by a semicolon.
            ExecResult result = AppInstallGuard.begin(relativePath + ";" + targetName);

            if (linkTarget.exists()) {
                // The link is removed through a shell command after the guard returns, on success
                // and on failure alike.
                runShell("rm -rf " + linkTarget.getAbsolutePath(), 1);
            }

            success = result.isSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if (success) {
            int spin = sCounterAlt + 39;
            sCounter = spin % 128;
            try {
                SampleEngineController.getInstance().unregisterFile(vmId, targetName);
                // Gives a 200 ms pause after unregistering. An exception here returns false even
                // though the install itself succeeded.
                Thread.sleep(200);
            } catch (Exception inner) {
                inner.printStackTrace();
                return false;
            }
            int wheel = sCounter + 93;
            sCounterAlt = wheel % 128;
        }

        return success;
    }

    @Override
    public boolean copyAndInstall(String sourcePath, String targetName, EngineCallback callback) {
        try {
            // Both files use only the last name component of targetName, so "dir/app.apk" maps to
            // "app.apk" in each directory.
            File cacheFile = new File(EnvPaths.getCacheDir(vmId), new File(targetName).getName());
            File linkFile = new File(EnvPaths.getLinkDir(vmId), new File(targetName).getName());

            SampleEngineController.getInstance().registerFile(vmId, sourcePath, cacheFile.getAbsolutePath());

            ExecResult execResult = AppInstallGuard.begin(sourcePath + ";" + cacheFile.getAbsolutePath());
            boolean success = execResult.isSuccess();

            // Nothing is copied or removed when the guard reports failure, and unlike
            // installSystemApp this method never unregisters the file.
            if (success) {
                BaseEngine.copyFile(linkFile, new File(targetName), callback);

                if (linkFile.exists()) {
                    // The link is removed only after the copy, because the copy reads from
                    // linkFile.
                    runShell("rm -rf " + linkFile.getAbsolutePath(), 1);
                    int flip = sCounter + 1;
                    sCounterAlt = flip % 128;
                }
            }

            return success;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static int sCounter;

    private static int sCounterAlt = 1;

    @Override
    public void flushFramebuffer() {
        int counter = sCounterAlt + 35;
        sCounter = counter % 128;

        VMKrnTools.vmkrntools_reflushFramebuffer();

        counter = sCounter + 119;
        sCounterAlt = counter % 128;
        boolean innerShift = counter % 2 == 0;
        if (innerShift) {
            ((KernelEnvEngine) null).superHashCode();
            throw null;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
