package com.mideto.group.geohash

import com.mideto.group.bean.GroupCoordinate

/**
 * Geohash (base32) decoding: the text names a cell, bits alternate longitude and latitude.
 */
object GeoHash {
    private const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"

    /**
     * The centre of the cell, or null for an empty or malformed hash.
     */
    @JvmStatic
    fun getCoordinate(geoHash: String?): GroupCoordinate? {
        if (geoHash.isNullOrEmpty()) {
            return null
        }
        var latMin = -90.0
        var latMax = 90.0
        var lonMin = -180.0
        var lonMax = 180.0
        var isLon = true
        for (c in geoHash.lowercase()) {
            val bits = BASE32.indexOf(c)
            if (bits < 0) {
                return null
            }
            for (shift in 4 downTo 0) {
                val bit = (bits shr shift) and 1
                if (isLon) {
                    val mid = (lonMin + lonMax) / 2
                    if (bit == 1) lonMin = mid else lonMax = mid
                } else {
                    val mid = (latMin + latMax) / 2
                    if (bit == 1) latMin = mid else latMax = mid
                }
                isLon = !isLon
            }
        }
        return GroupCoordinate((latMin + latMax) / 2, (lonMin + lonMax) / 2)
    }
}
