package com.galtator.core;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.core.utils.VMTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.event.VMOSEvent;
import com.galtator.exception.VMOSEngineException;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.PreinstallConfig;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.sdk.interfaces.EngineStarterProxy;
import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * One engine for one guest: prepares the guest root, writes its configuration, starts the guest's
 * init and then serves its display, input, app installs and files. The user-space engine
 * (VmLauncher) and the kernel-assisted one (KernelEnvEngine) fill in the steps.
 */
abstract class BaseEngine implements DisplayController {
    protected final Context mContext;
    protected final int vmId;
    protected final RomInfo deviceAbi;
    protected final VMOSEnvInfo envInfo;
    protected final VMOSPropertyInfo propInfo;
    protected final boolean useAudio;
    protected final CameraManagerUtil.CameraEventHandler handler;
    protected final NativeAudioManagerUtil.AudioConfig audioConfig = new NativeAudioManagerUtil.AudioConfig();
    protected final NativeAudioManagerUtil.OnAudioListener audioListener =
            playing -> VmEventNotifier.notifyEvent(playing ? VMOSEvent.TYPE_AUDIO_PLAY : VMOSEvent.TYPE_AUDIO_STOP, null);
    protected EngineCallback callback;

    protected volatile boolean vmtoolsInitialized;
    protected volatile boolean windowReady;
    protected Surface surfaceId;
    protected int windowWidth;
    protected int windowHeight;
    protected int windowDpi;

    private volatile VmState state = VmState.OFF;
    private int pid = -1;
    private EngineStarterProxy starterProxy;

    BaseEngine(Context context, int vmId, RomInfo romInfo, VMOSEnvInfo envInfo, VMOSPropertyInfo propInfo, boolean useAudio) {
        this.mContext = context;
        this.vmId = vmId;
        this.deviceAbi = romInfo;
        this.envInfo = envInfo;
        this.propInfo = propInfo;
        this.useAudio = useAudio;
        this.audioConfig.enabled = useAudio;
        this.handler = new CameraManagerUtil.DefaultCameraEventHandler(romInfo.getAndroidVersion().getSdkInt());
    }

    /**
     * Boots the guest: prepare the root, copy the linkers, place the preinstalled apps, start.
     *
     * @return the pid of the guest's init
     */
    int boot(EngineCallback callback) throws Exception {
        this.callback = callback;
        setState(VmState.STARTING);
        if (!isEnabled()) {
            throw new VMOSEngineException(10010, "engine not supported on this device");
        }
        prepareVmRoot(vmId);
        copyLinkerAssets();
        if (propInfo.getPreinstallConfig() != null) {
            String vmDir = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
            for (PreinstallConfig config : propInfo.getPreinstallConfig()) {
                AppPreinstaller.preinstallApp(vmDir, deviceAbi.getAndroidVersion(), config);
            }
        }
        pid = startVm(callback);
        if (pid < 0) {
            onError(10001, null);
            throw new VMOSEngineException("engine start failed");
        }
        setState(VmState.ON);
        return pid;
    }

    int getPid() {
        return pid;
    }

    VmState getState() {
        return state;
    }

    protected void setState(VmState state) {
        this.state = state;
    }

