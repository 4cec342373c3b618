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
    /** Channel to the Wi-Fi Direct service, opened once and shared by all calls. */
    private static WifiP2pManager.Channel sChannel;

    private WifiDirectService() {
    }

    /** Leaves the Wi-Fi Direct group. */
    public static void disconnect(Context context) {
        WifiP2pManager manager = manager(context);
        if (manager == null) {
            return;
        }
        manager.removeGroup(channel(context, manager), null);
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
        manager.cancelConnect(channel(context, manager), listener);
    }

    private static WifiP2pManager manager(Context context) {
        return context == null ? null : (WifiP2pManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_P2P_SERVICE);
    }

    private static synchronized WifiP2pManager.Channel channel(Context context, WifiP2pManager manager) {
        if (sChannel == null) {
            sChannel = manager.initialize(context.getApplicationContext(), Looper.getMainLooper(),
                    new WifiP2pManager.ChannelListener() {
                        @Override
                        public void onChannelDisconnected() {
                            synchronized (WifiDirectService.class) {
                                sChannel = null;
                            }
                        }
                    });
        }
        return sChannel;
    }
}
