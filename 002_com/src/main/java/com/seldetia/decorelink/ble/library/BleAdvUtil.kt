/*
 * Drives BLE advertising through a BluetoothPeripheralManager built at construction. startAdv
 * stores the caller's callback and builds settings and two payloads before asking the manager to
 * advertise. The manager's started, failure and stopped events then set isOpen and report
 * (success, message) to the callback stored last. Errors thrown while starting go to that same
 * callback, while stopAdvertise only logs its errors.
 */
package com.seldetia.decorelink.ble.library

import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.os.ParcelUuid
import com.seldetia.decorelink.base.util.BluetoothUtils
import com.seldetia.decorelink.base.util.Logger
import com.seldetia.decorelink.ble.blessed.BluetoothPeripheralManager
import com.seldetia.decorelink.ble.blessed.callback.BluetoothPeripheralManagerCallback
import com.seldetia.decorelink.ble.blessed.enums.AdvertiseError
import com.seldetia.decorelink.serviceUUID

class BleAdvUtil {
    /**
     * Replaced on every startAdv call, so later stop or failure events reach only the most recent
     * caller.
     */
    var callBack: ((Boolean, String) -> Unit)? = null
    var isOpen = false
    private val peripheralManagerCallBack = object : BluetoothPeripheralManagerCallback() {
        override fun onAdvertisingStarted(settingsInEffect: AdvertiseSettings) {
            super.onAdvertisingStarted(settingsInEffect)
            isOpen = true
            callBack?.invoke(true, "开启广播成功")
        }

        override fun onAdvertiseFailure(advertiseError: AdvertiseError) {
            super.onAdvertiseFailure(advertiseError)
            isOpen = false
            callBack?.invoke(false, "广播开启失败，原因${advertiseError.name}")
        }

        override fun onAdvertisingStopped() {
            super.onAdvertisingStopped()
            isOpen = false
            callBack?.invoke(false, "广播已关闭")
        }
    }
    var peripheralManager: BluetoothPeripheralManager? = null

    /**
     * Kotlin runs initialisers in declaration order, so peripheralManagerCallBack already exists
     * here. The field is always null at this point, so a manager is always built, and a null
     * BluetoothUtils.bluetoothManager throws NullPointerException.
     */
    init {
        // 广播
        peripheralManager?:run {
            peripheralManager = BluetoothPeripheralManager(
                BluetoothUtils.context,
                BluetoothUtils.bluetoothManager!!, peripheralManagerCallBack
            )
        }
    }

    fun startAdv(
        advertiseMode: Int,
        txPowerLevel: Int,
        isConnectable: Boolean,
        timeoutMillis: Int,
        callBack: (Boolean, String) -> Unit
    ) {
        this.callBack = callBack
        // setIncludeDeviceName(true) below advertises this adapter name.
        BluetoothUtils.bluetoothAdapter?.name = "DL-Android"
        val advertiseSettings = AdvertiseSettings.Builder()
            .setAdvertiseMode(advertiseMode)
            .setTxPowerLevel(txPowerLevel)
            .setConnectable(isConnectable)
            .setTimeout(timeoutMillis)
            .build()
        val advertiseData = AdvertiseData.Builder()
            .setIncludeDeviceName(true)
            .setIncludeTxPowerLevel(true)
            .build()
        val scan = AdvertiseData.Builder()
            .setIncludeTxPowerLevel(false)
            .setIncludeDeviceName(false)
            .addServiceUuid(ParcelUuid(serviceUUID))
            .build()
        // Exceptions are logged and reported to the callback as a failure.
        try {
            peripheralManager?.startAdvertising(advertiseSettings,advertiseData,scan)
        } catch (exception: Exception) {
            Logger.i("startAdvertise exception: " + exception.message)
            isOpen = false
            callBack(false, "广播开启失败，原因${exception.message}")
        }
    }

    /**
     * isOpen and callBack change only when the manager reports onAdvertisingStopped, not here.
     */
    fun stopAdvertise() {
        try {
            peripheralManager?.stopAdvertising()
        } catch (exception: Exception) {
            Logger.i("stopAdvertise exception: " + exception.message)
        }
    }
}
