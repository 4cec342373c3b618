package net.fennora.sytaren.ec.twinspace;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import java.util.List;

/**
 * The twin space (a second Android run on the phone and shown in the car) as the host app and the
 * car drive it: its ROM, power, screen, apps and storage.
 */
public interface ITwinSpaceManager {
    boolean supportVm();

    void loadTwinSpaceRemindSize();

    void unInstallTwinSpace(TwinSpaceUninstallCallback callback);

    void powerOnTwinSpace();

    void powerOnTwinSpace(TwinSpacePowerOnParams params);

    void powerOffTwinSpace();

    boolean isTwinSpaceLaunching();

    boolean isTwinSpaceRunning();

    void prepareRunningSurfaceView();

    SurfaceView createRunningSurfaceView(Context context);

    void releaseSurfaceView();

    void dispatchKeyEvent(int keyEvent);

    boolean isLauncherForeground();

    void setCarEventCallback(TwinSpaceCarEventCallback callback);

    void setTwinSpaceRunStatusCallback(TwinSpaceRunStatusCallback callback);

    void setTwinSpaceAppRunningCallback(TwinSpaceAppRunningCallback callback);

    void setTwinSpaceCacheWarningCallback(TwinSpaceCacheWarningCallback callback);

    boolean isRomInstall();

    boolean isRomDownloading();

    float getTwinSpaceRomVersion();

    void checkUpdateRom(TwinSpaceRomUpdateCallback callback);

    void startDownloadRom();

    void pauseDownloadRom();

    void setRomDownloadCallback(TwinSpaceRomDownloadCallback callback);

    void setCustomRomDownLoadCallback(TwinSpaceManager.RomDownLoadCallback callback);

    void setAppStatusCallback(TwinSpaceAppStatusCallback callback);

    List<TwinSpaceApp> getVmAppList();

    Bitmap getAppIcon(TwinSpaceApp app);

    void installApp(TwinSpaceApp app);

    void installAppByDownload(TwinSpaceApp app);

    void installAppByMarker(TwinSpaceApp app);

    void pauseDownloadApp(TwinSpaceApp app);

    void unInstallApp(TwinSpaceApp app);

    void launchApp(TwinSpaceApp app);

    void getTwinSpaceRemindList(TwinSpaceRemindCallback callback);

    long getTwinSpaceRemindSize();

    String getTwinSpaceRemindShowSize();

    void setTwinSpaceRemindSize(long size);

    void dispatchReachRemindSize();

    void dispatchStorageNotEnough(boolean check);

    void getTwinSpaceCacheInfo(TwinSpaceCacheCallback callback);

    void clearTwinSpaceCacheInfo(List<String> packageNames, TwinSpaceCacheCallback callback);

    boolean isStorageNotEnough();

    boolean isTotalStorageOverflow();

    void release();
}
