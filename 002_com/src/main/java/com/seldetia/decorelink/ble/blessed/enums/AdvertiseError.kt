package com.seldetia.decorelink.ble.blessed.enums

/**
 * Why advertising did not start (AdvertiseCallback.ADVERTISE_FAILED_*).
 */
enum class AdvertiseError(val value: Int) {
    DATA_TOO_LARGE(1),
    TOO_MANY_ADVERTISERS(2),
    ALREADY_STARTED(3),
    INTERNAL_ERROR(4),
    FEATURE_UNSUPPORTED(5),
    UNKNOWN_ERROR(-1);

    companion object {
        fun fromValue(value: Int): AdvertiseError = values().firstOrNull { it.value == value } ?: UNKNOWN_ERROR
    }
}