    /**
     * Stops the guest's processes: through the starter proxy that started them, or by pid.
     */
    void shutdown() {
        setState(VmState.OFF);
        vmtoolsInitialized = false;
        if (starterProxy != null) {
            starterProxy.shutdown();
            starterProxy = null;
        } else if (pid > 0) {
            NativeUtil.killPid(pid);
        }
        pid = -1;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean prepareVmRoot(int vmId) throws IOException {
        return true;
    }

    public boolean copyLinkerAssets() {
        return true;
    }

    protected abstract int startVm(EngineCallback callback) throws Exception;

    protected abstract void onError(int errorCode, Throwable throwable);

    public abstract boolean sendTouchEvent(int action, int pointerCount, MotionEvent event, float scaleUnit);

    public abstract boolean sendKeyEvent(int keyCode);

    protected abstract Result installApp(String apkPath, int userId);

    public boolean unpackArchive(Context context, String archivePath, int type,
                                 SevenZUtils.OnSevenZProgressListener listener) throws IOException {
        return false;
    }

    public boolean pushFile(String srcFilePath, String desFilePath, EngineCallback callback) {
        return false;
    }

    public boolean pullFile(String srcFilePath, String desFilePath, EngineCallback callback) {
        return false;
    }

    public void flushFramebuffer() {
    }

    public boolean installSystemApp(String sourcePath, String targetName, EngineCallback callback) {
        return false;
    }

    public boolean copyAndInstall(String sourcePath, String targetName, EngineCallback callback) {
        return false;
    }

    protected void writeConfigFiles(String vmRoot, int pluginPort, VMOSEnvInfo envInfo, VMOSPropertyInfo propInfo) {
        initEnvironment(vmRoot, pluginPort, envInfo, propInfo);
    }

    protected void initEnvironment(String vmRoot, int pluginPort, VMOSEnvInfo envInfo, VMOSPropertyInfo propInfo) {
        writeEnvInfo(vmRoot, envInfo);
        writeGuestConfig(vmRoot, pluginPort, envInfo, propInfo);
    }

    /**
     * The guest's device description, as env_info.json in its root.
     */
    protected void writeEnvInfo(String vmRoot, VMOSEnvInfo envInfo) {
        try {
            FileUtils.writeStringToFile(new File(vmRoot, "env_info.json"), GsonUtils.toJson(envInfo));
        } catch (IOException e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * The guest's system properties, one file per property under data/property (name = key,
     * content = value), and the plugin port.
     */
    protected void writeGuestConfig(String vmRoot, int pluginPort, VMOSEnvInfo envInfo, VMOSPropertyInfo propInfo) {
        File propertyDir = new File(vmRoot, "data/property");
        try {
            FileUtils.writeStringToFile(new File(propertyDir, "persist.vmos.plugin.port"), String.valueOf(pluginPort));
        } catch (IOException e) {
            VMOSLogger.w(e);
        }
        Map<String, String> properties = propInfo.getSystemProperties();
        if (properties != null) {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                try {
                    FileUtils.writeStringToFile(new File(propertyDir, entry.getKey()), String.valueOf(entry.getValue()));
                } catch (IOException e) {
                    VMOSLogger.w(e);
                }
            }
        }
    }

    /**
     * Starts the guest's init command: through the host's EngineStarterProxy when the properties
     * name one (Android 12 and later), else directly.
     *
     * @return the pid, negative on failure
     */
    protected int startVm(String initCmd, EngineCallback callback) throws Exception {
        int result;
        String proxyClass = propInfo.getEngineStarterProxyClass();
        if (proxyClass != null) {
            starterProxy = (EngineStarterProxy) Class.forName(proxyClass).newInstance();
            result = starterProxy.startShProcForAndroidS(mContext, initCmd, vmId);
        } else {
            result = NativeUtil.startEngineProcess(initCmd);
        }
        VMOSLogger.d("start vm %d -> %d", vmId, result);
        return result;
    }

    /**
     * Runs a shell command on the host.
     */
    protected int runShell(String command, int flags) {
        return NativeUtil.nativeRunConmand(command);
    }

    /**
     * Switches three engine features on or off; this engine has none of them, so they are only
     * logged.
     */
    void applyFeatures(boolean first, boolean second, boolean third) {
        VMOSLogger.d("features %b %b %b", first, second, third);
    }

    /**
     * Copies a file, reporting progress ("name", "progress" 0..100) to the callback when there is
     * one.
     */
    static void copyFile(File src, File dest, EngineCallback callback) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null) {
            FileUtils.forceMkdir(parent);
        }
        long total = src.length();
        long done = 0;
        int lastProgress = -1;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
                done += len;
                int progress = total > 0 ? (int) (done * 100 / total) : 100;
                if (callback != null && progress != lastProgress) {
                    lastProgress = progress;
                    Bundle bundle = new Bundle();
                    bundle.putString("name", src.getName());
                    bundle.putInt("progress", progress);
                    callback.onProcedure(bundle);
                }
            }
        }
    }

    private boolean isKernel() {
        return RomInfo.VMOSSolutionTag.KERNEL == deviceAbi.getVMOSSolutionTag();
    }

    @Override
    public boolean isLayerActive(int layer, int displayMode) {
        return false;
    }

    @Override
    public boolean sendMotion(int displayIndex, int action, MotionEvent event, float opacity) {
        return sendTouchEvent(action, event.getPointerCount(), event, opacity);
    }

    /**
     * Keeps the window; once the display tools run it is shown at once, else when they start.
     */
    @Override
    public boolean setupSurface(Surface surface, int left, int top, int width, int height, int density, int displayIndex) {
        surfaceId = surface;
        windowWidth = width;
        windowHeight = height;
        windowDpi = density;
        windowReady = true;
        if (!vmtoolsInitialized) {
            return true;
        }
        int result = isKernel()
                ? VMKrnTools.vmkrntools_resetup_window(surface, left, top, width, height, density)
                : VMTools.vmtools_resetup_window(surface, left, top, width, height, density);
        return result >= 0;
    }

    @Override
    public boolean removeSurface(int displayIndex) {
        windowReady = false;
        surfaceId = null;
        return true;
    }

    @Override
    public Result installPackage(String apkPath, int options) {
        return installApp(apkPath, options);
    }

    @Override
    public boolean push(String srcPath, String destPath, EngineCallback callback) {
        return pushFile(srcPath, destPath, callback);
    }

    @Override
    public boolean pull(String srcPath, String destPath, EngineCallback callback) {
        return pullFile(srcPath, destPath, callback);
    }
}
