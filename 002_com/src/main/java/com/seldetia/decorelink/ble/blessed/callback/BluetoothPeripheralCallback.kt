package com.seldetia.decorelink.ble.blessed.callback

import android.bluetooth.BluetoothGattCharacteristic
import com.seldetia.decorelink.ble.blessed.BluetoothPeripheral
import com.seldetia.decorelink.ble.blessed.enums.GattStatus

/**
 * Events of one connected peripheral, delivered on the central manager's handler.
 */
abstract class BluetoothPeripheralCallback {
    open fun onServicesDiscovered(peripheral: BluetoothPeripheral) {}

    open fun onMtuChanged(peripheral: BluetoothPeripheral, mtu: Int, status: GattStatus) {}

    open fun onNotificationStateUpdate(
        peripheral: BluetoothPeripheral,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus
    ) {}

    open fun onCharacteristicUpdate(
        peripheral: BluetoothPeripheral,
        value: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        status: GattStatus
    ) {}

    open fun onConnectionUpdated(
        peripheral: BluetoothPeripheral,
        interval: Int,
        latency: Int,
        timeout: Int,
        status: GattStatus
    ) {}

    open fun onBondingStarted(peripheral: BluetoothPeripheral) {}

    open fun onBondingSucceeded(peripheral: BluetoothPeripheral) {}

    open fun onBondingFailed(peripheral: BluetoothPeripheral) {}

    open fun onBondLost(peripheral: BluetoothPeripheral) {}

    /**
     * A connection attempt ended before it was established; status is the GATT status code.
     */
    open fun onConnectBreak(status: Int) {}
}
