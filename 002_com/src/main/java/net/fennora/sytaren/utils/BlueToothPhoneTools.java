package net.fennora.sytaren.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

/**
 * The phone's Bluetooth calls: whether a hands-free device (the car, a headset) is linked.
 */
public class BlueToothPhoneTools {

    private BlueToothPhoneTools() {
    }

    public static boolean isClientConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            return adapter.isEnabled()
                    && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            return false;
        }
    }
}
