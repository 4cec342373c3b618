package net.fennora.sytaren.ec.twinspace;

import android.app.Activity;

import java.util.List;

/**
 * The apps of the twin space: the list and each app's install, download and page events, on the
 * main thread. Each list is the whole app list after the change.
 */
public interface TwinSpaceAppStatusCallback {
    void onSupportVm(boolean support);

    void onAppListChanged(List<TwinSpaceApp> apps);

    void onInstallAppStatusChanged(List<TwinSpaceApp> apps, TwinSpaceApp app, TwinSpaceInstallStatus status);

    void onUninstallAppStatusChanged(List<TwinSpaceApp> apps, TwinSpaceApp app, TwinSpaceInstallStatus status);

    void onAppDownloadStatusChanged(List<TwinSpaceApp> apps, TwinSpaceApp app, int progress);

    void onAppDownloadError(List<TwinSpaceApp> apps, TwinSpaceApp app);

    void onAppOpenPage(TwinSpaceApp app);

    void onAppClosePage(TwinSpaceApp app);

    /** the car asks to install the app */
    void onReceiveInstallApp(TwinSpaceApp app);

    /** the car asks to install the app from its download address */
    void onReceiveInstallAppByDownload(Activity activity, TwinSpaceApp app);

    /** the car asks to install the app through an app store */
    void onReceiveInstallAppByMarker(Activity activity, TwinSpaceApp app);
}
