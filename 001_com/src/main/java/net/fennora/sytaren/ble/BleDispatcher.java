package net.fennora.sytaren.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.UUID;

import net.fennora.sytaren.bluetooth.bean.IDevice;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.hud.protocol.HudProtocolManager;
import net.fennora.sytaren.hud.protocol.bean.CallInfo;
import net.fennora.sytaren.hud.protocol.bean.NaviInfo;
import net.fennora.sytaren.utils.L;

/**
 * The BLE devices of the car link: a HUD. connectHud joins a HUD over GATT and runs the HUD
 * protocol on its data characteristic (HudProtocolManager); the HUD's address is kept, so the home
 * screen links the same HUD again when it starts.
 */
public class BleDispatcher {
    private static final String TAG = "BleDispatcher";
    /** the HUD's GATT service and its data characteristic (write and notify) */
    public static final UUID HUD_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID HUD_DATA = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final String PREFS = "ble_dispatcher";
    private static final String KEY_HUD = "hud_address";
    private static final BleDispatcher INSTANCE = new BleDispatcher();

    private HudProtocolManager hudProtocolManager;
    private BluetoothGattCharacteristic hudData;
    private BluetoothGatt gatt;
    private IDevice hud;

    public static BleDispatcher get() {
        return INSTANCE;
    }

    public synchronized boolean isHudConnected() {
        return hudProtocolManager != null && hudProtocolManager.isBleConnected();
    }

    public synchronized IDevice getHud() {
        return hud;
    }

    /**
     * The home screen started. Unless the user is on a BLE device page, the HUD linked last time is
     * linked again.
     */
    public void onHomeActivityStart(boolean wrcPageOnTop, boolean hudPageOnTop) {
        if (wrcPageOnTop || hudPageOnTop || isHudConnected()) {
            return;
        }
        Context context = MainApplication.getInstance();
        String address = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_HUD, null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!TextUtils.isEmpty(address) && adapter != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            connectHud(context, adapter.getRemoteDevice(address));
        }
    }

    /**
     * Links the HUD.
     */
    @SuppressLint("MissingPermission")
    public synchronized void connectHud(Context context, BluetoothDevice device) {
        disconnectHud();
        Context app = context.getApplicationContext();
        hudProtocolManager = new HudProtocolManager(app, System.getProperty("hud.base.url", "https://hud.fennora.net"),
                System.getProperty("hud.license.url", "https://hud.fennora.net/license"));
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_HUD, device.getAddress()).apply();
        try {
            gatt = device.connectGatt(app, false, gattCallback);
        } catch (SecurityException e) {
            L.e(TAG, "connectHud: " + e);
        }
    }

    @SuppressLint("MissingPermission")
    public synchronized void disconnectHud() {
        if (gatt != null) {
            try {
                gatt.close();
            } catch (SecurityException e) {
                L.e(TAG, "disconnectHud: " + e);
            }
            gatt = null;
        }
        if (hudProtocolManager != null) {
            hudProtocolManager.onDisconnected();
            hudProtocolManager.stopWrite();
        }
        hud = null;
        hudData = null;
    }

    /** Sends a guidance step to the linked HUD; nothing without one. */
    public synchronized void writeNaviInfo(NaviInfo naviInfo) {
        if (isHudConnected() && hudData != null) {
            hudProtocolManager.writeNaviInfo(hudData, naviInfo);
        }
    }

    /** Tells the linked HUD that the navigation ended. */
    public synchronized void writeNaviEnd() {
        if (isHudConnected() && hudData != null) {
            hudProtocolManager.writeNaviEnd(hudData);
        }
    }

    /** Shows a phone call on the linked HUD. */
    public synchronized void writeCallInfo(CallInfo callInfo) {
        if (isHudConnected() && hudData != null) {
            hudProtocolManager.writeCallInfo(hudData, callInfo);
        }
    }

    private synchronized HudProtocolManager protocol() {
        return hudProtocolManager;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            HudProtocolManager protocol = protocol();
            if (protocol == null) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                BluetoothDevice device = g.getDevice();
                synchronized (BleDispatcher.this) {
                    hud = new IDevice(IDevice.Type.HUD, device, device.getName(), device.getAddress(), HUD_SERVICE, null);
                }
                protocol.onConnected(device, Collections.singletonList(HUD_SERVICE), null);
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                L.d(TAG, "HUD disconnected");
                protocol.onDisconnected();
                synchronized (BleDispatcher.this) {
                    hud = null;
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            HudProtocolManager protocol = protocol();
            BluetoothGattService service = g.getService(HUD_SERVICE);
            BluetoothGattCharacteristic data = service == null ? null : service.getCharacteristic(HUD_DATA);
            if (protocol == null || data == null) {
                L.e(TAG, "no HUD data characteristic");
                return;
            }
            g.setCharacteristicNotification(data, true);
            BluetoothGattDescriptor config = data.getDescriptor(CLIENT_CONFIG);
            if (config != null) {
                config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                g.writeDescriptor(config);
            }
            synchronized (BleDispatcher.this) {
                hudData = data;
            }
            protocol.onFoundBluetoothGatt(g, data, false);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            HudProtocolManager protocol = protocol();
            if (protocol != null) {
                protocol.onCharacteristicChanged(characteristic, false);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            HudProtocolManager protocol = protocol();
            if (protocol != null) {
                protocol.onCharacteristicWrite(characteristic);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            HudProtocolManager protocol = protocol();
            if (protocol != null) {
                protocol.onMtuChanged(mtu);
            }
        }
    };
}
