/*
 * Listens for system Bluetooth adapter state broadcasts and registers itself through
 * BluetoothUtils as soon as it is constructed. On and off states update DLEngine's BLE state to 3
 * or 2. Every state change is then forwarded to all named listeners as a single on/off flag.
 */
package com.seldetia.decorelink.ble.library

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import com.seldetia.decorelink.DLEngine
import com.seldetia.decorelink.base.util.BluetoothUtils
import com.seldetia.decorelink.ble.interfaces.BluetoothStateChangeListener

/**
 * Description 广播接收者，获取系统蓝牙开启状态
 */
class BluetoothReceiver : BroadcastReceiver() {
    private val listenerList: MutableMap<String, BluetoothStateChangeListener>

    init {
        // A failed registration is only printed, which leaves an instance that never receives
        // broadcasts.
        try {
            BluetoothUtils.registerReceiver(this, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        listenerList = LinkedHashMap()

    }

    private val intentFilter: IntentFilter
        get() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            return intentFilter
        }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action.isNullOrEmpty()) {
            return
        }
        if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // A missing extra yields 0, which matches neither STATE_ON nor STATE_OFF. In that case
            // DLEngine is left unchanged, but listeners still receive false.
            val blueState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
            val pre_blueState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0)
            // Transitional states such as STATE_TURNING_ON fall through without touching DLEngine.
            when (blueState) {
                BluetoothAdapter.STATE_ON -> {
                    Log.d("系统蓝牙状态", "已经打开")
                    DLEngine.instance.setBleState(3)
                }

                BluetoothAdapter.STATE_OFF -> {
                    Log.d("系统蓝牙状态", "已经关闭")
                    DLEngine.instance.setBleState(2)
                }
            }
            // Listeners hear every change, including transitional ones, and get true only for
            // STATE_ON.
            for (listener in listenerList.values) {
                listener.onBluetoothStateChange(blueState == BluetoothAdapter.STATE_ON)
            }
        }
    }


    /**
     * Description 注册蓝牙开关状态的监听，listener 为空时移除该名称下的监听
     */
    fun register(name: String, listener: BluetoothStateChangeListener?) {
        if (listener == null) {
            listenerList.remove(name)
        } else {
            // Registering an existing name replaces its listener without changing its position,
            // because LinkedHashMap keeps a key's first insertion slot. Notification order
            // therefore follows first registration.
            listenerList[name] = listener
        }
    }


}
