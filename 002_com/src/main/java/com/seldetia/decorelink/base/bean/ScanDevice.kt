/*
 * Holds one Bluetooth scan result with its signal strength, device and raw advertisement bytes,
 * plus connection and bond state set elsewhere. Equality ignores status and bondStatus, so
 * connection changes do not alter identity in sets or maps. Random bytes and VIN are parsed from
 * scanRecord by TlvParseUtil on every call.
 */
package com.seldetia.decorelink.base.bean

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import com.seldetia.decorelink.Constants
import com.seldetia.decorelink.base.util.Logger
import com.seldetia.decorelink.base.util.TlvParseUtil

class ScanDevice() {
    var bondStatus: Int = 0   // 配对状态
    var status: Int = Constants.STATUS_DISCONNECTED  // 蓝牙连接状态
    var maxMut: Int = 160
    var scanRecord: ByteArray = byteArrayOf()   //广播包
    var rssi = 0  // 信号
    var device:BluetoothDevice? = null  //连接的设备

    /**
     * Overwrites the scan fields in place; a result without a scan record leaves an empty array
     * rather than null.
     */
    fun setDevice(device:ScanResult){
        rssi = device.rssi
        this.device= device.device
        this.scanRecord= device.scanRecord?.bytes?: byteArrayOf()
    }
    constructor(parcel: ScanResult?) : this() {
        rssi = parcel?.rssi?:0
        this.device= parcel?.device
        scanRecord= parcel?.scanRecord?.bytes?: byteArrayOf()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScanDevice

        if (rssi != other.rssi) return false
        if (maxMut != other.maxMut) return false
        if (device != other.device) return false
        if (!scanRecord.contentEquals(other.scanRecord)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rssi
        result = 31 * result + maxMut
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + scanRecord.contentHashCode()
        return result
    }

    /**
     * Any status other than the three listed codes gets the connection-failed label.
     */
    fun getStatusName(): String {
        return when (status) {
            Constants.BLE_NOTIFY_SUCCESS -> "已监听"
            Constants.STATUS_CONNECTED -> "已连接"
            Constants.STATUS_DISCONNECTED -> "未连接"
            else -> "连接失败"
        }
    }

    fun getMac(): String {
        return device?.address ?: ""
    }

    fun getName(): String {
        return device?.name ?: ""
    }

    fun getRandom(): ByteArray {
    return TlvParseUtil.getRandom(getListTLV())
}


        /**
         * Parses scanRecord again on each call; nothing is cached.
         */
        private fun getListTLV(): MutableList<ByteArray?> {
            return TlvParseUtil.getLTVList(scanRecord)
        }

    fun getVin(): String {
        val begin = TlvParseUtil.getVinByDevice(getListTLV())
        // Keeps the last 12 characters, so a 15-character value drops its first 3; anything
        // shorter is logged and yields an empty string.
        if (begin.length >= 12) {
            val vin = begin.substring(begin.length - 12)
            return vin
        } else {
            Logger.i("VIN格式异常，长度小于12位")
        }
        return ""
    }

}
