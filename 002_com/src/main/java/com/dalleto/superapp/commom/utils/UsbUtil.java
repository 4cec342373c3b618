package com.dalleto.superapp.commom.utils;

import android.content.Intent;
import android.hardware.usb.UsbManager;

/**
 * Tells whether a screen was started because a car was plugged in over USB (accessory mode).
 */
public class UsbUtil {

    private UsbUtil() {
    }

    public static boolean fromUsbAccessoryAttached(Intent intent) {
        return intent != null && UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(intent.getAction());
    }
}
