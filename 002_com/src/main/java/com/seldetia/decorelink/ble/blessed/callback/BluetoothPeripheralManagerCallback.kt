package com.seldetia.decorelink.ble.blessed.callback

import android.bluetooth.le.AdvertiseSettings
import com.seldetia.decorelink.ble.blessed.enums.AdvertiseError

/**
 * Advertising events of BluetoothPeripheralManager.
 */
abstract class BluetoothPeripheralManagerCallback {
    open fun onAdvertisingStarted(settingsInEffect: AdvertiseSettings) {}

    open fun onAdvertiseFailure(advertiseError: AdvertiseError) {}

    open fun onAdvertisingStopped() {}
}
