package net.fennora.sytaren.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Follows the phone's network while the home screen lives, for the log of the car link.
 */
public class NetworkMonitor {
    private static final String TAG = "NetworkMonitor";
    private static ConnectivityManager.NetworkCallback callback;

    private NetworkMonitor() {
    }

    public static synchronized void start() {
        if (callback != null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                L.d(TAG, "network available: " + network);
            }

            @Override
            public void onLost(Network network) {
                L.d(TAG, "network lost: " + network);
            }
        };
        try {
            manager.registerDefaultNetworkCallback(callback);
        } catch (RuntimeException e) {
            L.e(TAG, "start: " + e);
            callback = null;
        }
    }

    public static synchronized void stop() {
        if (callback == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            try {
                manager.unregisterNetworkCallback(callback);
            } catch (RuntimeException e) {
                L.e(TAG, "stop: " + e);
            }
        }
        callback = null;
    }
}
