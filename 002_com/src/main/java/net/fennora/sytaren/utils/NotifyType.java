package net.fennora.sytaren.utils;

import net.fennora.sytaren.common.R;

/**
 * What the app's ongoing notification can report, each with its text.
 */
public enum NotifyType {
    EC_RUNNING(R.string.notify_ec_running),
    TRUE_MIRROR_SERVICE_RUNNING(R.string.notify_true_mirror_running),
    PROJECTION_RUNNING(R.string.notify_projection_running);

    public final int textRes;

    NotifyType(int textRes) {
        this.textRes = textRes;
    }
}
