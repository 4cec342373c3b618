package com.seldetia.decorelink.ble.interfaces

import com.seldetia.decorelink.base.bean.ScanDevice

/**
 * Gets the device with its connection and bond state after each change.
 */
fun interface BleCallBack {
    fun result(scanDevice: ScanDevice?)
}
