/*
 * Serves as the SDK's single entry point: it checks preconditions and hands each request to the
 * JNI loader. Requests that answer asynchronously store their callback in localCallback under the
 * request's CmdType, then call a loader Api method. Native results come back through call(), which
 * routes them by type to that stored callback. BLE notify data enters through notifyData and is
 * passed to the loader for parsing. The loader is wired to send BLE writes through the ble module
 * and network requests through netCall. configureSDK must run before any method that reads
 * configure, because that property is lateinit and reading it unset throws.
 */
package com.seldetia.decorelink

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.seldetia.decorelink.base.bean.ScanDevice
import com.seldetia.decorelink.base.util.BluetoothRequestPermission
import com.seldetia.decorelink.base.util.FileNameUtil
import com.seldetia.decorelink.base.util.LogFileUtil
import com.seldetia.decorelink.base.util.Logger
import com.seldetia.decorelink.base.util.Sha256Util
import com.seldetia.decorelink.base.util.SystemUtils
import com.seldetia.decorelink.ble.interfaces.BleCallBack
import com.seldetia.decorelink.ble.interfaces.BleChangeStatus
import com.seldetia.decorelink.ble.interfaces.BleScanResult
import com.seldetia.decorelink.ble.interfaces.BleStateCallBack
import com.seldetia.decorelink.net.NetMainImap
import com.seldetia.decorelink.sdk.callback.ApiInterfaceCallBack
import com.seldetia.decorelink.sdk.callback.ApiPublicCallBack
import com.seldetia.decorelink.sdk.callback.CarRemindCallBackInfo
import com.seldetia.decorelink.sdk.callback.DLResult
import com.seldetia.decorelink.sdk.callback.enmu.CmdType
import com.seldetia.decorelink.sdk.jni.JniDistributeBackMsg
import com.seldetia.decorelink.sdk.jni.JniLoader
import com.seldetia.decorelink.sqlite.FaultLogDB
import com.seldetia.decorelink.sqlite.bean.FaultLogBusinessID
import com.seldetia.decorelink.sqlite.bean.FaultLogErrorID
import com.seldetia.decorelink.sqlite.bean.FaultLogType
import com.seldetia.decorelink.sqlite.bean.FaultLogUtils
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode

/**
 * 引擎接口
 */
