package net.fennora.sytaren.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Keeps which states the one ongoing notification reports. The latest added state is shown; when
 * it goes, the one before it comes back.
 */
public final class SystemNotifyManager {
    private static final SystemNotifyManager INSTANCE = new SystemNotifyManager();

    private final List<NotifyType> active = new ArrayList<>();

    private SystemNotifyManager() {
    }

    public static SystemNotifyManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity a tap on the notification opens: the app's launcher activity.
     */
    public static ComponentName getComponentName() {
        Context context = MainApplication.getInstance();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch != null ? launch.getComponent() : null;
    }

    private NotificationCompat.Builder build(NotifyType type) {
        Intent intent = new Intent().setComponent(getComponentName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return NotificationCreator.createFennoraNotification(type.name())
                .setContentIntent(PendingIntentUtil.getActivity(MainApplication.getInstance(), 0, intent));
    }

    /**
     * Adds the state (once) and gives the notification that shows it.
     */
    public synchronized NotificationCompat.Builder addNotification(NotifyType type) {
        active.remove(type);
        active.add(type);
        return build(type);
    }

    /**
     * Drops the states; gives the notification of the latest state left, or null when none is
     * left.
     */
    public synchronized NotificationCompat.Builder removeNotification(NotifyType... types) {
        active.removeAll(Arrays.asList(types));
        return active.isEmpty() ? null : build(active.get(active.size() - 1));
    }
}
