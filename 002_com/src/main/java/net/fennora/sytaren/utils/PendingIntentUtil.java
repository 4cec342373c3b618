package net.fennora.sytaren.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * PendingIntents with the flags every Android release accepts.
 */
public final class PendingIntentUtil {

    private PendingIntentUtil() {
    }

    /**
     * An immutable PendingIntent that starts the activity, updating an earlier one with the same
     * request code.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
