/*
 * Implements the Bluetooth LE side of the SDK: it scans for advertising devices, connects as a
 * GATT central, negotiates the MTU and enables notifications, writes commands, and runs the
 * phone's own advertiser. Connection is a chain of callbacks. connectBle asks the central manager
 * to connect, then onServicesDiscovered requests the MTU, onMtuChanged enables notify on the bond
 * characteristic, and the notification-state callback for that characteristic enables notify on
 * the data characteristic and reports the outcome. bleInfo is the shared record of the current
 * device: each stage changes it and hands it to connectCallBack, bleConnectStatusListener or
 * bondListener. Incoming data is queued and delivered to registered BleChangeStatus listeners on a
 * background thread that starts when the object is built.
 */
package com.seldetia.decorelink

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import com.seldetia.decorelink.base.bean.NotifyBean
import com.seldetia.decorelink.base.bean.ScanDevice
import com.seldetia.decorelink.base.util.BluetoothRequestPermission
import com.seldetia.decorelink.base.util.BluetoothUtils
import com.seldetia.decorelink.base.util.HexUtil
import com.seldetia.decorelink.base.util.Logger
import com.seldetia.decorelink.base.util.TlvParseUtil
import com.seldetia.decorelink.ble.blessed.BluetoothCentralManager
import com.seldetia.decorelink.ble.blessed.BluetoothPeripheral
import com.seldetia.decorelink.ble.blessed.callback.BluetoothCentralManagerCallback
import com.seldetia.decorelink.ble.blessed.callback.BluetoothPeripheralCallback
import com.seldetia.decorelink.ble.blessed.enums.GattStatus
import com.seldetia.decorelink.ble.blessed.enums.HciStatus
import com.seldetia.decorelink.ble.blessed.enums.WriteType
import com.seldetia.decorelink.ble.interfaces.BleCallBack
import com.seldetia.decorelink.ble.interfaces.BleChangeStatus
import com.seldetia.decorelink.ble.interfaces.BleScanResult
import com.seldetia.decorelink.ble.interfaces.BleStateCallBack
import com.seldetia.decorelink.ble.interfaces.BluetoothStateChangeListener
import com.seldetia.decorelink.ble.interfaces.DeCoreLinkBleSDKCallBack
import com.seldetia.decorelink.ble.library.BleAdvUtil
import com.seldetia.decorelink.ble.library.BluetoothReceiver
import com.seldetia.decorelink.sqlite.bean.FaultLogErrorID
import com.seldetia.decorelink.sqlite.bean.FaultLogUtils
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

class DLBleMainImap : DeCoreLinkBleSDKCallBack {

    companion object {
        const val ARG_BOND = 1
        const val ARG_READ = 2

        /**
         * MTU requested right after service discovery; notification setup only continues once this
         * negotiation reports success.
         */
        const val MTU = 160

        /**
         * Hex prefixes compared with the start of a scan record's hex string; a discovered device
         * is passed on only when its raw record starts with either one.
         */
        const val ANDROID_BOARD = "0201061009"

        const val ANDROID_BOARD2 = "1009"
    }

    /**
     * 蓝牙连接信息
     */
    @Volatile
    var bleInfo: ScanDevice? = null

    /**
     * 蓝牙连接状态监听
     */
    var bleConnectStatusListener: BleCallBack? = null
    /**
     * Receives the raw adapter state integers forwarded from onBluetoothAdapterStateChanged.
     */
    var bleStateListener: BleStateCallBack? = null

    /**
     * Set by connectBle and invoked at several stages (services discovered, notify result, bond
     * changes, connect break), so it can fire more than once per connection attempt.
     */
    var connectCallBack: BleCallBack? = null
    /**
     * One-shot: it is cleared right after being invoked on disconnect.
     */
    var disConnectCallBack: BleCallBack? = null

    var bondListener: BleCallBack? = null

