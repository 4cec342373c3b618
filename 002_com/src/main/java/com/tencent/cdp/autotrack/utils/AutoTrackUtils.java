package com.tencent.cdp.autotrack.utils;

import com.tencent.cdp.AbstractCdpDataAPI;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.AutoTrackEventType;

public class AutoTrackUtils {

    /**
     * True when the SDK has a configuration and this auto-track type is switched on in it.
     */
    public static boolean autoTrackEventTypeEnable(AutoTrackEventType eventType) {
        return AbstractCdpDataAPI.config != null
                && QDAnalyticsSDK.getInstance().isAutoTrackEventTypeEnable(eventType);
    }
}
