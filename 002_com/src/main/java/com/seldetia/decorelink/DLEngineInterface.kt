/*
 * Declares the public engine API for Bluetooth scanning, connection and bond queries, SDK setup,
 * key activation, selection, sync, sharing and revocation, vehicle commands and log uploads. Most
 * operations take a callback instead of returning a value, so their outcome arrives later as a
 * DLResult. Only getSoVersion, getPairCode and setCurrentUser return a value directly.
 */
package com.seldetia.decorelink

import com.seldetia.decorelink.base.bean.ScanDevice
import com.seldetia.decorelink.ble.interfaces.BleCallBack
import com.seldetia.decorelink.ble.interfaces.BleScanResult
import com.seldetia.decorelink.ble.interfaces.BleStateCallBack
import com.seldetia.decorelink.sdk.callback.ApiPublicCallBack
import com.seldetia.decorelink.sdk.callback.DLResult

/**
 * 对外接口
 */
interface DLEngineInterface {

    fun setPublicCallBack(callBack: ApiPublicCallBack?)
    fun startBleScan(scanResult: BleScanResult)
    fun stopBleScan()
    fun getSoVersion():Float
    fun connectBleDevice(device: ScanDevice?,callBack: BleCallBack?)
    fun bleWillDisconnect()
    /**
     * The callback defaults to null, so a caller can disconnect without asking for a result.
     */
    fun disConnectBle(callBack: BleCallBack? = null)
    fun bleManagerState(callBack: BleCallBack?)
    fun bleVersionNegotiationPass(callBack: ((DLResult) -> Unit)?)
    fun bleBondState(callBack: BleCallBack?)

    fun configureSDK(configure: DLConfigure)
    fun getPairCode(device: ScanDevice?): String?
    fun setCurrentUser(phone: String): Boolean
    fun setSelfCalibrationLevel(level: Int, callBack: (DLResult) -> Unit)
    fun activationKey(callBack: (DLResult) -> Unit)
    fun selectKey(keyId:String,callBack: (DLResult) -> Unit)
    fun openKey(vin:String,callBack: (DLResult) -> Unit)

    fun syncKeys(callBack: (DLResult) -> Unit)
    fun syncKeyOtherPlatform(callBack: (DLResult) -> Unit)
    fun personalInfoSet(op: Int,keyId:String?,callBack: (DLResult) -> Unit)
    /**
     * timeout is nullable and defaults to 6_000 when the caller omits it. Passing null explicitly
     * replaces that default rather than falling back to it.
     */
    fun vehicleControl(op: Int,cmd:Int,timeout: Long? = 6_000,callBack: (DLResult) -> Unit)
    fun calibrationDataIsExist(vin: String,callBack: (DLResult) -> Unit)
    fun setBleState(state: Int)
    fun updateBleLog(code: Int)
    fun updateKeyLog(cmd: Int,reason:Int,callBack: (DLResult) -> Unit)
    fun ApiCarControllTimeoutLog(cmd: Int,op:Int)
    fun addBleStateCallBack(callBack: BleStateCallBack?)
    fun addRssiCallBack(locationCallBack: ((DLResult) -> Unit)?)
    /**
     * kpre is passed as raw bytes, while the other six values are strings. All eight arguments are
     * required.
     */
    fun shareKey(kpre: ByteArray,startTime:String,endTime:String,phone:String,vin:String,keyId:String,shareDeviceFinger:String,callBack: (DLResult) -> Unit)
    fun revokeKey(keyId: String,callBack: (DLResult) -> Unit)

}
