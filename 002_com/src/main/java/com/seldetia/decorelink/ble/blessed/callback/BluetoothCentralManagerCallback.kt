package com.seldetia.decorelink.ble.blessed.callback

import android.bluetooth.le.ScanResult
import com.seldetia.decorelink.ble.blessed.BluetoothPeripheral
import com.seldetia.decorelink.ble.blessed.enums.HciStatus

/**
 * Scan and connection events of BluetoothCentralManager, delivered on its handler.
 */
abstract class BluetoothCentralManagerCallback {
    open fun onDiscoveredPeripheral(peripheral: BluetoothPeripheral, scanResult: ScanResult) {}

    open fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {}

    open fun onConnectionFailed(peripheral: BluetoothPeripheral, status: HciStatus) {}

    open fun onDisconnectedPeripheral(peripheral: BluetoothPeripheral, status: HciStatus) {}

    open fun onScanFailed(errorCode: Int) {}

    open fun onBluetoothAdapterStateChanged(state: Int) {}
}
