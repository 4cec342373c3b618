package com.seldetia.decorelink.sdk.callback

/**
 * Every method has an empty default body, so an implementer overrides only the notifications it
 * needs.
 */
interface ApiPublicCallBack {

    /**
     * ble提醒msg
     *
     * @param carRemind
     *
     */
    fun bleRemindMsg(carRemind: CarRemindCallBackInfo) {}

    /**
     * @param result
     * 车远程控制状态返回{@link com.seldetia.decorelink.sdk.callback.DLResult}
     */
    fun bleVehicleControlStateNotify(result: DLResult) {}


    /**
     * @param result
     * 车状态返回{@link com.seldetia.decorelink.sdk.callback.DLResult}
     */
    fun bleVehicleState(result: VehicleStateCallBackInfo) {}

    /**
     * @param result
     * 白名单离线非扫描时间剩余次数
     *
     * code：为时间次数
     */
    fun whiteListOffLineBreathAvailableTimes(result: DLResult) {}

}
