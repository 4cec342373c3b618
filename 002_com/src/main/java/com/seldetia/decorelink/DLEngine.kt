/*
 * Exposes the SDK's public entry point as a lazily created singleton. Most methods pass their
 * arguments and callbacks straight to DLEngineImp.instance and return its result unchanged.
 * configureSDK checks the runtime permissions for the device's Android version before handing the
 * configuration on. getConfigure returns the stored configuration only in debug builds. The
 * no-argument disConnectBle calls the callback version with null.
 */
package com.seldetia.decorelink

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.seldetia.decorelink.base.bean.ScanDevice
import com.seldetia.decorelink.base.util.BluetoothRequestPermission
import com.seldetia.decorelink.ble.interfaces.BleCallBack
import com.seldetia.decorelink.ble.interfaces.BleScanResult
import com.seldetia.decorelink.ble.interfaces.BleStateCallBack
import com.seldetia.decorelink.sdk.callback.ApiPublicCallBack
import com.seldetia.decorelink.sdk.callback.DLResult

/**
 * 函数功能:
 *      1. 单例引擎
 */
class DLEngine private constructor() : DLEngineInterface {

    /**
     * This is read once, when the singleton is built, so every call on DLEngine goes to the same
     * DLEngineImp instance.
     */
    private val imp = DLEngineImp.instance