internal class DLEngineImp private constructor() : DLEngineInterface, BleChangeStatus,
    ApiInterfaceCallBack {

    /** 初始配置信息*/
    lateinit var configure: DLConfigure

    /** 上传操作日志的回调 */
    private var updateKeyLogCallBack: ((resultBean: DLResult) -> Unit)? = null

    /** 模块 */
    private val ble: DLBleMainImap by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DLBleMainImap() }
    /**
     * Like ble, this module is created on first use. lazy without a mode argument is also
     * synchronized, so each module is built once even when first touched from several threads.
     */
    private val netCall: NetMainImap by lazy { NetMainImap() }

    companion object {
        /**
         * The constructor is private, so this synchronized lazy property is the only way to obtain
         * the engine. Every caller shares the same callbacks, configuration and modules.
         */
        val instance: DLEngineImp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DLEngineImp() }
    }

    /** 本地接口回调 */
    private val localCallback: MutableMap<CmdType, (DLResult) -> Unit> = mutableMapOf()

    /** 需要写蓝牙的数据 */
    private val writeBleData: (ByteArray?) -> Unit = {
        ble.writeData(it)
    }

    /** 需要发网络请求的数据 */
    private val callNet: (input: ByteArray, netCallBack: (Int, result: ByteArray?) -> Unit) -> Unit =
        { input, netCallBack ->
            netCall.send(input, netCallBack)
        }

    /** jni */
    private val jniLoader: JniLoader
        get() = JniLoader.instance.apply {
            // Each access to jniLoader re-checks both hooks and installs them only when they are
            // unset. The first access therefore wires the loader to this engine's callNet
            // (requests go to netCall.send) and writeBleData (bytes go to ble.writeData). Later
            // accesses leave the existing hooks as they are.
            if (getCallNet() == null)
                setCallNet(this@DLEngineImp.callNet)
            if (writeBleData == null)
                writeBleData = this@DLEngineImp.writeBleData
        }

    /** jni回调 */
    private val jniBack: JniDistributeBackMsg?
        get() = JniDistributeBackMsg.getInstance()

    /**
     * 初始化SDK
     * @param configure 引擎配置信息
     */
    override fun configureSDK(configure: DLConfigure) {
        // Stored first because the steps below and every later guard read configure. application,
        // deviceFingerPrint and userID are dereferenced with !!, so a null in any of them throws a
        // NullPointerException partway through setup.
        this.configure = configure
        //初始化日志工具类
        LogFileUtil.instance.init(configure.application!!)
        //日志打印开关
        Logger.setEnabled(configure.enabledLog)
        //文件根目录路径
        val filePath = FileNameUtil.instance.getRootDir(configure.application)
        //初始化C环境
        val initCode = jniLoader.ApiInitDeviceEnv(
            configure.deviceFingerPrint!!,
            SystemUtils.getBrand(),
            SystemUtils.getModel(),
            filePath
        )
        // Logged after the native environment call. That call's initCode decides configure.isInit,
        // where only 0 counts as success. setCurrentUser then passes the saved userID to the
        // loader whether or not init succeeded.
        Logger.d("sdk版本号: v1.1.3,手机品牌: " + Build.BRAND + "，手机型号：" + Build.MODEL + ",系统版本：Android" + Build.VERSION.SDK_INT + "-" + Build.VERSION.RELEASE + ",文件路径:" + filePath)
        //注册 ble 的notify监听
        addBleNotify()
        //注册jni回调
        jniBack?.setSDKCallBack(this)
        //置SDK初始化状态
        configure.isInit = initCode == 0
        //用已保存的用户信息设置当前用户
        setCurrentUser(configure.userID!!)
        //故障日志：打开开关时存库并上传
        if (SwitchUtil.FAULT_LOG_SWITCH) {
            // Fault logging is set up only when the switch is on. The database is initialised
            // before sendFaultLogNet because that method queries it straight away on its own
            // thread.
            FaultLogDB.init(configure.application!!)
            sendFaultLogNet()
        }
    }

    /**
     * 设置SDK回调函数
     * @param callBack SDK回调函数
     */
    override fun setPublicCallBack(callBack: ApiPublicCallBack?) {
        // jniBack is looked up on every access and may be null, in which case the callback is not
        // stored. call() later reads publicCallBack from the same instance to deliver disconnect
        // reminders.
        jniBack?.publicCallBack = callBack
    }

    /**
     * 检查存储权限
     * @return Boolean true-有权限 false-没权限
     */
    private fun hasStoragePermission(context: Context): Boolean {
        // A missing WRITE_EXTERNAL_STORAGE grant produces no callback. Instead it records a
        // critical LOG_MANAGEMENT fault entry and then returns false.
        val permissionCheck = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            FaultLogUtils.sendFaultLog(
                FaultLogType.CRITICAL_BUSINESS_INFO.value,
                FaultLogBusinessID.LOG_MANAGEMENT.value,
                FaultLogErrorID.NO_SYSTEM_STORAGE_PERMISSION.value
            )
            false
        }
    }

    /**
     * 发送故障日志
     */
    internal fun sendFaultLogNet() {
        // Runs on a new plain thread so the database and network work stay off the caller's
        // thread. Each follow-up round starts another thread.
        Thread {
            val requestData = FaultLogDB.query()
            Logger.d("fault_log list:${requestData?.size ?: 0}")
            // Queried rows are passed to FaultLogDB.update before anything is sent. If that update
            // returns false, the round ends without any network request.
            if (!requestData.isNullOrEmpty()) {
                if (!FaultLogDB.update(requestData)) {
                    Log.d("fault_log", "update false")
                    return@Thread
                }
            }
            // Repeats the empty check so requestData is smart-cast to non-null for sendFaultLog. A
            // null or empty query ends the round quietly.
            if (requestData.isNullOrEmpty()) {
                return@Thread
            }
            // Only code 200 counts as success. Any other code just logs, and FaultLogDB.delete is
            // not called. A failed delete also stops further rounds.
            netCall.sendFaultLog(requestData) { code, _ ->
                if (code != 200) {
                    Logger.d("fault_log request err code = $code")
                } else {
                    if (!FaultLogDB.delete()) {
                        Logger.d("fault_log delete err")
                    } else {
                        // 一批满 50 条时可能还有剩余，继续发送
                        if (requestData.size == 50) {
                            Logger.d("fault_log send continue")
                            // Follow-up rounds happen only after a successful send and delete.
                            // Example: a round that sent 50 rows starts another round, while a
                            // round of 37 rows logs completion and stops.
                            sendFaultLogNet()
                        } else {
                            Logger.d("fault_log send complete")
                        }
                    }
                }
            }
        }.start()
    }

    /**
     * 上传蓝牙异常断开日志
     * @param code 信息code
     */
    override fun updateBleLog(code: Int) {
        // Without a successful init this only logs and returns, and there is no callback to report
        // the failure.
        if (configure.isNotInit()) {
            Logger.d("SDK未初始化，上传蓝牙异常断开日志失败")
            return
        }
        jniLoader.ApiUpdateBleLog(code)
    }

    /**
     * 发起上传操作日志
     * @param cmd 控制命令
     * @param reason 操作原因
     */
    override fun updateKeyLog(cmd: Int, reason: Int, callBack: (resultBean: DLResult) -> Unit) {
        // When the SDK is not initialised, the callback is never invoked. Only one pending
        // callback is held, so a second call before the OPERATION_LOG_UPDATE result replaces the
        // first. call() clears the slot after the first result arrives.
        if (configure.isNotInit()) {
            Logger.d("SDK未初始化，上传蓝牙异常日志失败")
            return
        }
        updateKeyLogCallBack = callBack
        jniLoader.ApiUpdateKeyLog(cmd, reason)
    }

    /**
     * 控车超时次数日志
     *
     * @param cmd 控制命令
     * @param op 命令类型
     */
    override fun ApiCarControllTimeoutLog(cmd: Int, op: Int) {
        // vehicleControl's timeout task also calls this, with the same cmd and op it sent.
        if (configure.isNotInit()) {
            Logger.d("SDK未初始化，上传控车超时日志失败")
            return
        }
        jniLoader.ApiCarControllTimeoutLog(cmd, op)
    }


    /**
     * 去同步密钥
     * @param callBack DLResult 处理结果
     */
    override fun syncKeys(callBack: (resultBean: DLResult) -> Unit) {
        // Guards run in order, init then login. Each failure answers synchronously with an error
        // DLResult and makes no loader call. The login check reads configure.userID, which
        // loginOut clears to null.
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.PEPS_KEY_SYNC.type, message = "SDK初始化失败"))
            return
        }
        if (configure.userID.isNullOrEmpty()) {
            callBack.invoke(DLResult(CmdType.PEPS_KEY_SYNC.type, message = "未登录"))
            return
        }
        // The callback is registered before the loader call, so a result delivered during
        // ApiSyncKey still finds it. The entry stays in the map after use and is replaced by the
        // next request of the same type.
        localCallback[CmdType.PEPS_KEY_SYNC] = callBack
        jniLoader.ApiSyncKey()
    }

    /**
     * 开通钥匙
     * @param vin String 车辆vin码
     * @param callBack DLResult 处理结果
     */
    override fun openKey(vin: String, callBack: (resultBean: DLResult) -> Unit) {
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.PEPS_KEY_OPEN.type, message = "SDK初始化失败"))
            return
        }
        if (vin.isEmpty()) {
            callBack.invoke(DLResult(CmdType.PEPS_KEY_OPEN.type, message = "VIN不可为空"))
            return
        }
        if (configure.userID.isNullOrEmpty()) {
            callBack.invoke(DLResult(CmdType.PEPS_KEY_OPEN.type, message = "未登录"))
            return
        }
        localCallback[CmdType.PEPS_KEY_OPEN] = callBack
        jniLoader.ApiKeyToOpen(vin)
    }

    /**
     * 作废钥匙
     * @param keyId       钥匙ID号
     */
    override fun revokeKey(keyId: String, callBack: (resultBean: DLResult) -> Unit) {
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.PEPS_KEY_REVOKE.type, message = "SDK初始化失败"))
            return
        }
        if (configure.userID.isNullOrEmpty()) {
            callBack.invoke(DLResult(CmdType.PEPS_KEY_REVOKE.type, message = "未登录"))
            return
        }
        localCallback[CmdType.PEPS_KEY_REVOKE] = callBack
        jniLoader.ApiRevokeKey(keyId)
    }

    /**
     * 分享钥匙
     *
     * @param kpre
     * @param startTime    有效期的开始时间
     * @param endTime      有效期的结束时间
     * @param phone        手机号
     * @param vin          分享车的vin
     * @param keyId        分享的钥匙KID
     */
    override fun shareKey(
        kpre: ByteArray,
        startTime: String,
        endTime: String,
        phone: String,
        vin: String,
        keyId: String,
        shareDeviceFinger: String,
        callBack: (resultBean: DLResult) -> Unit
    ) {
        // Every precondition is folded into one test, so any failure gives the same generic
        // message plus a SHARE_KEY fault entry. startTime == endTime is a string comparison: only
        // identical texts are rejected here. kpre and shareDeviceFinger are forwarded without
        // checks.
        if (configure.isNotInit() || configure.userID.isNullOrEmpty() || vin.isEmpty() || keyId.isEmpty() || endTime.isEmpty() || startTime.isEmpty() ||
            phone.isEmpty() ||
            startTime == endTime
        ) {
            shareKeyFaultLog()
            callBack.invoke(DLResult(CmdType.PEPS_KEY_SHARE.type, message = "分享失败，请检查必要参数是否正确"))
        } else {
            localCallback[CmdType.PEPS_KEY_SHARE] = callBack
            jniLoader.ApiSharedKey(
                kpre,
                startTime,
                endTime,
                phone,
                vin,
                keyId,
                shareDeviceFinger
            )
        }
    }

    /**
     * 分享钥匙发送故障日志
     */
    private fun shareKeyFaultLog() {
        // In this class it is called only from shareKey's rejected-input path.
        FaultLogUtils.sendFaultLog(
            FaultLogType.CRITICAL_BUSINESS_INFO.value,
            FaultLogBusinessID.SHARE_KEY.value,
            FaultLogErrorID.SHARE_KEY_ERROR.value
        )
    }

    /**
     * 设置当前使用的钥匙
     * @param keyId String 钥匙ID
     * @param callBack DLResult 处理结果
     */
    override fun selectKey(keyId: String, callBack: (resultBean: DLResult) -> Unit) {
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.NOW_KR_DATA_SELECT.type, message = "SDK初始化失败"))
            return
        }
        if (keyId.isEmpty()) {
            callBack.invoke(DLResult(CmdType.NOW_KR_DATA_SELECT.type, message = "钥匙ID不可为空"))
            return
        }
        // Unlike most requests, this one is synchronous. The loader's return code fills both
        // numeric fields of the DLResult, and the callback runs before selectKey returns, with no
        // localCallback entry.
        val code = jniLoader.ApiNowKrDataSelect(keyId)
        callBack.invoke(DLResult(CmdType.NOW_KR_DATA_SELECT.type, code, code, "设置钥匙调用完成"))
    }

    /**
     * 激活
     * @param callBack DLResult 处理结果
     */
    override fun activationKey(callBack: (resultBean: DLResult) -> Unit) {
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.PEPS_DEVICE_ACTIVITE.type, message = "SDK初始化失败"))
            return
        }
        // Only the init guard applies here; no logged-in user is required.
        localCallback[CmdType.PEPS_DEVICE_ACTIVITE] = callBack
        jniLoader.ApiActivationDevice()
    }

    /**
     * 远程控车
     *
     * @param op 命令类型
     * @param cmd 具体控车命令
     * @param timeout 控车超时时间，单位毫秒，为空时默认6秒
     * @param callBack 处理结果
     */
    override fun vehicleControl(
        op: Int,
        cmd: Int,
        timeout: Long?,
        callBack: (resultBean: DLResult) -> Unit
    ) {
        Logger.d("开始控车")
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.CONTROL_CAR.type, message = "SDK初始化失败"))
            return
        }
        // Each call gets its own Timer, with its thread, plus a done flag, so callBack fires
        // exactly once. Whichever of the native result or the timeout arrives first wins the
        // compareAndSet, cancels the timer and invokes callBack; the later one is ignored.
        val timer = Timer()
        val done = AtomicBoolean(false)
        val function: (resultBean: DLResult) -> Unit = {
            if (done.compareAndSet(false, true)) {
                Logger.d("控车-----回调触发")
                timer.cancel()
                callBack.invoke(it)
            }
        }
        val timerTask = object : TimerTask() {
            override fun run() {
                Logger.d("控车-----超时")
                // On timeout the caller gets a 控车超时 result first. The timeout is then reported to
                // the loader through ApiCarControllTimeoutLog, and a KEY_CONTROL timeout fault
                // entry is recorded.
                function.invoke(DLResult(CmdType.CONTROL_CAR.type, message = "控车超时"))
                ApiCarControllTimeoutLog(cmd, op)
                FaultLogUtils.sendFaultLog(
                    FaultLogType.CRITICAL_BUSINESS_INFO.value,
                    FaultLogBusinessID.KEY_CONTROL.value,
                    FaultLogErrorID.KEY_CONTROL_TIMEOUT.value
                )
            }
        }
        // Example: timeout = null schedules the task after 6 * 1000 = 6000 ms, while timeout =
        // 2500 uses 2500 ms. The timer starts before the request is sent, so even a quick result
        // finds it to cancel.
        timer.schedule(timerTask, timeout ?: 6 * 1000L)
        // Storing the wrapper instead of callBack routes the native CONTROL_CAR result through the
        // done flag. A second vehicleControl call replaces this entry, so the first call can then
        // end only by its own timeout.
        localCallback[CmdType.CONTROL_CAR] = function
        jniLoader.ApiControlCar(op, cmd)
    }

    /**
     * 设置个人信息
     * @param op 设置参数
     * @param keyId String 钥匙ID
     */
    override fun personalInfoSet(
        op: Int,
        keyId: String?,
        callBack: (resultBean: DLResult) -> Unit
    ) {
        Logger.d("persionalInfoSet start")
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.PERSIONAL_INFO_SET.type, message = "SDK初始化失败"))
            return
        }
        // keyId is nullable here, and isNullOrEmpty smart-casts it to String for the loader call
        // below.
        if (keyId.isNullOrEmpty()) {
            callBack.invoke(DLResult(CmdType.PERSIONAL_INFO_SET.type, message = "钥匙ID不可为空"))
            return
        }
        localCallback[CmdType.PERSIONAL_INFO_SET] = callBack
        jniLoader.ApiPersionalInfoSet(op, keyId)
    }

    /**
     * 注册
     * @param phone String 电话号码
     * @param pwd String 密码
     * @param callBack DLResult 回调数据
     */
    @Deprecated(message = "注册 弃用方法,在示例项目不需要手动登录")
    fun register(phone: String, pwd: String, callBack: (resultBean: DLResult) -> Unit) {
        Logger.d("register start")
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.USER_REGISTER.type, message = "SDK初始化失败"))
            return
        }
        localCallback[CmdType.USER_REGISTER] = callBack
        // Only the Sha256Util.md5 result of the password reaches the loader; the phone is passed
        // as given.
        jniLoader.ApiUserRegister(phone, Sha256Util.md5(pwd))
    }

    /**
     * 登录
     */
    fun login(phone: String, pwd: String, callBack: (resultBean: DLResult) -> Unit) {
        Logger.d("login start")
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.USER_LOGIN.type, message = "SDK初始化失败"))
            return
        }
        // Passwords shorter than 8 characters are rejected without a loader call. Example: a
        // length of 7 gets the format error, and a length of 8 proceeds. The phone is not checked.
        if (pwd.isNotEmpty() && pwd.length >= 8) {
            localCallback[CmdType.USER_LOGIN] = callBack
            jniLoader.ApiLogin(phone, Sha256Util.md5(pwd))
        } else {
            callBack.invoke(DLResult(CmdType.USER_LOGIN.type, message = "密码或账号格式不正确"))
        }
    }

    /**
     * 用户信息注入
     */
    override fun setCurrentUser(phone: String): Boolean {
        // An empty phone returns false and leaves configure.userID and the loader untouched.
        // configureSDK calls this with the saved userID.
        if (phone.isEmpty()) {
            return false
        }
        configure.userID = phone
        jniLoader.ApiUserSet(phone)
        return true
    }

    /**
     * 退出登录
     */
    fun loginOut(callBack: (resultBean: DLResult) -> Unit) {
        Logger.d("loginOut start")
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.UNKOWN_TYPE.type, message = "SDK初始化失败"))
            return
        }
        // Logout is local only. Clearing userID makes later login-guarded requests answer 未登录, but
        // the loader gets no call, and the result always carries 0 codes.
        configure.userID = null
        callBack.invoke(DLResult(CmdType.UNKOWN_TYPE.type, 0, 0, "退出登录成功"))
    }

    /**
     * 监听蓝牙连接状态
     * @param callBack 回调
     */
    override fun bleManagerState(callBack: BleCallBack?) {
        // This and the BLE methods down to advStatus pass straight to the ble module. None of them
        // reads configure, so none is gated on SDK init.
        ble.addConnStatusCallBack(callBack)
    }

    /**
     * 添加蓝牙状态改变通知
     *
     * @param callBack
     */
    override fun addBleStateCallBack(callBack: BleStateCallBack?) {
        ble.addBleStateCallBack(callBack)
    }

    /**
     * 监听蓝牙绑定状态
     * @param callBack 回调
     */
    override fun bleBondState(callBack: BleCallBack?) {
        ble.addBondStatusCallBack(callBack)
    }

    /**
     * 开始扫描蓝牙
     * @param scanResult 扫描的回调函数
     */
    @BluetoothRequestPermission
    override fun startBleScan(scanResult: BleScanResult) {
        ble.scan(scanResult)
    }

    /**
     * 停止扫描蓝牙
     */
    @BluetoothRequestPermission
    override fun stopBleScan() {
        ble.stopScan()
    }

    /**
     * 连接蓝牙
     * @param device 蓝牙对象
     * @param callBack 连接状态回调
     */
    @BluetoothRequestPermission
    override fun connectBleDevice(device: ScanDevice?, callBack: BleCallBack?) {
        ble.connectBle(device, callBack)
    }

    /**
     * 断开蓝牙
     * @param callBack 断开状态回调
     */
    @BluetoothRequestPermission
    override fun disConnectBle(callBack: BleCallBack?) {
        Logger.d("用户主动蓝牙")
        ble.disConnectBle(callBack)
    }

    /**
     * 开启广播
     * @param timeMillis Int 开启广播时间 单位：毫秒
     * @param callBack (Boolean,String) 广播成功与否的回调  String：广播失败提示
     */
    fun startAdv(timeMillis: Int, callBack: ((value: Boolean, msg: String) -> Unit)?) {
        // The wrapper lets callBack be null: ble always receives a non-null lambda, which simply
        // drops the result when callBack is null.
        ble.startAdv(timeMillis) { success, msg -> callBack?.invoke(success, msg) }
    }

    /**
     * 关闭广播
     */
    fun closeAdv() {
        ble.closeAdv()
    }

    /**
     * 广播状态
     * @return Boolean 广播成功或失败
     */
    fun advStatus(): Boolean {
        return ble.advStatus()
    }

    /**
     * 生成配对码
     * @param device 扫描到的蓝牙设备
     * @return String 返回的配对码字符串
     */
    override fun getPairCode(device: ScanDevice?): String {
        Logger.d("getPairCode start")
        // device is dereferenced with !!, so a null device throws. The code is derived from the
        // device's random value and its VIN through Sha256Util.getPairCode.
        return Sha256Util.getPairCode(device!!.getRandom(), device.getVin()).toString()
    }

    /**
     * 查询车辆是否有手机标定数据
     * @param vin 车辆vin码
     * @param callBack 查询结果回调
     */
    override fun calibrationDataIsExist(vin: String, callBack: (DLResult) -> Unit) {
        if (configure.isNotInit()) {
            // Unlike the other guards, these error results carry -1 and 0 in the numeric
            // positions.
            callBack.invoke(DLResult(CmdType.CALIBRATION_DATA_IS_EXIST.type, -1, 0, "SDK初始化失败"))
            return
        }
        if (configure.userID.isNullOrEmpty()) {
            callBack.invoke(DLResult(CmdType.CALIBRATION_DATA_IS_EXIST.type, -1, 0, "未登录"))
            return
        }
        localCallback[CmdType.CALIBRATION_DATA_IS_EXIST] = callBack
        jniLoader.ApiCalibrationDataIsExist(vin)
    }

    /**
     * 同步其他平台钥匙
     */
    override fun syncKeyOtherPlatform(callBack: (resultBean: DLResult) -> Unit) {
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.CMD_SYNC_KEY_OTHER_PLATFORM.type, message = "SDK初始化失败"))
            return
        }
        if (configure.userID.isNullOrEmpty()) {
            callBack.invoke(DLResult(CmdType.CMD_SYNC_KEY_OTHER_PLATFORM.type, message = "未登录"))
            return
        }
        localCallback[CmdType.CMD_SYNC_KEY_OTHER_PLATFORM] = callBack
        jniLoader.ApiSyncKeyOtherPlatform()
    }

    /**
     * 校准rssi回调
     */
    override fun addRssiCallBack(locationCallBack: ((DLResult) -> Unit)?) {
        // Passing null removes the registration. After that, CMD_CALIBRATION_RECV results fall to
        // call()'s default branch and are dropped.
        if (locationCallBack == null) {
            localCallback.remove(CmdType.CMD_CALIBRATION_RECV)
        } else {
            localCallback[CmdType.CMD_CALIBRATION_RECV] = locationCallBack
        }
    }

    /**
     * 蓝牙版本协商
     */
    override fun bleVersionNegotiationPass(callBack: ((resultBean: DLResult) -> Unit)?) {
        // Works the same way as addRssiCallBack, but for the protocol-version pass result.
        if (callBack == null) {
            localCallback.remove(CmdType.CMD_PROTOCAL_VERSION_PASS)
        } else {
            localCallback[CmdType.CMD_PROTOCAL_VERSION_PASS] = callBack
        }
    }

    /**
     * 写自标定数据
     */
    fun writeCaliData(caliData: ByteArray?, length: Int, callBack: (resultBean: DLResult) -> Unit) {
        // The four self-calibration read and write methods here have no init, login or BLE guard.
        // A null caliData becomes an empty array, while length is forwarded as given.
        localCallback[CmdType.CMD_CALIBRATION_WRITE] = callBack
        jniLoader.ApiCalibrationDataSelfWrite(caliData ?: ByteArray(0), length)
    }

    /**
     * 读自标定数据
     */
    fun readCaliData(callBack: (resultBean: DLResult) -> Unit) {
        localCallback[CmdType.CMD_CALIBRATION_READ] = callBack
        jniLoader.ApiCalibrationDataSelfRead()
    }

    /**
     * 写经验自标定数据
     */
    fun writeCharacteristicCaliData(
        caliData: ByteArray?,
        length: Int,
        callBack: (resultBean: DLResult) -> Unit
    ) {
        localCallback[CmdType.CMD_CHARACTERISTICS_WRITE] = callBack
        jniLoader.ApiCharacteristicDataWrite(caliData ?: ByteArray(0), length)
    }

    /**
     * 读经验自标定数据
     */
    fun readCharacteristicCaliData(callBack: (resultBean: DLResult) -> Unit) {
        localCallback[CmdType.CMD_CHARACTERISTICS_READ] = callBack
        jniLoader.ApiCharacteristicDataRead()
    }

    /**
     * 获取so的版本号
     */
    override fun getSoVersion(): Float {
        return jniLoader.getSoVersion()
    }

    /**
     * 设置蓝牙状态
     */
    override fun setBleState(state: Int) {
        // Like getSoVersion and bleWillDisconnect, this is a direct pass-through to the loader
        // with no guard and no callback.
        jniLoader.ApiSetBleState(state)
    }

    /**
     * 蓝牙将要断开
     */
    override fun bleWillDisconnect() {
        jniLoader.ApiBleWillDisconnect()
    }

    /**
     * 设置自标定配置
     */
    fun calibrationConfig(isOpen: Boolean, callBack: (resultBean: DLResult) -> Unit) {
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.CMD_CALIBRATION_CONFIG.type, message = "SDK初始化失败"))
            return
        }
        // Besides init, this requires an active BLE connection according to
        // ble.isConnectBleStatus. isOpen is sent to the loader as 1 or 0.
        if (!ble.isConnectBleStatus()) {
            callBack.invoke(DLResult(CmdType.CMD_CALIBRATION_CONFIG.type, message = "蓝牙未连接"))
            return
        }
        localCallback[CmdType.CMD_CALIBRATION_CONFIG] = callBack
        jniLoader.ApiCalibrationConfig(if (isOpen) 1 else 0)
    }

    /**
     * 自标定Handle
     */
    fun calibrationHandle(code: Int, callBack: (resultBean: DLResult) -> Unit) {
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.CMD_CALIBRATION_HANDLE.type, message = "SDK初始化失败"))
            return
        }
        if (!ble.isConnectBleStatus()) {
            callBack.invoke(DLResult(CmdType.CMD_CALIBRATION_HANDLE.type, message = "蓝牙未连接"))
            return
        }
        localCallback[CmdType.CMD_CALIBRATION_HANDLE] = callBack
        jniLoader.ApiCalibrationHandle(code)
    }

    /**
     * 自学习自标定等级
     */
    override fun setSelfCalibrationLevel(level: Int, callBack: (resultBean: DLResult) -> Unit) {
        if (configure.userID.isNullOrEmpty()) {
            callBack.invoke(DLResult(CmdType.CMD_SELF_CALIB_LEVEL.type, message = "未登录"))
            return
        }
        if (configure.isNotInit()) {
            callBack.invoke(DLResult(CmdType.CMD_SELF_CALIB_LEVEL.type, message = "SDK初始化失败"))
            return
        }
        localCallback[CmdType.CMD_SELF_CALIB_LEVEL] = callBack
        jniLoader.ApiSelfCalibrationLevel(level)
    }

    /**
     * 添加蓝牙的notify
     */
    fun addBleNotify() {
        ble.apply {
            // The engine is removed and then added as the ble module's SDK notify listener.
            // configureSDK calls this, and notifyData below is where that data arrives.
            removeSdkNotifyData(this@DLEngineImp)
            addSdkNotifyData(this@DLEngineImp)
            Logger.d("蓝牙notify监听注册成功")
        }
    }

    /**
     * 接收jni层回调的结果
     * @param resultBean DLResult  sdk层面的操作结果
     */
    override fun call(resultBean: DLResult) {
        // Results are routed by CmdType.of(resultBean.type). Four types get special handling; all
        // others go to the callback stored in localCallback, if there is one.
        when (CmdType.of(resultBean.type)) {
            CmdType.OPERATION_LOG_UPDATE -> {
                // The callback is invoked and then cleared, so updateKeyLog's callback runs at
                // most once per request.
                updateKeyLogCallBack?.invoke(resultBean)
                updateKeyLogCallBack = null
            }
            // RTC_ASYNC results are consumed here and never reach localCallback.
            CmdType.RTC_ASYNC -> {
            }
            // A native disconnect result first asks the ble module to disconnect and logs the
            // outcome, then notifies the public callback.
            CmdType.CMD_BLE_DISCONNECT -> {
                //1、sdk内部断开蓝牙连接
                ble.disConnectBle {
                    if (it == null) {
                        Logger.d("蓝牙断开失败:当前无已连接蓝牙")
                    } else {
                        Logger.d(if (it.status == Constants.STATUS_DISCONNECTED) "蓝牙已断开" else "蓝牙断开失败")
                    }
                }
                //2、通知sdk的外部
                val code = ((resultBean.code shr 8) and 0xFF)
                // The result code packs two bytes: bits 8 to 15 become code and bits 0 to 7 become
                // status. Example: resultBean.code = 0x0312 gives code 0x03 and status 0x12, and
                // the full value is passed on as well.
                val status = (resultBean.code and 0xFF)
                // This is skipped without error when jniBack or its publicCallBack is null.
                jniBack?.publicCallBack?.bleRemindMsg(
                    CarRemindCallBackInfo(
                        resultBean.type,
                        resultBean.flag,
                        resultBean.code,
                        code,
                        status,
                        resultBean.message
                    )
                )
            }
            //开启广播
            CmdType.OPEN_BROADCOAST -> {
                // Advertising is started with 0 as the time argument, and only the message is
                // logged; no caller callback is involved.
                ble.startAdv(0) { _, msg ->
                    Logger.d(msg)
                }
            }
            else -> {
                // Types without a registered callback are dropped. A matched entry is not removed
                // after it is invoked, so it also answers later results of the same type.
                localCallback[CmdType.of(resultBean.type)]?.invoke(resultBean)
            }
        }
    }

    override fun notifyData(character: UUID?, value: ByteArray?) {
        // The characteristic UUID is ignored. Every notify payload, null included, is handed to
        // the loader's callParseBleBack.
        jniLoader.callParseBleBack(value)
    }
}
