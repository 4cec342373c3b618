package com.seldetia.decorelink.ble.interfaces

interface BluetoothStateChangeListener {
    fun onBluetoothStateChange(isOpen: Boolean)
}
