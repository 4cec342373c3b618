/*
 * Keeps the app in the foreground under one notification id and lets bound clients update that
 * notification through an AIDL binder as connection and projection states change. onCreate and
 * onStartCommand both enter the foreground at once. The binder callbacks then add or remove
 * notification types through SystemNotifyManager and repost the result under the same id. An
 * AtomicBoolean shared by the lifecycle methods and the binder records whether startForeground is
 * in effect. Connect callbacks call startForeground only when it is false, disconnect callbacks
 * clear it after stopForeground, and clients can read it through isForeground().
 */
package net.fennora.sytaren.sdk_communication;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.sdk.IPxcConnectServiceInterface;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NotificationCreator;
import net.fennora.sytaren.utils.NotifyType;
import net.fennora.sytaren.utils.PendingIntentUtil;
import net.fennora.sytaren.utils.SystemNotifyManager;

public class PXCKeepAliveService extends Service {

    private final String TAG = "PXCKeepAliveService";
    /**
     * Set true after each startForeground and false after each stopForeground; binder calls run on
     * binder threads, so reads and writes can come from outside the main thread.
     */
    private final AtomicBoolean isForeground = new AtomicBoolean(false);

    /**
     * Every post, repost and cancel uses this id, so each notify replaces the single foreground
     * notification instead of adding another.
     */
    private final int NOTIFICATION_ID = 555;

    @Override
    public void onCreate() {
        super.onCreate();
        // A service that is only bound gets onCreate but no onStartCommand, so entering the
        // foreground here covers the bind path too.
        Notification notification = SystemNotifyManager.getInstance().addNotification(NotifyType.EC_RUNNING).build();
        startForeground(NOTIFICATION_ID, notification);
        isForeground.set(true);
        L.d(TAG, "onCreate startForeground");
    }

    @Override
    public IBinder onBind(Intent intent) {
        L.d(TAG, "onBind");
        return mBinder;
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        L.d(TAG, "unbindService isFront:" + isForeground);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d(TAG, "onDestroy");
        // Cancels the shared id so the notification does not outlive the service; if no manager is
        // returned, this step is skipped.
        NotificationManager notificationManager = (NotificationManager) MainApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Builds the notification directly from the EC_RUNNING name with a tap action rather than
        // through SystemNotifyManager, and it replaces the one posted in onCreate.
        NotificationCompat.Builder notification = NotificationCreator.createFennoraNotification(NotifyType.EC_RUNNING.name())
                .setContentIntent(getNotificationPendingIntent());
        // VISIBILITY_SECRET keeps the notification off a secure lock screen.
        notification.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        startForeground(NOTIFICATION_ID, notification.build());
        isForeground.set(true);
        L.d(TAG, "onStartCommand");
        // START_STICKY lets the system recreate a killed service and call this again with a null
        // intent; the intent is only passed to super here.
        return START_STICKY;
    }

    /**
     * The tap action launches whatever component SystemNotifyManager reports, in a new task that
     * is reset if needed, with request code 0.
     */
    private static PendingIntent getNotificationPendingIntent() {
        ComponentName cn = SystemNotifyManager.getComponentName();
        Intent notificationIntent = new Intent();
        notificationIntent.setComponent(cn);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return PendingIntentUtil.getActivity(MainApplication.getInstance(), 0, notificationIntent);
    }

    private final IPxcConnectServiceInterface.Stub mBinder
            = new IPxcConnectServiceInterface.Stub() {
        @Override
        public boolean isForeground() {
            return isForeground.get();
        }

        @Override
        public void onPXCConnect() {
            L.d(TAG, "onPXCConnect");
            Notification notification = SystemNotifyManager.getInstance().addNotification(NotifyType.EC_RUNNING).build();
            NotificationManager notificationManager = (NotificationManager) MainApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
            // startForeground is needed again only after a disconnect has stopped it; the notify
            // below then reposts the same notification so an already-foreground service shows the
            // new content.
            if (!isForeground.get()) {
                startForeground(NOTIFICATION_ID, notification);
                isForeground.set(true);
                L.d(TAG, "onPXCConnect startForeground()");
            }
            if (notificationManager != null) {
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }

        @Override
        public void onPXCDisconnect() {
            L.d(TAG, "onPXCDisconnect");
            // Removes both the EC_RUNNING and TRUE_MIRROR_SERVICE_RUNNING types. A null builder
            // means nothing is left to show, so the service leaves the foreground and drops the
            // notification; otherwise the remaining content is reposted under the same id.
            NotificationCompat.Builder builder = SystemNotifyManager.getInstance().removeNotification(NotifyType.EC_RUNNING, NotifyType.TRUE_MIRROR_SERVICE_RUNNING);
            if (builder == null) {
                stopForeground(true);
                isForeground.set(false);
                L.d(TAG, "onPXCDisconnect removeNotification() stopForeground()");
            } else {
                Notification notification = builder.build();
                NotificationManager notificationManager = (NotificationManager) MainApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
            }
        }

        @Override
        public void onProjectionConnected() {
            NotificationCompat.Builder builder = SystemNotifyManager.getInstance().addNotification(NotifyType.PROJECTION_RUNNING);
            NotificationManager notificationManager = (NotificationManager) MainApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
            L.d(TAG, "onProjectionConnected()");
            // Unlike the disconnect path, a null builder here changes nothing: foreground state
            // and the posted notification stay as they were.
            if (builder != null) {
                Notification notification = builder.build();
                if (!isForeground.get()) {
                    startForeground(NOTIFICATION_ID, notification);
                    isForeground.set(true);
                    L.d(TAG, "onProjectionConnected startForeground()");
                }
                if (notificationManager != null) {
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
                L.d(TAG, "addNotification() startForeground() notificationBuild:" + notification);
            }
        }

        @Override
        public void onProjectionDisconnected() {
            // Mirrors onPXCDisconnect but removes only PROJECTION_RUNNING, so an EC_RUNNING entry
            // can keep the service in the foreground.
            NotificationCompat.Builder builder = SystemNotifyManager.getInstance().removeNotification(NotifyType.PROJECTION_RUNNING);
            NotificationManager notificationManager = (NotificationManager) MainApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
            L.d(TAG, "onProjectionDisconnected()");
            if (builder != null) {
                Notification notification = builder.build();
                if (notificationManager != null) {
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
                L.d(TAG, "addNotification() startForeground() notificationBuild:" + notification);
            } else {
                stopForeground(true);
                isForeground.set(false);
                L.d(TAG, "onProjectionDisconnected removeNotification() stopForeground()");
            }
        }

        @Override
        public void onNotificationContent(String content) {
            L.d(TAG, "onNotificationContent: " + content);
            // This text does not pass through SystemNotifyManager, so the next add or remove
            // callback that posts its own builder under the same id replaces it.
            NotificationCompat.Builder builder = NotificationCreator.createFennoraNotification(content)
                    .setContentIntent(getNotificationPendingIntent());
            NotificationManager notificationManager = (NotificationManager) MainApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
            Notification notificationBuild = builder.build();
            if (!isForeground.get()) {
                startForeground(NOTIFICATION_ID, notificationBuild);
                isForeground.set(true);
                L.d(TAG, "onNotificationContent startForeground()");
            }

            if (notificationManager != null) {
                notificationManager.notify(NOTIFICATION_ID, builder.build());
            }
        }
    };
}
