package net.fennora.sytaren.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.EnumSet;
import java.util.Set;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * The one running notification of the car link: it tells the most important of the states now
 * active (projecting, mirroring, linked), and opens the EC screen when tapped.
 */
public class SystemNotifyManager {
    private static final SystemNotifyManager INSTANCE = new SystemNotifyManager();
    private final Set<NotifyType> active = EnumSet.noneOf(NotifyType.class);

    public static SystemNotifyManager getInstance() {
        return INSTANCE;
    }

    /**
     * The screen the notification opens: the EC screen.
     */
    public static ComponentName getComponentName() {
        return new ComponentName(MainApplication.getInstance(), "net.fennora.sytaren.EcActivity");
    }

    /**
     * Marks the state active; the notification for what is active now.
     */
    public synchronized NotificationCompat.Builder addNotification(NotifyType type) {
        active.add(type);
        return build();
    }

    /**
     * Marks the states inactive; the notification for what is still active, or null when nothing
     * is.
     */
    public synchronized NotificationCompat.Builder removeNotification(NotifyType... types) {
        for (NotifyType type : types) {
            active.remove(type);
        }
        return active.isEmpty() ? null : build();
    }

    private NotificationCompat.Builder build() {
        NotifyType top = active.iterator().next();
        Context context = MainApplication.getInstance();
        Intent intent = new Intent().setComponent(getComponentName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return NotificationCreator.createFennoraNotification(top.text)
                .setContentIntent(PendingIntentUtil.getActivity(context, 0, intent));
    }
}
