package net.fennora.sytaren.hud.protocol.utils;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

/**
 * The phone's name as the HUD shows it: its Bluetooth name, or the model.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static String getBluetoothName() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null && adapter.getName() != null) {
                return adapter.getName();
            }
        } catch (SecurityException e) {
            HudProtocolLogger.e("getBluetoothName: " + e);
        }
        return Build.MODEL;
    }
}
