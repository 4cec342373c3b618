package net.fennora.sytaren.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Builds the app's ongoing notification on its own channel.
 */
public final class NotificationCreator {
    public static final String CHANNEL_ID = "fennora_running";

    private NotificationCreator() {
    }

    /**
     * An ongoing notification with the app's name as title. A content that names a NotifyType
     * shows that type's text; any other content is shown as it is.
     */
    public static NotificationCompat.Builder createFennoraNotification(String content) {
        Context context = MainApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW));
        }
        String text = content;
        for (NotifyType type : NotifyType.values()) {
            if (type.name().equals(content)) {
                text = context.getString(type.textRes);
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setOngoing(true);
    }
}