    /**
     * 蓝牙接收器
     */
    private val bleReceiver = BluetoothReceiver()

    /**
     * 蓝牙扫描回调接口
     */
    private var scanCallback: BleScanResult? = null

    private val advUtil = BleAdvUtil()

    /**
     * Copy-on-write, so the delivery thread can iterate while listeners are added or removed from
     * other threads.
     */
    private val sdkNotify = CopyOnWriteArrayList<BleChangeStatus>()

    /**
     * 蓝牙数据队列
     */
    private val bleBlockingQueue = LinkedBlockingQueue<NotifyBean>()

    private val bluetoothCentralManagerCallback: BluetoothCentralManagerCallback =
        object : BluetoothCentralManagerCallback() {

            @BluetoothRequestPermission
            override fun onDiscoveredPeripheral(
                peripheral: BluetoothPeripheral,
                scanResult: ScanResult
            ) {
                //无设备名称，不做处理
                if (scanResult.device.name.isNullOrEmpty()) {
                    return
                }
                // A matching record goes to TlvParseUtil with the caller's scanCallback; if no
                // scan has stored a callback yet, the result is dropped.
                if (HexUtil.toHexString(scanResult.scanRecord?.bytes)
                        .startsWith(ANDROID_BOARD) || HexUtil.toHexString(
                        scanResult.scanRecord?.bytes
                    ).startsWith(ANDROID_BOARD2)
                ) {
                    Logger.d("扫描到设备，名称:" + scanResult.device.name + " mac:" + scanResult.device.address)
                    scanCallback?.let {
                        TlvParseUtil.setBleScanResult(true, scanResult, it)
                    }
                }
            }

            override fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {
                Logger.d("已连接")
            }

