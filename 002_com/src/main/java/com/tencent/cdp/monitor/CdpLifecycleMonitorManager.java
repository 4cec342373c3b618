package com.tencent.cdp.monitor;

import com.tencent.cdp.autotrack.CdpActivityLifecycleCallbacks;

/**
 * Holds the activity lifecycle monitor that AbstractCdpDataAPI registers on the Application.
 */
public class CdpLifecycleMonitorManager {

    public static volatile CdpLifecycleMonitorManager instance;

    public final CdpActivityLifecycleCallbacks lifecycleMonitor = new CdpActivityLifecycleCallbacks();

    public static CdpLifecycleMonitorManager getInstance() {
        if (instance == null) {
            synchronized (CdpLifecycleMonitorManager.class) {
                if (instance == null) {
                    instance = new CdpLifecycleMonitorManager();
                }
            }
        }
        return instance;
    }
}
