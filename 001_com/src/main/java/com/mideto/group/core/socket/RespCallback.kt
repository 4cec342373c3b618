package com.mideto.group.core.socket

/**
 * Gets the parsed answer of a SocketRequest.
 */
fun interface RespCallback<T> {
    fun onResponse(response: T)
}
