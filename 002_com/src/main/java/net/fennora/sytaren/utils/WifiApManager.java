package net.fennora.sytaren.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The phone's Wi-Fi hotspot.
 */
public class WifiApManager {
    private static final int WIFI_AP_STATE_DISABLING = 10;
    private static final WifiApManager sInstance = new WifiApManager();

    public static WifiApManager getInstance() {
        return sInstance;
    }

    /**
     * The hotspot state for the statistics: 0 disabling, 1 disabled, 2 enabling, 3 enabled,
     * 4 failed; -1 when the system does not tell.
     */
    public int getWifiApStateForStat(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return -1;
        }
        try {
            int state = (int) WifiManager.class.getMethod("getWifiApState").invoke(wifiManager);
            return state >= WIFI_AP_STATE_DISABLING ? state - WIFI_AP_STATE_DISABLING : state;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return -1;
        }
    }
}
