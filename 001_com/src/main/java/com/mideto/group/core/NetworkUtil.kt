package com.mideto.group.core

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.mideto.group.core.socket.NetworkType

object NetworkUtil {
    /**
     * NONE when there is no connected network.
     */
    @Suppress("DEPRECATION")
    fun convertNetworkType(info: NetworkInfo?): NetworkType {
        if (info == null || !info.isConnected) {
            return NetworkType.NONE
        }
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.MOBILE
            else -> NetworkType.OTHER
        }
    }
}
