package net.fennora.sytaren.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.MainApplication;

/**
 * The car link's ongoing notification, on its own quiet channel.
 */
public class NotificationCreator {

    public static final String CHANNEL_ID = "fennora_link";

    private NotificationCreator() {
    }

    public static NotificationCompat.Builder createFennoraNotification(String content) {
        Context context = MainApplication.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.notify_channel_name), NotificationManager.IMPORTANCE_LOW));
            }
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.stat_notify_sync;
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(AppInfoUtil.getSelfAppName(context))
                .setContentText(content)
                .setOngoing(true);
    }
}
