package com.seldetia.decorelink.sdk.callback

/**
 * @param type: Int,
 * @param code: Int,
 * @param cmd: Int, //  提醒命令
 * @param reason: Int, // 提醒原因
 * @param message: String
 */
class CarRemindCallBackInfo(
    type: Int,
    flag: Int,
    code: Int,
    var cmd: Int,
    var reason: Int,
    message: String
) : DLResult(
    type = type,
    flag = flag,
    code = code,
    message = message
)
