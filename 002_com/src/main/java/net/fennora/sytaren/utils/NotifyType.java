package net.fennora.sytaren.utils;

import net.fennora.sytaren.common.R;

/**
 * What the car-link notification tells is running.
 */
public enum NotifyType {
    EC_RUNNING(R.string.notify_ec_running),
    PROJECTION_RUNNING(R.string.notify_projection_running),
    TRUE_MIRROR_SERVICE_RUNNING(R.string.notify_true_mirror_running);

    public final int textRes;

    NotifyType(int textRes) {
        this.textRes = textRes;
    }
}
