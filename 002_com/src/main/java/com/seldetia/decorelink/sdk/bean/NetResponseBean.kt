/*
 * Bundles an int code, a byte array and a length, with equality and hashing that follow the
 * array's bytes.
 */
package com.seldetia.decorelink.sdk.bean

data class NetResponseBean(
    var code: Int = 0,
    var arr: ByteArray,
    var len: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetResponseBean

        if (code != other.code) return false
        // Without contentEquals, two separate arrays holding the same bytes would be compared by
        // reference and count as unequal.
        if (!arr.contentEquals(other.arr)) return false
        return len == other.len
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + arr.contentHashCode()
        result = 31 * result + len
        return result
    }
}
