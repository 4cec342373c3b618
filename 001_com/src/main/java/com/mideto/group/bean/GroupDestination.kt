package com.mideto.group.bean

import org.json.JSONObject

/**
 * Where a group ride goes.
 */
class GroupDestination(
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
) {
    fun toRequestJsonString(): String = JSONObject()
        .put("name", name)
        .put("address", address)
        .put("latitude", latitude)
        .put("longitude", longitude)
        .toString()

    companion object {
        @JvmStatic
        fun convertInstance(json: JSONObject) = GroupDestination(
            json.optString("name"),
            json.optString("address"),
            json.getDouble("latitude"),
            json.getDouble("longitude")
        )
    }
}
