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

import android.location.Location;
import android.location.LocationManager;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.fennora.sytaren.baidumap.BMapDataController;
import net.fennora.sytaren.ble_net.BleNetHelper;
import net.fennora.sytaren.bluetooth.bean.IDevice;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.hud.protocol.HudProtocolManager;
import net.fennora.sytaren.hud.protocol.bean.AppMessageConfig;
import net.fennora.sytaren.hud.protocol.bean.CallInfo;
import net.fennora.sytaren.hud.protocol.bean.GpsInfo;
import net.fennora.sytaren.hud.protocol.bean.NaviInfo;
import net.fennora.sytaren.hud.protocol.callback.IReceiveCallback;
import net.fennora.sytaren.navi.hud.HUDManager;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

/**
 * The BLE devices of the car link: a HUD. connectHud joins a HUD over GATT and runs the HUD
 * protocol on its data characteristic (HudProtocolManager), answering what the HUD asks
 * (HudReceiver); the HUD's address is kept, so the home screen links the same HUD again when it
 * starts.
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
        hudProtocolManager.setReceiveCallback(new HudReceiver());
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
        BleDeviceInfoManager.get().onDisconnected();
    }

    /** Tells the linked HUD the phone's hotspot to build its network on. */
    public synchronized void writeBuildNet(String ssid, String phoneIp, String phoneMac, String password, String serverPort) {
        if (isHudConnected() && hudData != null) {
            hudProtocolManager.writeEcBtpRequestBuildNet(hudData, ssid, phoneIp, phoneMac, password, serverPort);
        }
    }

    /** Runs a write on the linked HUD's data characteristic; nothing without one. */
    private synchronized void write(HudWrite write) {
        if (isHudConnected() && hudData != null) {
            write.run(hudProtocolManager, hudData);
        }
    }

    private interface HudWrite {
        void run(HudProtocolManager protocol, BluetoothGattCharacteristic data);
    }

    /** The phone's last known position, or null. */
    private static Location lastLocation() {
        LocationManager manager = (LocationManager) MainApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The program's side of what the HUD asks or reports: its queries are answered with the
     * phone's time, position, theme and network; a refused licence ends the link.
     */
    private class HudReceiver implements IReceiveCallback {
        @Override
        public void verifyResult(boolean success, String msg) {
            L.d(TAG, "HUD verify " + success + " " + msg);
            if (!success) {
                disconnectHud();
            }
        }

        @Override
        public void onBleHandShakeResponse(String responseJson, boolean isNewProtocol) {
            BleDeviceInfoManager.get().onHandShake(responseJson, isNewProtocol);
        }

        @Override
        public void onReceiveNaviHud(boolean hudOpened, int maxNaviIcon, int function) {
            BleDeviceInfoManager.get().onNaviHud(hudOpened);
            HUDManager.maxNaviIcon = maxNaviIcon;
            NaviDataManager.get().setCanStartSendBleHudInfo(hudOpened);
            BMapDataController.get().setCanStartSendBleHudInfo(hudOpened);
        }

        @Override
        public void onReceiveSyncTime() {
            write(HudProtocolManager::writeSyncTime);
        }

        @Override
        public void onReceiveLocation() {
            Location location = lastLocation();
            if (location != null) {
                write((protocol, data) -> protocol.writeLocation(data, location));
            }
        }

        @Override
        public void onReceiveTheme() {
            int theme = ThemeManager.get().getMapTheme().isMapNight() ? 1 : 0;
            write((protocol, data) -> protocol.writeTheme(data, theme));
        }

        @Override
        public void onReceiveGuide() {
            write(HudProtocolManager::writeGuide);
        }

        @Override
        public void onReceiveQueryWeather() {
            L.d(TAG, "HUD asks for the weather: the phone has none to give");
        }

        @Override
        public void onReceiveQueryAltitude() {
            Location location = lastLocation();
            if (location != null && location.hasAltitude()) {
                write((protocol, data) -> protocol.writeAltitude(data, (int) location.getAltitude()));
            }
        }

        @Override
        public void onReceiveCompass() {
            Location location = lastLocation();
            if (location != null && location.hasBearing()) {
                write((protocol, data) -> protocol.writeCompass(data, (int) location.getBearing()));
            }
        }

        @Override
        public void onReceiveQueryTime() {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            write((protocol, data) -> protocol.writeTime(data, time));
        }

        @Override
        public void onReceiveQueryWeatherNew() {
            onReceiveQueryWeather();
        }

        @Override
        public void onReceiveQueryGps() {
            Location location = lastLocation();
            if (location == null) {
                return;
            }
            GpsInfo gps = new GpsInfo();
            gps.setLatitude(location.getLatitude());
            gps.setLongitude(location.getLongitude());
            gps.setAltitude(location.getAltitude());
            gps.setSpeed(location.getSpeed());
            gps.setBearing(location.getBearing());
            write((protocol, data) -> protocol.writeGpsInfo(data, gps));
        }

        @Override
        public void onReceiveEcBtpNotifyCarNetInfo(String carNetInfo) {
            L.d(TAG, "car network " + carNetInfo);
            write(HudProtocolManager::writeEcBtpNotifyCarNetInfo);
        }

        @Override
        public void onReceiveEcBtpNotifyApInfo() {
            BleNetHelper.get().buildNetUsePhoneAp();
        }

        @Override
        public void onReceiveAppMessageConfig(AppMessageConfig config) {
            BleDeviceInfoManager.get().onAppMessageConfig(config);
        }

        @Override
        public void onReceiveCallConfig(Map<String, Integer> callConfig) {
            BleDeviceInfoManager.get().onCallConfig(callConfig);
        }

        @Override
        public void onReceiveKeyboard() {
            write(HudProtocolManager::writeKeyboard);
        }

        @Override
        public void onReceiveVanReportSupportMode() {
            L.d(TAG, "HUD vehicle data modes");
        }

        @Override
        public void onReceiveVanRealtime(String data) {
            L.d(TAG, "HUD vehicle data " + data);
        }

        @Override
        public void onReceiveVanNonRealtime(String data) {
            L.d(TAG, "HUD vehicle data " + data);
        }

        @Override
        public void onReceiveVanCustomize() {
            L.d(TAG, "HUD vehicle data customised");
        }

        @Override
        public void onReceiveConsumeOilHistory(String history) {
            L.d(TAG, "HUD fuel history " + history);
        }

        @Override
        public void onBuildNetSucceed(String info) {
            BleNetHelper.get().onBuildNetSucceed(info);
            write(HudProtocolManager::writeEcBtpNotifyBuildNetFinish);
        }

        @Override
        public void onBuildNetAuthPending(String info) {
            L.d(TAG, "HUD network waits for authorisation " + info);
        }

        @Override
        public void onBuildNetAuthFail(String info) {
            BleNetHelper.get().onBuildNetFailed(info);
        }

        @Override
        public void onBuildNetNeedPhoneBuild(String info) {
            BleNetHelper.get().buildNetUsePhoneAp();
        }

        @Override
        public void onBuildNetUsePhoneAp() {
            BleNetHelper.get().buildNetUsePhoneAp();
        }

        @Override
        public void onBuildNetUsePhoneAp(int frequency) {
            BleNetHelper.get().buildNetUsePhoneAp();
        }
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
        public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
            HudProtocolManager protocol = protocol();
            if (protocol == null) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                BluetoothDevice device = bluetoothGatt.getDevice();
                synchronized (BleDispatcher.this) {
                    hud = new IDevice(IDevice.Type.HUD, device, device.getName(), device.getAddress(), HUD_SERVICE, null);
                }
                protocol.onConnected(device, Collections.singletonList(HUD_SERVICE), null);
                bluetoothGatt.discoverServices();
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
        public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
            HudProtocolManager protocol = protocol();
            BluetoothGattService service = bluetoothGatt.getService(HUD_SERVICE);
            BluetoothGattCharacteristic data = service == null ? null : service.getCharacteristic(HUD_DATA);
            if (protocol == null || data == null) {
                L.e(TAG, "no HUD data characteristic");
                return;
            }
            bluetoothGatt.setCharacteristicNotification(data, true);
            BluetoothGattDescriptor config = data.getDescriptor(CLIENT_CONFIG);
            if (config != null) {
                config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(config);
            }
            synchronized (BleDispatcher.this) {
                hudData = data;
            }
            protocol.onFoundBluetoothGatt(bluetoothGatt, data, false);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
            HudProtocolManager protocol = protocol();
            if (protocol != null) {
                protocol.onCharacteristicChanged(characteristic, false);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, int status) {
            HudProtocolManager protocol = protocol();
            if (protocol != null) {
                protocol.onCharacteristicWrite(characteristic);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
            HudProtocolManager protocol = protocol();
            if (protocol != null) {
                protocol.onMtuChanged(mtu);
            }
        }
    };
}
