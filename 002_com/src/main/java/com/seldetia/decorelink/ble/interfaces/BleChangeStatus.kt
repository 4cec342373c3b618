/*
 * Callback that receives a characteristic UUID and its changed byte value.
 */
package com.seldetia.decorelink.ble.interfaces

import java.util.UUID

interface BleChangeStatus {
    fun notifyData(character: UUID?, value: ByteArray?)
}
