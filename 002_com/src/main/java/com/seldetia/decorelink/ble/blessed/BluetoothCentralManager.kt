package com.seldetia.decorelink.ble.blessed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.ParcelUuid
import com.seldetia.decorelink.base.util.BluetoothUtils
import com.seldetia.decorelink.ble.blessed.callback.BluetoothCentralManagerCallback
import com.seldetia.decorelink.ble.blessed.callback.BluetoothPeripheralCallback
import java.util.UUID

/**
 * The BLE central: scans for peripherals advertising given services, connects and disconnects
 * them, and reports adapter state changes. All callbacks run on the given handler.
 */
@SuppressLint("MissingPermission")
class BluetoothCentralManager(
    internal val callback: BluetoothCentralManagerCallback,
    internal val handler: Handler
) {
    private val peripherals = mutableMapOf<String, BluetoothPeripheral>()

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val peripheral = getPeripheral(result.device.address)
            handler.post { callback.onDiscoveredPeripheral(peripheral, result) }
        }

        override fun onScanFailed(errorCode: Int) {
            handler.post { callback.onScanFailed(errorCode) }
        }
    }

    private val adapterStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            handler.post { callback.onBluetoothAdapterStateChanged(state) }
        }
    }

    init {
        BluetoothUtils.registerReceiver(adapterStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    /**
     * The peripherals with a live connection.
     */
    val connectedPeripherals: List<BluetoothPeripheral>
        get() = synchronized(peripherals) { peripherals.values.filter { it.isConnected } }

    fun scanForPeripheralsWithServices(serviceUUIDs: List<UUID>) {
        val scanner = BluetoothUtils.bluetoothAdapter?.bluetoothLeScanner
        if (scanner == null) {
            handler.post { callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR) }
            return
        }
        val filters = serviceUUIDs.map { ScanFilter.Builder().setServiceUuid(ParcelUuid(it)).build() }
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(filters, settings, scanCallback)
    }

    fun stopScan() {
        BluetoothUtils.bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /**
     * The peripheral with this MAC address; the same object for the same address.
     */
    fun getPeripheral(address: String): BluetoothPeripheral {
        synchronized(peripherals) {
            return peripherals.getOrPut(address) {
                BluetoothPeripheral(BluetoothUtils.bluetoothAdapter!!.getRemoteDevice(address), this)
            }
        }
    }

    fun connectPeripheral(peripheral: BluetoothPeripheral, peripheralCallback: BluetoothPeripheralCallback) {
        peripheral.connect(peripheralCallback)
    }

    fun cancelConnection(peripheral: BluetoothPeripheral) {
        peripheral.cancelConnection()
    }
}
