package com.galtator.model;

import android.content.ComponentName;

/**
 * A task running in the guest, by its top activity.
 */
public class RunningTaskInfo {
    public ComponentName topActivity;

    public RunningTaskInfo(ComponentName topActivity) {
        this.topActivity = topActivity;
    }
}
