package net.fennora.sytaren.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Builds the car link's notifications on their own channel.
 */
public final class NotificationCreator {
    public static final String CHANNEL_ID = "fennora_ec";

    private NotificationCreator() {
    }

    /**
     * A notification with the app's name as title; the content may be a NotifyType name, which
     * stands for that type's text.
     */
    public static NotificationCompat.Builder createFennoraNotification(String content) {
        Context context = MainApplication.getInstance();
        for (NotifyType type : NotifyType.values()) {
            if (type.name().equals(content)) {
                content = type.text;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(content)
                .setOngoing(true);
    }
}
