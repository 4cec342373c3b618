package com.galtator.core.utils;

import android.location.GpsSatellite;
import android.util.Log;

import com.galtator.core.utils.LocationManagerUtil.SvInfos;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Stand-in for the VM engine's native library (NativeUtil, JNI): the native engine that forks the
 * guest's zygote and processes, links the guest binaries and carries camera, GPS and framebuffer
 * data is not part of this build. File-system work that Java can do (symlink, unlink, chmod, a
 * shell command, killing a process) is done; everything that needs the native engine reports
 * failure (-1, 0, null or nothing started) and is logged.
 */
public final class NativeUtil {
    private static final String TAG = "NativeUtil";

    private NativeUtil() {
    }

    private static int noEngine(String call) {
        Log.w(TAG, call + ": native VM engine not available");
        return -1;
    }

    public static int symlink(String target, String link) {
        try {
            Files.deleteIfExists(Paths.get(link));
            Files.createSymbolicLink(Paths.get(link), Paths.get(target));
            return 0;
        } catch (IOException | UnsupportedOperationException e) {
            Log.w(TAG, "symlink " + link + " -> " + target + ": " + e);
            return -1;
        }
    }

    public static int unlink(String path) {
        try {
            return Files.deleteIfExists(Paths.get(path)) ? 0 : -1;
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * Gives the tree read, write and execute rights for everyone when mode has them (0777).
     */
    public static void chmodTraverse(String path, int mode) {
        File file = new File(path);
        boolean all = (mode & 0007) != 0;
        file.setReadable((mode & 0444) != 0, !all);
        file.setWritable((mode & 0222) != 0, !all);
        file.setExecutable((mode & 0111) != 0, !all);
        File[] children = file.listFiles();
        if (children != null && !Files.isSymbolicLink(file.toPath())) {
            for (File child : children) {
                chmodTraverse(child.getAbsolutePath(), mode);
            }
        }
    }

    /**
     * Runs the command in a shell and returns its exit code.
     */
    public static int nativeRunConmand(String command) {
        try {
            return Runtime.getRuntime().exec(new String[]{"sh", "-c", command}).waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    public static void killPid(int pid) {
        android.os.Process.killProcess(pid);
    }

    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static int check_gralloc_version() {
        return noEngine("check_gralloc_version");
    }

    public static int getBdVer() {
        return noEngine("getBdVer");
    }

    public static String getgrallockeys(String hardware, String board, String platform, String arch) {
        noEngine("getgrallockeys");
        return "";
    }

    public static void setenvnames(boolean nsdk) {
        noEngine("setenvnames");
    }

    public static void fixLink(String pathFormat) {
        noEngine("fixLink");
    }

    public static void fixLink9(String pathFormat) {
        noEngine("fixLink9");
    }

    public static void deRootfs(String scriptPath) {
        noEngine("deRootfs");
    }

    public static void rpllk(String linkerPath, String preLinkerPath) {
        noEngine("rpllk");
    }

    /**
     * Bit flags of the files the native engine finds missing: all of them here.
     */
    public static int checkEnvBeforeRunVM(String dataDir, String vmId) {
        return noEngine("checkEnvBeforeRunVM");
    }

    public static int checkEnvBeforeRunVMKrn(String dataDir, String vmId) {
        return noEngine("checkEnvBeforeRunVMKrn");
    }

    public static int startzygote(boolean isHuawei) {
        return noEngine("startzygote");
    }

    public static int startzygote71_32(boolean isHuawei) {
        return noEngine("startzygote71_32");
    }

    public static int startzygote_32_64(boolean isHuawei) {
        return noEngine("startzygote_32_64");
    }

    public static int zygote_mgr() {
        return noEngine("zygote_mgr");
    }

    public static void start_pipe(String nativeLibraryDir, String pipeName) {
        noEngine("start_pipe " + pipeName);
    }

    public static void start_ashmem_server(String socketPath) {
        noEngine("start_ashmem_server");
    }

    /**
     * @return the pid of the started init shell, -1 here
     */
    public static int startEngineProcess(String command) {
        return noEngine("startEngineProcess");
    }

    public static void forceFlushFramebuffer() {
        noEngine("forceFlushFramebuffer");
    }

    public static void CameraPreview(String cameraId, byte[] data) {
    }

    public static void CameraPicture(String cameraId, byte[] data) {
    }

    public static void GpsChanged(int satellitesInView, int satellitesInFix, double latitude, double longitude,
                                  double altitude, float speed, float bearing, float accuracy, long time) {
    }

    public static void GpsSVInfoList(List<GpsSatellite> satellites, int count) {
    }

    public static void GnsSVInfoList(SvInfos[] infos) {
    }

    /**
     * Blocks until the native engine asks for a guest process; without the engine none is ever
     * asked for, so it returns only when the thread is interrupted (then 0).
     */
    public static long waitForCreateProcess() {
        try {
            Thread.sleep(Long.MAX_VALUE);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return 0;
    }

    public static String[] nativeProcessGetArgv(long nativePtr) {
        return new String[]{""};
    }

    public static String[] nativeProcessGetEnv(long nativePtr) {
        return new String[0];
    }

    public static String[] nativeProcessGetSocketName(long nativePtr) {
        return new String[0];
    }

    public static int[] nativeProcessGetSocketType(long nativePtr) {
        return new int[0];
    }

    public static int[] nativeProcessGetFd(long nativePtr) {
        return new int[0];
    }

    public static int nativeProcessGetUid(long nativePtr) {
        return -1;
    }

    public static int nativeProcessGetGid(long nativePtr) {
        return -1;
    }

    public static int[] nativeProcessGetGroups(long nativePtr) {
        return new int[0];
    }

    public static void notifyProcessCreated(int pid) {
    }

    public static void startNativeProcess(String dataDir, String vmosSystemDir, String processName) {
        noEngine("startNativeProcess " + processName);
    }

    public static void startNativeProcess(String dataDir, String vmosSystemDir, String[] argv, String[] env,
                                          String[] socketName, int[] socketType, int[] fds, int uid, int gid,
                                          int[] groups) {
        noEngine("startNativeProcess " + (argv != null && argv.length > 0 ? argv[0] : ""));
    }

    public static void setAppParameters(boolean debuggable, int uid, int gid, int[] groups, int mountExternal,
                                        long permittedCapabilities, long effectiveCapabilities, boolean isTopApp,
                                        String appDataDir, String seInfo, String[] fdsToIgnore) {
        noEngine("setAppParameters");
    }
}
