/*
 * Turns a view into a hidden switch. After four quick taps, it opens the debug fragment through
 * the activity bridge. It replaces any click listener already set on the view, and every tap is
 * still passed to the click tracker.
 */
package net.fennora.sytaren.common.utils;

import android.os.SystemClock;
import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.bridge.ActivityBridge;

/**
 * 调试辅助类。
 */

public class DebugUtils {
    public static void openDebugLayer(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            long[] clickTimes = new long[10];

            @Override
            public void onClick(View v) {
                System.arraycopy(clickTimes, 0 + 1, clickTimes, 0, clickTimes.length - 1);
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                // Index 6 holds the fourth most recent tap, so four taps within 3000 ms trigger
                // the switch. The array is then cleared, so four fresh taps are needed to trigger
                // it again.
                if (SystemClock.uptimeMillis() - clickTimes[6] <= 3000) {
                    clickTimes = new long[10];
                    ActivityBridge.getImpl().addDebugFragment();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