    companion object {
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DLEngine() }
    }

    /**
     * Returns the SDK configuration.
     * Only accessible in debug builds, release builds throw IllegalAccessException.
     * */
    @Throws(
        IllegalAccessException::class,
    )
    fun getConfigure(): DLConfigure {
        // BuildConfig resolves to the one in this package, so the flag reflects how this module
        // was built, not how the host app was built.
        if (BuildConfig.DEBUG) {
            return imp.configure
        } else throw IllegalAccessException("此对象不可访问，请在初始化SDK时操作配置类")
    }

    /**
     * 配置SDK
     *
     * @param configure 配置信息
     *
     * @throws SecurityException Android 12(api 31)以下如果没有android.permission.ACCESS_FINE_LOCATION权限抛出此异常
     *
     * @throws SecurityException Android 12(api 31)及以上如果没有android.permission.BLUETOOTH_CONNECT权限抛出此异常
     * @throws SecurityException Android 12(api 31)及以上如果没有android.permission.BLUETOOTH_SCAN权限抛出此异常
     */
    override fun configureSDK(configure: DLConfigure) {
        // On API 31 and later, the two Bluetooth runtime permissions replace the location check.
        // CONNECT is tested before SCAN, so when both are missing the exception names CONNECT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val connectPermission = ContextCompat.checkSelfPermission(
                configure.application!!,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            val scanPermission = ContextCompat.checkSelfPermission(
                configure.application!!,
                Manifest.permission.BLUETOOTH_SCAN
            )
            if (connectPermission == PackageManager.PERMISSION_DENIED)
                throw SecurityException("Need android.permission.BLUETOOTH_CONNECT permission!")
            if (scanPermission == PackageManager.PERMISSION_DENIED)
                throw SecurityException("Need android.permission.BLUETOOTH_SCAN permission!")
        } else {
            val permission = ContextCompat.checkSelfPermission(
                configure.application!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (permission == PackageManager.PERMISSION_DENIED)
                throw SecurityException("Need android.permission.ACCESS_FINE_LOCATION permission!")
        }
        // Reached only when every permission check passes; a thrown SecurityException means
        // imp.configureSDK is never called.
        imp.configureSDK(configure)
    }

    /**
     * setCurrentUser: 设置当前用户的手机号
     *
     * @param phone 当前用户手机号
     */
    override fun setCurrentUser(phone: String): Boolean {
        return imp.setCurrentUser(phone)
    }

    override fun calibrationDataIsExist(vin: String, callBack: (DLResult) -> Unit) {
        imp.calibrationDataIsExist(vin, callBack)
    }

    override fun setSelfCalibrationLevel(level: Int, callBack: (DLResult) -> Unit) {
        imp.setSelfCalibrationLevel(level, callBack)
    }

    override fun updateBleLog(code: Int) {
        imp.updateBleLog(code)
    }

    override fun updateKeyLog(cmd: Int, reason: Int, callBack: (DLResult) -> Unit) {
        imp.updateKeyLog(cmd, reason, callBack)
    }

    override fun ApiCarControllTimeoutLog(cmd: Int, op: Int) {
        imp.ApiCarControllTimeoutLog(cmd, op)
    }

    override fun syncKeys(callBack: (DLResult) -> Unit) {
        imp.syncKeys(callBack)
    }

    /**
     *  打开钥匙
     *
     *  @param vin 车辆vin
     *
     *  @param callBack 回调
     */
    override fun openKey(vin: String, callBack: (DLResult) -> Unit) {
        imp.openKey(vin, callBack)
    }

    /**
     *   注销钥匙
     *   @param keyId
     *   @param callBack
     */
    override fun revokeKey(keyId: String, callBack: (DLResult) -> Unit) {
        imp.revokeKey(keyId, callBack)
    }

    /**
     * Share key
     *
     * @param kpre: 拥有连接关系的钥匙
     * @param startTime: 开始时间
     * @param endTime: 结束时间
     * @param phone: 被授权人手机号
     * @param vin: 车辆vin
     * @param keyId: 钥匙id
     * @param shareDeviceFinger: 需要授权的手机设备
     * @param callBack： 回调
     */
    override fun shareKey(
        kpre: ByteArray,
        startTime: String,
        endTime: String,
        phone: String,
        vin: String,
        keyId: String,
        shareDeviceFinger: String,
        callBack: (DLResult) -> Unit
    ) {
        imp.shareKey(
            kpre,
            startTime,
            endTime,
            phone,
            vin,
            keyId,
            shareDeviceFinger,
            callBack
        )
    }

    override fun selectKey(keyId: String, callBack: (DLResult) -> Unit) {
        imp.selectKey(keyId, callBack)
    }

    override fun activationKey(callBack: (DLResult) -> Unit) {
        imp.activationKey(callBack)
    }


    /**
     *  Vehicle control
     *
     *  @param op: 操作类型
     *  @param cmd: 车辆控制指令
     *  @param timeout: 超时时间
     */
    override fun vehicleControl(op: Int, cmd: Int, timeout: Long?, callBack: (DLResult) -> Unit) {
        // A null timeout is passed on as is; this class applies no default.
        imp.vehicleControl(op, cmd, timeout, callBack)
    }

    /**
     *  Personal Settings
     *
     *  @param op： 操作类型
     *  @param keyId： 钥匙id
     */
    override fun personalInfoSet(op: Int, keyId: String?, callBack: (DLResult) -> Unit) {
        // keyId may be null and is forwarded unchanged.
        imp.personalInfoSet(op, keyId, callBack)
    }

    override fun bleManagerState(callBack: BleCallBack?) {
        imp.bleManagerState(callBack)
    }

    override fun addBleStateCallBack(callBack: BleStateCallBack?) {
        imp.addBleStateCallBack(callBack)
    }

    override fun bleBondState(callBack: BleCallBack?) {
        imp.bleBondState(callBack)
    }

    /**
     * The annotation is the only permission-related code here; these BLE methods forward directly,
     * and no check runs in this class.
     */
    @BluetoothRequestPermission
    override fun startBleScan(scanResult: BleScanResult) {
        imp.startBleScan(scanResult)
    }

    @BluetoothRequestPermission
    override fun stopBleScan() {
        imp.stopBleScan()
    }

    /**
     * 连接蓝牙设备
     *
     * @param device 扫描到的设备
     * @param callBack 回调
     */
    @BluetoothRequestPermission
    override fun connectBleDevice(device: ScanDevice?, callBack: BleCallBack?) {
        imp.connectBleDevice(device, callBack)
    }

    @BluetoothRequestPermission
    fun disConnectBle() {
        // Overload for callers that need no result. It has no override, so it is not part of
        // DLEngineInterface and is reachable only through DLEngine.
        imp.disConnectBle(null)
    }

    @BluetoothRequestPermission
    override fun disConnectBle(callBack: BleCallBack?) {
        imp.disConnectBle(callBack)
    }

    /**
     * 获取设备配对码
     *
     * @param device 扫描到的设备
     * @return 设备配对码
     */
    override fun getPairCode(device: ScanDevice?): String {
        // The pair code comes entirely from DLEngineImp; device may be null, and it is passed on
        // without a check.
        return imp.getPairCode(device)
    }

    override fun setBleState(state: Int) {
        imp.setBleState(state)
    }

    override fun bleWillDisconnect() {
        imp.bleWillDisconnect()
    }

    override fun syncKeyOtherPlatform(callBack: (DLResult) -> Unit) {
        imp.syncKeyOtherPlatform(callBack)
    }

    override fun addRssiCallBack(locationCallBack: ((DLResult) -> Unit)?) {
        imp.addRssiCallBack(locationCallBack)
    }

    override fun bleVersionNegotiationPass(callBack: ((DLResult) -> Unit)?) {
        imp.bleVersionNegotiationPass(callBack)
    }

    override fun setPublicCallBack(callBack: ApiPublicCallBack?) {
        imp.setPublicCallBack(callBack)
    }

    /**
     * 获取SO版本
     */
    override fun getSoVersion(): Float {
        // Returns the version number reported by DLEngineImp as a Float, without any conversion
        // here.
        return imp.getSoVersion()
    }
}
