package net.fennora.sytaren.sdk_communication.SDP;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.WifiDirectConnectHelper;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.L;

/**
 * Linking by Bluetooth: while no car is linked, the car units this phone is paired with (audio
 * class) are asked over the car link's Bluetooth service (RFCOMM, found by SDP) for their
 * Wi-Fi Direct link, the one their QR code shows (one line of text); the first that answers is
 * linked over Wi-Fi Direct.
 */
public final class SdpBluetoothUtil {
    private static final String TAG = "SdpBluetoothUtil";
    /** the car link's Bluetooth service */
    public static final UUID EC_SERVICE = UUID.fromString("6e6c1f2a-8c3d-4b6e-9a51-3f2d7c0e4a11");
    private static final int MAX_LINK = 1024;

    private SdpBluetoothUtil() {
    }

    @SuppressLint("MissingPermission")
    public static void connectToBtAndGetWifiDirectInfo() {
        Context context = MainApplication.getInstance();
        if (PXCService.getInstance(context).getPXCForCar().isConnecting()) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded;
        try {
            if (adapter == null || !adapter.isEnabled()) {
                return;
            }
            bonded = adapter.getBondedDevices();
        } catch (SecurityException e) {
            L.w(TAG, "no Bluetooth permission");
            return;
        }
        for (BluetoothDevice device : bonded) {
            BluetoothClass type = device.getBluetoothClass();
            if (type != null && type.getMajorDeviceClass() != BluetoothClass.Device.Major.AUDIO_VIDEO) {
                continue;
            }
            String link = readLink(device);
            if (link != null) {
                L.d(TAG, "Wi-Fi Direct link from " + device.getAddress());
                WifiDirectConnectHelper.getInstance(context).connectByUrl(link, new LogListener());
                return;
            }
        }
    }

    /** The link the car sends on its Bluetooth service, or null when it has none. */
    @SuppressLint("MissingPermission")
    static String readLink(BluetoothDevice device) {
        try (BluetoothSocket socket = device.createRfcommSocketToServiceRecord(EC_SERVICE)) {
            socket.connect();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1 && b != '\n' && line.size() < MAX_LINK) {
                line.write(b);
            }
            String link = line.toString(StandardCharsets.UTF_8.name()).trim();
            return link.isEmpty() ? null : link;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static class LogListener implements WifiDirectConnectHelper.OnQrConnectResultListener {
        @Override
        public void onStart() {
            L.d(TAG, "linking");
        }

        @Override
        public void onFindDevice(String deviceName) {
            L.d(TAG, "found " + deviceName);
        }

        @Override
        public void onError(int code, String msg) {
            L.w(TAG, "link failed " + code + " " + msg);
        }

        @Override
        public void onConnectSuccess() {
            L.d(TAG, "linked");
        }

        @Override
        public boolean showPairDialog() {
            return false;
        }
    }
}
