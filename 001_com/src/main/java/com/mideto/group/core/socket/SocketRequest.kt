package com.mideto.group.core.socket

import android.app.Application
import org.json.JSONException
import org.json.JSONObject

/**
 * A request to the group server over its socket: sent as requestEvent with getRequestJson(),
 * answered by responseEvent, whose JSON onResponse parses and hands to callback.
 */
abstract class SocketRequest<T>(val application: Application, protected val callback: RespCallback<T>) {

    abstract fun requestEvent(): String

    abstract fun responseEvent(): String

    abstract fun getRequestJson(): JSONObject

    @Throws(JSONException::class)
    abstract fun onResponse(json: JSONObject)
}
