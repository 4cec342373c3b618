package com.seldetia.decorelink.ble.blessed.enums

/**
 * Result of a GATT operation (BluetoothGatt.GATT_*).
 */
enum class GattStatus(val value: Int) {
    SUCCESS(0x00),
    INSUFFICIENT_AUTHENTICATION(0x05),
    REQUEST_NOT_SUPPORTED(0x06),
    INVALID_OFFSET(0x07),
    INVALID_ATTRIBUTE_VALUE_LENGTH(0x0D),
    INSUFFICIENT_ENCRYPTION(0x0F),
    ERROR(0x85),
    FAILURE(0x101),
    UNKNOWN_STATUS_CODE(0xFFFF);

    companion object {
        fun fromValue(value: Int): GattStatus = values().firstOrNull { it.value == value } ?: UNKNOWN_STATUS_CODE
    }
}
