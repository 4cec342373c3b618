package com.seldetia.decorelink.ble.blessed.enums

/**
 * HCI status codes of the Bluetooth Core specification, as a connection reports them.
 */
enum class HciStatus(val value: Int) {
    SUCCESS(0x00),
    AUTHENTICATION_FAILURE(0x05),
    CONNECTION_TIMEOUT(0x08),
    REMOTE_USER_TERMINATED_CONNECTION(0x13),
    CONNECTION_TERMINATED_BY_LOCAL_HOST(0x16),
    ADVERTISING_TIMEOUT(0x3C),
    CONNECTION_FAILED_ESTABLISHMENT(0x3E),
    ERROR(0x85),
    FAILURE_REGISTERING_CLIENT(0x101),
    UNKNOWN_STATUS_CODE(0xFFFF);

    companion object {
        fun fromValue(value: Int): HciStatus = values().firstOrNull { it.value == value } ?: UNKNOWN_STATUS_CODE
    }
}
