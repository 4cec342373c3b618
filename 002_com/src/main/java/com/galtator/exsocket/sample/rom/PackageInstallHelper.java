package com.galtator.exsocket.sample.rom;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Installs APKs in the ROM: through a package installer session, or on old releases through the
 * hidden PackageManager.installPackage.
 */
class PackageInstallHelper {
    private static final String ACTION_INSTALL_STATUS = "com.galtator.exsocket.rom.INSTALL_STATUS";
    private static final AtomicInteger REQUEST_CODE = new AtomicInteger();

    /**
     * Streams the APK into a new session and commits it; the callback gets the status intent,
     * once.
     */
    void installFromStream(Context context, InputStream in, InstallCallback callback) throws IOException {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        int sessionId = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(sessionId)) {
            try (InputStream input = in; OutputStream out = session.openWrite("base.apk", 0, -1)) {
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = input.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
                session.fsync(out);
            }
            String action = ACTION_INSTALL_STATUS + "." + sessionId;
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    c.unregisterReceiver(this);
                    callback.onResult(intent);
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter(action));
            }
            Intent intent = new Intent(action).setPackage(context.getPackageName());
            PendingIntent sender = PendingIntent.getBroadcast(context, REQUEST_CODE.incrementAndGet(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            session.commit(sender.getIntentSender());
        } catch (IOException e) {
            installer.abandonSession(sessionId);
            throw e;
        }
    }

    /**
     * Legacy install (replacing an existing app); the observer gets the result.
     */
    void installFromUri(Context context, Uri uri, IPackageInstallObserver observer) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Method method = packageManager.getClass().getMethod("installPackage", Uri.class,
                    IPackageInstallObserver.class, int.class, String.class);
            method.invoke(packageManager, uri, observer, 0x00000002, context.getPackageName());
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
        }
    }
}