            override fun onDisconnectedPeripheral(
                peripheral: BluetoothPeripheral,
                status: HciStatus
            ) {
                Logger.d("已断开:status=" + status.value)
                // Only these four HCI statuses write a fault log; every status still goes through
                // the reset below.
                when (status.value) {
                    //连接过程失败
                    HciStatus.CONNECTION_FAILED_ESTABLISHMENT.value -> {
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_DISCONNECT_ERROR)
                    }
                    //鉴权错误，配对错误
                    HciStatus.AUTHENTICATION_FAILURE.value -> {
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_CONNECT_ERROR)
                    }
                    //本地断开
                    HciStatus.CONNECTION_TERMINATED_BY_LOCAL_HOST.value -> {
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_IGNORED)
                    }
                    //超时
                    HciStatus.CONNECTION_TIMEOUT.value -> {
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_CONNECT_TIMEOUT)
                    }
                }

                // Every disconnect stops the local advertiser and marks bleInfo disconnected. It
                // then fires the one-shot disconnect callback before the long-lived status
                // listener.
                closeAdv()

                bleInfo?.status = Constants.STATUS_DISCONNECTED
                DLEngine.instance.setBleState(1)
                disConnectCallBack?.result(bleInfo)
                disConnectCallBack = null
                bleConnectStatusListener?.result(bleInfo)
                // Clears the peripheral's cached services, so the next connection discovers them
                // again.
                peripheral.clearServicesCache()

                // Statuses in this list, including a normal SUCCESS disconnect, skip the report to
                // DLEngine; all others pass their numeric value.
                if (status in listOf(
                        HciStatus.FAILURE_REGISTERING_CLIENT,
                        HciStatus.UNKNOWN_STATUS_CODE,
                        HciStatus.SUCCESS
                    )
                ) {
                    return
                }

                DLEngine.instance.updateBleLog(status.value)
            }

            override fun onConnectionFailed(peripheral: BluetoothPeripheral, status: HciStatus) {
                Logger.d("连接失败:" + status.name + "-" + status.value)
                // SUCCESS records nothing, an advertising timeout is logged as a connect timeout,
                // and any other status as a connect error; no app callback is invoked from here.
                when (status) {
                    HciStatus.SUCCESS -> {

                    }

                    HciStatus.ADVERTISING_TIMEOUT -> {
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_CONNECT_TIMEOUT)
                    }

                    else -> {
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_CONNECT_ERROR)
                    }
                }
            }

            override fun onBluetoothAdapterStateChanged(state: Int) {
                bleStateListener?.result(state)
            }
        }

    private val peripheralCallback = object : BluetoothPeripheralCallback() {

        // First step after the link is up: request the MTU, then mark bleInfo connected and report
        // it; notify setup continues in onMtuChanged.
        override fun onServicesDiscovered(peripheral: BluetoothPeripheral) {
            peripheral.requestMtu(MTU)
            bleInfo?.status = Constants.STATUS_CONNECTED
            DLEngine.instance.setBleState(0)
            callConnectCallBack(bleInfo)
            bleConnectStatusListener?.result(bleInfo)
        }

        @SuppressLint("BLEPermission")
        override fun onMtuChanged(peripheral: BluetoothPeripheral, mtu: Int, status: GattStatus) {
            super.onMtuChanged(peripheral, mtu, status)
            if (status == GattStatus.SUCCESS) {
                Logger.d("MTU协商成功，开始打开notify")
                // 先判断服务和特征是否有，再设置监听
                if (peripheral.getService(serviceBondUUID) == null) {
                    Logger.d("没有发现配对服务，service列表：")
                    peripheral.services.forEach {
                        Logger.d(it.uuid.toString())
                    }
                } else {
                    if (peripheral.getCharacteristic(
                            serviceBondUUID,
                            characteristicBondUUID
                        ) == null
                    ) {
                        Logger.d("没找到配对特征，尝试直接监听")
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_INIT_ERROR)
                        return
                    }
                }
                // A false return leads to a teardown through disConnectBle with no callback, as
                // does a failed MTU negotiation below.
                val succ: Boolean = peripheral.setNotify(
                    serviceBondUUID,
                    characteristicBondUUID,
                    true
                )
                if (!succ) {
                    Logger.d("打开notify失败,连接已断开")
                    disConnectBle(null)
                }
            } else {
                Logger.d("MTU协商失败，连接已断开")
                disConnectBle(null)
            }
        }

        @SuppressLint("BLEPermission")
        override fun onBondingStarted(peripheral: BluetoothPeripheral) {
            // Each bonding event maps to one SDK bond status and is pushed out through
            // changeBondStatus.
            changeBondStatus(Constants.BLE_SHOW_PAIR_CODE)
        }

        @SuppressLint("BLEPermission")
        override fun onBondingSucceeded(peripheral: BluetoothPeripheral) {
            changeBondStatus(Constants.BLE_BOND_SUCCESS)
        }

        @SuppressLint("BLEPermission")
        override fun onBondingFailed(peripheral: BluetoothPeripheral) {
            changeBondStatus(Constants.BLE_BOND_ERROR)
        }

        @SuppressLint("BLEPermission")
        override fun onBondLost(peripheral: BluetoothPeripheral) {
            changeBondStatus(Constants.BLE_NOT_BOND)
        }

        @SuppressLint("BLEPermission")
        override fun onNotificationStateUpdate(
            peripheral: BluetoothPeripheral,
            characteristic: BluetoothGattCharacteristic,
            status: GattStatus
        ) {
            // Process results from notification state change
            Logger.d("${characteristic.uuid} 监听成功？${status == GattStatus.SUCCESS}")
            // Second stage of the notify chain: the data characteristic is subscribed after the
            // bond characteristic's notify state changes, whether or not that change succeeded,
            // with the same missing-service handling as onMtuChanged.
            if (characteristic.uuid == characteristicBondUUID) {
                // 先判断服务和特征是否有，再设置监听
                if (peripheral.getService(serviceUUID) == null) {
                    Logger.d("没有发现收发服务，service列表：")
                    peripheral.services.forEach {
                        Logger.d(it.uuid.toString())
                    }
                } else {
                    if (peripheral.getCharacteristic(
                            serviceUUID,
                            characteristicUUID
                        ) == null
                    ) {
                        Logger.d("没找到收发特征，尝试直接监听")
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_INIT_ERROR)
                        return
                    }
                }
                //配对特征监听已打开，开始监听收发数据特征
                peripheral.setNotify(
                    serviceUUID,
                    characteristicUUID,
                    true
                )
            }
            // The data characteristic's notify result is the final connection outcome: bleInfo
            // gets a success or failure status and both the connect callback and the status
            // listener are told.
            if (characteristic.uuid == characteristicUUID) {
                if (status == GattStatus.SUCCESS) {
                    bleInfo?.status = Constants.BLE_NOTIFY_SUCCESS
                } else {
                    bleInfo?.status = Constants.BLE_NOTIFY_FAILD
                    FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_LISTENER_ERROR)
                }
                callConnectCallBack(bleInfo)
                bleConnectStatusListener?.result(bleInfo)
            }
        }

        override fun onCharacteristicUpdate(
            peripheral: BluetoothPeripheral,
            value: ByteArray,
            characteristic: BluetoothGattCharacteristic,
            status: GattStatus
        ) {
            val msg: String = HexUtil.toHexString(value)
            // Bond characteristic messages are only logged. Everything else is queued, tagged with
            // characteristicUUID, for the delivery thread instead of being dispatched on the
            // callback thread.
            if (characteristic.uuid == characteristicBondUUID) {
                Logger.d("收到配对状态消息：" + msg)
            } else {
                Logger.d("收到蓝牙发送消息：" + msg)
                bleBlockingQueue.offer(NotifyBean(characteristicUUID, value))
            }
        }

        @SuppressLint("BLEPermission")
        override fun onConnectionUpdated(
            peripheral: BluetoothPeripheral,
            interval: Int,
            latency: Int,
            timeout: Int,
            status: GattStatus
        ) {
            super.onConnectionUpdated(peripheral, interval, latency, timeout, status)
            Logger.d("蓝牙外设连接参数改变，interval = $interval,latency = $latency,status = $status")
        }

        // The status code is copied into bleInfo as given, so connectCallBack receives it
        // directly.
        override fun onConnectBreak(status: Int) {
            bleInfo?.status = status
            Logger.d("蓝牙尝试连接失败：status=" + bleInfo?.status)
            callConnectCallBack(bleInfo)
        }

    }

    /**
     * Central manager callbacks are delivered through a handler on the main looper.
     */
    private var centralManager: BluetoothCentralManager? = BluetoothCentralManager(
        bluetoothCentralManagerCallback,
        Handler(Looper.getMainLooper())
    )

    /**
     * Each instance starts its own delivery thread that consumes bleBlockingQueue.
     */
    init {
        startThread()
    }

    @BluetoothRequestPermission
    @SuppressLint("BLEPermission")
    override fun scan(bleScanResult: BleScanResult) {
        Logger.d("开始扫描")
        if (!BluetoothUtils.isBleSupported()) {
            FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_NOT_SUPPORT)
            bleScanResult.onError("扫描失败，当前设备不支持蓝牙")
            return
        }
        // With Bluetooth off, registers a state listener and asks the system to enable Bluetooth.
        // Once it turns on, the listener registration is replaced with null and the scan is
        // retried with the same callback.
        if (!BluetoothUtils.isBluetoothEnabled()) {
            val bluetoothListener: BluetoothStateChangeListener = object : BluetoothStateChangeListener {
                override fun onBluetoothStateChange(isOpen: Boolean) {
                    if (isOpen) {
                        bleReceiver.register(this@DLBleMainImap.javaClass.name, null)
                        scan(bleScanResult)
                    } else {
                        FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_NOT_OPEN)
                    }
                }
            }

            bleReceiver.register(javaClass.name, bluetoothListener)
            BluetoothUtils.openBluetooth()
            return
        }
        // scanCallback is stored only once the adapter is on, and scanning is filtered to
        // serviceUUID.
        scanCallback = bleScanResult
        centralManager?.scanForPeripheralsWithServices(listOf(serviceUUID))
    }

    @SuppressLint("BLEPermission")
    override fun stopScan() {
        centralManager?.stopScan()
        Logger.d("停止扫描")
    }

    /**
     * Synchronized, so concurrent callers cannot interleave updates to bleInfo and
     * connectCallBack. Early failures return the unchanged device through response rather than a
     * separate error path.
     */
    @BluetoothRequestPermission
    @Synchronized
    override fun connectBle(connDevice: ScanDevice?, response: BleCallBack?) {
        if (!BluetoothUtils.isBleSupported()) {
            Logger.d("当前设备不支持蓝牙")
            FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_NOT_SUPPORT)
            response?.result(connDevice)
            return
        }

        if (connDevice?.getVin().isNullOrEmpty()) {
            Logger.d("vin为空，无法连接")
            response?.result(connDevice)
            return
        }
        Logger.d("开始连接蓝牙:${connDevice?.getMac()}")
        // bleInfo and connectCallBack are set before the Bluetooth-enabled check, so the retry
        // after Bluetooth turns on reuses them.
        bleInfo = connDevice
        connectCallBack = response
        if (!BluetoothUtils.isBluetoothEnabled()) {
            val bluetoothListener: BluetoothStateChangeListener =
                object : BluetoothStateChangeListener {
                    override fun onBluetoothStateChange(isOpen: Boolean) {
                        if (isOpen) {
                            bleReceiver.register(this@DLBleMainImap.javaClass.name, null)
                            if (bleInfo != null) {
                                connectBle(bleInfo, response)
                            }
                        } else {
                            Logger.d("系统蓝牙关闭，无法连接BLE")
                            FaultLogUtils.communicationFaultLog(FaultLogErrorID.BLUETOOTH_NOT_OPEN)
                            response?.result(bleInfo)
                        }
                    }
                }

            bleReceiver.register(javaClass.name, bluetoothListener)
            BluetoothUtils.openBluetooth()
            return
        }
        try {
            val peripheral: BluetoothPeripheral? =
                centralManager?.getPeripheral(connDevice?.getMac() ?: "")
            if (peripheral != null) {
                centralManager?.connectPeripheral(peripheral, peripheralCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions are reported by returning the current bleInfo to response.
            response?.result(bleInfo)
        }
    }

    @SuppressLint("BLEPermission")
    override fun disConnectBle(callBack: BleCallBack?) {
        Logger.d("开始断开蓝牙")
        // Stored here and fired later from onDisconnectedPeripheral, or fired at once with an
        // empty ScanDevice when the check below finds no peripheral list.
        disConnectCallBack = callBack
        //没有已连接的外设，不执行断开
        if (centralManager?.connectedPeripherals == null) {
            disConnectCallBack?.result(ScanDevice())
            return
        }
        // DLEngine is told first; the cancel then runs 500 ms later on the main looper.
        DLEngine.instance.bleWillDisconnect()
        //延时0.5秒后断开
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // The MAC is read from bleInfo when the delayed task runs, so a bleInfo replaced
                // during the delay changes which peripheral is cancelled.
                bleInfo?.getMac()?.let { centralManager?.getPeripheral(it)?.let { it1 ->
                    centralManager?.cancelConnection(it1)
                } }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 500)
    }

    /**
     * Advertises in low-latency mode at high TX power for timeoutMillis; the success flag and
     * message go to callBack.
     */
    override fun startAdv(timeoutMillis: Int, callBack: (Boolean, String) -> Unit) {
        advUtil.startAdv(
            AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY,
            AdvertiseSettings.ADVERTISE_TX_POWER_HIGH,
            false,
            timeoutMillis,
            callBack
        )
    }

    override fun closeAdv() {
        // Also called on every disconnect from onDisconnectedPeripheral.
        advUtil.stopAdvertise()
    }

    override fun advStatus(): Boolean {
        return advUtil.isOpen
    }

    @SuppressLint("BLEPermission")
    override fun writeData(datas: ByteArray?) {
        // Writes are dropped with only a log when no device is set or it is marked disconnected;
        // any other status, including intermediate ones, allows the attempt.
        if (bleInfo == null || bleInfo?.status == Constants.STATUS_DISCONNECTED) {
            Logger.d("ble send error:" + "蓝牙信息为空或蓝牙未连接")
            return
        }
        try {
            val peripheral: BluetoothPeripheral =
                centralManager?.getPeripheral(bleInfo?.getMac() ?: "") ?: return
            // The characteristic lookup only guards the write. The write itself goes by UUIDs
            // without response, and null data is sent as an empty array.
            val characteristic: BluetoothGattCharacteristic =
                peripheral.getCharacteristic(serviceUUID, writeCharacteristicUUID)
                    ?: run {
                        Logger.d("未找到写入特征")
                        return
                    }
            peripheral.writeCharacteristic(
                serviceUUID,
                writeCharacteristicUUID,
                datas ?: ByteArray(0),
                WriteType.WITHOUT_RESPONSE
            )
        } catch (e: Exception) {
            Logger.d("发送消息失败")
            e.printStackTrace()
        }
    }

    override fun isConnectBleStatus(): Boolean {
        // Both plain connected and notify-enabled count as connected; any other status, such as a
        // notify failure, does not.
        return bleInfo != null && listOf(
            Constants.STATUS_CONNECTED,
            Constants.BLE_NOTIFY_SUCCESS
        ).contains(
            bleInfo!!.status
        )
    }

    override fun addConnStatusCallBack(callBack: BleCallBack?) {
        Logger.d(if (callBack != null) "App注册蓝牙状态回调" else "App注销蓝牙状态回调")
        // Single slot: registering replaces the previous listener and passing null unregisters it.
        bleConnectStatusListener = callBack
    }

    override fun addBleStateCallBack(callBack: BleStateCallBack?) {
        bleStateListener = callBack
    }

    override fun addBondStatusCallBack(callBack: BleCallBack?) {
        bondListener = callBack
    }

    /**
     * Listeners are kept in registration order; adding the same one twice makes it receive each
     * value twice.
     */
    override fun addSdkNotifyData(valueChange: BleChangeStatus) {
        sdkNotify.add(valueChange)
    }

    override fun removeSdkNotifyData(valueChange: BleChangeStatus) {
        sdkNotify.remove(valueChange)
    }

    fun notifyData(character: UUID?, value: ByteArray?) {
        Logger.d("收到蓝牙原始数据内容: " + HexUtil.toHexString(value))
        // Runs on the delivery thread, so every listener is called there, one value at a time.
        sdkNotify.forEach {
            it.notifyData(character, value)
        }
    }

    private fun startThread() {
        // take blocks until a notification arrives; the loop never exits, so values are delivered
        // in arrival order for the life of the process.
        thread(true) {
            while (true) {
                val bean = bleBlockingQueue.take()
                notifyData(bean.character, bean.value)
            }
        }
    }

    private fun changeBondStatus(status: Int) {
        Logger.d("蓝牙回调：bondStatus = $status, status = ${bleInfo?.status}")
        // Updates bondStatus and reports to both the bond listener and the connect callback, so
        // connect callers also see pairing progress.
        bleInfo?.bondStatus = status
        bondListener?.result(bleInfo)
        callConnectCallBack(bleInfo)
    }

    private fun callConnectCallBack(ble: ScanDevice?) {
        connectCallBack?.result(ble)
    }
}
