/*
 * Bridges Kotlin and the native DecoreLink library, which is loaded when the companion is first
 * initialized. Per the existing comments, the native side calls soBack, write and send. soBack
 * hands results to JniDistributeBackMsg, write forwards bytes to the writeBleData hook, and send
 * runs the callNet hook and returns its response through callNetCallbackFunc. In the other
 * direction, callParseBleBack passes incoming Bluetooth bytes to the native side, and the external
 * Api functions start native operations.
 */
package com.seldetia.decorelink.sdk.jni

import com.seldetia.decorelink.SwitchUtil
import com.seldetia.decorelink.base.util.HexUtil
import com.seldetia.decorelink.base.util.LogFileUtil
import com.seldetia.decorelink.base.util.Logger
import com.seldetia.decorelink.sdk.bean.ResultBean
import com.seldetia.decorelink.sqlite.FaultLog

/**
 * 提供给jni层及内部调用的接口
 */

class JniLoader private constructor() {

    companion object {
        /**
         * The library must be loaded before any external function here runs. Loading it in the
         * companion init does this when the class is first used.
         */
        init {
            System.loadLibrary("DecoreLink")
        }
        val instance: JniLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JniLoader()
        }
    }

    /**
     * The app sets this to send bytes produced by the native side over Bluetooth. While it is
     * null, write() drops the data.
     */
    var writeBleData: ((ByteArray?) -> Unit)? = null

    /**
     * Network hook: it takes the request bytes and a completion that receives a result code and
     * optional response bytes.
     */
    private var callNet: ((ByteArray, (Int,ByteArray?) -> Unit) -> Unit)? = null

    fun setCallNet(lambda: ((ByteArray, (Int,ByteArray?) -> Unit) -> Unit)?) {
        this.callNet = lambda
    }

    fun getCallNet(): ((ByteArray, (Int,ByteArray?) -> Unit) -> Unit)? {
       return this.callNet
    }

    /**
     * C库返回回调
     */
    fun soBack(type: Int, flag: Int, code: Int, msg: ByteArray?, value: ByteArray?) {
        // A null value is replaced by an empty array, and a null msg stays null, so distribution
        // never sees a null payload.
        val resultBean = ResultBean(
            type,
            flag,
            code,
            msg?.let { String(it) },
            value ?: byteArrayOf()
        )
        Logger.d("soBack_msg:" + resultBean.msg)
        JniDistributeBackMsg.getInstance()?.distribute(resultBean)
    }

    fun logToJava(value: ByteArray?) {
       // Requires a non-null value. The bytes are decoded to text and offered to the shared log
       // file writer.
       LogFileUtil.instance.offer(String(value!!))
    }

    fun printLog(): Int {
        // Reports as 1 or 0, rather than a Boolean, whether Logger output is enabled.
        return if (Logger.enabled) {
            1
        } else {
            0
        }
    }

    /**
     * C库触发写入蓝牙
     */
    fun write(datas: ByteArray?) {
        Logger.d("c调用数据->ble:" + HexUtil.toHexString(datas))
        writeBleData?.invoke(datas)
    }

    /**
     * 返回蓝牙数据给C
     */
    fun callParseBleBack(bytes: ByteArray?) {
        Logger.d("蓝牙返回数据->C:" + HexUtil.toHexString(bytes))
        bleCallSo(bytes)
    }

    /**
     * C库触发网络请求
     */
    fun send(requestData: ByteArray) {
        // If no callNet hook is set, the request is dropped and callNetCallbackFunc is never
        // invoked.
        this.callNet?.invoke(requestData ) {
                code, datas ->
                val cmd = requestData[2] // 第3个字节为cmd
                // The command byte is read from index 2 of the request, so requestData must hold
                // at least 3 bytes. The length passed back is 0 when the response is null.
                callNetCallbackFunc(cmd, datas, code, datas?.size ?: 0)
        }
    }

    fun getSoVersion(): Float {
        return getSoFileVersion()
    }

    /**
     * 通知蓝牙即将断开
     */
    external fun ApiBleWillDisconnect()

    external fun ApiKeyToOpen(vin: String)

    /**
     * 控车
     */
    external fun ApiControlCar(op: Int, p1: Int)

    external fun ApiSetBleState(state: Int)

    external fun ApiUpdateKeyLog(cmd: Int, reason: Int)


    external fun ApiUpdateBleLog(code: Int)

    /**
     * C log上报-控车
     */
    external fun ApiCarControllTimeoutLog(cmd: Int, op: Int)

    /**
     * 登录
     */
    external fun ApiLogin(phone: String, pwd: String)

    /**
     * 同步密钥
     */
    external fun ApiSyncKey()

    external fun ApiSyncKeyOtherPlatform()

    /**
     * 激活设备
     */
    external fun ApiActivationDevice()

    external fun ApiNowKrDataSelect(keyid: String): Int

    external fun ApiUserRegister(phone: String, pwd: String)

    external fun ApiPersionalInfoSet(op: Int, keyid: String)

    external fun ApiUserSet(phone: String, token: String = "")

    external fun ApiRevokeKey(keyid: String)

    external fun ApiSharedKey(
        p: ByteArray,
        startTime: String,
        endTime: String,
        shareId: String,
        vin: String,
        keyid: String,
        shareImei: String,
    )


//--------------------------校准相关开始------------------------------
    /**
     * 初始化设备环境
     * @param path 为c用于存取数据的文件夹路径
     */
    external fun ApiInitDeviceEnv(
        imei:String,brand:String,model:String,path:String
    ): Int

    external fun ApiCalibrationConfig(op: Int)

    external fun ApiCalibrationHandle(code:Int)


    external fun ApiCalibrationDataIsExist(vin: String)

    external fun ApiSelfCalibrationLevel(level: Int)

    external fun ApiCalibrationDataSelfWrite(caliData: ByteArray, length: Int): Int

    external fun ApiCalibrationDataSelfRead(): Int

    external fun ApiCharacteristicDataWrite(caliData: ByteArray, length: Int): Int

    external fun ApiCharacteristicDataRead(): Int

    fun setFaultLogInfo(msg: ByteArray, userId: String?, vin: String?){
        // FaultLog is written only while FAULT_LOG_SWITCH is on; otherwise the call does nothing.
        if (SwitchUtil.FAULT_LOG_SWITCH) {
            FaultLog.setULogInfo(msg, userId, vin)
        }
    }

    /**
     * 返回网络结果给c库
     */
    private external fun callNetCallbackFunc(
        cmd: Byte,
        datas: ByteArray?,
        result: Int,
        length: Int,
    )

    /**
     * 蓝牙数据传给c库
     */
    private external fun bleCallSo(value: ByteArray?)


    external fun getSoFileVersion(): Float

    external fun apiICCEFaultLog(logType: Int, businessID: Int, faultID: Int, logContent: ByteArray);
}
