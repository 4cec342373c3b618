/*
 * Declares the BLE operations an SDK implementation must offer. These cover scanning and
 * connecting to a ScanDevice, disconnecting, writing raw bytes, and registering connection, bond
 * and adapter-state callbacks. Implementations also add or remove BleChangeStatus listeners for
 * incoming data and start or close advertising, reporting the result as (success, message).
 */
package com.seldetia.decorelink.ble.interfaces

import com.seldetia.decorelink.base.bean.ScanDevice

interface DeCoreLinkBleSDKCallBack {
    fun disConnectBle(callBack: BleCallBack?)
    fun writeData(datas: ByteArray?)
    fun connectBle(connDevice: ScanDevice?, response: BleCallBack?)
    fun scan(bleScanResult: BleScanResult)
    fun stopScan()
    fun addConnStatusCallBack(callBack: BleCallBack?)
    fun addBondStatusCallBack(callBack: BleCallBack?)
    fun addSdkNotifyData(valueChange: BleChangeStatus)
    fun removeSdkNotifyData(valueChange: BleChangeStatus)
    fun isConnectBleStatus(): Boolean
    fun startAdv(timeoutMillis: Int, callBack: (Boolean, String) -> Unit)
    fun closeAdv()
    fun addBleStateCallBack(callBack: BleStateCallBack?)
    fun advStatus(): Boolean
}
