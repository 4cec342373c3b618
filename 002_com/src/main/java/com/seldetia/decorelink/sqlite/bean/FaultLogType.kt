package com.seldetia.decorelink.sqlite.bean

/**
 * Kind of a fault log entry.
 */
enum class FaultLogType(val value: Int) {
    CRITICAL_BUSINESS_INFO(1)
}
