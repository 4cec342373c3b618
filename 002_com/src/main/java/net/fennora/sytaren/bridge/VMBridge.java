package net.fennora.sytaren.bridge;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.util.Size;
import android.view.SurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the twin space (the virtual phone run on this phone): loads VMBridgeImpl by
 * reflection and hands every call to it. Without the implementation each call does nothing and
 * answers "not supported". Also holds the data types and callbacks that cross the bridge.
 */
public class VMBridge implements VMBridgeInterface {
    private static final String TAG = "VMBridge";
    /** ECP pages of twin-space apps start here; see InstallAppInfo.getEcpAppPage. */
    private static final int ECP_PAGE_TWIN_SPACE_BASE = 0x100000;
    private static volatile VMBridgeInterface sInstance;
    private VMBridgeInterface mImpl;

    private VMBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (VMBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static VMBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (VMBridge.class) {
                if (sInstance == null) {
                    sInstance = new VMBridge();
                }
            }
        }
        return sInstance;
    }

    /**
     * Readable name of an install state for the logs.
     */
    public static String formatInstallState(int state) {
        switch (state) {
            case InstallAppInfo.STATE_NONE:
                return "NONE(" + state + ")";
            case InstallAppInfo.STATE_INSTALLING:
                return "INSTALLING(" + state + ")";
            case InstallAppInfo.STATE_INSTALLED:
                return "INSTALLED(" + state + ")";
            case InstallAppInfo.STATE_FAILED:
                return "FAILED(" + state + ")";
            default:
                return String.valueOf(state);
        }
    }

    /** The steps of starting the twin space. */
    public enum StartVmStep {
        UnKonw,
        ExtraFromAsset,
        Install,
        Launch,
        Running
    }

    /** An app of the twin space, installed or offered for install. */
    public static class InstallAppInfo {
        public static final int STATE_NONE = 0;
        public static final int STATE_INSTALLING = 1;
        public static final int STATE_INSTALLED = 2;
        public static final int STATE_FAILED = 3;

        public String appName;
        public String packageName;
        public int versionCode;
        public String versionName;
        /** Bit 0x2000: installed from a download; bit 0x4000: installed from the store or web. */
        public int type;
        public String iconPath;
        public String officialWeb;
        public String localApkPath;
        public int progress;
        public long size;
        public int vmInstallState;

        public InstallAppInfo(String appName, String packageName, int versionCode, String versionName, int type,
                              String iconPath, String officialWeb, String localApkPath, int progress, long size,
                              int vmInstallState) {
            this.appName = appName;
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.type = type;
            this.iconPath = iconPath;
            this.officialWeb = officialWeb;
            this.localApkPath = localApkPath;
            this.progress = progress;
            this.size = size;
            this.vmInstallState = vmInstallState;
        }

        /**
         * The page number under which the car knows the twin-space app of this package.
         */
        public static int getEcpAppPage(String packageName) {
            if (packageName == null) {
                return ECP_PAGE_TWIN_SPACE_BASE;
            }
            return ECP_PAGE_TWIN_SPACE_BASE + (packageName.hashCode() & 0xFFFF);
        }

        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getType() {
            return type;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getOfficialWeb() {
            return officialWeb;
        }

        public long getSize() {
            return size;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InstallAppInfo)) {
                return false;
            }
            InstallAppInfo that = (InstallAppInfo) o;
            return versionCode == that.versionCode && Objects.equals(packageName, that.packageName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(packageName, versionCode);
        }

        @Override
        public String toString() {
            return "InstallAppInfo{" + packageName + ", " + appName + ", v" + versionCode + ", type=" + type
                    + ", state=" + vmInstallState + "}";
        }
    }

    /** An app on the twin space's black or white list. */
    public static class VmAppLimitInfo {
        public String appName;
        public String packageName;
        public String splashActivityName;

        public VmAppLimitInfo(String appName, String packageName) {
            this(appName, packageName, null);
        }

        public VmAppLimitInfo(String appName, String packageName, String splashActivityName) {
            this.appName = appName;
            this.packageName = packageName;
            this.splashActivityName = splashActivityName;
        }
    }

    /** A twin-space ROM offered for download. */
    public static class VmRomInfoBean {
        public String romName;
        public String romPath;
        public String category;
        public float versionCode;
        public int totalBytes;
        public boolean forceUpdate;
        public String md5Num;
        public String description;

        public VmRomInfoBean(String romName, String romPath, String category, float versionCode, int totalBytes,
                             boolean forceUpdate, String md5Num, String description) {
            this.romName = romName;
            this.romPath = romPath;
            this.category = category;
            this.versionCode = versionCode;
            this.totalBytes = totalBytes;
            this.forceUpdate = forceUpdate;
            this.md5Num = md5Num;
            this.description = description;
        }

        @Override
        public String toString() {
            return "VmRomInfoBean{" + romName + ", v" + versionCode + ", " + totalBytes + " bytes}";
        }
    }

    /** A process of the twin space. */
    public static class ProcessInfo {
        public String packageName;
        public String processName;

        @Override
        public String toString() {
            return "ProcessInfo{" + packageName + ", " + processName + "}";
        }
    }

    /** The last size the twin-space screen was started with. */
    public static class VMSizeBean {
        public int width;
        public int height;

        public VMSizeBean(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** An app of the twin space asked to start an activity of the host. */
    public static class VmToStartActivityInfo {
        public String packageName;
        public String activityClass;
        public String callerPackage;

        public VmToStartActivityInfo(String packageName, String activityClass, String callerPackage) {
            this.packageName = packageName;
            this.activityClass = activityClass;
            this.callerPackage = callerPackage;
        }

        @Override
        public String toString() {
            return "VmToStartActivityInfo{" + packageName + ", " + activityClass + ", " + callerPackage + "}";
        }
    }

    /** What the twin space plays. */
    public static class VmMusicInfo {
        public String sources;
        public String title;
        public String singer;
        public String coverPath;

        @Override
        public String toString() {
            return "VmMusicInfo{" + sources + ", " + title + ", " + singer + "}";
        }
    }

    public interface VmSwitchStatusCallback {
        void refreshSupportVmSwitch();
    }

    public interface AppInstallCallback {
        void onInstallAppState(String packageName, int state);

        void onUnInstallAppState(String packageName, int state);
    }

    public interface VmMusicInfoStatusCallback {
        void onPlay(VmMusicInfo musicInfo);

        void onPause(VmMusicInfo musicInfo);

        void onAudioFocusAbandon(String packageName);
    }

    public interface CurrentMusicSourceCallback {
        String getCurrentMusicSource();

        void send_ECP_P2C_NOTIFY_MUSIC_INFO_COVER(Bitmap bitmap);

        void send_ECP_P2C_MUSIC_INFO(String mediaPackage, String albumTitle, String albumName, String artistName,
                                     long duration, boolean isPlaying);
    }

    /** Events of the twin space; a listener overrides those it follows. */
    public abstract static class VmMessageCallback {
        public abstract String TAG();

        public void onStartVmProgress(StartVmStep step, int progress) {
        }

        public void onStartVmError(StartVmStep step, int errorCode, String msg) {
        }

        public void onBootCompleted() {
        }

        public void onAppResume(String packageName) {
        }

        public void onVmShutDown() {
        }

        public void onToStartApp(VmToStartActivityInfo info) {
        }
    }

    public interface PermissionResultCallback {
        void onReadyRequest(String[] permissions);

        void onResult(boolean isRequestOk);

        void onCarBackground();
    }

    public interface PermissionRequestCallback {
        void requestPermission(String[] permissions, int requestCode, PermissionResultCallback resultCallback);
    }

    public interface VmProcessStatusCallback {
        void onProcessStart(ProcessInfo processInfo);

        void onProcessStop(ProcessInfo processInfo);
    }

    public interface OnRequestPermissionPageStatusCallback {
        void onRequestPermissionPageStatus(String packageName, int status);
    }

    public interface ResolutionCallback {
        void onSetResolution(String packageName, String resolutionType, String dpiRatio);

        void onGetResolution(String packageName, String resolutionType, String dpiRatio);
    }

    public interface SpeechAliveCallback {
        boolean isSpeechAlive();
    }

    public interface VmFuncCallback {
        void setIsVmNaviSpeaking(boolean isSpeaking);

        void vmProcessKilledManyTimes(String msg);

        void cancelStartVM();

        void reStartVM();
    }

    public interface UpdateRomCallback {
        void toUpdateRomInfo(VmRomInfoBean romInfoBean);
    }

    public abstract static class VmRomDownloadListener {
        public static final int ERROR_DOWNLOAD_EXCEPTION_OUT_OF_SPACE = 1;

        public void connected(VmRomInfoBean bean, boolean isContinue, int soFarBytes, int totalBytes) {
        }

        public abstract void onProgress(VmRomInfoBean bean, int currentBytes, int totalBytes);

        public void completed(VmRomInfoBean bean) {
        }

        public abstract void error(VmRomInfoBean bean, int error);

        public abstract void paused(VmRomInfoBean bean, int currentBytes, int totalBytes);
    }

    public interface VmAppDownloadListener {
        void onAppDownloadBegin(InstallAppInfo app);

        void onAppDownloadProgress(InstallAppInfo app, int progress);

        void onAppDownloadSuccess(InstallAppInfo app);

        void onAppDownloadError(InstallAppInfo app, Throwable throwable);

        void onAppDownloadPaused(InstallAppInfo app, int progress);
    }

    public interface VmDeleteStatusCallback {
        void onDeleteStart();

        void onDeleteComplete();
    }

    @Override
    public void changeOrientation(int direction) {
        if (mImpl != null) {
            mImpl.changeOrientation(direction);
        }
    }

    @Override
    public void checkDeviceLevel(String from) {
        if (mImpl != null) {
            mImpl.checkDeviceLevel(from);
        }
    }

    @Override
    public void controlMusic(String command) {
        if (mImpl != null) {
            mImpl.controlMusic(command);
        }
    }

    @Override
    public void createVMInner() {
        if (mImpl != null) {
            mImpl.createVMInner();
        }
    }

    @Override
    public void deleteVMOSInner() {
        if (mImpl != null) {
            mImpl.deleteVMOSInner();
        }
    }

    @Override
    public void disableVM() {
        if (mImpl != null) {
            mImpl.disableVM();
        }
    }

    @Override
    public void dispatchKeyEvent(int keyCode) {
        if (mImpl != null) {
            mImpl.dispatchKeyEvent(keyCode);
        }
    }

    @Override
    public void enableVM() {
        if (mImpl != null) {
            mImpl.enableVM();
        }
    }

    @Override
    public boolean forceStopApp(List<InstallAppInfo> list) {
        if (mImpl != null) {
            return mImpl.forceStopApp(list);
        }
        return false;
    }

    @Override
    public String getForegroundActivityName() {
        if (mImpl != null) {
            return mImpl.getForegroundActivityName();
        }
        return null;
    }

    @Override
    public String getForegroundPackageName() {
        if (mImpl != null) {
            return mImpl.getForegroundPackageName();
        }
        return null;
    }

    @Override
    public String getInstalledAppPath(String pkgName) {
        if (mImpl != null) {
            return mImpl.getInstalledAppPath(pkgName);
        }
        return null;
    }

    @Override
    public float getInstalledRomVersionCode() {
        if (mImpl != null) {
            return mImpl.getInstalledRomVersionCode();
        }
        return 0f;
    }

    @Override
    public void getResolution(String pkgName) {
        if (mImpl != null) {
            mImpl.getResolution(pkgName);
        }
    }

    @Override
    public int getRomType() {
        if (mImpl != null) {
            return mImpl.getRomType();
        }
        return 0;
    }

    @Override
    public List<String> getRunningAppOrderList() {
        if (mImpl != null) {
            return mImpl.getRunningAppOrderList();
        }
        return new ArrayList<>();
    }

    @Override
    public VMSizeBean getLastSize() {
        if (mImpl != null) {
            return mImpl.getLastSize();
        }
        return null;
    }

    @Override
    public SurfaceView getVMSurfaceView(Context context) {
        if (mImpl != null) {
            return mImpl.getVMSurfaceView(context);
        }
        return null;
    }

    @Override
    public int getVmId() {
        if (mImpl != null) {
            return mImpl.getVmId();
        }
        return 0;
    }

    @Override
    public List<InstallAppInfo> getVmInstalledAppList() {
        if (mImpl != null) {
            return mImpl.getVmInstalledAppList();
        }
        return new ArrayList<>();
    }

    @Override
    public List<VmAppLimitInfo> getVmLimitBlackList() {
        if (mImpl != null) {
            return mImpl.getVmLimitBlackList();
        }
        return new ArrayList<>();
    }

    @Override
    public List<VmAppLimitInfo> getVmLimitWhiteList() {
        if (mImpl != null) {
            return mImpl.getVmLimitWhiteList();
        }
        return new ArrayList<>();
    }

    @Override
    public String getVmRootDir() {
        if (mImpl != null) {
            return mImpl.getVmRootDir();
        }
        return null;
    }

    @Override
    public float getVmSdkVersionCode() {
        if (mImpl != null) {
            return mImpl.getVmSdkVersionCode();
        }
        return 0f;
    }

    @Override
    public VmToStartActivityInfo getVmToStartActivityInfo() {
        if (mImpl != null) {
            return mImpl.getVmToStartActivityInfo();
        }
        return null;
    }

    @Override
    public void initialize(Application application, boolean isOver80D8) {
        if (mImpl != null) {
            mImpl.initialize(application, isOver80D8);
        }
    }

    @Override
    public void installApk(InstallAppInfo installAppInfo) {
        if (mImpl != null) {
            mImpl.installApk(installAppInfo);
        }
    }

    @Override
    public boolean installVMInner(File srcRomFile) {
        if (mImpl != null) {
            return mImpl.installVMInner(srcRomFile);
        }
        return false;
    }

    @Override
    public boolean isAllowUseVmPhoneOnly() {
        if (mImpl != null) {
            return mImpl.isAllowUseVmPhoneOnly();
        }
        return false;
    }

    @Override
    public boolean isKeyFileMissing() {
        if (mImpl != null) {
            return mImpl.isKeyFileMissing();
        }
        return false;
    }

    @Override
    public boolean isLauncherForeground() {
        if (mImpl != null) {
            return mImpl.isLauncherForeground();
        }
        return false;
    }

    @Override
    public boolean isLaunching() {
        if (mImpl != null) {
            return mImpl.isLaunching();
        }
        return false;
    }

    @Override
    public boolean isRomInstalling() {
        if (mImpl != null) {
            return mImpl.isRomInstalling();
        }
        return false;
    }

    @Override
    public boolean isRomNotInstalled() {
        if (mImpl != null) {
            return mImpl.isRomNotInstalled();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        if (mImpl != null) {
            return mImpl.isRunning();
        }
        return false;
    }

    @Override
    public boolean isVmMusicPlaying() {
        if (mImpl != null) {
            return mImpl.isVmMusicPlaying();
        }
        return false;
    }

    @Override
    public void launchApp(String pkgName) {
        if (mImpl != null) {
            mImpl.launchApp(pkgName);
        }
    }

    @Override
    public void loadSupportVmSwitch(String from) {
        if (mImpl != null) {
            mImpl.loadSupportVmSwitch(from);
        }
    }

    @Override
    public void mediaDispatch(String command) {
        if (mImpl != null) {
            mImpl.mediaDispatch(command);
        }
    }

    @Override
    public void prepareVMSurfaceView(Size size) {
        if (mImpl != null) {
            mImpl.prepareVMSurfaceView(size);
        }
    }

    @Override
    public void refreshMusicInfo() {
        if (mImpl != null) {
            mImpl.refreshMusicInfo();
        }
    }

    @Override
    public void registerAppInstallCallback(AppInstallCallback callback) {
        if (mImpl != null) {
            mImpl.registerAppInstallCallback(callback);
        }
    }

    @Override
    public void registerMusicInfoStatusCallback(VmMusicInfoStatusCallback musicInfoStatusCallback) {
        if (mImpl != null) {
            mImpl.registerMusicInfoStatusCallback(musicInfoStatusCallback);
        }
    }

    @Override
    public void registerVmSwitchStatusCallback(VmSwitchStatusCallback callback) {
        if (mImpl != null) {
            mImpl.registerVmSwitchStatusCallback(callback);
        }
    }

    @Override
    public void release() {
        if (mImpl != null) {
            mImpl.release();
        }
    }

    @Override
    public void releaseSurfaceView() {
        if (mImpl != null) {
            mImpl.releaseSurfaceView();
        }
    }

    @Override
    public void releaseView() {
        if (mImpl != null) {
            mImpl.releaseView();
        }
    }

    @Override
    public void sendPageStatus(boolean isForeground) {
        if (mImpl != null) {
            mImpl.sendPageStatus(isForeground);
        }
    }

    @Override
    public void setAutoImportImeFromRom(boolean isAutoImport) {
        if (mImpl != null) {
            mImpl.setAutoImportImeFromRom(isAutoImport);
        }
    }

    @Override
    public void setCurrentMusicSourceWithCallback(CurrentMusicSourceCallback musicSourceCallback) {
        if (mImpl != null) {
            mImpl.setCurrentMusicSourceWithCallback(musicSourceCallback);
        }
    }

    @Override
    public void setMessageCallback(VmMessageCallback callback) {
        if (mImpl != null) {
            mImpl.setMessageCallback(callback);
        }
    }

    @Override
    public void setPermissionRequestCallback(PermissionRequestCallback permissionRequestCallback) {
        if (mImpl != null) {
            mImpl.setPermissionRequestCallback(permissionRequestCallback);
        }
    }

    @Override
    public void setProcessStatusCallback(VmProcessStatusCallback callback) {
        if (mImpl != null) {
            mImpl.setProcessStatusCallback(callback);
        }
    }

    @Override
    public void setRequestPermissionPageStatusCallback(OnRequestPermissionPageStatusCallback requestPermissionPageStatusCallback) {
        if (mImpl != null) {
            mImpl.setRequestPermissionPageStatusCallback(requestPermissionPageStatusCallback);
        }
    }

    @Override
    public void setResolution(String pkgName, String resolution, String orientation) {
        if (mImpl != null) {
            mImpl.setResolution(pkgName, resolution, orientation);
        }
    }

    @Override
    public void setResolutionCallback(ResolutionCallback resolutionCallback) {
        if (mImpl != null) {
            mImpl.setResolutionCallback(resolutionCallback);
        }
    }

    @Override
    public void setSpeechAliveCallback(SpeechAliveCallback callback) {
        if (mImpl != null) {
            mImpl.setSpeechAliveCallback(callback);
        }
    }

    @Override
    public void setUpdateMediaMetadataPackages(List<String> pkgList) {
        if (mImpl != null) {
            mImpl.setUpdateMediaMetadataPackages(pkgList);
        }
    }

    @Override
    public void setVmFuncCallback(VmFuncCallback vmFuncCallback) {
        if (mImpl != null) {
            mImpl.setVmFuncCallback(vmFuncCallback);
        }
    }

    @Override
    public void restoreWhiteInstallPackageNameList(Context context, int userId, List<String> list) {
        if (mImpl != null) {
            mImpl.restoreWhiteInstallPackageNameList(context, userId, list);
        }
    }

    @Override
    public boolean setVmLimitBlackList(List<VmAppLimitInfo> limitList) {
        if (mImpl != null) {
            return mImpl.setVmLimitBlackList(limitList);
        }
        return false;
    }

    @Override
    public boolean setVmLimitWhiteList(List<VmAppLimitInfo> limitList) {
        if (mImpl != null) {
            return mImpl.setVmLimitWhiteList(limitList);
        }
        return false;
    }

    @Override
    public void setVmLocation(Location location, String from) {
        if (mImpl != null) {
            mImpl.setVmLocation(location, from);
        }
    }

    @Override
    public void setVmMute(boolean isMute, String from) {
        if (mImpl != null) {
            mImpl.setVmMute(isMute, from);
        }
    }

    @Override
    public void setVmWallpaper(String wallpaperFilePath) {
        if (mImpl != null) {
            mImpl.setVmWallpaper(wallpaperFilePath);
        }
    }

    @Override
    public void shutdown() {
        if (mImpl != null) {
            mImpl.shutdown();
        }
    }

    @Override
    public void startVMInner(Size size, int dpi, int logicDpi) {
        if (mImpl != null) {
            mImpl.startVMInner(size, dpi, logicDpi);
        }
    }

    @Override
    public boolean supportVM() {
        if (mImpl != null) {
            return mImpl.supportVM();
        }
        return false;
    }

    @Override
    public void syncMusicInfo2Car() {
        if (mImpl != null) {
            mImpl.syncMusicInfo2Car();
        }
    }

    @Override
    public void unRegisterAppInstallCallback(AppInstallCallback installCallback) {
        if (mImpl != null) {
            mImpl.unRegisterAppInstallCallback(installCallback);
        }
    }

    @Override
    public void uninstallApk(String pkgName) {
        if (mImpl != null) {
            mImpl.uninstallApk(pkgName);
        }
    }

    @Override
    public void unregisterMusicInfoStatusCallback(VmMusicInfoStatusCallback musicInfoStatusCallback) {
        if (mImpl != null) {
            mImpl.unregisterMusicInfoStatusCallback(musicInfoStatusCallback);
        }
    }

    @Override
    public void unregisterVmSwitchStatusCallback(VmSwitchStatusCallback callback) {
        if (mImpl != null) {
            mImpl.unregisterVmSwitchStatusCallback(callback);
        }
    }

    @Override
    public boolean writeLog(String fileName, boolean close) {
        if (mImpl != null) {
            return mImpl.writeLog(fileName, close);
        }
        return false;
    }

    @Override
    public boolean forceStopApp(String pkg) {
        if (mImpl != null) {
            return mImpl.forceStopApp(pkg);
        }
        return false;
    }

    @Override
    public void startVMInner(Size size, int dpi, int logicDpi, String deviceId) {
        if (mImpl != null) {
            mImpl.startVMInner(size, dpi, logicDpi, deviceId);
        }
    }

    @Override
    public void exportLog(Context context, String fileName) {
        if (mImpl != null) {
            mImpl.exportLog(context, fileName);
        }
    }

    @Override
    public int convertVmInstallState(int originCode) {
        if (mImpl != null) {
            return mImpl.convertVmInstallState(originCode);
        }
        return 0;
    }
}
