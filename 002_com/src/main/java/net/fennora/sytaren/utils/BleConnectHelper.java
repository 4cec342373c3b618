package net.fennora.sytaren.utils;

import android.content.pm.PackageManager;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * Linking to the car over Bluetooth LE: whether the phone can, whether the last link was made so
 * (then the phone links that way again by itself), and who shows that it is linking.
 */
public class BleConnectHelper {

    private static final String KEY_LAST_BLE = "last_connect_by_ble";
    private static final BleConnectHelper INSTANCE = new BleConnectHelper();

    private BleAutoConnectStateListener listener;

    /** Shows that the phone links to the car over Bluetooth LE by itself. */
    public interface BleAutoConnectStateListener {
        void startBleConnect();

        void stopBleConnect();
    }

    private BleConnectHelper() {
    }

    public static BleConnectHelper get() {
        return INSTANCE;
    }

    public boolean supportBleConnect() {
        return MainApplication.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isLastConnectByBle() {
        return SpUtil.getBoolean(MainApplication.getInstance(), KEY_LAST_BLE, false);
    }

    /** listener shows the link the phone makes by itself, which starts now. */
    public synchronized void listenAutoConnectState(BleAutoConnectStateListener listener) {
        this.listener = listener;
        if (listener != null && isLastConnectByBle()) {
            listener.startBleConnect();
        }
    }

    public synchronized void stopListenAutoConnectState() {
        if (listener != null) {
            listener.stopBleConnect();
            listener = null;
        }
    }

    /** The user turned the car away: the phone no longer links to it over Bluetooth LE by itself. */
    public void add2RefuseList() {
        SpUtil.put(MainApplication.getInstance(), KEY_LAST_BLE, false);
        stopListenAutoConnectState();
    }
}
