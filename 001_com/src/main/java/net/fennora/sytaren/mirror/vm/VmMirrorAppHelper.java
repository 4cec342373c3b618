package net.fennora.sytaren.mirror.vm;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PAGE_INSTALL_RESULT;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.vm.VmManager;

/**
 * The apps of the twin space: those installed in it and those the user or the car chose to put in
 * it (kept across runs). An app the phone has is installed from the phone's own package; one with
 * a download address is downloaded first. The car hears of installs as page install results.
 */
public class VmMirrorAppHelper {
    private static final String TAG = "VmMirrorAppHelper";
    private static final String PREFS = "vm_mirror_apps";
    private static final String KEY_APPS = "apps";
    /** type bits of InstallAppInfo */
    public static final int TYPE_DOWNLOAD = 0x2000;
    public static final int TYPE_LOCAL = 0x4000;
    private static final long MIN_FREE_BYTES = 500L * 1024 * 1024;
    private static final VmMirrorAppHelper INSTANCE = new VmMirrorAppHelper();

    private final List<VmAppListStatusCallback> appListCallbacks = new CopyOnWriteArrayList<>();
    private final List<VMBridge.VmAppDownloadListener> downloadListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Boolean> pausedDownloads = new ConcurrentHashMap<>();
    private List<VMBridge.InstallAppInfo> chosenApps;
    private boolean hooked;

    public static VmMirrorAppHelper getInstance() {
        return INSTANCE;
    }

    private synchronized void hook() {
        if (hooked) {
            return;
        }
        hooked = true;
        VMBridge.getImpl().registerAppInstallCallback(new VMBridge.AppInstallCallback() {
            @Override
            public void onInstallAppState(String packageName, int state) {
                VMBridge.InstallAppInfo app = find(packageName);
                app.vmInstallState = state;
                List<VMBridge.InstallAppInfo> installed = getVmInstalledAppList();
                for (VmAppListStatusCallback c : appListCallbacks) {
                    c.onInstallAppStatusChanged(installed, app, state);
                }
                sendInstallResult(app, state == VMBridge.InstallAppInfo.STATE_INSTALLED ? 0 : state, "");
            }

            @Override
            public void onUnInstallAppState(String packageName, int state) {
                VMBridge.InstallAppInfo app = find(packageName);
                List<VMBridge.InstallAppInfo> installed = getVmInstalledAppList();
                for (VmAppListStatusCallback c : appListCallbacks) {
                    c.onUnInstallAppStatusChanged(installed, app, state);
                }
            }
        });
        VmFlowManager.getInstance().addMessageCallback(new VMBridge.VmMessageCallback() {
            @Override
            public String TAG() {
                return TAG;
            }

            @Override
            public void onBootCompleted() {
                List<VMBridge.InstallAppInfo> installed = getVmInstalledAppList();
                for (VmAppListStatusCallback c : appListCallbacks) {
                    c.onVmPowerOn(installed);
                    c.onVmListInited(installed);
                    c.onReceiveChannel(installed);
                }
            }

            @Override
            public void onVmShutDown() {
                List<VMBridge.InstallAppInfo> installed = getVmInstalledAppList();
                for (VmAppListStatusCallback c : appListCallbacks) {
                    c.onVmPowerOff(installed);
                }
            }
        });
    }

    public void registerVmAppListStatusCallback(VmAppListStatusCallback callback) {
        hook();
        if (callback != null && !appListCallbacks.contains(callback)) {
            appListCallbacks.add(callback);
        }
    }

    public void unregisterVmAppListStatusCallback(VmAppListStatusCallback callback) {
        appListCallbacks.remove(callback);
    }

    public void registerDownloadVmAppListener(VMBridge.VmAppDownloadListener listener) {
        if (listener != null && !downloadListeners.contains(listener)) {
            downloadListeners.add(listener);
        }
    }

    public void unRegisterDownloadVmAppListener(VMBridge.VmAppDownloadListener listener) {
        downloadListeners.remove(listener);
    }

