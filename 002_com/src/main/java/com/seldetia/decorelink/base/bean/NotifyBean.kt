/*
 * Pairs a UUID with a byte payload, comparing and hashing the payload by content so two instances
 * holding equal bytes are equal.
 */
package com.seldetia.decorelink.base.bean

import java.util.UUID

data class NotifyBean(
    var character: UUID? = null,
    var value: ByteArray? = ByteArray(0),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotifyBean

        if (character != other.character) return false
        if (value != null) {
            if (other.value == null) return false
            // A null payload only equals another null payload, and contentEquals compares byte by
            // byte.
            if (!value.contentEquals(other.value)) return false
        } else if (other.value != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = character?.hashCode() ?: 0
        result = 31 * result + (value?.contentHashCode() ?: 0)
        return result
    }
}
