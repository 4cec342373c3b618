package net.fennora.sytaren;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;
import net.fennora.sytaren.utils.L;

/**
 * The main screen's handler (main thread). Message 2002 (start-up done, or the statement page
 * closed): the home shows the car link as it is. While the screen is paused, its package thread
 * takes the apps that were uninstalled meanwhile off the home grid.
 */
public class HomeActivityHandler extends Handler {
    private static final String TAG = "HomeActivityHandler";
    static final int MSG_REFRESH_HOME = 2002;
    private static final long PACKAGE_CHECK_DELAY = 3000;

    private final WeakReference<BaseActivity> activity;
    private HandlerThread packageThread;
    private Handler packageHandler;

    private final Runnable packageCheck = this::checkPackages;

    public HomeActivityHandler(BaseActivity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    private void checkPackages() {
        BaseActivity home = this.activity.get();
        if (home == null) {
            return;
        }
        PackageManager packageManager = home.getPackageManager();
        for (AppInfo app : AppInfoManager.getInstance().getAllAppInfos()) {
            if (packageManager.getLaunchIntentForPackage(app.getPackage_name()) == null) {
                L.d(TAG, "uninstalled: " + app.getPackage_name());
                AppInfoManager.getInstance().deleteAppInfo(app);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        BaseActivity home = activity.get();
        if (home == null || home.isFinishing()) {
            return;
        }
        if (msg.what == MSG_REFRESH_HOME) {
            home.refreshConnectState();
        }
    }

    private synchronized Handler packageHandler() {
        if (packageHandler == null) {
            packageThread = new HandlerThread("home-package");
            packageThread.start();
            packageHandler = new Handler(packageThread.getLooper());
        }
        return packageHandler;
    }

    /** The screen was paused: the grid's apps are checked a little later. */
    public void postPackageThread() {
        packageHandler().postDelayed(packageCheck, PACKAGE_CHECK_DELAY);
    }

    /** The screen came back before the check ran: it is not needed. */
    public synchronized void removePackageThreadCallbacks() {
        if (packageHandler != null) {
            packageHandler.removeCallbacks(packageCheck);
        }
    }

    public void removeCallBack(Runnable runnable) {
        removeCallbacks(runnable);
    }

    /** The screen goes: the package thread ends. */
    public synchronized void release() {
        if (packageThread != null) {
            packageThread.quitSafely();
            packageThread = null;
            packageHandler = null;
        }
    }
}