    public List<VMBridge.InstallAppInfo> getVmInstalledAppList() {
        List<VMBridge.InstallAppInfo> list = VMBridge.getImpl().getVmInstalledAppList();
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The installed apps, then the chosen ones not installed yet.
     */
    public synchronized List<VMBridge.InstallAppInfo> getVmAppList() {
        List<VMBridge.InstallAppInfo> result = new ArrayList<>(getVmInstalledAppList());
        for (VMBridge.InstallAppInfo app : chosen()) {
            if (!result.contains(app)) {
                result.add(app);
            }
        }
        return result;
    }

    private synchronized List<VMBridge.InstallAppInfo> chosen() {
        if (chosenApps == null) {
            String json = prefs().getString(KEY_APPS, null);
            List<VMBridge.InstallAppInfo> list = json == null ? null
                    : new Gson().fromJson(json, new TypeToken<List<VMBridge.InstallAppInfo>>() {
            }.getType());
            chosenApps = list == null ? new ArrayList<>() : list;
        }
        return chosenApps;
    }

    private synchronized void saveChosen() {
        prefs().edit().putString(KEY_APPS, new Gson().toJson(chosen())).apply();
    }

    private static SharedPreferences prefs() {
        return MainApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private synchronized VMBridge.InstallAppInfo find(String packageName) {
        for (VMBridge.InstallAppInfo app : getVmAppList()) {
            if (TextUtils.equals(app.packageName, packageName)) {
                return app;
            }
        }
        return new VMBridge.InstallAppInfo(null, packageName, 0, null, 0, null, null, null, 0, 0L,
                VMBridge.InstallAppInfo.STATE_NONE);
    }

    private synchronized void choose(VMBridge.InstallAppInfo app) {
        if (!chosen().contains(app)) {
            chosen().add(app);
            saveChosen();
        }
    }

    public synchronized void removePreInstallApp(String packageName) {
        if (chosen().removeIf(app -> TextUtils.equals(app.packageName, packageName))) {
            saveChosen();
        }
    }

    public boolean isApkTypeLocalDownload(VMBridge.InstallAppInfo app) {
        return (app.type & TYPE_LOCAL) == TYPE_LOCAL;
    }

    public boolean isApkType360Download(VMBridge.InstallAppInfo app) {
        return (app.type & TYPE_DOWNLOAD) == TYPE_DOWNLOAD;
    }

    public boolean isPhoneStorageNotEnough() {
        return MainApplication.getInstance().getFilesDir().getUsableSpace() < MIN_FREE_BYTES;
    }

    /**
     * Installs an app the phone has into the twin space, from the phone's package.
     */
    public void installApk(String packageName) {
        Context context = MainApplication.getInstance();
        VMBridge.InstallAppInfo app = find(packageName);
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            app.localApkPath = info.sourceDir;
            if (TextUtils.isEmpty(app.appName)) {
                app.appName = String.valueOf(info.loadLabel(context.getPackageManager()));
            }
            app.type |= TYPE_LOCAL;
        } catch (PackageManager.NameNotFoundException e) {
            L.w(TAG, "installApk: the phone has no " + packageName);
            sendInstallResult(app, 4, "not on the phone");
            return;
        }
        choose(app);
        hook();
        VMBridge.getImpl().installApk(app);
    }

    public void unInstallApk(String packageName) {
        VMBridge.getImpl().uninstallApk(packageName);
    }

    /**
     * Downloads the app's package from its download address (localApkPath holds the URL until the
     * file is there), then installs it.
     */
    public void installByDownloadUrl(VMBridge.InstallAppInfo app) {
        String url = app.localApkPath;
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            for (VMBridge.VmAppDownloadListener l : downloadListeners) {
                l.onAppDownloadError(app, new IOException("no download address"));
            }
            return;
        }
        choose(app);
        hook();
        pausedDownloads.remove(app.packageName);
        CBThreadPoolExecutor.runOnSubThread(() -> download(app, url));
    }

