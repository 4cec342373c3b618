package net.fennora.sytaren.ble_net;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import net.fennora.sytaren.ble.BleDispatcher;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

/**
 * Building the network of the BLE device (HUD) on the phone's hotspot: when the device asks for
 * it, the phone opens a local hotspot and tells the device (over BLE) its name, the phone's
 * address on it, its password and the port of the car-link server. A hotspot built so is built
 * again when the app starts.
 */
public class BleNetHelper {
    private static final String TAG = "BleNetHelper";
    private static final String KEY_BUILD_AP = "ble_net_build_ap";
    private static final String KEY_AP_SSID = "ble_net_ap_ssid";
    private static final BleNetHelper INSTANCE = new BleNetHelper();

    private WifiManager.LocalOnlyHotspotReservation reservation;
    private boolean netBuilt;

    public static BleNetHelper get() {
        return INSTANCE;
    }

    private static Context context() {
        return MainApplication.getInstance();
    }

    /** The device's network was last built on the phone's hotspot. */
    public boolean isNeedBuildApOnAppStart() {
        return SpUtil.getBoolean(context(), KEY_BUILD_AP, false);
    }

    /** The name of the hotspot built last time, or "". */
    public String getPreApSsid() {
        return SpUtil.getString(context(), KEY_AP_SSID, "");
    }

    public synchronized boolean isNetBuilt() {
        return netBuilt;
    }

    /**
     * Opens the phone's hotspot and hands it to the device; without the rights or Wi-Fi, nothing
     * is built.
     */
    public synchronized void buildNetUsePhoneAp() {
        if (reservation != null) {
            sendApInfo(reservation);
            return;
        }
        WifiManager wifi = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            L.w(TAG, "no Wi-Fi");
            return;
        }
        try {
            wifi.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation started) {
                    synchronized (BleNetHelper.this) {
                        reservation = started;
                    }
                    sendApInfo(started);
                }

                @Override
                public void onStopped() {
                    onApStopped();
                }

                @Override
                public void onFailed(int reason) {
                    L.w(TAG, "hotspot failed " + reason);
                    onApStopped();
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (SecurityException | IllegalStateException e) {
            L.e(TAG, "buildNetUsePhoneAp: " + e);
        }
    }

    private synchronized void onApStopped() {
        reservation = null;
        netBuilt = false;
    }

    @SuppressWarnings("deprecation")
    private void sendApInfo(WifiManager.LocalOnlyHotspotReservation started) {
        String ssid;
        String password;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && started.getSoftApConfiguration() != null) {
            ssid = started.getSoftApConfiguration().getSsid();
            password = started.getSoftApConfiguration().getPassphrase();
        } else if (started.getWifiConfiguration() != null) {
            ssid = started.getWifiConfiguration().SSID;
            password = started.getWifiConfiguration().preSharedKey;
        } else {
            L.w(TAG, "hotspot without configuration");
            return;
        }
        SpUtil.put(context(), KEY_BUILD_AP, true);
        SpUtil.put(context(), KEY_AP_SSID, ssid == null ? "" : ssid);
        String port = String.valueOf(PXCService.getInstance(context()).getPort());
        BleDispatcher.get().writeBuildNet(ssid, hotspotAddress(), "", password, port);
    }

    /** The phone's IPv4 address on its hotspot (the interface that is not the mobile data one). */
    private static String hotspotAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = nif.getName();
                if (!nif.isUp() || nif.isLoopback() || TextUtils.isEmpty(name)
                        || !(name.startsWith("wlan") || name.startsWith("ap") || name.startsWith("swlan"))) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            L.e(TAG, "hotspotAddress: " + e);
        }
        return "";
    }

    /** The device joined the network. */
    public synchronized void onBuildNetSucceed(String info) {
        L.d(TAG, "net built " + info);
        netBuilt = true;
    }

    /** The device left or could not join: the hotspot is closed and not built again at start. */
    public synchronized void onBuildNetFailed(String info) {
        L.w(TAG, "net not built " + info);
        netBuilt = false;
        SpUtil.put(context(), KEY_BUILD_AP, false);
        if (reservation != null) {
            reservation.close();
            reservation = null;
        }
    }
}
