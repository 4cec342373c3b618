package com.seldetia.decorelink.sdk.callback

/**
 * @param type: Int, //命令类型
 * @param flag: Int, //  成功标志
 * @param code: Int, //  接口内部码
 * @param message: String //   提示信息
 */
open class DLResult(
    var type: Int,
    var flag: Int = -1,
    var code: Int = -1,
    var message: String,
    data: ByteArray? = null
) {
    /**
     * A null argument becomes an empty array, so data is never null and callers can check size
     * without a null check.
     */
    var data: ByteArray = data ?: byteArrayOf()
}
