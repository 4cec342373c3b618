package com.seldetia.decorelink.sqlite.bean

/**
 * What went wrong in a fault log entry.
 */
enum class FaultLogErrorID(val value: Int) {
    BLUETOOTH_NOT_SUPPORT(1),
    BLUETOOTH_NOT_OPEN(2),
    BLUETOOTH_CONNECT_ERROR(3),
    BLUETOOTH_CONNECT_TIMEOUT(4),
    BLUETOOTH_DISCONNECT_ERROR(5),
    BLUETOOTH_IGNORED(6),
    BLUETOOTH_INIT_ERROR(7),
    BLUETOOTH_LISTENER_ERROR(8),
    NET_REQUEST_ERROR(9),
    NO_SYSTEM_STORAGE_PERMISSION(10),
    SHARE_KEY_ERROR(11),
    KEY_CONTROL_TIMEOUT(12)
}
