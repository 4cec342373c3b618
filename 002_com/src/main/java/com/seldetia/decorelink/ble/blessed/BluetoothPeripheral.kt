package com.seldetia.decorelink.ble.blessed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.seldetia.decorelink.base.util.BluetoothUtils
import com.seldetia.decorelink.ble.blessed.callback.BluetoothPeripheralCallback
import com.seldetia.decorelink.ble.blessed.enums.GattStatus
import com.seldetia.decorelink.ble.blessed.enums.HciStatus
import com.seldetia.decorelink.ble.blessed.enums.WriteType
import java.util.UUID

/**
 * One BLE peripheral over a GATT connection: connect, discover services, MTU, notifications,
 * writes and bond state. Results go to the peripheral callback, connection changes to the
 * central manager's callback, all on the central manager's handler.
 */
@SuppressLint("MissingPermission")
class BluetoothPeripheral internal constructor(
    val device: BluetoothDevice,
    private val central: BluetoothCentralManager
) {
    private var gatt: BluetoothGatt? = null
    private var callback: BluetoothPeripheralCallback? = null

    @Volatile
    internal var isConnected = false

    val address: String
        get() = device.address

    val name: String?
        get() = device.name

    val services: List<BluetoothGattService>
        get() = gatt?.services ?: emptyList()

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                isConnected = true
                post { central.callback.onConnectedPeripheral(this@BluetoothPeripheral) }
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                val wasConnected = isConnected
                isConnected = false
                gatt.close()
                this@BluetoothPeripheral.gatt = null
                try {
                    BluetoothUtils.context.unregisterReceiver(bondReceiver)
                } catch (e: IllegalArgumentException) {
                    // not registered
                }
                val hciStatus = HciStatus.fromValue(status)
                if (wasConnected) {
                    post { central.callback.onDisconnectedPeripheral(this@BluetoothPeripheral, hciStatus) }
                } else {
                    post {
                        central.callback.onConnectionFailed(this@BluetoothPeripheral, hciStatus)
                        callback?.onConnectBreak(status)
                    }
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            post { callback?.onServicesDiscovered(this@BluetoothPeripheral) }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            post { callback?.onMtuChanged(this@BluetoothPeripheral, mtu, GattStatus.fromValue(status)) }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (descriptor.uuid == CCC_DESCRIPTOR) {
                post {
                    callback?.onNotificationStateUpdate(this@BluetoothPeripheral, descriptor.characteristic,
                        GattStatus.fromValue(status))
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val value = characteristic.value ?: ByteArray(0)
            post { callback?.onCharacteristicUpdate(this@BluetoothPeripheral, value, characteristic, GattStatus.SUCCESS) }
        }
    }

    private val bondReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bonded: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            if (bonded?.address != device.address) {
                return
            }
            val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
            val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
            post {
                when {
                    state == BluetoothDevice.BOND_BONDING -> callback?.onBondingStarted(this@BluetoothPeripheral)
                    state == BluetoothDevice.BOND_BONDED -> callback?.onBondingSucceeded(this@BluetoothPeripheral)
                    state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING ->
                        callback?.onBondingFailed(this@BluetoothPeripheral)
                    state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDED ->
                        callback?.onBondLost(this@BluetoothPeripheral)
                }
            }
        }
    }

    private fun post(action: () -> Unit) {
        central.handler.post(action)
    }

    internal fun connect(peripheralCallback: BluetoothPeripheralCallback) {
        callback = peripheralCallback
        BluetoothUtils.registerReceiver(bondReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        gatt = device.connectGatt(BluetoothUtils.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    internal fun cancelConnection() {
        gatt?.disconnect()
    }

    fun requestMtu(mtu: Int): Boolean = gatt?.requestMtu(mtu) == true

    fun getService(serviceUUID: UUID): BluetoothGattService? = gatt?.getService(serviceUUID)

    fun getCharacteristic(serviceUUID: UUID, characteristicUUID: UUID): BluetoothGattCharacteristic? =
        getService(serviceUUID)?.getCharacteristic(characteristicUUID)

    /**
     * Switches notifications of a characteristic on or off (also its client configuration
     * descriptor); the outcome comes as onNotificationStateUpdate.
     */
    @Suppress("DEPRECATION")
    fun setNotify(serviceUUID: UUID, characteristicUUID: UUID, enable: Boolean): Boolean {
        val gatt = gatt ?: return false
        val characteristic = getCharacteristic(serviceUUID, characteristicUUID) ?: return false
        if (!gatt.setCharacteristicNotification(characteristic, enable)) {
            return false
        }
        val descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR) ?: return false
        descriptor.value = if (enable) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        return gatt.writeDescriptor(descriptor)
    }

    @Suppress("DEPRECATION")
    fun writeCharacteristic(serviceUUID: UUID, characteristicUUID: UUID, value: ByteArray, writeType: WriteType): Boolean {
        val gatt = gatt ?: return false
        val characteristic = getCharacteristic(serviceUUID, characteristicUUID) ?: return false
        characteristic.writeType = writeType.writeType
        characteristic.value = value
        return gatt.writeCharacteristic(characteristic)
    }

    /**
     * Drops the services the system cached for this device (BluetoothGatt.refresh, not public).
     */
    fun clearServicesCache(): Boolean {
        val gatt = gatt ?: return false
        return try {
            gatt.javaClass.getMethod("refresh").invoke(gatt) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /** The client characteristic configuration descriptor. */
        val CCC_DESCRIPTOR: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
