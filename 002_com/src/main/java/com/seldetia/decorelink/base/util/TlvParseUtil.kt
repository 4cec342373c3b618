package com.seldetia.decorelink.base.util

import android.bluetooth.le.ScanResult
import com.seldetia.decorelink.base.bean.ScanDevice
import com.seldetia.decorelink.ble.interfaces.BleScanResult

/**
 * Reads the advertising record of a car's key module: a list of length-type-value structures
 * (Bluetooth AD structures). The complete local name (type 0x09) carries the VIN, the
 * manufacturer data (type 0xFF) the random the pair code is made from.
 */
object TlvParseUtil {
    private const val TYPE_COMPLETE_LOCAL_NAME = 0x09
    private const val TYPE_MANUFACTURER_DATA = 0xFF

    /**
     * Each element holds one structure without its length byte: type, then value. Parsing stops at
     * a zero length or a structure that runs past the record.
     */
    fun getLTVList(record: ByteArray?): MutableList<ByteArray?> {
        val list = mutableListOf<ByteArray?>()
        if (record == null) {
            return list
        }
        var index = 0
        while (index < record.size) {
            val length = record[index].toInt() and 0xFF
            if (length == 0 || index + 1 + length > record.size) {
                break
            }
            list.add(record.copyOfRange(index + 1, index + 1 + length))
            index += 1 + length
        }
        return list
    }

    private fun valueOf(list: List<ByteArray?>, type: Int): ByteArray? =
        list.firstOrNull { it != null && it.isNotEmpty() && (it[0].toInt() and 0xFF) == type }
            ?.let { it.copyOfRange(1, it.size) }

    fun getRandom(list: List<ByteArray?>): ByteArray = valueOf(list, TYPE_MANUFACTURER_DATA) ?: byteArrayOf()

    fun getVinByDevice(list: List<ByteArray?>): String =
        valueOf(list, TYPE_COMPLETE_LOCAL_NAME)?.let { String(it, Charsets.US_ASCII) } ?: ""

    /**
     * Hands a found device to the scan callback.
     */
    fun setBleScanResult(found: Boolean, scanResult: ScanResult, callBack: BleScanResult) {
        if (found) {
            callBack.onScanResult(ScanDevice(scanResult))
        }
    }
}
