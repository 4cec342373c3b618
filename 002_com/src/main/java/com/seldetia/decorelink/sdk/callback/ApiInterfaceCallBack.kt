/*
 * Delivers each command result to the caller as one DLResult.
 */
package com.seldetia.decorelink.sdk.callback

interface ApiInterfaceCallBack {
    fun call(resultBean: DLResult)
}
