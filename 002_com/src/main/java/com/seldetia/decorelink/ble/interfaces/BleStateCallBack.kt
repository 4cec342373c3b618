package com.seldetia.decorelink.ble.interfaces

/**
 * Gets the Bluetooth adapter state (BluetoothAdapter.STATE_*) after each change.
 */
fun interface BleStateCallBack {
    fun result(state: Int)
}
