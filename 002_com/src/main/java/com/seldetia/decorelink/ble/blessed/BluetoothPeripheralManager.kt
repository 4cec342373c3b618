package com.seldetia.decorelink.ble.blessed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.content.Context
import com.seldetia.decorelink.ble.blessed.callback.BluetoothPeripheralManagerCallback
import com.seldetia.decorelink.ble.blessed.enums.AdvertiseError

/**
 * The phone as BLE peripheral: starts and stops advertising and reports the outcome.
 */
@SuppressLint("MissingPermission")
class BluetoothPeripheralManager(
    private val context: Context,
    private val bluetoothManager: BluetoothManager,
    private val callback: BluetoothPeripheralManagerCallback
) {
    private val advertiseCallback = object : AdvertiseCallback() {
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
            callback.onAdvertisingStarted(settingsInEffect)
        }

        override fun onStartFailure(errorCode: Int) {
            callback.onAdvertiseFailure(AdvertiseError.fromValue(errorCode))
        }
    }

    fun startAdvertising(settings: AdvertiseSettings, advertiseData: AdvertiseData, scanResponse: AdvertiseData) {
        val advertiser = bluetoothManager.adapter?.bluetoothLeAdvertiser
        if (advertiser == null) {
            callback.onAdvertiseFailure(AdvertiseError.FEATURE_UNSUPPORTED)
            return
        }
        advertiser.startAdvertising(settings, advertiseData, scanResponse, advertiseCallback)
    }

    fun stopAdvertising() {
        bluetoothManager.adapter?.bluetoothLeAdvertiser?.stopAdvertising(advertiseCallback)
        callback.onAdvertisingStopped()
    }
}
