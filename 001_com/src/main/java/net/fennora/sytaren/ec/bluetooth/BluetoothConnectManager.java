package net.fennora.sytaren.ec.bluetooth;

import android.bluetooth.BluetoothAdapter;

import net.fennora.sytaren.utils.L;

/**
 * Looks for the car's Bluetooth while the link is set up; the scan is stopped when the EC screen
 * goes away.
 */
public class BluetoothConnectManager implements IBluetoothConnectManager {

    private static final String TAG = "BluetoothConnectManager";

    public void stopBtScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        try {
            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
        } catch (SecurityException e) {
            L.w(TAG, "stopBtScan: " + e);
        }
    }
}
