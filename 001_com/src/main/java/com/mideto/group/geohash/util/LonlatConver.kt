package com.mideto.group.geohash.util

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Converts coordinates between WGS-84 (GPS), GCJ-02 (the offset system of maps in China) and
 * BD-09 (GCJ-02 with a further offset). Outside China WGS-84 and GCJ-02 are the same.
 */
object LonlatConver {
    const val WGS84 = 0
    const val GCJ02 = 1
    const val BD09 = 2

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * [longitude, latitude] in outputType; an unknown type leaves the values as they are.
     */
    @JvmStatic
    fun conver(longitude: Double, latitude: Double, inputType: Int, outputType: Int): DoubleArray {
        if (inputType == outputType) {
            return doubleArrayOf(longitude, latitude)
        }
        val gcj = when (inputType) {
            WGS84 -> wgsToGcj(longitude, latitude)
            BD09 -> bdToGcj(longitude, latitude)
            else -> doubleArrayOf(longitude, latitude)
        }
        return when (outputType) {
            WGS84 -> gcjToWgs(gcj[0], gcj[1])
            BD09 -> gcjToBd(gcj[0], gcj[1])
            else -> gcj
        }
    }

    private fun outOfChina(lon: Double, lat: Double) = lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271

    private fun wgsToGcj(lon: Double, lat: Double): DoubleArray {
        if (outOfChina(lon, lat)) {
            return doubleArrayOf(lon, lat)
        }
        val radLat = lat / 180.0 * Math.PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        val dLat = transformLat(lon - 105.0, lat - 35.0) * 180.0 / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI)
        val dLon = transformLon(lon - 105.0, lat - 35.0) * 180.0 / (A / sqrtMagic * cos(radLat) * Math.PI)
        return doubleArrayOf(lon + dLon, lat + dLat)
    }

    private fun gcjToWgs(lon: Double, lat: Double): DoubleArray {
        val shifted = wgsToGcj(lon, lat)
        return doubleArrayOf(lon * 2 - shifted[0], lat * 2 - shifted[1])
    }

    private fun gcjToBd(lon: Double, lat: Double): DoubleArray {
        val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * X_PI)
        return doubleArrayOf(z * cos(theta) + 0.0065, z * sin(theta) + 0.006)
    }

    private fun bdToGcj(lon: Double, lat: Double): DoubleArray {
        val x = lon - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * cos(theta), z * sin(theta))
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * Math.PI) + 320 * sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }
}
