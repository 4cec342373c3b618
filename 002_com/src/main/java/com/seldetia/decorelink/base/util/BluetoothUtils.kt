package com.seldetia.decorelink.base.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import com.seldetia.decorelink.DLEngineImp

/**
 * The phone's Bluetooth, reached through the application the SDK was configured with.
 */
object BluetoothUtils {

    val context: Context
        get() = DLEngineImp.instance.configure.application!!

    val bluetoothManager: BluetoothManager?
        get() = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?

    val bluetoothAdapter: BluetoothAdapter?
        get() = bluetoothManager?.adapter

    fun isBleSupported(): Boolean =
        bluetoothAdapter != null && context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    fun isBluetoothEnabled(): Boolean = bluetoothAdapter?.isEnabled == true

    /**
     * Asks the system to switch Bluetooth on; the result arrives as ACTION_STATE_CHANGED.
     */
    @SuppressLint("MissingPermission")
    fun openBluetooth() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter)
    }
}
