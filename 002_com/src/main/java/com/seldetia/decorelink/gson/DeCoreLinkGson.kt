package com.seldetia.decorelink.gson

import com.google.gson.Gson

/**
 * The SDK's JSON writer (Gson).
 */
class DeCoreLinkGson {
    private val gson = Gson()

    fun toJson(src: Any?): String = gson.toJson(src)
}
