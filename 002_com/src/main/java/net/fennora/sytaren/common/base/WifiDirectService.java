package net.fennora.sytaren.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Looper;

import net.fennora.sytaren.utils.L;

/**
 * The phone's Wi-Fi Direct group with a car: whether it is up, whether the phone links again by
 * itself, and leaving it.
 */
public class WifiDirectService {

    private static final String TAG = "WifiDirectService";
    /** True while the phone is in a Wi-Fi Direct group with a car. */
    public static volatile boolean mWifiDirectConnected;
    /** False once the user ended the link: the phone does not link again by itself. */
    public static volatile boolean mAutoConnect = true;

    private WifiDirectService() {
    }

    /** Leaves the Wi-Fi Direct group. */
    public static void disconnect(Context context) {
        WifiP2pManager manager = manager(context);
        if (manager == null) {
            return;
        }
        manager.removeGroup(manager.initialize(context, Looper.getMainLooper(), null), null);
        mWifiDirectConnected = false;
        L.d(TAG, "disconnect");
    }

    /** Gives up a link being set up. */
    @SuppressLint("MissingPermission")
    public static void cancelConnect(Context context, WifiP2pManager.ActionListener listener) {
        WifiP2pManager manager = manager(context);
        if (manager == null) {
            return;
        }
        manager.cancelConnect(manager.initialize(context, Looper.getMainLooper(), null), listener);
    }

    private static WifiP2pManager manager(Context context) {
        return context == null ? null : (WifiP2pManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_P2P_SERVICE);
    }
}
