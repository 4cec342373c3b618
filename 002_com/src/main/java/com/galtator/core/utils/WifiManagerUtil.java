package com.galtator.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

import java.util.List;

/**
 * Passes the host's Wi-Fi scan results on to the guest.
 */
public final class WifiManagerUtil {
    private static final WifiManagerUtil INSTANCE = new WifiManagerUtil();

    private WifiResultCallback callback;
    private BroadcastReceiver receiver;

    public interface WifiResultCallback {
        void wifiResult(List<ScanResult> results);
    }

    private WifiManagerUtil() {
    }

    public static WifiManagerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * From now on every new scan result of the host goes to the callback.
     */
    public synchronized void setWifiResultCallback(WifiResultCallback callback) {
        this.callback = callback;
        if (receiver != null) {
            return;
        }
        Context context = VMOSAppContext.getContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                WifiManager wifiManager = (WifiManager) c.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                try {
                    WifiResultCallback current = WifiManagerUtil.this.callback;
                    if (current != null && wifiManager != null) {
                        current.wifiResult(wifiManager.getScanResults());
                    }
                } catch (SecurityException e) {
                    VMOSLogger.w(e);
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }
}
