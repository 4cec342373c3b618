package com.seldetia.decorelink.ble.interfaces

import com.seldetia.decorelink.base.bean.ScanDevice

interface BleScanResult {
    fun onScanResult(scanDevice: ScanDevice)

    fun onError(msg: String)
}
