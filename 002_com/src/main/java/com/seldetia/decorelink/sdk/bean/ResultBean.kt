/*
 * Carries a command type as a raw int, a result flag that defaults to -1, a code, an optional
 * message and a byte payload. Equality and hashing compare the payload by its contents.
 */
package com.seldetia.decorelink.sdk.bean

import com.seldetia.decorelink.sdk.callback.enmu.CmdType

data class ResultBean(
    var type: Int = 0,
    var result_flag: Int = -1,
    var code: Int = 0,
    var msg: String? = null,
    var value: ByteArray = byteArrayOf(),
) {
    val cmdType: CmdType
        get() = CmdType.of(type)

    /**
     * Only the enum's int code is stored; cmdType converts it back on every read.
     */
    fun setType(type: CmdType) {
        this.type = type.type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResultBean

        if (type != other.type) return false
        // Equal bytes in distinct arrays count as equal here. hashCode uses contentHashCode on the
        // same fields, so equal beans also hash alike when used in sets or as map keys.
        if (!value.contentEquals(other.value)) return false
        if (result_flag != other.result_flag) return false
        if (msg != other.msg) return false
        return code == other.code
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + value.contentHashCode()
        result = 31 * result + result_flag
        result = 31 * result + code
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }
}
