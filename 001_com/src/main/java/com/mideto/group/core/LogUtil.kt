package com.mideto.group.core

import android.util.Log

object LogUtil {
    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun stack(tag: String, e: Throwable) {
        Log.w(tag, e.message, e)
    }
}
