package com.mideto.group.bean

/**
 * What happened to a group's destination.
 */
enum class DestinationChangeType {
    SET,
    CLEAR
}
