package com.seldetia.decorelink.sdk.callback

/**
 * @param type: Int,
 * @param code: Int,
 * @param status: ByteArray
 * @param message: String
 */
class VehicleStateCallBackInfo(
    type: Int,
    flag: Int,
    code: Int,
    message: String,
    var status: ByteArray
) : DLResult(
    type = type,
    flag = flag,
    code = code,
    message = message
)
