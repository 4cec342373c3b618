package net.fennora.sytaren.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.EnumSet;
import java.util.Set;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * The one car-link notification: it lists what runs (link, projection, true mirror); when
 * nothing runs any more there is none.
 */
public class SystemNotifyManager {

    private static final SystemNotifyManager INSTANCE = new SystemNotifyManager();

    private final Set<NotifyType> running = EnumSet.noneOf(NotifyType.class);

    private SystemNotifyManager() {
    }

    public static SystemNotifyManager getInstance() {
        return INSTANCE;
    }

    /** The screen a tap on the notification opens: the app's launcher screen. */
    public static ComponentName getComponentName() {
        Context context = MainApplication.getInstance();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch != null ? launch.getComponent() : null;
    }

    public synchronized NotificationCompat.Builder addNotification(NotifyType... types) {
        for (NotifyType type : types) {
            running.add(type);
        }
        return build();
    }

    /** The notification for what still runs, or null when nothing does. */
    public synchronized NotificationCompat.Builder removeNotification(NotifyType... types) {
        for (NotifyType type : types) {
            running.remove(type);
        }
        return running.isEmpty() ? null : build();
    }

    private NotificationCompat.Builder build() {
        Context context = MainApplication.getInstance();
        StringBuilder text = new StringBuilder();
        for (NotifyType type : running) {
            if (text.length() > 0) {
                text.append("，");
            }
            text.append(context.getString(type.textRes));
        }
        return NotificationCreator.createFennoraNotification(text.toString());
    }
}
