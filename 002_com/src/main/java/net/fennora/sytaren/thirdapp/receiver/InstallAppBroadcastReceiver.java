package net.fennora.sytaren.thirdapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.thirdapp.inter.InstallPackageAction;

/**
 * Hears packages being added to or removed from the phone and tells the registered listeners. It
 * is registered while anyone listens.
 */
public class InstallAppBroadcastReceiver extends BroadcastReceiver {
    private static final List<InstallPackageAction> LISTENERS = new CopyOnWriteArrayList<>();
    private static InstallAppBroadcastReceiver registered;

    public static synchronized void registInstallPackageListener(InstallPackageAction listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
        if (registered == null) {
            registered = new InstallAppBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            MainApplication.getInstance().registerReceiver(registered, filter);
        }
    }

    public static synchronized void unRegistInstallPackageListener(InstallPackageAction listener) {
        LISTENERS.remove(listener);
        if (LISTENERS.isEmpty() && registered != null) {
            MainApplication.getInstance().unregisterReceiver(registered);
            registered = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        boolean added = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction());
        for (InstallPackageAction listener : LISTENERS) {
            listener.onResult(packageName, null, added);
        }
    }
}
