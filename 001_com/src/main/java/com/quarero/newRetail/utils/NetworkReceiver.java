/*
 * An abstract broadcast receiver that reads the int extra "network_state" from the intent, using 0
 * when the extra is absent, and hands the -9999 case to the subclass through dropped().
 */
package com.quarero.newRetail.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class NetworkReceiver extends BroadcastReceiver {
    /**
     * A per-instance latch that is cleared on the first onReceive whatever the state value is.
     */
    private boolean flag = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the first broadcast received is handled
        if (flag) {
            flag = false;
            int networkState = intent.getIntExtra("network_state", 0);
            switch (networkState) {
                // -9999 signals a dropped connection
                case -9999:
                    dropped();
                    break;
            }
        }
    }


    /**
     * Called at most once per instance, and only when the first broadcast carries -9999.
     */
    public abstract void dropped();

}
