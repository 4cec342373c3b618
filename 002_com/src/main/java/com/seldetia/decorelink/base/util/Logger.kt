package com.seldetia.decorelink.base.util

import android.util.Log

/**
 * The SDK's log: off unless configured (DLConfigure.enabledLog); when on, each line goes to logcat
 * and to the day's log file of LogFileUtil.
 */
object Logger {
    private const val TAG = "DecoreLink"

    @JvmField
    @Volatile
    var enabled = false

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    fun d(msg: String?) {
        if (enabled) {
            Log.d(TAG, msg ?: "null")
            LogFileUtil.instance.offer("D " + msg)
        }
    }

    fun i(msg: String?) {
        if (enabled) {
            Log.i(TAG, msg ?: "null")
            LogFileUtil.instance.offer("I " + msg)
        }
    }
}
