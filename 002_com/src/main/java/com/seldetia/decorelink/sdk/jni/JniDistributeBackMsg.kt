/*
 * Routes results from the native library to the app's registered callbacks. distribute() switches
 * on the result's CmdType. Request-style commands are wrapped in a DLResult and passed to the
 * ApiInterfaceCallBack set through setSDKCallBack. Vehicle reminder, control-state, vehicle-state
 * and offline-count events go to publicCallBack as their specific info types. Either callback may
 * be null, and then the event is dropped silently; command types not listed, such as
 * CMD_BATTERY_NOTIFY or ERROR, are ignored.
 */
package com.seldetia.decorelink.sdk.jni

import com.seldetia.decorelink.base.util.Logger
import com.seldetia.decorelink.sdk.bean.ResultBean
import com.seldetia.decorelink.sdk.callback.ApiInterfaceCallBack
import com.seldetia.decorelink.sdk.callback.ApiPublicCallBack
import com.seldetia.decorelink.sdk.callback.CarRemindCallBackInfo
import com.seldetia.decorelink.sdk.callback.DLResult
import com.seldetia.decorelink.sdk.callback.VehicleStateCallBackInfo
import com.seldetia.decorelink.sdk.callback.enmu.CmdType

class JniDistributeBackMsg {
    companion object{
        private var instance: JniDistributeBackMsg? = null

        /**
         * Creates the singleton on first use. The second check inside the synchronized block stops
         * two concurrent first callers from each creating an instance.
         */
        fun getInstance(): JniDistributeBackMsg? {
            if (instance == null) {
                synchronized(Any::class.java) {
                    if (instance == null) {
                        instance = JniDistributeBackMsg()
                    }
                }
            }
            return instance
        }

    }

    /**
     * Volatile, so a callback set on one thread is seen by the thread that delivers native
     * results.
     */
    @Volatile
    private var SDKCallBack: ApiInterfaceCallBack? = null

    @Volatile
    var publicCallBack: ApiPublicCallBack? = null

    fun setSDKCallBack(SDKCallBack: ApiInterfaceCallBack?) {
        this.SDKCallBack = SDKCallBack
    }

    /**
     * JniLoader.soBack calls this for each native result, and delivery runs synchronously on the
     * calling thread.
     */
    fun distribute(resultBean: ResultBean) {
        Logger.d("C库触发业务类型:" + resultBean.cmdType)
        when (resultBean.cmdType) {
            CmdType.OPEN_BROADCOAST,
            CmdType.OPERATION_LOG_UPDATE,
            CmdType.RTC_ASYNC,
            CmdType.CMD_CALIBRATION_CONFIG,
            CmdType.CMD_BLE_DISCONNECT,
            CmdType.CMD_CALIBRATION_HANDLE,
            CmdType.PEPS_KEY_OPEN,
            CmdType.USER_REGISTER,
            CmdType.PEPS_KEY_REVOKE,
            CmdType.CONTROL_CAR,
            CmdType.CMD_SELF_CALIB_LEVEL,
            CmdType.PERSIONAL_INFO_SET,
            CmdType.PEPS_DEVICE_ACTIVITE,
            CmdType.CALIBRATION_DATA_IS_EXIST,
            CmdType.CMD_SYNC_KEY_OTHER_PLATFORM,
            CmdType.USER_LOGIN,
            CmdType.PEPS_KEY_SHARE,
            CmdType.PEPS_KEY_SYNC,
            CmdType.CMD_CALIBRATION_WRITE,
            CmdType.CMD_CALIBRATION_READ,
            CmdType.CMD_CHARACTERISTICS_READ,
            CmdType.CMD_CHARACTERISTICS_WRITE -> {
                // The safe call skips delivery when no SDK callback is registered. The message
                // falls back to an empty string when the native side sent none.
                SDKCallBack?.run {
                    this.call(
                        DLResult(
                            flag = resultBean.result_flag,
                            code = resultBean.code,
                            message = resultBean.msg ?: "",
                            type = resultBean.cmdType.type,
                            data = resultBean.value
                        )
                    )
                }
            }

            // Calibration-receive results always carry an empty message, whatever text arrived,
            // but they keep the payload bytes.
            CmdType.CMD_CALIBRATION_RECV -> {
                SDKCallBack?.run {
                    this.call(
                        DLResult(
                            flag = resultBean.result_flag,
                            code = resultBean.code,
                            message = "",
                            type = resultBean.cmdType.type,
                            data = resultBean.value
                        )
                    )
                }
            }

            // Only flag and code are passed on here: the message is blanked, and DLResult turns
            // the null data into an empty array.
            CmdType.CMD_PROTOCAL_VERSION_PASS -> {
                SDKCallBack?.run {
                    this.call(
                        DLResult(
                            flag = resultBean.result_flag,
                            code = resultBean.code,
                            message = "",
                            type = resultBean.cmdType.type,
                            data = null
                        )
                    )
                }
            }

            CmdType.VEHICLE_REMIND -> {
                // code packs two fields: bits 8–15 hold the reminder command and bits 0–7 hold the
                // reason. For example, code 0x0305 gives cmd 3 and reason 5, and the full code is
                // still passed on unchanged.
                val cmd = ( resultBean.code shr 8 )and 0xff;
                val reason = ( resultBean.code)and 0xff;

                publicCallBack?.run {
                    // The payload bytes are decoded as UTF-8 to form the message text, so an empty
                    // payload gives an empty message.
                    this.bleRemindMsg(
                        CarRemindCallBackInfo(
                            flag = resultBean.result_flag,
                            code = resultBean.code,
                            message = String(resultBean.value),
                            type = resultBean.cmdType.type,
                            cmd = cmd,
                            reason = reason
                        )
                    )
                }
            }
            // The payload becomes the message here as well, and data stays at its empty default.
            CmdType.VEHICLE_CONTROL_STATE -> {
                publicCallBack?.run {
                    this.bleVehicleControlStateNotify(
                        DLResult(
                            flag = resultBean.result_flag,
                            code = resultBean.code,
                            message = String(resultBean.value),
                            type = resultBean.cmdType.type,
                        )
                    )
                }
            }
            // The raw payload is passed as status, while the inherited data field stays empty.
            CmdType.VEHICLE_STATE -> {
                publicCallBack?.run {
                    this.bleVehicleState(
                        VehicleStateCallBackInfo(
                            flag = resultBean.result_flag,
                            code = resultBean.code,
                            message = "",
                            type = resultBean.cmdType.type,
                            status = resultBean.value,
                        )
                    )
                }
            }
            // The remaining count comes from the first payload byte, read as signed. For example,
            // 0x05 gives 5 but 0xFF gives -1, and an empty payload yields 0.
            CmdType.OFFLINE_AVAILABLE_TIME -> {
                publicCallBack?.run {
                    this.whiteListOffLineBreathAvailableTimes(
                        DLResult(
                            flag = resultBean.result_flag,
                            //这个code有特殊用处
                            code = if (resultBean.value.isEmpty()) 0 else resultBean.value[0].toInt(),
                            message = "",
                            type = resultBean.cmdType.type,
                            data = null
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
