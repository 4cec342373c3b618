/*
 * Receives a request outcome: onSuccess with a code and body, or onField with a code and an
 * optional exception.
 */
package com.seldetia.decorelink.net

interface DLNetCallBack {
    fun onSuccess(code:Int, body: ByteArray)
    fun onField(code:Int, exception: Exception?)

}