    private void download(VMBridge.InstallAppInfo app, String url) {
        for (VMBridge.VmAppDownloadListener l : downloadListeners) {
            l.onAppDownloadBegin(app);
        }
        File file = new File(new File(MainApplication.getInstance().getCacheDir(), "vm_apk"), app.packageName + ".apk");
        HttpURLConnection connection = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (pausedDownloads.containsKey(app.packageName)) {
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        for (VMBridge.VmAppDownloadListener l : downloadListeners) {
                            l.onAppDownloadPaused(app, progress);
                        }
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        app.progress = progress;
                        for (VMBridge.VmAppDownloadListener l : downloadListeners) {
                            l.onAppDownloadProgress(app, progress);
                        }
                    }
                }
            }
            for (VMBridge.VmAppDownloadListener l : downloadListeners) {
                l.onAppDownloadSuccess(app);
            }
            app.localApkPath = file.getPath();
            VMBridge.getImpl().installApk(app);
        } catch (IOException e) {
            L.e(TAG, "download " + app.packageName + ": " + e);
            for (VMBridge.VmAppDownloadListener l : downloadListeners) {
                l.onAppDownloadError(app, e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void pauseDownloadVmApp(VMBridge.InstallAppInfo app) {
        pausedDownloads.put(app.packageName, Boolean.TRUE);
    }

    /**
     * Opens the app's page in an app store inside the twin space; false when the twin space has no
     * store.
     */
    public boolean installByMarker(String packageName, String appName) {
        for (VMBridge.InstallAppInfo app : getVmInstalledAppList()) {
            if ("com.android.vending".equals(app.packageName)) {
                L.d(TAG, "installByMarker " + appName);
                VMBridge.getImpl().launchApp(app.packageName);
                VmManager.getInstance().requestExecParallel("am start -a android.intent.action.VIEW -p " + app.packageName
                        + " -d 'market://details?id=" + packageName.replace("'", "'\\''") + "'",
                        result -> L.d(TAG, "installByMarker: " + result));
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the app's web page on the phone.
     */
    public void installByBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            MainApplication.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            L.w(TAG, "no browser for " + url);
        }
    }

    public void sendRomStatus2Car(int code) {
        sendRomStatus2Car(code, "", 0F);
    }

    public void sendRomStatus2Car(int code, String msg) {
        sendRomStatus2Car(code, msg, 0F);
    }

    /**
     * The twin space's own install state for the car: code as in ECP_P2C_PAGE_INSTALL_RESULT, the
     * progress 0..1.
     */
    public void sendRomStatus2Car(int code, String msg, float progress) {
        VMBridge.VmRomInfoBean bean = RomDownLoadManager.getInstance().getDownloadingRomInfoBean();
        List<ECP_P2C_PAGE_INSTALL_RESULT.InstallResult> list = new ArrayList<>();
        list.add(new ECP_P2C_PAGE_INSTALL_RESULT.InstallResult(VMBridge.InstallAppInfo.getEcpAppPage(null), 0, code, msg,
                progress, bean == null ? 0L : bean.totalBytes));
        send(list);
    }

    private void sendInstallResult(VMBridge.InstallAppInfo app, int code, String msg) {
        List<ECP_P2C_PAGE_INSTALL_RESULT.InstallResult> list = new ArrayList<>();
        list.add(new ECP_P2C_PAGE_INSTALL_RESULT.InstallResult(VMBridge.InstallAppInfo.getEcpAppPage(app.packageName),
                app.type, code, msg));
        send(list);
    }

    private static void send(List<ECP_P2C_PAGE_INSTALL_RESULT.InstallResult> list) {
        Context context = MainApplication.getInstance();
        ECP_P2C_PAGE_INSTALL_RESULT result = new ECP_P2C_PAGE_INSTALL_RESULT(context);
        result.setInstallResultList(list);
        PXCService.getInstance(context).getPXCForCar().addSendCmdIfConnected(result);
    }
}
