/*
 * Holds shared constants for connection and bond states, broadcast action and extra keys, command
 * results and BLE operation outcomes, plus a few mutable globals.
 */
package com.seldetia.decorelink

object Constants {

    // status
    const val STATUS_DISCONNECTED = 32
    const val STATUS_CONNECTED = 16
    const val STATUS_UNKNOWN = -1

    // bond
    const val BOND_BONDED = 12

    // action
    const val ACTION_CONNECT_STATUS_CHANGED = "action.connect_status_changed"
    const val ACTION_CHARACTER_CHANGED = "action.character_changed"

    // extra
    const val EXTRA_STATUS = "extra.status"
    const val EXTRA_MAC = "extra.mac"

    //command
    const val SUCCESS = 0
    const val ERROR = -1

    //imei
    @JvmField
    var imei = "imei"
    const val SDK_VERSION = "v1.1.3"
    @JvmField
    var FILE_NAME = "deCORELinkBaseSDK"
    var isRunning = true

    const val ICCE = 1
    const val CCC = 2
    const val PRIVATE = 3
    const val OTHER = 4

    const val BLE_SUCCESS = 0
    const val BLE_FAILD = -1
    /**
     * Values overlap between groups: BLE_NOT_BOND shares 0 with BLE_SUCCESS, and BLE_RSSI,
     * BLE_NOTIFY_SUCCESS and BLE_NOTIFY_FAILD reuse 2, 3 and 4 from the bond codes, so a bare
     * number does not tell which group it belongs to.
     */
    const val BLE_NOT_BOND = 0
    const val BLE_BONDING = 1
    const val BLE_BOND_SUCCESS = 2
    const val BLE_BOND_ERROR = 3
    const val BLE_SHOW_PAIR_CODE = 4
    const val BLE_RSSI = 2

    const val BLE_DECORELINK = 0
    const val BLE_NOTIFY_SUCCESS = 3
    const val BLE_NOTIFY_FAILD = 4
}
