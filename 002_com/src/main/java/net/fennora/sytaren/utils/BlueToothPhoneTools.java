package net.fennora.sytaren.utils;

/**
 * The phone's Bluetooth calls: whether a hands-free device (the car, a headset) is linked.
 */
public class BlueToothPhoneTools {

    private BlueToothPhoneTools() {
    }

    public static boolean isClientConnected() {
        return BluetoothUtil.isBlueToothHeadsetConnected();
    }
}
