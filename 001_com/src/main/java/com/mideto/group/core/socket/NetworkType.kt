package com.mideto.group.core.socket

enum class NetworkType {
    NONE,
    WIFI,
    MOBILE,
    OTHER
}
