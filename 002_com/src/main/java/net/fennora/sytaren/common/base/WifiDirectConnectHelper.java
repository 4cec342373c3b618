package net.fennora.sytaren.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.fennora.sytaren.utils.L;

/**
 * Connects to a car by the link its QR code carries (…?sn=…&name=<Wi-Fi Direct name>): finds the
 * car among the Wi-Fi Direct peers and joins it; the car then opens its PXC link over that group.
 */
public class WifiDirectConnectHelper {

    private static final String TAG = "WifiDirectConnectHelper";
    public static final int ERROR_INVALID_URL = 1;
    public static final int ERROR_NOT_SUPPORTED = 2;
    public static final int ERROR_DISCOVER_FAILED = 3;
    public static final int ERROR_NOT_FOUND = 4;
    public static final int ERROR_CONNECT_FAILED = 5;
    private static final long DISCOVER_TIMEOUT = 15000L;

    private static volatile WifiDirectConnectHelper instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Progress of one connection by QR link.
     */
    public interface OnQrConnectResultListener {
        void onStart();

        void onFindDevice(String deviceName);

        void onError(int code, String msg);

        void onConnectSuccess();

        boolean showPairDialog();
    }

    public static WifiDirectConnectHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WifiDirectConnectHelper.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new WifiDirectConnectHelper(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    private WifiDirectConnectHelper(Context context) {
        this.context = context;
    }

    /** A link by URL is being set up (from its start to its end or failure). */
    private volatile boolean urlConnecting;
    /** Stops the peer search of the link by URL being set up. */
    private Runnable stopSearch;
    /** The Wi-Fi Direct channel of the link by URL being set up. */
    private WifiP2pManager.Channel urlChannel;
    /** The channel the last link by URL joined its car on: closing it may end that group. */
    private WifiP2pManager.Channel joinedChannel;

    private void closeChannel(WifiP2pManager.Channel channel) {
        if (channel == urlChannel) {
            urlChannel = null;
        }
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            channel.close();
        }
    }

    /** What the screen shows while a link is set up (the latest BaseActivity's). */
    private volatile WifiDirectCallBack callBack;

    public void setCallBack(WifiDirectCallBack callBack) {
        this.callBack = callBack;
    }

    public WifiDirectCallBack getCallBack() {
        return callBack;
    }

    /**
     * Connects to the car the QR link names.
     */
    @SuppressLint("MissingPermission")
    public void connectByUrl(String url, OnQrConnectResultListener listener) {
        String deviceName = TextUtils.isEmpty(url) ? null : Uri.parse(url).getQueryParameter("name");
        if (TextUtils.isEmpty(deviceName)) {
            listener.onError(ERROR_INVALID_URL, "invalid url: " + url);
            return;
        }
        WifiP2pManager manager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
        if (manager == null) {
            listener.onError(ERROR_NOT_SUPPORTED, "wifi direct not supported");
            return;
        }
        stopWifiDirectExecutor();
        urlConnecting = true;
        listener.onStart();
        WifiP2pManager.Channel channel = manager.initialize(context, Looper.getMainLooper(), null);
        urlChannel = channel;
        // found[0]: the search is over (car found, failed or timed out)
        boolean[] found = new boolean[1];
        Runnable timeout = () -> {
            if (!found[0]) {
                found[0] = true;
                manager.stopPeerDiscovery(channel, null);
                closeChannel(channel);
                urlConnecting = false;
                listener.onError(ERROR_NOT_FOUND, "device not found: " + deviceName);
            }
        };
        stopSearch = () -> {
            if (!found[0]) {
                found[0] = true;
                manager.stopPeerDiscovery(channel, null);
            }
        };
        try {
            manager.discoverPeers(channel, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    handler.postDelayed(() -> lookForPeer(manager, channel, deviceName, listener, found, timeout), 1000L);
                }

                @Override
                public void onFailure(int reason) {
                    handler.removeCallbacks(timeout);
                    found[0] = true;
                    closeChannel(channel);
                    urlConnecting = false;
                    listener.onError(ERROR_DISCOVER_FAILED, "discover failed: " + reason);
                }
            });
            handler.postDelayed(timeout, DISCOVER_TIMEOUT);
        } catch (SecurityException e) {
            closeChannel(channel);
            urlConnecting = false;
            listener.onError(ERROR_DISCOVER_FAILED, "no permission: " + e.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    private void lookForPeer(WifiP2pManager manager, WifiP2pManager.Channel channel, String deviceName,
                             OnQrConnectResultListener listener, boolean[] found, Runnable timeout) {
        manager.requestPeers(channel, peers -> {
            if (found[0] || peers == null) {
                return;
            }
            for (WifiP2pDevice device : peers.getDeviceList()) {
                if (deviceName.equals(device.deviceName)) {
                    found[0] = true;
                    handler.removeCallbacks(timeout);
                    listener.onFindDevice(deviceName);
                    WifiP2pConfig config = new WifiP2pConfig();
                    config.deviceAddress = device.deviceAddress;
                    manager.connect(channel, config, new WifiP2pManager.ActionListener() {
                        @Override
                        public void onSuccess() {
                            L.d(TAG, "joined " + deviceName);
                            if (urlChannel == channel) {
                                urlChannel = null;
                            }
                            closeChannel(joinedChannel);
                            joinedChannel = channel;
                            urlConnecting = false;
                            listener.onConnectSuccess();
                        }

                        @Override
                        public void onFailure(int reason) {
                            closeChannel(channel);
                            urlConnecting = false;
                            listener.onError(ERROR_CONNECT_FAILED, "connect failed: " + reason);
                        }
                    });
                    return;
                }
            }
            handler.postDelayed(() -> lookForPeer(manager, channel, deviceName, listener, found, timeout), 1000L);
        });
    }

    /** Ends the link by URL being set up: its peer search and the retries waiting. */
    public void stopWifiDirectExecutor() {
        handler.removeCallbacksAndMessages(null);
        if (stopSearch != null) {
            stopSearch.run();
            stopSearch = null;
        }
        closeChannel(urlChannel);
        urlConnecting = false;
        WifiDirectCallBack cb = callBack;
        if (cb != null) {
            cb.stopWifiDirectExecutor();
        }
    }

    /** Shows the connecting dialog while a link by URL is being set up. */
    public void showLoadingIfInUrlConnecting() {
        WifiDirectCallBack cb = callBack;
        if (urlConnecting && cb != null) {
            cb.showConnectingDialog();
        }
    }

    /** The main screen goes: the link being set up ends and the screen's callback is dropped. */
    public void destroy() {
        stopWifiDirectExecutor();
        callBack = null;
    }
}
